/*
 * Placeholder row that supplies only the empty-article layout and carries no data.
 */
package com.app.community.item;

import com.app.community.R;

public class ArticleEmptyItem extends BaseItem {

    @Override
    public int getLayout() {
        return R.layout.layout_article_empty;
    }

}
