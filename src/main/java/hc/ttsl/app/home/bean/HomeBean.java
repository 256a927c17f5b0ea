/*
 * Home page payload: the banner list and the article list, each null until set and returned as the
 * stored list, not a copy.
 */
package hc.ttsl.app.home.bean;

import java.util.List;

/**
 * 首页数据
 */
public class HomeBean {

    private List<AdpicModel> adpic;
    private List<ArticleModel> article;

    public List<AdpicModel> getAdpic() {
        return adpic;
    }

    public void setAdpic(List<AdpicModel> adpic) {
        this.adpic = adpic;
    }

    public List<ArticleModel> getArticle() {
        return article;
    }

    public void setArticle(List<ArticleModel> article) {
        this.article = article;
    }
}
