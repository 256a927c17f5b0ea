/*
 * Maps Android layout resource ids to binding objects, and maps root-view tag strings and small
 * integer ids back to layout ids and names. getDataBinder takes a view already inflated from a
 * known layout and passes it, with the supplied DataBindingComponent, to the static bind method of
 * the one binding class paired with that layout id. getLayoutId turns a tag of the form
 * "layout/<name>_0" into the matching R.layout id, which a caller can then hand to getDataBinder.
 * convertBrIdToString reads a fixed table of 45 names that is built on first use. No instance
 * state exists, so calls can run in any order on any instance.
 */
package android.databinding;

import android.view.View;

import com.app.business.databinding.ActivityBusinessAddressBinding;
import com.app.business.databinding.ActivityBusinessCollectionBinding;
import com.app.business.databinding.ActivityBusinessCommentBinding;
import com.app.business.databinding.ActivityBusinessCouponBinding;
import com.app.business.databinding.ActivityBusinessDetailsBinding;
import com.app.business.databinding.ActivityBusinessOrderBinding;
import com.app.business.databinding.ActivityBusinessPayBinding;
import com.app.business.databinding.ActivityBusinessPhotoBinding;
import com.app.business.databinding.ActivityBusinessViewPagersBinding;
import com.app.business.databinding.ActivityDateSelectionBinding;
import com.app.business.databinding.ActivityEvaluateDetailsBinding;
import com.app.business.databinding.ActivityNewReceiptAddressBinding;
import com.app.business.databinding.ActivityOptometryCancelServiceBinding;
import com.app.business.databinding.ActivityOptometryCancelServiceReasonBinding;
import com.app.business.databinding.ActivityOptometryMainBinding;
import com.app.business.databinding.ActivityOptometryMsgBinding;
import com.app.business.databinding.ActivityOptometryMsgByDoctorBinding;
import com.app.business.databinding.ActivityOptometryOrderDetailsFinshBinding;
import com.app.business.databinding.ActivityOptometrySelectDoctorBinding;
import com.app.business.databinding.ActivityOptometryServiceItemBinding;
import com.app.business.databinding.ActivityOptometryShopMsgBinding;
import com.app.business.databinding.ActivityOrderBinding;
import com.app.business.databinding.ActivityOrderConsultationListBinding;
import com.app.business.databinding.ActivityOrderDetailsBinding;
import com.app.business.databinding.ActivityOrderEvaluateBinding;
import com.app.business.databinding.ActivityOrderIndexBinding;
import com.app.business.databinding.ActivityOrderOptoyBinding;
import com.app.business.databinding.ActivityReceiptAddressBinding;
import com.app.business.databinding.ActivitySearchBinding;
import com.app.business.databinding.ActivityShopEvaluateBinding;
import com.app.business.databinding.FragmentAllOrderBinding;
import com.app.business.databinding.FragmentBusinessLrecyclerviewBinding;
import com.app.business.databinding.FragmentBusinessOptometryLrecyclerviewBinding;
import com.app.business.databinding.FragmentBusinessRegionSelectBinding;
import com.app.business.databinding.FragmentBusinessResultsBinding;
import com.app.business.databinding.FragmentBusinessSeachHistoryBinding;
import com.app.business.databinding.FragmentBusinessTypeSelectBinding;
import com.app.business.databinding.FragmentOptometryShopBinding;
import com.app.business.databinding.FragmentPhotoBinding;
import com.app.business.databinding.FragmentSearchFilterBinding;
import com.app.business.databinding.FragmentSearchTypeBinding;
import com.app.business.databinding.FragmentSearchsRegionBinding;
import com.app.business.databinding.ItemAdapterBusinessCouponBinding;
import com.app.business.databinding.ItemAdapterBusinessLikeBinding;
import com.app.business.databinding.ItemAdapterBusinessPhotoBinding;
import com.app.business.databinding.ItemAdapterCommentImageBinding;
import com.app.business.databinding.ItemAdapterOrderBinding;
import com.app.business.databinding.ItemBusinessBinding;
import com.app.business.databinding.ItemBusinessCommentBinding;
import com.app.business.databinding.ItemBusinessDelecteHistoryBinding;
import com.app.business.databinding.ItemBusinessDiscountIndexBinding;
import com.app.business.databinding.ItemBusinessDiscountOperationBinding;
import com.app.business.databinding.ItemBusinessSearchHistoryBinding;
import com.app.business.databinding.ItemBusinessSearchTypeBinding;
import com.app.business.databinding.ItemCommunityShopActivityBinding;
import com.app.business.databinding.ItemDetailedActivityBinding;
import com.app.business.databinding.ItemOptometristBinding;
import com.app.business.databinding.ItemOptometryEmptyTextBinding;
import com.app.business.databinding.ItemOptometryShopBinding;
import com.app.business.databinding.ItemOptometryTextBinding;
import com.app.business.databinding.ItemOrderConsultationListBinding;
import com.app.business.databinding.ItemOrderConsulttationBinding;
import com.app.business.databinding.ItemSearchResultBusiness3Binding;
import com.app.business.databinding.ItemSearchResultBusinessBinding;
import com.app.business.databinding.ItemSearchTypeRegion2Binding;
import com.app.business.databinding.ItemSearchTypeRegionBinding;
import com.app.business.databinding.ItemTextBinding;
import com.app.business.databinding.LayoutBusinessCommentBinding;
import com.app.business.databinding.LayoutBusinessDetailsTitleBinding;
import com.app.business.databinding.LayoutBusinessInfoBinding;
import com.app.business.databinding.LayoutControllerOrderMsgBinding;
import com.app.business.databinding.LayoutOptometryMsgBinding;
import com.app.business.databinding.LayoutOptometryMsgControllerBinding;
import com.app.business.databinding.LayoutOptometryMsgDoctorControllerBinding;
import com.app.business.databinding.LayoutOptometryOrderMsgBinding;
import com.app.business.databinding.LayoutOrderConsultationBinding;
import com.app.business.databinding.LayoutOrderDetailsInfoBinding;
import com.app.business.databinding.LayoutOrderShopBinding;
import com.app.community.databinding.ActivityCommunityArticleListBinding;
import com.app.community.databinding.ActivityCommunityDetailsBinding;
import com.app.community.databinding.ActivityCommunityOrderBinding;
import com.app.community.databinding.ActivityCommunityTablayoutViewpagerBinding;
import com.app.community.databinding.ActivityCommunityViewPagersBinding;
import com.app.community.databinding.ActivityDoctorPayBinding;
import com.app.community.databinding.ActivityEvaluateListBinding;
import com.app.community.databinding.ActivityExpertInfoBinding;
import com.app.community.databinding.ActivityFollowBinding;
import com.app.community.databinding.ActivityHotQandABinding;
import com.app.community.databinding.ActivityMyDoctorBinding;
import com.app.community.databinding.ActivityPayZearBinding;
import com.app.community.databinding.ActivityProbleIndexBinding;
import com.app.community.databinding.ActivityProblePayBinding;
import com.app.community.databinding.ActivityProblemArticleListBinding;
import com.app.community.databinding.ActivityProblemSubmitBinding;
import com.app.community.databinding.ActivityQADetailsBinding;
import com.app.community.databinding.ActivityQandAdetailsBinding;
import com.app.community.databinding.ActivityQandAsearchBinding;
import com.app.community.databinding.ActivityQandAselectDoctorBinding;
import com.app.community.databinding.ActivityQandaSelectBinding;
import com.app.community.databinding.ActivityQuestionBinding;
import com.app.community.databinding.FragmentCommunityLrecyclerviewsBinding;
import com.app.community.databinding.FragmentCommunitySearchsRegionBinding;
import com.app.community.databinding.FragmentOptometryResultBinding;
import com.app.community.databinding.FragmentQandaResultBinding;
import com.app.community.databinding.FragmentSearchHistoryBinding;
import com.app.community.databinding.FragmentTypeSelectBinding;
import com.app.community.databinding.ItemAdapterQASelectDoctorBinding;
import com.app.community.databinding.ItemArticleBinding;
import com.app.community.databinding.ItemArticlerImageBinding;
import com.app.community.databinding.ItemCommunityAdapterCurrentServiceBinding;
import com.app.community.databinding.ItemCommunityAllCaseBinding;
import com.app.community.databinding.ItemCommunityBusinessBinding;
import com.app.community.databinding.ItemCommunityCaseBinding;
import com.app.community.databinding.ItemCommunityIndexBinding;
import com.app.community.databinding.ItemCommunitySearchTypeRegion2Binding;
import com.app.community.databinding.ItemCommunitySearchTypeRegionBinding;
import com.app.community.databinding.ItemDelecteHistoryBinding;
import com.app.community.databinding.ItemEmptyArticleBinding;
import com.app.community.databinding.ItemEvaluateBinding;
import com.app.community.databinding.ItemExpertInfoBottomBinding;
import com.app.community.databinding.ItemExpertStyleBinding;
import com.app.community.databinding.ItemOptometryDoctorBinding;
import com.app.community.databinding.ItemSearchDoctorBinding;
import com.app.community.databinding.ItemSearchHistoryBinding;
import com.app.community.databinding.ItemShopActivityBinding;
import com.app.community.databinding.ItemTypeBinding;
import com.app.community.databinding.ItemYuyingBinding;
import com.app.community.databinding.ItemYuyingListBinding;
import com.app.community.databinding.LayoutArticleEmptyBinding;
import com.app.community.databinding.LayoutCommunityDocumentChildItemBinding;
import com.app.community.databinding.LayoutCommunityQASelectDoctorMsgBinding;
import com.app.community.databinding.LayoutCommunityUserMsgTitleBinding;
import com.app.community.databinding.LayoutDoctorBinding;
import com.app.community.databinding.LayoutDoctorModel2Binding;
import com.app.community.databinding.LayoutDoctorModelBinding;
import com.app.community.databinding.LayoutEmptyViewBinding;
import com.app.community.databinding.LayoutEvaluateEmptyBinding;
import com.app.community.databinding.LayoutExpertInfoBinding;
import com.app.community.databinding.LayoutExpertInfoEvaluateBinding;
import com.app.community.databinding.LayoutExpertInfoItemBinding;
import com.app.community.databinding.LayoutQandaSelectViewBinding;
import com.app.community.databinding.LayoutReplyBinding;
import com.app.community.databinding.LayoutReplyEvaluateBinding;
import com.app.community.databinding.LayoutReplyEvaluateListBinding;
import com.app.community.databinding.LayoutSearchDoctorMsgBinding;
import com.app.community.databinding.LayoutSearchTitleBinding;
import com.app.vision.databinding.ActivityAddLabelBinding;
import com.app.vision.databinding.ActivityAddNewCaseBinding;
import com.app.vision.databinding.ActivityAllCaseBinding;
import com.app.vision.databinding.ActivityBaseInfoBinding;
import com.app.vision.databinding.ActivityCaseDetailsBinding;
import com.app.vision.databinding.ActivityCaseHistoryBinding;
import com.app.vision.databinding.ActivityCaseInfoEditBinding;
import com.app.vision.databinding.ActivityCaseInspectionRecordAcivityBinding;
import com.app.vision.databinding.ActivityCaseItemBinding;
import com.app.vision.databinding.ActivityCaseMedicalRecordsBinding;
import com.app.vision.databinding.ActivityCaseOriginalImageBinding;
import com.app.vision.databinding.ActivityDocumentAddNewBinding;
import com.app.vision.databinding.ActivityDocumentImageInfoBinding;
import com.app.vision.databinding.ActivityDocumentItemBinding;
import com.app.vision.databinding.ActivityDocumentListBinding;
import com.app.vision.databinding.ActivitySickHistoryBinding;
import com.app.vision.databinding.ActivityTablayoutViewpagerBinding;
import com.app.vision.databinding.ActivityVisionDetailsBinding;
import com.app.vision.databinding.ActivityVisionDocumentBinding;
import com.app.vision.databinding.ActivityVisionDocumentInfoBinding;
import com.app.vision.databinding.ActivityVisionInspectBinding;
import com.app.vision.databinding.ActivityVisionSelectCaseBinding;
import com.app.vision.databinding.ActivityVisionTestBinding;
import com.app.vision.databinding.ActivityVisionTestLeadBinding;
import com.app.vision.databinding.ActivityVisionTestOkBinding;
import com.app.vision.databinding.ActivityVisionViewPagerssBinding;
import com.app.vision.databinding.FragmentCaseImageDetailsBinding;
import com.app.vision.databinding.FragmentVisionDocumentBinding;
import com.app.vision.databinding.FragmentVisionImageDetailsBinding;
import com.app.vision.databinding.FragmentVisionLrecyclerviewBinding;
import com.app.vision.databinding.FragmentVisionTestDocumentBinding;
import com.app.vision.databinding.FragmentVisionTestHistoryBinding;
import com.app.vision.databinding.FragmentVisionTestLeftAndRightBinding;
import com.app.vision.databinding.FragmentVisionTestResultBinding;
import com.app.vision.databinding.FragmentVisionWebBinding;
import com.app.vision.databinding.ItemAdapterAllcaseItemBinding;
import com.app.vision.databinding.ItemAdapterDocumentListBinding;
import com.app.vision.databinding.ItemAdapterVisionHistoryBinding;
import com.app.vision.databinding.ItemAdapterVisionHistoryTitleBinding;
import com.app.vision.databinding.ItemCaseBinding;
import com.app.vision.databinding.ItemInspectHeadBinding;
import com.app.vision.databinding.ItemVisionCityBinding;
import com.app.vision.databinding.ItemVisionDistrictitemBinding;
import com.app.vision.databinding.ItemVisionIndexBinding;
import com.app.vision.databinding.ItemVisionProvinclBinding;
import com.app.vision.databinding.ItemVoiceBinding;
import com.app.vision.databinding.LayoutAllCaseDetailsBinding;
import com.app.vision.databinding.LayoutCaseNewBinding;
import com.app.vision.databinding.LayoutCaseTishiBinding;
import com.app.vision.databinding.LayoutDocumentInfoBinding;
import com.app.vision.databinding.LayoutSickHistoryBinding;
import com.app.vision.databinding.LayoutVisionDocumentChildItemBinding;
import com.app.vision.databinding.ViewCaseMedicalRecords1Binding;
import com.app.vision.databinding.ViewCaseMedicalRecords2Binding;
import com.lib.view.databinding.LayoutNetErrorBinding;
import com.lib.view.databinding.LayoutNoMoreBinding;

