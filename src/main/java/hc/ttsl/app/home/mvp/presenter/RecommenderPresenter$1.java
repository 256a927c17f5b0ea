package hc.ttsl.app.home.mvp.presenter;

import com.lib.framework.bean.DoctorInfoModel;

import hc.ttsl.app.home.mvp.component.RecommenderView;

import rx.functions.Action1;

/**
 * This action copies doctor_id into id before the doctor is shown, so the view can rely on id.
 */
class RecommenderPresenter$1 implements Action1 {

    RecommenderPresenter presenter;

    public void showDoctorDetail(DoctorInfoModel doctor) {
        doctor.setId(doctor.getDoctor_id());
        ((RecommenderView)presenter.view).showRecommender(doctor);
    }

    @Override
    public void call(Object o) {
        // The cast fails with ClassCastException for anything other than a DoctorInfoModel.
        showDoctorDetail((DoctorInfoModel) o);
    }
}
