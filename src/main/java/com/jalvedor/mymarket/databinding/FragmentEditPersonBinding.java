/*
 * Gives direct, typed access to the views of the fragment_edit_person layout through fourteen
 * final fields, which the protected constructor sets once. A concrete subclass is produced only
 * through the inflate or bind factories. These either build the tree from
 * R.layout.fragment_edit_person or wrap a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, so
 * every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id.
 */
package com.jalvedor.mymarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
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

public abstract class FragmentEditPersonBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView6;

  @NonNull
  public final ImageButton btnAddDebtName;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Each EditText hands back raw user text; nothing in this class checks or formats the contents.
   */
  @NonNull
  public final EditText editTextTextPersonAddress;

  @NonNull
  public final EditText editTextTextPersonPhone;

  @NonNull
  public final EditText editTextdebtname2;

  /**
   * This field is typed as FloatingActionButton, while btnAddDebtName is a plain ImageButton, so
   * FAB-only calls work on this field alone.
   */
  @NonNull
  public final FloatingActionButton floatingActionButtoneditperson;

  /**
   * Whoever holds the binding shows or hides this view; the binding itself never touches its
   * visibility.
   */
  @NonNull
  public final ProgressBar setupProgressBar5;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  /**
   * The parameters arrive in field-declaration order. The subclass passes 0 for _localFieldCount,
   * so the base class tracks no observable fields.
   */
  protected FragmentEditPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView6, ImageButton btnAddDebtName, CardView cardView7, CardView cardView8,
      ConstraintLayout constraintLayout7, EditText editTextTextPersonAddress,
      EditText editTextTextPersonPhone, EditText editTextdebtname2,
      FloatingActionButton floatingActionButtoneditperson, ProgressBar setupProgressBar5,
      TextView textView42, TextView textView43, TextView textView44, TextView textView45) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView6 = adView6;
    this.btnAddDebtName = btnAddDebtName;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.constraintLayout7 = constraintLayout7;
    this.editTextTextPersonAddress = editTextTextPersonAddress;
    this.editTextTextPersonPhone = editTextTextPersonPhone;
    this.editTextdebtname2 = editTextdebtname2;
    this.floatingActionButtoneditperson = floatingActionButtoneditperson;
    this.setupProgressBar5 = setupProgressBar5;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
  }

  /**
   * Use this when there is a parent container: the parent supplies layout parameters, and
   * attachToRoot decides whether the new root is added to it now.
   */
  @NonNull
  public static FragmentEditPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPersonBinding>inflateInternal(inflater, R.layout.fragment_edit_person, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not applied until it is placed
   * in a container.
   */
  @NonNull
  public static FragmentEditPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPersonBinding>inflateInternal(inflater, R.layout.fragment_edit_person, null, false, component);
  }

  /**
   * Use this when the view already exists, such as one created by a plain LayoutInflater from
   * fragment_edit_person; no new views are created.
   */
  public static FragmentEditPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. The general binding returned for the layout id
   * is cast to this class.
   */
  @Deprecated
  public static FragmentEditPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditPersonBinding)bind(component, view, R.layout.fragment_edit_person);
  }
}
