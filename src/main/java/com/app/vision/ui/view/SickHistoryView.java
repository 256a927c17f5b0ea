/*
 * Shows a case's six medical-history entries and lets each one be edited in CaseInfoEditActivity.
 * The layout gets this view as its click handler. Each row opens the editor with its label and
 * current text, using the row index as the request code. A result with code 121 writes the
 * returned text into the field that matches that index. getCaseHistory hands back the bean with
 * these edits applied.
 */
package com.app.vision.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.vision.R;
import com.app.vision.bean.CaseHistoryBean;
import com.app.vision.databinding.LayoutCaseNewBinding;
import com.app.vision.ui.electronic_case.CaseInfoEditActivity;
import com.lib.framework.utils.L;
import com.lib.framework.view.ViewControllerByDataBinding;

/**
 * 疾病史
 * @see CaseInfoEditActivity 各项病史的编辑页面
 */
public class SickHistoryView extends ViewControllerByDataBinding<CaseHistoryBean, LayoutCaseNewBinding> {

    /**
     * Index i labels row i, and the same index serves as the request code that onActivityResult
     * switches on.
     */
    private String[] historyItems = {"高血压历史", "糖尿病历史", "眼疾历史", "眼外手术史", "眼外伤史", "其他"};
    private CaseHistoryBean caseHistory;

    public  SickHistoryView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_case_new;
    }

    @Override
    protected void initView(View itemView) {
        // The layout calls onClick through this binding variable.
        binding.setSickHistory(this);
    }

    @Override
    protected void bindData(CaseHistoryBean data) {
        // A null bean is replaced with an empty one so that the getters in onClick and the setters
        // in onActivityResult have an object to work on.
        caseHistory = data == null? new CaseHistoryBean() : data;
        binding.setCaseHistory(caseHistory);
    }

    public void onClick(View v) {
        int position = 0;
        String content = "";
        if(v.getId() == R.id.ll){
            position = 0;
            content = caseHistory.getHypertension();
        } else if(v.getId() == R.id.ll1){
            position = 1;
            content = caseHistory.getDiabetes();
        } else if(v.getId() == R.id.ll2){
            position = 2;
            content = caseHistory.getEye_disease();
        } else if(v.getId() == R.id.ll3){
            position = 3;
            content = caseHistory.getEye_operation();
        } else if(v.getId() == R.id.ll4){
            position = 4;
            content = caseHistory.getEye_surgery();
        } else if(v.getId() == R.id.ll5){
            position = 5;
            content = caseHistory.getOther_operation();
        }else{
            // An unknown view id falls back to index 0 with empty content, so its result would be
            // written to the hypertension field.
            position = 0;
            content = "";
        }
        Intent intent = new Intent(context, CaseInfoEditActivity.class);
        intent.putExtra("data", historyItems[position]);
        intent.putExtra("tag", content);
        ((Activity) context).startActivityForResult(intent, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 121 is applied, and the edited text comes back in the intent's action
        // rather than in an extra. Request codes outside 0 to 5 are ignored.
        if(resultCode == 121){
            String action = data.getAction();
            L.logInfo(action + "------------" + requestCode);
            switch (requestCode) {
                case 0:
                    caseHistory.setHypertension(action);
                    break;
                case 1:
                    caseHistory.setDiabetes(action);
                    break;
                case 2:
                    caseHistory.setEye_disease(action);
                    break;
                case 3:
                    caseHistory.setEye_operation(action);
                    break;
                case 4:
                    caseHistory.setEye_surgery(action);
                    break;
                case 5:
                    caseHistory.setOther_operation(action);
                    break;
            }
        }
    }

    public CaseHistoryBean getCaseHistory() {
        return caseHistory;
    }
}
