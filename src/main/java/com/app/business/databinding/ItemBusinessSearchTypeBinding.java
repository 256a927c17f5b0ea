/*
 * Binds one search-type tab. The item's keyword fills a label, the selected state sets the label
 * text color and the indicator's background color, and the last item hides its indicator. A tap on
 * the label goes through a single callback to the presenter's selectItem, with the item read at
 * click time. setItem and setPresenter each set their own dirtyFlags bit, and 0x4 forces a full
 * refresh. executeBindings clears the flags under the lock and then writes the views. bind checks
 * the root view's tag before construction.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.item.SearchTypeItem;
import com.app.business.ui.search.fragment.SearchTypeFragment;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemBusinessSearchTypeBinding extends ViewDataBinding  implements OnClickListener.Listener {
    
    private static final IncludedLayouts includedLayouts=null;
    
    private static final SparseIntArray viewsWithIds=null;
    
    private final AutoLinearLayout container;
    
    private final TextView label;
    /**
     * A plain View whose only role is its color and visibility; it has no content.
     */
    private final View indicator;
    
    /**
     * The label's only listener. It forwards to _internalCallbackOnClick with source id 1.
     */
    private final android.view.View.OnClickListener clickListener;
    
    private SearchTypeItem item;
    
    private SearchTypeFragment.SearchTypePresenter presenter;
    // runtime flags for UI dirty state
    private long dirtyFlags=-1;
    
    public ItemBusinessSearchTypeBinding( DataBindingComponent bindingComponent, View root) {
        super(bindingComponent,root,0);
        // Three slots: 0 the root container, 1 the label, 2 the indicator.
        final Object[] bindings=mapBindings( bindingComponent,root,3,includedLayouts,viewsWithIds);
        this.container=(AutoLinearLayout)bindings[0];
        this.container.setTag(null);
        this.label=(TextView)bindings[1];
        this.label.setTag(null);
        this.indicator=(View)bindings[2];
        this.indicator.setTag(null);
        setRootTag(root);
        clickListener=new OnClickListener(this,1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll(){
        synchronized(this){
            // Bit 0x4 is the full refresh, because 0x1 is the item and 0x2 the presenter.
            dirtyFlags=0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            return dirtyFlags !=0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet=true;
        // Id 21 routes to the item and id 31 to the presenter; other ids return false.
        switch(variableId){
            // item variable
            case 21:
                setItem( (SearchTypeItem)variable);
                variableSet=true;
            break;
            // presenter variable
            case 31:
                setPresenter( (SearchTypeFragment.SearchTypePresenter)variable);
                variableSet=true;
            break;
            default:
                variableSet=false;
        }
        return variableSet;
    }
    
    public void setItem(SearchTypeItem item){
        this.item=item;
        synchronized(this){
            dirtyFlags|=0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    /**
     * Sets bit 0x2, which executeBindings never tests, so no view is redrawn. The click callback
     * reads this.presenter when the tap happens.
     */
    public void setPresenter(SearchTypeFragment.SearchTypePresenter presenter){
        this.presenter=presenter;
        synchronized(this){
            dirtyFlags|=0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // The item is not observed, so a change to its selected state is drawn only after setItem
        // or invalidateAll.
        return false;
    }
    
    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        // Copy-and-clear under the lock so updates made during binding trigger another pass.
        synchronized(this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }
        int indicatorBgColorItemIsSelectedIndicatorHBd00B2CaEFont_black_5=0;
        boolean itemIsSelected=false;
        boolean itemIsLast=false;
        com.app.business.item.SearchTypeItem item=this.item;
        int indicatorVisibilityItemIsLastVISIBLEGONE=0;
        java.lang.String itemKeyword=null;
        com.app.business.ui.search.fragment.SearchTypeFragment.SearchTypePresenter presenter=this.presenter;
        int labelTextColorItemIsSelectedLabel00B2CaELabel_3E3A39 = 0;
        
        // Mask 0x5 means the item changed or a full refresh is due; a presenter-only change skips
        // every view update.
        if((dirtyFlags&0x5L)!=0){
            
            // For a null item, isSelected and isLast stay false and the keyword stays null. The
            // result is a blank label, unselected colors and a visible indicator.
            if(item!=null){
                // read item.isSelected
                itemIsSelected=item.isSelected();
                // read item.keyword
                itemKeyword=item.getKeyword();
                // read item.isLast
                itemIsLast=item.isLast();
            }
        if((dirtyFlags&0x5L)!=0){
            if(itemIsSelected){
                dirtyFlags|=0x10L;
            }
            else{
                dirtyFlags|=0x8L;
            }
        }
        if((dirtyFlags&0x5L)!=0){
            if(itemIsSelected){
                dirtyFlags |=0x100L;
            }
            else{
                dirtyFlags |=0x80L;
            }
        }
        
        
        // read item.isSelected? @color/00B2CA:@color/font_black_5
        indicatorBgColorItemIsSelectedIndicatorHBd00B2CaEFont_black_5=(itemIsSelected)?(getColorFromResource(indicator,R.color._00B2CA)):(getColorFromResource(indicator,R.color.font_black_5));
        // read item.isSelected? @color/00B2CA:@color/3E3A39
        labelTextColorItemIsSelectedLabel00B2CaELabel_3E3A39=(itemIsSelected)?(getColorFromResource(label,R.color._00B2CA)):(getColorFromResource(label, hc.ttsl.R.color._3E3A39));
        if((dirtyFlags&0x5L)!=0){
            if(itemIsLast){
                dirtyFlags|=0x40L;
            }
            else{
                dirtyFlags|=0x20L;
            }
        }
        
        
        // read item.isLast? View.GONE:View.VISIBLE
        indicatorVisibilityItemIsLastVISIBLEGONE=(itemIsLast)?(android.view.View.GONE):(android.view.View.VISIBLE);
        }
        // Attached once on a full refresh, and only to the label, so taps elsewhere in the
        // container are not handled here.
        if((dirtyFlags&0x4L)!=0){
            this.label.setOnClickListener(clickListener);
        }
        if((dirtyFlags&0x5L)!=0){
            // A null keyword clears the label text.
            TextViewBindingAdapter.setText(this.label,itemKeyword);
            // When selected, both label and indicator use R.color._00B2CA. When unselected, each
            // uses its own separate resource, so the two colors differ only in that state.
            this.label.setTextColor(labelTextColorItemIsSelectedLabel00B2CaELabel_3E3A39);
            // convertColorToDrawable wraps the resolved color int in a drawable so it can serve as
            // the indicator's background.
            ViewBindingAdapter.setBackground(this.indicator, Converters.convertColorToDrawable(indicatorBgColorItemIsSelectedIndicatorHBd00B2CaEFont_black_5));
            // GONE takes the indicator out of the layout completely. For example, with isLast true
            // the last tab shows no indicator; every other tab shows it.
            this.indicator.setVisibility(indicatorVisibilityItemIsLastVISIBLEGONE);
        }
    }
    
    /**
     * The sourceId is ignored because this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId,View callbackArg_0){
        // localize variables for thread safety
        // presenter
        com.app.business.ui.search.fragment.SearchTypeFragment.SearchTypePresenter presenter=this.presenter;
        // item
        com.app.business.item.SearchTypeItem item=this.item;
        
        
        
        // A tap before any presenter is set does nothing. A null item is still passed to
        // selectItem when a presenter exists.
        if((presenter!=null)){
            presenter.selectItem(item);
        }
    }
    
    public static ItemBusinessSearchTypeBinding bind(View view,DataBindingComponent bindingComponent){
        // Throws a RuntimeException unless the root view carries this layout's tag.
        if(!"layout/item_business_search_type_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }
        return new ItemBusinessSearchTypeBinding(bindingComponent,view);
    }
}
