/*
 * Holds references to eleven views of fragment_debts and inflates that layout through the
 * data-binding library. FragmentDebtsBindingImpl supplies each view from the inflated tree,
 * passing them in constructor-parameter order.
 */
package com.jalvedor.mymarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvedor.mymarket.R;

/**
 * Binding for the fragment_debts layout. It holds a final, non-null reference to each view with an
 * id that the code uses.
 */
public abstract class FragmentDebtsBinding extends ViewDataBinding {
  /**
   * Sorts first by name, so it is the first view argument even though its layout slot is 5.
   */
  @NonNull
  public final ImageButton closesearch;

  @NonNull
  public final RecyclerView debtsRecycler;

  @NonNull
  public final FloatingActionButton floatingActionButtonadddebtname;

  @NonNull
  public final ImageButton imageButton2opensearch;

  @NonNull
  public final ImageButton imageButtonviewsearch2;

  @NonNull
  public final TextView minetotalsypdebt;

  @NonNull
  public final TextView minetotalusddebt;

  @NonNull
  public final EditText searchdebtname;

  @NonNull
  public final LinearLayout searchlinearlayout;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView54;

  /**
   * Views come in field-name order. Three ImageButtons and four TextViews share a type, so a
   * swapped argument compiles but points the field at the wrong view.
   */
  protected FragmentDebtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closesearch, RecyclerView debtsRecycler,
      FloatingActionButton floatingActionButtonadddebtname, ImageButton imageButton2opensearch,
      ImageButton imageButtonviewsearch2, TextView minetotalsypdebt, TextView minetotalusddebt,
      EditText searchdebtname, LinearLayout searchlinearlayout, TextView textView52,
      TextView textView54) {
    // All eleven fields are final and set only here, so the views stay fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.closesearch = closesearch;
    this.debtsRecycler = debtsRecycler;
    this.floatingActionButtonadddebtname = floatingActionButtonadddebtname;
    this.imageButton2opensearch = imageButton2opensearch;
    this.imageButtonviewsearch2 = imageButtonviewsearch2;
    // minetotalsypdebt comes before minetotalusddebt because 's' sorts before 'u'. Both are
    // TextViews, so a swap would still compile.
    this.minetotalsypdebt = minetotalsypdebt;
    this.minetotalusddebt = minetotalusddebt;
    this.searchdebtname = searchdebtname;
    this.searchlinearlayout = searchlinearlayout;
    this.textView52 = textView52;
    this.textView54 = textView54;
  }

  @NonNull
  public static FragmentDebtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload passes the component on untyped, as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDebtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root unattached, so the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentDebtsBinding>inflateInternal(inflater, R.layout.fragment_debts, null, false, component);
  }
}
