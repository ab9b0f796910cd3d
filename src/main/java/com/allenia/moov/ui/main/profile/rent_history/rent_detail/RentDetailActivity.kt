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
import unnamed.observeEvent

class RentDetailActivity : BaseBindingActivity<RentDetailBinding, RentDetailViewModel>(
    R.layout.activity_rent_detail
) {
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RentDetailResultCallback(this, 9)
    )

    lateinit var rentDetail: RentHistoryDetailResponse
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager

    /**
     * Falls back to an empty string when the launching intent has no "rentId" extra.
     */
    private var rentId: String = ""

    override fun getViewModelClass(): KClass<RentDetailViewModel> =
        RentDetailViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rentId = intent.getStringExtra("rentId") ?: ""

        viewBinding.toolbar.setOnLeftButton { onBackPressed() }
    }

    override fun observeViewModel() {
        viewBinding.viewModel = viewModel

        // Events and detail data are observed separately; the detail handler sets rentDetail,
        // which the event handler reads.
        observeEvent(viewModel.rentDetailStateLive, this, RentDetailEventHandler(this))
        ViewUtils.observeNonNull(viewModel.rentDetailLive, this, RentDetailResponseHandler(this))
    }
}
