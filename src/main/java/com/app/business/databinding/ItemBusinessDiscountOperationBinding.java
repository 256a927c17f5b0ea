/*
 * Binds one BusinessDiscountOperationItem to a container with a single ImageView. The item's
 * selected state chooses which of two drawables becomes the icon's background, and a tap anywhere
 * on the container calls the item's onClickToggle. setItem and invalidateAll set bits in
 * dirtyFlags and request a rebind; executeBindings takes and clears them under the lock and then
 * applies the drawable and listener. Instances are obtained through bind after a check of the root
 * view's tag.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.app.business.R;
import com.app.business.item.BusinessDiscountOperationItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemBusinessDiscountOperationBinding extends ViewDataBinding {
    
    private static final IncludedLayouts includedLayouts=null;
    
    private static final SparseIntArray viewsWithIds=null;
    
    private final AutoLinearLayout container;
    
    private final ImageView icon;
    
    private BusinessDiscountOperationItem item;
    
    /**
     * Created on first need and kept for later passes, so rebinding only re-points it at the
     * current item.
     */
    private OnClickListenerImpl clickListener;
    // runtime flags for UI dirty state
    private long dirtyFlags=-1;
    
    public ItemBusinessDiscountOperationBinding( DataBindingComponent bindingComponent, View root) {
        super(bindingComponent,root,0);
        // Two slots: slot 0 is the root container, slot 1 the icon.
        final Object[] bindings=mapBindings( bindingComponent,root,2,includedLayouts,viewsWithIds);
        this.container=(AutoLinearLayout)bindings[0];
        this.container.setTag(null);
        this.icon=(ImageView)bindings[1];
        this.icon.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x2 so the first pass sets the icon and the listener even before
        // any item exists.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll(){
        synchronized(this){
            // Assigns the full-refresh bit, replacing the initial -1 and any pending item bit,
            // which 0x2 already covers.
            dirtyFlags=0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            // Stays true from construction until the first executeBindings has cleared the flags.
            return dirtyFlags !=0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet=true;
        // Only id 21 is recognised and routed to setItem; any other id returns false.
        switch(variableId){
            // item variable
            case 21:
                setItem( (BusinessDiscountOperationItem)variable);
                variableSet=true;
            break;
            default:
                variableSet=false;
        }
        return variableSet;
    }
    
    /**
     * A null item is accepted; the next pass then shows the unselected drawable and removes the
     * container's listener.
     */
    public void setItem(BusinessDiscountOperationItem item){
        this.item=item;
        synchronized(this){
            dirtyFlags|=0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // Item fields are not observed. A change to the selected state is therefore not shown
        // until setItem or invalidateAll runs again.
        return false;
    }
    
    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        // Takes a snapshot of the flags and clears them under the lock, so an update arriving
        // during binding schedules a new pass instead of being dropped.
        synchronized(this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }
        // Holds the drawable chosen from the selected state. It is filled only inside the 0x3
        // block and applied only under the same mask.
        Drawable drawableUtilsGetDrawableItemIsSelectedIconAndroidGraphicsDrawableDrawableRDrawableIcon_jiantou_shangRDrawableIcon_down_black=null;
        boolean itemIsSelected=false;
        com.app.business.item.BusinessDiscountOperationItem item=this.item;
        OnClickListenerImpl clickItemOnClickToggleAndroidViewViewOnClickListener=null;
        
        // Entered when either the item bit (0x1) or the full-refresh bit (0x2) is set.
        if((dirtyFlags&0x3L)!=0){
            
            // With a null item, itemIsSelected stays false and the listener stays null. The
            // container then loses its click handling and the down-arrow resource is chosen.
            if(item!=null){
                // read item.isSelected
                itemIsSelected=item.isSelected();
                
                
                if(clickListener==null){
                    clickListener=new OnClickListenerImpl();
                }
                clickItemOnClickToggleAndroidViewViewOnClickListener=clickListener.bindItem(item);
            }
        if((dirtyFlags&0x3L)!=0){
            if(itemIsSelected){
                dirtyFlags|=0x8L;
            }
            else{
                dirtyFlags|=0x4L;
            }
        }
        
        
        // read item.isSelected ? icon_jiantou_shang : icon_down_black
        drawableUtilsGetDrawableItemIsSelectedIconAndroidGraphicsDrawableDrawableRDrawableIcon_jiantou_shangRDrawableIcon_down_black=(itemIsSelected)?(getDrawableFromResource(icon,R.drawable.icon_jiantou_shang)):(getDrawableFromResource(icon,R.drawable.icon_down_black));
        }
        if((dirtyFlags&0x3L)!=0){
            // The listener goes on the whole container, not on the icon, so a tap anywhere in the
            // row toggles.
            this.container.setOnClickListener(clickItemOnClickToggleAndroidViewViewOnClickListener);
            // Sets the background rather than the image content. With isSelected true the
            // background is icon_jiantou_shang; with false, or a null item, it is icon_down_black.
            ViewBindingAdapter.setBackground(this.icon,drawableUtilsGetDrawableItemIsSelectedIconAndroidGraphicsDrawableDrawableRDrawableIcon_jiantou_shangRDrawableIcon_down_black);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BusinessDiscountOperationItem value;
        public OnClickListenerImpl bindItem(BusinessDiscountOperationItem value) {
            this.value=value;
            // A null value yields a null listener, which clears the container's click handling.
            return (value==null)?null:this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Calls the item directly. The icon redraws only after someone calls setItem or
            // invalidateAll, because no field change is observed here.
            this.value.onClickToggle(arg0);
        }
    }
    
    public static ItemBusinessDiscountOperationBinding bind(View view,DataBindingComponent bindingComponent){
        // Throws a RuntimeException when the root view's tag is missing or belongs to another
        // layout.
        if(!"layout/item_business_discount_operation_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }
        return new ItemBusinessDiscountOperationBinding(bindingComponent,view);
    }
}
