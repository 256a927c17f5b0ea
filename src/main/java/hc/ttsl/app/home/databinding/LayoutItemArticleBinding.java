/*
 * Binds an ArticleItem to the layout_item_article row. It loads a cover image from the model's
 * headimgurl, fills title, grades, nickname and hospital texts, hides the divider for the last
 * article, and makes the whole row open the article details on click. setItem or setVariable with
 * id 21 stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock and recomputes everything from the current item. A lazily created
 * listener, reused across items, carries the item to the click.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.item.ArticleItem;

public class LayoutItemArticleBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public final ImageView coverImage;
    public final TextView nicknameText;
    private final AutoLinearLayout container;
    private final TextView titleText;
    private final TextView gradesText;
    private final TextView hospitalText;
    private final View divider;
    private ArticleItem item;
    /**
     * Created on the first pass with an item and reused afterwards; only the item it forwards to
     * changes.
     */
    private OnClickListenerImpl clickListener;
    /**
     * Bit 0x1 marks an item change and 0x2 a full invalidation. It starts at -1 until the
     * constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    public LayoutItemArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven tagged slots are mapped: the root container at 0, then the title, cover, nickname,
        // grades, hospital and divider views at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.container = (AutoLinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.gradesText = (TextView) bindings[4];
        this.gradesText.setTag(null);
        this.hospitalText = (TextView) bindings[5];
        this.hospitalText.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 still matches the 0x3 mask, so the next pass rewrites every view and
            // reloads the image.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 21 is accepted; a non-ArticleItem value for it throws ClassCastException.
            case 21:
                setItem((ArticleItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ArticleItem item) {
        // Stored before the dirty bit is set so the pass started by requestRebind reads the new
        // item.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared in one lock so a setItem arriving mid-pass causes another
            // pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String articleAtmodelgetGrades = null;
        java.lang.String headimgurl = null;
        hc.ttsl.app.home.bean.ArticleModel articleAtmodel = null;
        java.lang.String articleAtmodelgetTitle = null;
        hc.ttsl.app.home.item.ArticleItem item = this.item;
        java.lang.String articleAtmodelgetNickname = null;
        int articleItemb = 0;
        boolean itemb = false;
        java.lang.String articleAtmodelgetHospital = null;
        OnClickListenerImpl itemCSetValueItem = null;

        // Any pending bit triggers a full recompute from the item.
        if ((dirtyFlags & 0x3) != 0) {


            // A null item leaves the model, texts, image URL and listener null and isLastArticle
            // false, so the divider shows.
            if (item != null) {
                // read item.getArticle()
                articleAtmodel = item.getArticle();

                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                    itemCSetValueItem = clickListener;
                } else {
                    itemCSetValueItem = clickListener;
                }
                // Returns the listener itself because the item here is non-null.
                itemCSetValueItem = itemCSetValueItem.setItem(item);
                // read item.isLastArticle()
                itemb = item.isLastArticle();
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (itemb) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }


            // A null article model leaves every text and the image URL null, while the click
            // listener and divider still follow the item.
            if (articleAtmodel != null) {
                // read articleAtmodel.getTitle()
                articleAtmodelgetTitle = articleAtmodel.getTitle();
                // read articleAtmodel.getGrades()
                articleAtmodelgetGrades = articleAtmodel.getGrades();
                // read articleAtmodel.getNickname()
                articleAtmodelgetNickname = articleAtmodel.getNickname();
                // read articleAtmodel.getHospital()
                articleAtmodelgetHospital = articleAtmodel.getHospital();
                // read articleAtmodel.getHeadimgurl()
                headimgurl = articleAtmodel.getHeadimgurl();
            }

            // read itemb ? View.GONE : View.VISIBLE
            articleItemb = itemb ? View.GONE : View.VISIBLE;
        }
        // For example, the last article of a list gets a GONE divider. Any other article shows the
        // divider and gets the same reused listener pointing at itself.
        if ((dirtyFlags & 0x3) != 0) {

            // The image URL goes to ImageBindingUtil.loadImage on every pass, including null when
            // there is no model.
            com.lib.framework.utils.databinding.ImageBindingUtil.loadImage(this.coverImage, headimgurl);
            // The click handler goes on the root container, so the whole row is the touch target.
            // A null listener removes the previous one.
            this.container.setOnClickListener(itemCSetValueItem);
            TextViewBindingAdapter.setText(this.titleText, articleAtmodelgetTitle);
            TextViewBindingAdapter.setText(this.gradesText, articleAtmodelgetGrades);
            TextViewBindingAdapter.setText(this.hospitalText, articleAtmodelgetHospital);
            this.divider.setVisibility(articleItemb);
            TextViewBindingAdapter.setText(this.nicknameText, articleAtmodelgetNickname);
        }
    }

    public static LayoutItemArticleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view not tagged with this layout's tag.
        if (!"layout/layout_item_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemArticleBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ArticleItem item;

        public OnClickListenerImpl setItem(ArticleItem item) {
            this.item = item;
            // A null item yields a null listener, so the row gets no handler and
            // openArticleDetails is never reached without an item.
            return item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.item.openArticleDetails(arg0);
        }
    }
}
