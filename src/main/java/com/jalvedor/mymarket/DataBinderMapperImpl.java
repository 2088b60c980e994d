/*
 * Turns a layout resource id and its already-inflated root view into a new binding object for that
 * layout. The androidx mapper of the same name registers this class with addMapper, so
 * DataBindingUtil's lookups reach it through the merged mapper. Each answer is a fresh binding
 * built from the given view, and null means this mapper has nothing for the request.
 */
package com.jalvedor.mymarket;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedor.mymarket.databinding.ActivityMainBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentAboutBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentAddDebtNameBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentAddDebtsPostForNameBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentAddPostBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentDebtsBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentEditBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentEditDebtForNameBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentEditPersonBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentItemsDebtBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentLoginBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentMainBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentRegisterBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentSearchBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentSetupBindingImpl;
import com.jalvedor.mymarket.databinding.FragmentToolsBindingImpl;

/**
 * Maps each bound layout of the app to its binding class. No layout includes another or has
 * variables, so only the single-view lookup finds anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each case builds the matching Impl, whose constructor finds the views, tags the root and
    // schedules the first pass. For example, R.layout.fragment_about, which
    // FragmentAboutBinding.inflate passes to inflateInternal, yields a new
    // FragmentAboutBindingImpl over that view.
    switch (layoutId) {
      case R.layout.activity_main:
        return new ActivityMainBindingImpl(component, view);
      case R.layout.fragment_about:
        return new FragmentAboutBindingImpl(component, view);
      case R.layout.fragment_add_debt_name:
        return new FragmentAddDebtNameBindingImpl(component, view);
      case R.layout.fragment_add_debts_post_for_name:
        return new FragmentAddDebtsPostForNameBindingImpl(component, view);
      case R.layout.fragment_add_post:
        return new FragmentAddPostBindingImpl(component, view);
      case R.layout.fragment_debts:
        return new FragmentDebtsBindingImpl(component, view);
      case R.layout.fragment_edit:
        return new FragmentEditBindingImpl(component, view);
      case R.layout.fragment_edit_debt_for_name:
        return new FragmentEditDebtForNameBindingImpl(component, view);
      case R.layout.fragment_edit_person:
        return new FragmentEditPersonBindingImpl(component, view);
      case R.layout.fragment_items_debt:
        return new FragmentItemsDebtBindingImpl(component, view);
      case R.layout.fragment_login:
        return new FragmentLoginBindingImpl(component, view);
      case R.layout.fragment_main:
        return new FragmentMainBindingImpl(component, view);
      case R.layout.fragment_register:
        return new FragmentRegisterBindingImpl(component, view);
      case R.layout.fragment_search:
        return new FragmentSearchBindingImpl(component, view);
      case R.layout.fragment_setup:
        return new FragmentSetupBindingImpl(component, view);
      case R.layout.fragment_tools:
        return new FragmentToolsBindingImpl(component, view);
    }
    // Any id without a case, such as a layout with no binding markup, falls through to null, so
    // the caller gets no binding from this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every multi-root lookup returns null, so a layout whose root spans several views gets no
    // binding here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Resource ids are never 0, so this answer means that no tag resolves to a layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR id gets a name; the result is null for every id.
    return null;
  }
}
