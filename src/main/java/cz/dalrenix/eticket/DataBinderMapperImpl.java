/*
 * Maps Android layout resource ids to data-binding objects for the data-bound layouts listed in
 * this class, and names one more mapper from the data-binding library as a dependency. A static
 * SparseIntArray, filled once when the class loads, turns each R.layout id into a small local
 * index from 1 to 77. Both getDataBinder overloads look the id up there and return null when it is
 * absent. For a known layout they read the root view's tag, require it to be non-null and equal to
 * the layout's expected "layout/<name>_0" string, and then construct the matching binding class
 * with the given DataBindingComponent. The single-view overload handles all 77 indices, while the
 * View[] overload handles only the four layouts whose bindings are built from an array of root
 * views.
 */
package cz.dalrenix.eticket;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutofitTextBinding;
import unnamed.BottomSheetPaymentV2Binding;
import unnamed.ButtonGroupBinding;
import unnamed.DialogBankAccountBinding;
import unnamed.EmptyErrorScreenBinding;
import unnamed.FlexTagsBinding;
import unnamed.FragmentBirthdatePickerBinding;
import unnamed.FragmentDialogBirthdatePickerBinding;
import unnamed.FragmentObjectRecognitionScanBinding;
import unnamed.FragmentObjectRecognitionTutorialInstructionBinding;
import unnamed.FragmentPageShoppingBinding;
import unnamed.FragmentValuableVariantBinding;
import unnamed.ItemCardBinding;
import unnamed.ItemContestListingBinding;
import unnamed.ItemContestListingSkeletonBinding;
import unnamed.ItemContestListingTitleBinding;
import unnamed.ItemFriendPendingBinding;
import unnamed.ItemGeofenceResetBinding;
import unnamed.ItemGeofenceVenueBinding;
import unnamed.ItemGeofenceVenueSkeletonBinding;
import unnamed.ItemLoginViewBinding;
import unnamed.ItemOfferBinding;
import unnamed.ItemPlaceBinding;
import unnamed.ItemShoppingBannerBinding;
import unnamed.ItemShoppingFolderBigBinding;
import unnamed.ItemShoppingFolderMediumBinding;
import unnamed.ItemShoppingFolderSmallBinding;
import unnamed.ItemShoppingFulltextBinding;
import unnamed.ItemShoppingNewBinding;
import unnamed.ItemShoppingSkeletonBinding;
import unnamed.ItemShoppingSkeletonTitleBinding;
import unnamed.ItemShoppingTitleBinding;
import unnamed.ItemShoppingVideoBinding;
import unnamed.ItemTopUpBinding;
import unnamed.ItemValuableBinding;
import unnamed.ItemValuableDetailInfoButtonBinding;
import unnamed.ItemValuableDetailInfoButtonV2Binding;
import unnamed.ItemValuableDetailInfoFulltextWithTitleV2Binding;
import unnamed.ItemValuableDetailKateBinding;
import unnamed.ItemValuableDetailKateV2Binding;
import unnamed.ItemValuableDetailScrapButtonV2Binding;
import unnamed.ItemValuableDetailScrapKateBinding;
import unnamed.ItemValuableDetailScrapKateV2Binding;
import unnamed.ItemValuableDetailVariantsBinding;
import unnamed.ItemValuableDetailVariantsTextOnlyBinding;
import unnamed.ItemValuableDetailVariantsTextOnlyV2Binding;
import unnamed.ItemValuableDetailVariantsV2Binding;
import unnamed.ItemValuableGridBinding;
import unnamed.ItemValuableGridSimpleBinding;
import unnamed.ItemValuableListingTitleBinding;
import unnamed.ItemValuableListingViewBinding;
import unnamed.ItemValuableVariantBinding;
import unnamed.ItemValuableVariantFulltextBinding;
import unnamed.ItemValuableVariantLocationBinding;
import unnamed.ItemValuableVariantV2Binding;
import unnamed.ItemValuablesTitledRecyclerBinding;
import unnamed.KateChatBubbleBinding;
import unnamed.KateChatVenueBinding;
import unnamed.KateNestedBinding;
import unnamed.KateStandaloneBinding;
import unnamed.MaterialButtonCardBinding;
import unnamed.ScratchCardViewLockedItemBinding;
import unnamed.ScratchCardViewLockedV2Binding;
import unnamed.ShimmerCardBinding;
import unnamed.ShimmerFriendBinding;
import unnamed.ShimmerFriendTopBinding;
import unnamed.ShimmerFriendValuableGiftBinding;
import unnamed.ShimmerFriendsSectionBinding;
import unnamed.ShimmerFriendsValuableGiftBinding;
import unnamed.SingleViewBinding;
import unnamed.StringHelper;
import unnamed.ToolbarBinding;
import unnamed.ToolbarContainerBinding;
import unnamed.ViewDurationSelectionBinding;
import unnamed.ViewFriendBinding;
import unnamed.ViewFriendRequestBinding;
import unnamed.ViewNoServiceNeededBinding;
import unnamed.ViewShimmerBinding;

