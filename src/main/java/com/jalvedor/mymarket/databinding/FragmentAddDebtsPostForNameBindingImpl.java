/*
 * Concrete binding for fragment_add_debts_post_for_name. mapBindings walks the view tree with the
 * id-to-slot table and fills a nine-slot array. The constructor casts each slot and passes the
 * views to the superclass in field-name order. It then links the ScrollView root to this binding
 * and sets a single dirty bit, which executeBindings clears without touching any view because the
 * layout binds no expressions.
 */
package com.jalvedor.mymarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvedor.mymarket.R;

public class FragmentAddDebtsPostForNameBindingImpl extends FragmentAddDebtsPostForNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot index. Slot 0 belongs to the root, so ids use slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSendPost2, 1);
        sViewsWithIds.put(R.id.rgpors, 2);
        sViewsWithIds.put(R.id.etxtdebtitemname, 3);
        sViewsWithIds.put(R.id.etxtdebtdate, 4);
        sViewsWithIds.put(R.id.pickdate, 5);
        sViewsWithIds.put(R.id.rgdebtcoin, 6);
        sViewsWithIds.put(R.id.etxtdebtAmount, 7);
        sViewsWithIds.put(R.id.adView3, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddDebtsPostForNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus 8 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddDebtsPostForNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows field names, not slots. adView3 is slot 8, btnSendPost2 is slot 1
        // and etxtdebtAmount is slot 7. The two RadioGroups come from slot 6 (rgdebtcoin) and slot
        // 2 (rgpors). A view whose type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared, then replaced by setRootTag with a link to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty; hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use and replaces the all-bits-set start value.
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
        // No variables exist, so every id reports true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
