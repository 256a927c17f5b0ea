/*
 * Observable data-binding bean that holds a case history as seven strings. Each getter is
 * @Bindable, and each setter stores the value and then notifies listeners with that property's id,
 * so bound views refresh. The seven-argument constructor sets fields directly and sends no
 * notifications.
 */
package com.app.vision.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.app.vision.BR;

public class CaseHistoryBean extends BaseObservable {

    /**
     * 	hypertension 高血压
     diabetes 糖尿病
     eye_disease 眼部疾病
     eye_operation 眼部手术
     eye_surgery 其他手术
     other_operation 其他病史
     archiver_id 档案ID
     */
    private String hypertension;
    /**
     * Like the field above, this stays null until a setter or the full constructor assigns it.
     */
    private String diabetes;
    private String eye_disease;
    private String eye_operation;
    private String eye_surgery;
    private String other_operation;
    private String archiver_id;

    /**
     * Getter and setter names keep the underscore form of the fields, which the property ids such
     * as eye_disease also use.
     */
    @Bindable
    public String getHypertension() {
        return hypertension;
    }

    /**
     * The value is assigned before the notification, so a bound view that reads the getter on
     * notice sees the new value.
     */
    public void setHypertension(String hypertension) {
        this.hypertension = hypertension;
        notifyPropertyChanged(BR.hypertension);
    }

    @Bindable
    public String getDiabetes() {
        return diabetes;
    }

    public void setDiabetes(String diabetes) {
        this.diabetes = diabetes;
        notifyPropertyChanged(BR.diabetes);
    }

    @Bindable
    public String getEye_disease() {
        return eye_disease;
    }

    /**
     * Same pattern as the other setters: store first, then notify with the id matching this
     * property.
     */
    public void setEye_disease(String eye_disease) {
        this.eye_disease = eye_disease;
        notifyPropertyChanged(BR.eye_disease);
    }

    @Bindable
    public String getEye_operation() {
        return eye_operation;
    }

    public void setEye_operation(String eye_operation) {
        this.eye_operation = eye_operation;
        notifyPropertyChanged(BR.eye_operation);
    }

    @Bindable
    public String getEye_surgery() {
        return eye_surgery;
    }

    public void setEye_surgery(String eye_surgery) {
        this.eye_surgery = eye_surgery;
        notifyPropertyChanged(BR.eye_surgery);
    }

    @Bindable
    public String getOther_operation() {
        return other_operation;
    }

    public void setOther_operation(String other_operation) {
        this.other_operation = other_operation;
        notifyPropertyChanged(BR.other_operation);
    }

    @Bindable
    public String getArchiver_id() {
        return archiver_id;
    }

    /**
     * The archive id is notified like the history fields, so a view bound to it also refreshes.
     */
    public void setArchiver_id(String archiver_id) {
        this.archiver_id = archiver_id;
        notifyPropertyChanged(BR.archiver_id);
    }

    /**
     * Leaves every field null.
     */
    public CaseHistoryBean() {
    }

    /**
     * Sets fields without notifying, which suits building an instance before it is bound; a
     * binding picks up the values when it first reads the getters.
     */
    public CaseHistoryBean(String hypertension, String diabetes, String eye_disease, String eye_operation, String eye_surgery, String other_operation, String archiver_id) {
        this.hypertension = hypertension;
        this.diabetes = diabetes;
        this.eye_disease = eye_disease;
        this.eye_operation = eye_operation;
        this.eye_surgery = eye_surgery;
        this.other_operation = other_operation;
        this.archiver_id = archiver_id;
    }
}
