package com.lib.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.business.databinding.ItemTextBinding;
import com.app.business.item.TextItem;
import com.lib.view.adapter.item.NoMoreItem;
import com.lib.view.databinding.LayoutNoMoreBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rows of two layouts, each inflated through DataBinderMapper and bound to its own item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiTypeAdapterTest {

    @Test
    public void eachRowIsBoundToItsItemByItsLayoutsBinding() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        TextItem text = new TextItem("全部商家");
        NoMoreItem noMore = new NoMoreItem(40, adapter);
        adapter.addItem(text);
        adapter.addItem(noMore);
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        ViewDataBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        assertTrue(first instanceof ItemTextBinding);
        TextView textView = (TextView) ((ViewGroup) first.getRoot()).getChildAt(0);
        assertEquals("全部商家", textView.getText().toString());

        ViewDataBinding second = DataBindingUtil.getBinding(list.getChildAt(1));
        assertTrue(second instanceof LayoutNoMoreBinding);
        assertSame(noMore, ((LayoutNoMoreBinding) second).getItem());
        // the item decorates its own row with the height it was given
        assertEquals(40, ((LayoutNoMoreBinding) second).llNomore.getLayoutParams().height);
    }
}
