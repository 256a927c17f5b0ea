/*
 * Wraps one ArticleModel as a data-bound row with the article layout under BR.item. The row can
 * ask its adapter whether it is the final article, and on tap opens the article detail screen
 * through ARouter with the doctor and article ids.
 */
package hc.ttsl.app.home.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.BR;
import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.ArticleModel;

/**
 * 文章
 */
public class ArticleItem implements MultiTypeAdapter.IItem {
    private ArticleModel article;
    private MultiTypeAdapter adapter;

    public ArticleItem(final ArticleModel article, final MultiTypeAdapter adapter) {
        this.adapter = adapter;
        this.article = article;
    }

    public ArticleModel getArticle() {
        return article;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_item_article;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }


    /**
     * Scans every adapter item and keeps the position of the last ArticleItem seen. For example,
     * items [head, A, A, A, foot] give pos 3, so only the third article returns true.
     */
    public boolean isLastArticle() {
        int pos = 0;
        for (MultiTypeAdapter.IItem i : adapter.getItems()) {
            if (i instanceof ArticleItem) {
                ArticleItem currentArticles = (ArticleItem) i;
                pos = adapter.findPos(currentArticles);
            }
        }
        return adapter.findPos(this) == pos;
    }

    public void openArticleDetails(View view) {
        ARouter.getInstance().build("/community/ArticleDetailsActivity").withString("TYPE","home").withString("DOCTOR_ID", article.getDoctor_id()).withString("ARTICLE_ID", article.getArticle_id()).navigation();
    }
}
