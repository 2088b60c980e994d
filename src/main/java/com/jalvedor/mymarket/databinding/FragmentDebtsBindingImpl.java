/*
 * Concrete binding for fragment_debts. mapBindings walks the view tree with the id-to-slot table
 * and fills a twelve-slot array. The constructor casts each slot to its view type and passes the
 * views to the superclass in field-name order. It then links the root LinearLayout to this binding
 * and sets one dirty bit. executeBindings only clears that bit, because the layout binds no
 * expressions.
 */
package com.jalvedor.mymarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvedor.mymarket.R;

public class FragmentDebtsBindingImpl extends FragmentDebtsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot index. Slot 0 belongs to the root, so ids use slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton2opensearch, 1);
        sViewsWithIds.put(R.id.searchlinearlayout, 2);
        sViewsWithIds.put(R.id.searchdebtname, 3);
        sViewsWithIds.put(R.id.imageButtonviewsearch2, 4);
        sViewsWithIds.put(R.id.closesearch, 5);
        sViewsWithIds.put(R.id.textView52, 6);
        sViewsWithIds.put(R.id.minetotalusddebt, 7);
        sViewsWithIds.put(R.id.textView54, 8);
        sViewsWithIds.put(R.id.minetotalsypdebt, 9);
        sViewsWithIds.put(R.id.debtsRecycler, 10);
        sViewsWithIds.put(R.id.floatingActionButtonadddebtname, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDebtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus 11 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDebtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order. closesearch reads slot 5, debtsRecycler 10,
        // floatingActionButtonadddebtname 11, imageButton2opensearch 1 and imageButtonviewsearch2
        // 4. minetotalsypdebt reads 9, minetotalusddebt 7, searchdebtname 3, searchlinearlayout 2,
        // textView52 6 and textView54 8. A view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then replaced by setRootTag with a link to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings reports true until executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and replaces the all-bits-set start value; requestRebind
                // runs outside the lock.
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
        // The layout has no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are observed, so a change never asks for a rebind.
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
