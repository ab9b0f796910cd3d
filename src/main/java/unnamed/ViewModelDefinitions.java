/*
 * Registers the app's view models and a few state types with Koin as factory definitions. Koin's
 * module builder calls invoke once with the new Module. Each statement pairs a target class with a
 * creator object, wraps the pair in a Factory-kind BeanDefinition in the root scope, and indexes
 * it under that class. No entry has a qualifier or extra bound types, so a lookup must name the
 * exact class to find it. Every entry is a factory, so each resolution runs the creator again and
 * returns a new object; nothing here is cached or shared by Koin itself.
 */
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
import com.allenia.moov.ui.main.profile.payment.card_update.CardUpdateViewModel;
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryViewModel;
import com.allenia.moov.ui.main.profile.rent_history.debt_payment.DebtPaymentViewModel;
import com.allenia.moov.ui.main.profile.settings.language.LanguageViewModel;
import com.allenia.moov.ui.main.profile.settings.SettingsViewModel;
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
import com.allenia.moov.ui.walkthrough.WalkThroughViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Kotlin's function-object form of a one-argument lambda. Extending Lambda and implementing
 * Function1 lets ModuleDSLKt.module accept this object as its module declaration, which it runs on
 * the module it creates.
 */
public final class ViewModelDefinitions extends Lambda implements Function1 {
    /**
     * Holds no fields, so one shared instance is enough. AppModules2 passes it from its static
     * initializer, and running it adds mappings only to the Module it is given.
     */
    public static final ViewModelDefinitions INSTANCE = new ViewModelDefinitions();

    public ViewModelDefinitions() {
        // Passing 1 sets the arity that Kotlin's Lambda reports, which matches the single Module
        // receiver that invoke takes.
        super(1);
    }