/**
 * Answers lookups for this package's layouts through the two getDataBinder overloads and lists one
 * dependency in collectDependencies. It holds no instance fields of its own, so every instance
 * reads the same static table and behaves identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Local indices of the data-bound layouts, in the order of the lookup table below
  private static final int LAYOUT_ACTIVITYOBJECTRECOGNITION = 1;
  /**
   * Indices start at 1, with the constant above, and never use 0, because SparseIntArray.get
   * returns 0 for a key it does not hold. Both getDataBinder methods treat 0 as "not one of these
   * layouts", so a layout given index 0 could never be reached.
   */
  private static final int LAYOUT_BOTTOMSHEETPAYMENTV2 = 2;
  private static final int LAYOUT_EMPTYERRORSCREEN = 3;
  private static final int LAYOUT_FRAGMENTBIRTHDATEPICKER = 4;
  private static final int LAYOUT_FRAGMENTDIALOGBANKACCOUNT = 5;
  private static final int LAYOUT_FRAGMENTDIALOGBIRTHDATEPICKER = 6;
  private static final int LAYOUT_FRAGMENTOBJECTRECOGNITIONSCAN = 7;
  private static final int LAYOUT_FRAGMENTOBJECTRECOGNITIONTUTORIALINSTRUCTION = 8;
  private static final int LAYOUT_FRAGMENTPAGESHOPPING = 9;
  private static final int LAYOUT_FRAGMENTVALUABLEVARIANT = 10;
  private static final int LAYOUT_ITEMCONTESTLISTING = 11;
  private static final int LAYOUT_ITEMCONTESTLISTINGSKELETON = 12;
  private static final int LAYOUT_ITEMCONTESTLISTINGTITLE = 13;
  private static final int LAYOUT_ITEMFRIENDEMPTY = 14;
  private static final int LAYOUT_ITEMFRIENDPENDING = 15;
  private static final int LAYOUT_ITEMGEOFENCERESET = 16;
  private static final int LAYOUT_ITEMGEOFENCEVENUE = 17;
  private static final int LAYOUT_ITEMGEOFENCEVENUESKELETON = 18;
  private static final int LAYOUT_ITEMLOGINVIEW = 19;
  private static final int LAYOUT_ITEMOFFER = 20;
  private static final int LAYOUT_ITEMPLACE = 21;
  private static final int LAYOUT_ITEMSHOPPINGBANNER = 22;
  private static final int LAYOUT_ITEMSHOPPINGFOLDERBIG = 23;
  private static final int LAYOUT_ITEMSHOPPINGFOLDERMEDIUM = 24;
  private static final int LAYOUT_ITEMSHOPPINGFOLDERSMALL = 25;
  private static final int LAYOUT_ITEMSHOPPINGFULLTEXT = 26;
  private static final int LAYOUT_ITEMSHOPPINGITEM = 27;
  private static final int LAYOUT_ITEMSHOPPINGNEW = 28;
  private static final int LAYOUT_ITEMSHOPPINGSKELETON = 29;
  private static final int LAYOUT_ITEMSHOPPINGSKELETONTITLE = 30;
  private static final int LAYOUT_ITEMSHOPPINGTITLE = 31;
  private static final int LAYOUT_ITEMSHOPPINGVIDEO = 32;
  private static final int LAYOUT_ITEMTOPUP = 33;
  private static final int LAYOUT_ITEMVALUABLE = 34;
  private static final int LAYOUT_ITEMVALUABLEDETAILINFOBUTTON = 35;
  private static final int LAYOUT_ITEMVALUABLEDETAILINFOBUTTONV2 = 36;
  private static final int LAYOUT_ITEMVALUABLEDETAILINFOFULLTEXTWITHTITLEV2 = 37;
  private static final int LAYOUT_ITEMVALUABLEDETAILKATE = 38;
  private static final int LAYOUT_ITEMVALUABLEDETAILKATEV2 = 39;
  private static final int LAYOUT_ITEMVALUABLEDETAILSCRAPBLUEBUTTON = 40;
  private static final int LAYOUT_ITEMVALUABLEDETAILSCRAPBUTTONV2 = 41;
  private static final int LAYOUT_ITEMVALUABLEDETAILSCRAPKATE = 42;
  private static final int LAYOUT_ITEMVALUABLEDETAILSCRAPKATEV2 = 43;
  private static final int LAYOUT_ITEMVALUABLEDETAILVARIANTS = 44;
  private static final int LAYOUT_ITEMVALUABLEDETAILVARIANTSTEXTONLY = 45;
  private static final int LAYOUT_ITEMVALUABLEDETAILVARIANTSTEXTONLYV2 = 46;
  private static final int LAYOUT_ITEMVALUABLEDETAILVARIANTSV2 = 47;
  private static final int LAYOUT_ITEMVALUABLEGRID = 48;
  private static final int LAYOUT_ITEMVALUABLEGRIDSIMPLE = 49;
  private static final int LAYOUT_ITEMVALUABLELISTINGTITLE = 50;
  private static final int LAYOUT_ITEMVALUABLELISTINGVIEW = 51;
  private static final int LAYOUT_ITEMVALUABLEVARIANT = 52;
  private static final int LAYOUT_ITEMVALUABLEVARIANTFULLTEXT = 53;
  private static final int LAYOUT_ITEMVALUABLEVARIANTLOCATION = 54;
  private static final int LAYOUT_ITEMVALUABLEVARIANTV2 = 55;
  private static final int LAYOUT_ITEMVALUABLESTITLEDRECYCLER = 56;
  private static final int LAYOUT_SCRATCHCARDVIEWLOCKED = 57;
  private static final int LAYOUT_SCRATCHCARDVIEWLOCKEDITEM = 58;
  private static final int LAYOUT_SCRATCHCARDVIEWLOCKEDITEMBOTTOM = 59;
  private static final int LAYOUT_SCRATCHCARDVIEWLOCKEDV2 = 60;
  private static final int LAYOUT_SHIMMERFRIEND = 61;
  private static final int LAYOUT_SHIMMERFRIENDTOP = 62;
  private static final int LAYOUT_SHIMMERFRIENDVALUABLEGIFT = 63;
  private static final int LAYOUT_SHIMMERFRIENDSSECTION = 64;
  private static final int LAYOUT_SHIMMERFRIENDSVALUABLEGIFT = 65;
  private static final int LAYOUT_TOOLBAR = 66;
  private static final int LAYOUT_VIEWDURATIONSELECTION = 67;
  private static final int LAYOUT_VIEWFRIEND = 68;
  private static final int LAYOUT_VIEWFRIENDREQUEST = 69;
  private static final int LAYOUT_VIEWGIFTEDFRIEND = 70;
  private static final int LAYOUT_VIEWKATECHATBUBBLE = 71;
  private static final int LAYOUT_VIEWKATECHATBUTTON = 72;
  private static final int LAYOUT_VIEWKATECHATVENUE = 73;
  private static final int LAYOUT_VIEWKATENESTED = 74;
  private static final int LAYOUT_VIEWKATESTANDALONE = 75;
  private static final int LAYOUT_VIEWNOSERVICENEEDED = 76;
  /**
   * The last index is 77, matching the capacity given to layoutIdLookup. A new data-bound layout
   * needs the next free index, a put in the static block and a case in getDataBinder. Without the
   * put, the lookup yields 0 and returns null. Without the case, the switch falls through and also
   * ends in null.
   */
  private static final int LAYOUT_VIEWSHIMMER = 77;

  /**
   * Keyed by R.layout resource id, valued by local index. SparseIntArray keeps its keys sorted and
   * finds them by binary search. The 77 is only the initial capacity; it equals the number of puts
   * below, so the array does not have to grow while the static block runs. As a public static
   * field, the table is shared by every instance and visible to code outside the class.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(77);

  static {
    // The static block runs once, when the class is first initialised, so the table is complete
    // before either getDataBinder can be called. Each put pairs one layout resource with one
    // index. If two puts used the same resource id, the later one would overwrite the earlier, and
    // the first layout's index could no longer be reached.
    layoutIdLookup.put(R.layout.activity_object_recognition, LAYOUT_ACTIVITYOBJECTRECOGNITION);
    layoutIdLookup.put(R.layout.bottom_sheet_payment_v2, LAYOUT_BOTTOMSHEETPAYMENTV2);
    layoutIdLookup.put(R.layout.empty_error_screen, LAYOUT_EMPTYERRORSCREEN);
    layoutIdLookup.put(R.layout.fragment_birthdate_picker, LAYOUT_FRAGMENTBIRTHDATEPICKER);
    layoutIdLookup.put(R.layout.fragment_dialog_bank_account, LAYOUT_FRAGMENTDIALOGBANKACCOUNT);
    layoutIdLookup.put(R.layout.fragment_dialog_birthdate_picker, LAYOUT_FRAGMENTDIALOGBIRTHDATEPICKER);
    layoutIdLookup.put(R.layout.fragment_object_recognition_scan, LAYOUT_FRAGMENTOBJECTRECOGNITIONSCAN);
    layoutIdLookup.put(R.layout.fragment_object_recognition_tutorial_instruction, LAYOUT_FRAGMENTOBJECTRECOGNITIONTUTORIALINSTRUCTION);
    layoutIdLookup.put(R.layout.fragment_page_shopping, LAYOUT_FRAGMENTPAGESHOPPING);
    layoutIdLookup.put(R.layout.fragment_valuable_variant, LAYOUT_FRAGMENTVALUABLEVARIANT);
    layoutIdLookup.put(R.layout.item_contest_listing, LAYOUT_ITEMCONTESTLISTING);
    layoutIdLookup.put(R.layout.item_contest_listing_skeleton, LAYOUT_ITEMCONTESTLISTINGSKELETON);
    layoutIdLookup.put(R.layout.item_contest_listing_title, LAYOUT_ITEMCONTESTLISTINGTITLE);
    layoutIdLookup.put(R.layout.item_friend_empty, LAYOUT_ITEMFRIENDEMPTY);
    layoutIdLookup.put(R.layout.item_friend_pending, LAYOUT_ITEMFRIENDPENDING);
    layoutIdLookup.put(R.layout.item_geofence_reset, LAYOUT_ITEMGEOFENCERESET);
    layoutIdLookup.put(R.layout.item_geofence_venue, LAYOUT_ITEMGEOFENCEVENUE);
    layoutIdLookup.put(R.layout.item_geofence_venue_skeleton, LAYOUT_ITEMGEOFENCEVENUESKELETON);
    layoutIdLookup.put(R.layout.item_login_view, LAYOUT_ITEMLOGINVIEW);
    layoutIdLookup.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    layoutIdLookup.put(R.layout.item_place, LAYOUT_ITEMPLACE);
    layoutIdLookup.put(R.layout.item_shopping_banner, LAYOUT_ITEMSHOPPINGBANNER);
    layoutIdLookup.put(R.layout.item_shopping_folder_big, LAYOUT_ITEMSHOPPINGFOLDERBIG);
    layoutIdLookup.put(R.layout.item_shopping_folder_medium, LAYOUT_ITEMSHOPPINGFOLDERMEDIUM);
    layoutIdLookup.put(R.layout.item_shopping_folder_small, LAYOUT_ITEMSHOPPINGFOLDERSMALL);
    layoutIdLookup.put(R.layout.item_shopping_fulltext, LAYOUT_ITEMSHOPPINGFULLTEXT);
    layoutIdLookup.put(R.layout.item_shopping_item, LAYOUT_ITEMSHOPPINGITEM);
    layoutIdLookup.put(R.layout.item_shopping_new, LAYOUT_ITEMSHOPPINGNEW);
    layoutIdLookup.put(R.layout.item_shopping_skeleton, LAYOUT_ITEMSHOPPINGSKELETON);
    layoutIdLookup.put(R.layout.item_shopping_skeleton_title, LAYOUT_ITEMSHOPPINGSKELETONTITLE);
    layoutIdLookup.put(R.layout.item_shopping_title, LAYOUT_ITEMSHOPPINGTITLE);
    layoutIdLookup.put(R.layout.item_shopping_video, LAYOUT_ITEMSHOPPINGVIDEO);
    layoutIdLookup.put(R.layout.item_top_up, LAYOUT_ITEMTOPUP);
    layoutIdLookup.put(R.layout.item_valuable, LAYOUT_ITEMVALUABLE);
    layoutIdLookup.put(R.layout.item_valuable_detail_info_button, LAYOUT_ITEMVALUABLEDETAILINFOBUTTON);
    layoutIdLookup.put(R.layout.item_valuable_detail_info_button_v2, LAYOUT_ITEMVALUABLEDETAILINFOBUTTONV2);
    layoutIdLookup.put(R.layout.item_valuable_detail_info_fulltext_with_title_v2, LAYOUT_ITEMVALUABLEDETAILINFOFULLTEXTWITHTITLEV2);
    layoutIdLookup.put(R.layout.item_valuable_detail_kate, LAYOUT_ITEMVALUABLEDETAILKATE);
    layoutIdLookup.put(R.layout.item_valuable_detail_kate_v2, LAYOUT_ITEMVALUABLEDETAILKATEV2);
    layoutIdLookup.put(R.layout.item_valuable_detail_scrap_blue_button, LAYOUT_ITEMVALUABLEDETAILSCRAPBLUEBUTTON);
    layoutIdLookup.put(R.layout.item_valuable_detail_scrap_button_v2, LAYOUT_ITEMVALUABLEDETAILSCRAPBUTTONV2);
    layoutIdLookup.put(R.layout.item_valuable_detail_scrap_kate, LAYOUT_ITEMVALUABLEDETAILSCRAPKATE);
    layoutIdLookup.put(R.layout.item_valuable_detail_scrap_kate_v2, LAYOUT_ITEMVALUABLEDETAILSCRAPKATEV2);
    layoutIdLookup.put(R.layout.item_valuable_detail_variants, LAYOUT_ITEMVALUABLEDETAILVARIANTS);
    layoutIdLookup.put(R.layout.item_valuable_detail_variants_text_only, LAYOUT_ITEMVALUABLEDETAILVARIANTSTEXTONLY);
    layoutIdLookup.put(R.layout.item_valuable_detail_variants_text_only_v2, LAYOUT_ITEMVALUABLEDETAILVARIANTSTEXTONLYV2);
    layoutIdLookup.put(R.layout.item_valuable_detail_variants_v2, LAYOUT_ITEMVALUABLEDETAILVARIANTSV2);
    layoutIdLookup.put(R.layout.item_valuable_grid, LAYOUT_ITEMVALUABLEGRID);
    layoutIdLookup.put(R.layout.item_valuable_grid_simple, LAYOUT_ITEMVALUABLEGRIDSIMPLE);
    layoutIdLookup.put(R.layout.item_valuable_listing_title, LAYOUT_ITEMVALUABLELISTINGTITLE);
    layoutIdLookup.put(R.layout.item_valuable_listing_view, LAYOUT_ITEMVALUABLELISTINGVIEW);
    layoutIdLookup.put(R.layout.item_valuable_variant, LAYOUT_ITEMVALUABLEVARIANT);
    layoutIdLookup.put(R.layout.item_valuable_variant_fulltext, LAYOUT_ITEMVALUABLEVARIANTFULLTEXT);
    layoutIdLookup.put(R.layout.item_valuable_variant_location, LAYOUT_ITEMVALUABLEVARIANTLOCATION);
    layoutIdLookup.put(R.layout.item_valuable_variant_v2, LAYOUT_ITEMVALUABLEVARIANTV2);
    layoutIdLookup.put(R.layout.item_valuables_titled_recycler, LAYOUT_ITEMVALUABLESTITLEDRECYCLER);
    layoutIdLookup.put(R.layout.scratch_card_view_locked, LAYOUT_SCRATCHCARDVIEWLOCKED);
    layoutIdLookup.put(R.layout.scratch_card_view_locked_item, LAYOUT_SCRATCHCARDVIEWLOCKEDITEM);
    layoutIdLookup.put(R.layout.scratch_card_view_locked_item_bottom, LAYOUT_SCRATCHCARDVIEWLOCKEDITEMBOTTOM);
    layoutIdLookup.put(R.layout.scratch_card_view_locked_v2, LAYOUT_SCRATCHCARDVIEWLOCKEDV2);
    layoutIdLookup.put(R.layout.shimmer_friend, LAYOUT_SHIMMERFRIEND);
    layoutIdLookup.put(R.layout.shimmer_friend_top, LAYOUT_SHIMMERFRIENDTOP);
    layoutIdLookup.put(R.layout.shimmer_friend_valuable_gift, LAYOUT_SHIMMERFRIENDVALUABLEGIFT);
    layoutIdLookup.put(R.layout.shimmer_friends_section, LAYOUT_SHIMMERFRIENDSSECTION);
    layoutIdLookup.put(R.layout.shimmer_friends_valuable_gift, LAYOUT_SHIMMERFRIENDSVALUABLEGIFT);
    layoutIdLookup.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    layoutIdLookup.put(R.layout.view_duration_selection, LAYOUT_VIEWDURATIONSELECTION);
    layoutIdLookup.put(R.layout.view_friend, LAYOUT_VIEWFRIEND);
    layoutIdLookup.put(R.layout.view_friend_request, LAYOUT_VIEWFRIENDREQUEST);
    layoutIdLookup.put(R.layout.view_gifted_friend, LAYOUT_VIEWGIFTEDFRIEND);
    layoutIdLookup.put(R.layout.view_kate_chat_bubble, LAYOUT_VIEWKATECHATBUBBLE);
    layoutIdLookup.put(R.layout.view_kate_chat_button, LAYOUT_VIEWKATECHATBUTTON);
    layoutIdLookup.put(R.layout.view_kate_chat_venue, LAYOUT_VIEWKATECHATVENUE);
    layoutIdLookup.put(R.layout.view_kate_nested, LAYOUT_VIEWKATENESTED);
    layoutIdLookup.put(R.layout.view_kate_standalone, LAYOUT_VIEWKATESTANDALONE);
    layoutIdLookup.put(R.layout.view_no_service_needed, LAYOUT_VIEWNOSERVICENEEDED);
    layoutIdLookup.put(R.layout.view_shimmer, LAYOUT_VIEWSHIMMER);
  }

  /**
   * Returns the mappers this one relies on for layouts it does not know itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single entry, a mapper from
    // androidx.databinding.library.baseAdapters. A caller that consults dependencies can ask that
    // mapper about ids this class answers with null.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new dependency mapper is created on every call; nothing is cached between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup. The result is null when layoutId is not in layoutIdLookup. Otherwise the
   * method either returns a new binding or throws, because every case in the switch ends in a
   * return or a throw. Each successful call builds a fresh binding object around the given view
   * and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.item_offer the table yields 20 (LAYOUT_ITEMOFFER). For a resource id
    // that was never put, SparseIntArray.get yields its default of 0.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Only positive indices are handled. For 0 the tag is never read, so an unknown layout paired
    // with an untagged view still returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read before any case runs so that a missing tag is reported separately. If the
      // tag reached the equals comparisons in the cases, a null tag would simply fail to match and
      // be reported as an invalid tag with "Received: null".
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws a plain RuntimeException, while a present but wrong tag throws
        // IllegalArgumentException, which is a subclass of it. Only a handler that checks the
        // exact type can tell the two failures apart.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for every index from 1 to 77, so with a positive index control never
      // reaches the final return null. Each case calls equals on the string literal, so a tag of
      // any type can be compared, and only a String with exactly the expected text matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOBJECTRECOGNITION: {
          // Trace: layoutId R.layout.activity_object_recognition gives index 1, and a root view
          // tagged "layout/activity_object_recognition_0" passes. A tag with another suffix, such
          // as "_1", or with another layout name fails and falls through to the throw.
          if ("layout/activity_object_recognition_0".equals(tag)) {
            // For this layout the binding constructed is ToolbarContainerBinding. The pairing
            // comes from this case and the tag string, not from the class name, so a caller must
            // cast the returned ViewDataBinding to this class.
            return new ToolbarContainerBinding(component, view);
          }
          // Reached only for a non-null tag that differs from the expected string. The received
          // tag is passed into the exception message, so the failure shows the tag the view
          // actually carried.
          throw new IllegalArgumentException(StringHelper.concat("The tag for activity_object_recognition is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETPAYMENTV2: {
          // Every tag literal has the form "layout/" plus the layout name plus "_0", and that name
          // matches the R.layout resource put for the same index, here bottom_sheet_payment_v2 at
          // index 2.
          if ("layout/bottom_sheet_payment_v2_0".equals(tag)) {
            return new BottomSheetPaymentV2Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for bottom_sheet_payment_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYERRORSCREEN: {
          if ("layout/empty_error_screen_0".equals(tag)) {
            return new EmptyErrorScreenBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for empty_error_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBIRTHDATEPICKER: {
          if ("layout/fragment_birthdate_picker_0".equals(tag)) {
            return new FragmentBirthdatePickerBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_birthdate_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIALOGBANKACCOUNT: {
          if ("layout/fragment_dialog_bank_account_0".equals(tag)) {
            // The layout name starts with fragment_dialog, but the class built is
            // DialogBankAccountBinding. The tag literal is what ties the view to this case.
            return new DialogBankAccountBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_dialog_bank_account is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIALOGBIRTHDATEPICKER: {
          if ("layout/fragment_dialog_birthdate_picker_0".equals(tag)) {
            return new FragmentDialogBirthdatePickerBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_dialog_birthdate_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOBJECTRECOGNITIONSCAN: {
          if ("layout/fragment_object_recognition_scan_0".equals(tag)) {
            return new FragmentObjectRecognitionScanBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_object_recognition_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOBJECTRECOGNITIONTUTORIALINSTRUCTION: {
          if ("layout/fragment_object_recognition_tutorial_instruction_0".equals(tag)) {
            return new FragmentObjectRecognitionTutorialInstructionBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_object_recognition_tutorial_instruction is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAGESHOPPING: {
          if ("layout/fragment_page_shopping_0".equals(tag)) {
            return new FragmentPageShoppingBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_page_shopping is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVALUABLEVARIANT: {
          if ("layout/fragment_valuable_variant_0".equals(tag)) {
            return new FragmentValuableVariantBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for fragment_valuable_variant is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCONTESTLISTING: {
          if ("layout/item_contest_listing_0".equals(tag)) {
            return new ItemContestListingBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_contest_listing is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCONTESTLISTINGSKELETON: {
          if ("layout/item_contest_listing_skeleton_0".equals(tag)) {
            return new ItemContestListingSkeletonBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_contest_listing_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCONTESTLISTINGTITLE: {
          if ("layout/item_contest_listing_title_0".equals(tag)) {
            return new ItemContestListingTitleBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_contest_listing_title is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFRIENDEMPTY: {
          if ("layout/item_friend_empty_0".equals(tag)) {
            // item_friend_empty is paired with MaterialButtonCardBinding. As in the first case,
            // the binding type is fixed here rather than following the layout name.
            return new MaterialButtonCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_friend_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFRIENDPENDING: {
          if ("layout/item_friend_pending_0".equals(tag)) {
            return new ItemFriendPendingBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_friend_pending is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGEOFENCERESET: {
          if ("layout/item_geofence_reset_0".equals(tag)) {
            return new ItemGeofenceResetBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_geofence_reset is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGEOFENCEVENUE: {
          if ("layout/item_geofence_venue_0".equals(tag)) {
            return new ItemGeofenceVenueBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_geofence_venue is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGEOFENCEVENUESKELETON: {
          if ("layout/item_geofence_venue_skeleton_0".equals(tag)) {
            return new ItemGeofenceVenueSkeletonBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_geofence_venue_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLOGINVIEW: {
          if ("layout/item_login_view_0".equals(tag)) {
            return new ItemLoginViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_login_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMOFFER: {
          if ("layout/item_offer_0".equals(tag)) {
            return new ItemOfferBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_offer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPLACE: {
          if ("layout/item_place_0".equals(tag)) {
            return new ItemPlaceBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_place is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPPINGBANNER: {
          if ("layout/item_shopping_banner_0".equals(tag)) {
            return new ItemShoppingBannerBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_shopping_banner is invalid. Received: ", tag));
        }
        // The big, medium and small folder layouts are three separate resources, with indices 23,
        // 24 and 25, each with its own tag and binding class. A view inflated from one of them
        // fails the tag check of the other two.
        case  LAYOUT_ITEMSHOPPINGFOLDERBIG: {
          if ("layout/item_shopping_folder_big_0".equals(tag)) {
            return new ItemShoppingFolderBigBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_shopping_folder_big is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPPINGFOLDERMEDIUM: {
          if ("layout/item_shopping_folder_medium_0".equals(tag)) {
            return new ItemShoppingFolderMediumBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_shopping_folder_medium is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPPINGFOLDERSMALL: {
          if ("layout/item_shopping_folder_small_0".equals(tag)) {
            return new ItemShoppingFolderSmallBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_shopping_folder_small is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPPINGFULLTEXT: {
          if ("layout/item_shopping_fulltext_0".equals(tag)) {
            return new ItemShoppingFulltextBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_shopping_fulltext is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPPINGITEM: {
          if ("layout/item_shopping_item_0".equals(tag)) {
            // item_shopping_item is paired with ShimmerCardBinding. Callers receive it typed as
            // ViewDataBinding and must cast to ShimmerCardBinding, not to a class named after the
            // layout.
            return new ShimmerCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_shopping_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPPINGNEW: {
          if ("layout/item_shopping_new_0".equals(tag)) {
            return new ItemShoppingNewBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_shopping_new is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPPINGSKELETON: {
          if ("layout/item_shopping_skeleton_0".equals(tag)) {
            return new ItemShoppingSkeletonBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_shopping_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPPINGSKELETONTITLE: {
          if ("layout/item_shopping_skeleton_title_0".equals(tag)) {
            return new ItemShoppingSkeletonTitleBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_shopping_skeleton_title is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPPINGTITLE: {
          if ("layout/item_shopping_title_0".equals(tag)) {
            return new ItemShoppingTitleBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_shopping_title is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHOPPINGVIDEO: {
          if ("layout/item_shopping_video_0".equals(tag)) {
            return new ItemShoppingVideoBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_shopping_video is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTOPUP: {
          if ("layout/item_top_up_0".equals(tag)) {
            return new ItemTopUpBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_top_up is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLE: {
          if ("layout/item_valuable_0".equals(tag)) {
            return new ItemValuableBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEDETAILINFOBUTTON: {
          if ("layout/item_valuable_detail_info_button_0".equals(tag)) {
            return new ItemValuableDetailInfoButtonBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_detail_info_button is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEDETAILINFOBUTTONV2: {
          // The v2 and plain layouts are distinct. With layoutId
          // R.layout.item_valuable_detail_info_button_v2 and a view tagged
          // "layout/item_valuable_detail_info_button_0", the lookup reaches index 36 and the tag
          // comparison throws.
          if ("layout/item_valuable_detail_info_button_v2_0".equals(tag)) {
            return new ItemValuableDetailInfoButtonV2Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_detail_info_button_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEDETAILINFOFULLTEXTWITHTITLEV2: {
          if ("layout/item_valuable_detail_info_fulltext_with_title_v2_0".equals(tag)) {
            return new ItemValuableDetailInfoFulltextWithTitleV2Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_detail_info_fulltext_with_title_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEDETAILKATE: {
          if ("layout/item_valuable_detail_kate_0".equals(tag)) {
            return new ItemValuableDetailKateBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_detail_kate is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEDETAILKATEV2: {
          if ("layout/item_valuable_detail_kate_v2_0".equals(tag)) {
            return new ItemValuableDetailKateV2Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_detail_kate_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEDETAILSCRAPBLUEBUTTON: {
          if ("layout/item_valuable_detail_scrap_blue_button_0".equals(tag)) {
            // item_valuable_detail_scrap_blue_button is paired with AutofitTextBinding, so a cast
            // at the call site has to target that class.
            return new AutofitTextBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_detail_scrap_blue_button is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEDETAILSCRAPBUTTONV2: {
          if ("layout/item_valuable_detail_scrap_button_v2_0".equals(tag)) {
            return new ItemValuableDetailScrapButtonV2Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_detail_scrap_button_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEDETAILSCRAPKATE: {
          if ("layout/item_valuable_detail_scrap_kate_0".equals(tag)) {
            return new ItemValuableDetailScrapKateBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_detail_scrap_kate is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEDETAILSCRAPKATEV2: {
          if ("layout/item_valuable_detail_scrap_kate_v2_0".equals(tag)) {
            return new ItemValuableDetailScrapKateV2Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_detail_scrap_kate_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEDETAILVARIANTS: {
          if ("layout/item_valuable_detail_variants_0".equals(tag)) {
            return new ItemValuableDetailVariantsBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_detail_variants is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEDETAILVARIANTSTEXTONLY: {
          if ("layout/item_valuable_detail_variants_text_only_0".equals(tag)) {
            return new ItemValuableDetailVariantsTextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_detail_variants_text_only is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEDETAILVARIANTSTEXTONLYV2: {
          if ("layout/item_valuable_detail_variants_text_only_v2_0".equals(tag)) {
            return new ItemValuableDetailVariantsTextOnlyV2Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_detail_variants_text_only_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEDETAILVARIANTSV2: {
          if ("layout/item_valuable_detail_variants_v2_0".equals(tag)) {
            return new ItemValuableDetailVariantsV2Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_detail_variants_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEGRID: {
          if ("layout/item_valuable_grid_0".equals(tag)) {
            return new ItemValuableGridBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_grid is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEGRIDSIMPLE: {
          if ("layout/item_valuable_grid_simple_0".equals(tag)) {
            return new ItemValuableGridSimpleBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_grid_simple is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLELISTINGTITLE: {
          if ("layout/item_valuable_listing_title_0".equals(tag)) {
            return new ItemValuableListingTitleBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_listing_title is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLELISTINGVIEW: {
          if ("layout/item_valuable_listing_view_0".equals(tag)) {
            return new ItemValuableListingViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_listing_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEVARIANT: {
          if ("layout/item_valuable_variant_0".equals(tag)) {
            return new ItemValuableVariantBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_variant is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEVARIANTFULLTEXT: {
          if ("layout/item_valuable_variant_fulltext_0".equals(tag)) {
            return new ItemValuableVariantFulltextBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_variant_fulltext is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEVARIANTLOCATION: {
          if ("layout/item_valuable_variant_location_0".equals(tag)) {
            return new ItemValuableVariantLocationBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_variant_location is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLEVARIANTV2: {
          if ("layout/item_valuable_variant_v2_0".equals(tag)) {
            return new ItemValuableVariantV2Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuable_variant_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVALUABLESTITLEDRECYCLER: {
          if ("layout/item_valuables_titled_recycler_0".equals(tag)) {
            return new ItemValuablesTitledRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for item_valuables_titled_recycler is invalid. Received: ", tag));
        }
        case  LAYOUT_SCRATCHCARDVIEWLOCKED: {
          if ("layout/scratch_card_view_locked_0".equals(tag)) {
            // scratch_card_view_locked is paired with FlexTagsBinding, while the v2 variant at
            // index 60 gets its own ScratchCardViewLockedV2Binding.
            return new FlexTagsBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for scratch_card_view_locked is invalid. Received: ", tag));
        }
        case  LAYOUT_SCRATCHCARDVIEWLOCKEDITEM: {
          if ("layout/scratch_card_view_locked_item_0".equals(tag)) {
            return new ScratchCardViewLockedItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for scratch_card_view_locked_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SCRATCHCARDVIEWLOCKEDITEMBOTTOM: {
          if ("layout/scratch_card_view_locked_item_bottom_0".equals(tag)) {
            // scratch_card_view_locked_item_bottom is paired with SingleViewBinding, a different
            // class from the ScratchCardViewLockedItemBinding used for the layout one index
            // earlier.
            return new SingleViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for scratch_card_view_locked_item_bottom is invalid. Received: ", tag));
        }
        case  LAYOUT_SCRATCHCARDVIEWLOCKEDV2: {
          if ("layout/scratch_card_view_locked_v2_0".equals(tag)) {
            return new ScratchCardViewLockedV2Binding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for scratch_card_view_locked_v2 is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERFRIEND: {
          if ("layout/shimmer_friend_0".equals(tag)) {
            return new ShimmerFriendBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for shimmer_friend is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERFRIENDTOP: {
          if ("layout/shimmer_friend_top_0".equals(tag)) {
            return new ShimmerFriendTopBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for shimmer_friend_top is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERFRIENDVALUABLEGIFT: {
          if ("layout/shimmer_friend_valuable_gift_0".equals(tag)) {
            return new ShimmerFriendValuableGiftBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for shimmer_friend_valuable_gift is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERFRIENDSSECTION: {
          if ("layout/shimmer_friends_section_0".equals(tag)) {
            return new ShimmerFriendsSectionBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for shimmer_friends_section is invalid. Received: ", tag));
        }
        // shimmer_friends_valuable_gift (index 65) and shimmer_friend_valuable_gift (index 63)
        // differ by one letter but are separate layouts, with separate tags and binding classes.
        case  LAYOUT_SHIMMERFRIENDSVALUABLEGIFT: {
          if ("layout/shimmer_friends_valuable_gift_0".equals(tag)) {
            return new ShimmerFriendsValuableGiftBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for shimmer_friends_valuable_gift is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            // Like every case, it accepts only the "_0" tag for its own layout; a toolbar view
            // tagged for any other layout throws here.
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for toolbar is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDURATIONSELECTION: {
          if ("layout/view_duration_selection_0".equals(tag)) {
            return new ViewDurationSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_duration_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWFRIEND: {
          if ("layout/view_friend_0".equals(tag)) {
            return new ViewFriendBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_friend is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWFRIENDREQUEST: {
          if ("layout/view_friend_request_0".equals(tag)) {
            return new ViewFriendRequestBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_friend_request is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWGIFTEDFRIEND: {
          if ("layout/view_gifted_friend_0".equals(tag)) {
            // view_gifted_friend is paired with ItemCardBinding. Callers must cast the result to
            // that class.
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_gifted_friend is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWKATECHATBUBBLE: {
          if ("layout/view_kate_chat_bubble_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. This layout and the next three cases are the only
            // ones the View[] overload handles.
            return new KateChatBubbleBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_kate_chat_bubble is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWKATECHATBUTTON: {
          if ("layout/view_kate_chat_button_0".equals(tag)) {
            // view_kate_chat_button is built as ButtonGroupBinding from a one-element array. The
            // View[] overload builds the same class for the same layout, so callers get one type
            // whichever path is used.
            return new ButtonGroupBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_kate_chat_button is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWKATECHATVENUE: {
          if ("layout/view_kate_chat_venue_0".equals(tag)) {
            // Also wrapped in a one-element array, so a single root view here and a one-view array
            // in the other overload lead to equivalent constructor input.
            return new KateChatVenueBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_kate_chat_venue is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWKATENESTED: {
          if ("layout/view_kate_nested_0".equals(tag)) {
            return new KateNestedBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_kate_nested is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWKATESTANDALONE: {
          if ("layout/view_kate_standalone_0".equals(tag)) {
            // Unlike the four cases before it, view_kate_standalone takes a single View. It has no
            // case in the View[] overload, and asking that overload for it returns null.
            return new KateStandaloneBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_kate_standalone is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWNOSERVICENEEDED: {
          if ("layout/view_no_service_needed_0".equals(tag)) {
            return new ViewNoServiceNeededBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_no_service_needed is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSHIMMER: {
          if ("layout/view_shimmer_0".equals(tag)) {
            return new ViewShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_shimmer is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the index is 0, which means layoutId is not one of this class's layouts.
    // The null tells the caller that this mapper does not handle the id.
    return null;
  }

  /**
   * Lookup for layouts bound from several root views. Only the four layouts whose bindings take
   * View[] have cases. Any other known layout leaves the switch without a match and returns null,
   * even though the single-view overload would build a binding for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted. This guard must come
    // first, because views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: an id missing from the table yields 0 and leads
    // straight to the final return null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array go to the binding
      // constructor without their tags being examined here.
      final Object tag = views[0].getTag();
      // This check runs before the switch, so a null tag on views[0] throws even for a known
      // layout with no case in this overload, such as item_offer, whose call would otherwise
      // return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a three-view array with layoutId R.layout.view_kate_nested gives index 74, and a
      // views[0] tagged "layout/view_kate_nested_0" produces a KateNestedBinding built from all
      // three views.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWKATECHATBUBBLE: {
          if ("layout/view_kate_chat_bubble_0".equals(tag)) {
            // The whole array is passed on as received, so the binding gets every root view in the
            // caller's order.
            return new KateChatBubbleBinding(component, views);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_kate_chat_bubble is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWKATECHATBUTTON: {
          if ("layout/view_kate_chat_button_0".equals(tag)) {
            // The same ButtonGroupBinding class as in the single-view overload's case for this
            // layout, here given the caller's full array.
            return new ButtonGroupBinding(component, views);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_kate_chat_button is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWKATECHATVENUE: {
          if ("layout/view_kate_chat_venue_0".equals(tag)) {
            return new KateChatVenueBinding(component, views);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_kate_chat_venue is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWKATENESTED: {
          if ("layout/view_kate_nested_0".equals(tag)) {
            // KateNestedBinding receives the caller's array directly, whereas the single-view
            // overload builds a one-element array for the same constructor.
            return new KateNestedBinding(component, views);
          }
          throw new IllegalArgumentException(StringHelper.concat("The tag for view_kate_nested is invalid. Received: ", tag));
        }
      }
    }
    // Returned for unknown ids and for known layouts that have no case in this overload's switch.
    return null;
  }
}
