/*
 * Runs a camera scanner limited to QR codes and returns the first decoded text to the caller.
 * onResume starts the camera and registers this activity as the result handler only when camera
 * permission is held, and asks for the permission at most once per activity instance. onPause
 * stops the camera. handleResult stores the code in the view model's repository, puts it in the
 * result intent under QR_CODE_RESULT with RESULT_OK, shuts the camera and finishes. The static
 * closeDoorsMode flag, set before launch, chooses the toolbar title and instruction text.
 */
package com.allenia.moov.ui.start_rent_flow.scan_code

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import coil.api.load
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.allenia.moov.R
import kotlin.reflect.KClass
import me.dm7.barcodescanner.zxing.ZXingScannerView
import unnamed.BaseBindingActivity
import unnamed.FlagViewModel
import unnamed.LeftButtonAction
import unnamed.ActivityScanQrCodeBinding

class ScanQRCodeActivity : BaseBindingActivity<ActivityScanQrCodeBinding, FlagViewModel>(R.layout.activity_scan_qr_code),
    ZXingScannerView.ResultHandler
{
    override val viewModelClass: KClass<FlagViewModel> = FlagViewModel::class

    // The permission dialog pauses the activity, and onResume runs again when the dialog closes.
    // Without this flag a denial would trigger a new request on every resume.
    private var cameraPermissionRequested = false

    override fun handleResult(result: Result?) {
        viewModel.isLoading.value = true
        viewBinding.scannerView.flash = false
        viewBinding.scannerView.stopCameraPreview()
        viewBinding.scannerView.stopCamera()
        val resultQrCode = result!!.text
        // The code goes into the shared repository as well as into the result intent, so code that
        // reads either source sees the same value.
        viewModel.repository.qrCode = resultQrCode
        val intent = Intent().apply {
            putExtra(QR_CODE_RESULT, resultQrCode)
        }

        setResult(Activity.RESULT_OK, intent)
        viewModel.isLoading.value = false
        if(viewBinding.scannerView.flash){
            viewBinding.scannerView.stopCameraPreview()
            viewBinding.scannerView.stopCamera()
            viewBinding.scannerView.flash = false
            finish()
        }else{
            viewBinding.scannerView.stopCameraPreview()
            viewBinding.scannerView.stopCamera()
            viewBinding.scannerView.flash = false
            finish()
        }
    }

    override fun onBackPressed() {
        viewModel.isLoading.value = false
        viewBinding.scannerView.flash = false
        viewBinding.scannerView.stopCameraPreview()
        finish()
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!cameraPermissionRequested) {
                cameraPermissionRequested = true
                // The request's outcome is picked up by the check on the next onResume, which
                // starts the camera once the permission is granted.
                ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.CAMERA), 6515)
            }
        } else {
            viewBinding.scannerView.startCamera()
            viewBinding.scannerView.setResultHandler(this)
        }
    }

    override fun onPause() {
        viewBinding.scannerView.stopCamera()
        super.onPause()
    }

    override fun setupViews() {
        viewModel.isLoading.value = true
        viewBinding.viewModel = viewModel
        viewBinding.apply {
            val formats = listOf(BarcodeFormat.QR_CODE)
            scannerView.setFormats(formats)
            scannerView.setAutoFocus(true)
            // When the manufacturer is Huawei, a looser aspect tolerance of 0.5 lets the scanner
            // pick a preview size further from the view's shape.
            if (Build.MANUFACTURER.equals("huawei", ignoreCase = true)){
                scannerView.setAspectTolerance(0.5f)
            }
            toogleFlash.load(R.drawable.ic_flash_close)
            this@ScanQRCodeActivity.viewModel.isLoading.value = false
            toolbar.onLeftButton = LeftButtonAction(this@ScanQRCodeActivity)
            toogleFlash.setOnClickListener {
                // Turns the torch on or off and keeps the state in the view model.
                scannerView.flash = !scannerView.flash
                this@ScanQRCodeActivity.viewModel.isFlagged.value = scannerView.flash
            }
        }
        if (closeDoorsMode) {
            viewBinding.toolbar.setTitleRes(R.string.toolbar_scan_qr_code_close)
            viewBinding.infoText.text = getString(R.string.close_doors_qrcode)
        }  else {
            viewBinding.toolbar.setTitleRes(R.string.toolbar_scan_qr_code)
            viewBinding.infoText.text = getString(R.string.open_doors_qrcode)
        }

    }

    object ScanQRCodeLauncher {
        fun createIntent(context: Context) = Intent(context, ScanQRCodeActivity::class.java)
    }

    companion object {
        /**
         * Static and mutable: it must be set before the activity starts, and it keeps its value
         * for later launches until it is changed.
         */
        var closeDoorsMode = false
        const val QR_CODE_RESULT = "arg_qr_code"
    }
}
