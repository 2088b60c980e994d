/*
 * Holds typed references to the views of the fragment_edit_debt_for_name layout, so callers reach
 * each view without looking it up by id. The static inflate methods build the view tree from
 * R.layout.fragment_edit_debt_for_name through ViewDataBinding.inflateInternal. The bind methods
 * wrap a view that was already inflated from that layout. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, so all inflate and
 * bind calls reach the same two library entry points. The fields are final and set once in the
 * constructor, so they point at the same view objects for the binding's whole life.
 */
package com.jalvedor.mymarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvedor.mymarket.R;

/**
 * The class is abstract and its constructor is protected, so callers get an instance only through
 * inflate or bind, never with new.
 */
public abstract class FragmentEditDebtForNameBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView4;

  @NonNull
  public final ImageButton btnSendPost2;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Holds whatever the user typed; this class does no parsing or checking of the text.
   */
  @NonNull
  public final EditText etxtdebtAmount;

  @NonNull
  public final EditText etxtdebtdate;

  @NonNull
  public final EditText etxtdebtitemname;

  /**
   * This field is typed as FloatingActionButton, while btnSendPost2 and pickdate are plain
   * ImageButton, so FAB methods such as show and hide are available only here.
   */
  @NonNull
  public final FloatingActionButton floatingActionButtondelete;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageButton pickdate;

  @NonNull
  public final RadioButton rbDebtcoinSYP;

  @NonNull
  public final RadioButton rbdebtcoinUSD;

  @NonNull
  public final RadioButton rbhepaydebt;

  @NonNull
  public final RadioButton rbhetakebydebt;

  @NonNull
  public final RadioGroup rgdebtcoin;

  @NonNull
  public final RadioGroup rgpors;

  @NonNull
  public final ProgressBar setupProgressBar4;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  /**
   * Receives the views in field-declaration order. _localFieldCount tells the base class how many
   * observable fields to track, and the subclass passes 0 because the layout binds no expressions.
   */
  protected FragmentEditDebtForNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView4, ImageButton btnSendPost2, CardView cardView10, CardView cardView11,
      CardView cardView12, CardView cardView9, ConstraintLayout constraintLayout6,
      EditText etxtdebtAmount, EditText etxtdebtdate, EditText etxtdebtitemname,
      FloatingActionButton floatingActionButtondelete, LinearLayout linearLayout2,
      ImageButton pickdate, RadioButton rbDebtcoinSYP, RadioButton rbdebtcoinUSD,
      RadioButton rbhepaydebt, RadioButton rbhetakebydebt, RadioGroup rgdebtcoin,
      RadioGroup rgpors, ProgressBar setupProgressBar4, TextView textView27, TextView textView29,
      TextView textView30, TextView textView32, TextView textView33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView4 = adView4;
    this.btnSendPost2 = btnSendPost2;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.cardView12 = cardView12;
    this.cardView9 = cardView9;
    this.constraintLayout6 = constraintLayout6;
    this.etxtdebtAmount = etxtdebtAmount;
    this.etxtdebtdate = etxtdebtdate;
    this.etxtdebtitemname = etxtdebtitemname;
    this.floatingActionButtondelete = floatingActionButtondelete;
    this.linearLayout2 = linearLayout2;
    this.pickdate = pickdate;
    this.rbDebtcoinSYP = rbDebtcoinSYP;
    this.rbdebtcoinUSD = rbdebtcoinUSD;
    this.rbhepaydebt = rbhepaydebt;
    this.rbhetakebydebt = rbhetakebydebt;
    this.rgdebtcoin = rgdebtcoin;
    this.rgpors = rgpors;
    this.setupProgressBar4 = setupProgressBar4;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  /**
   * Inflates a new tree from the layout. With attachToRoot false, the parent only supplies layout
   * parameters and the caller must add the returned root itself, which is the usual choice in
   * Fragment.onCreateView.
   */
  @NonNull
  public static FragmentEditDebtForNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. Together with the two-argument
   * overload, it is where the layout resource is actually named for inflation.
   */
  @Deprecated
  @NonNull
  public static FragmentEditDebtForNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDebtForNameBinding>inflateInternal(inflater, R.layout.fragment_edit_debt_for_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the layout's root
   * are not resolved against any container until the root is added somewhere.
   */
  @NonNull
  public static FragmentEditDebtForNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditDebtForNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDebtForNameBinding>inflateInternal(inflater, R.layout.fragment_edit_debt_for_name, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy, such as one already inflated from
   * fragment_edit_debt_for_name, instead of creating new views.
   */
  public static FragmentEditDebtForNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditDebtForNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
    // this class.
    return (FragmentEditDebtForNameBinding)bind(component, view, R.layout.fragment_edit_debt_for_name);
  }
}
