/*
 * Concrete binding for the edit-debt layout. It walks the inflated tree once and collects 26 views
 * into an array, indexed by the table in the static block. It then hands them to the parent
 * constructor in the parent's parameter order. The layout has no binding expressions, so the dirty
 * flag only records that a rebind was requested: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. The constructor calls
 * invalidateAll last, after the root tag is set, so the first rebind it schedules runs on a fully
 * built binding.
 */
package com.jalvedor.mymarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvedor.mymarket.R;

public class FragmentEditDebtForNameBindingImpl extends FragmentEditDebtForNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, which has no entry here, so the ids run from 1 to 25 and mapBindings
        // is asked for 26 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout6, 1);
        sViewsWithIds.put(R.id.textView27, 2);
        sViewsWithIds.put(R.id.btnSendPost2, 3);
        sViewsWithIds.put(R.id.setupProgressBar4, 4);
        sViewsWithIds.put(R.id.rgpors, 5);
        sViewsWithIds.put(R.id.rbhetakebydebt, 6);
        sViewsWithIds.put(R.id.rbhepaydebt, 7);
        sViewsWithIds.put(R.id.cardView10, 8);
        sViewsWithIds.put(R.id.textView29, 9);
        sViewsWithIds.put(R.id.etxtdebtitemname, 10);
        sViewsWithIds.put(R.id.cardView11, 11);
        sViewsWithIds.put(R.id.textView30, 12);
        sViewsWithIds.put(R.id.linearLayout2, 13);
        sViewsWithIds.put(R.id.etxtdebtdate, 14);
        sViewsWithIds.put(R.id.pickdate, 15);
        sViewsWithIds.put(R.id.cardView12, 16);
        sViewsWithIds.put(R.id.textView32, 17);
        sViewsWithIds.put(R.id.rgdebtcoin, 18);
        sViewsWithIds.put(R.id.rbdebtcoinUSD, 19);
        sViewsWithIds.put(R.id.rbDebtcoinSYP, 20);
        sViewsWithIds.put(R.id.cardView9, 21);
        sViewsWithIds.put(R.id.textView33, 22);
        sViewsWithIds.put(R.id.etxtdebtAmount, 23);
        sViewsWithIds.put(R.id.adView4, 24);
        sViewsWithIds.put(R.id.floatingActionButtondelete, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditDebtForNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: mapBindings stores the view with id etxtdebtAmount at slot 23, and the private
        // constructor casts bindings[23] to EditText for the etxtdebtAmount parameter. Changing a
        // number in the table without changing the matching index below hands the wrong view to a
        // field or throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentEditDebtForNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so each
        // cast must name the slot of the view meant for that parameter. The leading 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[24]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view during inflation. setRootTag then stores this
        // binding on root, so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes here in step with executeBindings and hasPendingBindings,
        // which may run on another thread. requestRebind is called outside the lock.
        synchronized(this) {
                // Only one bit is used, since the layout has no variables or expressions to track
                // separately.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
