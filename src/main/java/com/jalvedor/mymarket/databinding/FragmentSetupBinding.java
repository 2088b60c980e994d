/*
 * Holds the three views of the fragment_setup layout, a Button, an EditText and a ProgressBar,
 * assigned once through the protected constructor that FragmentSetupBindingImpl calls with views
 * found by id. The inflate overloads inflate R.layout.fragment_setup with no parent, using the
 * default component unless one is given.
 */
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
 * Binding for the fragment_setup layout. It holds a final, non-null reference to each view with an
 * id that the code uses.
 */
public abstract class FragmentSetupBinding extends ViewDataBinding {
  @NonNull
  public final Button save;

  @NonNull
  public final EditText setupName;

  @NonNull
  public final ProgressBar setupProgressBar;

  /**
   * Arguments arrive in parameter order, not slot order: FragmentSetupBindingImpl passes slot 2
   * for save, slot 1 for setupName and slot 3 for setupProgressBar.
   */
  protected FragmentSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button save, EditText setupName, ProgressBar setupProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.save = save;
    this.setupName = setupName;
    this.setupProgressBar = setupProgressBar;
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupBinding>inflateInternal(inflater, R.layout.fragment_setup, null, false, component);
  }
}
