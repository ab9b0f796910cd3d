/*
 * Shows the details of one rent: it reads the rent id from the launching intent, binds the view
 * model, and hands the detail response to RentDetailResponseHandler and state events to
 * RentDetailEventHandler. The lateinit fields are filled only by the response handler, so reading
 * them before the first response arrives throws.
 */
package com.allenia.moov.ui.main.profile.rent_history.rent_detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.allenia.moov.R
import com.allenia.moov.network.responses.RentHistoryDetailResponse
import kotlin.reflect.KClass
import unnamed.BaseBindingActivity
import unnamed.RentDetailBinding
import unnamed.RentDetailResultCallback
import unnamed.observe
import unnamed.observeEvent

class RentDetailActivity : BaseBindingActivity<RentDetailBinding, RentDetailViewModel>(
    R.layout.activity_rent_detail
) {
    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * activity is started.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RentDetailResultCallback(this, 9)
    )

    lateinit var rentDetail: RentHistoryDetailResponse
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager

    @JvmField
    var rentId: String = ""

    override val viewModelClass: KClass<RentDetailViewModel> =
        RentDetailViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves the id empty rather than null.
        rentId = intent.getStringExtra("rentId") ?: ""

        viewBinding.toolbar.onLeftButton = { onBackPressed() }
    }

    override fun setupViews() {
        viewBinding.viewModel = viewModel

        observeEvent(viewModel.rentDetailState, this, RentDetailEventHandler(this))
        observe(viewModel.rentDetail, this, RentDetailResponseHandler(this))
    }
}
