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
 * Binding for the fragment_register layout. It holds a final, non-null reference to each view with an
 * id that the code uses.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignup;

  @NonNull
  public final EditText loginEmail2;

  @NonNull
  public final EditText loginPassword2;

  @NonNull
  public final EditText loginPassword3;

  @NonNull
  public final ProgressBar loginProgressBar2;

  /**
   * Views come in field-name order; fields of the same type must not be swapped.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignup, EditText loginEmail2, EditText loginPassword2, EditText loginPassword3,
      ProgressBar loginProgressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.loginEmail2 = loginEmail2;
    this.loginPassword2 = loginPassword2;
    this.loginPassword3 = loginPassword3;
    this.loginProgressBar2 = loginProgressBar2;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a tree with no parent and does not attach it. The top element's layout parameters are
   * therefore not applied by LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }
}