import hc.ttsl.R;
import hc.ttsl.app.home.databinding.ActivityAboutBinding;
import hc.ttsl.app.home.databinding.ActivityFeedbackBinding;
import hc.ttsl.app.home.databinding.ActivityMain2Binding;
import hc.ttsl.app.home.databinding.ActivityMajorMsgBinding;
import hc.ttsl.app.home.databinding.ActivityModifyAttributeBinding;
import hc.ttsl.app.home.databinding.ActivityNewsIndexBinding;
import hc.ttsl.app.home.databinding.ActivityPinfoBinding;
import hc.ttsl.app.home.databinding.ActivityPromptForWithdrawalsBinding;
import hc.ttsl.app.home.databinding.ActivityQrCodeBinding;
import hc.ttsl.app.home.databinding.ActivityQrCodeResultBinding;
import hc.ttsl.app.home.databinding.ActivityRecommenderConfirmBinding;
import hc.ttsl.app.home.databinding.ActivityRecommenderListBinding;
import hc.ttsl.app.home.databinding.ActivityRecommendersBinding;
import hc.ttsl.app.home.databinding.ActivityScanQrCodeBinding;
import hc.ttsl.app.home.databinding.ActivitySeeImageBinding;
import hc.ttsl.app.home.databinding.ActivitySetBinding;
import hc.ttsl.app.home.databinding.ActivityVisionMsgBinding;
import hc.ttsl.app.home.databinding.ActivityWalletBinding;
import hc.ttsl.app.home.databinding.ActivityWalletDetaliBinding;
import hc.ttsl.app.home.databinding.ActivityWebBinding;
import hc.ttsl.app.home.databinding.FragmentCashRegisterBinding;
import hc.ttsl.app.home.databinding.FragmentFourBinding;
import hc.ttsl.app.home.databinding.FragmentHomeLrecyclerviewssBinding;
import hc.ttsl.app.home.databinding.FragmentIncomeRecordsBinding;
import hc.ttsl.app.home.databinding.FragmentOne2Binding;
import hc.ttsl.app.home.databinding.FragmentQABinding;
import hc.ttsl.app.home.databinding.FragmentWithdrawalsBinding;
import hc.ttsl.app.home.databinding.ItemAdapterCurrentServiceBinding;
import hc.ttsl.app.home.databinding.ItemCashRegisterBinding;
import hc.ttsl.app.home.databinding.ItemCashRegisterHeadBinding;
import hc.ttsl.app.home.databinding.ItemImageBinding;
import hc.ttsl.app.home.databinding.ItemIncomeRecordBinding;
import hc.ttsl.app.home.databinding.ItemIncomeRecordHeadBinding;
import hc.ttsl.app.home.databinding.ItemIndexBinding;
import hc.ttsl.app.home.databinding.ItemMajorMsgBinding;
import hc.ttsl.app.home.databinding.ItemNoticeMsgBinding;
import hc.ttsl.app.home.databinding.ItemRecommenderBinding;
import hc.ttsl.app.home.databinding.ItemRecommenderHeadBinding;
import hc.ttsl.app.home.databinding.ItemVisionMsgBinding;
import hc.ttsl.app.home.databinding.LayoutIndexOneBinding;
import hc.ttsl.app.home.databinding.LayoutItemArticleBinding;
import hc.ttsl.app.home.databinding.LayoutItemArticleListFootBinding;
import hc.ttsl.app.home.databinding.LayoutItemArticleListHeadBinding;
import hc.ttsl.app.home.databinding.LayoutItemFastQuestionsBinding;
import hc.ttsl.app.home.databinding.LayoutLoginViewBinding;
import hc.ttsl.app.home.databinding.LayoutMsgDataBinding;
import hc.ttsl.app.home.databinding.LayoutOneCarouselBinding;
import hc.ttsl.app.home.databinding.LayoutOneTitleBinding;
import hc.ttsl.app.home.databinding.LayoutQABinding;
import hc.ttsl.app.home.databinding.LayoutQASelectDoctorMsgBinding;
import hc.ttsl.app.home.databinding.LayoutUserMsgTitleBinding;
import hc.ttsl.app.login.databinding.ActivityClauseBinding;
import hc.ttsl.app.login.databinding.ActivityForgetPasswordByCodeBinding;
import hc.ttsl.app.login.databinding.ActivityForgetpasswordBinding;
import hc.ttsl.app.login.databinding.ActivityLoginBinding;
import hc.ttsl.app.login.databinding.ActivityLoginFistBinding;
import hc.ttsl.app.login.databinding.ActivityLoginFistByThreeBinding;
import hc.ttsl.app.login.databinding.ActivityLoginQuickBinding;
import hc.ttsl.app.login.databinding.ActivityModiftyPhoneBinding;
import hc.ttsl.app.login.databinding.ActivityModifyConfirmPasswordBinding;
import hc.ttsl.app.login.databinding.ActivityModifyPasswordBinding;
import hc.ttsl.app.login.databinding.ActivityRegisterBinding;
import hc.ttsl.app.login.databinding.ActivityRegisterResultBinding;
import hc.ttsl.app.login.databinding.FragmentModiftyPhonePostBinding;
import hc.ttsl.app.login.databinding.LayoutYonghuxieyiBinding;
import hc.ttsl.databinding.ActivityAdvertisementBinding;
import hc.ttsl.databinding.ActivityToBinding;

/**
 * Package-private, so only code in android.databinding can reach it. Every mapping lives in switch
 * statements or in one static array, and every layout id comes from the single hc.ttsl.R class,
 * even though the binding classes come from seven packages: com.app.business, com.app.community,
 * com.app.vision, hc.ttsl.app.home, hc.ttsl.app.login, hc.ttsl and com.lib.view. A layout added in
 * any of those packages must therefore resolve to a constant in hc.ttsl.R before these switches
 * can name it.
 */
