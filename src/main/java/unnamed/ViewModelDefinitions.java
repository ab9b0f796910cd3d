package unnamed;

import com.allenia.moov.ui.auth.agreement.AgreementViewModel;
import com.allenia.moov.ui.auth.congratulations_auth.CongratulationsViewModel;
import com.allenia.moov.ui.auth.deleteaccount.DeleteAccountViewModel;
import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;
import com.allenia.moov.ui.auth.gsm.GsmViewModel;
import com.allenia.moov.ui.auth.otp.OtpViewModel;
import com.allenia.moov.ui.auth.register.RegisterViewModel;
import com.allenia.moov.ui.auth.video.camera.CameraViewModel;
import com.allenia.moov.ui.auth.video.onboarding.OnboardingViewModel;
import com.allenia.moov.ui.auth.video.player.PlayerViewModel;
import com.allenia.moov.ui.auth.video.upload.UploadViewModel;
import com.allenia.moov.ui.end_rent_flow.car_rental_summary.CarRentalSummaryViewModel;
import com.allenia.moov.ui.end_rent_flow.control.ControlViewModel;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewViewModel;
import com.allenia.moov.ui.end_rent_flow.experience_rating.RatingViewModel;
import com.allenia.moov.ui.end_rent_flow.rent_check_list.RentCheckListViewModel;
import com.allenia.moov.ui.end_rent_flow.rent_finish_on_boarding.RentFinishOnBoardingViewModel;
import com.allenia.moov.ui.main.cancel.CancelRentViewModel;
import com.allenia.moov.ui.main.campaign.CampaignViewModel;
import com.allenia.moov.ui.main.campaigns.CampaignsViewModel;
import com.allenia.moov.ui.main.cleanliness.CleanlinessViewModel;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.main.order.OrderViewModel;
import com.allenia.moov.ui.main.profile.ProfileViewModel;
import com.allenia.moov.ui.main.profile.account.AccountViewModel;
import com.allenia.moov.ui.main.profile.address.add.AddAddressViewModel;
import com.allenia.moov.ui.main.profile.address.list.AddressListViewModel;
import com.allenia.moov.ui.main.profile.card.add.AddCardViewModel;
import com.allenia.moov.ui.main.profile.card.list.CardListViewModel;
import com.allenia.moov.ui.main.profile.help.HelpViewModel;
import com.allenia.moov.ui.main.profile.invite.InviteViewModel;
import com.allenia.moov.ui.main.profile.invite.invited.InvitedViewModel;
import com.allenia.moov.ui.main.profile.membership_info.MembershipInfoViewModel;
import com.allenia.moov.ui.main.profile.notifications.NotificationViewModel;
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentViewModel;
import com.allenia.moov.ui.main.profile.payment.paymenthistory.PaymentHistoryViewModel;
import com.allenia.moov.ui.main.profile.payment.update.PaymentUpdateViewModel;
import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodViewModel;
import com.allenia.moov.ui.main.profile.privileges.PrivilegesViewModel;
import com.allenia.moov.ui.main.profile.redirect_to_web_page.RedirectViewModel;
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryViewModel;
import com.allenia.moov.ui.main.profile.rent_history.debt_payment.DebtPaymentViewModel;
import com.allenia.moov.ui.main.profile.settings.language.LanguageViewModel;
import com.allenia.moov.ui.main.profile.vehicle_list.VehicleListViewModel;
import com.allenia.moov.ui.main.profile.vehicledetail.VehicleDetailViewModel;
import com.allenia.moov.ui.prelogin.splash.SplashViewModel;
import com.allenia.moov.ui.prelogin.welcome.WelcomeViewModel;
import com.allenia.moov.ui.start_rent_flow.current_damage.CurrentDamageViewModel;
import com.allenia.moov.ui.start_rent_flow.open_door.OpenDoorViewModel;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoViewModel;
import com.allenia.moov.ui.start_rent_flow.rent_damage_report.RentDamageReportViewModel;
import com.allenia.moov.ui.start_rent_flow.report_damage.ReportDamageViewModel;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Module body handed to CoroutineUtils.module: a one-argument Kotlin lambda that fills the
 * FactoryRegistry it receives with one factory definition per view model class.
 */
