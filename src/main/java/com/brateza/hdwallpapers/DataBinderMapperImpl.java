/*
 * Maps layout resource ids to binding objects and back, for the 22 layouts of this package.
 * getDataBinder turns an R.layout id into a local code from 1 to 22 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the expected string, such
 * as "layout/fragment_home_0", and builds the matching BindingImpl. getLayoutId runs the other
 * way, from tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * BR ids into names. All lookup tables are static, filled once when their class is first used, and
 * must agree with each other.
 */
package com.brateza.hdwallpapers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brateza.hdwallpapers.databinding.ActivityMainBindingImpl;
import com.brateza.hdwallpapers.databinding.DialogAutoWallChangerBindingImpl;
import com.brateza.hdwallpapers.databinding.DialogHomeMenuBindingImpl;
import com.brateza.hdwallpapers.databinding.DialogImageOptionsBindingImpl;
import com.brateza.hdwallpapers.databinding.DialogImagesDescriptionBindingImpl;
import com.brateza.hdwallpapers.databinding.DialogProBindingImpl;
import com.brateza.hdwallpapers.databinding.FragmentAutoWallBindingImpl;
import com.brateza.hdwallpapers.databinding.FragmentCollectionsBindingImpl;
import com.brateza.hdwallpapers.databinding.FragmentFullImageBindingImpl;
import com.brateza.hdwallpapers.databinding.FragmentHomeBindingImpl;
import com.brateza.hdwallpapers.databinding.FragmentImagesBindingImpl;
import com.brateza.hdwallpapers.databinding.FragmentRandomImagesBindingImpl;
import com.brateza.hdwallpapers.databinding.FragmentSearchBindingImpl;
import com.brateza.hdwallpapers.databinding.FragmentSplashBindingImpl;
import com.brateza.hdwallpapers.databinding.ItemCollectionBindingImpl;
import com.brateza.hdwallpapers.databinding.ItemImagesBindingImpl;
import com.brateza.hdwallpapers.databinding.ItemImagesPagerBindingImpl;
import com.brateza.hdwallpapers.databinding.ItemLoadingBindingImpl;
import com.brateza.hdwallpapers.databinding.ItemPortraitImagesBindingImpl;
import com.brateza.hdwallpapers.databinding.ItemSavedImagesBindingImpl;
import com.brateza.hdwallpapers.databinding.ItemSearchCollectionBindingImpl;
import com.brateza.hdwallpapers.databinding.ItemTagsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can mean
   * only "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGAUTOWALLCHANGER = 2;

  private static final int LAYOUT_DIALOGHOMEMENU = 3;

  private static final int LAYOUT_DIALOGIMAGEOPTIONS = 4;

  private static final int LAYOUT_DIALOGIMAGESDESCRIPTION = 5;

  private static final int LAYOUT_DIALOGPRO = 6;

  private static final int LAYOUT_FRAGMENTAUTOWALL = 7;

  private static final int LAYOUT_FRAGMENTCOLLECTIONS = 8;

  private static final int LAYOUT_FRAGMENTFULLIMAGE = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTIMAGES = 11;

  private static final int LAYOUT_FRAGMENTRANDOMIMAGES = 12;

  private static final int LAYOUT_FRAGMENTSEARCH = 13;

  private static final int LAYOUT_FRAGMENTSPLASH = 14;

  private static final int LAYOUT_ITEMCOLLECTION = 15;

  private static final int LAYOUT_ITEMIMAGES = 16;

  private static final int LAYOUT_ITEMIMAGESPAGER = 17;

  private static final int LAYOUT_ITEMLOADING = 18;

  private static final int LAYOUT_ITEMPORTRAITIMAGES = 19;

  private static final int LAYOUT_ITEMSAVEDIMAGES = 20;

  private static final int LAYOUT_ITEMSEARCHCOLLECTION = 21;

  private static final int LAYOUT_ITEMTAGS = 22;

  /**
   * Capacity 22 matches the number of entries put in the static block below, so the array need not
   * grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put links a resource id to its local code; a layout left out here falls through
    // getDataBinder to null even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_wall_changer, LAYOUT_DIALOGAUTOWALLCHANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_menu, LAYOUT_DIALOGHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_options, LAYOUT_DIALOGIMAGEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_images_description, LAYOUT_DIALOGIMAGESDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pro, LAYOUT_DIALOGPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_wall, LAYOUT_FRAGMENTAUTOWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collections, LAYOUT_FRAGMENTCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_image, LAYOUT_FRAGMENTFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_random_images, LAYOUT_FRAGMENTRANDOMIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_images, LAYOUT_ITEMIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_images_pager, LAYOUT_ITEMIMAGESPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portrait_images, LAYOUT_ITEMPORTRAITIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_images, LAYOUT_ITEMSAVEDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_collection, LAYOUT_ITEMSEARCHCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tags, LAYOUT_ITEMTAGS);
  }

  /**
   * Builds the binding for a single root view; the result depends on both layoutId and the view's
   * tag, and a known layout with a wrong tag fails loudly instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts never need a tag
      // here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_home gives 10, so the tag must equal "layout/fragment_home_0";
      // any other tag throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        // Every case has the same shape: an exact string match on the tag, then either a new
        // binding for this view or an exception; no case returns null.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTOWALLCHANGER: {
          if ("layout/dialog_auto_wall_changer_0".equals(tag)) {
            return new DialogAutoWallChangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_wall_changer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEMENU: {
          if ("layout/dialog_home_menu_0".equals(tag)) {
            return new DialogHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEOPTIONS: {
          if ("layout/dialog_image_options_0".equals(tag)) {
            return new DialogImageOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGESDESCRIPTION: {
          if ("layout/dialog_images_description_0".equals(tag)) {
            return new DialogImagesDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_images_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRO: {
          if ("layout/dialog_pro_0".equals(tag)) {
            return new DialogProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOWALL: {
          if ("layout/fragment_auto_wall_0".equals(tag)) {
            return new FragmentAutoWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONS: {
          if ("layout/fragment_collections_0".equals(tag)) {
            return new FragmentCollectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collections is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLIMAGE: {
          if ("layout/fragment_full_image_0".equals(tag)) {
            return new FragmentFullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGES: {
          if ("layout/fragment_images_0".equals(tag)) {
            return new FragmentImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANDOMIMAGES: {
          if ("layout/fragment_random_images_0".equals(tag)) {
            return new FragmentRandomImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // The item_ layouts are checked the same way as the activity, dialog and fragment layouts;
        // each one needs its own tag on its root view.
        case  LAYOUT_ITEMCOLLECTION: {
          if ("layout/item_collection_0".equals(tag)) {
            return new ItemCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGES: {
          if ("layout/item_images_0".equals(tag)) {
            return new ItemImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGESPAGER: {
          if ("layout/item_images_pager_0".equals(tag)) {
            return new ItemImagesPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_images_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPORTRAITIMAGES: {
          if ("layout/item_portrait_images_0".equals(tag)) {
            return new ItemPortraitImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_portrait_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDIMAGES: {
          if ("layout/item_saved_images_0".equals(tag)) {
            return new ItemSavedImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCOLLECTION: {
          if ("layout/item_search_collection_0".equals(tag)) {
            return new ItemSearchCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGS: {
          if ("layout/item_tags_0".equals(tag)) {
            return new ItemTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tags is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The multi-view form never builds a binding: it returns null for every input that does not
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout; a null tag there throws
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every case that does not throw ends here with null, including known layouts whose first view
    // has a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, since HashMap.get(null) would look for a null
    // key.
    if (tag == null) {
      return 0;
    }
    // The null check comes before the value is unboxed: an unknown tag such as "layout/other_0"
    // gives 0 instead of a NullPointerException, while "layout/item_tags_0" gives
    // R.layout.item_tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 4: convertBrIdToString(4) gives
    // "viewModel", and 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on, as a new list on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper comes first, then the utility library's mapper, so the list order
    // is fixed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dawinderutilslib.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so this table is filled only when sKeys is first read, in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys and names must match the constants in BR one for one; a BR id added without an entry
      // here maps to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "commonLoader");
      sKeys.put(2, "data");
      sKeys.put(3, "loading");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each tag string maps to the resource id whose
   * case expects it. Like InnerBrLookup, it is filled on first use, by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_main_0", com.brateza.hdwallpapers.R.layout.activity_main);
      sKeys.put("layout/dialog_auto_wall_changer_0", com.brateza.hdwallpapers.R.layout.dialog_auto_wall_changer);
      sKeys.put("layout/dialog_home_menu_0", com.brateza.hdwallpapers.R.layout.dialog_home_menu);
      sKeys.put("layout/dialog_image_options_0", com.brateza.hdwallpapers.R.layout.dialog_image_options);
      sKeys.put("layout/dialog_images_description_0", com.brateza.hdwallpapers.R.layout.dialog_images_description);
      sKeys.put("layout/dialog_pro_0", com.brateza.hdwallpapers.R.layout.dialog_pro);
      sKeys.put("layout/fragment_auto_wall_0", com.brateza.hdwallpapers.R.layout.fragment_auto_wall);
      sKeys.put("layout/fragment_collections_0", com.brateza.hdwallpapers.R.layout.fragment_collections);
      sKeys.put("layout/fragment_full_image_0", com.brateza.hdwallpapers.R.layout.fragment_full_image);
      sKeys.put("layout/fragment_home_0", com.brateza.hdwallpapers.R.layout.fragment_home);
      sKeys.put("layout/fragment_images_0", com.brateza.hdwallpapers.R.layout.fragment_images);
      sKeys.put("layout/fragment_random_images_0", com.brateza.hdwallpapers.R.layout.fragment_random_images);
      sKeys.put("layout/fragment_search_0", com.brateza.hdwallpapers.R.layout.fragment_search);
      sKeys.put("layout/fragment_splash_0", com.brateza.hdwallpapers.R.layout.fragment_splash);
      sKeys.put("layout/item_collection_0", com.brateza.hdwallpapers.R.layout.item_collection);
      sKeys.put("layout/item_images_0", com.brateza.hdwallpapers.R.layout.item_images);
      sKeys.put("layout/item_images_pager_0", com.brateza.hdwallpapers.R.layout.item_images_pager);
      sKeys.put("layout/item_loading_0", com.brateza.hdwallpapers.R.layout.item_loading);
      sKeys.put("layout/item_portrait_images_0", com.brateza.hdwallpapers.R.layout.item_portrait_images);
      sKeys.put("layout/item_saved_images_0", com.brateza.hdwallpapers.R.layout.item_saved_images);
      sKeys.put("layout/item_search_collection_0", com.brateza.hdwallpapers.R.layout.item_search_collection);
      // If a tag string here and the one in its switch case differ, getLayoutId and getDataBinder
      // disagree on that layout.
      sKeys.put("layout/item_tags_0", com.brateza.hdwallpapers.R.layout.item_tags);
    }
  }
}