    /**
     * Takes the Module as a plain Object because Function1 is used in its erased form. All the
     * work is side effects on that module, and the returned value carries no data.
     */
    @Override
    public final Object invoke(Object obj) {
        // The erased signature gives no compile-time check, so an argument that is not a Module
        // fails here with a ClassCastException before any definition is registered.
        Module module = (Module) obj;
        // Kotlin's null check on the extension receiver. A null module throws NullPointerException
        // naming $this$module before the first registration, so a null call adds nothing.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Every registration has this shape. getRootScopeQualifier places the definition in the
        // root scope, and getOrCreateKotlinClass turns the Java class into the KClass that Koin
        // keys on. The null qualifier means the entry is found by type alone. The creator object
        // is the function Koin calls to build an instance. Kind.Factory marks the entry as not a
        // singleton. The empty list adds no secondary types, so a request for a supertype or
        // interface will not reach this entry. FactoryInstanceFactory builds a new instance on
        // every get, and indexPrimaryType stores it under a key made from class, qualifier and
        // scope.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreLoginViewModel.class), null, PreLoginViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // splash
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, SplashViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // welcome
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), null, WelcomeViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // A creator is tied to its class only by sitting in the same statement, and its name need
        // not match the class: PaymentViewModel is built by SavedStateViewModelInitializer2. Koin
        // hands the creator's result to whoever asks for that class, so keep each creator beside
        // the class it builds when editing or reordering.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentViewModel.class), null, SavedStateViewModelInitializer2.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // This DamagePhotoViewModel is written without a package and is not imported, so it is the
        // class in package unnamed. The start_rent_flow and end_rent_flow classes with the same
        // simple name are registered below under their full names with their own creators. Keys
        // use the full class, so the three entries do not collide.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DamagePhotoViewModel.class), null, DamagePhotoViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GsmViewModel.class), null, GsmViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OtpViewModel.class), null, OtpViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // register
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RegisterViewModel.class), null, RegisterViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // This OnboardingViewModel is the one imported from the video onboarding package. The
        // example_photo_onboarding class with the same simple name is registered separately
        // further down with PhotoOnboardingViewModelFactory. Editing the import would point this
        // entry at a different class.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null, OnboardingViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // Through the import, CameraViewModel here means the video camera class. The prerent_photo
        // camera class is written out in full later and is built by CameraViewModelFactory, not by
        // CameraViewModelInitializer.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CameraViewModel.class), null, CameraViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlayerViewModel.class), null, PlayerViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UploadViewModel.class), null, UploadViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));

        // EmailViewModel is built by RentFlowViewModelCreator. The creator's name is no guide to
        // which class an entry serves; only the statement that pairs them decides it.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EmailViewModel.class), null, RentFlowViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DriverCameraViewModel.class), null, DriverCameraViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BottomMenuViewModel.class), null, BottomMenuViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GenericViewModel.class), null, GenericViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MapViewModel.class), null, MapViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // ProfileViewModelInitializer exposes its shared object as a field named instance rather
        // than INSTANCE. The definition keeps whatever that field holds when invoke runs and calls
        // it on each resolution.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, ProfileViewModelInitializer.instance, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentCheckListViewModel.class), null, RentCheckListViewModelFactory.FACTORY, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ControlViewModel.class), null, ControlViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CurrentDamageViewModel.class), null, CurrentDamageViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // RentViewModel is a factory like every other entry, so two screens that each resolve it
        // receive different objects. Any rent data they share must come through what the creator
        // injects, not through this entry.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentViewModel.class), null, RentViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderViewModel.class), null, OrderViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // CancelRentViewModel is built by CancelViewModelFactory, while CancelViewModel near the
        // end is built by CancelViewModelCreator. The two similar creator names belong to
        // different classes and must not be swapped.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CancelRentViewModel.class), null, CancelViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ImageUrlListViewModel.class), null, ImageUrlListViewModelInitializer.instance, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemViewModel.class), null, ItemViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // ViewState is registered the same way as the view models, so each lookup gets a new
        // object from SavedStateViewModelInitializer. State stored in one resolved instance is not
        // seen by another.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewState.class), null, SavedStateViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddressSearchViewModel.class), null, AddressSearchViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlertViewModel.class), null, AlertViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InstallmentViewModel.class), null, InstallmentViewModelFactory.instance, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentDetailViewModel.class), null, PaymentDetailViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // ResultViewModel2, ResultLiveDataViewModel on the next line and ResultViewModel further
        // down are three distinct keys with three distinct creators. None is bound to a shared
        // supertype here, so a request must name the exact class.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResultViewModel2.class), null, ResultViewModel2Creator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResultLiveDataViewModel.class), null, EmptyViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // The full name selects the start_rent_flow damage_photo class, built by
        // DamagePhotoViewModelFactory. It is a different key from the unnamed-package
        // DamagePhotoViewModel registered earlier.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.start_rent_flow.damage_photo.DamagePhotoViewModel.class), null, DamagePhotoViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DamagePhotosPreviewViewModel.class), null, DamagePhotosPreviewViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentFinishOnBoardingViewModel.class), null, RentFinishOnBoardingViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BalanceDetailViewModel.class), null, BalanceDetailViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RatingViewModel.class), null, ExperienceRatingViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportDamageViewModel.class), null, ReportDamageViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // This is the end_rent_flow damage_photo_rent DamagePhotoViewModel, the third class with
        // that simple name registered here. It is built by DamagePhotoRentViewModelCreator.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoViewModel.class), null, DamagePhotoRentViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CarRentalSummaryViewModel.class), null, CarRentalSummaryViewModelInitializer.instance, Kind.Factory, CollectionsKt.emptyList())));
        // AccountViewModel uses ProfileViewModelFactory.FACTORY. That is a different object from
        // ProfileViewModelInitializer.instance, which builds ProfileViewModel, so changing one
        // creator leaves the other entry as it is.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountViewModel.class), null, ProfileViewModelFactory.FACTORY, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationViewModel.class), null, NotificationsViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MembershipInfoViewModel.class), null, MembershipInfoViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListPaymentViewModel.class), null, ListPaymentViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InviteViewModel.class), null, InviteViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShareViewModel.class), null, ShareViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RedirectViewModel.class), null, RedirectToWebPageViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentUpdateViewModel.class), null, PaymentUpdateViewModelInitializer.instance, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResultViewModel.class), null, ResultViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VehicleListViewModel.class), null, VehicleListViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VehicleDetailViewModel.class), null, VehicleDetailViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RafDetailViewModel.class), null, RafDetailViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentHistoryViewModel.class), null, RentHistoryViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentHistoryViewModel.class), null, PaymentHistoryViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PackageListViewModel.class), null, PackageListViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // AddOnViewModel is named by its full package path. The key is that exact class, just as
        // if it had been imported.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.main.add_on.AddOnViewModel.class), null, AddOnViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RouteSuggestionsViewModel.class), null, RouteSuggestionsViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentPackageViewModel.class), null, RentPackageViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OpenDoorViewModel.class), null, OpenDoorViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FlagViewModel.class), null, FlagViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CampaignViewModel.class), null, CampaignViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // LanguageViewModel, imported from settings.language, uses
        // LanguageSettingsViewModelFactory. SettingsViewModel on the next line has its own
        // creator, so the two screens get separate objects.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, LanguageSettingsViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, SettingsViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AboutViewModel.class), null, AboutViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HelpSupportViewModel.class), null, HelpSupportViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApproveEmailViewModel.class), null, ApproveEmailViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // The onboarding (ProfileNavigationViewModel) and slide onboarding (ProfileNavigationViewModel2)
        // view models, both read is_profile_navigate from the saved state.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileNavigationViewModel.class), null, SavedStateViewModelFactory2.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // ProfileNavigationViewModel2 has a creator of its own. The entry above shares
        // SavedStateViewModelFactory2 with ConfirmViewModel further down.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileNavigationViewModel2.class), null, ProfileNavigationViewModel2Creator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProgressViewModel.class), null, ProgressViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RecentViewModel.class), null, DefaultViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // CardViewModel here is the class in package unnamed, separate from the card list and
        // add-card classes registered later. It is built by EmptyViewModelInitializer.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CardViewModel.class), null, EmptyViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InvitedViewModel.class), null, InvitedViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // The full name is needed to reach the example_photo_onboarding OnboardingViewModel.
        // Without the package, the simple name would mean the imported video onboarding class and
        // repeat that earlier key.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.end_rent_flow.example_photo_onboarding.OnboardingViewModel.class), null, PhotoOnboardingViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentDamageReportViewModel.class), null, RentDamageReportViewModelInitializer.instance, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceAreaViewModel.class), null, SaViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // Through the import, AddCardViewModel means the profile.card.add class. The
        // profile.payment.add_card class with the same name is registered near the end with
        // PaymentCardViewModelCreator.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddCardViewModel.class), null, AddCardViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlacesViewModel.class), null, PlacesViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddressListViewModel.class), null, AddressListViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddressViewModel.class), null, AddressViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // This is the imported profile.address.add AddAddressViewModel. The
        // profile.payment.add_address class with the same simple name is a separate key below,
        // built by PaymentAddressViewModelCreator.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddAddressViewModel.class), null, AddAddressViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentMethodViewModel.class), null, PaymentMethodViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LinkViewModel.class), null, LinkViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // This is the imported profile.card.list CardListViewModel. The profile.payment.cards
        // class registered later uses PaymentCardListViewModelCreator.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CardListViewModel.class), null, CardListViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DebtPaymentViewModel.class), null, DebtPaymentViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // The full name selects the rent_history.rent_detail RentDetailViewModel. The bare
        // RentDetailViewModel two lines down is the unnamed-package class, and each has its own
        // creator and key.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailViewModel.class), null, RentDetailViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentSummaryViewModel.class), null, RentSummaryViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentDetailViewModel.class), null, RentDetailViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PrivilegesViewModel.class), null, PrivilegesViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HelpViewModel.class), null, HelpViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CongratulationsViewModel.class), null, CongratulationsViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CleanlinessViewModel.class), null, CleanlinessViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // CleanlinessPhotoViewModel is built by ServiceViewModelFactory, a different creator from
        // CleanlinessViewModelFactory on the line above.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CleanlinessPhotoViewModel.class), null, ServiceViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlaceholderViewModel.class), null, ViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentalInvoicesViewModel.class), null, RentalInvoicesInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CardUpdateViewModel.class), null, CardUpdateViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // The payment entries that follow carry full package names. For AddAddressViewModel,
        // AddCardViewModel and CardListViewModel the full name is required, because imports
        // already bind those simple names to other classes.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.main.profile.payment.add.AddPaymentViewModel.class), null, AddPaymentViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.main.profile.payment.add_address.AddAddressViewModel.class), null, PaymentAddressViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.main.profile.payment.add_card.AddCardViewModel.class), null, PaymentCardViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.main.profile.payment.cards.CardListViewModel.class), null, PaymentCardListViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.main.profile.payment.list_address.AddressesViewModel.class), null, AddressesViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentalItemsViewModel.class), null, RentalItemsViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentalCollectionViewModel.class), null, RentalCollectionViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AgreementViewModel.class), null, ViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DriverInfoViewModel.class), null, DriverInfoViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileFlowViewModel.class), null, ProfileFlowViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // ConfirmViewModel reuses SavedStateViewModelFactory2, the same creator object as
        // ProfileNavigationViewModel, so one creator serves two keys. The caller casts what Koin
        // returns to the class it requested, so that creator's output must fit whichever class is
        // asked for, and changing what it builds affects both entries.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfirmViewModel.class), null, SavedStateViewModelFactory2.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreRentPhotoViewModel.class), null, PrerentPhotoViewModelInitializer.instance, Kind.Factory, CollectionsKt.emptyList())));
        // The full name selects the prerent_photo camera CameraViewModel, which is distinct from
        // the imported video camera class registered near the top.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.CameraViewModel.class), null, CameraViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CampaignDialogViewModel.class), null, CampaignDialogViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // AnnouncementsViewModel is built by ViewModelInitializer. Its detail counterpart below
        // has a separate class and creator, so the two never receive the same object.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnnouncementsViewModel.class), null, ViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BannerViewModel.class), null, BannerViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WalkThroughViewModel.class), null, WalkThroughViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CampaignsViewModel.class), null, CampaignsViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CampaignDetailViewModel.class), null, CampaignDetailViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnnouncementsDetailViewModel.class), null, AnnouncementsDetailViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PromoViewModel.class), null, PromoViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CancelViewModel.class), null, CancelViewModelCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeleteAccountViewModel.class), null, DeleteAccountViewModelInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // DefaultGeBase is registered the same way as the view models, so each request for it
        // builds a new object through DefaultGeBaseInitializer.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultGeBase.class), null, DefaultGeBaseInitializer.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
        // Last registration: PaymentState, also a factory, so each request yields a new instance.
        // A new entry belongs above the return, with the same argument shape and a class that is
        // not already a key here.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentState.class), null, PaymentStateCreator.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));

        // Unit is the no-value result that the Function1 contract requires. The module builder
        // ignores it and keeps the Module, which now holds every mapping indexed above.
        return Unit.INSTANCE;
    }
}
