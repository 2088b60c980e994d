package com.jalvedor.mymarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.jalvedor.mymarket.R;

/**
 * Binding for the fragment_add_debts_post_for_name layout. It holds a final, non-null reference to
 * each view with an id that the code uses.
 */
public abstract class FragmentAddDebtsPostForNameBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView3;

  @NonNull
  public final ImageButton btnSendPost2;

  @NonNull
  public final EditText etxtdebtAmount;

  @NonNull
  public final EditText etxtdebtdate;

  @NonNull
  public final EditText etxtdebtitemname;

  @NonNull
  public final ImageButton pickdate;

  @NonNull
  public final RadioGroup rgdebtcoin;

  @NonNull
  public final RadioGroup rgpors;

  /**
   * Views come in field-name order. EditTexts, ImageButtons and RadioGroups each share a type, so a
   * swapped argument compiles but points the field at the wrong view.
   */
  protected FragmentAddDebtsPostForNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView3, ImageButton btnSendPost2, EditText etxtdebtAmount,
      EditText etxtdebtdate, EditText etxtdebtitemname, ImageButton pickdate,
      RadioGroup rgdebtcoin, RadioGroup rgpors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView3 = adView3;
    this.btnSendPost2 = btnSendPost2;
    this.etxtdebtAmount = etxtdebtAmount;
    this.etxtdebtdate = etxtdebtdate;
    this.etxtdebtitemname = etxtdebtitemname;
    this.pickdate = pickdate;
    this.rgdebtcoin = rgdebtcoin;
    this.rgpors = rgpors;
  }

  @NonNull
  public static FragmentAddDebtsPostForNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a tree with no parent and does not attach it. The top element's layout parameters are
   * therefore not applied by LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static FragmentAddDebtsPostForNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDebtsPostForNameBinding>inflateInternal(inflater, R.layout.fragment_add_debts_post_for_name, null, false, component);
  }
}
