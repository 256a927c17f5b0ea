/*
 * Holds two lists of the same DoctorInfoModel type, doctors and optometrys, kept apart only by
 * field; both are null until set and returned as stored.
 */
package hc.ttsl.app.home.bean;

import com.lib.framework.bean.DoctorInfoModel;

import java.util.List;

/**
 * 我的医生: 医生和验光师
 */
public class MajorTypeBean {

    private List<DoctorInfoModel> doctors;
    private List<DoctorInfoModel> optometrys;

    public List<DoctorInfoModel> getDoctors() {
        return doctors;
    }

    public void setDoctors(List<DoctorInfoModel> doctors) {
        this.doctors = doctors;
    }

    public List<DoctorInfoModel> getOptometrys() {
        return optometrys;
    }

    public void setOptometrys(List<DoctorInfoModel> optometrys) {
        this.optometrys = optometrys;
    }
}