public final class ViewModelDefinitions extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every module build; the constructor passes arity 1
     * to Lambda to match Function1.
     */
    public static final ViewModelDefinitions INSTANCE = new ViewModelDefinitions();

    public ViewModelDefinitions() {
        super(1);
    }

    /**
     * Receives the registry as an untyped Object because Function1 is erased; the cast fails with
     * ClassCastException for anything else.
     */
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // Throws before any registration if the registry is null, so a module is never left half
        // filled.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Each entry pairs a class key with the creator that builds it. All use the default
        // qualifier, so the class alone must be unique within this module.
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreLoginViewModel.class), PreLoginViewModelCreator.INSTANCE, Kind.Factory)));
        // splash
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SplashViewModel.class), SplashViewModelCreator.INSTANCE, Kind.Factory)));
        // welcome
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), WelcomeViewModelFactory.instance, Kind.Factory)));
        // The creator name does not follow the view model name here; the key class decides which
        // type a lookup returns, whatever the creator is called.
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentViewModel.class), SavedStateViewModelInitializer2.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DamagePhotoViewModel.class), DamagePhotoViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GsmViewModel.class), GsmViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OtpViewModel.class), OtpViewModelInitializer.INSTANCE, Kind.Factory)));
        // register
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RegisterViewModel.class), RegisterViewModelFactory.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), OnboardingViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CameraViewModel.class), CameraViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlayerViewModel.class), PlayerViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UploadViewModel.class), UploadViewModelCreator.INSTANCE, Kind.Factory)));

        // Creator and key names differ again; keep the pairing as written when moving lines, since
        // swapping a creator changes which object a lookup for this class gets.
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EmailViewModel.class), RentFlowViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BottomMenuViewModel.class), ViewModelInitializer2.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GenericViewModel.class), GenericViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MapViewModel.class), MapViewModelFactory.instance, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileViewModel.class), ProfileViewModelInitializer.instance, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentCheckListViewModel.class), RentCheckListViewModelFactory.FACTORY, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ControlViewModel.class), ControlViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CurrentDamageViewModel.class), CurrentDamageViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentViewModel.class), RentViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderViewModel.class), OrderViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CancelRentViewModel.class), CancelViewModelFactory.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ImageUrlListViewModel.class), ImageUrlListViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemViewModel.class), ItemViewModelCreator.INSTANCE, Kind.Factory)));
        // ViewState is registered like a view model, so code can request it by its class through
        // this registry.
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewState.class), SavedStateViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddressSearchViewModel.class), AddressSearchViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlertViewModel.class), AlertViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InstallmentViewModel.class), InstallmentViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentDetailViewModel.class), PaymentDetailViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResultViewModel2.class), ResultViewModel2Creator.INSTANCE, Kind.Factory)));
        // A creator named for an empty view model backs ResultLiveDataViewModel; changing it
        // alters what that key returns.
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResultLiveDataViewModel.class), EmptyViewModelCreator.INSTANCE, Kind.Factory)));
        // Fully qualified because another DamagePhotoViewModel is registered above under the
        // simple name. The two are different classes and so different keys.
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.start_rent_flow.damage_photo.DamagePhotoViewModel.class), DamagePhotoViewModelFactory.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DamagePhotosPreviewViewModel.class), DamagePhotosPreviewViewModelFactory.instance, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentFinishOnBoardingViewModel.class), RentFinishOnBoardingViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BalanceDetailViewModel.class), BalanceDetailViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RatingViewModel.class), ExperienceRatingViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportDamageViewModel.class), ReportDamageViewModelInitializer.INSTANCE, Kind.Factory)));
        // A third DamagePhotoViewModel, from the end-rent package, written out in full for the
        // same reason.
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoViewModel.class), DamagePhotoRentViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CarRentalSummaryViewModel.class), CarRentalSummaryViewModelInitializer.instance, Kind.Factory)));
        // AccountViewModel is keyed to a creator named for profiles; ProfileViewModel has its own
        // entry above, so the two keys do not clash.
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountViewModel.class), ProfileViewModelFactory.FACTORY, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationViewModel.class), NotificationsViewModelFactory.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MembershipInfoViewModel.class), MembershipInfoViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListPaymentViewModel.class), ListPaymentViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InviteViewModel.class), InviteViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShareViewModel.class), ShareViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RedirectViewModel.class), RedirectToWebPageViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentUpdateViewModel.class), PaymentUpdateViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResultViewModel.class), ResultViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VehicleListViewModel.class), VehicleListViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VehicleDetailViewModel.class), VehicleDetailViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentHistoryViewModel.class), RentHistoryViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentHistoryViewModel.class), PaymentHistoryViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OpenDoorViewModel.class), OpenDoorViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FlagViewModel.class), FlagViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CampaignViewModel.class), CampaignViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LanguageViewModel.class), LanguageSettingsViewModelFactory.INSTANCE, Kind.Factory)));
        // SavedStateViewModel and ConfirmViewModel below use separate saved-state factory objects;
        // keep each factory with its own class.
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SavedStateViewModel.class), SavedStateViewModelFactory.instance, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProgressViewModel.class), ProgressViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RecentViewModel.class), DefaultViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CardViewModel.class), EmptyViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InvitedViewModel.class), InvitedViewModelCreator.INSTANCE, Kind.Factory)));
        // This OnboardingViewModel is the example-photo one; the video onboarding class registered
        // earlier has the same simple name, hence the full path.
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.end_rent_flow.example_photo_onboarding.OnboardingViewModel.class), PhotoOnboardingViewModelFactory.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentDamageReportViewModel.class), RentDamageReportViewModelInitializer.instance, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceAreaViewModel.class), ServiceAreaViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddCardViewModel.class), AddCardViewModelFactory.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlacesViewModel.class), PlacesViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddressListViewModel.class), AddressListViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddAddressViewModel.class), AddAddressViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentMethodViewModel.class), PaymentMethodViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LinkViewModel.class), LinkViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CardListViewModel.class), CardListViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DebtPaymentViewModel.class), DebtPaymentViewModelInitializer.INSTANCE, Kind.Factory)));
        // Two RentDetailViewModel classes are registered: this fully qualified rent-history one,
        // and the one imported by simple name two lines below, each with its own creator.
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailViewModel.class), RentDetailViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentSummaryViewModel.class), RentSummaryViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentDetailViewModel.class), RentDetailViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PrivilegesViewModel.class), PrivilegesViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HelpViewModel.class), HelpViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CongratulationsViewModel.class), CongratulationsViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CleanlinessViewModel.class), CleanlinessViewModelFactory.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CleanlinessPhotoViewModel.class), ServiceViewModelFactory.instance, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlaceholderViewModel.class), ViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentalInvoicesViewModel.class), RentalInvoicesViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AgreementViewModel.class), AgreementViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DriverInfoViewModel.class), DriverInfoViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewModel2.class), ViewModelInitializer3.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfirmViewModel.class), SavedStateViewModelFactory2.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreRentPhotoViewModel.class), PrerentPhotoViewModelInitializer.instance, Kind.Factory)));
        // This is the pre-rent photo camera view model; the auth video CameraViewModel above is a
        // different class with a different creator.
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.CameraViewModel.class), CameraViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CampaignDialogViewModel.class), CampaignDialogViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnnouncementsViewModel.class), ViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BannerViewModel.class), BannerViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WalkThroughViewModel.class), WalkThroughViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CampaignsViewModel.class), CampaignsViewModelInitializer.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PromoViewModel.class), PromoViewModelCreator.INSTANCE, Kind.Factory)));
        // CancelViewModel is separate from CancelRentViewModel, which is registered earlier with a
        // creator named CancelViewModelFactory; the names cross, so check both before editing
        // either.
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CancelViewModel.class), CancelViewModelCreator.INSTANCE, Kind.Factory)));
        module.registerFactory(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeleteAccountViewModel.class), DeleteAccountViewModelInitializer.INSTANCE, Kind.Factory)));

        // The return value is Unit, as a Kotlin lambda returning nothing must; the registry is
        // filled only as a side effect.
        return Unit.INSTANCE;
    }
}
