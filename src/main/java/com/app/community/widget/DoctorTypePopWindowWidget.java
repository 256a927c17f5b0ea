/*
 * Popup with two text views that report taps to one listener: tv_zj calls optometrys and tv_dj
 * calls doctors, each only when a listener has been set.
 */
package com.app.community.widget;

import android.content.Context;
import android.view.View;

import com.app.community.R;
import com.lib.framework.base.BasePopUpWindowWidget;

public class DoctorTypePopWindowWidget extends BasePopUpWindowWidget {

  private OnClickDoctorType onClickDoctorType;

  public DoctorTypePopWindowWidget(Context context) {
    super(context, R.layout.layout_hotq_a_pop);
  }
  @Override protected void loadData(View view) {
    // Each handler reads the listener when the tap happens, so setOnClickDoctorType works whether
    // it is called before or after loadData.
    view.findViewById(R.id.tv_zj).setOnClickListener(v -> {
      if(onClickDoctorType!=null)
        onClickDoctorType.optometrys();
    });
    view.findViewById(R.id.tv_dj).setOnClickListener(v -> {
      if(onClickDoctorType!=null)
      onClickDoctorType.doctors();
    });
  }

  public void setOnClickDoctorType(OnClickDoctorType onClickDoctorType) {
    this.onClickDoctorType = onClickDoctorType;
  }

  public interface OnClickDoctorType {
    /**
     *   主任医师、副主任医师
     */
    void doctors();

    /**
     * 专家
     */
    void optometrys();
  }
}
