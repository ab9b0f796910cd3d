/*
 * Shows the order summary for renting one vehicle with one chosen package, and lets the user
 * confirm the order. setupViews fills the screen from the view model, makes parts of two text
 * views tappable, logs a begin_checkout analytics bundle and routes every OrderEvent from
 * eventLiveData into onViewEvent. onViewEvent answers each event in one of several ways: it opens
 * another screen, shows a dialog or toast, logs analytics, or loads 3D Secure HTML into the
 * in-page WebView. The payment-method, payment-list and campaign screens report back through
 * onActivityResult under request codes 10, 11 and 12. The WebView page reports back through
 * JsBridge. When the activity leaves with a rent, it returns that rent state as JSON under
 * "arg_rent_state".
 */
package com.allenia.moov.ui.main.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.WhichButton
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.data.ContentType
import com.allenia.moov.data.PaymentType
import com.allenia.moov.network.responses.CouponResponse
import com.allenia.moov.network.responses.Package
import com.allenia.moov.network.responses.PaymentProfileItem
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.SearchResponse
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentActivity
import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodActivity
import com.allenia.moov.ui.main.service_zone.ServiceZoneActivity
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import com.allenia.moov.utils.analytics.model.AnalyticVehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.Analytics
import unnamed.AnalyticsBundles
import unnamed.BaseBindingActivity
import unnamed.DialogUtils
import unnamed.LottieDialogDismissCallback
import unnamed.Event
import unnamed.EventTracker
import unnamed.InputFocusListener
import unnamed.InputTextChangeHandler
import unnamed.InstallmentOptionsFragment
import unnamed.SpannableConfig
import unnamed.LinkSpan
import unnamed.ClickGate
import unnamed.LottieDialog
import unnamed.Callback2
import unnamed.OrderSummaryBinding
import unnamed.OrderWebViewClient
import com.afollestad.materialdialogs.callbacks.onPreShow
import unnamed.TextChangeWatcher
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.SearchResultMatcher
import com.afollestad.materialdialogs.customview.customView
import unnamed.getInputField
import unnamed.observeEvent
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import unnamed.toDecimalString
import java.util.regex.Pattern
import kotlin.reflect.KClass

/**
 * Binds the activity_order layout to OrderViewModel. The view model holds the selected vehicle,
 * package, payment and rent state that every handler below reads.
 */
class OrderActivity : BaseBindingActivity<OrderSummaryBinding, OrderViewModel>(R.layout.activity_order) {

    companion object Launcher {
        @JvmField
        val initialValue = 0;

        @JvmStatic
        fun createIntent(
            context: Context?,
            vehicle: SearchResponse.Hit,
            selectedPackage: Package,
            isStandardOrder: Boolean,
            hasRoute: Boolean
        ): Intent {
            // The vehicle and the package travel as Gson JSON strings, so whoever reads these
            // extras must parse them back into SearchResponse.Hit and Package.
            return Intent(context, OrderActivity::class.java).apply {
                putExtra("arg_vehicle", Gson().toJson(vehicle))
                putExtra("arg_package", Gson().toJson(selectedPackage))
                // The two flags go in as raw booleans under "arg_is_standard" and "has_route";
                // those keys must match on the reading side.
                putExtra("arg_is_standard", isStandardOrder)
                putExtra("has_route", hasRoute)
            }
        }
    }

    /**
     * The base class receives the view-model type through this property.
     */
    override val viewModelClass: KClass<OrderViewModel> = OrderViewModel::class

