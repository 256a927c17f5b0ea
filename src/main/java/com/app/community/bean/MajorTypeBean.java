/*
 * Groups a question with its lists of doctors, optometrists, user replies and system replies. Each
 * list getter returns a fresh empty list when its field is null, so callers can iterate without
 * checking for null.
 */
package com.app.community.bean;

import com.lib.framework.bean.DoctorInfoModel;

import java.util.ArrayList;
import java.util.List;

public class MajorTypeBean {

    /**
     * questions is public and has no null guard.
     */
    public ServiceModel questions;
    private List<DoctorInfoModel> doctors;
    private List<DoctorInfoModel> optometrys;
    private List<ReplyModel> users;
    private List<ReplyModel> systems;

    public List<DoctorInfoModel> getDoctors() {
        // Anything added to the fallback empty list is not stored back in the bean. Call
        // setDoctors to keep it.
        return doctors==null?new ArrayList<>():doctors;
    }

    public void setDoctors(List<DoctorInfoModel> doctors) {
        this.doctors = doctors;
    }

    public List<DoctorInfoModel> getOptometrys() {
        return optometrys==null?new ArrayList<>():optometrys;
    }

    public void setOptometrys(List<DoctorInfoModel> optometrys) {
        this.optometrys = optometrys;
    }

    public List<ReplyModel> getUsers() {
        return users==null?new ArrayList<>():users;
    }

    public void setUsers(List<ReplyModel> users) {
        this.users = users;
    }

    public List<ReplyModel> getSystems() {
        return systems==null?new ArrayList<>():systems;
    }

    public void setSystems(List<ReplyModel> systems) {
        this.systems = systems;
    }
}
