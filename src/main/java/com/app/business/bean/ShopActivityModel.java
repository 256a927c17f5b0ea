/*
 * Describes one shop activity by type, url and description, and wraps itself in a ShopActivityItem
 * for a MultiTypeAdapter list.
 */
package com.app.business.bean;

import com.app.business.item.ShopActivityItem;
import com.lib.view.adapter.MultiTypeAdapter;

public class ShopActivityModel extends BaseModel {
    /**
     * 类型
     * 1：小活动;
     * 2：视力类相关服务活动;
     * 3：附加服务活动;
     */
    public int type;
    public String url;
    public String describe = "验光服务";

    public MultiTypeAdapter.IItem createItem() {
        return new ShopActivityItem(this);
    }
}
