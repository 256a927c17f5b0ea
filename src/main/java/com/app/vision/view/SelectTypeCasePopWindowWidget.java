/*
 * Shows a popup with three text options, each paired with an indicator view, and highlights the
 * selected pair. loadData fills two parallel lists so that index i maps one option to its
 * indicator, then highlights the pair at selectedIndex. Each click restores the old pair's colors,
 * highlights the clicked pair, stores its index and notifies the listener, so loadData must run
 * before any click.
 */
package com.app.vision.view;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.TextView;

import com.app.vision.R;
import com.lib.framework.base.BasePopUpWindowWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * 三个选项的类型选择弹窗，选中项高亮显示
 */
public class SelectTypeCasePopWindowWidget extends BasePopUpWindowWidget {

    private TextView tv1, tv2, tv3;
    private View v1, v2;

    /**
     * Parallel lists: tvs.get(i) and vs.get(i) are always styled together.
     */
    private List<TextView> tvs;
    private List<View> vs;

    /**
     * 设置选择的 index
     */
    private int selectedIndex;

    /**
     * listener call back
     */
    private caseType typeListener;

    protected SelectTypeCasePopWindowWidget() {
        super(null, 0);
    }


    @Override
    protected void loadData(View view) {
        ViewCompat.setElevation(view, 5);
        tvs = new ArrayList<>();
        vs = new ArrayList<>();
        tv1 = view.findViewById(R.id.tv1);
        tv1.setOnClickListener(this::onClick);
        tv2 = view.findViewById(R.id.tv2);
        tv2.setOnClickListener(this::onClick);
        tv3 = view.findViewById(R.id.tv3);
        tv3.setOnClickListener(this::onClick);
        v1 = view.findViewById(R.id.v11);
        v2 = view.findViewById(R.id.v2);

        vs.add(v1);
        vs.add(v2);
        // The third option has no indicator in the layout, so a detached View fills slot 2 and
        // keeps vs.get(2) valid; its color is never shown.
        vs.add(new View(view.getContext()));
        tvs.add(tv1);
        tvs.add(tv2);
        tvs.add(tv3);
        // 设置默认的 Selected
        setSelectedStyle(tvs.get(selectedIndex), vs.get(selectedIndex));
    }


    public void onClick(View v) {
        // The cast holds because only the three TextViews get this listener.
        TextView tv = (TextView) v;
        // Maps the clicked id to 0, 1 or 2, so clicking tv2 gives 1; any other id falls back to 0.
        int index = v.getId() == R.id.tv1 ? 0 : v.getId() == R.id.tv2 ? 1 : v.getId() == R.id.tv3 ? 2 : 0;
        // Runs before selectedIndex changes. Clicking the current option resets it, highlights it
        // again and still notifies the listener.
        setNormalStyle(tvs.get(selectedIndex), vs.get(selectedIndex));
        setSelectedStyle(tvs.get(index), vs.get(index));
        selectedIndex = index;
        if (typeListener != null) {
            typeListener.onTypeSelected(selectedIndex, tv.getText());
        }
    }

    public void setTypeListener(caseType typeListener) {
        this.typeListener = typeListener;
    }

    private void setSelectedStyle(TextView tv, View v) {
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color._00B2CA));
        v.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color._00B2CA));
    }

    private void setNormalStyle(TextView tv, View v) {
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.font_black_5));
        v.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.font_black_5));
    }

    public interface caseType {
        void onTypeSelected(int index, CharSequence name);
    }

}
