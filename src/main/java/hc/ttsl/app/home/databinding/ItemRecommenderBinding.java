/*
 * Binds a RecommenderItem to the item_recommender row. It shows the recommend time and date, the
 * recommender's nickname and user id from the item's RecommenderModel, and a divider. setItem or
 * setVariable with id 21 stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and recomputes every value from the
 * current item. The row has no click handling, and nicknameText is public so callers can reach it
 * directly.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.item.RecommenderItem;

public class ItemRecommenderBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final AutoLinearLayout container;
    private final TextView titleText;
    /**
     * Public, unlike the other views, so code holding the binding can reach this view without a
     * lookup.
     */
    public final TextView nicknameText;
    private final TextView subtitleText;
    private final TextView userIdText;
    private final View divider;
    private RecommenderItem item;
    /**
     * Bit 0x1 marks an item change and 0x2 a full invalidation. It starts at -1 until the
     * constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    public ItemRecommenderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills six slots from view tags. Slot 4 is the nickname view and slot 5 the
        // divider, which is why they are read out of order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.container = (AutoLinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.userIdText = (TextView) bindings[3];
        this.userIdText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards other pending bits but still matches the 0x3 mask, so the next
            // pass writes every view.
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
            // Only id 21 is accepted; a value of another type for it throws ClassCastException.
            case 21:
                setItem((RecommenderItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(RecommenderItem item) {
        // The item is stored before the bit is set, so the pass started by requestRebind sees it.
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
        // Taking and clearing the bits in one lock keeps a concurrent setItem from being lost; it
        // simply causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        hc.ttsl.app.home.item.RecommenderItem item = this.item;
        java.lang.String recommenderAtmodelgetUser_id = null;
        boolean recommenderBtmisLast = false;
        java.lang.String recommenderAtmodelgetNickname = null;
        java.lang.String subtitleitemd = null;
        hc.ttsl.app.home.bean.RecommenderModel recommenderAtmodel = null;
        int recommenderBtmisLast1 = 0;
        java.lang.String titleitemc = null;

        // Any pending bit causes a full recompute from the item.
        if ((dirtyFlags & 0x3) != 0) {


            // A null item leaves all texts null and isLast false, so the divider stays visible.
            if (item != null) {
                // read item.getModel()
                recommenderAtmodel = item.getModel();
                // read item.getRecommendTime()
                titleitemc = item.getRecommendTime();
                // read item.isLast()
                recommenderBtmisLast = item.isLast();
                // read item.getRecommendDate()
                subtitleitemd = item.getRecommendDate();
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (recommenderBtmisLast) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }


            // A null model leaves the nickname and user id texts null while the time and date
            // still come from the item.
            if (recommenderAtmodel != null) {
                // read recommenderAtmodel.getNickname()
                recommenderAtmodelgetNickname = recommenderAtmodel.getNickname();
                // read recommenderAtmodel.getUser_id()
                recommenderAtmodelgetUser_id = recommenderAtmodel.getUser_id();
            }
            // read recommenderBtmisLast ? View.GONE : View.VISIBLE
            recommenderBtmisLast1 = recommenderBtmisLast ? View.GONE : View.VISIBLE;
        }
        // For example, the last item in a list gets its divider set to GONE, and every other item
        // shows it.
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleitemc);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleitemd);
            TextViewBindingAdapter.setText(this.userIdText, recommenderAtmodelgetUser_id);
            this.divider.setVisibility(recommenderBtmisLast1);
            TextViewBindingAdapter.setText(this.nicknameText, recommenderAtmodelgetNickname);
        }

    }

    public static ItemRecommenderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag by throwing RuntimeException.
        if (!"layout/item_recommender_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommenderBinding(bindingComponent, view);
    }

}
