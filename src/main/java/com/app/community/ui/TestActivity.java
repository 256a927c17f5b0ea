/*
 * Test screen whose buttons open community screens through ARouter paths: the Q&A selector (with a
 * "data" string extra), problem submission, doctor search, the follow list and the reply list.
 */
package com.app.community.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;

public class TestActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_community_test);
  }

  /**
   * Each onclickN has the View-parameter signature that a layout onClick attribute needs, and
   * navigates by route path only.
   */
  public void onclick1(View view){
    ARouter.getInstance().build("/community/QAndASelectActivity").withString("data","").navigation();
  }

  public void onclick2(View view){
    ARouter.getInstance().build("/community/ProblemSubmitActivity").navigation();
  }

  public void onclick3(View view){
    ARouter.getInstance().build("/community/DoctorSearchActivity").navigation();
  }

  public void onclick4(View view){
    Bundle bundle = new Bundle();
    bundle.putString("type","COLLECTION");
    ARouter.getInstance().build("/community/FollowActivity").navigation();
  }

  public void onclick5(View view){
    ARouter.getInstance().build("/community/ReplyListActivity").navigation();
  }
}
