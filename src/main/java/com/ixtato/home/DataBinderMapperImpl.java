/*
 * Binds the home module's one layout, fragment_home, whose root view must carry the tag
 * "layout/fragment_home_0". Other layout ids get null, and collectDependencies names the base
 * adapters, lib and push mappers for merging.
 */
package com.ixtato.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtato.home.databinding.FragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.fragment_home) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_home_0".equals(tag)) {
        return new FragmentHomeBindingImpl(component, view);
      }
      // A null tag and a wrong tag fail with different exceptions.
      throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from an array of views, so this always gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check above: that exact tag gives R.layout.fragment_home, and any other
    // tag or null gives 0.
    return "layout/fragment_home_0".equals(tag) ? R.layout.fragment_home : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable names are kept here, so every id yields null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.lib.DataBinderMapperImpl());
    result.add(new com.android.push.DataBinderMapperImpl());
    return result;
  }
}
