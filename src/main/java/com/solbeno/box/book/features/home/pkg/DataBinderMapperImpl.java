/*
 * Maps this module's layout resource ids and view tags to binding classes. The static lookup
 * tables are filled once when their classes load and are only read afterwards.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small case number for the switch in
 * getDataBinder. InnerLayoutIdLookup turns a root-view tag back into a resource id for
 * getLayoutId, and InnerBrLookup turns a BR id into its property name. A view is bound only when
 * its layout is listed here and its tag equals that layout's one expected string; unlisted layouts
 * yield null or 0, and collectDependencies names two further mappers.
 */
package com.solbeno.box.book.features.home.pkg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.box.book.features.home.pkg.databinding.ActivityFeatureFreeCourseBindingImpl;
import com.solbeno.box.book.features.home.pkg.databinding.ActivityFeatureHome2BindingImpl;
import com.solbeno.box.book.features.home.pkg.databinding.ItemHomeCardAboutUsBindingImpl;
import com.solbeno.box.book.features.home.pkg.databinding.ItemHomeCardActivityBindingImpl;
import com.solbeno.box.book.features.home.pkg.databinding.ItemHomeCardCourseBindingImpl;
import com.solbeno.box.book.features.home.pkg.databinding.ItemHomeCardNpcHolderBindingImpl;
import com.solbeno.box.book.features.home.pkg.databinding.ItemHomeMyClickViewBindingImpl;
import com.solbeno.box.book.features.home.pkg.databinding.ItemHomeRightToolBindingImpl;
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeCardCourseBindingImpl;
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeCardCourseBottomType1BindingImpl;
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeCardCourseBottomType2BindingImpl;
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeCardCourseBottomType3BindingImpl;
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeNpcBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's; each constant must stay unique and above 0.
   */
  private static final int LAYOUT_ACTIVITYFEATUREFREECOURSE = 1;

  private static final int LAYOUT_ACTIVITYFEATUREHOME2 = 2;

  private static final int LAYOUT_ITEMHOMECARDABOUTUS = 3;

  private static final int LAYOUT_ITEMHOMECARDACTIVITY = 4;

  private static final int LAYOUT_ITEMHOMECARDCOURSE = 5;

  private static final int LAYOUT_ITEMHOMECARDNPCHOLDER = 6;

  private static final int LAYOUT_ITEMHOMEMYCLICKVIEW = 7;

  private static final int LAYOUT_ITEMHOMERIGHTTOOL = 8;

  private static final int LAYOUT_VIEWHOMECARDCOURSE = 9;

  private static final int LAYOUT_VIEWHOMECARDCOURSEBOTTOMTYPE1 = 10;

  private static final int LAYOUT_VIEWHOMECARDCOURSEBOTTOMTYPE2 = 11;

  private static final int LAYOUT_VIEWHOMECARDCOURSEBOTTOMTYPE3 = 12;

  private static final int LAYOUT_VIEWHOMENPC = 13;

  /**
   * The initial capacity of 13 matches the thirteen entries put below. Adding a layout needs a
   * constant above, a put here, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // These puts run once during class initialisation, before any getDataBinder call can read the
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feature_free_course, LAYOUT_ACTIVITYFEATUREFREECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feature_home2, LAYOUT_ACTIVITYFEATUREHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card_about_us, LAYOUT_ITEMHOMECARDABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card_activity, LAYOUT_ITEMHOMECARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card_course, LAYOUT_ITEMHOMECARDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card_npc_holder, LAYOUT_ITEMHOMECARDNPCHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_my_click_view, LAYOUT_ITEMHOMEMYCLICKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_right_tool, LAYOUT_ITEMHOMERIGHTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_card_course, LAYOUT_VIEWHOMECARDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_card_course_bottom_type_1, LAYOUT_VIEWHOMECARDCOURSEBOTTOMTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_card_course_bottom_type_2, LAYOUT_VIEWHOMECARDCOURSEBOTTOMTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_card_course_bottom_type_3, LAYOUT_VIEWHOMECARDCOURSEBOTTOMTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_npc, LAYOUT_VIEWHOMENPC);
  }

  /**
   * Resolves the layout id to its case, requires the view to carry a tag, then builds the binding
   * only if the tag is exactly that layout's expected string. For example, item_home_card_course
   * gives case 5, which accepts only the tag "layout/item_home_card_course_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0, so the method skips the tag check entirely and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag. Any other non-null tag, such as one with a different
      // suffix, throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEATUREFREECOURSE: {
          if ("layout/activity_feature_free_course_0".equals(tag)) {
            return new ActivityFeatureFreeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feature_free_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEATUREHOME2: {
          if ("layout/activity_feature_home2_0".equals(tag)) {
            return new ActivityFeatureHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feature_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDABOUTUS: {
          if ("layout/item_home_card_about_us_0".equals(tag)) {
            return new ItemHomeCardAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDACTIVITY: {
          if ("layout/item_home_card_activity_0".equals(tag)) {
            return new ItemHomeCardActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDCOURSE: {
          if ("layout/item_home_card_course_0".equals(tag)) {
            return new ItemHomeCardCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDNPCHOLDER: {
          if ("layout/item_home_card_npc_holder_0".equals(tag)) {
            return new ItemHomeCardNpcHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_npc_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMYCLICKVIEW: {
          if ("layout/item_home_my_click_view_0".equals(tag)) {
            return new ItemHomeMyClickViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_my_click_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERIGHTTOOL: {
          if ("layout/item_home_right_tool_0".equals(tag)) {
            return new ItemHomeRightToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_right_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMECARDCOURSE: {
          if ("layout/view_home_card_course_0".equals(tag)) {
            return new ViewHomeCardCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_card_course is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMECARDCOURSEBOTTOMTYPE1: {
          if ("layout/view_home_card_course_bottom_type_1_0".equals(tag)) {
            return new ViewHomeCardCourseBottomType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_card_course_bottom_type_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMECARDCOURSEBOTTOMTYPE2: {
          if ("layout/view_home_card_course_bottom_type_2_0".equals(tag)) {
            return new ViewHomeCardCourseBottomType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_card_course_bottom_type_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMECARDCOURSEBOTTOMTYPE3: {
          if ("layout/view_home_card_course_bottom_type_3_0".equals(tag)) {
            return new ViewHomeCardCourseBottomType3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_card_course_bottom_type_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMENPC: {
          if ("layout/view_home_npc_0".equals(tag)) {
            return new ViewHomeNpcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_npc is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, because every case either returns
    // or throws.
    return null;
  }

  /**
   * A null or empty array gives null at once. For a listed layout, only the first view's tag is
   * checked, and the method throws if it is absent. No layout here has a case for several views,
   * so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: "layout/view_home_npc_0" yields
   * R.layout.view_home_npc. A null or unlisted tag yields 0, the same not-found value the
   * SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id; for example, 9 gives "vm". Ids outside 0..9 give null,
   * since this SparseArray.get call has no default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the androidx base adapters mapper and the common module's mapper as dependencies. A new
   * instance of each is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solbeno.box.book.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when first used. Its ids and names must stay
   * in step with the constants in BR.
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

  /**
   * Also built on first use. Each key is the same string getDataBinder compares against, so
   * changing a tag in one place without the other makes getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_feature_free_course_0", R.layout.activity_feature_free_course);
      sKeys.put("layout/activity_feature_home2_0", R.layout.activity_feature_home2);
      sKeys.put("layout/item_home_card_about_us_0", R.layout.item_home_card_about_us);
      sKeys.put("layout/item_home_card_activity_0", R.layout.item_home_card_activity);
      sKeys.put("layout/item_home_card_course_0", R.layout.item_home_card_course);
      sKeys.put("layout/item_home_card_npc_holder_0", R.layout.item_home_card_npc_holder);
      sKeys.put("layout/item_home_my_click_view_0", R.layout.item_home_my_click_view);
      sKeys.put("layout/item_home_right_tool_0", R.layout.item_home_right_tool);
      sKeys.put("layout/view_home_card_course_0", R.layout.view_home_card_course);
      sKeys.put("layout/view_home_card_course_bottom_type_1_0", R.layout.view_home_card_course_bottom_type_1);
      sKeys.put("layout/view_home_card_course_bottom_type_2_0", R.layout.view_home_card_course_bottom_type_2);
      sKeys.put("layout/view_home_card_course_bottom_type_3_0", R.layout.view_home_card_course_bottom_type_3);
      sKeys.put("layout/view_home_npc_0", R.layout.view_home_npc);
    }
  }
}
