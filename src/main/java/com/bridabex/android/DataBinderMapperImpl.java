/*
 * Turns data binding requests for this package's layouts into binding objects, and answers two
 * reverse lookups: root tag to layout id, and property id to property name. getDataBinder first
 * maps the R.layout id to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * code then compares the root view's tag with the exact tag strings of each layout variant and
 * builds the matching binding class. Two nested holder classes keep the tag-to-layout and
 * id-to-name tables, and each is built on its first use. collectDependencies hands back the
 * mappers of other packages.
 */
package com.bridabex.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.databinding.ActivityDepartmentsBindingImpl;
import com.bridabex.android.databinding.ActivityReturnUpspickupBindingImpl;
import com.bridabex.android.databinding.BigProductCardBindingImpl;
import com.bridabex.android.databinding.BigProductCardBindingLandImpl;
import com.bridabex.android.databinding.BigProductCardBindingLargeImpl;
import com.bridabex.android.databinding.BigProductCardLayoutBindingImpl;
import com.bridabex.android.databinding.BigProductCardLayoutBindingLandImpl;
import com.bridabex.android.databinding.BigProductCardLayoutBindingLargeImpl;
import com.bridabex.android.databinding.BrandListItemBindingImpl;
import com.bridabex.android.databinding.CartListItemBindingImpl;
import com.bridabex.android.databinding.DepartmentsFragmentBindingImpl;
import com.bridabex.android.databinding.DepartmentsListItemBindingImpl;
import com.bridabex.android.databinding.DepartmentsListItemCategoriesBindingImpl;
import com.bridabex.android.databinding.FragmentLoyaltyDashboardBindingImpl;
import com.bridabex.android.databinding.FragmentLoyaltyDashboardEliteBindingImpl;
import com.bridabex.android.databinding.FragmentOrderBindingImpl;
import com.bridabex.android.databinding.FragmentPushHistoryBindingImpl;
import com.bridabex.android.databinding.FragmentPushHistoryBindingLandImpl;
import com.bridabex.android.databinding.HomeSymphonyCardBannerBindingImpl;
import com.bridabex.android.databinding.HomeSymphonyCardFooterBindingImpl;
import com.bridabex.android.databinding.IncludeCartListItemDetailsBindingImpl;
import com.bridabex.android.databinding.IncludeCartListItemPriceBindingImpl;
import com.bridabex.android.databinding.ItemCatNavLinkBindingImpl;
import com.bridabex.android.databinding.ItemClickMeBindingImpl;
import com.bridabex.android.databinding.ItemClickMeDeluxeBindingImpl;
import com.bridabex.android.databinding.ItemClickMeHeroBindingImpl;
import com.bridabex.android.databinding.ItemClickMePremiumBindingImpl;
import com.bridabex.android.databinding.ItemClickMePremiumLabelledBindingImpl;
import com.bridabex.android.databinding.ItemClickMeSimpleBindingImpl;
import com.bridabex.android.databinding.ItemEmojiBindingImpl;
import com.bridabex.android.databinding.ItemFaqBindingImpl;
import com.bridabex.android.databinding.ItemFeatureRegionImageBindingImpl;
import com.bridabex.android.databinding.ItemImageBindingImpl;
import com.bridabex.android.databinding.ItemImageGalleryImageBindingImpl;
import com.bridabex.android.databinding.ItemListSelectionBindingImpl;
import com.bridabex.android.databinding.ItemMelodyCategoryBindingImpl;
import com.bridabex.android.databinding.ItemReviewMediaThumbnailBindingImpl;
import com.bridabex.android.databinding.ItemTemplatedImageBindingImpl;
import com.bridabex.android.databinding.ItemTopReviewBindingImpl;
import com.bridabex.android.databinding.ListItemImageBindingImpl;
import com.bridabex.android.databinding.ListItemMelodySearchHeaderBindingImpl;
import com.bridabex.android.databinding.ListItemProductBindingImpl;
import com.bridabex.android.databinding.MyListsListBindingImpl;
import com.bridabex.android.databinding.OrderItemImageBindingImpl;
import com.bridabex.android.databinding.OrderItemTrackingInfoBindingImpl;
import com.bridabex.android.databinding.OrderSummaryListItemBindingImpl;
import com.bridabex.android.databinding.PaymentInfoBottomSheetBindingImpl;
import com.bridabex.android.databinding.ProductCardBindingImpl;
import com.bridabex.android.databinding.ProductCardM2BindingImpl;
import com.bridabex.android.databinding.ProductCardMiniBindingImpl;
import com.bridabex.android.databinding.ProductCardMiniM2BindingImpl;
import com.bridabex.android.databinding.ProductColorsBindingImpl;
import com.bridabex.android.databinding.ProductSearchMiniBindingImpl;
import com.bridabex.android.databinding.ProductStyleDimensionsBindingImpl;
import com.bridabex.android.databinding.PushHistoryItemBindingImpl;
import com.bridabex.android.databinding.ReviewOrderItemViewBindingImpl;
import com.bridabex.android.databinding.SearchFilterBottomSheetM2BindingImpl;
import com.bridabex.android.databinding.SearchFilterItemBindingImpl;
import com.bridabex.android.databinding.SearchFilterItemListEnabledItemBindingImpl;
import com.bridabex.android.databinding.SearchSortBottomSheetBindingImpl;
import com.bridabex.android.databinding.SimpleListItemBindingImpl;
import com.bridabex.android.databinding.TrackingProgressBarBindingImpl;
import com.bridabex.android.databinding.TrackingWidgetListItemBindingImpl;
import com.bridabex.android.databinding.VerticalProductCardBindingImpl;
import com.bridabex.android.databinding.VerticalProductCardBindingLargeImpl;
import com.bridabex.android.databinding.VerticalProductCardLayoutBindingImpl;
import com.bridabex.android.databinding.ViewMelodyCategoryBindingImpl;
import com.bridabex.android.databinding.ViewMelodyEditorialBindingImpl;
import com.bridabex.android.databinding.ViewMelodyEditorialBindingLandImpl;
import com.bridabex.android.databinding.ViewMelodyHeroBindingImpl;
import com.bridabex.android.databinding.ViewMelodyHeroBindingLandImpl;
import com.bridabex.android.databinding.ViewMelodyHorizontalNavBindingImpl;
import com.bridabex.android.databinding.ViewMelodyProductSearchBindingImpl;
import com.bridabex.android.databinding.ViewMelodyProductSearchCuratedBindingImpl;
import com.bridabex.android.databinding.ViewMelodyProductSearchCuratedBindingLandImpl;
import com.bridabex.android.databinding.ViewMelodyProductSearchGridBindingImpl;
import com.bridabex.android.databinding.ViewMelodyProductSearchGridBindingLandImpl;
import com.bridabex.android.databinding.ViewSymphonyAgreementBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyCatNavBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyClickMesDeluxeBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyClickMesHeroBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyClickMesPremiumBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyClickMesPremiumLabelledBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyFaqsBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyFeatureRegionBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyImageGalleryBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyImagesBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyPageContentBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyRecommendationsBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyTemplatedImagesBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyTextHeadingBindingImpl;
import com.bridabex.android.databinding.ViewSymphonyTopReviewsBindingImpl;
import com.bridabex.android.databinding.WidgetCallWaitTimesBindingImpl;
import com.bridabex.android.databinding.WidgetDepartmentsBindingImpl;
import com.bridabex.android.databinding.WidgetEmojiBindingImpl;
import com.bridabex.android.databinding.WidgetFavoritesBindingImpl;
import com.bridabex.android.databinding.WidgetFitsurveyBindingImpl;
import com.bridabex.android.databinding.WidgetLoyaltyBindingImpl;
import com.bridabex.android.databinding.WidgetRecentlyViewedBindingImpl;
import com.bridabex.android.databinding.WidgetRecommendationsBindingImpl;
import com.bridabex.android.databinding.WidgetReviewOrderItemBindingImpl;
import com.bridabex.android.databinding.WidgetTrackingBindingImpl;
import com.bridabex.android.databinding.WidgetTrendingBrandsBindingImpl;
import com.bridabex.android.databinding.WidgetZaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract with three lookups: building a binding from a
 * layout id, finding a layout id from a tag, and finding a property name from an id. All its state
 * is static and is filled in static initializers. Every instance therefore shares the same tables,
 * and no method here writes to them after initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 131 with no gaps and no repeats. They must stay above zero
   * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as
   * "not one of these layouts". Each code is used twice: once as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and once as a case label in the single-view getDataBinder switch.
   */
  private static final int LAYOUT_ACTIVITYDEPARTMENTS = 1;

  private static final int LAYOUT_ACTIVITYRETURNUPSPICKUP = 2;

  /**
   * big_product_card has three tag variants (layout, layout-land, layout-large) that all share
   * this one code. The switch case then tells them apart by tag and builds a different binding
   * class for each.
   */
  private static final int LAYOUT_BIGPRODUCTCARD = 3;

  /**
   * big_product_card_layout likewise has default, landscape and large variants under this single
   * code.
   */
  private static final int LAYOUT_BIGPRODUCTCARDLAYOUT = 4;

  private static final int LAYOUT_BRANDLISTITEM = 5;

  private static final int LAYOUT_CARTLISTITEM = 6;

  private static final int LAYOUT_DEPARTMENTSFRAGMENT = 7;

  private static final int LAYOUT_DEPARTMENTSLISTITEM = 8;

  private static final int LAYOUT_DEPARTMENTSLISTITEMCATEGORIES = 9;

  private static final int LAYOUT_FRAGMENTLOYALTYDASHBOARD = 10;

  private static final int LAYOUT_FRAGMENTLOYALTYDASHBOARDELITE = 11;

  private static final int LAYOUT_FRAGMENTORDER = 12;

  /**
   * fragment_push_history has a default and a landscape variant under this code, resolved by tag
   * in the switch.
   */
  private static final int LAYOUT_FRAGMENTPUSHHISTORY = 13;

  /**
   * home_symphony_card_banner is one of only two layouts whose binding class is constructed from a
   * View array. With the footer below, it is the only kind of binding the View[] overload of
   * getDataBinder can return.
   */
  private static final int LAYOUT_HOMESYMPHONYCARDBANNER = 14;

  /**
   * home_symphony_card_footer is the other View-array layout, handled by both getDataBinder
   * overloads.
   */
  private static final int LAYOUT_HOMESYMPHONYCARDFOOTER = 15;

  private static final int LAYOUT_INCLUDECARTLISTITEMDETAILS = 16;

  private static final int LAYOUT_INCLUDECARTLISTITEMPRICE = 17;

  private static final int LAYOUT_ITEMCATNAVLINK = 18;

  private static final int LAYOUT_ITEMCLICKME = 19;

  private static final int LAYOUT_ITEMCLICKMEDELUXE = 20;

  private static final int LAYOUT_ITEMCLICKMEHERO = 21;

  private static final int LAYOUT_ITEMCLICKMEPREMIUM = 22;

  private static final int LAYOUT_ITEMCLICKMEPREMIUMLABELLED = 23;

  private static final int LAYOUT_ITEMCLICKMESIMPLE = 24;

  private static final int LAYOUT_ITEMEMOJI = 25;

  private static final int LAYOUT_ITEMFAQ = 26;

  private static final int LAYOUT_ITEMFEATUREREGIONIMAGE = 27;

  private static final int LAYOUT_ITEMIMAGE = 28;

  private static final int LAYOUT_ITEMIMAGEGALLERYIMAGE = 29;

  private static final int LAYOUT_ITEMLISTSELECTION = 30;

  private static final int LAYOUT_ITEMMELODYCATEGORY = 31;

  private static final int LAYOUT_ITEMREVIEWMEDIATHUMBNAIL = 32;

  private static final int LAYOUT_ITEMTEMPLATEDIMAGE = 33;

  private static final int LAYOUT_ITEMTOPREVIEW = 34;

  private static final int LAYOUT_LISTITEMIMAGE = 35;

  private static final int LAYOUT_LISTITEMMELODYSEARCHHEADER = 36;

  private static final int LAYOUT_LISTITEMPRODUCT = 37;

  private static final int LAYOUT_MYLISTSLIST = 38;

  private static final int LAYOUT_ORDERITEMIMAGE = 39;

  private static final int LAYOUT_ORDERITEMTRACKINGINFO = 40;

  private static final int LAYOUT_ORDERSUMMARYLISTITEM = 41;

  private static final int LAYOUT_PAYMENTINFOBOTTOMSHEET = 42;

  private static final int LAYOUT_PRODUCTCARD = 43;

  private static final int LAYOUT_PRODUCTCARDM2 = 44;

  private static final int LAYOUT_PRODUCTCARDMINI = 45;

  private static final int LAYOUT_PRODUCTCARDMINIM2 = 46;

  private static final int LAYOUT_PRODUCTCOLORS = 47;

  private static final int LAYOUT_PRODUCTSEARCHMINI = 48;

  private static final int LAYOUT_PRODUCTSTYLEDIMENSIONS = 49;

  private static final int LAYOUT_PUSHHISTORYITEM = 50;

  private static final int LAYOUT_REVIEWORDERITEMVIEW = 51;

  private static final int LAYOUT_SEARCHFILTERBOTTOMSHEETM2 = 52;

  private static final int LAYOUT_SEARCHFILTERITEM = 53;

  private static final int LAYOUT_SEARCHFILTERITEMLISTENABLEDITEM = 54;

  private static final int LAYOUT_SEARCHSORTBOTTOMSHEET = 55;

  private static final int LAYOUT_SIMPLELISTITEM = 56;

  private static final int LAYOUT_TRACKINGPROGRESSBAR = 57;

  private static final int LAYOUT_TRACKINGWIDGETLISTITEM = 58;

  /**
   * vertical_product_card has a default and a large-screen variant under this code.
   */
  private static final int LAYOUT_VERTICALPRODUCTCARD = 59;

  private static final int LAYOUT_VERTICALPRODUCTCARDLAYOUT = 60;

  private static final int LAYOUT_VIEWMELODYCATEGORY = 61;

  /**
   * view_melody_editorial has a default and a landscape variant sharing this code.
   */
  private static final int LAYOUT_VIEWMELODYEDITORIAL = 62;

  /**
   * view_melody_hero has a default and a landscape variant sharing this code.
   */
  private static final int LAYOUT_VIEWMELODYHERO = 63;

  private static final int LAYOUT_VIEWMELODYHORIZONTALNAV = 64;

  private static final int LAYOUT_VIEWMELODYPRODUCTSEARCH = 65;

  /**
   * view_melody_product_search_curated has a default and a landscape variant sharing this code.
   */
  private static final int LAYOUT_VIEWMELODYPRODUCTSEARCHCURATED = 66;

  /**
   * view_melody_product_search_grid has a landscape and a default variant sharing this code.
   */
  private static final int LAYOUT_VIEWMELODYPRODUCTSEARCHGRID = 67;

  private static final int LAYOUT_VIEWSYMPHONYAGREEMENT = 68;

  private static final int LAYOUT_VIEWSYMPHONYCATNAV = 69;

  private static final int LAYOUT_VIEWSYMPHONYCLICKMESDELUXE = 70;

  private static final int LAYOUT_VIEWSYMPHONYCLICKMESHERO = 71;

  private static final int LAYOUT_VIEWSYMPHONYCLICKMESPREMIUM = 72;

  private static final int LAYOUT_VIEWSYMPHONYCLICKMESPREMIUMLABELLED = 73;

  private static final int LAYOUT_VIEWSYMPHONYFAQS = 74;

  private static final int LAYOUT_VIEWSYMPHONYFEATUREREGION = 75;

  private static final int LAYOUT_VIEWSYMPHONYIMAGEGALLERY = 76;

  private static final int LAYOUT_VIEWSYMPHONYIMAGES = 77;

  private static final int LAYOUT_VIEWSYMPHONYPAGECONTENT = 78;

  private static final int LAYOUT_VIEWSYMPHONYRECOMMENDATIONS = 79;

  private static final int LAYOUT_VIEWSYMPHONYTEMPLATEDIMAGES = 80;

  private static final int LAYOUT_VIEWSYMPHONYTEXTHEADING = 81;

  private static final int LAYOUT_VIEWSYMPHONYTOPREVIEWS = 82;

  private static final int LAYOUT_WIDGETCALLWAITTIMES = 83;

  private static final int LAYOUT_WIDGETDEPARTMENTS = 84;

  private static final int LAYOUT_WIDGETEMOJI = 85;

  private static final int LAYOUT_WIDGETFAVORITES = 86;

  private static final int LAYOUT_WIDGETFITSURVEY = 87;

  private static final int LAYOUT_WIDGETLOYALTY = 88;

  private static final int LAYOUT_WIDGETRECENTLYVIEWED = 89;

  private static final int LAYOUT_WIDGETRECOMMENDATIONS = 90;

  private static final int LAYOUT_WIDGETREVIEWORDERITEM = 91;

  private static final int LAYOUT_WIDGETTRACKING = 92;

  private static final int LAYOUT_WIDGETTRENDINGBRANDS = 93;

  /**
   * Codes 1 to 94 belong to layouts whose binding classes are imported at the top of the file. The
   * count of 94 also equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_WIDGETZASK = 94;

  /**
   * Codes 95 to 131 follow. The switch refers to their binding classes by fully qualified name
   * rather than through imports, and it lists their cases first, from 131 down to 95. Case order
   * in a Java switch does not affect which branch runs.
   */
  private static final int LAYOUT_DEALCARD = 95;

  private static final int LAYOUT_FRAGMENTADDUPDATEPAYMENTMETHOD = 96;

  private static final int LAYOUT_FRAGMENTADDUPDATESHIPPINGADDRESS = 97;

  private static final int LAYOUT_FRAGMENTCART = 98;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 99;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 100;

  private static final int LAYOUT_FRAGMENTSHIPPINGANDPAYMENTS = 101;

  private static final int LAYOUT_INCLUDEADDUPDATEBUTTONS = 102;

  private static final int LAYOUT_ITEMACCOUNT = 103;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 104;

  private static final int LAYOUT_ITEMSHIPPINGADDRESS = 105;

  private static final int LAYOUT_ITEMWIDGETPROMO3 = 106;

  private static final int LAYOUT_LISTITEMCART = 107;

  private static final int LAYOUT_LISTITEMCARTFAVS = 108;

  private static final int LAYOUT_LISTITEMCARTGIFTCERTIFICATE = 109;

  private static final int LAYOUT_LISTITEMORDERHISTORY = 110;

  private static final int LAYOUT_LISTRETURNITEM = 111;

  private static final int LAYOUT_MELODYBRANDCARD = 112;

  private static final int LAYOUT_MELODYCATEGORYCARD = 113;

  private static final int LAYOUT_MELODYPRODUCTCARD = 114;

  private static final int LAYOUT_ORDERBOTTOMSHEET = 115;

  private static final int LAYOUT_P13NRECOPRODUCTCARD = 116;

  private static final int LAYOUT_WIDGETDEALS = 117;

  private static final int LAYOUT_WIDGETLABELLESS = 118;

  private static final int LAYOUT_WIDGETLISTS = 119;

  private static final int LAYOUT_WIDGETMEDIA = 120;

  private static final int LAYOUT_WIDGETMELODYBRANDS = 121;

  private static final int LAYOUT_WIDGETMELODYCAT = 122;

  private static final int LAYOUT_WIDGETMELODYPRODSEARCH = 123;

  private static final int LAYOUT_WIDGETP13NRECO = 124;

  private static final int LAYOUT_WIDGETPRODUCTLIST = 125;

  private static final int LAYOUT_WIDGETPROMOMAIN = 126;

  private static final int LAYOUT_WIDGETRECOMMENDEDOUTFITS = 127;

  private static final int LAYOUT_WIDGETRECOMMENDEDOUTFITSTHREE = 128;

  private static final int LAYOUT_WIDGETRECOMMENDEDOUTFITSTWO = 129;

  private static final int LAYOUT_WIDGETSIGNIN = 130;

  /**
   * 131 is the highest code. A new layout needs four things: the next free value, a put into
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and its tag strings in
   * InnerLayoutIdLookup. If any of these is left out, one of the lookups will miss the layout.
   */
  private static final int LAYOUT_WIDGETWRITEREVIEW = 131;

  /**
   * Maps an R.layout resource id to the local code above. The 94 is only an initial capacity;
   * SparseIntArray grows as the static block adds all 131 entries. The array is filled once, when
   * this class is initialized, and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Keys are resource ids from the R class and values are the local codes. Each key appears
    // once, so no later put overwrites an earlier one. The translation lets the switch branch on
    // fixed small constants instead of on resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_departments, LAYOUT_ACTIVITYDEPARTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_upspickup, LAYOUT_ACTIVITYRETURNUPSPICKUP);
    // Only the base resource name is registered here. Which of the three big_product_card folders
    // the view came from is decided later from its tag, not from this id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_product_card, LAYOUT_BIGPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_product_card_layout, LAYOUT_BIGPRODUCTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_list_item, LAYOUT_BRANDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_list_item, LAYOUT_CARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.departments_fragment, LAYOUT_DEPARTMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.departments_list_item, LAYOUT_DEPARTMENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.departments_list_item_categories, LAYOUT_DEPARTMENTSLISTITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_dashboard, LAYOUT_FRAGMENTLOYALTYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_dashboard_elite, LAYOUT_FRAGMENTLOYALTYDASHBOARDELITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_history, LAYOUT_FRAGMENTPUSHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_symphony_card_banner, LAYOUT_HOMESYMPHONYCARDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_symphony_card_footer, LAYOUT_HOMESYMPHONYCARDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_cart_list_item_details, LAYOUT_INCLUDECARTLISTITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_cart_list_item_price, LAYOUT_INCLUDECARTLISTITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cat_nav_link, LAYOUT_ITEMCATNAVLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_click_me, LAYOUT_ITEMCLICKME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_click_me_deluxe, LAYOUT_ITEMCLICKMEDELUXE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_click_me_hero, LAYOUT_ITEMCLICKMEHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_click_me_premium, LAYOUT_ITEMCLICKMEPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_click_me_premium_labelled, LAYOUT_ITEMCLICKMEPREMIUMLABELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_click_me_simple, LAYOUT_ITEMCLICKMESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_region_image, LAYOUT_ITEMFEATUREREGIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_gallery_image, LAYOUT_ITEMIMAGEGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_selection, LAYOUT_ITEMLISTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_melody_category, LAYOUT_ITEMMELODYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_media_thumbnail, LAYOUT_ITEMREVIEWMEDIATHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_templated_image, LAYOUT_ITEMTEMPLATEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_review, LAYOUT_ITEMTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image, LAYOUT_LISTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_melody_search_header, LAYOUT_LISTITEMMELODYSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product, LAYOUT_LISTITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_lists_list, LAYOUT_MYLISTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_image, LAYOUT_ORDERITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_tracking_info, LAYOUT_ORDERITEMTRACKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_summary_list_item, LAYOUT_ORDERSUMMARYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_info_bottom_sheet, LAYOUT_PAYMENTINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card, LAYOUT_PRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_m2, LAYOUT_PRODUCTCARDM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_mini, LAYOUT_PRODUCTCARDMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_mini_m2, LAYOUT_PRODUCTCARDMINIM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_colors, LAYOUT_PRODUCTCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_mini, LAYOUT_PRODUCTSEARCHMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_style_dimensions, LAYOUT_PRODUCTSTYLEDIMENSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_history_item, LAYOUT_PUSHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_order_item_view, LAYOUT_REVIEWORDERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_bottom_sheet_m2, LAYOUT_SEARCHFILTERBOTTOMSHEETM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_item, LAYOUT_SEARCHFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_item_list_enabled_item, LAYOUT_SEARCHFILTERITEMLISTENABLEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_sort_bottom_sheet, LAYOUT_SEARCHSORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_list_item, LAYOUT_SIMPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking_progress_bar, LAYOUT_TRACKINGPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking_widget_list_item, LAYOUT_TRACKINGWIDGETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_product_card, LAYOUT_VERTICALPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_product_card_layout, LAYOUT_VERTICALPRODUCTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_melody_category, LAYOUT_VIEWMELODYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_melody_editorial, LAYOUT_VIEWMELODYEDITORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_melody_hero, LAYOUT_VIEWMELODYHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_melody_horizontal_nav, LAYOUT_VIEWMELODYHORIZONTALNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_melody_product_search, LAYOUT_VIEWMELODYPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_melody_product_search_curated, LAYOUT_VIEWMELODYPRODUCTSEARCHCURATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_melody_product_search_grid, LAYOUT_VIEWMELODYPRODUCTSEARCHGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_agreement, LAYOUT_VIEWSYMPHONYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_cat_nav, LAYOUT_VIEWSYMPHONYCATNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_click_mes_deluxe, LAYOUT_VIEWSYMPHONYCLICKMESDELUXE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_click_mes_hero, LAYOUT_VIEWSYMPHONYCLICKMESHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_click_mes_premium, LAYOUT_VIEWSYMPHONYCLICKMESPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_click_mes_premium_labelled, LAYOUT_VIEWSYMPHONYCLICKMESPREMIUMLABELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_faqs, LAYOUT_VIEWSYMPHONYFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_feature_region, LAYOUT_VIEWSYMPHONYFEATUREREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_image_gallery, LAYOUT_VIEWSYMPHONYIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_images, LAYOUT_VIEWSYMPHONYIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_page_content, LAYOUT_VIEWSYMPHONYPAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_recommendations, LAYOUT_VIEWSYMPHONYRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_templated_images, LAYOUT_VIEWSYMPHONYTEMPLATEDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_text_heading, LAYOUT_VIEWSYMPHONYTEXTHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_symphony_top_reviews, LAYOUT_VIEWSYMPHONYTOPREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_call_wait_times, LAYOUT_WIDGETCALLWAITTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_departments, LAYOUT_WIDGETDEPARTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_emoji, LAYOUT_WIDGETEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_favorites, LAYOUT_WIDGETFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_fitsurvey, LAYOUT_WIDGETFITSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_loyalty, LAYOUT_WIDGETLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recently_viewed, LAYOUT_WIDGETRECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recommendations, LAYOUT_WIDGETRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_review_order_item, LAYOUT_WIDGETREVIEWORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_tracking, LAYOUT_WIDGETTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_trending_brands, LAYOUT_WIDGETTRENDINGBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_zask, LAYOUT_WIDGETZASK);
    // deal_card starts the block for codes 95 to 131. From here to the end, the puts cover the
    // layouts whose bindings appear with full package paths in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deal_card, LAYOUT_DEALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_update_payment_method, LAYOUT_FRAGMENTADDUPDATEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_update_shipping_address, LAYOUT_FRAGMENTADDUPDATESHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_and_payments, LAYOUT_FRAGMENTSHIPPINGANDPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_add_update_buttons, LAYOUT_INCLUDEADDUPDATEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_address, LAYOUT_ITEMSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_promo3, LAYOUT_ITEMWIDGETPROMO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart, LAYOUT_LISTITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart_favs, LAYOUT_LISTITEMCARTFAVS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart_gift_certificate, LAYOUT_LISTITEMCARTGIFTCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_history, LAYOUT_LISTITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_return_item, LAYOUT_LISTRETURNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.melody_brand_card, LAYOUT_MELODYBRANDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.melody_category_card, LAYOUT_MELODYCATEGORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.melody_product_card, LAYOUT_MELODYPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_bottomsheet, LAYOUT_ORDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p13n_reco_product_card, LAYOUT_P13NRECOPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_deals, LAYOUT_WIDGETDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_labelless, LAYOUT_WIDGETLABELLESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_lists, LAYOUT_WIDGETLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_media, LAYOUT_WIDGETMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_melody_brands, LAYOUT_WIDGETMELODYBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_melody_cat, LAYOUT_WIDGETMELODYCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_melody_prod_search, LAYOUT_WIDGETMELODYPRODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_p13n_reco, LAYOUT_WIDGETP13NRECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_product_list, LAYOUT_WIDGETPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_promo_main, LAYOUT_WIDGETPROMOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recommended_outfits, LAYOUT_WIDGETRECOMMENDEDOUTFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recommended_outfits_three, LAYOUT_WIDGETRECOMMENDEDOUTFITSTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recommended_outfits_two, LAYOUT_WIDGETRECOMMENDEDOUTFITSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_signin, LAYOUT_WIDGETSIGNIN);
    // After this last put the table holds 131 entries, one per local code. getDataBinder relies on
    // every positive value it returns having a matching case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_write_review, LAYOUT_WIDGETWRITEREVIEW);
  }

  /**
   * Builds the binding for a single root view. The layout id is first translated to a local code;
   * a code of 0 means the layout is not in the table, and the method returns null. For a known
   * layout the root view's tag must be present and must equal one of the exact strings listed in
   * that layout's case, otherwise an exception is thrown rather than null returned. Example:
   * R.layout.item_faq with tag "layout/item_faq_0" gives code 26, the tag matches, and an
   * ItemFaqBindingImpl comes back.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, so any id outside this package's
    // table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes are handled. Every code from 1 to 131 has a case below, so the final
    // return null is reached only for ids missing from the table.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so it is checked once no matter which layout is being
      // bound. A null view would already fail at this call with a NullPointerException.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, while a tag that is present but
      // wrong gets an IllegalArgumentException from the matching case. Callers can therefore tell
      // the two failures apart by type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals against literal strings of the form
      // folder/layoutname_0. Because equals is called on the literal, a tag that is not a String
      // simply fails to match instead of raising a ClassCastException.
      switch(localizedLayoutId) {
        // Code 131 is handled first. Like every single-variant case, it accepts exactly one tag
        // and throws otherwise, so a view tagged "layout/widget_write_review_1" or
        // "layout-land/widget_write_review_0" is rejected.
        case  LAYOUT_WIDGETWRITEREVIEW: {
          if ("layout/widget_write_review_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetWriteReviewBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag. String concatenation calls
          // the tag's toString, so the actual value shows up in the exception text.
          throw new IllegalArgumentException("The tag for widget_write_review is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSIGNIN: {
          if ("layout/widget_signin_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRECOMMENDEDOUTFITSTWO: {
          if ("layout/widget_recommended_outfits_two_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetRecommendedOutfitsTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_recommended_outfits_two is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRECOMMENDEDOUTFITSTHREE: {
          if ("layout/widget_recommended_outfits_three_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetRecommendedOutfitsThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_recommended_outfits_three is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRECOMMENDEDOUTFITS: {
          if ("layout/widget_recommended_outfits_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetRecommendedOutfitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_recommended_outfits is invalid. Received: " + tag);
        }
        // widget_promo_main has code 126 and a single accepted tag, so any folder other than plain
        // layout throws here.
        case  LAYOUT_WIDGETPROMOMAIN: {
          if ("layout/widget_promo_main_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetPromoMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_promo_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPRODUCTLIST: {
          if ("layout/widget_product_list_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETP13NRECO: {
          if ("layout/widget_p13n_reco_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetP13nRecoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_p13n_reco is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMELODYPRODSEARCH: {
          if ("layout/widget_melody_prod_search_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetMelodyProdSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_melody_prod_search is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMELODYCAT: {
          if ("layout/widget_melody_cat_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetMelodyCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_melody_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMELODYBRANDS: {
          if ("layout/widget_melody_brands_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetMelodyBrandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_melody_brands is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMEDIA: {
          if ("layout/widget_media_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_media is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLISTS: {
          if ("layout/widget_lists_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetListsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLABELLESS: {
          if ("layout/widget_labelless_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetLabellessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_labelless is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDEALS: {
          if ("layout/widget_deals_0".equals(tag)) {
            return new com.bridabex.android.databinding.WidgetDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_deals is invalid. Received: " + tag);
        }
        // p13n_reco_product_card, code 116, follows the same pattern: one exact tag, one binding
        // class, and an exception for anything else.
        case  LAYOUT_P13NRECOPRODUCTCARD: {
          if ("layout/p13n_reco_product_card_0".equals(tag)) {
            return new com.bridabex.android.databinding.P13nRecoProductCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p13n_reco_product_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBOTTOMSHEET: {
          if ("layout/order_bottomsheet_0".equals(tag)) {
            return new com.bridabex.android.databinding.OrderBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MELODYPRODUCTCARD: {
          if ("layout/melody_product_card_0".equals(tag)) {
            return new com.bridabex.android.databinding.MelodyProductCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for melody_product_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MELODYCATEGORYCARD: {
          if ("layout/melody_category_card_0".equals(tag)) {
            return new com.bridabex.android.databinding.MelodyCategoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for melody_category_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MELODYBRANDCARD: {
          if ("layout/melody_brand_card_0".equals(tag)) {
            return new com.bridabex.android.databinding.MelodyBrandCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for melody_brand_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRETURNITEM: {
          if ("layout/list_return_item_0".equals(tag)) {
            return new com.bridabex.android.databinding.ListReturnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_return_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDERHISTORY: {
          if ("layout/list_item_order_history_0".equals(tag)) {
            return new com.bridabex.android.databinding.ListItemOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARTGIFTCERTIFICATE: {
          if ("layout/list_item_cart_gift_certificate_0".equals(tag)) {
            return new com.bridabex.android.databinding.ListItemCartGiftCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cart_gift_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARTFAVS: {
          if ("layout/list_item_cart_favs_0".equals(tag)) {
            return new com.bridabex.android.databinding.ListItemCartFavsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cart_favs is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCART: {
          if ("layout/list_item_cart_0".equals(tag)) {
            return new com.bridabex.android.databinding.ListItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cart is invalid. Received: " + tag);
        }
        // item_widget_promo3, code 106, has one accepted tag; the digit is part of the layout
        // name, and the tag still ends with the separate "_0" suffix.
        case  LAYOUT_ITEMWIDGETPROMO3: {
          if ("layout/item_widget_promo3_0".equals(tag)) {
            return new com.bridabex.android.databinding.ItemWidgetPromo3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_promo3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPPINGADDRESS: {
          if ("layout/item_shipping_address_0".equals(tag)) {
            return new com.bridabex.android.databinding.ItemShippingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHOD: {
          if ("layout/item_payment_method_0".equals(tag)) {
            return new com.bridabex.android.databinding.ItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNT: {
          if ("layout/item_account_0".equals(tag)) {
            return new com.bridabex.android.databinding.ItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEADDUPDATEBUTTONS: {
          if ("layout/include_add_update_buttons_0".equals(tag)) {
            return new com.bridabex.android.databinding.IncludeAddUpdateButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_add_update_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGANDPAYMENTS: {
          if ("layout/fragment_shipping_and_payments_0".equals(tag)) {
            return new com.bridabex.android.databinding.FragmentShippingAndPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_and_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new com.bridabex.android.databinding.FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new com.bridabex.android.databinding.FragmentOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new com.bridabex.android.databinding.FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDUPDATESHIPPINGADDRESS: {
          if ("layout/fragment_add_update_shipping_address_0".equals(tag)) {
            return new com.bridabex.android.databinding.FragmentAddUpdateShippingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_update_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDUPDATEPAYMENTMETHOD: {
          if ("layout/fragment_add_update_payment_method_0".equals(tag)) {
            return new com.bridabex.android.databinding.FragmentAddUpdatePaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_update_payment_method is invalid. Received: " + tag);
        }
        // deal_card, code 95, is the last of the descending block. After it, the cases for codes 1
        // to 94 follow in ascending order.
        case  LAYOUT_DEALCARD: {
          if ("layout/deal_card_0".equals(tag)) {
            return new com.bridabex.android.databinding.DealCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_card is invalid. Received: " + tag);
        }
        // Code 1 starts the imported group, so from here on the binding classes are constructed by
        // their simple names.
        case  LAYOUT_ACTIVITYDEPARTMENTS: {
          if ("layout/activity_departments_0".equals(tag)) {
            return new ActivityDepartmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_departments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNUPSPICKUP: {
          if ("layout/activity_return_upspickup_0".equals(tag)) {
            return new ActivityReturnUpspickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_upspickup is invalid. Received: " + tag);
        }
        // Three variants share code 3. The checks run large, then land, then default. Each is an
        // exact string match, so at most one can succeed and their order does not change the
        // result. Example: tag "layout-land/big_product_card_0" fails the large test, matches the
        // land test and returns BigProductCardBindingLandImpl, while
        // "layout-port/big_product_card_0" matches none and throws.
        case  LAYOUT_BIGPRODUCTCARD: {
          // layout-large is the Android resource folder qualifier for large screens. A view
          // inflated from that folder carries this tag and gets its own binding class.
          if ("layout-large/big_product_card_0".equals(tag)) {
            return new BigProductCardBindingLargeImpl(component, view);
          }
          if ("layout-land/big_product_card_0".equals(tag)) {
            return new BigProductCardBindingLandImpl(component, view);
          }
          // The default folder is tested last here; a view inflated from plain layout/ gets
          // BigProductCardBindingImpl.
          if ("layout/big_product_card_0".equals(tag)) {
            return new BigProductCardBindingImpl(component, view);
          }
          // The exception is reached only after all three literals fail, so a new qualifier folder
          // for this layout needs its own branch above.
          throw new IllegalArgumentException("The tag for big_product_card is invalid. Received: " + tag);
        }
        // big_product_card_layout tests land before large, the reverse of big_product_card. This
        // has no effect because the three tags are distinct literals.
        case  LAYOUT_BIGPRODUCTCARDLAYOUT: {
          if ("layout-land/big_product_card_layout_0".equals(tag)) {
            return new BigProductCardLayoutBindingLandImpl(component, view);
          }
          if ("layout-large/big_product_card_layout_0".equals(tag)) {
            return new BigProductCardLayoutBindingLargeImpl(component, view);
          }
          if ("layout/big_product_card_layout_0".equals(tag)) {
            return new BigProductCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_product_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDLISTITEM: {
          if ("layout/brand_list_item_0".equals(tag)) {
            return new BrandListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTLISTITEM: {
          if ("layout/cart_list_item_0".equals(tag)) {
            return new CartListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPARTMENTSFRAGMENT: {
          if ("layout/departments_fragment_0".equals(tag)) {
            return new DepartmentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for departments_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPARTMENTSLISTITEM: {
          if ("layout/departments_list_item_0".equals(tag)) {
            return new DepartmentsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for departments_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPARTMENTSLISTITEMCATEGORIES: {
          if ("layout/departments_list_item_categories_0".equals(tag)) {
            return new DepartmentsListItemCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for departments_list_item_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYDASHBOARD: {
          if ("layout/fragment_loyalty_dashboard_0".equals(tag)) {
            return new FragmentLoyaltyDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYDASHBOARDELITE: {
          if ("layout/fragment_loyalty_dashboard_elite_0".equals(tag)) {
            return new FragmentLoyaltyDashboardEliteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_dashboard_elite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        // fragment_push_history accepts the default tag first and then the landscape one, and each
        // maps to its own binding class.
        case  LAYOUT_FRAGMENTPUSHHISTORY: {
          if ("layout/fragment_push_history_0".equals(tag)) {
            return new FragmentPushHistoryBindingImpl(component, view);
          }
          if ("layout-land/fragment_push_history_0".equals(tag)) {
            return new FragmentPushHistoryBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_history is invalid. Received: " + tag);
        }
        // The binding class for this layout takes a View array, so the single root view is wrapped
        // in a one-element array. The View[] overload below builds the same class from the
        // caller's whole array.
        case  LAYOUT_HOMESYMPHONYCARDBANNER: {
          if ("layout/home_symphony_card_banner_0".equals(tag)) {
            return new HomeSymphonyCardBannerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_symphony_card_banner is invalid. Received: " + tag);
        }
        // The footer uses the same wrapping as the banner: its binding is built from new
        // View[]{view}, with the tag taken from that one view.
        case  LAYOUT_HOMESYMPHONYCARDFOOTER: {
          if ("layout/home_symphony_card_footer_0".equals(tag)) {
            return new HomeSymphonyCardFooterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_symphony_card_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECARTLISTITEMDETAILS: {
          if ("layout/include_cart_list_item_details_0".equals(tag)) {
            return new IncludeCartListItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_cart_list_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECARTLISTITEMPRICE: {
          if ("layout/include_cart_list_item_price_0".equals(tag)) {
            return new IncludeCartListItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_cart_list_item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATNAVLINK: {
          if ("layout/item_cat_nav_link_0".equals(tag)) {
            return new ItemCatNavLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cat_nav_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLICKME: {
          if ("layout/item_click_me_0".equals(tag)) {
            return new ItemClickMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_click_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLICKMEDELUXE: {
          if ("layout/item_click_me_deluxe_0".equals(tag)) {
            return new ItemClickMeDeluxeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_click_me_deluxe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLICKMEHERO: {
          if ("layout/item_click_me_hero_0".equals(tag)) {
            return new ItemClickMeHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_click_me_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLICKMEPREMIUM: {
          if ("layout/item_click_me_premium_0".equals(tag)) {
            return new ItemClickMePremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_click_me_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLICKMEPREMIUMLABELLED: {
          if ("layout/item_click_me_premium_labelled_0".equals(tag)) {
            return new ItemClickMePremiumLabelledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_click_me_premium_labelled is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLICKMESIMPLE: {
          if ("layout/item_click_me_simple_0".equals(tag)) {
            return new ItemClickMeSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_click_me_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJI: {
          if ("layout/item_emoji_0".equals(tag)) {
            return new ItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREREGIONIMAGE: {
          if ("layout/item_feature_region_image_0".equals(tag)) {
            return new ItemFeatureRegionImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_region_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEGALLERYIMAGE: {
          if ("layout/item_image_gallery_image_0".equals(tag)) {
            return new ItemImageGalleryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_gallery_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSELECTION: {
          if ("layout/item_list_selection_0".equals(tag)) {
            return new ItemListSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMELODYCATEGORY: {
          if ("layout/item_melody_category_0".equals(tag)) {
            return new ItemMelodyCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_melody_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWMEDIATHUMBNAIL: {
          if ("layout/item_review_media_thumbnail_0".equals(tag)) {
            return new ItemReviewMediaThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_media_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATEDIMAGE: {
          if ("layout/item_templated_image_0".equals(tag)) {
            return new ItemTemplatedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_templated_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPREVIEW: {
          if ("layout/item_top_review_0".equals(tag)) {
            return new ItemTopReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMIMAGE: {
          if ("layout/list_item_image_0".equals(tag)) {
            return new ListItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMELODYSEARCHHEADER: {
          if ("layout/list_item_melody_search_header_0".equals(tag)) {
            return new ListItemMelodySearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_melody_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCT: {
          if ("layout/list_item_product_0".equals(tag)) {
            return new ListItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLISTSLIST: {
          if ("layout/my_lists_list_0".equals(tag)) {
            return new MyListsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_lists_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMIMAGE: {
          if ("layout/order_item_image_0".equals(tag)) {
            return new OrderItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMTRACKINGINFO: {
          if ("layout/order_item_tracking_info_0".equals(tag)) {
            return new OrderItemTrackingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_tracking_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSUMMARYLISTITEM: {
          if ("layout/order_summary_list_item_0".equals(tag)) {
            return new OrderSummaryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_summary_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTINFOBOTTOMSHEET: {
          if ("layout/payment_info_bottom_sheet_0".equals(tag)) {
            return new PaymentInfoBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCARD: {
          if ("layout/product_card_0".equals(tag)) {
            return new ProductCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCARDM2: {
          if ("layout/product_card_m2_0".equals(tag)) {
            return new ProductCardM2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card_m2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCARDMINI: {
          if ("layout/product_card_mini_0".equals(tag)) {
            return new ProductCardMiniBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCARDMINIM2: {
          if ("layout/product_card_mini_m2_0".equals(tag)) {
            return new ProductCardMiniM2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_card_mini_m2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCOLORS: {
          if ("layout/product_colors_0".equals(tag)) {
            return new ProductColorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_colors is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSEARCHMINI: {
          if ("layout/product_search_mini_0".equals(tag)) {
            return new ProductSearchMiniBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_search_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSTYLEDIMENSIONS: {
          if ("layout/product_style_dimensions_0".equals(tag)) {
            return new ProductStyleDimensionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_style_dimensions is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHHISTORYITEM: {
          if ("layout/push_history_item_0".equals(tag)) {
            return new PushHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWORDERITEMVIEW: {
          if ("layout/review_order_item_view_0".equals(tag)) {
            return new ReviewOrderItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_order_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFILTERBOTTOMSHEETM2: {
          if ("layout/search_filter_bottom_sheet_m2_0".equals(tag)) {
            return new SearchFilterBottomSheetM2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_filter_bottom_sheet_m2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFILTERITEM: {
          if ("layout/search_filter_item_0".equals(tag)) {
            return new SearchFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFILTERITEMLISTENABLEDITEM: {
          if ("layout/search_filter_item_list_enabled_item_0".equals(tag)) {
            return new SearchFilterItemListEnabledItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_filter_item_list_enabled_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSORTBOTTOMSHEET: {
          if ("layout/search_sort_bottom_sheet_0".equals(tag)) {
            return new SearchSortBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_sort_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLELISTITEM: {
          if ("layout/simple_list_item_0".equals(tag)) {
            return new SimpleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKINGPROGRESSBAR: {
          if ("layout/tracking_progress_bar_0".equals(tag)) {
            return new TrackingProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tracking_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKINGWIDGETLISTITEM: {
          if ("layout/tracking_widget_list_item_0".equals(tag)) {
            return new TrackingWidgetListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tracking_widget_list_item is invalid. Received: " + tag);
        }
        // vertical_product_card tests the default tag before the large one. Only these two folders
        // are accepted; a landscape tag throws.
        case  LAYOUT_VERTICALPRODUCTCARD: {
          if ("layout/vertical_product_card_0".equals(tag)) {
            return new VerticalProductCardBindingImpl(component, view);
          }
          // The large-screen variant yields VerticalProductCardBindingLargeImpl. Its tag is listed
          // in InnerLayoutIdLookup under the same layout id as the default.
          if ("layout-large/vertical_product_card_0".equals(tag)) {
            return new VerticalProductCardBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_product_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALPRODUCTCARDLAYOUT: {
          if ("layout/vertical_product_card_layout_0".equals(tag)) {
            return new VerticalProductCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_product_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMELODYCATEGORY: {
          if ("layout/view_melody_category_0".equals(tag)) {
            return new ViewMelodyCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_melody_category is invalid. Received: " + tag);
        }
        // view_melody_editorial resolves the default tag to the base class and the layout-land tag
        // to the Land class.
        case  LAYOUT_VIEWMELODYEDITORIAL: {
          if ("layout/view_melody_editorial_0".equals(tag)) {
            return new ViewMelodyEditorialBindingImpl(component, view);
          }
          if ("layout-land/view_melody_editorial_0".equals(tag)) {
            return new ViewMelodyEditorialBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_melody_editorial is invalid. Received: " + tag);
        }
        // view_melody_hero follows the same default-then-landscape order, with a separate binding
        // class for each.
        case  LAYOUT_VIEWMELODYHERO: {
          if ("layout/view_melody_hero_0".equals(tag)) {
            return new ViewMelodyHeroBindingImpl(component, view);
          }
          if ("layout-land/view_melody_hero_0".equals(tag)) {
            return new ViewMelodyHeroBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_melody_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMELODYHORIZONTALNAV: {
          if ("layout/view_melody_horizontal_nav_0".equals(tag)) {
            return new ViewMelodyHorizontalNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_melody_horizontal_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMELODYPRODUCTSEARCH: {
          if ("layout/view_melody_product_search_0".equals(tag)) {
            return new ViewMelodyProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_melody_product_search is invalid. Received: " + tag);
        }
        // view_melody_product_search_curated also has two accepted tags; any other folder
        // qualifier reaches the exception.
        case  LAYOUT_VIEWMELODYPRODUCTSEARCHCURATED: {
          if ("layout/view_melody_product_search_curated_0".equals(tag)) {
            return new ViewMelodyProductSearchCuratedBindingImpl(component, view);
          }
          if ("layout-land/view_melody_product_search_curated_0".equals(tag)) {
            return new ViewMelodyProductSearchCuratedBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_melody_product_search_curated is invalid. Received: " + tag);
        }
        // view_melody_product_search_grid checks the landscape tag before the default. As
        // elsewhere, only an exact match selects a class, so the order is immaterial.
        case  LAYOUT_VIEWMELODYPRODUCTSEARCHGRID: {
          if ("layout-land/view_melody_product_search_grid_0".equals(tag)) {
            return new ViewMelodyProductSearchGridBindingLandImpl(component, view);
          }
          if ("layout/view_melody_product_search_grid_0".equals(tag)) {
            return new ViewMelodyProductSearchGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_melody_product_search_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYAGREEMENT: {
          if ("layout/view_symphony_agreement_0".equals(tag)) {
            return new ViewSymphonyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYCATNAV: {
          if ("layout/view_symphony_cat_nav_0".equals(tag)) {
            return new ViewSymphonyCatNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_cat_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYCLICKMESDELUXE: {
          if ("layout/view_symphony_click_mes_deluxe_0".equals(tag)) {
            return new ViewSymphonyClickMesDeluxeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_click_mes_deluxe is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYCLICKMESHERO: {
          if ("layout/view_symphony_click_mes_hero_0".equals(tag)) {
            return new ViewSymphonyClickMesHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_click_mes_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYCLICKMESPREMIUM: {
          if ("layout/view_symphony_click_mes_premium_0".equals(tag)) {
            return new ViewSymphonyClickMesPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_click_mes_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYCLICKMESPREMIUMLABELLED: {
          if ("layout/view_symphony_click_mes_premium_labelled_0".equals(tag)) {
            return new ViewSymphonyClickMesPremiumLabelledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_click_mes_premium_labelled is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYFAQS: {
          if ("layout/view_symphony_faqs_0".equals(tag)) {
            return new ViewSymphonyFaqsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_faqs is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYFEATUREREGION: {
          if ("layout/view_symphony_feature_region_0".equals(tag)) {
            return new ViewSymphonyFeatureRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_feature_region is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYIMAGEGALLERY: {
          if ("layout/view_symphony_image_gallery_0".equals(tag)) {
            return new ViewSymphonyImageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_image_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYIMAGES: {
          if ("layout/view_symphony_images_0".equals(tag)) {
            return new ViewSymphonyImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_images is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYPAGECONTENT: {
          if ("layout/view_symphony_page_content_0".equals(tag)) {
            return new ViewSymphonyPageContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_page_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYRECOMMENDATIONS: {
          if ("layout/view_symphony_recommendations_0".equals(tag)) {
            return new ViewSymphonyRecommendationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_recommendations is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYTEMPLATEDIMAGES: {
          if ("layout/view_symphony_templated_images_0".equals(tag)) {
            return new ViewSymphonyTemplatedImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_templated_images is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYTEXTHEADING: {
          if ("layout/view_symphony_text_heading_0".equals(tag)) {
            return new ViewSymphonyTextHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_text_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSYMPHONYTOPREVIEWS: {
          if ("layout/view_symphony_top_reviews_0".equals(tag)) {
            return new ViewSymphonyTopReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_symphony_top_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCALLWAITTIMES: {
          if ("layout/widget_call_wait_times_0".equals(tag)) {
            return new WidgetCallWaitTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_call_wait_times is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDEPARTMENTS: {
          if ("layout/widget_departments_0".equals(tag)) {
            return new WidgetDepartmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_departments is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETEMOJI: {
          if ("layout/widget_emoji_0".equals(tag)) {
            return new WidgetEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFAVORITES: {
          if ("layout/widget_favorites_0".equals(tag)) {
            return new WidgetFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFITSURVEY: {
          if ("layout/widget_fitsurvey_0".equals(tag)) {
            return new WidgetFitsurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_fitsurvey is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLOYALTY: {
          if ("layout/widget_loyalty_0".equals(tag)) {
            return new WidgetLoyaltyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_loyalty is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRECENTLYVIEWED: {
          if ("layout/widget_recently_viewed_0".equals(tag)) {
            return new WidgetRecentlyViewedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_recently_viewed is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRECOMMENDATIONS: {
          if ("layout/widget_recommendations_0".equals(tag)) {
            return new WidgetRecommendationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_recommendations is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETREVIEWORDERITEM: {
          if ("layout/widget_review_order_item_0".equals(tag)) {
            return new WidgetReviewOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_review_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTRACKING: {
          if ("layout/widget_tracking_0".equals(tag)) {
            return new WidgetTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTRENDINGBRANDS: {
          if ("layout/widget_trending_brands_0".equals(tag)) {
            return new WidgetTrendingBrandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_trending_brands is invalid. Received: " + tag);
        }
        // Code 94 is the last case, and there is no default branch. Because every code in the
        // lookup has a case, control never falls out of this switch for a positive code.
        case  LAYOUT_WIDGETZASK: {
          if ("layout/widget_zask_0".equals(tag)) {
            return new WidgetZaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_zask is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was absent from INTERNAL_LAYOUT_ID_LOOKUP, since every
    // matched case either returns or throws.
    return null;
  }

  /**
   * Builds a binding from several root views, but only for the banner and footer layouts, whose
   * bindings take a View array. Null or empty input returns null at once. Only views[0]'s tag is
   * checked. Any other known layout, such as item_faq with code 26, finds no case here and returns
   * null instead of throwing, unlike the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test comes first, so views.length is never read on a null array. Both cases return
    // null without consulting the table.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, with 0 standing for an unknown layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the variant. With an empty array this index would be out
      // of range, which the guard above prevents.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag on views[0] throws a RuntimeException. This
      // check happens even for layouts that then fall through the switch to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Just two cases exist. A positive code for any other layout skips them and falls through to
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMESYMPHONYCARDBANNER: {
          if ("layout/home_symphony_card_banner_0".equals(tag)) {
            // The whole array is passed to the binding's constructor, not just the first view
            // whose tag was checked.
            return new HomeSymphonyCardBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_symphony_card_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESYMPHONYCARDFOOTER: {
          if ("layout/home_symphony_card_footer_0".equals(tag)) {
            // The footer mirrors the banner: one accepted tag on views[0], and the full array goes
            // to the constructor.
            return new HomeSymphonyCardFooterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_symphony_card_footer is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for known layouts other than the banner and footer.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id through InnerLayoutIdLookup, returning 0 for a
   * null or unknown tag. All folder variants of one layout map to the same id. For example,
   * "layout-land/big_product_card_0", "layout-large/big_product_card_0" and
   * "layout/big_product_card_0" each return R.layout.big_product_card.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before the map access means a null tag neither reaches the HashMap nor
    // triggers loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The 141-entry
    // map is therefore built on the first call here, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is turned into 0; a present value is unboxed to int.
    // Android never assigns 0 as a resource id, so 0 can serve as "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a numeric id in InnerBrLookup; for example, 14 gives
   * "viewModel" and 0 gives "_all". An id that was never put yields null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This line is the first use of InnerBrLookup, so its table of 110 names is built on the first
    // conversion.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No fallback is applied, and a null result goes back to the caller as is, for example for id
    // 110 or any negative id.
    return tmpVal;
  }

  /**
   * Returns the mappers of other packages: the androidx base adapters mapper and seven mappers
   * under com.bridabex.android. Each call creates a new list and new mapper instances. The list
   * capacity of 8 equals the number of entries, so it never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx base adapters mapper is added first. The list keeps insertion order, so the
    // caller sees the entries in the order written here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bridabex.android.checkout.DataBinderMapperImpl());
    result.add(new com.bridabex.android.core.DataBinderMapperImpl());
    result.add(new com.bridabex.android.coupons.DataBinderMapperImpl());
    result.add(new com.bridabex.android.models.DataBinderMapperImpl());
    result.add(new com.bridabex.android.utils.DataBinderMapperImpl());
    result.add(new com.bridabex.android.bridabex_pdp.DataBinderMapperImpl());
    result.add(new com.bridabex.android.bridabex_views.DataBinderMapperImpl());
    // The caller receives a plain mutable ArrayList. Changes to it do not carry over to later
    // calls, which each build a fresh list.
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a separate static nested class, it
   * is initialized only when sKeys is first touched, so the strings are never built if no
   * conversion is requested.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 111 leaves room for the 110 entries put below: ids 0 through 109,
     * with none skipped.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(111);

    static {
      // Id 0 is "_all", the name the data binding library uses for the id that stands for every
      // property at once. The other names follow from 1 upward.
      sKeys.put(0, "_all");
      // Each id has exactly one name and no name is repeated. Renumbering an entry here changes
      // which name a given id converts to.
      sKeys.put(1, "couponBannerInfo");
      sKeys.put(2, "imageUrl");
      sKeys.put(3, "eGCSErrored");
      sKeys.put(4, "product");
      sKeys.put(5, "eGCSLoading");
      sKeys.put(6, "reviewVideo");
      sKeys.put(7, "gcDesign");
      sKeys.put(8, "newAnsBtnVS");
      sKeys.put(9, "size");
      sKeys.put(10, "eGCSLoaded");
      sKeys.put(11, "reviewImage");
      sKeys.put(12, "newAnsSectionVS");
      sKeys.put(13, "ansVM");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "eGCDesign");
      sKeys.put(16, "quesVM");
      sKeys.put(17, "shippingDiscountVisibility");
      sKeys.put(18, "shippingStepVisibility");
      sKeys.put(19, "giftCardRedemptionCheckboxEnabled");
      sKeys.put(20, "readyForCheckout");
      sKeys.put(21, "subTotal");
      sKeys.put(22, "couponTotal");
      sKeys.put(23, "hidePaymentMethod");
      sKeys.put(24, "guaranteedDeliveryDate");
      sKeys.put(25, "giftCardDiscountTotal");
      sKeys.put(26, "paymentStepVisibility");
      sKeys.put(27, "checkoutItem");
      sKeys.put(28, "deliveryVerificationStatus");
      sKeys.put(29, "couponsVisibility");
      sKeys.put(30, "showShipmentOptions");
      sKeys.put(31, "model");
      sKeys.put(32, "payment");
      sKeys.put(33, "shippingCharge");
      sKeys.put(34, "showShippingAddress");
      sKeys.put(35, "hideWhileLoadingShipping");
      sKeys.put(36, "combinedDiscountBalance");
      sKeys.put(37, "giftMessageEditable");
      sKeys.put(38, "showPaymentMethod");
      sKeys.put(39, "shipmentOption");
      sKeys.put(40, "hideShippingAddress");
      sKeys.put(41, "address");
      sKeys.put(42, "grandTotal");
      sKeys.put(43, "shipmentStepVisibility");
      sKeys.put(44, "paymentVerificationStatus");
      sKeys.put(45, "enabledState");
      sKeys.put(46, "showWhileLoadingShipping");
      sKeys.put(47, "couponsUsed");
      sKeys.put(48, "estimatedTax");
      sKeys.put(49, "giftCardDiscountVisibility");
      sKeys.put(50, "addressVerificationStatus");
      sKeys.put(51, "giftMessageVerificationStatus");
      sKeys.put(52, "shippingDiscount");
      sKeys.put(53, "giftMessageStepVisibility");
      sKeys.put(54, "couponToggleVisibility");
      sKeys.put(55, "useDiscountStatus");
      sKeys.put(56, "symphonyClickMeResponse");
      sKeys.put(57, "product2");
      sKeys.put(58, "product1");
      sKeys.put(59, "symphonyImageGalleryResponse");
      sKeys.put(60, "imageGalleryImage");
      sKeys.put(61, "facetValue");
      sKeys.put(62, "questionText");
      sKeys.put(63, "productName");
      sKeys.put(64, "product3");
      sKeys.put(65, "pushHistoryItem");
      sKeys.put(66, "symphonyImagesResponse");
      sKeys.put(67, "widgetVisibility");
      sKeys.put(68, "melodyCategoryResponse");
      sKeys.put(69, "order");
      sKeys.put(70, "item");
      sKeys.put(71, "brandName");
      sKeys.put(72, "isAnswerViewEnabled");
      sKeys.put(73, "orderItem");
      sKeys.put(74, "symphonyRecommenderResponse");
      sKeys.put(75, "symphonyCatNavResponse");
      sKeys.put(76, "emojiItemWrapper");
      sKeys.put(77, "melodyCategory");
      sKeys.put(78, "loyaltyProfile");
      sKeys.put(79, "productList");
      sKeys.put(80, "maxPercentOff");
      sKeys.put(81, "simpleItem");
      sKeys.put(82, "symphonyFAQsResponse");
      sKeys.put(83, "symphonyCatNavLink");
      sKeys.put(84, "clickHandler");
      sKeys.put(85, "symphonyTopReview");
      sKeys.put(86, "symphonyTemplatedImagesResponse");
      sKeys.put(87, "emojiWidgetViewModel");
      sKeys.put(88, "melodyHorizontalNavResponse");
      sKeys.put(89, "melodyEditorialResponse");
      sKeys.put(90, "symphonyImageData");
      sKeys.put(91, "symphonyAgreementResponse");
      sKeys.put(92, "melodyProductSearchResponse");
      sKeys.put(93, "faqItem");
      sKeys.put(94, "symphonyPageContentResponse");
      sKeys.put(95, "clickListener");
      sKeys.put(96, "listItem");
      sKeys.put(97, "symphonyItemSummary");
      sKeys.put(98, "melodyHeroResponse");
      sKeys.put(99, "collectionsList");
      sKeys.put(100, "nodes");
      sKeys.put(101, "dimensionValue");
      sKeys.put(102, "clickHandlers");
      sKeys.put(103, "melodyHeader");
      sKeys.put(104, "symphonyTextHeadingResponse");
      sKeys.put(105, "symphonyTopReviewsResponse");
      sKeys.put(106, "visibilityForCard");
      sKeys.put(107, "symphonyFeatureRegionResponse");
      sKeys.put(108, "facet");
      // This is the last entry, id 109; any id above it returns null from convertBrIdToString.
      sKeys.put(109, "reviewImageItem");
    }
  }

  /**
   * The tag-to-layout-id table behind getLayoutId, loaded on first use like InnerBrLookup. It has
   * 141 entries, one per tag accepted by the single-view getDataBinder: one for each of the 131
   * layouts, plus ten extra tags for landscape and large variants.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 104 is only the starting capacity; the HashMap resizes as the 141 puts go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Keys must be exactly the strings compared in the getDataBinder switch. A tag accepted
      // there but missing here makes getLayoutId return 0 for it.
      sKeys.put("layout/activity_departments_0", com.bridabex.android.R.layout.activity_departments);
      sKeys.put("layout/activity_return_upspickup_0", com.bridabex.android.R.layout.activity_return_upspickup);
      // The three big_product_card tags share one value, so getLayoutId cannot tell a large or
      // landscape view from a default one; only getDataBinder distinguishes them.
      sKeys.put("layout-large/big_product_card_0", com.bridabex.android.R.layout.big_product_card);
      sKeys.put("layout-land/big_product_card_0", com.bridabex.android.R.layout.big_product_card);
      sKeys.put("layout/big_product_card_0", com.bridabex.android.R.layout.big_product_card);
      // big_product_card_layout repeats that pattern: three tags, one resource id.
      sKeys.put("layout-land/big_product_card_layout_0", com.bridabex.android.R.layout.big_product_card_layout);
      sKeys.put("layout-large/big_product_card_layout_0", com.bridabex.android.R.layout.big_product_card_layout);
      sKeys.put("layout/big_product_card_layout_0", com.bridabex.android.R.layout.big_product_card_layout);
      sKeys.put("layout/brand_list_item_0", com.bridabex.android.R.layout.brand_list_item);
      sKeys.put("layout/cart_list_item_0", com.bridabex.android.R.layout.cart_list_item);
      sKeys.put("layout/departments_fragment_0", com.bridabex.android.R.layout.departments_fragment);
      sKeys.put("layout/departments_list_item_0", com.bridabex.android.R.layout.departments_list_item);
      sKeys.put("layout/departments_list_item_categories_0", com.bridabex.android.R.layout.departments_list_item_categories);
      sKeys.put("layout/fragment_loyalty_dashboard_0", com.bridabex.android.R.layout.fragment_loyalty_dashboard);
      sKeys.put("layout/fragment_loyalty_dashboard_elite_0", com.bridabex.android.R.layout.fragment_loyalty_dashboard_elite);
      sKeys.put("layout/fragment_order_0", com.bridabex.android.R.layout.fragment_order);
      // Both fragment_push_history tags, default and landscape, resolve to the same layout id.
      sKeys.put("layout/fragment_push_history_0", com.bridabex.android.R.layout.fragment_push_history);
      sKeys.put("layout-land/fragment_push_history_0", com.bridabex.android.R.layout.fragment_push_history);
      // The banner and footer tags appear here like any other layout, even though their bindings
      // are built from View arrays.
      sKeys.put("layout/home_symphony_card_banner_0", com.bridabex.android.R.layout.home_symphony_card_banner);
      sKeys.put("layout/home_symphony_card_footer_0", com.bridabex.android.R.layout.home_symphony_card_footer);
      sKeys.put("layout/include_cart_list_item_details_0", com.bridabex.android.R.layout.include_cart_list_item_details);
      sKeys.put("layout/include_cart_list_item_price_0", com.bridabex.android.R.layout.include_cart_list_item_price);
      sKeys.put("layout/item_cat_nav_link_0", com.bridabex.android.R.layout.item_cat_nav_link);
      sKeys.put("layout/item_click_me_0", com.bridabex.android.R.layout.item_click_me);
      sKeys.put("layout/item_click_me_deluxe_0", com.bridabex.android.R.layout.item_click_me_deluxe);
      sKeys.put("layout/item_click_me_hero_0", com.bridabex.android.R.layout.item_click_me_hero);
      sKeys.put("layout/item_click_me_premium_0", com.bridabex.android.R.layout.item_click_me_premium);
      sKeys.put("layout/item_click_me_premium_labelled_0", com.bridabex.android.R.layout.item_click_me_premium_labelled);
      sKeys.put("layout/item_click_me_simple_0", com.bridabex.android.R.layout.item_click_me_simple);
      sKeys.put("layout/item_emoji_0", com.bridabex.android.R.layout.item_emoji);
      sKeys.put("layout/item_faq_0", com.bridabex.android.R.layout.item_faq);
      sKeys.put("layout/item_feature_region_image_0", com.bridabex.android.R.layout.item_feature_region_image);
      sKeys.put("layout/item_image_0", com.bridabex.android.R.layout.item_image);
      sKeys.put("layout/item_image_gallery_image_0", com.bridabex.android.R.layout.item_image_gallery_image);
      sKeys.put("layout/item_list_selection_0", com.bridabex.android.R.layout.item_list_selection);
      sKeys.put("layout/item_melody_category_0", com.bridabex.android.R.layout.item_melody_category);
      sKeys.put("layout/item_review_media_thumbnail_0", com.bridabex.android.R.layout.item_review_media_thumbnail);
      sKeys.put("layout/item_templated_image_0", com.bridabex.android.R.layout.item_templated_image);
      sKeys.put("layout/item_top_review_0", com.bridabex.android.R.layout.item_top_review);
      sKeys.put("layout/list_item_image_0", com.bridabex.android.R.layout.list_item_image);
      sKeys.put("layout/list_item_melody_search_header_0", com.bridabex.android.R.layout.list_item_melody_search_header);
      sKeys.put("layout/list_item_product_0", com.bridabex.android.R.layout.list_item_product);
      sKeys.put("layout/my_lists_list_0", com.bridabex.android.R.layout.my_lists_list);
      sKeys.put("layout/order_item_image_0", com.bridabex.android.R.layout.order_item_image);
      sKeys.put("layout/order_item_tracking_info_0", com.bridabex.android.R.layout.order_item_tracking_info);
      sKeys.put("layout/order_summary_list_item_0", com.bridabex.android.R.layout.order_summary_list_item);
      sKeys.put("layout/payment_info_bottom_sheet_0", com.bridabex.android.R.layout.payment_info_bottom_sheet);
      sKeys.put("layout/product_card_0", com.bridabex.android.R.layout.product_card);
      sKeys.put("layout/product_card_m2_0", com.bridabex.android.R.layout.product_card_m2);
      sKeys.put("layout/product_card_mini_0", com.bridabex.android.R.layout.product_card_mini);
      sKeys.put("layout/product_card_mini_m2_0", com.bridabex.android.R.layout.product_card_mini_m2);
      sKeys.put("layout/product_colors_0", com.bridabex.android.R.layout.product_colors);
      sKeys.put("layout/product_search_mini_0", com.bridabex.android.R.layout.product_search_mini);
      sKeys.put("layout/product_style_dimensions_0", com.bridabex.android.R.layout.product_style_dimensions);
      sKeys.put("layout/push_history_item_0", com.bridabex.android.R.layout.push_history_item);
      sKeys.put("layout/review_order_item_view_0", com.bridabex.android.R.layout.review_order_item_view);
      sKeys.put("layout/search_filter_bottom_sheet_m2_0", com.bridabex.android.R.layout.search_filter_bottom_sheet_m2);
      sKeys.put("layout/search_filter_item_0", com.bridabex.android.R.layout.search_filter_item);
      sKeys.put("layout/search_filter_item_list_enabled_item_0", com.bridabex.android.R.layout.search_filter_item_list_enabled_item);
      sKeys.put("layout/search_sort_bottom_sheet_0", com.bridabex.android.R.layout.search_sort_bottom_sheet);
      sKeys.put("layout/simple_list_item_0", com.bridabex.android.R.layout.simple_list_item);
      sKeys.put("layout/tracking_progress_bar_0", com.bridabex.android.R.layout.tracking_progress_bar);
      sKeys.put("layout/tracking_widget_list_item_0", com.bridabex.android.R.layout.tracking_widget_list_item);
      sKeys.put("layout/vertical_product_card_0", com.bridabex.android.R.layout.vertical_product_card);
      // The large-screen vertical_product_card tag maps to the same id as the default tag above
      // it.
      sKeys.put("layout-large/vertical_product_card_0", com.bridabex.android.R.layout.vertical_product_card);
      sKeys.put("layout/vertical_product_card_layout_0", com.bridabex.android.R.layout.vertical_product_card_layout);
      sKeys.put("layout/view_melody_category_0", com.bridabex.android.R.layout.view_melody_category);
      // view_melody_editorial, view_melody_hero and the curated search layout each register a
      // default and a landscape tag with one shared id.
      sKeys.put("layout/view_melody_editorial_0", com.bridabex.android.R.layout.view_melody_editorial);
      sKeys.put("layout-land/view_melody_editorial_0", com.bridabex.android.R.layout.view_melody_editorial);
      sKeys.put("layout/view_melody_hero_0", com.bridabex.android.R.layout.view_melody_hero);
      sKeys.put("layout-land/view_melody_hero_0", com.bridabex.android.R.layout.view_melody_hero);
      sKeys.put("layout/view_melody_horizontal_nav_0", com.bridabex.android.R.layout.view_melody_horizontal_nav);
      sKeys.put("layout/view_melody_product_search_0", com.bridabex.android.R.layout.view_melody_product_search);
      sKeys.put("layout/view_melody_product_search_curated_0", com.bridabex.android.R.layout.view_melody_product_search_curated);
      sKeys.put("layout-land/view_melody_product_search_curated_0", com.bridabex.android.R.layout.view_melody_product_search_curated);
      // The grid layout's landscape tag is put before its default tag. Insertion order does not
      // matter in a HashMap, and both keys map to the same id.
      sKeys.put("layout-land/view_melody_product_search_grid_0", com.bridabex.android.R.layout.view_melody_product_search_grid);
      sKeys.put("layout/view_melody_product_search_grid_0", com.bridabex.android.R.layout.view_melody_product_search_grid);
      sKeys.put("layout/view_symphony_agreement_0", com.bridabex.android.R.layout.view_symphony_agreement);
      sKeys.put("layout/view_symphony_cat_nav_0", com.bridabex.android.R.layout.view_symphony_cat_nav);
      sKeys.put("layout/view_symphony_click_mes_deluxe_0", com.bridabex.android.R.layout.view_symphony_click_mes_deluxe);
      sKeys.put("layout/view_symphony_click_mes_hero_0", com.bridabex.android.R.layout.view_symphony_click_mes_hero);
      sKeys.put("layout/view_symphony_click_mes_premium_0", com.bridabex.android.R.layout.view_symphony_click_mes_premium);
      sKeys.put("layout/view_symphony_click_mes_premium_labelled_0", com.bridabex.android.R.layout.view_symphony_click_mes_premium_labelled);
      sKeys.put("layout/view_symphony_faqs_0", com.bridabex.android.R.layout.view_symphony_faqs);
      sKeys.put("layout/view_symphony_feature_region_0", com.bridabex.android.R.layout.view_symphony_feature_region);
      sKeys.put("layout/view_symphony_image_gallery_0", com.bridabex.android.R.layout.view_symphony_image_gallery);
      sKeys.put("layout/view_symphony_images_0", com.bridabex.android.R.layout.view_symphony_images);
      sKeys.put("layout/view_symphony_page_content_0", com.bridabex.android.R.layout.view_symphony_page_content);
      sKeys.put("layout/view_symphony_recommendations_0", com.bridabex.android.R.layout.view_symphony_recommendations);
      sKeys.put("layout/view_symphony_templated_images_0", com.bridabex.android.R.layout.view_symphony_templated_images);
      sKeys.put("layout/view_symphony_text_heading_0", com.bridabex.android.R.layout.view_symphony_text_heading);
      sKeys.put("layout/view_symphony_top_reviews_0", com.bridabex.android.R.layout.view_symphony_top_reviews);
      sKeys.put("layout/widget_call_wait_times_0", com.bridabex.android.R.layout.widget_call_wait_times);
      sKeys.put("layout/widget_departments_0", com.bridabex.android.R.layout.widget_departments);
      sKeys.put("layout/widget_emoji_0", com.bridabex.android.R.layout.widget_emoji);
      sKeys.put("layout/widget_favorites_0", com.bridabex.android.R.layout.widget_favorites);
      sKeys.put("layout/widget_fitsurvey_0", com.bridabex.android.R.layout.widget_fitsurvey);
      sKeys.put("layout/widget_loyalty_0", com.bridabex.android.R.layout.widget_loyalty);
      sKeys.put("layout/widget_recently_viewed_0", com.bridabex.android.R.layout.widget_recently_viewed);
      sKeys.put("layout/widget_recommendations_0", com.bridabex.android.R.layout.widget_recommendations);
      sKeys.put("layout/widget_review_order_item_0", com.bridabex.android.R.layout.widget_review_order_item);
      sKeys.put("layout/widget_tracking_0", com.bridabex.android.R.layout.widget_tracking);
      sKeys.put("layout/widget_trending_brands_0", com.bridabex.android.R.layout.widget_trending_brands);
      sKeys.put("layout/widget_zask_0", com.bridabex.android.R.layout.widget_zask);
      // From deal_card onward the entries cover codes 95 to 131, whose bindings the switch names
      // with full package paths.
      sKeys.put("layout/deal_card_0", com.bridabex.android.R.layout.deal_card);
      sKeys.put("layout/fragment_add_update_payment_method_0", com.bridabex.android.R.layout.fragment_add_update_payment_method);
      sKeys.put("layout/fragment_add_update_shipping_address_0", com.bridabex.android.R.layout.fragment_add_update_shipping_address);
      sKeys.put("layout/fragment_cart_0", com.bridabex.android.R.layout.fragment_cart);
      sKeys.put("layout/fragment_order_details_0", com.bridabex.android.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_history_0", com.bridabex.android.R.layout.fragment_order_history);
      sKeys.put("layout/fragment_shipping_and_payments_0", com.bridabex.android.R.layout.fragment_shipping_and_payments);
      sKeys.put("layout/include_add_update_buttons_0", com.bridabex.android.R.layout.include_add_update_buttons);
      sKeys.put("layout/item_account_0", com.bridabex.android.R.layout.item_account);
      sKeys.put("layout/item_payment_method_0", com.bridabex.android.R.layout.item_payment_method);
      sKeys.put("layout/item_shipping_address_0", com.bridabex.android.R.layout.item_shipping_address);
      sKeys.put("layout/item_widget_promo3_0", com.bridabex.android.R.layout.item_widget_promo3);
      sKeys.put("layout/list_item_cart_0", com.bridabex.android.R.layout.list_item_cart);
      sKeys.put("layout/list_item_cart_favs_0", com.bridabex.android.R.layout.list_item_cart_favs);
      sKeys.put("layout/list_item_cart_gift_certificate_0", com.bridabex.android.R.layout.list_item_cart_gift_certificate);
      sKeys.put("layout/list_item_order_history_0", com.bridabex.android.R.layout.list_item_order_history);
      sKeys.put("layout/list_return_item_0", com.bridabex.android.R.layout.list_return_item);
      sKeys.put("layout/melody_brand_card_0", com.bridabex.android.R.layout.melody_brand_card);
      sKeys.put("layout/melody_category_card_0", com.bridabex.android.R.layout.melody_category_card);
      sKeys.put("layout/melody_product_card_0", com.bridabex.android.R.layout.melody_product_card);
      sKeys.put("layout/order_bottomsheet_0", com.bridabex.android.R.layout.order_bottomsheet);
      sKeys.put("layout/p13n_reco_product_card_0", com.bridabex.android.R.layout.p13n_reco_product_card);
      sKeys.put("layout/widget_deals_0", com.bridabex.android.R.layout.widget_deals);
      sKeys.put("layout/widget_labelless_0", com.bridabex.android.R.layout.widget_labelless);
      sKeys.put("layout/widget_lists_0", com.bridabex.android.R.layout.widget_lists);
      sKeys.put("layout/widget_media_0", com.bridabex.android.R.layout.widget_media);
      sKeys.put("layout/widget_melody_brands_0", com.bridabex.android.R.layout.widget_melody_brands);
      sKeys.put("layout/widget_melody_cat_0", com.bridabex.android.R.layout.widget_melody_cat);
      sKeys.put("layout/widget_melody_prod_search_0", com.bridabex.android.R.layout.widget_melody_prod_search);
      sKeys.put("layout/widget_p13n_reco_0", com.bridabex.android.R.layout.widget_p13n_reco);
      sKeys.put("layout/widget_product_list_0", com.bridabex.android.R.layout.widget_product_list);
      sKeys.put("layout/widget_promo_main_0", com.bridabex.android.R.layout.widget_promo_main);
      sKeys.put("layout/widget_recommended_outfits_0", com.bridabex.android.R.layout.widget_recommended_outfits);
      sKeys.put("layout/widget_recommended_outfits_three_0", com.bridabex.android.R.layout.widget_recommended_outfits_three);
      sKeys.put("layout/widget_recommended_outfits_two_0", com.bridabex.android.R.layout.widget_recommended_outfits_two);
      sKeys.put("layout/widget_signin_0", com.bridabex.android.R.layout.widget_signin);
      // This is the last of the 141 puts. All keys are distinct, so no put replaces an earlier
      // value.
      sKeys.put("layout/widget_write_review_0", com.bridabex.android.R.layout.widget_write_review);
    }
  }
}
