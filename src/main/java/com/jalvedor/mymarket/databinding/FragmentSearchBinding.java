/*
 * Holds four views of the fragment_search layout, an EditText, an ImageButton, a RecyclerView and
 * a TextView, each set once by the protected constructor. inflate without a component takes
 * DataBindingUtil's default and passes it to the deprecated overload. That overload inflates
 * R.layout.fragment_search unattached and leaves the data binding library to build the concrete
 * binding.
 */
package com.jalvedor.mymarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedor.mymarket.R;

/**
 * Binding for the fragment_search layout. It holds a final, non-null reference to each view with an
 * id that the code uses.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etxtsearchtext;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final RecyclerView searchrecycler;

  @NonNull
  public final TextView txtlastprice2;

  /**
   * FragmentSearchBindingImpl passes 0 observed fields and slots 1, 2, 4 and 3 for these four
   * views, since searchrecycler sits in slot 4 and txtlastprice2 in slot 3.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etxtsearchtext, ImageButton search, RecyclerView searchrecycler,
      TextView txtlastprice2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etxtsearchtext = etxtsearchtext;
    this.search = search;
    this.searchrecycler = searchrecycler;
    this.txtlastprice2 = txtlastprice2;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }
}
