/*
 * Maps this module's ten layout resources to their generated binding classes for the data binding
 * framework. A layout resource id is first turned into a local index from 1 to 10 through
 * LAYOUT_ID_BY_RES. The root view's tag is then checked against the expected "layout/<name>_0"
 * string before the matching binding is built. LayoutTagIds holds the reverse lookup from tag to
 * resource id, and BrIdNames turns variable ids back into names; both are filled once in static
 * initialisers.
 */
package vcc.viv.ads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityBrowserBindingImpl;
import app.databinding.ActivityPopupBindingImpl;
import app.databinding.ActivityWelcomeBindingImpl;
import app.databinding.AdsBrowserBindingImpl;
import app.databinding.ItemFooterBindingImpl;
import app.databinding.ItemFooterLivestreamBindingImpl;
import app.databinding.ItemHeaderBindingImpl;
import app.databinding.ItemHeaderSpecialBindingImpl;
import app.databinding.NativeDetailBinding;
import app.databinding.NativeHomeBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource id to a local index. SparseIntArray.get returns 0 for an unknown key, so 0
   * means the layout is not handled here and the indexes start at 1.
   */
  public static final SparseIntArray LAYOUT_ID_BY_RES = new SparseIntArray(10);

  static {
    LAYOUT_ID_BY_RES.put(R.layout.activity_browser, 1);
    LAYOUT_ID_BY_RES.put(R.layout.activity_popup, 2);
    LAYOUT_ID_BY_RES.put(R.layout.activity_welcome, 3);
    LAYOUT_ID_BY_RES.put(R.layout.ads_browser, 4);
    LAYOUT_ID_BY_RES.put(R.layout.item_footer, 5);
    LAYOUT_ID_BY_RES.put(R.layout.item_footer_livestream, 6);
    LAYOUT_ID_BY_RES.put(R.layout.item_header, 7);
    LAYOUT_ID_BY_RES.put(R.layout.item_header_special, 8);
    LAYOUT_ID_BY_RES.put(R.layout.native_detail, 9);
    LAYOUT_ID_BY_RES.put(R.layout.native_home, 10);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.item_header gives index 7, and
   * a view tagged "layout/item_header_0" yields an ItemHeaderBindingImpl. Any other tag throws
   * IllegalArgumentException, a null tag throws RuntimeException, and a layout not in the table
   * returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_BY_RES.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view from a foreign layout still
      // returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag of the _0 variant of its layout, so a view inflated from a
      // different layout is rejected rather than bound with the wrong class.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_popup_0".equals(tag)) {
            return new ActivityPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popup is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/ads_browser_0".equals(tag)) {
            return new AdsBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_browser is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_footer_0".equals(tag)) {
            return new ItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_footer_livestream_0".equals(tag)) {
            return new ItemFooterLivestreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_livestream is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_header_special_0".equals(tag)) {
            return new ItemHeaderSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_special is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/native_detail_0".equals(tag)) {
            return new NativeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for native_detail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/native_home_0".equals(tag)) {
            return new NativeHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for native_home is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This is the multi-root variant. A null or empty array returns null, and a known layout whose
   * first view has no tag throws. Every other path also returns null, because no binding is
   * constructed here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_BY_RES.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the base adapters mapper so the framework can consult it for layouts and variable ids
   * this mapper does not know.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Does the reverse of LayoutTagIds: a null or unknown tag yields 0, the same not-found value
   * that LAYOUT_ID_BY_RES uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * SparseArray.get returns null for any id other than 0, which maps to "_all".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return BrIdNames.BR_ID_NAMES.get(localId);
  }

  public static final class BrIdNames {
    public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(1);

    static {
          BR_ID_NAMES.put(0, "_all");
    }
  }

  /**
   * Keyed by the exact tag strings tested in getDataBinder, so a layout added here also needs an
   * entry in LAYOUT_ID_BY_RES and a case in the switch with the same name.
   */
  public static final class LayoutTagIds {
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(10);

    static {
          LAYOUT_ID_BY_TAG.put("layout/activity_browser_0", R.layout.activity_browser);
          LAYOUT_ID_BY_TAG.put("layout/activity_popup_0", R.layout.activity_popup);
          LAYOUT_ID_BY_TAG.put("layout/activity_welcome_0", R.layout.activity_welcome);
          LAYOUT_ID_BY_TAG.put("layout/ads_browser_0", R.layout.ads_browser);
          LAYOUT_ID_BY_TAG.put("layout/item_footer_0", R.layout.item_footer);
          LAYOUT_ID_BY_TAG.put("layout/item_footer_livestream_0", R.layout.item_footer_livestream);
          LAYOUT_ID_BY_TAG.put("layout/item_header_0", R.layout.item_header);
          LAYOUT_ID_BY_TAG.put("layout/item_header_special_0", R.layout.item_header_special);
          LAYOUT_ID_BY_TAG.put("layout/native_detail_0", R.layout.native_detail);
          LAYOUT_ID_BY_TAG.put("layout/native_home_0", R.layout.native_home);
    }
  }
}
