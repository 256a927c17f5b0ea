/*
 * View that receives a ReplyDetailsBean to show and a VoiceAdapter to bind.
 */
package com.app.community.mvp.contract;

import com.app.community.bean.ReplyDetailsBean;
import com.app.community.widget.voice.VoiceAdapter;
import com.lib.framework.base.mvp.IBaseView;

public interface QAndADetailsView extends IBaseView {

    void showReply(ReplyDetailsBean model);

    void setVoiceAdapter(VoiceAdapter adapter);

}
