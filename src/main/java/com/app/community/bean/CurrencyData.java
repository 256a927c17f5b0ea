/*
 * Holds consultation doctors and tags together with question, ch_id and page values; page is an
 * Integer and may be null.
 */
package com.app.community.bean;

import com.lib.framework.bean.DoctorInfoModel;

import java.util.List;

public class CurrencyData {
    public List<DoctorInfoModel> consult_info;
    public List<TagsModel> tags_info;
    public String question_id;
    public String ch_id;
    public Integer page;
}
