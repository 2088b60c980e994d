/*
 * Fills the FragmentEditBinding fields from a view tree. The static block maps each view id to a
 * slot, the public constructor has mapBindings walk the root into a 12-slot array, and the private
 * constructor casts each slot to its field type. After wiring the root it marks the binding dirty
 * with invalidateAll. executeBindings later only clears that flag, since the binding keeps no
 * variables and observes no fields, and mDirtyFlags is read and written under a lock on this.
 */
package com.jalvedor.mymarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvedor.mymarket.R;

public class FragmentEditBindingImpl extends FragmentEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot index. Slot 0 belongs to the root, so ids use slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etxtItemName, 1);
        sViewsWithIds.put(R.id.etxtcount, 2);
        sViewsWithIds.put(R.id.etxtItemPrice, 3);
        sViewsWithIds.put(R.id.etxtProfit, 4);
        sViewsWithIds.put(R.id.rgPriceIn, 5);
        sViewsWithIds.put(R.id.priceinusd, 6);
        sViewsWithIds.put(R.id.priceinsyp, 7);
        sViewsWithIds.put(R.id.btnSendPost, 8);
        sViewsWithIds.put(R.id.setupProgressBar3, 9);
        sViewsWithIds.put(R.id.floatingActionButtondelpost, 10);
        sViewsWithIds.put(R.id.adView5, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus 11 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and argument order differ: the base constructor takes adView5 first, which is
     * slot 11, then btnSendPost from slot 8 and etxtItemName from slot 1. A view missing from the
     * tree leaves its slot null, and the cast passes that null on.
     */
    private FragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then replaced by setRootTag with a link to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending; requestRebind then schedules
                // executeBindings, which resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared and no view is written, so hasPendingBindings reports false
        // from here until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
