/*
 * Binds one DoctorInfoModel to a small row. A text view shows the favorites string, an image view
 * gets one of two heart drawables as its background depending on the boolean favorites flag, and a
 * spacing text view shows the askPicek value. setDoctorInfo marks bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings later takes and clears those bits and pushes
 * values to the views only when either bit is set. dirtyFlags is shared between setters and the
 * binding pass, so each read or write of it happens inside synchronized(this).
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.community.R;
import com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView;
import com.lib.framework.bean.DoctorInfoModel;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemExpertInfoBottomBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * mapBindings uses this table to put the view with id R.id.guangzhu into slot 4, which is how
     * favoriteLayout is found even though nothing is bound to it.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AutoLinearLayout favoriteLayout;
    public final TextView favoriteText;
    public final ShangshabanChangeTextSpaceView spaceTextView;
    public final AutoLinearLayout rootLayout;
    private final ImageView favoriteIcon;
    private DoctorInfoModel doctorInfo;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.guangzhu, 4);
    }

    public ItemExpertInfoBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills five slots: the tagged, bound views go in by their tag index 0 to 3, and the view
        // with an id goes into slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.favoriteText = (TextView) bindings[2];
        // The tag only served to locate the view inside mapBindings, so it is cleared once the
        // field holds the reference.
        this.favoriteText.setTag(null);
        // This view was found by id rather than by tag, so its tag is left alone.
        this.favoriteLayout = (AutoLinearLayout) bindings[4];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.favoriteIcon = (ImageView) bindings[1];
        this.favoriteIcon.setTag(null);
        this.spaceTextView = (ShangshabanChangeTextSpaceView) bindings[3];
        this.spaceTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are reset (texts cleared, icon_love_fill
        // background) even before any model is set.
        invalidateAll();
    }

    public static ItemExpertInfoBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag belongs to another layout is rejected with a RuntimeException
        // instead of being cast into these fields.
        if (!"layout/item_expert_info_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpertInfoBottomBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 already stands for a full refresh and the 0x3
            // mask in executeBindings covers it.
            dirtyFlags = 0x2L;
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
            // Variable id 13 is doctorInfo; any other id returns false so the caller knows this
            // layout has no such variable.
            case 13:
                setDoctorInfo((DoctorInfoModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDoctorInfo(DoctorInfoModel doctorInfo) {
        this.doctorInfo = doctorInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property 13 are told before the rebind is queued.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means that a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String doctorInfoAskPicek = null;
        java.lang.String doctorInfoNullDoctorInfoIsFavorites = null;
        Drawable doctorInfoIsFavoritesByBooleanIconLoveFillFavoriteIconAndroidDrawableIconLoveFavoriteIconAndroidDrawableIconLove = null;
        boolean doctorInfoIsFavoritesByBoolean = false;
        DoctorInfoModel doctorInfo = this.doctorInfo;

        // Mask 0x3 is true for a new model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the three values keep their defaults of null, null and false, so
            // both texts are cleared and the not-favorite drawable is used.
            if (doctorInfo != null) {
                // read doctorInfo.askPicek
                doctorInfoAskPicek = doctorInfo.getAskPicek();
                // read doctorInfo.isFavorites
                doctorInfoNullDoctorInfoIsFavorites = doctorInfo.getIsFavorites();
                // read doctorInfo.isFavoritesByBoolean
                doctorInfoIsFavoritesByBoolean = doctorInfo.getIsFavoritesByBoolean();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: getIsFavoritesByBoolean() returning true picks R.drawable.icon_love;
                // returning false, or a null model, picks R.drawable.icon_love_fill, each resolved
                // through favoriteIcon.
                if (doctorInfoIsFavoritesByBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read doctorInfo.isFavoritesByBoolean ? R.drawable.icon_love : R.drawable.icon_love_fill
            doctorInfoIsFavoritesByBooleanIconLoveFillFavoriteIconAndroidDrawableIconLoveFavoriteIconAndroidDrawableIconLove = doctorInfoIsFavoritesByBoolean ? getDrawableFromResource(this.favoriteIcon, R.drawable.icon_love) : getDrawableFromResource(this.favoriteIcon, R.drawable.icon_love_fill);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The shown text is the raw string from getIsFavorites, while the icon depends on the
            // separate boolean getter of the same model.
            TextViewBindingAdapter.setText(this.favoriteText, doctorInfoNullDoctorInfoIsFavorites);
            // The drawable is applied as the view background, not as the ImageView source.
            ViewBindingAdapter.setBackground(this.favoriteIcon, doctorInfoIsFavoritesByBooleanIconLoveFillFavoriteIconAndroidDrawableIconLoveFavoriteIconAndroidDrawableIconLove);
            TextViewBindingAdapter.setText(this.spaceTextView, doctorInfoAskPicek);
        }
    }
}
