/*
 * Turns data-binding requests into concrete binding objects for the layouts listed here, and turns
 * tag strings back into layout values. getDataBinder looks the incoming layout value up in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a private id. It then picks one of five
 * internalGetViewDataBinding methods by (id - 1) / 50, and that method builds the binding only
 * when the root view's tag equals the one string its case expects. getLayoutId goes the other way
 * through InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup.
 * All three tables are static and filled in static initialisers, so they must be kept in step: a
 * new layout needs a LAYOUT_ constant, a lookup entry, a case in the block that matches its id,
 * and a reverse tag entry.
 */
package com.allenia.moov;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAnnouncementsDetailBinding;
import unnamed.ActivityAuthBinding;
import unnamed.ActivityCampaignsBinding;
import unnamed.ActivityCancelRentBinding;
import unnamed.ActivityCardMainBinding;
import unnamed.ActivityCardUpdateBinding;
import unnamed.ActivityCleanlinessRatingBinding;
import unnamed.ActivityEndRentFlowBinding;
import unnamed.ActivityFeatureCarBinding;
import unnamed.ActivityListPaymentBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityMembershipAggrementBinding;
import unnamed.ActivityPreviewBinding;
import unnamed.ActivityProfileFlowBinding;
import unnamed.ActivityRafDetailBinding;
import unnamed.ActivityScanQrCodeBinding;
import unnamed.ActivityServiceZoneBinding;
import unnamed.ActivityStartRentFlowBinding;
import unnamed.AddressItemBinding;
import unnamed.AddressListItemBinding;
import unnamed.AddressPickerBinding;
import unnamed.AddressSwipeBinding;
import unnamed.ButtonProgressBinding;
import unnamed.CameraBindingImpl;
import unnamed.CameraControlsBinding;
import unnamed.CameraPreviewBinding;
import unnamed.CampaignPermissionBinding;
import unnamed.CancelFragmentBinding;
import unnamed.CancelReasonItemBinding;
import unnamed.CardAddBindingImpl;
import unnamed.CardItemBinding;
import unnamed.CardItemBinding2;
import unnamed.ChargeStationBinding;
import unnamed.CleanlinessBinding2;
import unnamed.CommonUtils;
import unnamed.ConditionalIconDialogBinding;
import unnamed.CurrentDamageBindingImpl;
import unnamed.CustomAlertDialogBinding;
import unnamed.DamagePhotoRentBinding2;
import unnamed.DamagePhotosPreviewBinding2;
import unnamed.DialogContentBinding;
import unnamed.DialogFragmentWalkthroughBinding;
import unnamed.EmailBindingImpl;
import unnamed.EnabledButtonBinding;
import unnamed.EndRentControlBinding;
import unnamed.ExperienceRatingBinding;
import unnamed.FeaturedCardBannerBinding;
import unnamed.FeaturedCardBannerBinding2;
import unnamed.FragmentAccountBinding;
import unnamed.FragmentAddUpdateAddressBinding;
import unnamed.FragmentAgreementAndPermissionBinding;
import unnamed.FragmentAnnouncementsBinding;
import unnamed.FragmentApproveEmailBinding;
import unnamed.FragmentBalanceDetailBinding;
import unnamed.FragmentCampaignBinding;
import unnamed.FragmentCampaignDetailBinding;
import unnamed.FragmentCarRentalSummaryBinding;
import unnamed.FragmentChecklistBinding;
import unnamed.FragmentChecklistPageBinding;
import unnamed.FragmentCleanlinessRatingBinding;
import unnamed.FragmentConfirmRentBinding;
import unnamed.FragmentCongratulationsAuthBinding;
import unnamed.FragmentDamageCameraBinding;
import unnamed.FragmentDamagePhotoBinding;
import unnamed.FragmentDebtPaymentBindingImpl;
import unnamed.FragmentDeleteAccountBinding;
import unnamed.FragmentDriverCameraBinding;
import unnamed.FragmentDriverInfoBinding;
import unnamed.FragmentExamplePhotosBinding;
import unnamed.FragmentGsmBinding;
import unnamed.FragmentInformUserBinding;
import unnamed.FragmentInstallmentOptionsBinding;
import unnamed.FragmentLanguageBindingImpl;
import unnamed.FragmentMainBinding;
import unnamed.FragmentOnboardingBinding;
import unnamed.FragmentOpenDoorBinding;
import unnamed.FragmentOtpBinding;
import unnamed.ActivityPackagesBinding;
import unnamed.FragmentPackagesBinding;
import unnamed.FragmentPrerentPhotoBinding;
import unnamed.PrivilegesBindingImpl;
import unnamed.FragmentProfileBinding;
import unnamed.FragmentRedirectToWebPageBinding;
import unnamed.FragmentRentDamageReportBinding;
import unnamed.FragmentRentFinishOnboardingBinding;
import unnamed.FragmentRentHistoryBinding;
import unnamed.FragmentScanCardBinding;
import unnamed.FragmentSection2Binding;
import unnamed.FragmentSection3Binding;
import unnamed.FragmentSlideOnboardingBinding;
import unnamed.FragmentSlideOnboardingPageBinding;
import unnamed.FragmentSpecialForMeBinding;
import unnamed.FragmentSplashBinding;
import unnamed.FragmentStartRentFlowBinding;
import unnamed.FragmentStartRentalSummaryBinding;
import unnamed.FragmentUpdatePaymentMethodBinding;
import unnamed.FragmentUsageTimesBinding;
import unnamed.FragmentVehicleDetailBinding;
import unnamed.FragmentVehicleListBinding;
import unnamed.FragmentVideoOnboardingBinding;
import unnamed.FragmentVideoUploadBinding;
import unnamed.FragmentWelcomeBinding;
import unnamed.ImageTextBinding;
import unnamed.ImageUploadItemBinding;
import unnamed.InvitedFragmentBinding;
import unnamed.InviteFragmentBinding;
import unnamed.InvoiceListFragmentBinding;
import unnamed.ItemBindingImpl;
import unnamed.ItemInfoBinding;
import unnamed.ItemSpinnerBinding;
import unnamed.LanguageItemBinding;
import unnamed.LayoutGmPlacesActionGroupViewBinding;
import unnamed.ListCardFragmentBinding;
import unnamed.MapFilterBinding;
import unnamed.MapFragmentBindingImpl;
import unnamed.MembershipInfoBinding;
import unnamed.NotificationItemBindingImpl;
import unnamed.OrderSummaryBindingImpl;
import unnamed.PackageDetailsBinding2;
import unnamed.PackagePriceBinding;
import unnamed.PaymentEmptyStateBinding;
import unnamed.PaymentHistoryBinding2;
import unnamed.PaymentItemBindingImpl;
import unnamed.PaymentMethodBindingImpl;
import unnamed.PaymentMethodSwipeBinding;
import unnamed.PreloginNavBinding;
import unnamed.PreRentBinding;
import unnamed.ProfileNotificationsBinding;
import unnamed.ProfileStatusBinding;
import unnamed.ProgressBarBinding;
import unnamed.RadarFragmentBinding;
import unnamed.RecyclerLayoutBinding;
import unnamed.RegisterBindingImpl;
import unnamed.RentDetailBinding;
import unnamed.RentHistoryDetailBinding;
import unnamed.RentHistoryItemBinding;
import unnamed.RentStateBinding;
import unnamed.RentStateSummaryBindingImpl;
import unnamed.RentalCollectionFragmentBinding;
import unnamed.RentalItemsFragmentBinding;
import unnamed.ReportDamageBinding;
import unnamed.SheetBindingImpl;
import unnamed.SkyButtonItemBinding;
import unnamed.SpinnerBottomSheetBinding;
import unnamed.TipsBinding;
import unnamed.TitleMessageBinding;
import unnamed.ToolbarNavBinding;
import unnamed.VehicleDetailSheetBindingImpl;
import unnamed.VehiclePricesBinding;
import unnamed.VehicleSearchFragmentBinding;
import unnamed.VideoControlsBinding;
import unnamed.VideoTutorialBindingImpl;
import unnamed.ViewAddressSwipeableMenuBinding;
import unnamed.ViewAnnouncementsBinding;
import unnamed.ViewBalanceDetailListItemBinding;
import unnamed.ViewBasicCampaignBinding;
import unnamed.ViewCampaignBinding;
import unnamed.ViewCarWashBinding;
import unnamed.ViewCommonLottieDialogBinding;
import unnamed.ViewConditionalBinding;
import unnamed.ViewDiscountBannerBinding;
import unnamed.ViewDriveScoreBarBinding;
import unnamed.ViewDriveScoreBarLevelBinding;
import unnamed.ViewDriveScoreBinding;
import unnamed.ViewDriveScoreListItemBinding;
import unnamed.ViewDropZoneBinding;
import unnamed.ViewFeaturedCardBannerBinding;
import unnamed.ViewGasStationBinding;
import unnamed.ViewGetirButtonBinding;
import unnamed.ViewHolderAddressSearchBinding;
import unnamed.ViewHolderCardPackagesItemBinding;
import unnamed.ViewHolderInstallmentItemBinding;
import unnamed.ViewHolderVehiclePackageBinding;
import unnamed.ViewLottieDialogWithDescBinding;
import unnamed.ViewMapBinding;
import unnamed.ViewMapMarkerBinding;
import unnamed.ViewModalCloseButtonBinding;
import unnamed.ViewPackagePriceDetailBinding;
import unnamed.ViewParkBinding;
import unnamed.ViewPaymentMethodUserSwipeableItemBinding;
import unnamed.ViewPreRentOptionalPhotoBinding;
import unnamed.ViewProgressBinding;
import unnamed.ViewRafBannerBinding;
import unnamed.ViewRentHistoryBinding;
import unnamed.ViewSelectedMapMarkerBinding;
import unnamed.ViewVehicleListBinding;
import unnamed.ViewVehicleSearchItemBinding;
import unnamed.ViewholderCleanlinessTagBinding;
import unnamed.ViewholderDebtsItemBinding;
import unnamed.ViewholderInvitedItemBinding;
import unnamed.ViewholderPackagesItemBinding;
import unnamed.ViewholderPaymentHistoryItemBinding;
import unnamed.ViewholderPaymentMethodCorporateItemBinding;
import unnamed.ViewholderProfileItemOptionBinding;
import unnamed.ViewholderRentalInvoicesItemBinding;
import unnamed.ViewholderRentalItemsItemBinding;
import unnamed.ViewholderSwipeCardListBinding;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask it for bindings by
 * layout value or by tag. It has no instance fields, and every table it reads is static and filled
 * during class initialisation, so any two instances behave the same. The LAYOUT_ constants are
 * private internal ids, not resource values. To reach a block method they must be positive and no
 * higher than 250.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal id 1 is the smallest usable value, because getDataBinder reads 0 as not found; (1 -
     * 1) / 50 = 0 routes activity_address to internalGetViewDataBinding0, which builds
     * ToolbarNavBinding.
     */
    private static final int LAYOUT_ACTIVITYADDRESS = 1;

    /**
     * Internal id 2; (2 - 1) / 50 = 0, so internalGetViewDataBinding0 builds
     * ActivityAnnouncementsDetailBinding once the root tag equals
     * "layout/activity_announcements_detail_0".
     */
    private static final int LAYOUT_ACTIVITYANNOUNCEMENTSDETAIL = 2;

    /**
     * Internal id 3 is in band 0 ((3 - 1) / 50 = 0); its case accepts only
     * "layout/activity_auth_0" and then builds ActivityAuthBinding.
     */
    private static final int LAYOUT_ACTIVITYAUTH = 3;

    /**
     * Internal id 4; (4 - 1) / 50 = 0 sends activity_campaigns to internalGetViewDataBinding0,
     * where it becomes ActivityCampaignsBinding.
     */
    private static final int LAYOUT_ACTIVITYCAMPAIGNS = 4;

    /**
     * Internal id 5, band 0; a root tagged "layout/activity_cancel_rent_0" yields
     * ActivityCancelRentBinding, and any other tag throws.
     */
    private static final int LAYOUT_ACTIVITYCANCELRENT = 5;

    /**
     * Internal id 6; (6 - 1) / 50 = 0, so activity_card_main is resolved in
     * internalGetViewDataBinding0 to ActivityCardMainBinding.
     */
    private static final int LAYOUT_ACTIVITYCARDMAIN = 6;

    /**
     * Internal id 7 in band 0; activity_cleanliness_rating maps to
     * ActivityCleanlinessRatingBinding after its tag check.
     */
    private static final int LAYOUT_ACTIVITYCLEANLINESSRATING = 7;

    /**
     * Internal id 8; (8 - 1) / 50 = 0, and its case builds FragmentDebtPaymentBindingImpl for
     * activity_debt_payment, so the class name does not follow the layout name.
     */
    private static final int LAYOUT_ACTIVITYDEBTPAYMENT = 8;

    /**
     * Internal id 9 in band 0; activity_debts is built as PaymentEmptyStateBinding, the type any
     * caller that casts the result must expect.
     */
    private static final int LAYOUT_ACTIVITYDEBTS = 9;

    /**
     * Internal id 10; (10 - 1) / 50 = 0 keeps activity_end_rent_flow in
     * internalGetViewDataBinding0, which produces ActivityEndRentFlowBinding.
     */
    private static final int LAYOUT_ACTIVITYENDRENTFLOW = 10;

    /**
     * Internal id 11, band 0; the case for activity_feature_car returns ActivityFeatureCarBinding
     * when the tag matches.
     */
    private static final int LAYOUT_ACTIVITYFEATURECAR = 11;

    /**
     * Internal id 12; (12 - 1) / 50 = 0, and activity_list_payment becomes
     * ActivityListPaymentBinding.
     */
    private static final int LAYOUT_ACTIVITYLISTPAYMENT = 12;

    /**
     * Internal id 13 in band 0; activity_main resolves to ActivityMainBinding after
     * "layout/activity_main_0" is confirmed.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 13;

    /**
     * Internal id 14; (14 - 1) / 50 = 0 sends activity_membership_aggrement, spelled as the layout
     * is, to ActivityMembershipAggrementBinding.
     */
    private static final int LAYOUT_ACTIVITYMEMBERSHIPAGGREMENT = 14;

    /**
     * Internal id 15, band 0; activity_order is built as OrderSummaryBindingImpl rather than as a
     * class named after the layout.
     */
    private static final int LAYOUT_ACTIVITYORDER = 15;

    /**
     * Internal id 16; (16 - 1) / 50 = 0, and activity_payment_history yields
     * PaymentHistoryBinding2.
     */
    private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 16;

    /**
     * Internal id 17 in band 0; activity_payment_method yields PaymentMethodBindingImpl.
     */
    private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 17;

    /**
     * Internal id 18; (18 - 1) / 50 = 0 routes activity_prelogin to internalGetViewDataBinding0,
     * which returns PreloginNavBinding.
     */
    private static final int LAYOUT_ACTIVITYPRELOGIN = 18;

    /**
     * Internal id 19, band 0; activity_preview becomes ActivityPreviewBinding after its tag check.
     */
    private static final int LAYOUT_ACTIVITYPREVIEW = 19;

    /**
     * Internal id 20; (20 - 1) / 50 = 0, and activity_profile_flow maps to
     * ActivityProfileFlowBinding.
     */
    private static final int LAYOUT_ACTIVITYPROFILEFLOW = 20;

    /**
     * Internal id 21 in band 0; activity_raf_detail builds ActivityRafDetailBinding.
     */
    private static final int LAYOUT_ACTIVITYRAFDETAIL = 21;

    /**
     * Internal id 22; (22 - 1) / 50 = 0, and activity_rent_detail is built as RentDetailBinding.
     */
    private static final int LAYOUT_ACTIVITYRENTDETAIL = 22;

    /**
     * Internal id 23, band 0; activity_scan_qr_code resolves to ActivityScanQrCodeBinding.
     */
    private static final int LAYOUT_ACTIVITYSCANQRCODE = 23;

    /**
     * Internal id 24; (24 - 1) / 50 = 0 keeps activity_service_zone in block 0, which yields
     * ActivityServiceZoneBinding.
     */
    private static final int LAYOUT_ACTIVITYSERVICEZONE = 24;

    /**
     * Internal id 25 in band 0; activity_start_rent_flow yields ActivityStartRentFlowBinding.
     */
    private static final int LAYOUT_ACTIVITYSTARTRENTFLOW = 25;

    /**
     * Internal id 26; (26 - 1) / 50 = 0, and add_card_fragment is built as CardAddBindingImpl.
     */
    private static final int LAYOUT_ADDCARDFRAGMENT = 26;

    /**
     * Internal id 27, band 0; dialog_fragment_campaign becomes CampaignPermissionBinding, not a
     * class named after the layout.
     */
    private static final int LAYOUT_DIALOGFRAGMENTCAMPAIGN = 27;

    /**
     * Internal id 28; (28 - 1) / 50 = 0, and dialog_fragment_walkthrough maps to
     * DialogFragmentWalkthroughBinding.
     */
    private static final int LAYOUT_DIALOGFRAGMENTWALKTHROUGH = 28;

    /**
     * Internal id 29 in band 0; fragment_account resolves to FragmentAccountBinding.
     */
    private static final int LAYOUT_FRAGMENTACCOUNT = 29;

    /**
     * Internal id 31, although it is declared before the constant holding 30; only the value
     * matters, and (31 - 1) / 50 = 0 gives fragment_address_list an AddressListItemBinding in
     * block 0.
     */
    private static final int LAYOUT_FRAGMENTADDRESSLIST = 31;

    /**
     * Internal id 32; (32 - 1) / 50 = 0, and fragment_address_search is built as
     * AddressPickerBinding.
     */
    private static final int LAYOUT_FRAGMENTADDRESSSEARCH = 32;

    /**
     * Internal id 30, declared after 31 and 32; the switch and the lookup table match by value, so
     * declaration order has no effect, and fragment_add_update_address yields
     * FragmentAddUpdateAddressBinding.
     */
    private static final int LAYOUT_FRAGMENTADDUPDATEADDRESS = 30;

    /**
     * Internal id 33 in band 0; fragment_agreement_and_permission becomes
     * FragmentAgreementAndPermissionBinding.
     */
    private static final int LAYOUT_FRAGMENTAGREEMENTANDPERMISSION = 33;

    /**
     * Internal id 34; (34 - 1) / 50 = 0, and fragment_announcements yields
     * FragmentAnnouncementsBinding.
     */
    private static final int LAYOUT_FRAGMENTANNOUNCEMENTS = 34;

    /**
     * Internal id 35, band 0; fragment_approve_email resolves to FragmentApproveEmailBinding.
     */
    private static final int LAYOUT_FRAGMENTAPPROVEEMAIL = 35;

    /**
     * Internal id 36; (36 - 1) / 50 = 0, and fragment_balance_detail maps to
     * FragmentBalanceDetailBinding.
     */
    private static final int LAYOUT_FRAGMENTBALANCEDETAIL = 36;

    /**
     * Internal id 37 in band 0; fragment_campaign builds FragmentCampaignBinding.
     */
    private static final int LAYOUT_FRAGMENTCAMPAIGN = 37;

    /**
     * Internal id 38; (38 - 1) / 50 = 0, and fragment_campaign_detail yields
     * FragmentCampaignDetailBinding.
     */
    private static final int LAYOUT_FRAGMENTCAMPAIGNDETAIL = 38;

    /**
     * Internal id 39, band 0; fragment_cancel_onboarding is built as CancelFragmentBinding.
     */
    private static final int LAYOUT_FRAGMENTCANCELONBOARDING = 39;

    /**
     * Internal id 40; (40 - 1) / 50 = 0, and fragment_cancel_rent_photo becomes
     * CameraControlsBinding.
     */
    private static final int LAYOUT_FRAGMENTCANCELRENTPHOTO = 40;

    /**
     * Internal id 41 in band 0; fragment_car_rental_summary yields
     * FragmentCarRentalSummaryBinding.
     */
    private static final int LAYOUT_FRAGMENTCARRENTALSUMMARY = 41;

    /**
     * Internal id 42; (42 - 1) / 50 = 0, and fragment_checklist maps to FragmentChecklistBinding.
     */
    private static final int LAYOUT_FRAGMENTCHECKLIST = 42;

    /**
     * Internal id 43, band 0; fragment_checklist_page resolves to FragmentChecklistPageBinding.
     */
    private static final int LAYOUT_FRAGMENTCHECKLISTPAGE = 43;

    /**
     * Internal id 44; (44 - 1) / 50 = 0, and fragment_cleanliness_photo is built as
     * CleanlinessBinding2.
     */
    private static final int LAYOUT_FRAGMENTCLEANLINESSPHOTO = 44;

    /**
     * Internal id 45 in band 0; fragment_cleanliness_rating yields
     * FragmentCleanlinessRatingBinding, separate from the activity layout at id 7.
     */
    private static final int LAYOUT_FRAGMENTCLEANLINESSRATING = 45;

    /**
     * Internal id 46; (46 - 1) / 50 = 0, and fragment_confirm_rent becomes
     * FragmentConfirmRentBinding.
     */
    private static final int LAYOUT_FRAGMENTCONFIRMRENT = 46;

    /**
     * Internal id 47, band 0; fragment_congratulations_auth maps to
     * FragmentCongratulationsAuthBinding.
     */
    private static final int LAYOUT_FRAGMENTCONGRATULATIONSAUTH = 47;

    /**
     * Internal id 48; (48 - 1) / 50 = 0, and fragment_control_list_main is built as
     * EndRentControlBinding.
     */
    private static final int LAYOUT_FRAGMENTCONTROLLISTMAIN = 48;

    /**
     * Internal id 49 in band 0; fragment_current_damage yields CurrentDamageBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTCURRENTDAMAGE = 49;

    /**
     * Internal id 50 is the last one block 0 takes: (50 - 1) / 50 = 0 with integer division, so
     * fragment_damage_camera still gets FragmentDamageCameraBinding from
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_FRAGMENTDAMAGECAMERA = 50;

    /**
     * Internal id 51 opens band 1 because (51 - 1) / 50 = 1; fragment_damage_photo is built in
     * internalGetViewDataBinding1 as FragmentDamagePhotoBinding.
     */
    private static final int LAYOUT_FRAGMENTDAMAGEPHOTO = 51;

    /**
     * Internal id 52; (52 - 1) / 50 = 1, and fragment_damage_photo_preview becomes
     * DamagePhotosPreviewBinding2.
     */
    private static final int LAYOUT_FRAGMENTDAMAGEPHOTOPREVIEW = 52;

    /**
     * Internal id 53 in band 1; fragment_damage_report resolves to ReportDamageBinding.
     */
    private static final int LAYOUT_FRAGMENTDAMAGEREPORT = 53;

    /**
     * Internal id 54; (54 - 1) / 50 = 1, and fragment_delete_account yields
     * FragmentDeleteAccountBinding.
     */
    private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 54;

    /**
     * Internal id 55, band 1; fragment_driver_camera maps to FragmentDriverCameraBinding.
     */
    private static final int LAYOUT_FRAGMENTDRIVERCAMERA = 55;

    /**
     * Internal id 56; (56 - 1) / 50 = 1, and fragment_driver_licence_and_informations is built as
     * FragmentDriverInfoBinding.
     */
    private static final int LAYOUT_FRAGMENTDRIVERLICENCEANDINFORMATIONS = 56;

    /**
     * Internal id 57 in band 1; fragment_email becomes EmailBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTEMAIL = 57;

    /**
     * Internal id 58; (58 - 1) / 50 = 1, and fragment_example_photos yields
     * FragmentExamplePhotosBinding.
     */
    private static final int LAYOUT_FRAGMENTEXAMPLEPHOTOS = 58;

    /**
     * Internal id 59, band 1; fragment_feedback is built as ExperienceRatingBinding.
     */
    private static final int LAYOUT_FRAGMENTFEEDBACK = 59;

    /**
     * Internal id 60; (60 - 1) / 50 = 1, and fragment_gsm maps to FragmentGsmBinding.
     */
    private static final int LAYOUT_FRAGMENTGSM = 60;

    /**
     * Internal id 61 in band 1; fragment_help becomes RecyclerLayoutBinding and is unrelated to
     * fragment_help_support at 249.
     */
    private static final int LAYOUT_FRAGMENTHELP = 61;

    /**
     * Internal id 62; (62 - 1) / 50 = 1, and fragment_inform_user yields
     * FragmentInformUserBinding.
     */
    private static final int LAYOUT_FRAGMENTINFORMUSER = 62;

    /**
     * Internal id 63, band 1; fragment_installment_options resolves to
     * FragmentInstallmentOptionsBinding.
     */
    private static final int LAYOUT_FRAGMENTINSTALLMENTOPTIONS = 63;

    /**
     * Internal id 64; (64 - 1) / 50 = 1, and fragment_invite is built as InviteFragmentBinding.
     */
    private static final int LAYOUT_FRAGMENTINVITE = 64;

    /**
     * Internal id 65 in band 1; fragment_invited becomes InvitedFragmentBinding, and its tag
     * differs from the one above by a single letter, so keep the two strings apart when editing.
     */
    private static final int LAYOUT_FRAGMENTINVITED = 65;

    /**
     * Internal id 66; (66 - 1) / 50 = 1, and fragment_language yields FragmentLanguageBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTLANGUAGE = 66;

    /**
     * Internal id 67, band 1; fragment_main maps to FragmentMainBinding, separate from
     * activity_main at id 13.
     */
    private static final int LAYOUT_FRAGMENTMAIN = 67;

    /**
     * Internal id 68; (68 - 1) / 50 = 1, and fragment_map is built as MapFragmentBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTMAP = 68;

    /**
     * Internal id 69 in band 1; fragment_membership_info becomes MembershipInfoBinding.
     */
    private static final int LAYOUT_FRAGMENTMEMBERSHIPINFO = 69;

    /**
     * Internal id 70; (70 - 1) / 50 = 1, and fragment_notifications yields
     * ProfileNotificationsBinding.
     */
    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 70;

    /**
     * Internal id 71, band 1; fragment_onboarding resolves to FragmentOnboardingBinding.
     */
    private static final int LAYOUT_FRAGMENTONBOARDING = 71;

    /**
     * Internal id 72; (72 - 1) / 50 = 1, and fragment_open_door maps to FragmentOpenDoorBinding.
     */
    private static final int LAYOUT_FRAGMENTOPENDOOR = 72;

    /**
     * Internal id 73 in band 1; fragment_otp becomes FragmentOtpBinding.
     */
    private static final int LAYOUT_FRAGMENTOTP = 73;

    /**
     * Internal id 74; (74 - 1) / 50 = 1, and fragment_packages yields FragmentPackagesBinding, not
     * the activity_packages binding at 196.
     */
    private static final int LAYOUT_FRAGMENTPACKAGES = 74;

    /**
     * Internal id 75, band 1; fragment_pre_rent_camera is built as PreRentBinding.
     */
    private static final int LAYOUT_FRAGMENTPRERENTCAMERA = 75;

    /**
     * Internal id 76; (76 - 1) / 50 = 1, and fragment_prerent_photo, written without the inner
     * underscore, yields FragmentPrerentPhotoBinding.
     */
    private static final int LAYOUT_FRAGMENTPRERENTPHOTO = 76;

    /**
     * Internal id 77 in band 1; fragment_privileges becomes PrivilegesBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTPRIVILEGES = 77;

    /**
     * Internal id 78; (78 - 1) / 50 = 1, and fragment_profile maps to FragmentProfileBinding.
     */
    private static final int LAYOUT_FRAGMENTPROFILE = 78;

    /**
     * Internal id 79, band 1; fragment_redirect_to_web_page resolves to
     * FragmentRedirectToWebPageBinding.
     */
    private static final int LAYOUT_FRAGMENTREDIRECTTOWEBPAGE = 79;

    /**
     * Internal id 80; (80 - 1) / 50 = 1, and fragment_register is built as RegisterBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTREGISTER = 80;

    /**
     * Internal id 85, declared ahead of 81 to 84; (85 - 1) / 50 = 1 keeps fragment_rental_invoices
     * in block 1, where it becomes InvoiceListFragmentBinding.
     */
    private static final int LAYOUT_FRAGMENTRENTALINVOICES = 85;

    /**
     * Internal id 81; (81 - 1) / 50 = 1, and fragment_rent_damage_report yields
     * FragmentRentDamageReportBinding.
     */
    private static final int LAYOUT_FRAGMENTRENTDAMAGEREPORT = 81;

    /**
     * Internal id 82, band 1; fragment_rent_finish_onboarding maps to
     * FragmentRentFinishOnboardingBinding.
     */
    private static final int LAYOUT_FRAGMENTRENTFINISHONBOARDING = 82;

    /**
     * Internal id 83; (83 - 1) / 50 = 1, and fragment_rent_finish_photo is built as
     * DamagePhotoRentBinding2.
     */
    private static final int LAYOUT_FRAGMENTRENTFINISHPHOTO = 83;

    /**
     * Internal id 84 in band 1; fragment_rent_history becomes FragmentRentHistoryBinding.
     */
    private static final int LAYOUT_FRAGMENTRENTHISTORY = 84;

    /**
     * Internal id 86; (86 - 1) / 50 = 1, and fragment_route_suggest yields SheetBindingImpl, while
     * view_holder_route_suggest at 145 is a separate layout.
     */
    private static final int LAYOUT_FRAGMENTROUTESUGGEST = 86;

    /**
     * Internal id 87, band 1; fragment_scan_card resolves to FragmentScanCardBinding.
     */
    private static final int LAYOUT_FRAGMENTSCANCARD = 87;

    /**
     * Internal id 88; (88 - 1) / 50 = 1, and fragment_section_1 is built as
     * VideoTutorialBindingImpl, unlike sections 2 and 3, which use section-named classes.
     */
    private static final int LAYOUT_FRAGMENTSECTION1 = 88;

    /**
     * Internal id 89 in band 1; fragment_section_2 becomes FragmentSection2Binding.
     */
    private static final int LAYOUT_FRAGMENTSECTION2 = 89;

    /**
     * Internal id 90; (90 - 1) / 50 = 1, and fragment_section_3 yields FragmentSection3Binding.
     */
    private static final int LAYOUT_FRAGMENTSECTION3 = 90;

    /**
     * Internal id 91, band 1; fragment_slide_onboarding maps to FragmentSlideOnboardingBinding.
     */
    private static final int LAYOUT_FRAGMENTSLIDEONBOARDING = 91;

    /**
     * Internal id 92; (92 - 1) / 50 = 1, and fragment_slide_onboarding_page becomes
     * FragmentSlideOnboardingPageBinding.
     */
    private static final int LAYOUT_FRAGMENTSLIDEONBOARDINGPAGE = 92;

    /**
     * Internal id 93 in band 1; fragment_special_for_me resolves to FragmentSpecialForMeBinding.
     */
    private static final int LAYOUT_FRAGMENTSPECIALFORME = 93;

    /**
     * Internal id 94; (94 - 1) / 50 = 1, and fragment_splash yields FragmentSplashBinding.
     */
    private static final int LAYOUT_FRAGMENTSPLASH = 94;

    /**
     * Internal id 96, declared before 95; (96 - 1) / 50 = 1, and fragment_start_rental_summary
     * becomes FragmentStartRentalSummaryBinding.
     */
    private static final int LAYOUT_FRAGMENTSTARTRENTALSUMMARY = 96;

    /**
     * Internal id 95; (95 - 1) / 50 = 1, and fragment_start_rent_flow yields
     * FragmentStartRentFlowBinding, separate from activity_start_rent_flow at 25.
     */
    private static final int LAYOUT_FRAGMENTSTARTRENTFLOW = 95;

    /**
     * Internal id 97, band 1; fragment_update_payment_method maps to
     * FragmentUpdatePaymentMethodBinding.
     */
    private static final int LAYOUT_FRAGMENTUPDATEPAYMENTMETHOD = 97;

    /**
     * Internal id 98; (98 - 1) / 50 = 1, and fragment_usage_times is built as
     * FragmentUsageTimesBinding.
     */
    private static final int LAYOUT_FRAGMENTUSAGETIMES = 98;

    /**
     * Internal id 99 in band 1; fragment_usage_tips becomes SkyButtonItemBinding, and
     * viewholder_usage_tips at 194 is a different layout.
     */
    private static final int LAYOUT_FRAGMENTUSAGETIPS = 99;

    /**
     * Internal id 100 closes band 1: (100 - 1) / 50 = 1 by integer division, so
     * fragment_vehicle_detail is built in internalGetViewDataBinding1 as
     * FragmentVehicleDetailBinding.
     */
    private static final int LAYOUT_FRAGMENTVEHICLEDETAIL = 100;

    /**
     * Internal id 101 opens band 2 because (101 - 1) / 50 = 2; fragment_vehicle_list is built by
     * internalGetViewDataBinding2 as FragmentVehicleListBinding.
     */
    private static final int LAYOUT_FRAGMENTVEHICLELIST = 101;

    /**
     * Internal id 102; (102 - 1) / 50 = 2, and fragment_video_camera becomes CameraBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTVIDEOCAMERA = 102;

    /**
     * Internal id 103 in band 2; fragment_video_onboarding yields FragmentVideoOnboardingBinding.
     */
    private static final int LAYOUT_FRAGMENTVIDEOONBOARDING = 103;

    /**
     * Internal id 104; (104 - 1) / 50 = 2, and fragment_video_player is built as
     * VideoControlsBinding.
     */
    private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 104;

    /**
     * Internal id 105, band 2; fragment_video_upload maps to FragmentVideoUploadBinding.
     */
    private static final int LAYOUT_FRAGMENTVIDEOUPLOAD = 105;

    /**
     * Internal id 106; (106 - 1) / 50 = 2, and fragment_welcome becomes FragmentWelcomeBinding.
     */
    private static final int LAYOUT_FRAGMENTWELCOME = 106;

    /**
     * Internal id 107 in band 2; image_upload_item yields ImageUploadItemBinding.
     */
    private static final int LAYOUT_IMAGEUPLOADITEM = 107;

    /**
     * Internal id 108; (108 - 1) / 50 = 2, and item_spinner is built as ItemSpinnerBinding.
     */
    private static final int LAYOUT_ITEMSPINNER = 108;

    /**
     * Internal id 109, band 2; layout_gm_places_action_group_view resolves to
     * LayoutGmPlacesActionGroupViewBinding.
     */
    private static final int LAYOUT_LAYOUTGMPLACESACTIONGROUPVIEW = 109;

    /**
     * Internal id 110; (110 - 1) / 50 = 2, and list_card_fragment becomes ListCardFragmentBinding.
     */
    private static final int LAYOUT_LISTCARDFRAGMENT = 110;

    /**
     * Internal id 111 in band 2; rental_collection_fragment yields
     * RentalCollectionFragmentBinding.
     */
    private static final int LAYOUT_RENTALCOLLECTIONFRAGMENT = 111;

    /**
     * Internal id 112; (112 - 1) / 50 = 2, and rental_items_fragment maps to
     * RentalItemsFragmentBinding.
     */
    private static final int LAYOUT_RENTALITEMSFRAGMENT = 112;

    /**
     * Internal id 113, band 2; spinner_bottom_sheet is built as SpinnerBottomSheetBinding.
     */
    private static final int LAYOUT_SPINNERBOTTOMSHEET = 113;

    /**
     * Internal id 114; (114 - 1) / 50 = 2, and view_address_swipeable_item becomes
     * AddressItemBinding.
     */
    private static final int LAYOUT_VIEWADDRESSSWIPEABLEITEM = 114;

    /**
     * Internal id 115 in band 2; view_address_swipeable_menu yields
     * ViewAddressSwipeableMenuBinding.
     */
    private static final int LAYOUT_VIEWADDRESSSWIPEABLEMENU = 115;

    /**
     * Internal id 116; (116 - 1) / 50 = 2, and view_announcements resolves to
     * ViewAnnouncementsBinding.
     */
    private static final int LAYOUT_VIEWANNOUNCEMENTS = 116;

    /**
     * Internal id 117, band 2; view_balance_detail_list_item maps to
     * ViewBalanceDetailListItemBinding.
     */
    private static final int LAYOUT_VIEWBALANCEDETAILLISTITEM = 117;

    /**
     * Internal id 118; (118 - 1) / 50 = 2, and view_basic_campaign is built as
     * ViewBasicCampaignBinding.
     */
    private static final int LAYOUT_VIEWBASICCAMPAIGN = 118;

    /**
     * Internal id 119 in band 2; view_camera becomes CameraPreviewBinding.
     */
    private static final int LAYOUT_VIEWCAMERA = 119;

    /**
     * Internal id 120; (120 - 1) / 50 = 2, and view_campaign yields ViewCampaignBinding.
     */
    private static final int LAYOUT_VIEWCAMPAIGN = 120;

    /**
     * Internal id 122, declared before 121; (122 - 1) / 50 = 2, and view_card_swipeable_menu is
     * built as CardItemBinding2.
     */
    private static final int LAYOUT_VIEWCARDSWIPEABLEMENU = 122;

    /**
     * Internal id 121; (121 - 1) / 50 = 2, and view_car_wash maps to ViewCarWashBinding.
     */
    private static final int LAYOUT_VIEWCARWASH = 121;

    /**
     * Internal id 123, band 2; view_charge_station becomes ChargeStationBinding.
     */
    private static final int LAYOUT_VIEWCHARGESTATION = 123;

    /**
     * Internal id 124; (124 - 1) / 50 = 2, so its case in internalGetViewDataBinding2 builds the
     * binding class that shares its layout's stem.
     */
    private static final int LAYOUT_VIEWCOMMONLOTTIEDIALOG = 124;

    /**
     * Internal id 125 in band 2; view_conditional resolves to ViewConditionalBinding.
     */
    private static final int LAYOUT_VIEWCONDITIONAL = 125;

    /**
     * Internal id 126; (126 - 1) / 50 = 2, and view_custom_generic_alert_dialog is built as
     * CustomAlertDialogBinding.
     */
    private static final int LAYOUT_VIEWCUSTOMGENERICALERTDIALOG = 126;

    /**
     * Internal id 127, band 2; view_discount_banner maps to ViewDiscountBannerBinding.
     */
    private static final int LAYOUT_VIEWDISCOUNTBANNER = 127;

    /**
     * Internal id 128; (128 - 1) / 50 = 2, and view_drive_score becomes ViewDriveScoreBinding.
     */
    private static final int LAYOUT_VIEWDRIVESCORE = 128;

    /**
     * Internal id 129 in band 2; view_drive_score_bar yields ViewDriveScoreBarBinding.
     */
    private static final int LAYOUT_VIEWDRIVESCOREBAR = 129;

    /**
     * Internal id 130; (130 - 1) / 50 = 2, and view_drive_score_bar_level is built as
     * ViewDriveScoreBarLevelBinding.
     */
    private static final int LAYOUT_VIEWDRIVESCOREBARLEVEL = 130;

    /**
     * Internal id 131, band 2; view_drive_score_dialog becomes ConditionalIconDialogBinding rather
     * than a drive-score class.
     */
    private static final int LAYOUT_VIEWDRIVESCOREDIALOG = 131;

    /**
     * Internal id 132; (132 - 1) / 50 = 2, and view_drive_score_list_item yields
     * ViewDriveScoreListItemBinding.
     */
    private static final int LAYOUT_VIEWDRIVESCORELISTITEM = 132;

    /**
     * Internal id 133 in band 2; view_drop_zone maps to ViewDropZoneBinding.
     */
    private static final int LAYOUT_VIEWDROPZONE = 133;

    /**
     * Internal id 134; (134 - 1) / 50 = 2, and view_error_popup is built as EnabledButtonBinding.
     */
    private static final int LAYOUT_VIEWERRORPOPUP = 134;

    /**
     * Internal id 135, band 2; view_error_popup_dialog becomes DialogContentBinding.
     */
    private static final int LAYOUT_VIEWERRORPOPUPDIALOG = 135;

    /**
     * Internal id 137, declared before 136; (137 - 1) / 50 = 2, and view_featured_card_banner
     * yields ViewFeaturedCardBannerBinding.
     */
    private static final int LAYOUT_VIEWFEATUREDCARDBANNER = 137;

    /**
     * Internal id 136; (136 - 1) / 50 = 2, and view_feature_item is built as
     * FeaturedCardBannerBinding, whose name is close to the class above but which is a different
     * type.
     */
    private static final int LAYOUT_VIEWFEATUREITEM = 136;

    /**
     * Internal id 138 in band 2; view_filter resolves to MapFilterBinding.
     */
    private static final int LAYOUT_VIEWFILTER = 138;

    /**
     * Internal id 139; (139 - 1) / 50 = 2, and view_gas_station becomes ViewGasStationBinding.
     */
    private static final int LAYOUT_VIEWGASSTATION = 139;

    /**
     * Internal id 140, band 2; its case in internalGetViewDataBinding2 builds the binding class
     * that shares its layout's stem.
     */
    private static final int LAYOUT_VIEWGETIRBUTTON = 140;

    /**
     * Internal id 141; (141 - 1) / 50 = 2, and view_holder_address_search yields
     * ViewHolderAddressSearchBinding.
     */
    private static final int LAYOUT_VIEWHOLDERADDRESSSEARCH = 141;

    /**
     * Internal id 142 in band 2; view_holder_card_packages_item maps to
     * ViewHolderCardPackagesItemBinding.
     */
    private static final int LAYOUT_VIEWHOLDERCARDPACKAGESITEM = 142;

    /**
     * Internal id 177, so (177 - 1) / 50 = 3 puts viewholder_cleanliness_tag in block 3 as
     * ViewholderCleanlinessTagBinding, even though it is declared among band 2 ids.
     */
    private static final int LAYOUT_VIEWHOLDERCLEANLINESSTAG = 177;

    /**
     * Internal id 178; (178 - 1) / 50 = 3, and viewholder_debts_item is built in block 3 as
     * ViewholderDebtsItemBinding.
     */
    private static final int LAYOUT_VIEWHOLDERDEBTSITEM = 178;

    /**
     * Internal id 143 is back in band 2 ((143 - 1) / 50 = 2); view_holder_discount_item becomes
     * RentHistoryDetailBinding.
     */
    private static final int LAYOUT_VIEWHOLDERDISCOUNTITEM = 143;

    /**
     * Internal id 144; (144 - 1) / 50 = 2, and view_holder_installment_item yields
     * ViewHolderInstallmentItemBinding.
     */
    private static final int LAYOUT_VIEWHOLDERINSTALLMENTITEM = 144;

    /**
     * Internal id 179, band 3; viewholder_invited_item maps to ViewholderInvitedItemBinding.
     */
    private static final int LAYOUT_VIEWHOLDERINVITEDITEM = 179;

    /**
     * Internal id 180; (180 - 1) / 50 = 3, and viewholder_language_item is built as
     * LanguageItemBinding.
     */
    private static final int LAYOUT_VIEWHOLDERLANGUAGEITEM = 180;

    /**
     * Internal id 181 in band 3; viewholder_list_card_item becomes CardItemBinding, not the
     * CardItemBinding2 used for id 122.
     */
    private static final int LAYOUT_VIEWHOLDERLISTCARDITEM = 181;

    /**
     * Internal id 182; (182 - 1) / 50 = 3, and viewholder_packages_item yields
     * ViewholderPackagesItemBinding.
     */
    private static final int LAYOUT_VIEWHOLDERPACKAGESITEM = 182;

    /**
     * Internal id 183, band 3; viewholder_payment_history_item maps to
     * ViewholderPaymentHistoryItemBinding.
     */
    private static final int LAYOUT_VIEWHOLDERPAYMENTHISTORYITEM = 183;

    /**
     * Internal id 184; (184 - 1) / 50 = 3, and viewholder_payment_method_corporate_item resolves
     * to ViewholderPaymentMethodCorporateItemBinding.
     */
    private static final int LAYOUT_VIEWHOLDERPAYMENTMETHODCORPORATEITEM = 184;

    /**
     * Internal id 185 in band 3; viewholder_payment_method_user_item is built as
     * PaymentMethodSwipeBinding.
     */
    private static final int LAYOUT_VIEWHOLDERPAYMENTMETHODUSERITEM = 185;

    /**
     * Internal id 186; (186 - 1) / 50 = 3, and viewholder_profile_item_header becomes
     * ProfileStatusBinding.
     */
    private static final int LAYOUT_VIEWHOLDERPROFILEITEMHEADER = 186;

    /**
     * Internal id 187, band 3; viewholder_profile_item_option yields
     * ViewholderProfileItemOptionBinding.
     */
    private static final int LAYOUT_VIEWHOLDERPROFILEITEMOPTION = 187;

    /**
     * Internal id 188; (188 - 1) / 50 = 3, and viewholder_reason_item maps to
     * CancelReasonItemBinding.
     */
    private static final int LAYOUT_VIEWHOLDERREASONITEM = 188;

    /**
     * Internal id 189 in band 3; viewholder_rental_collection_item is built as
     * RentHistoryItemBinding.
     */
    private static final int LAYOUT_VIEWHOLDERRENTALCOLLECTIONITEM = 189;

    /**
     * Internal id 190; (190 - 1) / 50 = 3, and viewholder_rental_invoices_item becomes
     * ViewholderRentalInvoicesItemBinding.
     */
    private static final int LAYOUT_VIEWHOLDERRENTALINVOICESITEM = 190;

    /**
     * Internal id 191, band 3; viewholder_rental_items_item yields
     * ViewholderRentalItemsItemBinding.
     */
    private static final int LAYOUT_VIEWHOLDERRENTALITEMSITEM = 191;

    /**
     * Internal id 145 is in band 2 ((145 - 1) / 50 = 2), though it is declared among band 3 ids;
     * view_holder_route_suggest becomes ImageTextBinding.
     */
    private static final int LAYOUT_VIEWHOLDERROUTESUGGEST = 145;

    /**
     * Internal id 192; (192 - 1) / 50 = 3, and viewholder_swipe_card_list is built as
     * ViewholderSwipeCardListBinding.
     */
    private static final int LAYOUT_VIEWHOLDERSWIPECARDLIST = 192;

    /**
     * Internal id 193 in band 3; viewholder_swipe_list maps to AddressSwipeBinding.
     */
    private static final int LAYOUT_VIEWHOLDERSWIPELIST = 193;

    /**
     * Internal id 194; (194 - 1) / 50 = 3, and viewholder_usage_tips becomes TipsBinding.
     */
    private static final int LAYOUT_VIEWHOLDERUSAGETIPS = 194;

    /**
     * Internal id 195; (195 - 1) / 50 = 3 hands activity_card_update to
     * internalGetViewDataBinding3, away from the other activities, where it becomes
     * ActivityCardUpdateBinding.
     */
    private static final int LAYOUT_ACTIVITYCARDUPDATE = 195;

    /**
     * Internal id 231 skips 197 to 230, none of which any constant uses; (231 - 1) / 50 = 4 sends
     * activity_add_payment to internalGetViewDataBinding4 as unnamed.ActivityAddPaymentBinding.
     */
    private static final int LAYOUT_ACTIVITYADDPAYMENT = 231;

    /**
     * Internal id 232; (232 - 1) / 50 = 4, and activity_add_address is built as
     * unnamed.ActivityAddAddressBinding.
     */
    private static final int LAYOUT_ACTIVITYADDADDRESS = 232;

    /**
     * Internal id 233 in band 4; activity_add_card becomes the ActivityAddCardBinding from the
     * databinding subpackage of this class's own package.
     */
    private static final int LAYOUT_ACTIVITYADDCARD = 233;

    /**
     * Internal id 234; (234 - 1) / 50 = 4, and activity_cards yields unnamed.ActivityCardsBinding.
     */
    private static final int LAYOUT_ACTIVITYCARDS = 234;

    /**
     * Internal id 235, band 4; activity_addresses maps to unnamed.ActivityAddressesBinding, a
     * different layout from activity_address at id 1.
     */
    private static final int LAYOUT_ACTIVITYADDRESSES = 235;

    /**
     * Internal id 241 leaves 236 to 240 unused; (241 - 1) / 50 = 4, and activity_add_on_packages
     * is built as unnamed.ActivityAddOnPackagesBinding.
     */
    private static final int LAYOUT_ACTIVITYADDONPACKAGES = 241;

    /**
     * Internal id 146 is back in band 2 ((146 - 1) / 50 = 2); view_holder_vehicle_package yields
     * ViewHolderVehiclePackageBinding.
     */
    private static final int LAYOUT_VIEWHOLDERVEHICLEPACKAGE = 146;

    /**
     * Internal id 147; (147 - 1) / 50 = 2, and view_inrent is built as PackageDetailsBinding2.
     */
    private static final int LAYOUT_VIEWINRENT = 147;

    /**
     * Internal id 148, band 2; view_loading becomes ProgressBarBinding, separate from
     * view_progress at 160.
     */
    private static final int LAYOUT_VIEWLOADING = 148;

    /**
     * Internal id 149; (149 - 1) / 50 = 2, so its case in internalGetViewDataBinding2 builds the
     * binding class named after its layout.
     */
    private static final int LAYOUT_VIEWLOTTIEDIALOGWITHDESC = 149;

    /**
     * Internal id 150 closes band 2: (150 - 1) / 50 = 2, so view_map is built in
     * internalGetViewDataBinding2 as ViewMapBinding.
     */
    private static final int LAYOUT_VIEWMAP = 150;

    /**
     * Internal id 151 opens band 3 because (151 - 1) / 50 = 3; view_map_marker becomes
     * ViewMapMarkerBinding in internalGetViewDataBinding3.
     */
    private static final int LAYOUT_VIEWMAPMARKER = 151;

    /**
     * Internal id 152; (152 - 1) / 50 = 3, and view_modal_close_button yields
     * ViewModalCloseButtonBinding.
     */
    private static final int LAYOUT_VIEWMODALCLOSEBUTTON = 152;

    /**
     * Internal id 153 in band 3; view_notifications is built as NotificationItemBindingImpl.
     */
    private static final int LAYOUT_VIEWNOTIFICATIONS = 153;

    /**
     * Internal id 154; (154 - 1) / 50 = 3, and view_package_price_detail maps to
     * ViewPackagePriceDetailBinding.
     */
    private static final int LAYOUT_VIEWPACKAGEPRICEDETAIL = 154;

    /**
     * Internal id 155, band 3; view_package_pricing becomes PackagePriceBinding.
     */
    private static final int LAYOUT_VIEWPACKAGEPRICING = 155;

    /**
     * Internal id 196 is the highest value in band 3 ((196 - 1) / 50 = 3); activity_packages is
     * built as ActivityPackagesBinding.
     */
    private static final int LAYOUT_ACTIVITYPACKAGES = 196;

    /**
     * Internal id 247; (247 - 1) / 50 = 4, and fragment_settings is built in
     * internalGetViewDataBinding4 as unnamed.FragmentSettingsBinding.
     */
    private static final int LAYOUT_FRAGMENTSETTINGS = 247;

    /**
     * Internal id 248, band 4; fragment_about becomes unnamed.FragmentAboutBinding.
     */
    private static final int LAYOUT_FRAGMENTABOUT = 248;

    /**
     * Internal id 249 is the largest value declared; (249 - 1) / 50 = 4, and fragment_help_support
     * yields unnamed.HelpSupportBinding. A value of 251 or more would give 5 and match no block.
     */
    private static final int LAYOUT_FRAGMENTHELPSUPPORT = 249;

    /**
     * Internal id 156, band 3 again; view_park maps to ViewParkBinding.
     */
    private static final int LAYOUT_VIEWPARK = 156;

    /**
     * Internal id 157; (157 - 1) / 50 = 3, and view_payment_method_user_swipeable_item is built as
     * ViewPaymentMethodUserSwipeableItemBinding.
     */
    private static final int LAYOUT_VIEWPAYMENTMETHODUSERSWIPEABLEITEM = 157;

    /**
     * Internal id 158 in band 3; view_payment_method_user_swipeable_menu becomes
     * PaymentItemBindingImpl.
     */
    private static final int LAYOUT_VIEWPAYMENTMETHODUSERSWIPEABLEMENU = 158;

    /**
     * Internal id 159; (159 - 1) / 50 = 3, and view_pre_rent_optional_photo yields
     * ViewPreRentOptionalPhotoBinding.
     */
    private static final int LAYOUT_VIEWPRERENTOPTIONALPHOTO = 159;

    /**
     * Internal id 160, band 3; view_progress maps to ViewProgressBinding.
     */
    private static final int LAYOUT_VIEWPROGRESS = 160;

    /**
     * Internal id 161; (161 - 1) / 50 = 3, and view_radar is built as RadarFragmentBinding.
     */
    private static final int LAYOUT_VIEWRADAR = 161;

    /**
     * Internal id 162 in band 3; view_raf_banner becomes ViewRafBannerBinding.
     */
    private static final int LAYOUT_VIEWRAFBANNER = 162;

    /**
     * Internal id 163; (163 - 1) / 50 = 3, and view_rent_discount_item yields
     * FeaturedCardBannerBinding2.
     */
    private static final int LAYOUT_VIEWRENTDISCOUNTITEM = 163;

    /**
     * Internal id 164, band 3; view_rent_history maps to ViewRentHistoryBinding.
     */
    private static final int LAYOUT_VIEWRENTHISTORY = 164;

    /**
     * Internal id 165; (165 - 1) / 50 = 3, and view_rent_state_item is built as
     * RentStateSummaryBindingImpl.
     */
    private static final int LAYOUT_VIEWRENTSTATEITEM = 165;

    /**
     * Internal id 166 in band 3; view_selected_map_marker becomes ViewSelectedMapMarkerBinding.
     */
    private static final int LAYOUT_VIEWSELECTEDMAPMARKER = 166;

    /**
     * Internal id 167; (167 - 1) / 50 = 3, and view_sky_button yields ButtonProgressBinding.
     */
    private static final int LAYOUT_VIEWSKYBUTTON = 167;

    /**
     * Internal id 168, band 3; view_toast is built as ItemInfoBinding.
     */
    private static final int LAYOUT_VIEWTOAST = 168;

    /**
     * Internal id 169; (169 - 1) / 50 = 3, and view_toolbar maps to ItemBindingImpl, while
     * ToolbarNavBinding belongs to activity_address.
     */
    private static final int LAYOUT_VIEWTOOLBAR = 169;

    /**
     * Internal id 170 in band 3; view_vehicle becomes VehicleDetailSheetBindingImpl.
     */
    private static final int LAYOUT_VIEWVEHICLE = 170;

    /**
     * Internal id 171; (171 - 1) / 50 = 3, and view_vehicle_list yields ViewVehicleListBinding.
     */
    private static final int LAYOUT_VIEWVEHICLELIST = 171;

    /**
     * Internal id 172, band 3; view_vehicle_list_price_item is built as VehiclePricesBinding.
     */
    private static final int LAYOUT_VIEWVEHICLELISTPRICEITEM = 172;

    /**
     * Internal id 173; (173 - 1) / 50 = 3, and view_vehicle_search_item maps to
     * ViewVehicleSearchItemBinding.
     */
    private static final int LAYOUT_VIEWVEHICLESEARCHITEM = 173;

    /**
     * Internal id 174 in band 3; view_vehicle_search_slider becomes VehicleSearchFragmentBinding.
     */
    private static final int LAYOUT_VIEWVEHICLESEARCHSLIDER = 174;

    /**
     * Internal id 175; (175 - 1) / 50 = 3, and view_waiting_vehicle yields RentStateBinding.
     */
    private static final int LAYOUT_VIEWWAITINGVEHICLE = 175;

    /**
     * Internal id 176, band 3; view_waiting_vehicle_alert is built as TitleMessageBinding, and the
     * viewholder_ ids continue from 177.
     */
    private static final int LAYOUT_VIEWWAITINGVEHICLEALERT = 176;

    /**
     * Maps the R.layout values the runtime passes in to the internal ids above. SparseIntArray.get
     * returns 0 for a missing key, and getDataBinder reads that as an unknown layout, so no
     * internal id may ever be 0. The 194 is only an initial capacity; further puts grow the arrays
     * instead of failing.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(194);

    static {
        // Each put takes the R.layout value as key and the internal id as value. SparseIntArray
        // keeps its keys sorted and binary-searches them, so the order of these puts has no effect
        // on lookups; a second put for the same key would replace the first.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcements_detail, LAYOUT_ACTIVITYANNOUNCEMENTSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campaigns, LAYOUT_ACTIVITYCAMPAIGNS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_rent, LAYOUT_ACTIVITYCANCELRENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_main, LAYOUT_ACTIVITYCARDMAIN);
        // activity_card_update is put this early even though its id, 195, belongs to band 3; only
        // the pairing matters, so an entry may sit anywhere in this block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_update, LAYOUT_ACTIVITYCARDUPDATE);
        // The add-payment, add-address, add-card, cards, addresses and add-on-packages layouts
        // take ids 231 to 241, all inside the band that internalGetViewDataBinding4 handles.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_payment, LAYOUT_ACTIVITYADDPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cards, LAYOUT_ACTIVITYCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addresses, LAYOUT_ACTIVITYADDRESSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_on_packages, LAYOUT_ACTIVITYADDONPACKAGES);
        // The remaining activity layouts follow with ids 7 to 25, in the same order as their
        // constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cleanliness_rating, LAYOUT_ACTIVITYCLEANLINESSRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debt_payment, LAYOUT_ACTIVITYDEBTPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debts, LAYOUT_ACTIVITYDEBTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_end_rent_flow, LAYOUT_ACTIVITYENDRENTFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feature_car, LAYOUT_ACTIVITYFEATURECAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_payment, LAYOUT_ACTIVITYLISTPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_aggrement, LAYOUT_ACTIVITYMEMBERSHIPAGGREMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prelogin, LAYOUT_ACTIVITYPRELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_flow, LAYOUT_ACTIVITYPROFILEFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raf_detail, LAYOUT_ACTIVITYRAFDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rent_detail, LAYOUT_ACTIVITYRENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr_code, LAYOUT_ACTIVITYSCANQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_zone, LAYOUT_ACTIVITYSERVICEZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_rent_flow, LAYOUT_ACTIVITYSTARTRENTFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_card_fragment, LAYOUT_ADDCARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_campaign, LAYOUT_DIALOGFRAGMENTCAMPAIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_walkthrough, LAYOUT_DIALOGFRAGMENTWALKTHROUGH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        // fragment_add_update_address takes id 30 and is put ahead of fragment_address_list (31)
        // and fragment_address_search (32), so here the puts run in numeric order while the
        // constants do not.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_update_address, LAYOUT_FRAGMENTADDUPDATEADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_search, LAYOUT_FRAGMENTADDRESSSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement_and_permission, LAYOUT_FRAGMENTAGREEMENTANDPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcements, LAYOUT_FRAGMENTANNOUNCEMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approve_email, LAYOUT_FRAGMENTAPPROVEEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_detail, LAYOUT_FRAGMENTBALANCEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign, LAYOUT_FRAGMENTCAMPAIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_detail, LAYOUT_FRAGMENTCAMPAIGNDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_onboarding, LAYOUT_FRAGMENTCANCELONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_rent_photo, LAYOUT_FRAGMENTCANCELRENTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_rental_summary, LAYOUT_FRAGMENTCARRENTALSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checklist, LAYOUT_FRAGMENTCHECKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checklist_page, LAYOUT_FRAGMENTCHECKLISTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cleanliness_photo, LAYOUT_FRAGMENTCLEANLINESSPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cleanliness_rating, LAYOUT_FRAGMENTCLEANLINESSRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_rent, LAYOUT_FRAGMENTCONFIRMRENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulations_auth, LAYOUT_FRAGMENTCONGRATULATIONSAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_list_main, LAYOUT_FRAGMENTCONTROLLISTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_damage, LAYOUT_FRAGMENTCURRENTDAMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_camera, LAYOUT_FRAGMENTDAMAGECAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_photo, LAYOUT_FRAGMENTDAMAGEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_photo_preview, LAYOUT_FRAGMENTDAMAGEPHOTOPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_report, LAYOUT_FRAGMENTDAMAGEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_camera, LAYOUT_FRAGMENTDRIVERCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_licence_and_informations, LAYOUT_FRAGMENTDRIVERLICENCEANDINFORMATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email, LAYOUT_FRAGMENTEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_example_photos, LAYOUT_FRAGMENTEXAMPLEPHOTOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gsm, LAYOUT_FRAGMENTGSM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inform_user, LAYOUT_FRAGMENTINFORMUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installment_options, LAYOUT_FRAGMENTINSTALLMENTOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invited, LAYOUT_FRAGMENTINVITED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_info, LAYOUT_FRAGMENTMEMBERSHIPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_door, LAYOUT_FRAGMENTOPENDOOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_packages, LAYOUT_FRAGMENTPACKAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_rent_camera, LAYOUT_FRAGMENTPRERENTCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prerent_photo, LAYOUT_FRAGMENTPRERENTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privileges, LAYOUT_FRAGMENTPRIVILEGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redirect_to_web_page, LAYOUT_FRAGMENTREDIRECTTOWEBPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rent_damage_report, LAYOUT_FRAGMENTRENTDAMAGEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rent_finish_onboarding, LAYOUT_FRAGMENTRENTFINISHONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rent_finish_photo, LAYOUT_FRAGMENTRENTFINISHPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rent_history, LAYOUT_FRAGMENTRENTHISTORY);
        // fragment_rental_invoices carries id 85, between fragment_rent_history (84) and
        // fragment_route_suggest (86); (85 - 1) / 50 = 1 keeps its case in
        // internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_invoices, LAYOUT_FRAGMENTRENTALINVOICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_suggest, LAYOUT_FRAGMENTROUTESUGGEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_card, LAYOUT_FRAGMENTSCANCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section_1, LAYOUT_FRAGMENTSECTION1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section_2, LAYOUT_FRAGMENTSECTION2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section_3, LAYOUT_FRAGMENTSECTION3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_onboarding, LAYOUT_FRAGMENTSLIDEONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_onboarding_page, LAYOUT_FRAGMENTSLIDEONBOARDINGPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_for_me, LAYOUT_FRAGMENTSPECIALFORME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_rent_flow, LAYOUT_FRAGMENTSTARTRENTFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_rental_summary, LAYOUT_FRAGMENTSTARTRENTALSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_payment_method, LAYOUT_FRAGMENTUPDATEPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usage_times, LAYOUT_FRAGMENTUSAGETIMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usage_tips, LAYOUT_FRAGMENTUSAGETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_detail, LAYOUT_FRAGMENTVEHICLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_list, LAYOUT_FRAGMENTVEHICLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_camera, LAYOUT_FRAGMENTVIDEOCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_onboarding, LAYOUT_FRAGMENTVIDEOONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_upload, LAYOUT_FRAGMENTVIDEOUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_upload_item, LAYOUT_IMAGEUPLOADITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gm_places_action_group_view, LAYOUT_LAYOUTGMPLACESACTIONGROUPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_card_fragment, LAYOUT_LISTCARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_collection_fragment, LAYOUT_RENTALCOLLECTIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_items_fragment, LAYOUT_RENTALITEMSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_bottom_sheet, LAYOUT_SPINNERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_swipeable_item, LAYOUT_VIEWADDRESSSWIPEABLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_swipeable_menu, LAYOUT_VIEWADDRESSSWIPEABLEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_announcements, LAYOUT_VIEWANNOUNCEMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_balance_detail_list_item, LAYOUT_VIEWBALANCEDETAILLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basic_campaign, LAYOUT_VIEWBASICCAMPAIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_camera, LAYOUT_VIEWCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_campaign, LAYOUT_VIEWCAMPAIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_car_wash, LAYOUT_VIEWCARWASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_swipeable_menu, LAYOUT_VIEWCARDSWIPEABLEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_charge_station, LAYOUT_VIEWCHARGESTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_lottie_dialog, LAYOUT_VIEWCOMMONLOTTIEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conditional, LAYOUT_VIEWCONDITIONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_generic_alert_dialog, LAYOUT_VIEWCUSTOMGENERICALERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_discount_banner, LAYOUT_VIEWDISCOUNTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drive_score, LAYOUT_VIEWDRIVESCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drive_score_bar, LAYOUT_VIEWDRIVESCOREBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drive_score_bar_level, LAYOUT_VIEWDRIVESCOREBARLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drive_score_dialog, LAYOUT_VIEWDRIVESCOREDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drive_score_list_item, LAYOUT_VIEWDRIVESCORELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drop_zone, LAYOUT_VIEWDROPZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_popup, LAYOUT_VIEWERRORPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_popup_dialog, LAYOUT_VIEWERRORPOPUPDIALOG);
        // view_feature_item (136) is put before view_featured_card_banner (137), the reverse of
        // their declaration order above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feature_item, LAYOUT_VIEWFEATUREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_featured_card_banner, LAYOUT_VIEWFEATUREDCARDBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter, LAYOUT_VIEWFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gas_station, LAYOUT_VIEWGASSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_getir_button, LAYOUT_VIEWGETIRBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_address_search, LAYOUT_VIEWHOLDERADDRESSSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_card_packages_item, LAYOUT_VIEWHOLDERCARDPACKAGESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_discount_item, LAYOUT_VIEWHOLDERDISCOUNTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_installment_item, LAYOUT_VIEWHOLDERINSTALLMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_route_suggest, LAYOUT_VIEWHOLDERROUTESUGGEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_vehicle_package, LAYOUT_VIEWHOLDERVEHICLEPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inrent, LAYOUT_VIEWINRENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lottie_dialog_with_desc, LAYOUT_VIEWLOTTIEDIALOGWITHDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map, LAYOUT_VIEWMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_marker, LAYOUT_VIEWMAPMARKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_modal_close_button, LAYOUT_VIEWMODALCLOSEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notifications, LAYOUT_VIEWNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_package_price_detail, LAYOUT_VIEWPACKAGEPRICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_package_pricing, LAYOUT_VIEWPACKAGEPRICING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_park, LAYOUT_VIEWPARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_method_user_swipeable_item, LAYOUT_VIEWPAYMENTMETHODUSERSWIPEABLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_method_user_swipeable_menu, LAYOUT_VIEWPAYMENTMETHODUSERSWIPEABLEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pre_rent_optional_photo, LAYOUT_VIEWPRERENTOPTIONALPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress, LAYOUT_VIEWPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radar, LAYOUT_VIEWRADAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_raf_banner, LAYOUT_VIEWRAFBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rent_discount_item, LAYOUT_VIEWRENTDISCOUNTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rent_history, LAYOUT_VIEWRENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rent_state_item, LAYOUT_VIEWRENTSTATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selected_map_marker, LAYOUT_VIEWSELECTEDMAPMARKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sky_button, LAYOUT_VIEWSKYBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toast, LAYOUT_VIEWTOAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle, LAYOUT_VIEWVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_list, LAYOUT_VIEWVEHICLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_list_price_item, LAYOUT_VIEWVEHICLELISTPRICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_search_item, LAYOUT_VIEWVEHICLESEARCHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_search_slider, LAYOUT_VIEWVEHICLESEARCHSLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_waiting_vehicle, LAYOUT_VIEWWAITINGVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_waiting_vehicle_alert, LAYOUT_VIEWWAITINGVEHICLEALERT);
        // The viewholder_ layouts take ids 177 to 194, in the same band as ids 151 to 176, so
        // internalGetViewDataBinding3 builds all of them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_cleanliness_tag, LAYOUT_VIEWHOLDERCLEANLINESSTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_debts_item, LAYOUT_VIEWHOLDERDEBTSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_invited_item, LAYOUT_VIEWHOLDERINVITEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_language_item, LAYOUT_VIEWHOLDERLANGUAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_list_card_item, LAYOUT_VIEWHOLDERLISTCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_packages_item, LAYOUT_VIEWHOLDERPACKAGESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_payment_history_item, LAYOUT_VIEWHOLDERPAYMENTHISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_payment_method_corporate_item, LAYOUT_VIEWHOLDERPAYMENTMETHODCORPORATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_payment_method_user_item, LAYOUT_VIEWHOLDERPAYMENTMETHODUSERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_profile_item_header, LAYOUT_VIEWHOLDERPROFILEITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_profile_item_option, LAYOUT_VIEWHOLDERPROFILEITEMOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_reason_item, LAYOUT_VIEWHOLDERREASONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_rental_collection_item, LAYOUT_VIEWHOLDERRENTALCOLLECTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_rental_invoices_item, LAYOUT_VIEWHOLDERRENTALINVOICESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_rental_items_item, LAYOUT_VIEWHOLDERRENTALITEMSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_swipe_card_list, LAYOUT_VIEWHOLDERSWIPECARDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_swipe_list, LAYOUT_VIEWHOLDERSWIPELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_usage_tips, LAYOUT_VIEWHOLDERUSAGETIPS);
        // activity_packages gets 196, and (196 - 1) / 50 = 3, so it is handled in block 3 next to
        // the viewholder layouts rather than with the activities near the top.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_packages, LAYOUT_ACTIVITYPACKAGES);
        // The last three entries jump to 247, 248 and 249; (247 - 1) / 50 = 4 places them in
        // internalGetViewDataBinding4 with the 231 to 241 activities.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_support, LAYOUT_FRAGMENTHELPSUPPORT);
    }

    /**
     * Builds the binding for internal ids 1 to 50, the band that (id - 1) / 50 = 0 selects in
     * getDataBinder. Each case compares the root tag with the single string its layout accepts. On
     * a match it constructs the binding class around the same view and component getDataBinder
     * received. On a mismatch it throws IllegalArgumentException naming the layout and the
     * received tag. A case placed in the wrong block is never reached, because only ids of this
     * band are passed here.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // internalId is already a translated value from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout
        // value, so the cases are keyed by the LAYOUT_ constants.
        switch(internalId) {
            // First id of the band; (1 - 1) / 50 = 0.
            case LAYOUT_ACTIVITYADDRESS: {
                // The string literal sits on the left, so a tag of another type simply compares
                // false, and the tag was already checked for null; only this exact string lets the
                // binding be built.
                if ("layout/activity_address_0".equals(tag)) {
                    return new ToolbarNavBinding(view, component);
                }
                // Any other tag ends here and no binding is created; the message gives the
                // expected layout and the received value. Throwing instead of returning null keeps
                // a wrong tag from looking like an unknown layout.
                throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYANNOUNCEMENTSDETAIL: {
                if ("layout/activity_announcements_detail_0".equals(tag)) {
                    return new ActivityAnnouncementsDetailBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_announcements_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAUTH: {
                if ("layout/activity_auth_0".equals(tag)) {
                    return new ActivityAuthBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCAMPAIGNS: {
                if ("layout/activity_campaigns_0".equals(tag)) {
                    return new ActivityCampaignsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_campaigns is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCANCELRENT: {
                if ("layout/activity_cancel_rent_0".equals(tag)) {
                    return new ActivityCancelRentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_cancel_rent is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCARDMAIN: {
                if ("layout/activity_card_main_0".equals(tag)) {
                    return new ActivityCardMainBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_card_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCLEANLINESSRATING: {
                if ("layout/activity_cleanliness_rating_0".equals(tag)) {
                    return new ActivityCleanlinessRatingBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_cleanliness_rating is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDEBTPAYMENT: {
                if ("layout/activity_debt_payment_0".equals(tag)) {
                    return new FragmentDebtPaymentBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_debt_payment is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDEBTS: {
                if ("layout/activity_debts_0".equals(tag)) {
                    return new PaymentEmptyStateBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_debts is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYENDRENTFLOW: {
                if ("layout/activity_end_rent_flow_0".equals(tag)) {
                    return new ActivityEndRentFlowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_end_rent_flow is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFEATURECAR: {
                if ("layout/activity_feature_car_0".equals(tag)) {
                    return new ActivityFeatureCarBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_feature_car is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYLISTPAYMENT: {
                if ("layout/activity_list_payment_0".equals(tag)) {
                    return new ActivityListPaymentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_list_payment is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMEMBERSHIPAGGREMENT: {
                if ("layout/activity_membership_aggrement_0".equals(tag)) {
                    return new ActivityMembershipAggrementBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_membership_aggrement is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYORDER: {
                if ("layout/activity_order_0".equals(tag)) {
                    return new OrderSummaryBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPAYMENTHISTORY: {
                if ("layout/activity_payment_history_0".equals(tag)) {
                    return new PaymentHistoryBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPAYMENTMETHOD: {
                if ("layout/activity_payment_method_0".equals(tag)) {
                    return new PaymentMethodBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPRELOGIN: {
                if ("layout/activity_prelogin_0".equals(tag)) {
                    return new PreloginNavBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_prelogin is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPREVIEW: {
                if ("layout/activity_preview_0".equals(tag)) {
                    return new ActivityPreviewBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPROFILEFLOW: {
                if ("layout/activity_profile_flow_0".equals(tag)) {
                    return new ActivityProfileFlowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_profile_flow is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYRAFDETAIL: {
                if ("layout/activity_raf_detail_0".equals(tag)) {
                    return new ActivityRafDetailBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_raf_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYRENTDETAIL: {
                if ("layout/activity_rent_detail_0".equals(tag)) {
                    return new RentDetailBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_rent_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSCANQRCODE: {
                if ("layout/activity_scan_qr_code_0".equals(tag)) {
                    return new ActivityScanQrCodeBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSERVICEZONE: {
                if ("layout/activity_service_zone_0".equals(tag)) {
                    return new ActivityServiceZoneBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_service_zone is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSTARTRENTFLOW: {
                if ("layout/activity_start_rent_flow_0".equals(tag)) {
                    return new ActivityStartRentFlowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_start_rent_flow is invalid. Received: " + tag);
            }
            case LAYOUT_ADDCARDFRAGMENT: {
                if ("layout/add_card_fragment_0".equals(tag)) {
                    return new CardAddBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for add_card_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGFRAGMENTCAMPAIGN: {
                if ("layout/dialog_fragment_campaign_0".equals(tag)) {
                    return new CampaignPermissionBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_campaign is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGFRAGMENTWALKTHROUGH: {
                if ("layout/dialog_fragment_walkthrough_0".equals(tag)) {
                    return new DialogFragmentWalkthroughBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_walkthrough is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTACCOUNT: {
                if ("layout/fragment_account_0".equals(tag)) {
                    return new FragmentAccountBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADDUPDATEADDRESS: {
                if ("layout/fragment_add_update_address_0".equals(tag)) {
                    return new FragmentAddUpdateAddressBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_add_update_address is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADDRESSLIST: {
                if ("layout/fragment_address_list_0".equals(tag)) {
                    return new AddressListItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADDRESSSEARCH: {
                if ("layout/fragment_address_search_0".equals(tag)) {
                    return new AddressPickerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_address_search is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAGREEMENTANDPERMISSION: {
                if ("layout/fragment_agreement_and_permission_0".equals(tag)) {
                    return new FragmentAgreementAndPermissionBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_agreement_and_permission is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTANNOUNCEMENTS: {
                if ("layout/fragment_announcements_0".equals(tag)) {
                    return new FragmentAnnouncementsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_announcements is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAPPROVEEMAIL: {
                if ("layout/fragment_approve_email_0".equals(tag)) {
                    return new FragmentApproveEmailBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_approve_email is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBALANCEDETAIL: {
                if ("layout/fragment_balance_detail_0".equals(tag)) {
                    return new FragmentBalanceDetailBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_balance_detail is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCAMPAIGN: {
                if ("layout/fragment_campaign_0".equals(tag)) {
                    return new FragmentCampaignBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_campaign is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCAMPAIGNDETAIL: {
                if ("layout/fragment_campaign_detail_0".equals(tag)) {
                    return new FragmentCampaignDetailBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_campaign_detail is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCANCELONBOARDING: {
                if ("layout/fragment_cancel_onboarding_0".equals(tag)) {
                    return new CancelFragmentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_cancel_onboarding is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCANCELRENTPHOTO: {
                if ("layout/fragment_cancel_rent_photo_0".equals(tag)) {
                    return new CameraControlsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_cancel_rent_photo is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCARRENTALSUMMARY: {
                if ("layout/fragment_car_rental_summary_0".equals(tag)) {
                    return new FragmentCarRentalSummaryBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_car_rental_summary is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHECKLIST: {
                if ("layout/fragment_checklist_0".equals(tag)) {
                    return new FragmentChecklistBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_checklist is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHECKLISTPAGE: {
                if ("layout/fragment_checklist_page_0".equals(tag)) {
                    return new FragmentChecklistPageBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_checklist_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCLEANLINESSPHOTO: {
                if ("layout/fragment_cleanliness_photo_0".equals(tag)) {
                    return new CleanlinessBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_cleanliness_photo is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCLEANLINESSRATING: {
                if ("layout/fragment_cleanliness_rating_0".equals(tag)) {
                    return new FragmentCleanlinessRatingBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_cleanliness_rating is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCONFIRMRENT: {
                if ("layout/fragment_confirm_rent_0".equals(tag)) {
                    return new FragmentConfirmRentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_confirm_rent is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCONGRATULATIONSAUTH: {
                if ("layout/fragment_congratulations_auth_0".equals(tag)) {
                    return new FragmentCongratulationsAuthBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_congratulations_auth is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCONTROLLISTMAIN: {
                if ("layout/fragment_control_list_main_0".equals(tag)) {
                    return new EndRentControlBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_control_list_main is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCURRENTDAMAGE: {
                if ("layout/fragment_current_damage_0".equals(tag)) {
                    return new CurrentDamageBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_current_damage is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDAMAGECAMERA: {
                if ("layout/fragment_damage_camera_0".equals(tag)) {
                    return new FragmentDamageCameraBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_damage_camera is invalid. Received: " + tag);
            }
        }
        // Reached only when an id from 1 to 50 has no case above; getDataBinder passes the null
        // straight back to its own caller.
        return null;
    }

    /**
     * Handles ids 51 to 100, where (id - 1) / 50 is 1, with the same compare-tag-then-construct
     * pattern as block 0. Case order inside the switch is free, because Java selects by value, so
     * the out-of-order constants at 85 and 96 still resolve correctly.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch(internalId) {
            // First id of this band: (51 - 1) / 50 = 1.
            case LAYOUT_FRAGMENTDAMAGEPHOTO: {
                if ("layout/fragment_damage_photo_0".equals(tag)) {
                    return new FragmentDamagePhotoBinding(view, component);
                }
                // As in the other blocks, a mismatched tag throws rather than falling through, so
                // the null return below stays reserved for ids without a case.
                throw new IllegalArgumentException("The tag for fragment_damage_photo is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDAMAGEPHOTOPREVIEW: {
                if ("layout/fragment_damage_photo_preview_0".equals(tag)) {
                    return new DamagePhotosPreviewBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_damage_photo_preview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDAMAGEREPORT: {
                if ("layout/fragment_damage_report_0".equals(tag)) {
                    return new ReportDamageBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_damage_report is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDELETEACCOUNT: {
                if ("layout/fragment_delete_account_0".equals(tag)) {
                    return new FragmentDeleteAccountBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDRIVERCAMERA: {
                if ("layout/fragment_driver_camera_0".equals(tag)) {
                    return new FragmentDriverCameraBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_driver_camera is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDRIVERLICENCEANDINFORMATIONS: {
                if ("layout/fragment_driver_licence_and_informations_0".equals(tag)) {
                    return new FragmentDriverInfoBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_driver_licence_and_informations is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEMAIL: {
                if ("layout/fragment_email_0".equals(tag)) {
                    return new EmailBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEXAMPLEPHOTOS: {
                if ("layout/fragment_example_photos_0".equals(tag)) {
                    return new FragmentExamplePhotosBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_example_photos is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFEEDBACK: {
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new ExperienceRatingBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGSM: {
                if ("layout/fragment_gsm_0".equals(tag)) {
                    return new FragmentGsmBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_gsm is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHELP: {
                if ("layout/fragment_help_0".equals(tag)) {
                    return new RecyclerLayoutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINFORMUSER: {
                if ("layout/fragment_inform_user_0".equals(tag)) {
                    return new FragmentInformUserBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_inform_user is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINSTALLMENTOPTIONS: {
                if ("layout/fragment_installment_options_0".equals(tag)) {
                    return new FragmentInstallmentOptionsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_installment_options is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINVITE: {
                if ("layout/fragment_invite_0".equals(tag)) {
                    return new InviteFragmentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINVITED: {
                if ("layout/fragment_invited_0".equals(tag)) {
                    return new InvitedFragmentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_invited is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLANGUAGE: {
                if ("layout/fragment_language_0".equals(tag)) {
                    return new FragmentLanguageBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMAIN: {
                if ("layout/fragment_main_0".equals(tag)) {
                    return new FragmentMainBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMAP: {
                if ("layout/fragment_map_0".equals(tag)) {
                    return new MapFragmentBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMEMBERSHIPINFO: {
                if ("layout/fragment_membership_info_0".equals(tag)) {
                    return new MembershipInfoBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_membership_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTNOTIFICATIONS: {
                if ("layout/fragment_notifications_0".equals(tag)) {
                    return new ProfileNotificationsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTONBOARDING: {
                if ("layout/fragment_onboarding_0".equals(tag)) {
                    return new FragmentOnboardingBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTOPENDOOR: {
                if ("layout/fragment_open_door_0".equals(tag)) {
                    return new FragmentOpenDoorBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_open_door is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTOTP: {
                if ("layout/fragment_otp_0".equals(tag)) {
                    return new FragmentOtpBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPACKAGES: {
                if ("layout/fragment_packages_0".equals(tag)) {
                    return new FragmentPackagesBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_packages is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPRERENTCAMERA: {
                if ("layout/fragment_pre_rent_camera_0".equals(tag)) {
                    return new PreRentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_pre_rent_camera is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPRERENTPHOTO: {
                if ("layout/fragment_prerent_photo_0".equals(tag)) {
                    return new FragmentPrerentPhotoBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_prerent_photo is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPRIVILEGES: {
                if ("layout/fragment_privileges_0".equals(tag)) {
                    return new PrivilegesBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_privileges is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROFILE: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREDIRECTTOWEBPAGE: {
                if ("layout/fragment_redirect_to_web_page_0".equals(tag)) {
                    return new FragmentRedirectToWebPageBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_redirect_to_web_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREGISTER: {
                if ("layout/fragment_register_0".equals(tag)) {
                    return new RegisterBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRENTDAMAGEREPORT: {
                if ("layout/fragment_rent_damage_report_0".equals(tag)) {
                    return new FragmentRentDamageReportBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_rent_damage_report is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRENTFINISHONBOARDING: {
                if ("layout/fragment_rent_finish_onboarding_0".equals(tag)) {
                    return new FragmentRentFinishOnboardingBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_rent_finish_onboarding is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRENTFINISHPHOTO: {
                if ("layout/fragment_rent_finish_photo_0".equals(tag)) {
                    return new DamagePhotoRentBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_rent_finish_photo is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRENTHISTORY: {
                if ("layout/fragment_rent_history_0".equals(tag)) {
                    return new FragmentRentHistoryBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_rent_history is invalid. Received: " + tag);
            }
            // Listed after 81 to 84 here, although its constant is declared before them; the
            // switch matches 85 directly.
            case LAYOUT_FRAGMENTRENTALINVOICES: {
                if ("layout/fragment_rental_invoices_0".equals(tag)) {
                    return new InvoiceListFragmentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_rental_invoices is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTROUTESUGGEST: {
                if ("layout/fragment_route_suggest_0".equals(tag)) {
                    return new SheetBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_route_suggest is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSCANCARD: {
                if ("layout/fragment_scan_card_0".equals(tag)) {
                    return new FragmentScanCardBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_card is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSECTION1: {
                if ("layout/fragment_section_1_0".equals(tag)) {
                    return new VideoTutorialBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_section_1 is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSECTION2: {
                if ("layout/fragment_section_2_0".equals(tag)) {
                    return new FragmentSection2Binding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_section_2 is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSECTION3: {
                if ("layout/fragment_section_3_0".equals(tag)) {
                    return new FragmentSection3Binding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_section_3 is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSLIDEONBOARDING: {
                if ("layout/fragment_slide_onboarding_0".equals(tag)) {
                    return new FragmentSlideOnboardingBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_slide_onboarding is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSLIDEONBOARDINGPAGE: {
                if ("layout/fragment_slide_onboarding_page_0".equals(tag)) {
                    return new FragmentSlideOnboardingPageBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_slide_onboarding_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSPECIALFORME: {
                if ("layout/fragment_special_for_me_0".equals(tag)) {
                    return new FragmentSpecialForMeBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_special_for_me is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSPLASH: {
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new FragmentSplashBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTARTRENTFLOW: {
                if ("layout/fragment_start_rent_flow_0".equals(tag)) {
                    return new FragmentStartRentFlowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_start_rent_flow is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTARTRENTALSUMMARY: {
                if ("layout/fragment_start_rental_summary_0".equals(tag)) {
                    return new FragmentStartRentalSummaryBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_start_rental_summary is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUPDATEPAYMENTMETHOD: {
                if ("layout/fragment_update_payment_method_0".equals(tag)) {
                    return new FragmentUpdatePaymentMethodBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_update_payment_method is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUSAGETIMES: {
                if ("layout/fragment_usage_times_0".equals(tag)) {
                    return new FragmentUsageTimesBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_usage_times is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUSAGETIPS: {
                if ("layout/fragment_usage_tips_0".equals(tag)) {
                    return new SkyButtonItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_usage_tips is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVEHICLEDETAIL: {
                if ("layout/fragment_vehicle_detail_0".equals(tag)) {
                    return new FragmentVehicleDetailBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_detail is invalid. Received: " + tag);
            }
        }
        // Returns null only for an id from 51 to 100 that has no case above.
        return null;
    }

    /**
     * Covers ids 101 to 150 ((101 - 1) / 50 = 2 and (150 - 1) / 50 = 2), including the
     * view_holder_ layouts at 141 to 146, whose constants are scattered among band 3 declarations.
     * Each case follows the same tag check and construction as the other blocks.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch(internalId) {
            // 101 opens the band, while 100 still gives (100 - 1) / 50 = 1 and is handled in block
            // 1.
            case LAYOUT_FRAGMENTVEHICLELIST: {
                if ("layout/fragment_vehicle_list_0".equals(tag)) {
                    return new FragmentVehicleListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVIDEOCAMERA: {
                if ("layout/fragment_video_camera_0".equals(tag)) {
                    return new CameraBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_video_camera is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVIDEOONBOARDING: {
                if ("layout/fragment_video_onboarding_0".equals(tag)) {
                    return new FragmentVideoOnboardingBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_video_onboarding is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVIDEOPLAYER: {
                if ("layout/fragment_video_player_0".equals(tag)) {
                    return new VideoControlsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVIDEOUPLOAD: {
                if ("layout/fragment_video_upload_0".equals(tag)) {
                    return new FragmentVideoUploadBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_video_upload is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWELCOME: {
                if ("layout/fragment_welcome_0".equals(tag)) {
                    return new FragmentWelcomeBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
            }
            case LAYOUT_IMAGEUPLOADITEM: {
                if ("layout/image_upload_item_0".equals(tag)) {
                    return new ImageUploadItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for image_upload_item is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSPINNER: {
                if ("layout/item_spinner_0".equals(tag)) {
                    return new ItemSpinnerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTGMPLACESACTIONGROUPVIEW: {
                if ("layout/layout_gm_places_action_group_view_0".equals(tag)) {
                    return new LayoutGmPlacesActionGroupViewBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_gm_places_action_group_view is invalid. Received: " + tag);
            }
            case LAYOUT_LISTCARDFRAGMENT: {
                if ("layout/list_card_fragment_0".equals(tag)) {
                    return new ListCardFragmentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for list_card_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_RENTALCOLLECTIONFRAGMENT: {
                if ("layout/rental_collection_fragment_0".equals(tag)) {
                    return new RentalCollectionFragmentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for rental_collection_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_RENTALITEMSFRAGMENT: {
                if ("layout/rental_items_fragment_0".equals(tag)) {
                    return new RentalItemsFragmentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for rental_items_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_SPINNERBOTTOMSHEET: {
                if ("layout/spinner_bottom_sheet_0".equals(tag)) {
                    return new SpinnerBottomSheetBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for spinner_bottom_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWADDRESSSWIPEABLEITEM: {
                if ("layout/view_address_swipeable_item_0".equals(tag)) {
                    return new AddressItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_address_swipeable_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWADDRESSSWIPEABLEMENU: {
                if ("layout/view_address_swipeable_menu_0".equals(tag)) {
                    return new ViewAddressSwipeableMenuBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_address_swipeable_menu is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWANNOUNCEMENTS: {
                if ("layout/view_announcements_0".equals(tag)) {
                    return new ViewAnnouncementsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_announcements is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWBALANCEDETAILLISTITEM: {
                if ("layout/view_balance_detail_list_item_0".equals(tag)) {
                    return new ViewBalanceDetailListItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_balance_detail_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWBASICCAMPAIGN: {
                if ("layout/view_basic_campaign_0".equals(tag)) {
                    return new ViewBasicCampaignBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_basic_campaign is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCAMERA: {
                if ("layout/view_camera_0".equals(tag)) {
                    return new CameraPreviewBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_camera is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCAMPAIGN: {
                if ("layout/view_campaign_0".equals(tag)) {
                    return new ViewCampaignBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_campaign is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCARWASH: {
                if ("layout/view_car_wash_0".equals(tag)) {
                    return new ViewCarWashBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_car_wash is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCARDSWIPEABLEMENU: {
                if ("layout/view_card_swipeable_menu_0".equals(tag)) {
                    return new CardItemBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for view_card_swipeable_menu is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCHARGESTATION: {
                if ("layout/view_charge_station_0".equals(tag)) {
                    return new ChargeStationBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_charge_station is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCOMMONLOTTIEDIALOG: {
                if ("layout/view_common_lottie_dialog_0".equals(tag)) {
                    return new ViewCommonLottieDialogBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_common_lottie_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCONDITIONAL: {
                if ("layout/view_conditional_0".equals(tag)) {
                    return new ViewConditionalBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_conditional is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCUSTOMGENERICALERTDIALOG: {
                if ("layout/view_custom_generic_alert_dialog_0".equals(tag)) {
                    return new CustomAlertDialogBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_custom_generic_alert_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWDISCOUNTBANNER: {
                if ("layout/view_discount_banner_0".equals(tag)) {
                    return new ViewDiscountBannerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_discount_banner is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWDRIVESCORE: {
                if ("layout/view_drive_score_0".equals(tag)) {
                    return new ViewDriveScoreBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_drive_score is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWDRIVESCOREBAR: {
                if ("layout/view_drive_score_bar_0".equals(tag)) {
                    return new ViewDriveScoreBarBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_drive_score_bar is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWDRIVESCOREBARLEVEL: {
                if ("layout/view_drive_score_bar_level_0".equals(tag)) {
                    return new ViewDriveScoreBarLevelBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_drive_score_bar_level is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWDRIVESCOREDIALOG: {
                if ("layout/view_drive_score_dialog_0".equals(tag)) {
                    return new ConditionalIconDialogBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_drive_score_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWDRIVESCORELISTITEM: {
                if ("layout/view_drive_score_list_item_0".equals(tag)) {
                    return new ViewDriveScoreListItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_drive_score_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWDROPZONE: {
                if ("layout/view_drop_zone_0".equals(tag)) {
                    return new ViewDropZoneBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_drop_zone is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWERRORPOPUP: {
                if ("layout/view_error_popup_0".equals(tag)) {
                    return new EnabledButtonBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_error_popup is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWERRORPOPUPDIALOG: {
                if ("layout/view_error_popup_dialog_0".equals(tag)) {
                    return new DialogContentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_error_popup_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWFEATUREITEM: {
                if ("layout/view_feature_item_0".equals(tag)) {
                    return new FeaturedCardBannerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_feature_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWFEATUREDCARDBANNER: {
                if ("layout/view_featured_card_banner_0".equals(tag)) {
                    return new ViewFeaturedCardBannerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_featured_card_banner is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWFILTER: {
                if ("layout/view_filter_0".equals(tag)) {
                    return new MapFilterBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_filter is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWGASSTATION: {
                if ("layout/view_gas_station_0".equals(tag)) {
                    return new ViewGasStationBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_gas_station is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWGETIRBUTTON: {
                if ("layout/view_getir_button_0".equals(tag)) {
                    return new ViewGetirButtonBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_getir_button is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERADDRESSSEARCH: {
                if ("layout/view_holder_address_search_0".equals(tag)) {
                    return new ViewHolderAddressSearchBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_address_search is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERCARDPACKAGESITEM: {
                if ("layout/view_holder_card_packages_item_0".equals(tag)) {
                    return new ViewHolderCardPackagesItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_card_packages_item is invalid. Received: " + tag);
            }
            // The binding class here does not follow the layout name, so a caller that casts the
            // result for view_holder_discount_item must use RentHistoryDetailBinding.
            case LAYOUT_VIEWHOLDERDISCOUNTITEM: {
                if ("layout/view_holder_discount_item_0".equals(tag)) {
                    return new RentHistoryDetailBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_discount_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERINSTALLMENTITEM: {
                if ("layout/view_holder_installment_item_0".equals(tag)) {
                    return new ViewHolderInstallmentItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_installment_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERROUTESUGGEST: {
                if ("layout/view_holder_route_suggest_0".equals(tag)) {
                    return new ImageTextBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_route_suggest is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERVEHICLEPACKAGE: {
                if ("layout/view_holder_vehicle_package_0".equals(tag)) {
                    return new ViewHolderVehiclePackageBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_holder_vehicle_package is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWINRENT: {
                if ("layout/view_inrent_0".equals(tag)) {
                    return new PackageDetailsBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for view_inrent is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWLOADING: {
                if ("layout/view_loading_0".equals(tag)) {
                    return new ProgressBarBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWLOTTIEDIALOGWITHDESC: {
                if ("layout/view_lottie_dialog_with_desc_0".equals(tag)) {
                    return new ViewLottieDialogWithDescBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_lottie_dialog_with_desc is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMAP: {
                if ("layout/view_map_0".equals(tag)) {
                    return new ViewMapBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_map is invalid. Received: " + tag);
            }
        }
        // Only an id from 101 to 150 with no case above reaches this null.
        return null;
    }

    /**
     * Serves ids 151 to 200: view_ layouts at 151 to 176, viewholder_ layouts at 177 to 194,
     * activity_card_update at 195 and activity_packages at 196. No constant uses 197 to 200, so
     * those ids never arrive from the lookup table.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch(internalId) {
            // activity_packages (196) is listed first although its id is the highest in this band;
            // the position of a case in the switch has no effect.
            case LAYOUT_ACTIVITYPACKAGES: {
                if ("layout/activity_packages_0".equals(tag)) {
                    return new ActivityPackagesBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_packages is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMAPMARKER: {
                if ("layout/view_map_marker_0".equals(tag)) {
                    return new ViewMapMarkerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_map_marker is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMODALCLOSEBUTTON: {
                if ("layout/view_modal_close_button_0".equals(tag)) {
                    return new ViewModalCloseButtonBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_modal_close_button is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWNOTIFICATIONS: {
                if ("layout/view_notifications_0".equals(tag)) {
                    return new NotificationItemBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for view_notifications is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPACKAGEPRICEDETAIL: {
                if ("layout/view_package_price_detail_0".equals(tag)) {
                    return new ViewPackagePriceDetailBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_package_price_detail is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPACKAGEPRICING: {
                if ("layout/view_package_pricing_0".equals(tag)) {
                    return new PackagePriceBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_package_pricing is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPARK: {
                if ("layout/view_park_0".equals(tag)) {
                    return new ViewParkBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_park is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPAYMENTMETHODUSERSWIPEABLEITEM: {
                if ("layout/view_payment_method_user_swipeable_item_0".equals(tag)) {
                    return new ViewPaymentMethodUserSwipeableItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_payment_method_user_swipeable_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPAYMENTMETHODUSERSWIPEABLEMENU: {
                if ("layout/view_payment_method_user_swipeable_menu_0".equals(tag)) {
                    return new PaymentItemBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for view_payment_method_user_swipeable_menu is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPRERENTOPTIONALPHOTO: {
                if ("layout/view_pre_rent_optional_photo_0".equals(tag)) {
                    return new ViewPreRentOptionalPhotoBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_pre_rent_optional_photo is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPROGRESS: {
                if ("layout/view_progress_0".equals(tag)) {
                    return new ViewProgressBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWRADAR: {
                if ("layout/view_radar_0".equals(tag)) {
                    return new RadarFragmentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_radar is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWRAFBANNER: {
                if ("layout/view_raf_banner_0".equals(tag)) {
                    return new ViewRafBannerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_raf_banner is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWRENTDISCOUNTITEM: {
                if ("layout/view_rent_discount_item_0".equals(tag)) {
                    return new FeaturedCardBannerBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for view_rent_discount_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWRENTHISTORY: {
                if ("layout/view_rent_history_0".equals(tag)) {
                    return new ViewRentHistoryBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_rent_history is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWRENTSTATEITEM: {
                if ("layout/view_rent_state_item_0".equals(tag)) {
                    return new RentStateSummaryBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for view_rent_state_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSELECTEDMAPMARKER: {
                if ("layout/view_selected_map_marker_0".equals(tag)) {
                    return new ViewSelectedMapMarkerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_selected_map_marker is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSKYBUTTON: {
                if ("layout/view_sky_button_0".equals(tag)) {
                    return new ButtonProgressBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_sky_button is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWTOAST: {
                if ("layout/view_toast_0".equals(tag)) {
                    return new ItemInfoBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWTOOLBAR: {
                if ("layout/view_toolbar_0".equals(tag)) {
                    return new ItemBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWVEHICLE: {
                if ("layout/view_vehicle_0".equals(tag)) {
                    return new VehicleDetailSheetBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for view_vehicle is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWVEHICLELIST: {
                if ("layout/view_vehicle_list_0".equals(tag)) {
                    return new ViewVehicleListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_vehicle_list is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWVEHICLELISTPRICEITEM: {
                if ("layout/view_vehicle_list_price_item_0".equals(tag)) {
                    return new VehiclePricesBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_vehicle_list_price_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWVEHICLESEARCHITEM: {
                if ("layout/view_vehicle_search_item_0".equals(tag)) {
                    return new ViewVehicleSearchItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_vehicle_search_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWVEHICLESEARCHSLIDER: {
                if ("layout/view_vehicle_search_slider_0".equals(tag)) {
                    return new VehicleSearchFragmentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_vehicle_search_slider is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWWAITINGVEHICLE: {
                if ("layout/view_waiting_vehicle_0".equals(tag)) {
                    return new RentStateBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_waiting_vehicle is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWWAITINGVEHICLEALERT: {
                if ("layout/view_waiting_vehicle_alert_0".equals(tag)) {
                    return new TitleMessageBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_waiting_vehicle_alert is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERCLEANLINESSTAG: {
                if ("layout/viewholder_cleanliness_tag_0".equals(tag)) {
                    return new ViewholderCleanlinessTagBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_cleanliness_tag is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERDEBTSITEM: {
                if ("layout/viewholder_debts_item_0".equals(tag)) {
                    return new ViewholderDebtsItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_debts_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERINVITEDITEM: {
                if ("layout/viewholder_invited_item_0".equals(tag)) {
                    return new ViewholderInvitedItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_invited_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERLANGUAGEITEM: {
                if ("layout/viewholder_language_item_0".equals(tag)) {
                    return new LanguageItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_language_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERLISTCARDITEM: {
                if ("layout/viewholder_list_card_item_0".equals(tag)) {
                    return new CardItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_list_card_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERPACKAGESITEM: {
                if ("layout/viewholder_packages_item_0".equals(tag)) {
                    return new ViewholderPackagesItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_packages_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERPAYMENTHISTORYITEM: {
                if ("layout/viewholder_payment_history_item_0".equals(tag)) {
                    return new ViewholderPaymentHistoryItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_payment_history_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERPAYMENTMETHODCORPORATEITEM: {
                if ("layout/viewholder_payment_method_corporate_item_0".equals(tag)) {
                    return new ViewholderPaymentMethodCorporateItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_payment_method_corporate_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERPAYMENTMETHODUSERITEM: {
                if ("layout/viewholder_payment_method_user_item_0".equals(tag)) {
                    return new PaymentMethodSwipeBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_payment_method_user_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERPROFILEITEMHEADER: {
                if ("layout/viewholder_profile_item_header_0".equals(tag)) {
                    return new ProfileStatusBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_profile_item_header is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERPROFILEITEMOPTION: {
                if ("layout/viewholder_profile_item_option_0".equals(tag)) {
                    return new ViewholderProfileItemOptionBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_profile_item_option is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERREASONITEM: {
                if ("layout/viewholder_reason_item_0".equals(tag)) {
                    return new CancelReasonItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_reason_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERRENTALCOLLECTIONITEM: {
                if ("layout/viewholder_rental_collection_item_0".equals(tag)) {
                    return new RentHistoryItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_rental_collection_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERRENTALINVOICESITEM: {
                if ("layout/viewholder_rental_invoices_item_0".equals(tag)) {
                    return new ViewholderRentalInvoicesItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_rental_invoices_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERRENTALITEMSITEM: {
                if ("layout/viewholder_rental_items_item_0".equals(tag)) {
                    return new ViewholderRentalItemsItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_rental_items_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERSWIPECARDLIST: {
                if ("layout/viewholder_swipe_card_list_0".equals(tag)) {
                    return new ViewholderSwipeCardListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_swipe_card_list is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERSWIPELIST: {
                if ("layout/viewholder_swipe_list_0".equals(tag)) {
                    return new AddressSwipeBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_swipe_list is invalid. Received: " + tag);
            }
            // activity_card_update (195) sits between 193 and 194 here; the switch still
            // dispatches on the value alone.
            case LAYOUT_ACTIVITYCARDUPDATE: {
                if ("layout/activity_card_update_0".equals(tag)) {
                    return new ActivityCardUpdateBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_card_update is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHOLDERUSAGETIPS: {
                if ("layout/viewholder_usage_tips_0".equals(tag)) {
                    return new TipsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for viewholder_usage_tips is invalid. Received: " + tag);
            }
        }
        // Null only for an id from 151 to 200 without a case above.
        return null;
    }

    /**
     * Lists further mappers for the runtime to consult besides this one; here that is a single
     * mapper from androidx.databinding.library.baseAdapters.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the one entry added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new dependency mapper and a new list are made on every call; nothing is cached between
        // calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /** Block 4 (201..250): the intermediate payment screens. */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Cases exist only for 231 to 235, 241 and 247 to 249; any other id in this band has no
        // case and reaches the null return.
        switch(internalId) {
            case LAYOUT_FRAGMENTSETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    // These binding classes are written with their package instead of being
                    // imported at the top.
                    return new unnamed.FragmentSettingsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTABOUT: {
                if ("layout/fragment_about_0".equals(tag)) {
                    return new unnamed.FragmentAboutBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHELPSUPPORT: {
                if ("layout/fragment_help_support_0".equals(tag)) {
                    return new unnamed.HelpSupportBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_help_support is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDPAYMENT: {
                if ("layout/activity_add_payment_0".equals(tag)) {
                    return new unnamed.ActivityAddPaymentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_add_payment is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDADDRESS: {
                if ("layout/activity_add_address_0".equals(tag)) {
                    return new unnamed.ActivityAddAddressBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDCARD: {
                if ("layout/activity_add_card_0".equals(tag)) {
                    // Unlike its neighbours, activity_add_card is built from the databinding
                    // subpackage of this class's own package, not from unnamed.
                    return new com.allenia.moov.databinding.ActivityAddCardBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCARDS: {
                if ("layout/activity_cards_0".equals(tag)) {
                    return new unnamed.ActivityCardsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_cards is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDRESSES: {
                if ("layout/activity_addresses_0".equals(tag)) {
                    return new unnamed.ActivityAddressesBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_addresses is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDONPACKAGES: {
                if ("layout/activity_add_on_packages_0".equals(tag)) {
                    return new unnamed.ActivityAddOnPackagesBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_add_on_packages is invalid. Received: " + tag);
            }
        }
        // Null for an id in the band that none of the nine cases above covers.
        return null;
    }

    /**
     * Single-root entry point. It translates layoutId to an internal id, requires a tag on the
     * view, and lets the block chosen by (id - 1) / 50 verify that tag and build the binding. It
     * returns null for layouts it does not know. It throws RuntimeException for an untagged view
     * and IllegalArgumentException, from the block, for a wrong tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout value that was never put into the table comes back as 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Rejects both unknown layouts and the 0 default; only positive internal ids go on to
        // dispatch.
        if(localizedLayoutId > 0) {
            // Only the root view's tag decides which binding may be built, so it is read once here
            // and handed down to the block method.
            final Object tag = view.getTag();
            // A view with no tag cannot be matched against any expected string, so it fails here
            // with RuntimeException before any block runs; a present but wrong tag is instead
            // rejected inside the block with IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // (id - 1) / 50 splits the internal ids into bands of 50, one per block method. For
            // example, id 50 gives 49 / 50 = 0, id 51 gives 1, and id 233 gives 232 / 50 = 4.
            // Subtracting 1 first keeps 50, 100, 150 and 200 in the lower band. A quotient above 4
            // has no case and falls through to the null return.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    // Band 0, ids 1 to 50.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Band 1, ids 51 to 100.
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Band 2, ids 101 to 150.
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    // Band 3, ids 151 to 200.
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    // Band 4 receives 231 to 235, 241 and 247 to 249.
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP or for an id whose band has no
        // case; null tells the caller this mapper did not bind the view.
        return null;
    }

    /**
     * Reverses getDataBinder's first step, from a tag string such as "layout/fragment_map_0" to
     * the R.layout value it was stored with, and returns 0 when there is none. It reads
     * InnerLayoutIdLookup, not INTERNAL_LAYOUT_ID_LOOKUP, so a layout has to be entered in both
     * tables for the two directions to agree.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0, the same answer an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key, and that case is checked before unboxing,
        // since unboxing null would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Overload for a layout inflated into several root views. Only the first view's tag is read,
     * and the layout value goes through the same INTERNAL_LAYOUT_ID_LOOKUP translation as in the
     * single-view form.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With no root views there is nothing to bind, so null is returned before any lookup or
        // tag access.
        if(views == null || views.length == 0) {
            return null;
        }
        // A layout missing from the table reads as 0 and skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // views[0] is present, because the empty and null cases were handled above; a missing
            // tag on it fails the same way as in the single-view form.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch lists no cases, so an id that passes the tag check reaches the null
            // return below.
            switch((localizedLayoutId - 1) / 50) {
            }
        }
        // Unknown layouts and ids that pass the tag check all end here with null.
        return null;
    }

    /**
     * Gives the name of a binding variable id, for example 22 to "viewModel", by reading
     * InnerBrLookup.sKeys. SparseArray.get without a default returns null for an id that has no
     * entry, and that null is passed back unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Static table from variable id to variable name, filled once when the nested class is
     * initialised. The ids run without gaps from 0 to 23, and each is put exactly once.
     */
    public static final class InnerBrLookup {
        /**
         * 24 is the initial capacity and equals the number of puts below; the array grows if more
         * are added.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(24);

        static {
            // Id 0 holds "_all"; the other names follow in ascending character order, which places
            // uppercase before lowercase.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "address");
            sKeys.put(3, "addressItem");
            sKeys.put(4, "errorResponse");
            sKeys.put(5, "foundedModel");
            sKeys.put(6, "historyDetail");
            sKeys.put(7, "item");
            sKeys.put(8, "items");
            sKeys.put(9, "models");
            sKeys.put(10, "no");
            sKeys.put(11, "packageModel");
            sKeys.put(12, "priceRuleItem");
            sKeys.put(13, "progress");
            sKeys.put(14, "raf");
            sKeys.put(15, "rafSummary");
            sKeys.put(16, "rentType");
            sKeys.put(17, "selectedAddressId");
            sKeys.put(18, "selectedCardId");
            sKeys.put(19, "selectedPaymentMethodId");
            sKeys.put(20, "spaceColor");
            sKeys.put(21, "vehicle");
            // viewModel (22) and viewmodel (23) differ only in letter case and are separate ids;
            // each id returns only its own spelling.
            sKeys.put(22, "viewModel");
            sKeys.put(23, "viewmodel");
        }
    }

    /**
     * Static table from tag string to R.layout value, read by getLayoutId. It runs opposite to
     * INTERNAL_LAYOUT_ID_LOOKUP, and its keys have to be the exact strings the block methods test;
     * otherwise a tag that binds could still report layout 0.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * 194 is an initial capacity; HashMap resizes itself as entries are added, and lookups are
         * exact and case-sensitive.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(194);

        static {
// Each call hands putAllInts the map together with four layout values and four tag strings, with
// the first layout value placed before the map in the argument list; how the pairs are stored is
// decided inside CommonUtils.
CommonUtils.putAllInts(R.layout.activity_address, sKeys, "layout/activity_address_0", R.layout.activity_announcements_detail, "layout/activity_announcements_detail_0", R.layout.activity_auth, "layout/activity_auth_0", R.layout.activity_campaigns, "layout/activity_campaigns_0");
CommonUtils.putAllInts(R.layout.activity_cancel_rent, sKeys, "layout/activity_cancel_rent_0", R.layout.activity_card_main, "layout/activity_card_main_0", R.layout.activity_cleanliness_rating, "layout/activity_cleanliness_rating_0", R.layout.activity_debt_payment, "layout/activity_debt_payment_0");
CommonUtils.putAllInts(R.layout.activity_debts, sKeys, "layout/activity_debts_0", R.layout.activity_end_rent_flow, "layout/activity_end_rent_flow_0", R.layout.activity_feature_car, "layout/activity_feature_car_0", R.layout.activity_list_payment, "layout/activity_list_payment_0");
// activity_packages and activity_add_on_packages are put straight in, tag as key and layout value
// as value, between the grouped calls; a HashMap does not depend on insertion order, so their
// place here does not change lookups.
sKeys.put("layout/activity_packages_0", R.layout.activity_packages);
sKeys.put("layout/activity_add_on_packages_0", R.layout.activity_add_on_packages);
// Grouped calls resume with activity_main and the payment and order activities.
CommonUtils.putAllInts(R.layout.activity_main, sKeys, "layout/activity_main_0", R.layout.activity_membership_aggrement, "layout/activity_membership_aggrement_0", R.layout.activity_order, "layout/activity_order_0", R.layout.activity_payment_history, "layout/activity_payment_history_0");
CommonUtils.putAllInts(R.layout.activity_payment_method, sKeys, "layout/activity_payment_method_0", R.layout.activity_prelogin, "layout/activity_prelogin_0", R.layout.activity_preview, "layout/activity_preview_0", R.layout.activity_profile_flow, "layout/activity_profile_flow_0");
CommonUtils.putAllInts(R.layout.activity_raf_detail, sKeys, "layout/activity_raf_detail_0", R.layout.activity_rent_detail, "layout/activity_rent_detail_0", R.layout.activity_scan_qr_code, "layout/activity_scan_qr_code_0", R.layout.activity_service_zone, "layout/activity_service_zone_0");
CommonUtils.putAllInts(R.layout.activity_start_rent_flow, sKeys, "layout/activity_start_rent_flow_0", R.layout.add_card_fragment, "layout/add_card_fragment_0", R.layout.dialog_fragment_campaign, "layout/dialog_fragment_campaign_0", R.layout.dialog_fragment_walkthrough, "layout/dialog_fragment_walkthrough_0");
CommonUtils.putAllInts(R.layout.fragment_account, sKeys, "layout/fragment_account_0", R.layout.fragment_add_update_address, "layout/fragment_add_update_address_0", R.layout.fragment_address_list, "layout/fragment_address_list_0", R.layout.fragment_address_search, "layout/fragment_address_search_0");
CommonUtils.putAllInts(R.layout.fragment_agreement_and_permission, sKeys, "layout/fragment_agreement_and_permission_0", R.layout.fragment_announcements, "layout/fragment_announcements_0", R.layout.fragment_approve_email, "layout/fragment_approve_email_0", R.layout.fragment_balance_detail, "layout/fragment_balance_detail_0");
CommonUtils.putAllInts(R.layout.fragment_campaign, sKeys, "layout/fragment_campaign_0", R.layout.fragment_campaign_detail, "layout/fragment_campaign_detail_0", R.layout.fragment_cancel_onboarding, "layout/fragment_cancel_onboarding_0", R.layout.fragment_cancel_rent_photo, "layout/fragment_cancel_rent_photo_0");
CommonUtils.putAllInts(R.layout.fragment_car_rental_summary, sKeys, "layout/fragment_car_rental_summary_0", R.layout.fragment_checklist, "layout/fragment_checklist_0", R.layout.fragment_checklist_page, "layout/fragment_checklist_page_0", R.layout.fragment_cleanliness_photo, "layout/fragment_cleanliness_photo_0");
CommonUtils.putAllInts(R.layout.fragment_cleanliness_rating, sKeys, "layout/fragment_cleanliness_rating_0", R.layout.fragment_confirm_rent, "layout/fragment_confirm_rent_0", R.layout.fragment_congratulations_auth, "layout/fragment_congratulations_auth_0", R.layout.fragment_control_list_main, "layout/fragment_control_list_main_0");
CommonUtils.putAllInts(R.layout.fragment_current_damage, sKeys, "layout/fragment_current_damage_0", R.layout.fragment_damage_camera, "layout/fragment_damage_camera_0", R.layout.fragment_damage_photo, "layout/fragment_damage_photo_0", R.layout.fragment_damage_photo_preview, "layout/fragment_damage_photo_preview_0");
CommonUtils.putAllInts(R.layout.fragment_damage_report, sKeys, "layout/fragment_damage_report_0", R.layout.fragment_delete_account, "layout/fragment_delete_account_0", R.layout.fragment_driver_camera, "layout/fragment_driver_camera_0", R.layout.fragment_driver_licence_and_informations, "layout/fragment_driver_licence_and_informations_0");
CommonUtils.putAllInts(R.layout.fragment_email, sKeys, "layout/fragment_email_0", R.layout.fragment_example_photos, "layout/fragment_example_photos_0", R.layout.fragment_feedback, "layout/fragment_feedback_0", R.layout.fragment_gsm, "layout/fragment_gsm_0");
CommonUtils.putAllInts(R.layout.fragment_help, sKeys, "layout/fragment_help_0", R.layout.fragment_inform_user, "layout/fragment_inform_user_0", R.layout.fragment_installment_options, "layout/fragment_installment_options_0", R.layout.fragment_invite, "layout/fragment_invite_0");
CommonUtils.putAllInts(R.layout.fragment_invited, sKeys, "layout/fragment_invited_0", R.layout.fragment_language, "layout/fragment_language_0", R.layout.fragment_main, "layout/fragment_main_0", R.layout.fragment_map, "layout/fragment_map_0");
CommonUtils.putAllInts(R.layout.fragment_membership_info, sKeys, "layout/fragment_membership_info_0", R.layout.fragment_notifications, "layout/fragment_notifications_0", R.layout.fragment_onboarding, "layout/fragment_onboarding_0", R.layout.fragment_open_door, "layout/fragment_open_door_0");
CommonUtils.putAllInts(R.layout.fragment_otp, sKeys, "layout/fragment_otp_0", R.layout.fragment_packages, "layout/fragment_packages_0", R.layout.fragment_pre_rent_camera, "layout/fragment_pre_rent_camera_0", R.layout.fragment_prerent_photo, "layout/fragment_prerent_photo_0");
CommonUtils.putAllInts(R.layout.fragment_privileges, sKeys, "layout/fragment_privileges_0", R.layout.fragment_profile, "layout/fragment_profile_0", R.layout.fragment_redirect_to_web_page, "layout/fragment_redirect_to_web_page_0", R.layout.fragment_register, "layout/fragment_register_0");
CommonUtils.putAllInts(R.layout.fragment_rent_damage_report, sKeys, "layout/fragment_rent_damage_report_0", R.layout.fragment_rent_finish_onboarding, "layout/fragment_rent_finish_onboarding_0", R.layout.fragment_rent_finish_photo, "layout/fragment_rent_finish_photo_0", R.layout.fragment_rent_history, "layout/fragment_rent_history_0");
CommonUtils.putAllInts(R.layout.fragment_rental_invoices, sKeys, "layout/fragment_rental_invoices_0", R.layout.fragment_route_suggest, "layout/fragment_route_suggest_0", R.layout.fragment_scan_card, "layout/fragment_scan_card_0", R.layout.fragment_section_1, "layout/fragment_section_1_0");
CommonUtils.putAllInts(R.layout.fragment_section_2, sKeys, "layout/fragment_section_2_0", R.layout.fragment_section_3, "layout/fragment_section_3_0", R.layout.fragment_slide_onboarding, "layout/fragment_slide_onboarding_0", R.layout.fragment_slide_onboarding_page, "layout/fragment_slide_onboarding_page_0");
CommonUtils.putAllInts(R.layout.fragment_special_for_me, sKeys, "layout/fragment_special_for_me_0", R.layout.fragment_splash, "layout/fragment_splash_0", R.layout.fragment_start_rent_flow, "layout/fragment_start_rent_flow_0", R.layout.fragment_start_rental_summary, "layout/fragment_start_rental_summary_0");
CommonUtils.putAllInts(R.layout.fragment_update_payment_method, sKeys, "layout/fragment_update_payment_method_0", R.layout.fragment_usage_times, "layout/fragment_usage_times_0", R.layout.fragment_usage_tips, "layout/fragment_usage_tips_0", R.layout.fragment_vehicle_detail, "layout/fragment_vehicle_detail_0");
CommonUtils.putAllInts(R.layout.fragment_vehicle_list, sKeys, "layout/fragment_vehicle_list_0", R.layout.fragment_video_camera, "layout/fragment_video_camera_0", R.layout.fragment_video_onboarding, "layout/fragment_video_onboarding_0", R.layout.fragment_video_player, "layout/fragment_video_player_0");
CommonUtils.putAllInts(R.layout.fragment_video_upload, sKeys, "layout/fragment_video_upload_0", R.layout.fragment_welcome, "layout/fragment_welcome_0", R.layout.image_upload_item, "layout/image_upload_item_0", R.layout.item_spinner, "layout/item_spinner_0");
CommonUtils.putAllInts(R.layout.layout_gm_places_action_group_view, sKeys, "layout/layout_gm_places_action_group_view_0", R.layout.list_card_fragment, "layout/list_card_fragment_0", R.layout.rental_collection_fragment, "layout/rental_collection_fragment_0", R.layout.rental_items_fragment, "layout/rental_items_fragment_0");
CommonUtils.putAllInts(R.layout.spinner_bottom_sheet, sKeys, "layout/spinner_bottom_sheet_0", R.layout.view_address_swipeable_item, "layout/view_address_swipeable_item_0", R.layout.view_address_swipeable_menu, "layout/view_address_swipeable_menu_0", R.layout.view_announcements, "layout/view_announcements_0");
CommonUtils.putAllInts(R.layout.view_balance_detail_list_item, sKeys, "layout/view_balance_detail_list_item_0", R.layout.view_basic_campaign, "layout/view_basic_campaign_0", R.layout.view_camera, "layout/view_camera_0", R.layout.view_campaign, "layout/view_campaign_0");
CommonUtils.putAllInts(R.layout.view_car_wash, sKeys, "layout/view_car_wash_0", R.layout.view_card_swipeable_menu, "layout/view_card_swipeable_menu_0", R.layout.view_charge_station, "layout/view_charge_station_0", R.layout.view_common_lottie_dialog, "layout/view_common_lottie_dialog_0");
CommonUtils.putAllInts(R.layout.view_conditional, sKeys, "layout/view_conditional_0", R.layout.view_custom_generic_alert_dialog, "layout/view_custom_generic_alert_dialog_0", R.layout.view_discount_banner, "layout/view_discount_banner_0", R.layout.view_drive_score, "layout/view_drive_score_0");
CommonUtils.putAllInts(R.layout.view_drive_score_bar, sKeys, "layout/view_drive_score_bar_0", R.layout.view_drive_score_bar_level, "layout/view_drive_score_bar_level_0", R.layout.view_drive_score_dialog, "layout/view_drive_score_dialog_0", R.layout.view_drive_score_list_item, "layout/view_drive_score_list_item_0");
CommonUtils.putAllInts(R.layout.view_drop_zone, sKeys, "layout/view_drop_zone_0", R.layout.view_error_popup, "layout/view_error_popup_0", R.layout.view_error_popup_dialog, "layout/view_error_popup_dialog_0", R.layout.view_feature_item, "layout/view_feature_item_0");
CommonUtils.putAllInts(R.layout.view_featured_card_banner, sKeys, "layout/view_featured_card_banner_0", R.layout.view_filter, "layout/view_filter_0", R.layout.view_gas_station, "layout/view_gas_station_0", R.layout.view_getir_button, "layout/view_getir_button_0");
CommonUtils.putAllInts(R.layout.view_holder_address_search, sKeys, "layout/view_holder_address_search_0", R.layout.view_holder_card_packages_item, "layout/view_holder_card_packages_item_0", R.layout.view_holder_discount_item, "layout/view_holder_discount_item_0", R.layout.view_holder_installment_item, "layout/view_holder_installment_item_0");
CommonUtils.putAllInts(R.layout.view_holder_route_suggest, sKeys, "layout/view_holder_route_suggest_0", R.layout.view_holder_vehicle_package, "layout/view_holder_vehicle_package_0", R.layout.view_inrent, "layout/view_inrent_0", R.layout.view_loading, "layout/view_loading_0");
CommonUtils.putAllInts(R.layout.view_lottie_dialog_with_desc, sKeys, "layout/view_lottie_dialog_with_desc_0", R.layout.view_map, "layout/view_map_0", R.layout.view_map_marker, "layout/view_map_marker_0", R.layout.view_modal_close_button, "layout/view_modal_close_button_0");
CommonUtils.putAllInts(R.layout.view_notifications, sKeys, "layout/view_notifications_0", R.layout.view_package_price_detail, "layout/view_package_price_detail_0", R.layout.view_package_pricing, "layout/view_package_pricing_0", R.layout.view_park, "layout/view_park_0");
CommonUtils.putAllInts(R.layout.view_payment_method_user_swipeable_item, sKeys, "layout/view_payment_method_user_swipeable_item_0", R.layout.view_payment_method_user_swipeable_menu, "layout/view_payment_method_user_swipeable_menu_0", R.layout.view_pre_rent_optional_photo, "layout/view_pre_rent_optional_photo_0", R.layout.view_progress, "layout/view_progress_0");
CommonUtils.putAllInts(R.layout.view_radar, sKeys, "layout/view_radar_0", R.layout.view_raf_banner, "layout/view_raf_banner_0", R.layout.view_rent_discount_item, "layout/view_rent_discount_item_0", R.layout.view_rent_history, "layout/view_rent_history_0");
CommonUtils.putAllInts(R.layout.view_rent_state_item, sKeys, "layout/view_rent_state_item_0", R.layout.view_selected_map_marker, "layout/view_selected_map_marker_0", R.layout.view_sky_button, "layout/view_sky_button_0", R.layout.view_toast, "layout/view_toast_0");
CommonUtils.putAllInts(R.layout.view_toolbar, sKeys, "layout/view_toolbar_0", R.layout.view_vehicle, "layout/view_vehicle_0", R.layout.view_vehicle_list, "layout/view_vehicle_list_0", R.layout.view_vehicle_list_price_item, "layout/view_vehicle_list_price_item_0");
CommonUtils.putAllInts(R.layout.view_vehicle_search_item, sKeys, "layout/view_vehicle_search_item_0", R.layout.view_vehicle_search_slider, "layout/view_vehicle_search_slider_0", R.layout.view_waiting_vehicle, "layout/view_waiting_vehicle_0", R.layout.view_waiting_vehicle_alert, "layout/view_waiting_vehicle_alert_0");
CommonUtils.putAllInts(R.layout.viewholder_cleanliness_tag, sKeys, "layout/viewholder_cleanliness_tag_0", R.layout.viewholder_debts_item, "layout/viewholder_debts_item_0", R.layout.viewholder_invited_item, "layout/viewholder_invited_item_0", R.layout.viewholder_language_item, "layout/viewholder_language_item_0");
CommonUtils.putAllInts(R.layout.viewholder_list_card_item, sKeys, "layout/viewholder_list_card_item_0", R.layout.viewholder_packages_item, "layout/viewholder_packages_item_0", R.layout.viewholder_payment_history_item, "layout/viewholder_payment_history_item_0", R.layout.viewholder_payment_method_corporate_item, "layout/viewholder_payment_method_corporate_item_0");
CommonUtils.putAllInts(R.layout.viewholder_payment_method_user_item, sKeys, "layout/viewholder_payment_method_user_item_0", R.layout.viewholder_profile_item_header, "layout/viewholder_profile_item_header_0", R.layout.viewholder_profile_item_option, "layout/viewholder_profile_item_option_0", R.layout.viewholder_reason_item, "layout/viewholder_reason_item_0");
CommonUtils.putAllInts(R.layout.viewholder_rental_collection_item, sKeys, "layout/viewholder_rental_collection_item_0", R.layout.viewholder_rental_invoices_item, "layout/viewholder_rental_invoices_item_0", R.layout.viewholder_rental_items_item, "layout/viewholder_rental_items_item_0", R.layout.viewholder_swipe_card_list, "layout/viewholder_swipe_card_list_0");
// The remaining layouts are put into the map directly, with the key being the tag and the value
// being the resource id.
sKeys.put("layout/viewholder_swipe_list_0", R.layout.viewholder_swipe_list);
sKeys.put("layout/viewholder_usage_tips_0", R.layout.viewholder_usage_tips);
// activity_card_update, whose forward entry and case sit at internal id 195 in band 3, gets its
// reverse entry here.
sKeys.put("layout/activity_card_update_0", R.layout.activity_card_update);
// The band 4 activities, internal ids 231 to 235, follow with direct puts as well.
sKeys.put("layout/activity_add_payment_0", R.layout.activity_add_payment);
sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
// The tag string matches the one the activity_add_card case in internalGetViewDataBinding4 tests,
// so both directions agree on this layout.
sKeys.put("layout/activity_add_card_0", R.layout.activity_add_card);
sKeys.put("layout/activity_cards_0", R.layout.activity_cards);
sKeys.put("layout/activity_addresses_0", R.layout.activity_addresses);
// The three fragments handled by internalGetViewDataBinding4 at 247 to 249 close the table.
sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
sKeys.put("layout/fragment_help_support_0", R.layout.fragment_help_support);
        }
    }
}