class DataBinderMapper {
  /**
   * The value is 17, and the field is static final with a literal initializer, so it is a
   * compile-time constant. Java copies such a constant into every class compiled against it, so
   * changing the number here does not reach classes that were compiled earlier until they are
   * compiled again.
   */
  final static int TARGET_MIN_SDK = 17;
  /**
   * The body is empty because the class has no fields. Any two instances behave the same, and
   * creating one costs only the object allocation.
   */
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a view inflated from the layout named by layoutId, typed as the common
   * ViewDataBinding supertype; callers cast it to the concrete class they expect. Only layoutId
   * steers the choice: view and bindingComponent are forwarded unchanged, so the caller must pass
   * the id of the layout the view really came from. Trace: getLayoutId("layout/item_image_0")
   * returns R.layout.item_image, and passing that id here runs ItemImageBinding.bind(view,
   * bindingComponent) and returns its result. An id with no case, including the 0 that getLayoutId
   * gives for unknown tags, yields null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java requires every case label in an int switch to be a constant expression, so each
    // R.layout field named here must be static final with a constant value, and two layouts
    // sharing one id would be a duplicate-label compile error. A wrong or removed layout name
    // therefore fails at compile time rather than at run time. Case order has no effect on which
    // branch runs, and each branch returns directly, so none falls through into the next.
    switch(layoutId) {
        // Cases are grouped by the package of their binding class, and within a group they run in
        // layout-name order. This first group, through layout_order_shop, pairs with the
        // com.app.business imports. Each class name follows from its layout name: underscores are
        // dropped, the letter after each underscore is capitalised, and Binding is appended, so
        // activity_business_address gives ActivityBusinessAddressBinding. Adding a layout means
        // adding its import, a case here and a tag case in getLayoutId.
        case R.layout.activity_business_address:
          return ActivityBusinessAddressBinding.bind(view, bindingComponent);
        case R.layout.activity_business_collection:
          return ActivityBusinessCollectionBinding.bind(view, bindingComponent);
        case R.layout.activity_business_comment:
          return ActivityBusinessCommentBinding.bind(view, bindingComponent);
        case R.layout.activity_business_coupon:
          return ActivityBusinessCouponBinding.bind(view, bindingComponent);
        case R.layout.activity_business_details:
          return ActivityBusinessDetailsBinding.bind(view, bindingComponent);
        case R.layout.activity_business_order:
          return ActivityBusinessOrderBinding.bind(view, bindingComponent);
        case R.layout.activity_business_pay:
          return ActivityBusinessPayBinding.bind(view, bindingComponent);
        case R.layout.activity_business_photo:
          return ActivityBusinessPhotoBinding.bind(view, bindingComponent);
        // activity_business_view_pagers is one of three similar names;
        // activity_community_view_pagers and activity_vision_view_pagerss are separate layouts
        // with their own ids and binding classes. Each id reaches only its own bind call, so
        // putting the wrong class in one of these three cases would hand callers a binding for a
        // different view tree.
        case R.layout.activity_business_view_pagers:
          return ActivityBusinessViewPagersBinding.bind(view, bindingComponent);
        case R.layout.activity_date_selection:
          return ActivityDateSelectionBinding.bind(view, bindingComponent);
        case R.layout.activity_evaluate_details:
          return ActivityEvaluateDetailsBinding.bind(view, bindingComponent);
        case R.layout.activity_new_receipt_address:
          return ActivityNewReceiptAddressBinding.bind(view, bindingComponent);
        case R.layout.activity_optometry_cancel_service:
          return ActivityOptometryCancelServiceBinding.bind(view, bindingComponent);
        // activity_optometry_cancel_service_reason and the activity_optometry_cancel_service case
        // just above are two separate layouts. Each id selects only its own binding class, and the
        // longer name is not read as a variant of the shorter one.
        case R.layout.activity_optometry_cancel_service_reason:
          return ActivityOptometryCancelServiceReasonBinding.bind(view, bindingComponent);
        case R.layout.activity_optometry_main:
          return ActivityOptometryMainBinding.bind(view, bindingComponent);
        case R.layout.activity_optometry_msg:
          return ActivityOptometryMsgBinding.bind(view, bindingComponent);
        case R.layout.activity_optometry_msg_by_doctor:
          return ActivityOptometryMsgByDoctorBinding.bind(view, bindingComponent);
        // The layout name is spelled finsh, and the binding class copies that spelling as Finsh.
        // Renaming the layout file changes the R.layout field, the class name and the tag string
        // together, so this case, its import and the
        // "layout/activity_optometry_order_details_finsh_0" case in getLayoutId all have to change
        // at once.
        case R.layout.activity_optometry_order_details_finsh:
          return ActivityOptometryOrderDetailsFinshBinding.bind(view, bindingComponent);
        case R.layout.activity_optometry_select_doctor:
          return ActivityOptometrySelectDoctorBinding.bind(view, bindingComponent);
        case R.layout.activity_optometry_service_item:
          return ActivityOptometryServiceItemBinding.bind(view, bindingComponent);
        case R.layout.activity_optometry_shop_msg:
          return ActivityOptometryShopMsgBinding.bind(view, bindingComponent);
        // activity_order here and activity_order_index, activity_order_details and
        // activity_order_optoy nearby each have their own id. Because switch cases compare whole
        // ids, a shorter name never matches a longer one that starts with the same words.
        case R.layout.activity_order:
          return ActivityOrderBinding.bind(view, bindingComponent);
        case R.layout.activity_order_consultation_list:
          return ActivityOrderConsultationListBinding.bind(view, bindingComponent);
        case R.layout.activity_order_details:
          return ActivityOrderDetailsBinding.bind(view, bindingComponent);
        case R.layout.activity_order_evaluate:
          return ActivityOrderEvaluateBinding.bind(view, bindingComponent);
        case R.layout.activity_order_index:
          return ActivityOrderIndexBinding.bind(view, bindingComponent);
        case R.layout.activity_order_optoy:
          return ActivityOrderOptoyBinding.bind(view, bindingComponent);
        case R.layout.activity_receipt_address:
          return ActivityReceiptAddressBinding.bind(view, bindingComponent);
        case R.layout.activity_search:
          return ActivitySearchBinding.bind(view, bindingComponent);
        case R.layout.activity_shop_evaluate:
          return ActivityShopEvaluateBinding.bind(view, bindingComponent);
        // The fragment_ layouts of the business group start here. The same conversion rule applies
        // to them: fragment_all_order gives FragmentAllOrderBinding.
        case R.layout.fragment_all_order:
          return FragmentAllOrderBinding.bind(view, bindingComponent);
        case R.layout.fragment_business_lrecyclerview:
          return FragmentBusinessLrecyclerviewBinding.bind(view, bindingComponent);
        case R.layout.fragment_business_optometry_lrecyclerview:
          return FragmentBusinessOptometryLrecyclerviewBinding.bind(view, bindingComponent);
        case R.layout.fragment_business_region_select:
          return FragmentBusinessRegionSelectBinding.bind(view, bindingComponent);
        case R.layout.fragment_business_results:
          return FragmentBusinessResultsBinding.bind(view, bindingComponent);
        // fragment_business_seach_history, spelled seach, is a different layout from
        // fragment_search_history in the community group. The two bind into classes from different
        // packages, so code that casts the result must expect the class that matches the id it
        // passed.
        case R.layout.fragment_business_seach_history:
          return FragmentBusinessSeachHistoryBinding.bind(view, bindingComponent);
        case R.layout.fragment_business_type_select:
          return FragmentBusinessTypeSelectBinding.bind(view, bindingComponent);
        case R.layout.fragment_optometry_shop:
          return FragmentOptometryShopBinding.bind(view, bindingComponent);
        case R.layout.fragment_photo:
          return FragmentPhotoBinding.bind(view, bindingComponent);
        case R.layout.fragment_search_filter:
          return FragmentSearchFilterBinding.bind(view, bindingComponent);
        case R.layout.fragment_search_type:
          return FragmentSearchTypeBinding.bind(view, bindingComponent);
        case R.layout.fragment_searchs_region:
          return FragmentSearchsRegionBinding.bind(view, bindingComponent);
        // The item_adapter_ layouts start here; the prefix carries through the conversion rule
        // unchanged, so item_adapter_business_coupon gives ItemAdapterBusinessCouponBinding.
        case R.layout.item_adapter_business_coupon:
          return ItemAdapterBusinessCouponBinding.bind(view, bindingComponent);
        case R.layout.item_adapter_business_like:
          return ItemAdapterBusinessLikeBinding.bind(view, bindingComponent);
        case R.layout.item_adapter_business_photo:
          return ItemAdapterBusinessPhotoBinding.bind(view, bindingComponent);
        case R.layout.item_adapter_comment_image:
          return ItemAdapterCommentImageBinding.bind(view, bindingComponent);
        case R.layout.item_adapter_order:
          return ItemAdapterOrderBinding.bind(view, bindingComponent);
        case R.layout.item_business:
          return ItemBusinessBinding.bind(view, bindingComponent);
        case R.layout.item_business_comment:
          return ItemBusinessCommentBinding.bind(view, bindingComponent);
        // item_business_delecte_history and item_delecte_history in the community group are
        // separate layouts with separate ids. They bind into classes from com.app.business and
        // com.app.community respectively.
        case R.layout.item_business_delecte_history:
          return ItemBusinessDelecteHistoryBinding.bind(view, bindingComponent);
        case R.layout.item_business_discount_index:
          return ItemBusinessDiscountIndexBinding.bind(view, bindingComponent);
        case R.layout.item_business_discount_operation:
          return ItemBusinessDiscountOperationBinding.bind(view, bindingComponent);
        // item_business_search_history here and item_search_history in the community group are
        // likewise two ids with two classes. The business prefix is the only thing telling them
        // apart in this switch.
        case R.layout.item_business_search_history:
          return ItemBusinessSearchHistoryBinding.bind(view, bindingComponent);
        case R.layout.item_business_search_type:
          return ItemBusinessSearchTypeBinding.bind(view, bindingComponent);
        case R.layout.item_community_shop_activity:
          return ItemCommunityShopActivityBinding.bind(view, bindingComponent);
        case R.layout.item_detailed_activity:
          return ItemDetailedActivityBinding.bind(view, bindingComponent);
        case R.layout.item_optometrist:
          return ItemOptometristBinding.bind(view, bindingComponent);
        case R.layout.item_optometry_empty_text:
          return ItemOptometryEmptyTextBinding.bind(view, bindingComponent);
        case R.layout.item_optometry_shop:
          return ItemOptometryShopBinding.bind(view, bindingComponent);
        case R.layout.item_optometry_text:
          return ItemOptometryTextBinding.bind(view, bindingComponent);
        // item_order_consultation_list and item_order_consulttation on the next case differ in
        // more than a suffix: the second is spelled with a double t. Each spelling is its own
        // layout, giving ItemOrderConsultationListBinding and ItemOrderConsulttationBinding.
        case R.layout.item_order_consultation_list:
          return ItemOrderConsultationListBinding.bind(view, bindingComponent);
        case R.layout.item_order_consulttation:
          return ItemOrderConsulttationBinding.bind(view, bindingComponent);
        case R.layout.item_search_result_business:
          return ItemSearchResultBusinessBinding.bind(view, bindingComponent);
        // A trailing digit stays attached to its segment, so item_search_result_business3 becomes
        // ItemSearchResultBusiness3Binding. Because the digit has no capital form, it simply
        // follows the capitalised word.
        case R.layout.item_search_result_business3:
          return ItemSearchResultBusiness3Binding.bind(view, bindingComponent);
        case R.layout.item_search_type_region:
          return ItemSearchTypeRegionBinding.bind(view, bindingComponent);
        // item_search_type_region2 has a community counterpart,
        // item_community_search_type_region2, with its own id. Choosing between them depends only
        // on which id the caller supplies.
        case R.layout.item_search_type_region2:
          return ItemSearchTypeRegion2Binding.bind(view, bindingComponent);
        // item_text and item_optometry_text are both layouts in the business group, each with its
        // own binding class; the plain name is not a shared base for the longer one.
        case R.layout.item_text:
          return ItemTextBinding.bind(view, bindingComponent);
        // The layout_ entries close the business group; layout_order_shop is its last case before
        // the community layouts begin.
        case R.layout.layout_business_comment:
          return LayoutBusinessCommentBinding.bind(view, bindingComponent);
        case R.layout.layout_business_details_title:
          return LayoutBusinessDetailsTitleBinding.bind(view, bindingComponent);
        case R.layout.layout_business_info:
          return LayoutBusinessInfoBinding.bind(view, bindingComponent);
        case R.layout.layout_controller_order_msg:
          return LayoutControllerOrderMsgBinding.bind(view, bindingComponent);
        case R.layout.layout_optometry_msg:
          return LayoutOptometryMsgBinding.bind(view, bindingComponent);
        case R.layout.layout_optometry_msg_controller:
          return LayoutOptometryMsgControllerBinding.bind(view, bindingComponent);
        case R.layout.layout_optometry_msg_doctor_controller:
          return LayoutOptometryMsgDoctorControllerBinding.bind(view, bindingComponent);
        case R.layout.layout_optometry_order_msg:
          return LayoutOptometryOrderMsgBinding.bind(view, bindingComponent);
        case R.layout.layout_order_consultation:
          return LayoutOrderConsultationBinding.bind(view, bindingComponent);
        case R.layout.layout_order_details_info:
          return LayoutOrderDetailsInfoBinding.bind(view, bindingComponent);
        case R.layout.layout_order_shop:
          return LayoutOrderShopBinding.bind(view, bindingComponent);
        // The community group starts here and runs through layout_search_title, pairing with the
        // com.app.community imports.
        case R.layout.activity_community_article_list:
          return ActivityCommunityArticleListBinding.bind(view, bindingComponent);
        case R.layout.activity_community_details:
          return ActivityCommunityDetailsBinding.bind(view, bindingComponent);
        case R.layout.activity_community_order:
          return ActivityCommunityOrderBinding.bind(view, bindingComponent);
        // activity_community_tablayout_viewpager and activity_tablayout_viewpager in the vision
        // group have different ids. Each binds through a class from its own package, even though
        // the class names differ only by Community.
        case R.layout.activity_community_tablayout_viewpager:
          return ActivityCommunityTablayoutViewpagerBinding.bind(view, bindingComponent);
        case R.layout.activity_community_view_pagers:
          return ActivityCommunityViewPagersBinding.bind(view, bindingComponent);
        case R.layout.activity_doctor_pay:
          return ActivityDoctorPayBinding.bind(view, bindingComponent);
        case R.layout.activity_evaluate_list:
          return ActivityEvaluateListBinding.bind(view, bindingComponent);
        case R.layout.activity_expert_info:
          return ActivityExpertInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_follow:
          return ActivityFollowBinding.bind(view, bindingComponent);
        // activity_hot_qand_a shows the rule on short segments: qand becomes Qand and the lone a
        // becomes A, giving ActivityHotQandABinding.
        case R.layout.activity_hot_qand_a:
          return ActivityHotQandABinding.bind(view, bindingComponent);
        case R.layout.activity_my_doctor:
          return ActivityMyDoctorBinding.bind(view, bindingComponent);
        case R.layout.activity_pay_zear:
          return ActivityPayZearBinding.bind(view, bindingComponent);
        case R.layout.activity_proble_index:
          return ActivityProbleIndexBinding.bind(view, bindingComponent);
        case R.layout.activity_proble_pay:
          return ActivityProblePayBinding.bind(view, bindingComponent);
        case R.layout.activity_problem_article_list:
          return ActivityProblemArticleListBinding.bind(view, bindingComponent);
        case R.layout.activity_problem_submit:
          return ActivityProblemSubmitBinding.bind(view, bindingComponent);
        // activity_q_a_details yields ActivityQADetailsBinding, while activity_qand_adetails on
        // the next case yields ActivityQandAdetailsBinding. The two names look alike but are
        // separate layouts, and their tag strings in getLayoutId differ in the same way.
        case R.layout.activity_q_a_details:
          return ActivityQADetailsBinding.bind(view, bindingComponent);
        case R.layout.activity_qand_adetails:
          return ActivityQandAdetailsBinding.bind(view, bindingComponent);
        case R.layout.activity_qand_asearch:
          return ActivityQandAsearchBinding.bind(view, bindingComponent);
        case R.layout.activity_qand_aselect_doctor:
          return ActivityQandAselectDoctorBinding.bind(view, bindingComponent);
        // activity_qanda_select follows activity_qand_aselect_doctor because the order is by
        // character code and an underscore sorts before the letter a. New cases should keep that
        // order so the group stays easy to search by eye.
        case R.layout.activity_qanda_select:
          return ActivityQandaSelectBinding.bind(view, bindingComponent);
        case R.layout.activity_question:
          return ActivityQuestionBinding.bind(view, bindingComponent);
        case R.layout.fragment_community_lrecyclerviews:
          return FragmentCommunityLrecyclerviewsBinding.bind(view, bindingComponent);
        case R.layout.fragment_community_searchs_region:
          return FragmentCommunitySearchsRegionBinding.bind(view, bindingComponent);
        case R.layout.fragment_optometry_result:
          return FragmentOptometryResultBinding.bind(view, bindingComponent);
        case R.layout.fragment_qanda_result:
          return FragmentQandaResultBinding.bind(view, bindingComponent);
        case R.layout.fragment_search_history:
          return FragmentSearchHistoryBinding.bind(view, bindingComponent);
        case R.layout.fragment_type_select:
          return FragmentTypeSelectBinding.bind(view, bindingComponent);
        // Single-letter segments each become one capital letter, so item_adapter_q_a_select_doctor
        // gives ItemAdapterQASelectDoctorBinding.
        case R.layout.item_adapter_q_a_select_doctor:
          return ItemAdapterQASelectDoctorBinding.bind(view, bindingComponent);
        case R.layout.item_article:
          return ItemArticleBinding.bind(view, bindingComponent);
        case R.layout.item_articler_image:
          return ItemArticlerImageBinding.bind(view, bindingComponent);
        // item_community_adapter_current_service here and item_adapter_current_service in the home
        // group are separate layouts. Their classes come from com.app.community and
        // hc.ttsl.app.home.
        case R.layout.item_community_adapter_current_service:
          return ItemCommunityAdapterCurrentServiceBinding.bind(view, bindingComponent);
        case R.layout.item_community_all_case:
          return ItemCommunityAllCaseBinding.bind(view, bindingComponent);
        case R.layout.item_community_business:
          return ItemCommunityBusinessBinding.bind(view, bindingComponent);
        case R.layout.item_community_case:
          return ItemCommunityCaseBinding.bind(view, bindingComponent);
        case R.layout.item_community_index:
          return ItemCommunityIndexBinding.bind(view, bindingComponent);
        case R.layout.item_community_search_type_region:
          return ItemCommunitySearchTypeRegionBinding.bind(view, bindingComponent);
        // This is the community counterpart of item_search_type_region2 in the business group. The
        // two ids never share a branch.
        case R.layout.item_community_search_type_region2:
          return ItemCommunitySearchTypeRegion2Binding.bind(view, bindingComponent);
        // item_delecte_history here pairs with the business group's item_business_delecte_history
        // only by name; the ids and classes are unrelated as far as this switch is concerned.
        case R.layout.item_delecte_history:
          return ItemDelecteHistoryBinding.bind(view, bindingComponent);
        case R.layout.item_empty_article:
          return ItemEmptyArticleBinding.bind(view, bindingComponent);
        case R.layout.item_evaluate:
          return ItemEvaluateBinding.bind(view, bindingComponent);
        case R.layout.item_expert_info_bottom:
          return ItemExpertInfoBottomBinding.bind(view, bindingComponent);
        case R.layout.item_expert_style:
          return ItemExpertStyleBinding.bind(view, bindingComponent);
        case R.layout.item_optometry_doctor:
          return ItemOptometryDoctorBinding.bind(view, bindingComponent);
        case R.layout.item_search_doctor:
          return ItemSearchDoctorBinding.bind(view, bindingComponent);
        case R.layout.item_search_history:
          return ItemSearchHistoryBinding.bind(view, bindingComponent);
        case R.layout.item_shop_activity:
          return ItemShopActivityBinding.bind(view, bindingComponent);
        case R.layout.item_type:
          return ItemTypeBinding.bind(view, bindingComponent);
        case R.layout.item_yuying:
          return ItemYuyingBinding.bind(view, bindingComponent);
        case R.layout.item_yuying_list:
          return ItemYuyingListBinding.bind(view, bindingComponent);
        case R.layout.layout_article_empty:
          return LayoutArticleEmptyBinding.bind(view, bindingComponent);
        case R.layout.layout_community_document_child_item:
          return LayoutCommunityDocumentChildItemBinding.bind(view, bindingComponent);
        // layout_community_q_a_select_doctor_msg and layout_q_a_select_doctor_msg in the home
        // group are distinct layouts. Calling with either id gives the binding class from its own
        // package.
        case R.layout.layout_community_q_a_select_doctor_msg:
          return LayoutCommunityQASelectDoctorMsgBinding.bind(view, bindingComponent);
        case R.layout.layout_community_user_msg_title:
          return LayoutCommunityUserMsgTitleBinding.bind(view, bindingComponent);
        case R.layout.layout_doctor:
          return LayoutDoctorBinding.bind(view, bindingComponent);
        case R.layout.layout_doctor_model:
          return LayoutDoctorModelBinding.bind(view, bindingComponent);
        // layout_doctor_model2 keeps its digit inside the last segment, giving
        // LayoutDoctorModel2Binding. It sits next to layout_doctor_model and layout_doctor as
        // three separate cases.
        case R.layout.layout_doctor_model2:
          return LayoutDoctorModel2Binding.bind(view, bindingComponent);
        case R.layout.layout_empty_view:
          return LayoutEmptyViewBinding.bind(view, bindingComponent);
        case R.layout.layout_evaluate_empty:
          return LayoutEvaluateEmptyBinding.bind(view, bindingComponent);
        case R.layout.layout_expert_info:
          return LayoutExpertInfoBinding.bind(view, bindingComponent);
        case R.layout.layout_expert_info_evaluate:
          return LayoutExpertInfoEvaluateBinding.bind(view, bindingComponent);
        case R.layout.layout_expert_info_item:
          return LayoutExpertInfoItemBinding.bind(view, bindingComponent);
        case R.layout.layout_qanda_select_view:
          return LayoutQandaSelectViewBinding.bind(view, bindingComponent);
        case R.layout.layout_reply:
          return LayoutReplyBinding.bind(view, bindingComponent);
        case R.layout.layout_reply_evaluate:
          return LayoutReplyEvaluateBinding.bind(view, bindingComponent);
        case R.layout.layout_reply_evaluate_list:
          return LayoutReplyEvaluateListBinding.bind(view, bindingComponent);
        case R.layout.layout_search_doctor_msg:
          return LayoutSearchDoctorMsgBinding.bind(view, bindingComponent);
        case R.layout.layout_search_title:
          return LayoutSearchTitleBinding.bind(view, bindingComponent);
        // The vision group starts here and runs through view_case_medical_records_2, pairing with
        // the com.app.vision imports.
        case R.layout.activity_add_label:
          return ActivityAddLabelBinding.bind(view, bindingComponent);
        case R.layout.activity_add_new_case:
          return ActivityAddNewCaseBinding.bind(view, bindingComponent);
        case R.layout.activity_all_case:
          return ActivityAllCaseBinding.bind(view, bindingComponent);
        case R.layout.activity_base_info:
          return ActivityBaseInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_case_details:
          return ActivityCaseDetailsBinding.bind(view, bindingComponent);
        case R.layout.activity_case_history:
          return ActivityCaseHistoryBinding.bind(view, bindingComponent);
        case R.layout.activity_case_info_edit:
          return ActivityCaseInfoEditBinding.bind(view, bindingComponent);
        // The spelling acivity inside the layout name carries into
        // ActivityCaseInspectionRecordAcivityBinding and into the tag
        // "layout/activity_case_inspection_record_acivity_0". A corrected spelling in one place
        // alone would break the link between them.
        case R.layout.activity_case_inspection_record_acivity:
          return ActivityCaseInspectionRecordAcivityBinding.bind(view, bindingComponent);
        case R.layout.activity_case_item:
          return ActivityCaseItemBinding.bind(view, bindingComponent);
        case R.layout.activity_case_medical_records:
          return ActivityCaseMedicalRecordsBinding.bind(view, bindingComponent);
        case R.layout.activity_case_original_image:
          return ActivityCaseOriginalImageBinding.bind(view, bindingComponent);
        case R.layout.activity_document_add_new:
          return ActivityDocumentAddNewBinding.bind(view, bindingComponent);
        case R.layout.activity_document_image_info:
          return ActivityDocumentImageInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_document_item:
          return ActivityDocumentItemBinding.bind(view, bindingComponent);
        case R.layout.activity_document_list:
          return ActivityDocumentListBinding.bind(view, bindingComponent);
        case R.layout.activity_sick_history:
          return ActivitySickHistoryBinding.bind(view, bindingComponent);
        case R.layout.activity_tablayout_viewpager:
          return ActivityTablayoutViewpagerBinding.bind(view, bindingComponent);
        case R.layout.activity_vision_details:
          return ActivityVisionDetailsBinding.bind(view, bindingComponent);
        case R.layout.activity_vision_document:
          return ActivityVisionDocumentBinding.bind(view, bindingComponent);
        case R.layout.activity_vision_document_info:
          return ActivityVisionDocumentInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_vision_inspect:
          return ActivityVisionInspectBinding.bind(view, bindingComponent);
        case R.layout.activity_vision_select_case:
          return ActivityVisionSelectCaseBinding.bind(view, bindingComponent);
        case R.layout.activity_vision_test:
          return ActivityVisionTestBinding.bind(view, bindingComponent);
        case R.layout.activity_vision_test_lead:
          return ActivityVisionTestLeadBinding.bind(view, bindingComponent);
        case R.layout.activity_vision_test_ok:
          return ActivityVisionTestOkBinding.bind(view, bindingComponent);
        // activity_vision_view_pagerss ends in a double s, and its class copies it as
        // ActivityVisionViewPagerssBinding.
        case R.layout.activity_vision_view_pagerss:
          return ActivityVisionViewPagerssBinding.bind(view, bindingComponent);
        case R.layout.fragment_case_image_details:
          return FragmentCaseImageDetailsBinding.bind(view, bindingComponent);
        case R.layout.fragment_vision_document:
          return FragmentVisionDocumentBinding.bind(view, bindingComponent);
        case R.layout.fragment_vision_image_details:
          return FragmentVisionImageDetailsBinding.bind(view, bindingComponent);
        // fragment_vision_lrecyclerview is one of four similar fragment layouts, alongside
        // fragment_business_lrecyclerview, fragment_community_lrecyclerviews and
        // fragment_home_lrecyclerviewss. Each has its own id and class.
        case R.layout.fragment_vision_lrecyclerview:
          return FragmentVisionLrecyclerviewBinding.bind(view, bindingComponent);
        case R.layout.fragment_vision_test_document:
          return FragmentVisionTestDocumentBinding.bind(view, bindingComponent);
        case R.layout.fragment_vision_test_history:
          return FragmentVisionTestHistoryBinding.bind(view, bindingComponent);
        case R.layout.fragment_vision_test_left_and_right:
          return FragmentVisionTestLeftAndRightBinding.bind(view, bindingComponent);
        case R.layout.fragment_vision_test_result:
          return FragmentVisionTestResultBinding.bind(view, bindingComponent);
        case R.layout.fragment_vision_web:
          return FragmentVisionWebBinding.bind(view, bindingComponent);
        case R.layout.item_adapter_allcase_item:
          return ItemAdapterAllcaseItemBinding.bind(view, bindingComponent);
        case R.layout.item_adapter_document_list:
          return ItemAdapterDocumentListBinding.bind(view, bindingComponent);
        case R.layout.item_adapter_vision_history:
          return ItemAdapterVisionHistoryBinding.bind(view, bindingComponent);
        case R.layout.item_adapter_vision_history_title:
          return ItemAdapterVisionHistoryTitleBinding.bind(view, bindingComponent);
        case R.layout.item_case:
          return ItemCaseBinding.bind(view, bindingComponent);
        case R.layout.item_inspect_head:
          return ItemInspectHeadBinding.bind(view, bindingComponent);
        case R.layout.item_vision_city:
          return ItemVisionCityBinding.bind(view, bindingComponent);
        // districtitem is one segment with no underscore inside it, so only its first letter is
        // raised: ItemVisionDistrictitemBinding.
        case R.layout.item_vision_districtitem:
          return ItemVisionDistrictitemBinding.bind(view, bindingComponent);
        case R.layout.item_vision_index:
          return ItemVisionIndexBinding.bind(view, bindingComponent);
        case R.layout.item_vision_provincl:
          return ItemVisionProvinclBinding.bind(view, bindingComponent);
        case R.layout.item_voice:
          return ItemVoiceBinding.bind(view, bindingComponent);
        case R.layout.layout_all_case_details:
          return LayoutAllCaseDetailsBinding.bind(view, bindingComponent);
        case R.layout.layout_case_new:
          return LayoutCaseNewBinding.bind(view, bindingComponent);
        case R.layout.layout_case_tishi:
          return LayoutCaseTishiBinding.bind(view, bindingComponent);
        case R.layout.layout_document_info:
          return LayoutDocumentInfoBinding.bind(view, bindingComponent);
        case R.layout.layout_sick_history:
          return LayoutSickHistoryBinding.bind(view, bindingComponent);
        case R.layout.layout_vision_document_child_item:
          return LayoutVisionDocumentChildItemBinding.bind(view, bindingComponent);
        // A segment made only of a digit has nothing to capitalise, so view_case_medical_records_1
        // gives ViewCaseMedicalRecords1Binding. Its tag in getLayoutId is
        // "layout/view_case_medical_records_1_0", where the layout's own _1 and the tag's final _0
        // are separate parts.
        case R.layout.view_case_medical_records_1:
          return ViewCaseMedicalRecords1Binding.bind(view, bindingComponent);
        case R.layout.view_case_medical_records_2:
          return ViewCaseMedicalRecords2Binding.bind(view, bindingComponent);
        // The home group starts here and runs through layout_user_msg_title. Its binding classes
        // come from hc.ttsl.app.home.
        case R.layout.activity_about:
          return ActivityAboutBinding.bind(view, bindingComponent);
        case R.layout.activity_feedback:
          return ActivityFeedbackBinding.bind(view, bindingComponent);
        // activity_main2 keeps the digit in its class name, giving ActivityMain2Binding, in line
        // with the rule shown by the other digit-ending layouts.
        case R.layout.activity_main2:
          return ActivityMain2Binding.bind(view, bindingComponent);
        case R.layout.activity_major_msg:
          return ActivityMajorMsgBinding.bind(view, bindingComponent);
        case R.layout.activity_modify_attribute:
          return ActivityModifyAttributeBinding.bind(view, bindingComponent);
        case R.layout.activity_news_index:
          return ActivityNewsIndexBinding.bind(view, bindingComponent);
        case R.layout.activity_pinfo:
          return ActivityPinfoBinding.bind(view, bindingComponent);
        case R.layout.activity_prompt_for_withdrawals:
          return ActivityPromptForWithdrawalsBinding.bind(view, bindingComponent);
        case R.layout.activity_qr_code:
          return ActivityQrCodeBinding.bind(view, bindingComponent);
        case R.layout.activity_qr_code_result:
          return ActivityQrCodeResultBinding.bind(view, bindingComponent);
        case R.layout.activity_recommender_confirm:
          return ActivityRecommenderConfirmBinding.bind(view, bindingComponent);
        case R.layout.activity_recommender_list:
          return ActivityRecommenderListBinding.bind(view, bindingComponent);
        case R.layout.activity_recommenders:
          return ActivityRecommendersBinding.bind(view, bindingComponent);
        case R.layout.activity_scan_qr_code:
          return ActivityScanQrCodeBinding.bind(view, bindingComponent);
        case R.layout.activity_see_image:
          return ActivitySeeImageBinding.bind(view, bindingComponent);
        case R.layout.activity_set:
          return ActivitySetBinding.bind(view, bindingComponent);
        case R.layout.activity_vision_msg:
          return ActivityVisionMsgBinding.bind(view, bindingComponent);
        case R.layout.activity_wallet:
          return ActivityWalletBinding.bind(view, bindingComponent);
        case R.layout.activity_wallet_detali:
          return ActivityWalletDetaliBinding.bind(view, bindingComponent);
        case R.layout.activity_web:
          return ActivityWebBinding.bind(view, bindingComponent);
        case R.layout.fragment_cash_register:
          return FragmentCashRegisterBinding.bind(view, bindingComponent);
        case R.layout.fragment_four:
          return FragmentFourBinding.bind(view, bindingComponent);
        // fragment_home_lrecyclerviewss ends in a double s. The class name copies it, giving
        // FragmentHomeLrecyclerviewssBinding.
        case R.layout.fragment_home_lrecyclerviewss:
          return FragmentHomeLrecyclerviewssBinding.bind(view, bindingComponent);
        case R.layout.fragment_income_records:
          return FragmentIncomeRecordsBinding.bind(view, bindingComponent);
        case R.layout.fragment_one2:
          return FragmentOne2Binding.bind(view, bindingComponent);
        // fragment_q_a gives FragmentQABinding, while layout_q_a in this same group gives
        // LayoutQABinding. The prefix is all that separates the two ids.
        case R.layout.fragment_q_a:
          return FragmentQABinding.bind(view, bindingComponent);
        case R.layout.fragment_withdrawals:
          return FragmentWithdrawalsBinding.bind(view, bindingComponent);
        case R.layout.item_adapter_current_service:
          return ItemAdapterCurrentServiceBinding.bind(view, bindingComponent);
        case R.layout.item_cash_register:
          return ItemCashRegisterBinding.bind(view, bindingComponent);
        // The _head layouts, item_cash_register_head here and item_income_record_head and
        // item_recommender_head below, each differ from their base item layouts by id. Code
        // listing both a row and a head must pass the matching id for each.
        case R.layout.item_cash_register_head:
          return ItemCashRegisterHeadBinding.bind(view, bindingComponent);
        case R.layout.item_image:
          return ItemImageBinding.bind(view, bindingComponent);
        case R.layout.item_income_record:
          return ItemIncomeRecordBinding.bind(view, bindingComponent);
        case R.layout.item_income_record_head:
          return ItemIncomeRecordHeadBinding.bind(view, bindingComponent);
        case R.layout.item_index:
          return ItemIndexBinding.bind(view, bindingComponent);
        case R.layout.item_major_msg:
          return ItemMajorMsgBinding.bind(view, bindingComponent);
        case R.layout.item_notice_msg:
          return ItemNoticeMsgBinding.bind(view, bindingComponent);
        case R.layout.item_recommender:
          return ItemRecommenderBinding.bind(view, bindingComponent);
        case R.layout.item_recommender_head:
          return ItemRecommenderHeadBinding.bind(view, bindingComponent);
        case R.layout.item_vision_msg:
          return ItemVisionMsgBinding.bind(view, bindingComponent);
        case R.layout.layout_index_one:
          return LayoutIndexOneBinding.bind(view, bindingComponent);
        case R.layout.layout_item_article:
          return LayoutItemArticleBinding.bind(view, bindingComponent);
        case R.layout.layout_item_article_list_foot:
          return LayoutItemArticleListFootBinding.bind(view, bindingComponent);
        case R.layout.layout_item_article_list_head:
          return LayoutItemArticleListHeadBinding.bind(view, bindingComponent);
        case R.layout.layout_item_fast_questions:
          return LayoutItemFastQuestionsBinding.bind(view, bindingComponent);
        case R.layout.layout_login_view:
          return LayoutLoginViewBinding.bind(view, bindingComponent);
        case R.layout.layout_msg_data:
          return LayoutMsgDataBinding.bind(view, bindingComponent);
        case R.layout.layout_one_carousel:
          return LayoutOneCarouselBinding.bind(view, bindingComponent);
        case R.layout.layout_one_title:
          return LayoutOneTitleBinding.bind(view, bindingComponent);
        case R.layout.layout_q_a:
          return LayoutQABinding.bind(view, bindingComponent);
        // This is the home group's select-doctor message layout; the community group has its own,
        // with community in the name, and the two return different binding classes.
        case R.layout.layout_q_a_select_doctor_msg:
          return LayoutQASelectDoctorMsgBinding.bind(view, bindingComponent);
        case R.layout.layout_user_msg_title:
          return LayoutUserMsgTitleBinding.bind(view, bindingComponent);
        // The login group starts here, pairing with hc.ttsl.app.login, and runs through
        // layout_yonghuxieyi.
        case R.layout.activity_clause:
          return ActivityClauseBinding.bind(view, bindingComponent);
        case R.layout.activity_forget_password_by_code:
          return ActivityForgetPasswordByCodeBinding.bind(view, bindingComponent);
        // activity_forget_password_by_code comes just before activity_forgetpassword because an
        // underscore sorts before the letter p. The two are separate layouts despite the shared
        // start.
        case R.layout.activity_forgetpassword:
          return ActivityForgetpasswordBinding.bind(view, bindingComponent);
        case R.layout.activity_login:
          return ActivityLoginBinding.bind(view, bindingComponent);
        case R.layout.activity_login_fist:
          return ActivityLoginFistBinding.bind(view, bindingComponent);
        case R.layout.activity_login_fist_by_three:
          return ActivityLoginFistByThreeBinding.bind(view, bindingComponent);
        case R.layout.activity_login_quick:
          return ActivityLoginQuickBinding.bind(view, bindingComponent);
        // activity_modifty_phone and fragment_modifty_phone_post keep the spelling modifty in
        // their class names, while activity_modify_password and activity_modify_confirm_password
        // use modify. The spellings must match the layout files exactly.
        case R.layout.activity_modifty_phone:
          return ActivityModiftyPhoneBinding.bind(view, bindingComponent);
        case R.layout.activity_modify_confirm_password:
          return ActivityModifyConfirmPasswordBinding.bind(view, bindingComponent);
        case R.layout.activity_modify_password:
          return ActivityModifyPasswordBinding.bind(view, bindingComponent);
        case R.layout.activity_register:
          return ActivityRegisterBinding.bind(view, bindingComponent);
        case R.layout.activity_register_result:
          return ActivityRegisterResultBinding.bind(view, bindingComponent);
        case R.layout.fragment_modifty_phone_post:
          return FragmentModiftyPhonePostBinding.bind(view, bindingComponent);
        // A single segment after layout_ is capitalised as one word, so layout_yonghuxieyi gives
        // LayoutYonghuxieyiBinding.
        case R.layout.layout_yonghuxieyi:
          return LayoutYonghuxieyiBinding.bind(view, bindingComponent);
        // These two bindings come from hc.ttsl.databinding, the package of the R class that
        // supplies every id here.
        case R.layout.activity_advertisement:
          return ActivityAdvertisementBinding.bind(view, bindingComponent);
        case R.layout.activity_to:
          return ActivityToBinding.bind(view, bindingComponent);
        // The last two cases bind layouts whose classes come from com.lib.view. Their ids are
        // still read through hc.ttsl.R, the same as the other groups.
        case R.layout.layout_net_error:
          return LayoutNetErrorBinding.bind(view, bindingComponent);
        case R.layout.layout_no_more:
          return LayoutNoMoreBinding.bind(view, bindingComponent);
      }
    // Reached only when no case label equals layoutId. With no default branch, control leaves the
    // switch and the method returns null, so callers must check the result before using it; 0 from
    // getLayoutId always lands here.
    return null;
  }
  /**
   * Overload for views with more than one root view. It returns null for every input, including
   * layout ids the single-view overload handles, so a caller that uses it gets no binding from
   * this class.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }
  /**
   * Turns a tag string into a layout id and returns 0 when the tag is null or unknown. Android
   * never assigns 0 as a resource id, so a 0 result cannot be mistaken for a real layout. Each
   * known tag is "layout/" plus a layout name plus "_0", and the result is the R.layout constant
   * of that same name. For example, "layout/activity_to_0" returns R.layout.activity_to, while
   * "layout/activity_to" without the suffix returns 0.
   */
  int getLayoutId(String tag) {
    // A Java switch on a null String throws NullPointerException, so this guard is what turns a
    // null tag into 0 instead of an exception.
    if (tag == null) {
      return 0;
    }
    // A String switch finds a match through hashCode and then equals, so only exact,
    // case-sensitive matches count. "Layout/item_image_0", "layout/item_image_1" or a bare
    // "item_image" all fall through to 0. Unlike the int switch above, the labels here are plain
    // strings that the compiler never checks against resources, so a label off by one character
    // still compiles and simply never matches.
    switch(tag) {
      // The cases here follow no name order, unlike getDataBinder, so find a layout by searching
      // for its full tag. Both switches hold 269 cases, and a layout needs a case in each: its tag
      // case here leads to the id, and the id leads to the bind call there.
      case "layout/item_image_0":
        return R.layout.item_image;
      case "layout/layout_doctor_0":
        return R.layout.layout_doctor;
      case "layout/item_index_0":
        return R.layout.item_index;
      case "layout/activity_community_tablayout_viewpager_0":
        return R.layout.activity_community_tablayout_viewpager;
      case "layout/activity_case_details_0":
        return R.layout.activity_case_details;
      case "layout/activity_pay_zear_0":
        return R.layout.activity_pay_zear;
      case "layout/item_business_discount_index_0":
        return R.layout.item_business_discount_index;
      case "layout/item_search_type_region2_0":
        return R.layout.item_search_type_region2;
      // The tag repeats the layout name exactly, with "layout/" in front and "_0" after. For
      // layout_yonghuxieyi that gives the string on this case.
      case "layout/layout_yonghuxieyi_0":
        return R.layout.layout_yonghuxieyi;
      case "layout/activity_base_info_0":
        return R.layout.activity_base_info;
      case "layout/activity_business_order_0":
        return R.layout.activity_business_order;
      case "layout/fragment_vision_test_document_0":
        return R.layout.fragment_vision_test_document;
      case "layout/activity_proble_pay_0":
        return R.layout.activity_proble_pay;
      case "layout/fragment_photo_0":
        return R.layout.fragment_photo;
      case "layout/activity_order_index_0":
        return R.layout.activity_order_index;
      case "layout/activity_document_add_new_0":
        return R.layout.activity_document_add_new;
      case "layout/activity_optometry_service_item_0":
        return R.layout.activity_optometry_service_item;
      case "layout/activity_recommender_list_0":
        return R.layout.activity_recommender_list;
      case "layout/activity_order_consultation_list_0":
        return R.layout.activity_order_consultation_list;
      // activity_to is short enough that its tag sits close to others such as
      // "layout/activity_top_0". Because matching uses equals on the whole string, no prefix can
      // match here.
      case "layout/activity_to_0":
        return R.layout.activity_to;
      case "layout/activity_wallet_detali_0":
        return R.layout.activity_wallet_detali;
      case "layout/activity_community_article_list_0":
        return R.layout.activity_community_article_list;
      case "layout/layout_optometry_msg_controller_0":
        return R.layout.layout_optometry_msg_controller;
      case "layout/fragment_vision_web_0":
        return R.layout.fragment_vision_web;
      case "layout/activity_order_0":
        return R.layout.activity_order;
      case "layout/item_case_0":
        return R.layout.item_case;
      case "layout/activity_about_0":
        return R.layout.activity_about;
      case "layout/layout_reply_0":
        return R.layout.layout_reply;
      case "layout/item_detailed_activity_0":
        return R.layout.item_detailed_activity;
      case "layout/item_vision_index_0":
        return R.layout.item_vision_index;
      case "layout/item_expert_style_0":
        return R.layout.item_expert_style;
      case "layout/activity_community_details_0":
        return R.layout.activity_community_details;
      case "layout/activity_vision_document_0":
        return R.layout.activity_vision_document;
      case "layout/activity_login_quick_0":
        return R.layout.activity_login_quick;
      case "layout/activity_set_0":
        return R.layout.activity_set;
      case "layout/activity_web_0":
        return R.layout.activity_web;
      case "layout/layout_one_title_0":
        return R.layout.layout_one_title;
      case "layout/activity_qr_code_result_0":
        return R.layout.activity_qr_code_result;
      case "layout/item_delecte_history_0":
        return R.layout.item_delecte_history;
      case "layout/activity_major_msg_0":
        return R.layout.activity_major_msg;
      case "layout/item_vision_msg_0":
        return R.layout.item_vision_msg;
      case "layout/layout_expert_info_0":
        return R.layout.layout_expert_info;
      case "layout/activity_problem_submit_0":
        return R.layout.activity_problem_submit;
      case "layout/layout_optometry_order_msg_0":
        return R.layout.layout_optometry_order_msg;
      case "layout/item_adapter_document_list_0":
        return R.layout.item_adapter_document_list;
      case "layout/fragment_business_results_0":
        return R.layout.fragment_business_results;
      case "layout/activity_vision_test_0":
        return R.layout.activity_vision_test;
      case "layout/activity_case_inspection_record_acivity_0":
        return R.layout.activity_case_inspection_record_acivity;
      case "layout/layout_search_title_0":
        return R.layout.layout_search_title;
      case "layout/activity_scan_qr_code_0":
        return R.layout.activity_scan_qr_code;
      case "layout/activity_modifty_phone_0":
        return R.layout.activity_modifty_phone;
      case "layout/activity_business_photo_0":
        return R.layout.activity_business_photo;
      case "layout/activity_date_selection_0":
        return R.layout.activity_date_selection;
      // layout_no_more belongs to com.lib.view in getDataBinder, but its tag is resolved here the
      // same way as every other layout, through hc.ttsl.R.
      case "layout/layout_no_more_0":
        return R.layout.layout_no_more;
      case "layout/fragment_business_lrecyclerview_0":
        return R.layout.fragment_business_lrecyclerview;
      case "layout/activity_business_collection_0":
        return R.layout.activity_business_collection;
      case "layout/item_income_record_0":
        return R.layout.item_income_record;
      case "layout/item_text_0":
        return R.layout.item_text;
      case "layout/item_type_0":
        return R.layout.item_type;
      case "layout/layout_reply_evaluate_0":
        return R.layout.layout_reply_evaluate;
      case "layout/activity_business_details_0":
        return R.layout.activity_business_details;
      case "layout/fragment_cash_register_0":
        return R.layout.fragment_cash_register;
      case "layout/activity_login_fist_0":
        return R.layout.activity_login_fist;
      case "layout/activity_optometry_msg_0":
        return R.layout.activity_optometry_msg;
      case "layout/fragment_four_0":
        return R.layout.fragment_four;
      case "layout/activity_pinfo_0":
        return R.layout.activity_pinfo;
      case "layout/item_articler_image_0":
        return R.layout.item_articler_image;
      case "layout/layout_order_details_info_0":
        return R.layout.layout_order_details_info;
      case "layout/fragment_vision_document_0":
        return R.layout.fragment_vision_document;
      case "layout/item_recommender_head_0":
        return R.layout.item_recommender_head;
      // "layout/activity_qand_adetails_0" and "layout/activity_q_a_details_0" further down lead to
      // different ids. From there they reach ActivityQandAdetailsBinding and
      // ActivityQADetailsBinding in getDataBinder.
      case "layout/activity_qand_adetails_0":
        return R.layout.activity_qand_adetails;
      case "layout/activity_vision_view_pagerss_0":
        return R.layout.activity_vision_view_pagerss;
      case "layout/layout_index_one_0":
        return R.layout.layout_index_one;
      case "layout/fragment_vision_test_history_0":
        return R.layout.fragment_vision_test_history;
      case "layout/fragment_business_seach_history_0":
        return R.layout.fragment_business_seach_history;
      case "layout/item_adapter_order_0":
        return R.layout.item_adapter_order;
      case "layout/layout_business_comment_0":
        return R.layout.layout_business_comment;
      case "layout/activity_vision_test_lead_0":
        return R.layout.activity_vision_test_lead;
      case "layout/layout_document_info_0":
        return R.layout.layout_document_info;
      case "layout/activity_forget_password_by_code_0":
        return R.layout.activity_forget_password_by_code;
      case "layout/activity_see_image_0":
        return R.layout.activity_see_image;
      case "layout/item_vision_city_0":
        return R.layout.item_vision_city;
      case "layout/fragment_one2_0":
        return R.layout.fragment_one2;
      case "layout/item_adapter_business_coupon_0":
        return R.layout.item_adapter_business_coupon;
      case "layout/activity_vision_details_0":
        return R.layout.activity_vision_details;
      case "layout/activity_optometry_select_doctor_0":
        return R.layout.activity_optometry_select_doctor;
      case "layout/layout_all_case_details_0":
        return R.layout.layout_all_case_details;
      case "layout/layout_order_consultation_0":
        return R.layout.layout_order_consultation;
      case "layout/activity_case_original_image_0":
        return R.layout.activity_case_original_image;
      case "layout/fragment_optometry_result_0":
        return R.layout.fragment_optometry_result;
      case "layout/layout_doctor_model_0":
        return R.layout.layout_doctor_model;
      case "layout/activity_qanda_select_0":
        return R.layout.activity_qanda_select;
      case "layout/activity_order_optoy_0":
        return R.layout.activity_order_optoy;
      case "layout/layout_qanda_select_view_0":
        return R.layout.layout_qanda_select_view;
      case "layout/layout_reply_evaluate_list_0":
        return R.layout.layout_reply_evaluate_list;
      case "layout/activity_expert_info_0":
        return R.layout.activity_expert_info;
      case "layout/item_adapter_vision_history_title_0":
        return R.layout.item_adapter_vision_history_title;
      case "layout/item_cash_register_head_0":
        return R.layout.item_cash_register_head;
      case "layout/activity_business_comment_0":
        return R.layout.activity_business_comment;
      case "layout/activity_vision_select_case_0":
        return R.layout.activity_vision_select_case;
      case "layout/fragment_business_type_select_0":
        return R.layout.fragment_business_type_select;
      case "layout/item_adapter_vision_history_0":
        return R.layout.item_adapter_vision_history;
      case "layout/item_order_consultation_list_0":
        return R.layout.item_order_consultation_list;
      case "layout/layout_q_a_select_doctor_msg_0":
        return R.layout.layout_q_a_select_doctor_msg;
      case "layout/layout_case_tishi_0":
        return R.layout.layout_case_tishi;
      // The layout's own trailing _1 stays inside the tag, before the final _0. Trimming the last
      // two characters of this tag gives the layout name view_case_medical_records_1, and the same
      // trim works for every tag in this switch.
      case "layout/view_case_medical_records_1_0":
        return R.layout.view_case_medical_records_1;
      case "layout/view_case_medical_records_2_0":
        return R.layout.view_case_medical_records_2;
      case "layout/fragment_search_type_0":
        return R.layout.fragment_search_type;
      case "layout/item_search_type_region_0":
        return R.layout.item_search_type_region;
      case "layout/item_adapter_business_photo_0":
        return R.layout.item_adapter_business_photo;
      case "layout/activity_evaluate_details_0":
        return R.layout.activity_evaluate_details;
      case "layout/layout_item_article_0":
        return R.layout.layout_item_article;
      case "layout/fragment_searchs_region_0":
        return R.layout.fragment_searchs_region;
      case "layout/item_adapter_business_like_0":
        return R.layout.item_adapter_business_like;
      case "layout/activity_modify_attribute_0":
        return R.layout.activity_modify_attribute;
      case "layout/activity_follow_0":
        return R.layout.activity_follow;
      case "layout/activity_q_a_details_0":
        return R.layout.activity_q_a_details;
      case "layout/fragment_business_optometry_lrecyclerview_0":
        return R.layout.fragment_business_optometry_lrecyclerview;
      case "layout/activity_wallet_0":
        return R.layout.activity_wallet;
      case "layout/activity_hot_qand_a_0":
        return R.layout.activity_hot_qand_a;
      case "layout/activity_order_details_0":
        return R.layout.activity_order_details;
      // "layout/fragment_q_a_0" and "layout/layout_q_a_0" on the next case differ only in their
      // prefix and map to different ids.
      case "layout/fragment_q_a_0":
        return R.layout.fragment_q_a;
      case "layout/item_major_msg_0":
        return R.layout.item_major_msg;
      case "layout/layout_q_a_0":
        return R.layout.layout_q_a;
      case "layout/activity_problem_article_list_0":
        return R.layout.activity_problem_article_list;
      case "layout/activity_optometry_order_details_finsh_0":
        return R.layout.activity_optometry_order_details_finsh;
      case "layout/activity_optometry_cancel_service_reason_0":
        return R.layout.activity_optometry_cancel_service_reason;
      case "layout/item_search_doctor_0":
        return R.layout.item_search_doctor;
      case "layout/activity_register_result_0":
        return R.layout.activity_register_result;
      case "layout/item_order_consulttation_0":
        return R.layout.item_order_consulttation;
      case "layout/fragment_community_searchs_region_0":
        return R.layout.fragment_community_searchs_region;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/layout_login_view_0":
        return R.layout.layout_login_view;
      case "layout/layout_user_msg_title_0":
        return R.layout.layout_user_msg_title;
      case "layout/activity_business_pay_0":
        return R.layout.activity_business_pay;
      case "layout/item_business_delecte_history_0":
        return R.layout.item_business_delecte_history;
      case "layout/activity_sick_history_0":
        return R.layout.activity_sick_history;
      case "layout/item_community_all_case_0":
        return R.layout.item_community_all_case;
      case "layout/fragment_community_lrecyclerviews_0":
        return R.layout.fragment_community_lrecyclerviews;
      case "layout/activity_community_order_0":
        return R.layout.activity_community_order;
      case "layout/activity_vision_test_ok_0":
        return R.layout.activity_vision_test_ok;
      case "layout/item_community_search_type_region_0":
        return R.layout.item_community_search_type_region;
      case "layout/activity_clause_0":
        return R.layout.activity_clause;
      case "layout/layout_business_info_0":
        return R.layout.layout_business_info;
      case "layout/activity_evaluate_list_0":
        return R.layout.activity_evaluate_list;
      case "layout/item_search_history_0":
        return R.layout.item_search_history;
      case "layout/activity_qand_asearch_0":
        return R.layout.activity_qand_asearch;
      case "layout/item_search_result_business3_0":
        return R.layout.item_search_result_business3;
      case "layout/item_income_record_head_0":
        return R.layout.item_income_record_head;
      case "layout/layout_expert_info_evaluate_0":
        return R.layout.layout_expert_info_evaluate;
      case "layout/activity_advertisement_0":
        return R.layout.activity_advertisement;
      case "layout/layout_empty_view_0":
        return R.layout.layout_empty_view;
      case "layout/layout_msg_data_0":
        return R.layout.layout_msg_data;
      case "layout/item_yuying_0":
        return R.layout.item_yuying;
      case "layout/activity_shop_evaluate_0":
        return R.layout.activity_shop_evaluate;
      case "layout/item_evaluate_0":
        return R.layout.item_evaluate;
      case "layout/activity_search_0":
        return R.layout.activity_search;
      case "layout/item_business_comment_0":
        return R.layout.item_business_comment;
      case "layout/fragment_type_select_0":
        return R.layout.fragment_type_select;
      case "layout/item_optometry_shop_0":
        return R.layout.item_optometry_shop;
      case "layout/item_article_0":
        return R.layout.item_article;
      case "layout/item_cash_register_0":
        return R.layout.item_cash_register;
      case "layout/fragment_income_records_0":
        return R.layout.fragment_income_records;
      case "layout/item_optometry_text_0":
        return R.layout.item_optometry_text;
      case "layout/layout_item_article_list_foot_0":
        return R.layout.layout_item_article_list_foot;
      case "layout/layout_vision_document_child_item_0":
        return R.layout.layout_vision_document_child_item;
      case "layout/activity_question_0":
        return R.layout.activity_question;
      case "layout/layout_item_article_list_head_0":
        return R.layout.layout_item_article_list_head;
      case "layout/layout_doctor_model2_0":
        return R.layout.layout_doctor_model2;
      case "layout/item_community_shop_activity_0":
        return R.layout.item_community_shop_activity;
      case "layout/activity_news_index_0":
        return R.layout.activity_news_index;
      case "layout/layout_community_user_msg_title_0":
        return R.layout.layout_community_user_msg_title;
      case "layout/activity_feedback_0":
        return R.layout.activity_feedback;
      case "layout/activity_main2_0":
        return R.layout.activity_main2;
      case "layout/fragment_vision_test_result_0":
        return R.layout.fragment_vision_test_result;
      case "layout/item_yuying_list_0":
        return R.layout.item_yuying_list;
      case "layout/fragment_modifty_phone_post_0":
        return R.layout.fragment_modifty_phone_post;
      case "layout/item_community_case_0":
        return R.layout.item_community_case;
      case "layout/item_adapter_current_service_0":
        return R.layout.item_adapter_current_service;
      // If a tag string here stops matching its layout name, this method returns 0, and
      // getDataBinder then returns null for that view. Nothing fails at compile time, so a tag
      // case needs its own check after any layout rename.
      case "layout/layout_net_error_0":
        return R.layout.layout_net_error;
      case "layout/item_recommender_0":
        return R.layout.item_recommender;
      case "layout/activity_my_doctor_0":
        return R.layout.activity_my_doctor;
      case "layout/item_community_business_0":
        return R.layout.item_community_business;
      case "layout/layout_case_new_0":
        return R.layout.layout_case_new;
      case "layout/activity_case_item_0":
        return R.layout.activity_case_item;
      case "layout/item_expert_info_bottom_0":
        return R.layout.item_expert_info_bottom;
      case "layout/item_community_adapter_current_service_0":
        return R.layout.item_community_adapter_current_service;
      case "layout/item_notice_msg_0":
        return R.layout.item_notice_msg;
      case "layout/activity_community_view_pagers_0":
        return R.layout.activity_community_view_pagers;
      case "layout/layout_search_doctor_msg_0":
        return R.layout.layout_search_doctor_msg;
      case "layout/layout_optometry_msg_0":
        return R.layout.layout_optometry_msg;
      case "layout/activity_qand_aselect_doctor_0":
        return R.layout.activity_qand_aselect_doctor;
      case "layout/fragment_home_lrecyclerviewss_0":
        return R.layout.fragment_home_lrecyclerviewss;
      case "layout/activity_all_case_0":
        return R.layout.activity_all_case;
      case "layout/item_community_index_0":
        return R.layout.item_community_index;
      case "layout/activity_recommenders_0":
        return R.layout.activity_recommenders;
      case "layout/activity_business_coupon_0":
        return R.layout.activity_business_coupon;
      case "layout/layout_item_fast_questions_0":
        return R.layout.layout_item_fast_questions;
      case "layout/layout_business_details_title_0":
        return R.layout.layout_business_details_title;
      case "layout/layout_expert_info_item_0":
        return R.layout.layout_expert_info_item;
      case "layout/layout_evaluate_empty_0":
        return R.layout.layout_evaluate_empty;
      case "layout/activity_order_evaluate_0":
        return R.layout.activity_order_evaluate;
      case "layout/activity_optometry_shop_msg_0":
        return R.layout.activity_optometry_shop_msg;
      case "layout/layout_order_shop_0":
        return R.layout.layout_order_shop;
      case "layout/fragment_vision_test_left_and_right_0":
        return R.layout.fragment_vision_test_left_and_right;
      case "layout/item_voice_0":
        return R.layout.item_voice;
      case "layout/item_business_0":
        return R.layout.item_business;
      case "layout/activity_prompt_for_withdrawals_0":
        return R.layout.activity_prompt_for_withdrawals;
      case "layout/item_empty_article_0":
        return R.layout.item_empty_article;
      case "layout/item_search_result_business_0":
        return R.layout.item_search_result_business;
      case "layout/activity_vision_inspect_0":
        return R.layout.activity_vision_inspect;
      case "layout/activity_modify_password_0":
        return R.layout.activity_modify_password;
      case "layout/layout_article_empty_0":
        return R.layout.layout_article_empty;
      case "layout/layout_optometry_msg_doctor_controller_0":
        return R.layout.layout_optometry_msg_doctor_controller;
      case "layout/item_shop_activity_0":
        return R.layout.item_shop_activity;
      case "layout/fragment_search_filter_0":
        return R.layout.fragment_search_filter;
      case "layout/activity_recommender_confirm_0":
        return R.layout.activity_recommender_confirm;
      case "layout/activity_optometry_main_0":
        return R.layout.activity_optometry_main;
      case "layout/activity_new_receipt_address_0":
        return R.layout.activity_new_receipt_address;
      case "layout/fragment_withdrawals_0":
        return R.layout.fragment_withdrawals;
      case "layout/activity_document_image_info_0":
        return R.layout.activity_document_image_info;
      case "layout/activity_case_medical_records_0":
        return R.layout.activity_case_medical_records;
      case "layout/activity_login_fist_by_three_0":
        return R.layout.activity_login_fist_by_three;
      case "layout/activity_modify_confirm_password_0":
        return R.layout.activity_modify_confirm_password;
      case "layout/activity_vision_document_info_0":
        return R.layout.activity_vision_document_info;
      case "layout/item_community_search_type_region2_0":
        return R.layout.item_community_search_type_region2;
      // The community select-doctor message tag sits far from the home one,
      // "layout/layout_q_a_select_doctor_msg_0", because this switch has no ordering. Both must be
      // searched for by full string.
      case "layout/layout_community_q_a_select_doctor_msg_0":
        return R.layout.layout_community_q_a_select_doctor_msg;
      case "layout/item_business_search_type_0":
        return R.layout.item_business_search_type;
      case "layout/layout_one_carousel_0":
        return R.layout.layout_one_carousel;
      case "layout/item_vision_provincl_0":
        return R.layout.item_vision_provincl;
      case "layout/item_business_discount_operation_0":
        return R.layout.item_business_discount_operation;
      case "layout/activity_doctor_pay_0":
        return R.layout.activity_doctor_pay;
      case "layout/activity_add_label_0":
        return R.layout.activity_add_label;
      case "layout/activity_proble_index_0":
        return R.layout.activity_proble_index;
      case "layout/fragment_search_history_0":
        return R.layout.fragment_search_history;
      case "layout/fragment_vision_lrecyclerview_0":
        return R.layout.fragment_vision_lrecyclerview;
      case "layout/activity_optometry_cancel_service_0":
        return R.layout.activity_optometry_cancel_service;
      case "layout/activity_qr_code_0":
        return R.layout.activity_qr_code;
      case "layout/item_adapter_allcase_item_0":
        return R.layout.item_adapter_allcase_item;
      case "layout/activity_case_info_edit_0":
        return R.layout.activity_case_info_edit;
      case "layout/item_adapter_comment_image_0":
        return R.layout.item_adapter_comment_image;
      case "layout/activity_document_item_0":
        return R.layout.activity_document_item;
      case "layout/activity_forgetpassword_0":
        return R.layout.activity_forgetpassword;
      case "layout/item_inspect_head_0":
        return R.layout.item_inspect_head;
      case "layout/item_optometry_doctor_0":
        return R.layout.item_optometry_doctor;
      case "layout/activity_document_list_0":
        return R.layout.activity_document_list;
      case "layout/fragment_optometry_shop_0":
        return R.layout.fragment_optometry_shop;
      case "layout/activity_business_address_0":
        return R.layout.activity_business_address;
      case "layout/activity_case_history_0":
        return R.layout.activity_case_history;
      case "layout/fragment_all_order_0":
        return R.layout.fragment_all_order;
      case "layout/item_adapter_q_a_select_doctor_0":
        return R.layout.item_adapter_q_a_select_doctor;
      case "layout/activity_optometry_msg_by_doctor_0":
        return R.layout.activity_optometry_msg_by_doctor;
      case "layout/item_optometrist_0":
        return R.layout.item_optometrist;
      case "layout/activity_receipt_address_0":
        return R.layout.activity_receipt_address;
      case "layout/item_business_search_history_0":
        return R.layout.item_business_search_history;
      case "layout/layout_community_document_child_item_0":
        return R.layout.layout_community_document_child_item;
      case "layout/layout_controller_order_msg_0":
        return R.layout.layout_controller_order_msg;
      case "layout/activity_vision_msg_0":
        return R.layout.activity_vision_msg;
      case "layout/fragment_qanda_result_0":
        return R.layout.fragment_qanda_result;
      case "layout/fragment_vision_image_details_0":
        return R.layout.fragment_vision_image_details;
      case "layout/fragment_business_region_select_0":
        return R.layout.fragment_business_region_select;
      case "layout/fragment_case_image_details_0":
        return R.layout.fragment_case_image_details;
      case "layout/activity_register_0":
        return R.layout.activity_register;
      case "layout/item_optometry_empty_text_0":
        return R.layout.item_optometry_empty_text;
      case "layout/activity_business_view_pagers_0":
        return R.layout.activity_business_view_pagers;
      case "layout/activity_add_new_case_0":
        return R.layout.activity_add_new_case;
      case "layout/activity_tablayout_viewpager_0":
        return R.layout.activity_tablayout_viewpager;
      case "layout/layout_sick_history_0":
        return R.layout.layout_sick_history;
      case "layout/item_vision_districtitem_0":
        return R.layout.item_vision_districtitem;
    }
    // Reached when the tag matched no case; 0 is not a valid resource id, and passing it to
    // getDataBinder returns null.
    return 0;
  }
  /**
   * Returns the name stored at index localId, or null when the index is outside the table. With 45
   * entries the valid range is 0 through 44: 0 gives "_all", 7 gives "data", 44 gives "yuying",
   * while 45 and -1 both give null. The first call reads InnerBrLookup.sKeys, which makes the JVM
   * initialise that nested class and build the table.
   */
  String convertBrIdToString(int localId) {
    // Both bounds are tested before the array is indexed, and && stops at the first false test, so
    // no index can raise ArrayIndexOutOfBoundsException. Reading sKeys.length is the access that
    // first triggers the table's static initialiser.
    String tmpVal = localId >= 0 && localId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[localId] : null;
    return tmpVal;
  }
  /**
   * Being a nested class with its own static initialiser, this table is built on first use of
   * sKeys rather than when DataBinderMapper loads. The JVM runs class initialisation once and
   * makes other threads wait until it finishes, so concurrent first callers all see the complete
   * array.
   */
  private static class InnerBrLookup {
    /**
     * One array instance is shared by every lookup, and each returned string is the literal stored
     * in its slot; the field is not final, so anything assigned to it would change the results of
     * all later calls.
     */
    static String[] sKeys;
    static {
      // The length 45 fixes the upper bound checked in convertBrIdToString. Adding a name means
      // enlarging this array and adding an assignment; a slot left unassigned would stay null, and
      // convertBrIdToString would return that null exactly as it does for an index out of range.
      final String[] keys = new String[45];
      // Entries run in ascending character-code order: an underscore (95) sorts before lowercase
      // letters, so "_all" is first. Inserting a new name in that order moves every later name up
      // one index, so any stored index beyond the insertion point would then read a different
      // name.
      keys[0]  = "_all";
      keys[1]  = "archiver_id";
      keys[2]  = "businessadress";
      keys[3]  = "caseHistory";
      keys[4]  = "cashIntroduce";
      keys[5]  = "collection";
      keys[6]  = "commentModel";
      keys[7]  = "data";
      keys[8]  = "date";
      keys[9]  = "diabetes";
      keys[10]  = "doctor";
      // Uppercase letters sort before lowercase ones, so "doctorInfoModel" (11) and "doctorModel"
      // (12) come before "doctorinfo" (13). This follows from 'I' and 'M' having smaller codes
      // than 'i'.
      keys[11]  = "doctorInfoModel";
      keys[12]  = "doctorModel";
      keys[13]  = "doctorinfo";
      keys[14]  = "evaluateModel";
      keys[15]  = "eye_disease";
      keys[16]  = "eye_operation";
      keys[17]  = "eye_surgery";
      keys[18]  = "hypertension";
      keys[19]  = "info";
      keys[20]  = "isselect";
      keys[21]  = "item";
      // "logUrl" (22) comes before "login" (23) because 'U' (85) has a smaller code than 'i'
      // (105).
      keys[22]  = "logUrl";
      keys[23]  = "login";
      keys[24]  = "logininfo";
      keys[25]  = "mode";
      keys[26]  = "model";
      keys[27]  = "newCaseController";
      keys[28]  = "nikename";
      keys[29]  = "other_operation";
      keys[30]  = "personalCenterIndexFrgment";
      keys[31]  = "presenter";
      keys[32]  = "qAndASearchActivity";
      keys[33]  = "serviceModel";
      keys[34]  = "shop";
      // A name that is a prefix of another sorts first, so "shop" (34) comes before "shopData"
      // (35) and "shopModel" (36). "showCheck" (37) follows because 'w' comes after 'p'.
      keys[35]  = "shopData";
      keys[36]  = "shopModel";
      keys[37]  = "showCheck";
      keys[38]  = "totalPrice";
      keys[39]  = "tuijian";
      keys[40]  = "type";
      keys[41]  = "url";
      keys[42]  = "user";
      keys[43]  = "userinfo";
      keys[44]  = "yuying";
      // The static field is assigned only after all 45 slots are filled, so sKeys is never seen
      // holding a partly built table.
      sKeys = keys;
    }
  }
}
