package com.jalvedor.mymarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvedor.mymarket.R;

/**
 * Binding for the fragment_login layout. It holds a final, non-null reference to each view with an
 * id that the code uses.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Button buttonReg;

  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ProgressBar loginProgressBar;

  /**
   * Views come in field-name order; fields of the same type must not be swapped.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, Button buttonReg, EditText loginEmail, EditText loginPassword,
      ProgressBar loginProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.buttonReg = buttonReg;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.loginProgressBar = loginProgressBar;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a tree with no parent and does not attach it. The top element's layout parameters are
   * therefore not applied by LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }
}
