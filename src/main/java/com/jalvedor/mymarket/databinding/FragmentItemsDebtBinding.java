/*
 * Exposes typed references to the views of the fragment_items_debt layout: a RecyclerView, a
 * TabLayout with two TabItem fields, several TextView and LinearLayout fields, and one
 * ImageButton. The protected constructor stores each view once in a final field, and instances
 * come only from the static inflate and bind methods. The inflate overloads build the tree from
 * R.layout.fragment_items_debt through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.jalvedor.mymarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.jalvedor.mymarket.R;

public abstract class FragmentItemsDebtBinding extends ViewDataBinding {
  @NonNull
  public final TextView alldebtsyp;

  @NonNull
  public final TextView alldebtusd;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * This class attaches no adapter or layout manager to the list; the holder of the binding must
   * supply both before any rows can appear.
   */
  @NonNull
  public final RecyclerView debtrecycleritems;

  /**
   * Declared as ImageButton, so only ImageButton and View methods are reachable through this
   * field.
   */
  @NonNull
  public final ImageButton floatingActionButtonadddebt;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * The two TabItem fields sit alongside tablayout. This class wires no listener, so tab selection
   * is read and changed through the TabLayout by the caller.
   */
  @NonNull
  public final TabItem tabSYP;

  @NonNull
  public final TabItem tabUSD;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView txtAddedAt;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtpersonname;

  @NonNull
  public final TextView txtphone;

  /**
   * Fields arrive in declaration order, where uppercase letters sort before lowercase, so tabSYP
   * and tabUSD come before tablayout and txtAddedAt comes before txtpersonname. A subclass must
   * pass the views in exactly this order.
   */
  protected FragmentItemsDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alldebtsyp, TextView alldebtusd, ConstraintLayout constraintLayout2,
      RecyclerView debtrecycleritems, ImageButton floatingActionButtonadddebt,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      LinearLayout linearLayout9, TabItem tabSYP, TabItem tabUSD, TabLayout tablayout,
      TextView textView34, TextView textView36, TextView textView37, TextView textView38,
      TextView textView39, TextView textView41, TextView txtAddedAt, TextView txtAddress,
      TextView txtpersonname, TextView txtphone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alldebtsyp = alldebtsyp;
    this.alldebtusd = alldebtusd;
    this.constraintLayout2 = constraintLayout2;
    this.debtrecycleritems = debtrecycleritems;
    this.floatingActionButtonadddebt = floatingActionButtonadddebt;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout9 = linearLayout9;
    this.tabSYP = tabSYP;
    this.tabUSD = tabUSD;
    this.tablayout = tablayout;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView41 = textView41;
    this.txtAddedAt = txtAddedAt;
    this.txtAddress = txtAddress;
    this.txtpersonname = txtpersonname;
    this.txtphone = txtphone;
  }

  /**
   * Inflates with a parent container so layout parameters resolve against it. Pass attachToRoot
   * false when the caller, such as a Fragment returning its view, adds the root itself.
   */
  @NonNull
  public static FragmentItemsDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemsDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemsDebtBinding>inflateInternal(inflater, R.layout.fragment_items_debt, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout parameters stay unresolved until the view is put into a
   * container.
   */
  @NonNull
  public static FragmentItemsDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. It and the four-argument overload are where
   * R.layout.fragment_items_debt is named for inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentItemsDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemsDebtBinding>inflateInternal(inflater, R.layout.fragment_items_debt, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_items_debt instead of creating new views.
   */
  public static FragmentItemsDebtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
   * this class.
   */
  @Deprecated
  public static FragmentItemsDebtBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemsDebtBinding)bind(component, view, R.layout.fragment_items_debt);
  }
}
