/*
 * Exposes the views of the fragment_edit layout as public final fields, set once by the protected
 * constructor, which FragmentEditBindingImpl calls with views it finds by id. The two static
 * inflate methods are the entry points. The one-argument form passes DataBindingUtil's default
 * component to the deprecated form. That form inflates R.layout.fragment_edit with no parent and
 * lets the data binding library build the concrete binding.
 */
package com.jalvedor.mymarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvedor.mymarket.R;

/**
 * Binding for the fragment_edit layout. It holds a final, non-null reference to each view with an
 * id that the code uses.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView5;

  @NonNull
  public final Button btnSendPost;

  @NonNull
  public final EditText etxtItemName;

  @NonNull
  public final EditText etxtItemPrice;

  @NonNull
  public final EditText etxtProfit;

  @NonNull
  public final EditText etxtcount;

  @NonNull
  public final FloatingActionButton floatingActionButtondelpost;

  @NonNull
  public final RadioButton priceinsyp;

  @NonNull
  public final RadioButton priceinusd;

  /**
   * FragmentEditBindingImpl fills this from slot 5, with priceinusd from slot 6 and priceinsyp
   * from slot 7.
   */
  @NonNull
  public final RadioGroup rgPriceIn;

  @NonNull
  public final ProgressBar setupProgressBar3;

  /**
   * Views come in field-name order; fields of the same type must not be swapped.
   */
  protected FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView5, Button btnSendPost, EditText etxtItemName, EditText etxtItemPrice,
      EditText etxtProfit, EditText etxtcount, FloatingActionButton floatingActionButtondelpost,
      RadioButton priceinsyp, RadioButton priceinusd, RadioGroup rgPriceIn,
      ProgressBar setupProgressBar3) {
    // _localFieldCount sizes the base class's table of observed fields; FragmentEditBindingImpl
    // passes 0, so no field is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView5 = adView5;
    this.btnSendPost = btnSendPost;
    this.etxtItemName = etxtItemName;
    this.etxtItemPrice = etxtItemPrice;
    this.etxtProfit = etxtProfit;
    this.etxtcount = etxtcount;
    this.floatingActionButtondelpost = floatingActionButtondelpost;
    this.priceinsyp = priceinsyp;
    this.priceinusd = priceinusd;
    this.rgPriceIn = rgPriceIn;
    this.setupProgressBar3 = setupProgressBar3;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root unattached, so the caller must
    // place getRoot() in its own container.
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit, null, false, component);
  }
}
