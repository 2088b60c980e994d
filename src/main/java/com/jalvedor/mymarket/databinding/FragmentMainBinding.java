/*
 * Abstract binding for the fragment_main layout that exposes eleven final view fields, each set
 * once by the protected constructor from views a subclass supplies. The static inflate methods
 * delegate to ViewDataBinding.inflateInternal with the fragment_main layout id, no parent and
 * attach set to false, so the caller must place the returned root in a container itself. The
 * one-argument form fills in the default component from DataBindingUtil.
 */
package com.jalvedor.mymarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jalvedor.mymarket.R;

/**
 * Binding for the fragment_main layout, with the views MainFragment uses.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView8;

  @NonNull
  public final Button btnupdateprice;

  @NonNull
  public final EditText etxtnewprice;

  @NonNull
  public final FloatingActionButton floatingActionButtonaddpost;

  /**
   * Three fields share the ImageButton type, so swapping their constructor arguments still
   * compiles but points each field at the wrong button.
   */
  @NonNull
  public final ImageButton imageButtondebts;

  @NonNull
  public final ImageButton imageButtonsearch;

  @NonNull
  public final ImageButton imageButtontools;

  @NonNull
  public final RecyclerView mainrecycler;

  @NonNull
  public final TabLayout tablayout;

  /**
   * txtlastprice and txtmarketname are both TextViews and sit next to each other in the
   * constructor, which makes them easy to swap unnoticed.
   */
  @NonNull
  public final TextView txtlastprice;

  @NonNull
  public final TextView txtmarketname;

  /**
   * Views come in field-name order.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView8, Button btnupdateprice, EditText etxtnewprice,
      FloatingActionButton floatingActionButtonaddpost, ImageButton imageButtondebts,
      ImageButton imageButtonsearch, ImageButton imageButtontools, RecyclerView mainrecycler,
      TabLayout tablayout, TextView txtlastprice, TextView txtmarketname) {
    // The base constructor stores the component, root and local field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView8 = adView8;
    this.btnupdateprice = btnupdateprice;
    this.etxtnewprice = etxtnewprice;
    this.floatingActionButtonaddpost = floatingActionButtonaddpost;
    this.imageButtondebts = imageButtondebts;
    this.imageButtonsearch = imageButtonsearch;
    this.imageButtontools = imageButtontools;
    this.mainrecycler = mainrecycler;
    this.tablayout = tablayout;
    this.txtlastprice = txtlastprice;
    this.txtmarketname = txtmarketname;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a tree with no parent and does not attach it.
   */
  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, LayoutInflater does not apply the top element's layout
    // parameters.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }
}
