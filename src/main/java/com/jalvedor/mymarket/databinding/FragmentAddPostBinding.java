/*
 * Holds references to eight views of fragment_add_post and inflates that layout through the
 * data-binding library. FragmentAddPostBindingImpl supplies each view from the inflated tree,
 * passing them to the constructor in the order of its parameters.
 */
package com.jalvedor.mymarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.jalvedor.mymarket.R;

/**
 * Binding for the fragment_add_post layout. It holds a final, non-null reference to each view with an
 * id that the code uses.
 */
public abstract class FragmentAddPostBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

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
  public final RadioGroup rgPriceIn;

  @NonNull
  public final ProgressBar setupProgressBar2;

  /**
   * Views come in field-name order; fields of the same type must not be swapped.
   */
  protected FragmentAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btnSendPost, EditText etxtItemName, EditText etxtItemPrice,
      EditText etxtProfit, EditText etxtcount, RadioGroup rgPriceIn,
      ProgressBar setupProgressBar2) {
    // The EditTexts arrive as etxtItemName, etxtItemPrice, etxtProfit and then etxtcount.
    // etxtcount sorts last because lowercase letters follow uppercase in character order, so all
    // four share a type and a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so each keeps the same view for the life of the
    // binding.
    this.adView = adView;
    this.btnSendPost = btnSendPost;
    this.etxtItemName = etxtItemName;
    this.etxtItemPrice = etxtItemPrice;
    this.etxtProfit = etxtProfit;
    this.etxtcount = etxtcount;
    this.rgPriceIn = rgPriceIn;
    this.setupProgressBar2 = setupProgressBar2;
  }

  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root detached, and the caller attaches
    // it.
    return ViewDataBinding.<FragmentAddPostBinding>inflateInternal(inflater, R.layout.fragment_add_post, null, false, component);
  }
}
