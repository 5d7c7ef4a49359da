/*
 * Supplies a data-binding mapper for a module that declares no layouts of its own and lists two
 * dependency mappers. Lookups by layout or by tag find nothing here, and the single binding name
 * maps id 0 to "_all".
 */
package me.tatarka.bindingcollectionadapter2.ktx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray requiresTag = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is registered, so SparseArray.get returns null for any other id.
    String tmpVal = BindingNames.viewNames.get(id);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int tagIdx = 0;
    // requiresTag has no entries, so get returns its default of 0 and every layout id takes the
    // null return.
    tagIdx = requiresTag.get(layoutId);
    if (tagIdx > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int tagIdx = 0;
    tagIdx = requiresTag.get(layoutId);
    if (tagIdx > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No tag is known here, so every tag maps to 0.
    return 0;
  }

  private abstract static class BindingNames {
    static final SparseArray<String> viewNames = new SparseArray<String>(2);
    static {
      viewNames.put(0, "_all");
    }
  }
}
