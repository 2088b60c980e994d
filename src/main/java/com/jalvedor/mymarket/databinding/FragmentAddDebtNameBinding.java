package com.jalvedor.mymarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.jalvedor.mymarket.R;

/**
 * Binding for the fragment_add_debt_name layout. It holds a final, non-null reference to each view
 * with an id that the code uses.
 */
public abstract class FragmentAddDebtNameBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView2;

  @NonNull
  public final ImageButton btnAddDebtName;

  @NonNull
  public final EditText editTextTextPersonAddress;

  @NonNull
  public final EditText editTextTextPersonPhone;

  @NonNull
  public final EditText editTextdebtname2;

  /**
   * Views come in field-name order. The three EditTexts share a type, so a swapped argument
   * compiles but points the field at the wrong view.
   */
  protected FragmentAddDebtNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView2, ImageButton btnAddDebtName, EditText editTextTextPersonAddress,
      EditText editTextTextPersonPhone, EditText editTextdebtname2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView2 = adView2;
    this.btnAddDebtName = btnAddDebtName;
    this.editTextTextPersonAddress = editTextTextPersonAddress;
    this.editTextTextPersonPhone = editTextTextPersonPhone;
    this.editTextdebtname2 = editTextdebtname2;
  }

  @NonNull
  public static FragmentAddDebtNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a tree with no parent and does not attach it. The top element's layout parameters are
   * therefore not applied by LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static FragmentAddDebtNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDebtNameBinding>inflateInternal(inflater, R.layout.fragment_add_debt_name, null, false, component);
  }
}