    override fun setupViews() {
        // The package is published before the view model is handed to the binding.
        viewModel.publishPackage()

        viewBinding.setOrderViewModel(viewModel)
        // Only runs when the tracker knows the vehicle's model, so find returns that same model
        // here. The gear label is chosen by upper-casing the model's gear type: "automatic" or
        // "Automatic" gives the automatic text, and any other value, including null, gives the
        // manual text.
        if (viewModel.analyticsTracker.models.any { viewModel.selectedVehicle.vehicleModelId == it.modelId }) {

            val model = viewModel.analyticsTracker.models.find { viewModel.selectedVehicle.vehicleModelId == it.modelId }
            viewBinding.setSearchModel(model)
            viewBinding.labelText.text = getText(if(model?.modelGearType?.uppercase() == "AUTOMATIC") R.string.gear_type_automatic else R.string.gear_type_manuel)
        }
        viewBinding.toolbar.onLeftButton = {
            onBackPressed()
        }

        // The "coupon_code_tooltip" preference flag is set only once. That happens the first time
        // an approved, signed-in user reaches this point while isPaymentLoading is true; once the
        // flag is true, the condition fails on later visits.
        if (viewModel.isPaymentLoading.value == true && viewModel.userRepository.getUser() != null && viewModel.userRepository.getUser()?.isApproved == true && !viewModel.userRepository.prefs.getBoolean("coupon_code_tooltip", false)) {
            viewModel.userRepository.setFlagTrue("coupon_code_tooltip")
        }

        // The when covers all three package types. Each type formats its own string with the
        // package duration and the free distance, and the free distance is cut to an Int, so 49.9
        // km is shown as 49.
        viewBinding.infoText.text = when (viewModel.selectedPackage.packageType) {
            Package.PackageType.DAILY -> String.format(
                getString(R.string.day_v2),
                viewModel.selectedPackage.packageDetail.packageDuration,
                viewModel.selectedPackage.packageDetail.freeDistance.toInt()
            )
            Package.PackageType.HOURLY -> String.format(
                getString(R.string.hour_v2),
                viewModel.selectedPackage.packageDetail.packageDuration,
                viewModel.selectedPackage.packageDetail.freeDistance.toInt()
            )
            Package.PackageType.MINUTE -> String.format(
                getString(R.string.minute_v2),
                viewModel.selectedPackage.packageDetail.packageDuration,
                viewModel.selectedPackage.packageDetail.freeDistance.toInt()
            )
        }
        // Setting a listener, even an empty one, makes the view clickable. The link spans applied
        // further down react to taps through the movement method.
        viewBinding.secondTextView.setOnClickListener {
        }

        viewBinding.noticeText.setOnClickListener {
        }

        viewBinding.toolbar.setTitleRes(R.string.toolbar_start_rent_flow_summary)
        // Title choice: a default package always gets the standard text. Otherwise, when
        // isStandardOrder is exactly true, the title depends on freeDistance: above zero it gets
        // the with-km text holding that distance, and zero or less gets the without-km text. A
        // false or null isStandardOrder falls back to the standard text.
        viewBinding.titleText.text = if(viewModel.selectedPackage.isDefault) getString(R.string.standart_checkout_text)
            else if (viewModel.isStandardOrder == true) {
                if(viewModel.selectedPackage.freeDistance>0)
                    String.format(getString(R.string.checkout_text_with_km),viewModel.selectedPackage.freeDistance.toDecimalString())
                else getString(R.string.checkout_text_without_km)
            } else getString(R.string.standart_checkout_text)

        // The subtitle follows the same three-way choice as the title. Only the default-package
        // branch passes freeDistance into the format string.
        viewBinding.subtitleText.text = if(viewModel.selectedPackage.isDefault)  String.format(getString(R.string.standart_checkout_text_2),viewModel.selectedPackage.freeDistance.toDecimalString())
        else if (viewModel.isStandardOrder == true) {
            if(viewModel.selectedPackage.freeDistance>0) getString(R.string.checkout_text_with_km_2) else getString(R.string.checkout_text_without_km_2)
        } else getString(R.string.standart_checkout_text_2)

        // Hooks onViewEvent to eventLiveData, with this activity as the lifecycle owner.
        viewModel.eventLiveData.observeEvent(this, ::onViewEvent)

        // Apply click link events
        val orderParams = resources.getStringArray(R.array.order_params);
        // The first two order_params entries become links inside firstTextView, and the third
        // becomes a link inside secondTextView. Each call starts from the text view's current
        // text, so the second call on firstTextView keeps the span added by the first. The array
        // needs at least three entries, and their order must match the click handling in
        // applyClickableLinks.
        applyClickableLinks(viewBinding.firstTextView, orderParams[0])
        applyClickableLinks(viewBinding.firstTextView, orderParams[1])
        applyClickableLinks(viewBinding.secondTextView, orderParams[2])

        // The helper may return null, and then no begin_checkout event is logged at all.
        val beginBundle: Bundle? = AnalyticsBundles.createCheckoutBundle(
            viewModel.selectedVehicle,
            viewModel.selectedPackage.price,
            viewModel.analyticsTracker.models,
            viewModel.analyticsTracker.packages,
            viewModel.selectedPackage.sellingPrice
        )
        beginBundle?.let { bundle ->
            bundle.putString("design_version", "v2")

            // The source is "perMinute" for a default package and "packaged" otherwise.
            bundle.putString("source", if(viewModel.selectedPackage?.isDefault==true) "perMinute" else "packaged")
            // The tag is "new" only when the user has the four-angle photo segment; the string
            // values are sent exactly as written.
            bundle.putString("photo_ab_test",  if (viewModel.userRepository.getUser()?.hasFourAnglePhotoSegment() == true) "new" else "curent")

            // has_vehicle_photo is true only when the vehicle has at least four location images.
            // Three images gives false, and a null list also gives false.
            val vehicleHasImages = false
            val hitLocationImages = viewModel.selectedVehicle.locationImages;
            if (hitLocationImages != null) {
                bundle.putBoolean("has_vehicle_photo", hitLocationImages.size >= 4);
            } else {
                bundle.putBoolean("has_vehicle_photo", vehicleHasImages);
            }
            // has_route is left out of the bundle entirely when hasRoute is null, rather than
            // being sent as false.
            viewModel.hasRoute?.let {
                bundle.putBoolean("has_route", it)
            }
            viewModel.selectedPackage?.let {
                // The rent type mirrors the source choice above: "Minute Trip" for a default
                // package and "Packaged Trip" otherwise.
                if(it.isDefault)
                    bundle.putString("rent_type", "Minute Trip")
                else bundle.putString("rent_type", "Packaged Trip")
            }

            // Logs the bundle with all the extra keys under the event name "begin_checkout".
            Analytics.logEvent(bundle, "begin_checkout")
        }
    }
    /**
     * Turns each OrderEvent into a screen action. Every branch reads its data straight from the
     * view model at the moment the event arrives, so a branch sees whatever rent state or payment
     * values are current then.
     */
    private fun onViewEvent(event: OrderEvent) {
        when (event) {
            is OrderEvent.NavigateBack -> {
                // Opens the payment-method screen as a new entry, not an update, under request 10.
                // Its result is handled together with request 11 in onActivityResult.
                startActivityForResult(Intent(this@OrderActivity, PaymentMethodActivity::class.java).apply {
                    putExtra("arg_payment_profile_is_update", false)
                }, 10)
            }
            is OrderEvent.NavigateToMagicDistance -> {
                // Opens the web-page flow with the event's agreement content and the first
                // order_params entry. That entry is the same text that triggers loadRentalDistance
                // when tapped.
                val options = resources.getStringArray(R.array.order_params)
                startActivity(
                    ProfileFlowActivity.IntentFactory.createIntent(
                        this,
                        ProfileFlowDestination.REDIRECT_TO_WEB_PAGE,
                        event.distanceAggrement,
                        options[0],
                        true
                    )
                )
            }
            is OrderEvent.PreInform -> {
                // Works like the branch above, but uses the event's pre-inform content and the
                // second order_params entry.
                val options = resources.getStringArray(R.array.order_params)
                startActivity(
                    ProfileFlowActivity.IntentFactory.createIntent(
                        this,
                        ProfileFlowDestination.REDIRECT_TO_WEB_PAGE,
                        event.preInform,
                        options[1],
                        true
                    )
                )
            }
            is OrderEvent.ShowServerError -> {
                showError(R.string.internal_server_not_found)
            }
            is OrderEvent.SelectPaymentMethod -> {
                // Opens the payment list as a modal under request 11 and passes in the method the
                // user currently has selected.
                startActivityForResult(Intent(this@OrderActivity, ListPaymentActivity::class.java).apply {
                    putExtra("arg_open_as_modal", true)
                    putExtra("arg_selected_payment_method_id", event.paymentMethodId)
                }, 11)
            }
            is OrderEvent.Provision -> {
                // Shows a one-button deposit dialog. The event's description fills
                // description_text_view and the deposit title fills title_text_view, both looked
                // up by view id in the custom layout.
                LottieDialog(
                    this,
                    1,
                    null,
                    null,
                    getString(R.string.okay_v2),
                    LottieDialogDismissCallback(),
                    null,
                    R.layout.view_common_dialog_modal,
                    null,
                    null,
                    hashMapOf(Pair(R.id.description_text_view, event.description)),
                    false,
                    hashMapOf(Pair(R.id.title_text_view, getString(R.string.deposit))),
                    null,
                    null,
                    null
                ).show()
            }
            is OrderEvent.ShowLoading -> {
                // Logs "promo_main" with a fixed device type and source before opening the
                // campaign screen.
                val startRentBundle: Bundle = Bundle()
                startRentBundle.putString("device_type", "Android")
                startRentBundle.putString("source", "Checkout")
                Analytics.logEvent(startRentBundle, "promo_main")

                val vehicleId = viewModel.selectedVehicle.id
                val packageId = viewModel.selectedPackage.id
                // The campaign screen is addressed by its class name as a string. Renaming or
                // moving that class is not caught at compile time and only fails when this line
                // runs. The coupon it returns is handled under request 12 in onActivityResult.
                startActivityForResult(Intent().setClassName(this@OrderActivity, "com.allenia.moov.ui.main.campaigns.CampaignsActivity").apply {
                    putExtra("args_vehicle_id", vehicleId)
                    putExtra("args_package_id", packageId)
                }, 12)
            }
            is OrderEvent.NavigateToHome -> {
                // Nothing happens, not even finishing the activity, when no rent state has arrived
                // yet.
                val rentState = viewModel.rentStateLiveData.value
                if (rentState != null) {
                    val bundle: Bundle = AnalyticsBundles.createBundle(
                        rentState = rentState,
                        totalAmount = viewModel.selectedPackage.price,
                        metaModelList = viewModel.analyticsTracker.models,
                        analyticsHitList = viewModel.analyticsTracker.packages
                    )
                    bundle.putString("design_version", "v2")
                    bundle.putString("source", if(viewModel.selectedPackage?.isDefault==true) "perMinute" else "packaged")
                    // The same bundle is logged under two event names.
                    Analytics.logEvent(bundle, "add_to_cart")
                    Analytics.logEvent(bundle, "view_cart")

                    // The rent state must carry vehicleInfo, because the !! throws otherwise. That
                    // vehicle is matched against the tracker's model and package lists.
                    val hit = viewModel.rentStateLiveData.value!!.vehicleInfo!!
                    val model = SearchResultMatcher.findModelForHit(hit, viewModel.analyticsTracker.models)
                    val vehiclePackage = SearchResultMatcher.findPackageForHit(hit, viewModel.analyticsTracker.packages)
                    if (model != null && vehiclePackage != null) {
                        AnalyticVehicle(hit.id.toString(), model.modelBrand, model.modelName, model.modelVehicleImage, vehiclePackage.price)
                    }
                    // Sends two tracker events with the same rent state, package price and tracker
                    // lists.
                    EventTracker.trackAdjustEvent("brfv0i", rentState, viewModel.selectedPackage.price, viewModel.analyticsTracker.models, viewModel.analyticsTracker.packages)
                    EventTracker.trackAdjustEvent("wh624i", rentState, viewModel.selectedPackage.price, viewModel.analyticsTracker.models, viewModel.analyticsTracker.packages)

                    val vehicleInfo = rentState.vehicleInfo!!
                    // The model name comes from the first tracker model whose id matches the
                    // rented vehicle. It stays null when no model matches or when the list is
                    // null.
                    val modelName = viewModel.analyticsTracker.models
                        ?.firstOrNull { it.modelId == vehicleInfo.vehicleModelId }
                        ?.modelName
                    // Logs an add-to-cart event with a value of 0.0, the product content type and
                    // a fixed currency code, plus the vehicle plate.
                    EventTracker.logFacebookEvent(
                        this,
                        0.0,
                        "fb_mobile_add_to_cart",
                        ContentType.PRODUCT.code,
                        "TRY",
                        "",
                        modelName,
                        vehiclePlate = vehicleInfo.plate,
                        reservationStatus = "No Reservation"
                    )

                    // Hands the rent state back to the caller as JSON under "arg_rent_state" with
                    // RESULT_OK. onBackPressed uses the same key and format.
                    val intent = Intent()
                    intent.putExtra("arg_rent_state", Gson().toJson(rentState))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            is OrderEvent.NavigateToLogin -> {
                // Sends the activity's own launching Intent back as the result data.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            is OrderEvent.ShowRetry -> {
                // Asks for a corporate description before the 3D Secure flow can start.
                showCorporateDialog()
            }
            is OrderEvent.ShowError -> {
                throw NullPointerException()
            }
            is OrderEvent.NavigateToPayment -> {
                // This branch only logs analytics, "rent_started" and then "provision"; it does
                // not navigate anywhere.
                val rentState = viewModel.rentStateLiveData.value
                val selectedPackage = viewModel.selectedPackage
                val userAccount = viewModel.userRepository.getUser()
                // approved is the inverse of the photo segment, so the tag below matches the
                // choice made in setupViews: "new" for segment users.
                val approved = if (viewModel.userRepository.getUser()?.hasFourAnglePhotoSegment() == true) false else true
                val hasRoute = viewModel.hasRoute

                val startRentBundle: Bundle = Bundle()
                // All rent fields are added only when a rent state exists. Without one,
                // "rent_started" is logged with an empty bundle.
                rentState?.let {
                    startRentBundle.putString("vehicle_id", it.vehicleId)
                    startRentBundle.putString("total_price", it.totalAmount.toString())
                    startRentBundle.putString("package_id", selectedPackage.id.toString())
                    val couponCode = it.transactions?.lastOrNull()?.voucher?.code
                    // With no voucher on the last transaction, toString on null stores the text
                    // "null" instead of leaving the key out.
                    startRentBundle.putString("coupon_code",couponCode.toString())
                    startRentBundle.putString("vehicle_brand", it.vehicleInfo?.brand)
                    startRentBundle.putString("vehicle_model", it.vehicleInfo?.vehicleModel)
                    startRentBundle.putString("user_id", userAccount?.customerId)
                    startRentBundle.putBoolean("user_is_first_rent", it.isFirstRent)
                    startRentBundle.putString("rent_id", it.id)
                    // A missing priceRuleId is likewise stored as the text "null".
                    startRentBundle.putString("price_rule_id", it.vehicleInfo?.priceRuleId.toString())
                    startRentBundle.putString("photo_ab_test",  if(approved) "curent" else "new")

                    val hitLocationImages = it.vehicleInfo?.locationImages;
                    // A null image list counts as size 0, so has_vehicle_photo needs four or more
                    // images to be true.
                    startRentBundle.putBoolean("has_vehicle_photo", (hitLocationImages?.size ?: 0) >= 4);
                    hasRoute?.let { route ->
                        startRentBundle.putBoolean("has_route", route);
                    }
                    if (selectedPackage.isDefault)
                        startRentBundle.putString("rent_type", "Minute Trip")
                    else startRentBundle.putString("rent_type", "Packaged Trip")
                }
                Analytics.logEvent(startRentBundle, "rent_started")

                // The total adds the amount of the first "package" item to the amount of the first
                // "add_on" item, and ignores any further items. For example, items [package 100.0,
                // add_on 20.0, add_on 5.0] give 120.0. A null or empty item list gives 0.0.
                val totalPrice = if (viewModel.rentStateLiveData.value?.items?.isNotEmpty() == true) {
                    val picList: ArrayList<RentStateResponse.Item>? = viewModel.rentStateLiveData.value?.items?.let { items ->
                        ArrayList(items.filter{ it.item.equals("rent") })
                    }
                    val packageList: ArrayList<RentStateResponse.Item>? = viewModel.rentStateLiveData.value?.items?.let { items -> ArrayList(items.filter{ it.pricetype.equals("package") })}
                    var packageAmount:Double = if (packageList!==null && packageList.isNotEmpty()) packageList[0].amount else 0.0
                    val addOnList: ArrayList<RentStateResponse.Item>? = viewModel.rentStateLiveData.value?.items?.let { items -> ArrayList(items.filter{ it.pricetype.equals("add_on") })}
                    if (addOnList!==null && addOnList.isNotEmpty()) packageAmount += addOnList[0].amount

                    packageAmount
                } else 0.0
                // The provision event is built only when the helper returns a bundle.
                val provisionBundle: Bundle? = AnalyticsBundles.createBundle(
                    rentState = viewModel.rentStateLiveData.value,
                    totalAmount = totalPrice,
                    metaModelList = viewModel.analyticsTracker.models,
                    analyticsHitList = viewModel.analyticsTracker.packages
                )
                provisionBundle?.let { bundle ->
                    val newBundle = Bundle()
                    // The helper's bundle is copied, so the keys added below change only the copy.
                    newBundle.putAll(bundle)
                    newBundle.putString("design_version", "v2")
                    // A later put of "source" replaces this value, so the logged source is the
                    // tracker's search source.
                    newBundle.putString("source", if(viewModel.selectedPackage?.isDefault==true) "perMinuteTab" else "packagedTab")
                    newBundle.putString("provision_id", viewModel.rentStateLiveData.value?.autoIncrementId.toString())
                    newBundle.putString("provision_id", viewModel.rentStateLiveData.value?.autoIncrementId.toString())
                    // A missing rent state or fuel ratio is stored as the text "null".
                    newBundle.putString("fuel_capacity", viewModel.rentStateLiveData.value?.endFuelLevelRatio.toString())
                    newBundle.putDouble("quarter_rate", 0.0)
                    newBundle.putDouble("daily_rate", viewModel.rentStateLiveData.value?.vehicleInfo?.dailyPrice ?: 0.0)
                    // car_distance falls back to 0.0 when there is no rent state, no vehicle info
                    // or no geo distance.
                    if(viewModel.rentStateLiveData.value!=null)
                        if(viewModel.rentStateLiveData.value?.vehicleInfo?.geoDistance!=null)
                            newBundle.putDouble("car_distance", viewModel.rentStateLiveData.value!!.vehicleInfo?.geoDistance?.toDouble() ?: 0.0)
                        else newBundle.putDouble("car_distance", 0.0)
                    else newBundle.putDouble("car_distance", 0.0)

                    // time_distance uses the rent's totalDuration, or 0.0 when either the rent
                    // state or the duration is missing.
                    if(viewModel.rentStateLiveData.value==null)
                        newBundle.putDouble("time_distance", 0.0)
                    else newBundle.putDouble("time_distance", viewModel.rentStateLiveData.value!!.totalDuration ?: 0.0)

                    newBundle.putString("location", viewModel.rentStateLiveData.value?.vehicleInfo?.lastRentLocation.toString())

                    val couponCode = viewModel.rentStateLiveData.value?.transactions?.lastOrNull()?.voucher?.code
                    newBundle.putString("coupon", couponCode)
                    newBundle.putString("currency", "TRY")
                    newBundle.putString("rent_id", viewModel.rentStateLiveData.value?.id)
                    newBundle.putString("device_type", "ANDROID")
                    val transactions = viewModel.rentStateLiveData.value?.transactions
                    // A null transaction list counts as size 0, so the promo keys are added only
                    // when at least one transaction exists. They are read from the last
                    // transaction's voucher and become "null" text when that voucher has no code
                    // or id.
                    if(transactions?.size ?:0> 0){
                        val trnCouponCode = viewModel.rentStateLiveData.value?.transactions?.lastOrNull()?.voucher?.code
                        val prmCode = trnCouponCode.toString()
                        val trnId = viewModel.rentStateLiveData.value?.transactions?.lastOrNull()?.voucher?.id
                        newBundle.putString("promo_id", trnId.toString())
                        newBundle.putString("promo_code", prmCode)
                    }
                    // This put overwrites the "source" value set above.
                    newBundle.putString("source", viewModel.analyticsTracker.searchSource.toString())

                    Analytics.logEvent(newBundle, "provision")
                }
            }
            is OrderEvent.NavigateToPaymentSelection -> {
                // Warns that a payment method is required.
                ToastBar.show(
                    this,
                    ToastView.Type.ERROR,
                    getString(R.string.attention),
                    getString(R.string.order_payment_method_error_message),
                    null,
                    R.drawable.ic_alert_white
                ).show()
            }
            is OrderEvent.ShowOrderConfirmed -> {
                // Warns that the agreement has not been accepted.
                ToastBar.show(
                    this,
                    ToastView.Type.ERROR,
                    getString(R.string.attention),
                    getString(R.string.order_agreement_error_message),
                    null,
                    R.drawable.ic_alert_white
                ).show()
            }
            is OrderEvent.Start3dSecure -> {
                // Asks the view model for a 3D Secure session.
                viewModel.get3dSession()
            }
            is OrderEvent.ShowWebView -> {
                // Turns the loading state on and shows the WebView over the summary. JsBridge
                // turns loading off when the page reports back, and loadData hides the WebView
                // again.
                viewModel.setLoading(true)
                viewBinding.webView.visibility = View.VISIBLE
                // With a null base URL, the HTML is loaded under about:blank, so relative links in
                // it cannot resolve to a server.
                viewBinding.webView.loadDataWithBaseURL(null, event.html, "text/html", "UTF-8", null)
                viewBinding.webView.apply {
                    // The page is fitted to the screen width, and pinch zoom is allowed without
                    // the on-screen zoom buttons.
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    settings.displayZoomControls = false
                    settings.builtInZoomControls = true
                    settings.setSupportZoom(true)
                    setBackgroundColor(Color.WHITE)

                    // DOM storage and JavaScript are turned on, and the page may open windows from
                    // script.
                    settings.domStorageEnabled = true
                    // Enable JavaScript
                    settings.javaScriptEnabled = true
                    // JsBridge is registered as the JavaScript object "Android", so the page can
                    // call Android.processHTML with a JSON string.
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    // Add JavaScript Interface
                    addJavascriptInterface(JsBridge(), "Android")

                }.webViewClient = OrderWebViewClient(this@OrderActivity)
            }
            is OrderEvent.ShowPaymentSuccess -> {
                // JsBridge posts this event when the page reports is_succeed false. The branch
                // shows the provision error and hides the WebView.
                showError(R.string.provision_error)
                loadData()
            }
            is OrderEvent.ShowCustomError -> {
                // Shows the server's own message and hides the WebView.
                showError(event.description)
                loadData()
            }
            is OrderEvent.ShowWarningPriceChanged -> {
                // The dialog cannot be dismissed without pressing OK. OK finishes the activity
                // without calling setResult, so the caller receives RESULT_CANCELED.
                AlertDialog.Builder(this, R.style.AlertDialogStyle)
                    .apply {
                        setCancelable(false)
                        setPositiveButton(getString(R.string.okay)) { _, _ -> finish() }
                        setMessage(event.description)
                        show()
                    }
            }
            is OrderEvent.ShowDismissed -> {
                // Opens the installment picker with the view model's installment data. The current
                // selection is pre-set when one exists.
                val data = viewModel.installmentInfo.value
                val selectedInstallment = viewModel.selectedInstallmentState.value
                InstallmentOptionsFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("DATA", data)

                        selectedInstallment?.let {
                            // The stored selection is converted to an Int count for the fragment's
                            // initial choice.
                            putInt("arg_installment_count", it.toInt()) // initial selection
                        }
                    }
                    // The chosen installment goes straight back to the view model.
                    setCallback { installment ->
                        this@OrderActivity.viewModel.selectInstallment(installment)
                    }
                    // show with a transaction commits that transaction, and because it was added
                    // to the back stack, pressing back pops the picker.
                    supportFragmentManager
                        .beginTransaction()
                        .addToBackStack(null)
                        .let { show(it,"InstallmentOptionsFragment") }
                    // The picker may be dismissed by back or by an outside touch.
                    isCancelable = true
                }
            }
        }
    }

