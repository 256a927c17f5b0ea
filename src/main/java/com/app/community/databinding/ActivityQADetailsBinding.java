/*
 * Binds a question-and-answer details screen: the constructor locates fourteen views in the
 * inflated layout, and each bind pass copies eight string properties from a QAndADetailsModel into
 * eight TextViews. setModel and invalidateAll set bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and, if either of its
 * two bits is set, reads the model and pushes its strings to the views. The title bar, state
 * layout, image, question text and upload view are exposed as fields for the owning screen to
 * drive, and no bind pass touches them.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.community.R;
import com.pribevia.statelayout.StateLayout;
import com.lib.framework.bean.QAndADetailsModel;
import com.lib.view.CustomTitleBar;
import com.lib.view.imageselector.ImageUploadView;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityQADetailsBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout.
     */
    private static final IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 9 through 13 of the bindings array; slots 0 through 8 are the views
     * that carry bound expressions and are found by their binding tags.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.customTitlebar, 9);
        viewIdMap.put(R.id.statelayout, 10);
        viewIdMap.put(R.id.details_image, 11);
        viewIdMap.put(R.id.wenti, 12);
        viewIdMap.put(R.id.imageuploadview, 13);
    }

        /**
         * May be null; a bind pass then writes null text to every bound TextView instead of
         * failing.
         */
        private QAndADetailsModel model;

        public final CustomTitleBar titleBar;

        public final ImageView detailsImage;

        public final ImageUploadView imageUploadView;

        private final AutoLinearLayout rootLayout;
        private final TextView nicknameText;

        private final TextView createTimeText;

        private final TextView archivesText;

        private final TextView nicknamesText;

        private final TextView agesText;

        private final TextView sexText;

        private final TextView addressText;

        public final TextView contentText;

        public final StateLayout stateLayout;

        public final TextView questionText;

        /**
         * Bit 0x1 marks a replaced model and bit 0x2 a full invalidation; the starting value -1
         * has every bit set, so pending work is reported even before the constructor's
         * invalidateAll.
         */
        private long dirtyFlags = -1;

    public ActivityQADetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 14 slots, and each index read below must match either viewIdMap or the
        // layout's tag numbering, or the cast picks up the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewIdMap);
        this.titleBar = ((com.lib.view.CustomTitleBar) bindings[9]);
        this.detailsImage = ((android.widget.ImageView) bindings[11]);
        this.imageUploadView = ((com.lib.view.imageselector.ImageUploadView) bindings[13]);
        this.rootLayout = ((com.zhy.autolayout.AutoLinearLayout) bindings[0]);
        // Clearing the binding tag after lookup leaves the view's tag free for other use.
        this.rootLayout.setTag(null);
        this.nicknameText = ((android.widget.TextView) bindings[1]);
        this.nicknameText.setTag(null);
        this.createTimeText = ((android.widget.TextView) bindings[2]);
        this.createTimeText.setTag(null);
        this.archivesText = ((android.widget.TextView) bindings[4]);
        this.archivesText.setTag(null);
        this.nicknamesText = ((android.widget.TextView) bindings[5]);
        this.nicknamesText.setTag(null);
        this.agesText = ((android.widget.TextView) bindings[6]);
        this.agesText.setTag(null);
        this.sexText = ((android.widget.TextView) bindings[7]);
        this.sexText.setTag(sexText.getResources().getString(R.string.vn));
        this.addressText = ((android.widget.TextView) bindings[8]);
        this.addressText.setTag(null);
        this.contentText = ((android.widget.TextView) bindings[3]);
        this.contentText.setTag(null);
        this.stateLayout = ((com.pribevia.statelayout.StateLayout) bindings[10]);
        this.questionText = ((android.widget.TextView) bindings[12]);
        setRootTag(root);
        // Forces the first pass to bind whatever model is present, even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 on its own is enough because executeBindings tests
                // the mask 0x3, which covers both bits.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whichever bit it is.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for unknown ids so the caller can tell that this binding did not take the
        // variable.
        boolean variableSet = true;
            switch(variableId) {
            // variable id of the model
            case 7 :
                setModel((com.lib.framework.bean.QAndADetailsModel) variable);
            break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the reference before marking bit 0x1, so a pass triggered by the rebind request
     * always sees the new model; observers of property 7 are notified before the rebind is
     * scheduled.
     */
    public void setModel(com.lib.framework.bean.QAndADetailsModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setModel that races with this pass sets a
        // fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelAddresss = null;
        java.lang.String modelCreateTimes = null;
        java.lang.String modelArchives_ids = null;
        // The field is read once into a local so all eight values come from the same model object.
        com.lib.framework.bean.QAndADetailsModel model = this.model;
        java.lang.String modelSexImpi = null;
        java.lang.String modelNicknames = null;
        java.lang.String modelAges = null;
        java.lang.String modelContent = null;
        java.lang.String modelNickname = null;

        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so the model is
        // read; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so it is read too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, and the next block still runs and
                // writes null to all eight views.
                if (model != null) {
                    // read model.addresss
                    modelAddresss = model.getAddresss();
                    // read model.createTimes
                    modelCreateTimes = model.getCreateTimes();
                    // read model.archives_ids
                    modelArchives_ids = model.getArchives_ids();
                    // read model.sexImpi
                    modelSexImpi = model.getSexImpi();
                    // read model.nicknames
                    modelNicknames = model.getNicknames();
                    // read model.ages
                    modelAges = model.getAges();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.nickname
                    modelNickname = model.getNickname();
                }
        }
        // Uses the same mask as the read block, so views are only written in passes where the
        // values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameText, modelNickname);
            TextViewBindingAdapter.setText(this.createTimeText, modelCreateTimes);
            TextViewBindingAdapter.setText(this.archivesText, modelArchives_ids);
            TextViewBindingAdapter.setText(this.nicknamesText, modelNicknames);
            TextViewBindingAdapter.setText(this.agesText, modelAges);
            TextViewBindingAdapter.setText(this.sexText, modelSexImpi);
            TextViewBindingAdapter.setText(this.addressText, modelAddresss);
            TextViewBindingAdapter.setText(this.contentText, modelContent);
        }
    }
        public static ActivityQADetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
            // The root must carry this layout's tag; a view inflated from any other layout, or one
            // with no tag, throws a RuntimeException that shows the tag actually found.
            if (!"layout/activity_q_a_details_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityQADetailsBinding(bindingComponent, view);
        }
}
