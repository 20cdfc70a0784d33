/*
 * Answers data binding's lookups for a module without layouts: no binding or layout id is ever
 * found, BR ids are named by reflection, and the base adapters mapper is its one dependency.
 */
package com.bridabex.android.models;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper of the models module, which the other modules' mappers name as a
 * dependency. The module has no data-binding layouts, only its BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that BR does not declare; the first call loads InnerBrLookup and so
    // builds the table.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its static block runs once, on first use, mapping each public BR field's int value to the
   * field's name; if two fields share a value, the one read last wins.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      for (java.lang.reflect.Field field : BR.class.getFields()) {
        try {
          sKeys.put(field.getInt(null), field.getName());
        } catch (IllegalAccessException e) {
          // The BR fields are public and static, so a failed read is treated as impossible.
          throw new AssertionError(e);
        }
      }
    }
  }
}