    /**
     * Requests 10 and 11 both return a payment profile and share one handler. Request 12 returns a
     * coupon.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10, 11 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // An OK result with a profile item selects that profile. Corporate payments
                    // get no installments, so loading stops and the installment is cleared. Other
                    // payment types start loading the installments for the item's
                    // paymentTypeModelId.
                    if (data != null && data.hasExtra("arg_payment_profile_item")) {
                        // The item must carry paymentType, id and paymentTypeModelId, because the
                        // !! operators below throw otherwise.
                        val item = Gson().fromJson(data.getStringExtra("arg_payment_profile_item"), PaymentProfileItem::class.java) as PaymentProfileItem
                        viewModel.selectedPaymentTitle.value = item.alias
                        viewModel.paymentType.postValue(PaymentType.fromCode(item.paymentType!!))
                        viewModel.selectPaymentProfile(item.id!!, item.paymentTypeModelId!!)
                        if (PaymentType.fromCode(item.paymentType) == PaymentType.CORPORATE) {
                            viewModel.isPaymentLoading.postValue(false)
                            viewModel.selectInstallment(null)
                        } else {
                            viewModel.isPaymentLoading.postValue(true)
                            viewModel.loadInstallments(item.paymentTypeModelId)
                        }
                    } else {
                        // An OK result without an item clears the payment profile and stops
                        // loading.
                        viewModel.paymentProfile.postValue(null)
                        viewModel.isPaymentLoading.postValue(false)
                    }
                } else if (data != null && data.hasExtra("arg_selected_payment_method_id")) {
                    // For example, if the current method pair has "A" as its second value and "B"
                    // comes back, the payment methods are reloaded.
                    val selectedMethodId = data.getStringExtra("arg_selected_payment_method_id")
                    // reload the payment methods when the previously selected one is no longer current
                    if (selectedMethodId != viewModel.paymentMethod.value?.second) {
                        viewModel.loadPaymentMethods(true)
                    }
                }
            }
            // Non-OK results for request 12 leave the coupon views untouched.
            12 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("arg_coupon_response")) {
                        val response = Gson().fromJson(data.getStringExtra("arg_coupon_response"), CouponResponse::class.java) as CouponResponse
                        // A non-empty detail is shown as a success toast. Otherwise a regular
                        // toast shows the coupon description, or a default text when that is
                        // empty.
                        if (!response.detail.isNullOrEmpty()) {
                            ToastBar.show(this, ToastView.Type.SUCCESS, null, response.detail).show()
                        } else {
                            ToastBar.show(
                                this,
                                ToastView.Type.REGULAR,
                                getString(R.string.success_coupon_message_order_title),
                                if (response.description.isNullOrEmpty()) getString(R.string.success_coupon_order)
                                else response.description
                            ).show()
                        }
                        // The code and icon text fill the applied-coupon row, and the code is
                        // stored as the applied coupon id. INVISIBLE hides the entry row but keeps
                        // its space in the layout.
                        viewBinding.couponCodeText.text = response.code
                        viewBinding.couponAmountText.text = response.iconText
                        viewModel.appliedCouponId.value = response.code
                        viewBinding.couponEntryLayout.visibility = View.INVISIBLE
                        viewBinding.couponAppliedLayout.visibility = View.VISIBLE
                    } else {
                        // An OK result without a coupon clears the applied state and brings the
                        // entry row back. GONE removes the applied row from the layout.
                        viewBinding.couponCodeText.text = ""
                        viewBinding.couponAmountText.text = ""
                        viewModel.appliedCouponId.value = null
                        viewBinding.couponEntryLayout.visibility = View.VISIBLE
                        viewBinding.couponAppliedLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * When blockedState is true, the rent state is returned as JSON with RESULT_OK. In that case a
     * missing rent state returns before finish, so back does nothing. In every other case the
     * activity closes with RESULT_CANCELED. super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        if (viewModel.blockedState.value != null && viewModel.blockedState.value as Boolean) {
            val data = viewModel.rentStateLiveData.value as RentStateResponse? ?: return
            val intent = Intent()
            intent.putExtra("arg_rent_state", Gson().toJson(data))
            setResult(Activity.RESULT_OK, intent)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    inner class JsBridge {
        @JavascriptInterface
        fun processHTML(htmlContent: String) {
            viewModel.setLoading(false)
            // The content must be a JSON object, because JSONObject throws on anything else.
            // Without an "is_succeed" key, only the loading state is turned off.
            JSONObject(htmlContent).let {
                if(it.has("is_succeed")){
                    if(it.getBoolean("is_succeed")){
                        // The checking flag is raised before the 3D flow continues, and the
                        // WebView is then hidden.
                        viewModel.isCheckingPayment = true
                        viewModel.start3dFlow()
                        loadData()
                    } else {
                        viewModel.eventLiveData.postValue(Event(OrderEvent.ShowPaymentSuccess.instance))
                    }
                }
            }
        }
    }

    /**
     * Turns textToHandle into a tappable link inside textView's current text. The config is first
     * expanded by its pattern, if any. Then optional prefix or suffix text is added, and a
     * LinkSpan is set on every literal occurrence. Finally a shared movement method is installed
     * so the spans receive taps.
     */
    private fun applyClickableLinks(textView: AppCompatTextView, textToHandle:String) {
        // The clicked text is compared against the same order_params entries that setupViews
        // passed in.
        val orderParams = resources.getStringArray(R.array.order_params);
        val links = SpannableConfig(textToHandle).apply {
            // Link and highlight colours are parsed from the same hex value.
            color = Color.parseColor("#5D3EBC")
            highlightColor = Color.parseColor("#5D3EBC")
            scale = 0.4f
            longClickCallback = object : SpannableConfig.LongClickCallback {
                override fun onLongClick(clickedText: String) {
                }
            }
            clickCallback = object : SpannableConfig.ClickCallback {
                override fun onClick(clickedText: String) {
                    // The first matching branch wins. A tap on either "Hizmet bölgesi" or "Service
                    // Zone" opens the service-zone screen even if an order_params entry has the
                    // same text.
                    when(clickedText) {
                        "Hizmet bölgesi" ,"Service Zone" -> {
                            hideLoading()
                            val areaActivity = Intent(this@OrderActivity, ServiceZoneActivity::class.java)
                            startActivity(areaActivity)
                        }
                        // The first entry loads the rental-distance content, and the second loads
                        // the pre-inform content.
                        orderParams[0] -> {
                            hideLoading()
                            viewModel.loadRentalDistance()
                        }
                        orderParams[1] ->{
                            hideLoading()
                            viewModel.loadPreInform()
                        }
                        // The third entry shows an informational dialog. Its OK button also ticks
                        // the terms checkbox.
                        orderParams[2] ->{
                            hideLoading()
                            val bodyContentMap = hashMapOf(Pair(R.id.description_text_view, getString(R.string.pegasus_description)))
                            val buttonClickCallback = object : Callback2 {
                                override fun onClick(dialog: LottieDialog) {
                                    dialog.dismiss()
                                    viewBinding.termsCheckBox.isChecked = true
                                }
                            }
                            LottieDialog(
                                this@OrderActivity,
                                1,
                                null,
                                null,
                                getString(R.string.okay),
                                buttonClickCallback,
                                null,
                                R.layout.view_pegasus,
                                null,
                                null,
                                bodyContentMap,
                                false,
                                null,
                                null,
                                null,
                                null
                            ).show()
                        }
                    }
                }
            }
        }

        // Only one config is added, so the loop below either keeps it as is or replaces it with
        // its matches.
        val allLinks = ArrayList<SpannableConfig>()
        val context = textView.context
        var text: CharSequence = textView.text
        allLinks.add(links)

        // Links defined by a pattern are replaced by one link per match in the text
        var size = allLinks.size
        var index = 0
        // After a removal, index is not increased because the next element has shifted into that
        // slot. size is reduced so matches appended at the end are not scanned again. Example: [P]
        // whose pattern matches twice becomes [P, m1, m2], then [m1, m2] with size 0, and the loop
        // ends.
        while (index < size) {
            val pattern = allLinks[index].pattern
            if (pattern != null) {
                val current = allLinks[index]
                val matcher = pattern.matcher(text)
                while (matcher.find()) {
                    // Each match copies the template config, so it keeps the callbacks and
                    // colours. Its text is set to the matched substring and its pattern is
                    // cleared.
                    val matchLink = SpannableConfig(current)
                    matchLink.text = text.subSequence(matcher.start(), matcher.end()).toString()
                    matchLink.pattern = null
                    allLinks.add(matchLink)
                }
                allLinks.removeAt(index)
                size--
                continue
            }
            index++
        }

        if (allLinks.size != 0) {
            for (i in 0 until allLinks.size) {
                val current = allLinks[i]
                // The link text in the displayed text is swapped for the prefix, a space and the
                // link text. The link then covers the whole phrase; for example, "See" and "terms"
                // become "See terms".
                if (current.prependedText != null) {
                    val newText = current.prependedText + " " + current.text
                    text = TextUtils.replace(text, arrayOf(current.text), arrayOf<CharSequence>(newText))
                    allLinks[i].text = newText
                    allLinks[i].pattern = null
                }
                if (current.appendedText != null) {
                    val newText = current.text + " " + current.text
                    text = TextUtils.replace(text, arrayOf(current.text), arrayOf<CharSequence>(newText))
                    allLinks[i].text = newText
                    allLinks[i].pattern = null
                }
            }

            // One SpannableString is built from the rewritten text and reused for every config, so
            // spans from earlier configs and from text the view already had build up on the same
            // object.
            var spannable: SpannableString? = null
            for (current in allLinks) {
                val target = spannable ?: SpannableString.valueOf(text)
                spannable = target
                // Pattern.quote makes the link text match literally, so characters such as "." or
                // "(" in it are not treated as regex syntax. Every occurrence gets a span.
                val matcher = Pattern.compile(Pattern.quote(current.text)).matcher(text)
                while (matcher.find()) {
                    val start = matcher.start()
                    val linkText = current.text
                    if (start >= 0 && linkText != null) {
                        val end = linkText.length + start
                        val existingSpans = target.getSpans(start, end, LinkSpan::class.java)
                        // Existing spans are only replaced when they lie completely inside the new one
                        var canApply = true
                        for (span in existingSpans) {
                            val spanStart = target.getSpanStart(span)
                            val spanEnd = target.getSpanEnd(span)
                            // Example: an existing span at 5–10 inside a new one at 3–12 is
                            // removed, and the new span is set. If the new span were at 6–12
                            // instead, then 6 > 5, so the old span stays and no new span is added.
                            if (start > spanStart || end < spanEnd) {
                                canApply = false
                                break
                            }
                            target.removeSpan(span)
                        }
                        if (canApply) {
                            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
                            // link.
                            target.setSpan(LinkSpan(context, current), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
            // The text view gets the spanned text, which is non-null here because at least one
            // config was processed.
            textView.text = spannable
            val movementMethod = textView.movementMethod
            // A single shared ClickGate instance, created on first use, becomes the movement
            // method. It is not set if the view already uses a ClickGate or has linksClickable
            // turned off.
            if ((movementMethod == null || movementMethod !is ClickGate) && textView.linksClickable) {
                if (ClickGate.instance == null) {
                    ClickGate.instance = ClickGate()
                }
                textView.movementMethod = ClickGate.instance
            }
        }
    }

    /**
     * Asks for a free-text corporate description in a dialog that cannot be cancelled. Every edit
     * is posted to corporateDescription. Approving with fewer than three characters shows a
     * warning and opens the dialog again; approving with three or more starts the 3D Secure flow.
     */
    private fun showCorporateDialog() {
        val dialog = MaterialDialog(this)
        dialog.title(R.string.corporate_title)
        dialog.message(R.string.corporate_message)
        dialog.cancelable(false)
        val hint = getString(R.string.corporate_explation)
        // Each text change is posted to the view model, which is where the approve button reads
        // the length from.
        val onTextChanged: (MaterialDialog, CharSequence) -> Unit = { _, text ->
            viewModel.corporateDescription.postValue(text.toString())
        }
        dialog.customView(R.layout.md_dialog_stub_input)
        dialog.onPreShow(InputFocusListener(dialog))
        // A default positive button is only added while the dialog has no action buttons
        val hasActionButtons = dialog.view.buttonsLayout?.visibleButtons?.isNotEmpty() ?: false
        if (!hasActionButtons) {
            dialog.positiveButton(android.R.string.ok)
        }
        val dialogContext = dialog.windowContext
        // The positive button starts out disabled.
        dialog.setActionButtonEnabled(WhichButton.POSITIVE, false)
        val inputField = dialog.getInputField()
        inputField.hint = hint
        inputField.inputType = InputType.TYPE_CLASS_TEXT
        // Content and hint colours come from the dialog theme's attributes.
        DialogUtils.setTextColors(inputField, dialogContext, R.attr.md_color_content, R.attr.md_color_hint)
        dialog.bodyFont?.let { inputField.typeface = it }
        dialog.getInputField().addTextChangedListener(
            TextChangeWatcher(InputTextChangeHandler(dialog, false, null, false, onTextChanged))
        )
        dialog.positiveButton(R.string.yes_approve_v1) {
            // Example: "ab" has length 2, which is below 3, so a warning toast shows and a new
            // dialog opens. "abc" dismisses the dialog and continues.
            val length = viewModel.corporateDescription.value?.length
            if (length!! < 3) {
                ToastBar.show(
                    this@OrderActivity,
                    ToastView.Type.WARNING,
                    description = getString(R.string.fail_letter)
                ).show()
                showCorporateDialog()
            } else {
                dialog.dismiss()
                viewModel.start3dFlow()
            }
        }
        // Giving up only closes the dialog; no flow starts.
        dialog.negativeButton(R.string.give_up) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Hides the WebView. The change runs on the main dispatcher, so JsBridge can call this from
     * its background thread.
     */
    private fun loadData() {
        CoroutineScope(Dispatchers.Main).launch {
            viewBinding.webView.visibility = View.GONE
        }
    }
}
