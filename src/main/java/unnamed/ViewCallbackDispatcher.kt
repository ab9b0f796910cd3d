/*
 * Acts as one listener for deep-link saving, file capture, boolean-map activity results, location
 * failures, pull-to-refresh and two Firebase hand-offs, each acting on the single captured view
 * object. Every override casts view to the type its callback expects. An instance therefore only
 * suits the callbacks whose cast matches, and a wrong pairing throws ClassCastException. Apart
 * from view and type the class holds no state, and no override calls another.
 */
package unnamed

import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.api.load
import com.facebook.internal.FeatureManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.hbb20.CountryCodePicker
import com.obsalio.LocationOperationResult
import com.allenia.moov.R
import com.allenia.moov.data.CancelRentSide
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoRentFragment
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoRentViewModel
import com.allenia.moov.ui.main.cancel.photo.CancelCameraFragment
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryFragment
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.PreRentCameraFragment
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.PreRentCameraViewModel
import java.io.File

/**
 * One callback object for several listener interfaces; [view] is the captured target and
 * [type] selects the branch taken in [fileReady].
 */
class ViewCallbackDispatcher(val view: Any?, val type: Int) :
    OnFailureListener, FeatureManager.a, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    CountryCodePicker.g, FileReadyCallback, SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?> {

    /**
     * view must hold the String to parse here. Only when isSuccess is true is it handed to
     * DeepLinkParser, and the result is saved only if both screen and action are non-null. Any
     * exception thrown while parsing or saving is caught and dropped.
     */
    override fun a(isSuccess: Boolean) {
        val message = view as String
        if (isSuccess) {
            try {
                val uri = DeepLinkParser(message)
                if (uri.screen != null && uri.action != null) {
                    DeepLinkNavigator.save(uri.urlString, uri.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The branch is picked by type: 6 expects a CancelCameraFragment, 5 a DamagePhotoRentFragment,
     * and every other value a PreRentCameraFragment.
     */
    override fun fileReady(file: File?) {
        when (type) {
            6 -> {
                val mFragment = view as CancelCameraFragment
                // A null file skips this whole branch. The compressed copy's path goes to the view
                // model and to the photo cache, and the cache write is skipped if photoCache is
                // null. The preview shows the uncompressed original.
                file?.let { imageFile ->
                    mFragment.compressImage(imageFile.absolutePath).let {
                        (mFragment.viewModel as CancelCameraViewModel).errorMessage.postValue(
                            it.absolutePath
                        )
                        (mFragment.viewModel as CancelCameraViewModel).repository.photoCache?.put(
                            CancelRentSide.OPTIONAL1,
                            it.absolutePath
                        )
                        (mFragment.viewModel as CancelCameraViewModel).isSuccess.postValue(true)
                        mFragment.viewBinding.vehiclePreview.load(File(imageFile.absolutePath))
                        mFragment.viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                }
            }
            5 -> {
                // This branch also runs with a null file: dashboardPhotoPath then receives null,
                // yet hasOdometerPhoto is still posted true.
                val mFragment = view as DamagePhotoRentFragment
                (mFragment.viewModel as DamagePhotoRentViewModel).dashboardPhotoPath.postValue(
                    file?.absolutePath?.let {
                        mFragment.compressImage(
                            it
                        ).absolutePath
                    }
                )
                (mFragment.viewModel as DamagePhotoRentViewModel).hasOdometerPhoto.postValue(true)
                mFragment.viewBinding.vehiclePreview.load(File(file?.absolutePath ?: ""))
            }
            else -> {
                val mFragment = view as PreRentCameraFragment
                // A null file skips this branch. The original image fills both the right-side
                // thumbnail and the main preview, while rightUrl gets the compressed copy's path.
                file?.let {
                    mFragment.apply {
                        viewBinding.vehicleRightImageView.load(File(it.absolutePath))
                        (viewModel as PreRentCameraViewModel).apply {
                            rightUrl.postValue(
                                mFragment.compressImage(it.absolutePath).absolutePath
                            )
                            rightTaken.postValue(true)
                        }
                    }
                    mFragment.viewBinding.vehiclePreview.load(File(it.absolutePath))
                    mFragment.viewBinding.vehicleSimulatePreview.load(R.drawable.ic_vehicle_left_90)
                    mFragment.viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
                    mFragment.viewBinding.apply {
                        // carSide is indexed at 2, so it needs at least three entries; hint and
                        // title both take that third entry.
                        hintText.text = mFragment.carSide[2]
                        titleText.text = mFragment.carSide[2]
                        vehicleRightTextview.setTextColorV(false)
                    }
                }
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        val mFragment = view as PreRentPhotoFragment
        val resultMap = result as Map<String, Boolean>
        // Navigates only when no value in the map is false. For example, {A=true, B=false} stays
        // put, while an empty map navigates because it holds no false.
        if (!resultMap.values.contains(false)) {
            mFragment.navigateToPhotos()
        }
    }

    /**
     * If localizedMessage is null, Kotlin's nullable plus writes the text null before the fixed
     * suffix.
     */
    override fun onFailure(e: Exception) {
        (view as LocationOperationResult).onFailure(e.localizedMessage + "Last location cannot be retrieved. Reason :: ")
    }

    /**
     * pageIndex and hasMore are reset before loadRentHistory is called, so that call sees
     * pageIndex 0 and hasMore true. The adapter's items are then cleared, and notifyDataSetChanged
     * redraws the whole list.
     */
    override fun onRefresh() {
        val fragment = view as RentHistoryFragment
        fragment.viewModel.pageIndex = 0
        fragment.viewModel.hasMore = true
        fragment.viewModel.loadRentHistory()
        fragment.adapter.items.clear()
        fragment.adapter.notifyDataSetChanged()
    }

    /**
     * handle and then only forward. Each passes view, cast to the class named in its call,
     * together with its argument to that class's a function, and then returns that result
     * unchanged.
     */
    override fun handle(provider: Provider<Any?>) {
        AnalyticsDeferredProxy.a(view as AnalyticsDeferredProxy, provider)
    }

    override fun then(task: Task<Any?>): Any? {
        return SessionReportingCoordinator.a(view as SessionReportingCoordinator, task)
    }
}
