/*
 * Resolves this module's two layouts to their binding classes. INTERNAL_LAYOUT_ID_LOOKUP first
 * turns a layout resource id into a small local constant. The root view's tag must then equal the
 * expected marker string before the matching Impl is built. getLayoutId turns a tag back into a
 * resource id, and convertBrIdToString gives the name for a variable id. collectDependencies
 * returns the base adapters mapper.
 */
package com.solbeno.box.book.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.common.databinding.DialogJojoLoadingBindingImpl;
import com.solbeno.box.book.common.databinding.ItemRecyclerEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not handled here.
   */
  private static final int LAYOUT_DIALOGJOJOLOADING = 1;

  private static final int LAYOUT_ITEMRECYCLEREMPTY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jojo_loading, LAYOUT_DIALOGJOJOLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_empty, LAYOUT_ITEMRECYCLEREMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout.dialog_jojo_loading gives 1 and R.layout.item_recycler_empty gives 2; any other id
    // gives 0 and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag cannot be matched to a layout variant, so it fails at once instead of
        // being treated as unknown.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGJOJOLOADING: {
          // Only the _0 tag is accepted; any other tag throws here instead of falling through to
          // null.
          if ("layout/dialog_jojo_loading_0".equals(tag)) {
            return new DialogJojoLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_jojo_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEREMPTY: {
          if ("layout/item_recycler_empty_0".equals(tag)) {
            return new ItemRecyclerEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_empty is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array cannot be inspected, so it is treated as unhandled.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; no layout here builds a multi-root binding, so even
      // a known layout returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gets null from the HashMap and becomes 0, the same "no layout" value that
    // getDataBinder tests for.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not one of the four keys from 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "position");
      sKeys.put(3, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // These tags map to the same resource ids as INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId and
      // getDataBinder resolve the same two layouts.
      sKeys.put("layout/dialog_jojo_loading_0", com.solbeno.box.book.common.R.layout.dialog_jojo_loading);
      sKeys.put("layout/item_recycler_empty_0", com.solbeno.box.book.common.R.layout.item_recycler_empty);
    }
  }
}
