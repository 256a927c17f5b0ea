/*
 * Connects the question-detail layout to two variables, a ServiceModel and a DoctorInfoModel, and
 * pushes them into its own content text and the two included child bindings. Each setter stores
 * the value, sets its dirty bit and schedules a rebind. executeBindings then takes those bits and
 * forwards only what changed: the question content and model go to the user title child, and the
 * doctor goes to the doctor child. Both children are then run in the same pass. invalidateAll and
 * hasPendingBindings also reach into both children, so the three bindings refresh and report as
 * one unit.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.community.R;
import com.app.community.bean.ServiceModel;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for the activity_qand_adetails layout: the question (user title and content) and the
 * answering doctor, passed down to the two included layouts.
 */
public class ActivityQandAdetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 root, 1 user layout, 2 content, 3 doctor layout, 4 and 5 the included
        // bindings, 6 to 10 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1, the user container, hosts layout_community_user_msg_title, and that child's
        // binding is stored at index 4 of the mapped array.
        sIncludes.setIncludes(1,
            new String[] {"layout_community_user_msg_title"},
            new int[] {4},
            new int[] {R.layout.layout_community_user_msg_title});
        // In the same way, slot 3, the doctor container, hosts layout_doctor_model, and its
        // binding lands at index 5.
        sIncludes.setIncludes(3,
            new String[] {"layout_doctor_model"},
            new int[] {5},
            new int[] {R.layout.layout_doctor_model});
        // These views are found by resource id rather than by tag. Each id maps to the array index
        // that the constructor casts, so a changed index here must also change the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_titlebar, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.voice_list, 9);
        sViewsWithIds.put(R.id.frame_layout, 10);
    }

    public final CustomTitleBar titleBar;
    public final ScrollView scrollView;
    public final ImageView ivHead;
    public final ListView voiceList;
    public final FrameLayout frameLayout;
    private final AutoLinearLayout rootLayout;
    private final AutoLinearLayout userLayout;
    private final TextView contentText;
    private final AutoLinearLayout doctorLayout;
    private final LayoutCommunityUserMsgTitleBinding userMsgTitleBinding;
    private final LayoutDoctorModelBinding doctorModelBinding;
    private ServiceModel serviceModel;
    private DoctorInfoModel doctorInfo;

    public ActivityQandAdetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills an eleven-element array; the casts below depend on every index matching the slot
        // layout set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Clears the tag that mapping used to find this view, so that the tag is free once binding
        // is set up.
        this.rootLayout.setTag(null);
        this.userLayout = (AutoLinearLayout) bindings[1];
        this.userLayout.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.doctorLayout = (AutoLinearLayout) bindings[3];
        this.doctorLayout.setTag(null);
        this.userMsgTitleBinding = (LayoutCommunityUserMsgTitleBinding) bindings[4];
        // Registers the child with this binding so its lifecycle follows this one; the doctor
        // child below is registered the same way.
        setContainedBinding(this.userMsgTitleBinding);
        this.doctorModelBinding = (LayoutDoctorModelBinding) bindings[5];
        setContainedBinding(this.doctorModelBinding);
        this.titleBar = (CustomTitleBar) bindings[6];
        this.scrollView = (ScrollView) bindings[7];
        this.ivHead = (ImageView) bindings[8];
        this.voiceList = (ListView) bindings[9];
        this.frameLayout = (FrameLayout) bindings[10];
        setRootTag(root);
        // Leaves the binding fully dirty at the end of construction, so the first pass writes null
        // content and null models into the children before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 serviceModel set, 0x2 doctorInfo set, 0x4 full invalidate.
                dirtyFlags = 0x4L;
        }
        // The children are invalidated as well, because executeBindings only hands them new
        // variables when this binding's own bits are set, and they would otherwise keep stale
        // views.
        userMsgTitleBinding.invalidateAll();
        doctorModelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child can be dirty while this binding is clean, for example after its own variable
        // changed, so both children are checked before reporting false.
        if (userMsgTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (doctorModelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 33 and 10 must match the variable ids used for this layout. A value of the wrong
            // type throws ClassCastException, and any other id returns false so the caller knows
            // the variable was not taken.
            case 33 :
                setServiceModel((ServiceModel) variable);
                break;
            case 10 :
                setDoctorInfo((DoctorInfoModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setServiceModel(ServiceModel serviceModel) {
        this.serviceModel = serviceModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts for this variable.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setDoctorInfo(DoctorInfoModel doctorInfo) {
        this.doctorInfo = doctorInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts at -1 but is overwritten with the full-invalidate bit by the constructor's call to
     * invalidateAll before any binding pass.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // The fields are read once into locals so that the whole pass works on one consistent pair
        // of values.
        ServiceModel serviceModel = this.serviceModel;
        DoctorInfoModel doctorInfo = this.doctorInfo;
        String serviceModelContent = null;

        // Mask 0x5 means "service model changed or full refresh". For example, after only
        // setDoctorInfo the flags are 0x2: 0x2 & 0x5 is 0, so the content is left alone, while 0x2
        // & 0x6 is 2, so the doctor is forwarded.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
                if (serviceModel != null) {
                    // read serviceModel.content
                    serviceModelContent = serviceModel.getContent();
                }
        }
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, serviceModelContent);
            // The whole model goes to the child, including null, and the child then reads its own
            // fields from it.
            this.userMsgTitleBinding.setServiceInfo(serviceModel);
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            this.doctorModelBinding.setDoctorInfo(doctorInfo);
        }
        // Runs the children's pending work at once, so the values just forwarded appear in this
        // same pass and not a frame later.
        executeBindingsOn(userMsgTitleBinding);
        executeBindingsOn(doctorModelBinding);
    }

    public static ActivityQandAdetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // that reports the tag it found.
        if (!"layout/activity_qand_adetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQandAdetailsBinding(bindingComponent, view);
    }
}
