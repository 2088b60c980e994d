package com.jalvedor.mymarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.jalvedor.mymarket.R;

/**
 * Binding for the fragment_tools layout. It holds a final, non-null reference to each view with an
 * id that the code uses.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final Button aboutapp;

  @NonNull
  public final AdView adView7;

  @NonNull
  public final Button buttonempapp;

  @NonNull
  public final Button moreapps;

  @NonNull
  public final Button pp;

  @NonNull
  public final Button resetpassword;

  @NonNull
  public final Button signout;

  /**
   * Views come in field-name order; fields of the same type must not be swapped.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button aboutapp, AdView adView7, Button buttonempapp, Button moreapps, Button pp,
      Button resetpassword, Button signout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutapp = aboutapp;
    this.adView7 = adView7;
    this.buttonempapp = buttonempapp;
    this.moreapps = moreapps;
    this.pp = pp;
    this.resetpassword = resetpassword;
    this.signout = signout;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a tree with no parent and does not attach it. The top element's layout parameters are
   * therefore not applied by LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }
}
