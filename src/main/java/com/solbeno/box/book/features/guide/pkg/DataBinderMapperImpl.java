/*
 * Maps this module's two data-binding layouts to their binding classes. getDataBinder turns a
 * global layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then chooses the
 * large-screen or default implementation from the root view's tag. getLayoutId goes the other way,
 * from a tag string to the layout id, and convertBrIdToString names variable ids.
 * collectDependencies returns the mappers of three other modules to be used alongside this one.
 */
package com.solbeno.box.book.features.guide.pkg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.features.guide.pkg.databinding.ActivityProductIntroductionPageBindingImpl;
import com.solbeno.box.book.features.guide.pkg.databinding.ActivityProductIntroductionPageBindingLargeImpl;
import com.solbeno.box.book.features.guide.pkg.databinding.ItemProductIntroductionPageBindingImpl;
import com.solbeno.box.book.features.guide.pkg.databinding.ItemProductIntroductionPageBindingLargeImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTINTRODUCTIONPAGE = 1;

  private static final int LAYOUT_ITEMPRODUCTINTRODUCTIONPAGE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_introduction_page, LAYOUT_ACTIVITYPRODUCTINTRODUCTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_introduction_page, LAYOUT_ITEMPRODUCTINTRODUCTIONPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module the lookup gives 0, the check below fails, and null is
    // returned so a different mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which resource variant was inflated; a view from the large-screen folder
      // carries layout-large/activity_product_introduction_page_0, picking the Large
      // implementation.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRODUCTINTRODUCTIONPAGE: {
          if ("layout-large/activity_product_introduction_page_0".equals(tag)) {
            return new ActivityProductIntroductionPageBindingLargeImpl(component, view);
          }
          if ("layout/activity_product_introduction_page_0".equals(tag)) {
            return new ActivityProductIntroductionPageBindingImpl(component, view);
          }
          // A known layout with an unrecognised tag throws instead of returning null, so callers
          // never get a binding for the wrong view structure.
          throw new IllegalArgumentException("The tag for activity_product_introduction_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTINTRODUCTIONPAGE: {
          if ("layout-large/item_product_introduction_page_0".equals(tag)) {
            return new ItemProductIntroductionPageBindingLargeImpl(component, view);
          }
          if ("layout/item_product_introduction_page_0".equals(tag)) {
            return new ItemProductIntroductionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_introduction_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout still falls through to null here, but only
      // after the first view's tag has been checked as non-null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both variants of a layout map to one id; for example
    // layout-large/item_product_introduction_page_0 and layout/item_product_introduction_page_0
    // both give R.layout.item_product_introduction_page, while an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solbeno.box.book.common.DataBinderMapperImpl());
    result.add(new com.solbeno.box.book.features.home.pkg.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is filled only when the class is first used, on the first
   * name lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "contentLinkers");
      sKeys.put(3, "data");
      sKeys.put(4, "icon");
      sKeys.put(5, "leftData");
      sKeys.put(6, "position");
      sKeys.put(7, "rightData");
      sKeys.put(8, "view");
      sKeys.put(9, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Four keys, two tag variants for each of the two layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout-large/activity_product_introduction_page_0", R.layout.activity_product_introduction_page);
      sKeys.put("layout/activity_product_introduction_page_0", R.layout.activity_product_introduction_page);
      sKeys.put("layout-large/item_product_introduction_page_0", R.layout.item_product_introduction_page);
      sKeys.put("layout/item_product_introduction_page_0", R.layout.item_product_introduction_page);
    }
  }
}
