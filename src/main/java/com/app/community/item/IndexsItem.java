/*
 * Row for one index entry, exposed to the layout through the public index field. A
 * setLayoutTextView binding adapter appends a styled service label to a LayoutTextView.
 */
package com.app.community.item;

import android.databinding.BindingAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.app.community.R;
import com.app.community.bean.IndexModel;
import com.lib.view.LayoutTextView;

import java.util.ArrayList;

public class IndexsItem  extends BaseItem {

    public IndexModel index ;

   public IndexsItem(IndexModel index){
       this.index = index;
   }


    @Override
    public int getLayout() {
        return R.layout.item_community_index;
    }

    /**
     * Builds a new label on every call, with fixed text, 10px side padding, white text and the
     * _75C3A4 background, then hands it to addItem.
     */
    @BindingAdapter("setLayoutTextView")
    public static void addServiceLabel(LayoutTextView textView, int flag) {
        final TextView serviceLabelText = new TextView(textView.getContext());

        serviceLabelText.setText("配镜服务");
        serviceLabelText.setPadding(10, 0, 10, 0);
        serviceLabelText.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
        serviceLabelText.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color._75C3A4));

        // addItem takes a list of views. The double-brace initializer creates an anonymous
        // ArrayList subclass that holds only this label.
        textView.addItem(new ArrayList<View>() {{
            add(serviceLabelText);
        }});
    }

}
