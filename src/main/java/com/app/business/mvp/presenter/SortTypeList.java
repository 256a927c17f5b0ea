/*
 * Holds the three fixed sort labels shown by SearchResultPresenter.getSortTypes. Each entry's
 * getInfo returns a constant string. Their order of addition in the constructor gives their list
 * positions 0 to 2.
 */
package com.app.business.mvp.presenter;

import com.lib.framework.Interceptor.IgetDataTypeInfo;

import java.util.ArrayList;

class SortTypeList extends ArrayList<IgetDataTypeInfo> {
    final SearchResultPresenter presenter;

    SortTypeList(SearchResultPresenter presenter) {
        this.presenter = presenter;
        // Position 0; the next two adds become positions 1 and 2.
        add(new IgetDataTypeInfo() {
            @Override
            public String getInfo() {
                return "离我最近";
            }
        });

        add(new IgetDataTypeInfo() {
            @Override
            public String getInfo() {
                return "人气最高";
            }
        });

        add(new IgetDataTypeInfo() {
            @Override
            public String getInfo() {
                return "评价最好";
            }
        });
    }
}
