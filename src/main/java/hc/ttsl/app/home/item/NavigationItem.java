/*
 * Row that hosts the home navigation grid. createAdapter builds a new MultiTypeAdapter and fills
 * it with eight NavigationChildItems built against that same adapter, so each child can register
 * as its decorator and look up positions in it.
 */
package hc.ttsl.app.home.item;

import android.support.v7.widget.RecyclerView;

import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.NavigationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * recyclerview 子列表集合
 */
public class NavigationItem extends BaseItem {
    public RecyclerView.Adapter createAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.addItems(buildChildItems(adapter));
        return adapter;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_index_one;
    }

    public static List<MultiTypeAdapter.IItem> buildChildItems(final MultiTypeAdapter adapter) {
        // Anonymous ArrayList subclass filled in its instance initializer. The order of the add
        // calls is the grid order, not the order of the numbers. Each number matches the navigate
        // case whose comment carries the same name, e.g. 配镜服务 with 0 and the search_type 0 route.
        return new ArrayList<MultiTypeAdapter.IItem>() {
            {
                add(new NavigationChildItem(adapter, new NavigationModel("视力测试", R.drawable.icon_home_tab5, 4)));
                add(new NavigationChildItem(adapter, new NavigationModel("验光服务", R.drawable.icon_home_tab2, 1)));
                add(new NavigationChildItem(adapter, new NavigationModel("视光档案", R.drawable.icon_home_tab6, 5)));
                add(new NavigationChildItem(adapter, new NavigationModel("电子病历", R.drawable.icon_home_tab7, 6)));

                add(new NavigationChildItem(adapter, new NavigationModel("配镜服务", R.drawable.icon_home_tab1, 0)));
                add(new NavigationChildItem(adapter, new NavigationModel("弱视训练", R.drawable.icon_home_tab3, 2)));
                add(new NavigationChildItem(adapter, new NavigationModel("眼科检查", R.drawable.icon_home_tab4, 3)));
                add(new NavigationChildItem(adapter, new NavigationModel("我的关注", R.drawable.icon_home_tab8, 7)));
            }
        };

    }


}
