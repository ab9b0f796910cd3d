/*
 * Shows the service area on a map. After the binding is set up, it observes the view model's
 * service-area data through ServiceAreaChangeHandler. It then starts the map with a ready callback
 * that receives this activity, and it closes when the close button is tapped.
 */
package com.allenia.moov.ui.main.service_zone

import com.allenia.moov.R
import unnamed.ActivityServiceZoneBinding
import unnamed.BaseBindingActivity
import unnamed.ServiceAreaViewModel
import unnamed.ServiceZoneMapReadyCallback
import unnamed.observeInActivity

class ServiceZoneActivity : BaseBindingActivity<ActivityServiceZoneBinding, ServiceAreaViewModel>(R.layout.activity_service_zone) {

    override val viewModelClass = ServiceAreaViewModel::class

    override fun setupViews() {

        binding.setup()
        viewModel.serviceAreaData.observeInActivity(this, ServiceAreaChangeHandler(this))

        binding.mapView.initMapWithCallback(supportFragmentManager, onMapReady = ServiceZoneMapReadyCallback(this))

        binding.closeButton.setButtonClickListener {
            finish()
        }
    }

}
