/*
 * Drives one label from a SearchTypeRegionItem and hands its taps to a SearchRegionRegionPresenter
 * through onRegionSelected. The two setters store their value, OR in their bit and schedule a
 * rebind. executeBindings swaps the flags out under the lock and tests them against two masks. The
 * text and colour are rewritten when the item or a full refresh is pending, while the listener is
 * attached only on a full refresh. A tap reads the fields at that moment, so the presenter in
 * effect is whichever was set last.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.item.SearchTypeRegionItem;
import com.app.business.ui.search.fragment.SearchRegionFragment;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds a region row: a label coloured by selection that reports taps to the region presenter.
 */
public class ItemSearchTypeRegionBinding extends ViewDataBinding  implements OnClickListener.Listener {
    
    private static final IncludedLayouts includedLayouts=null;
    
    private static final SparseIntArray viewsWithIds=null;
    
    private final AutoLinearLayout container;
    
    private final TextView label;
    
    private final android.view.View.OnClickListener clickListener;
    
    private SearchTypeRegionItem item;
    
    private SearchRegionFragment.SearchRegionRegionPresenter presenter;
    // runtime flags for UI dirty state
    private long dirtyFlags=-1;
    
    public ItemSearchTypeRegionBinding( DataBindingComponent bindingComponent, View root) {
        super(bindingComponent,root,0);
        final Object[] bindings=mapBindings( bindingComponent,root,2,includedLayouts,viewsWithIds);
        this.container=(AutoLinearLayout)bindings[0];
        this.container.setTag(null);
        this.label=(TextView)bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        // A single listener is reused on every full refresh. Its source id 1 is handed back to
        // _internalCallbackOnClick, which does not branch on it.
        clickListener=new OnClickListener(this,1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll(){
        synchronized(this){
            // 0x4 marks a full rebind; item sets 0x1 and presenter sets 0x2.
            dirtyFlags=0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            // Any bit still set, including the presenter-only bit, counts as pending until the
            // next pass clears it.
            return dirtyFlags !=0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId,Object variable){
        // The default branch resets this to false, so only ids 21 and 31 report success.
        boolean variableSet=true;
        switch(variableId){
            // item variable
            case 21:
                setItem( (SearchTypeRegionItem)variable);
                variableSet=true;
            break;
            // presenter variable
            case 31:
                setPresenter( (SearchRegionFragment.SearchRegionRegionPresenter)variable);
                variableSet=true;
            break;
            default:
                variableSet=false;
        }
        return variableSet;
    }
    
    public void setItem(SearchTypeRegionItem item){
        this.item=item;
        synchronized(this){
            // ORed in so that the full refresh bit from invalidateAll survives until
            // executeBindings runs.
            dirtyFlags|=0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    public void setPresenter(SearchRegionFragment.SearchRegionRegionPresenter presenter){
        this.presenter=presenter;
        synchronized(this){
            // Bit 0x2 lies outside both masks in executeBindings, so the views are not touched.
            // The new presenter is read at tap time.
            dirtyFlags|=0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }
    
    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        synchronized(this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }
        boolean itemIsSelected=false;
        com.app.business.item.SearchTypeRegionItem item=this.item;
        java.lang.String itemRegionName=null;
        int labelTextColorItemIsSelectedLabel00B2CaELabel_3E3A39 = 0;
        
        // For example, flags 0x4 from the constructor give 0x4 & 0x5 = 4, so the text and colour
        // are set. Flags 0x1 do the same, while flags 0x2 skip this block.
        if((dirtyFlags&0x5L)!=0){
            
            // With a null item, the colour falls back to the unselected resource and the text is
            // set to null.
            if(item!=null){
                // read item.isSelected
                itemIsSelected=item.isSelected();
                // read item.regionName
                itemRegionName=item.getRegionName();
            }
        
        // read item.isSelected? @color/00B2CA:@color/3E3A39
        labelTextColorItemIsSelectedLabel00B2CaELabel_3E3A39=(itemIsSelected)?(getColorFromResource(label,R.color._00B2CA)):(getColorFromResource(label,R.color._3E3A39));
        }
        if((dirtyFlags&0x4L)!=0){
            // Runs on the 0x4 bit only, so the listener is attached once per full refresh rather
            // than on each item change.
            this.label.setOnClickListener(clickListener);
        }
        if((dirtyFlags&0x5L)!=0){
            TextViewBindingAdapter.setText(this.label,itemRegionName);
            this.label.setTextColor(labelTextColorItemIsSelectedLabel00B2CaELabel_3E3A39);
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(int sourceId,View callbackArg_0){
        // localize variables for thread safety
        // presenter
        com.app.business.ui.search.fragment.SearchRegionFragment.SearchRegionRegionPresenter presenter=this.presenter;
        // item
        com.app.business.item.SearchTypeRegionItem item=this.item;
        
        // A null presenter means the tap does nothing. A null item is passed through as it is.
        if((presenter!=null)){
            presenter.onRegionSelected(item);
        }
    }
    
    public static ItemSearchTypeRegionBinding bind(View view,DataBindingComponent bindingComponent){
        // A mismatched or missing tag throws a RuntimeException that names the tag found.
        if(!"layout/item_search_type_region_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }
        return new ItemSearchTypeRegionBinding(bindingComponent,view);
    }
}
