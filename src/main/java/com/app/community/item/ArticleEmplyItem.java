/*
 * List row for one article, drawn with the empty-article layout. A tap opens the article details
 * route with TYPE set to item and the article's doctor and article ids, and isLast tells the
 * layout whether this is the final row.
 */
package com.app.community.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.bean.ArticleModel;
import com.lib.view.adapter.MultiTypeAdapter;

public class ArticleEmplyItem extends BaseItem {

    private MultiTypeAdapter adapter;
    private ArticleModel article;

    public ArticleEmplyItem(ArticleModel article, MultiTypeAdapter adapter) {
        this.adapter = adapter;
        this.article = article;
    }

    @Override
    public int getLayout() {
        return R.layout.item_empty_article;
    }

    /**
     * Bound as a click handler from the layout. The article getters are read at click time, so
     * they reflect the model as it is then.
     */
    public void openDetails(View view) {
        ARouter.getInstance()
                .build("/community/ArticleDetailsActivity")
                .withString("TYPE","item")
                .withString("DOCTOR_ID",article.getDoctor_id())
                .withString("ARTICLE_ID", article.getArticle_id())
                .navigation();
    }

    public ArticleModel getArticle() {
        return article;
    }

    /**
     * Compares this row's findPos result with the last index. For example, 5 rows with this item
     * at position 4 gives true.
     */
    public boolean isLast() {
        return adapter.getItemCount() - 1 == adapter.findPos(this);
    }

}
