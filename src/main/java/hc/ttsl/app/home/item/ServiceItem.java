/*
 * Row for one of the user's own questions in the service list. It supplies the binding with the
 * creation time, the description or a fallback text, and a coloured answer summary. On tap it
 * opens the Q&A detail screen when nobody has answered, or the reply list otherwise.
 */
package hc.ttsl.app.home.item;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.BaseApp;
import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.ServiceModel;

/**
 * recyclerView布局--我的服务
 */

public class ServiceItem extends BaseItem {
    public ServiceModel model;

    public ServiceItem(final ServiceModel model , final MultiTypeAdapter adapter){
        this.model =model;
    }

    @Override
    public int getLayout() {
        return R.layout.item_adapter_current_service;
    }

    public void openQuestion(View view) {
        //判断跳转的问题
        if (model.getAnswer_count() == 0) {
            ARouter.getInstance().build("/community/QAndADetailsActivity").withString("question_id", model.getQuestion_id()).navigation();
        } else {
            ARouter.getInstance().build("/community/ReplyListActivity").withString("question_id", model.getQuestion_id()).navigation();
        }
    }

    public String getCreateTimeText() {
        return DateUtils.format2(model.getCreate_time(), 3);
    }

    public SpannableStringBuilder buildAnswerSummary() {
        {
            SpannableStringBuilder wordToSpan;
            int answer_count = model.getAnswer_count();
            if (answer_count == 0) {
                wordToSpan = new SpannableStringBuilder("暂未有人回答");
                // The span 0..6 covers the whole six-character message.
                wordToSpan.setSpan(new ForegroundColorSpan(BaseApp.getInstance().getResources().getColor(R.color._B4B5B5)), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                // The count starts at index 2, after the two-character prefix. For example, 12
                // gives a 2..4 span over "12", while 5 gives a span over "5" and the character
                // after it.
                String questionText = "已有" + answer_count + "位医生回复了你";
                int start = 2;
                int end = questionText.length();
                wordToSpan = new SpannableStringBuilder(questionText);
                wordToSpan.setSpan(new ForegroundColorSpan(BaseApp.getInstance().getResources().getColor(R.color._00B2CA)), start, start + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                wordToSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, start + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // Text before and after the highlighted span takes the _B4B5B5 colour, the same
                // one used for the no-answer message.
                wordToSpan.setSpan(new ForegroundColorSpan(BaseApp.getInstance().getResources().getColor(R.color._B4B5B5)), 0, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                wordToSpan.setSpan(new ForegroundColorSpan(BaseApp.getInstance().getResources().getColor(R.color._B4B5B5)), start + 2, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            return wordToSpan;
        }
    }

    public String getContentText() {
        // Null or empty content shows the fallback text.
        return TextUtils.isEmpty(model.getContent()) ? "没有描述" : model.getContent();
    }
}
