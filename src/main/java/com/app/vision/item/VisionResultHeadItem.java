/*
 * Header row for a vision test result, built from indices into
 * VisionTestLeftAndRightFragment.visionLevels: values[0] is the left eye and values[1] the right,
 * with -1 meaning no result for that side. For -1, the side label and tip are empty and the value
 * is null. Otherwise the index picks both the level text and one of three advice tips.
 */
package com.app.vision.item;

import com.app.vision.R;
import com.app.vision.ui.vision.fragment.VisionTestLeftAndRightFragment;

/**
 * 描述 : 验光结果头部对象
 */
public class VisionResultHeadItem extends BaseItem {

    private int leftIndex;
    private int rightIndex;

    private String farTip = "建议保存结果，定期检测,对家人对自己的眼睛负责!";
    private String midTip = "建议您进行一次专业验光检查,现在就点击搜索附近优秀的验光师吧!不要忘了保存结果哦!";
    private String nearTip = "您需要进行一次专业验光检查,现在就点击搜索附近优秀的验光师吧!不要忘了保存结果哦!";

    /**
     * values must have at least two elements, or this throws ArrayIndexOutOfBoundsException.
     */
    public VisionResultHeadItem(int[] values) {
        this.leftIndex = values[0];
        this.rightIndex = values[1];
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_vision_test_result;
    }

    public String getRightSide() {
        return  rightIndex == -1 ? "" : "right";
    }

    public String getLeftSide() {
        return leftIndex == -1 ? "" : "left";
    }

    public String getLeftValue() {
        return leftIndex == -1 ? null : VisionTestLeftAndRightFragment.visionLevels.get(leftIndex);
    }

    public String getRightValue() {
        return  rightIndex == -1 ? null : VisionTestLeftAndRightFragment.visionLevels.get(rightIndex);
    }

    public String getLeftTip() {
        if(leftIndex == -1){
            return "";
        }

        // Thresholds: index 0 to 6 gives nearTip, 7 to 8 gives midTip, and 9 or more gives farTip;
        // for example, 7 gives midTip.
        if(leftIndex <= 6){
            return nearTip;
        }

        if(leftIndex <= 8){
            return midTip;
        }

        return farTip;
    }

    public String getRightTip() {

        if(rightIndex == -1){
            return "";
        }

        // The same thresholds as the left side: for example, 6 gives nearTip and 9 gives farTip.
        if(rightIndex <= 6){
            return nearTip;
        }

        if(rightIndex <= 8){
            return midTip;
        }

        return farTip;
    }
}
