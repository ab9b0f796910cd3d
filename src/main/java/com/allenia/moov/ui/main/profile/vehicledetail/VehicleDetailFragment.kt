package com.allenia.moov.ui.main.profile.vehicledetail

import android.view.View
import com.google.gson.Gson
import com.allenia.moov.R
import unnamed.FragmentVehicleDetailBinding
import com.allenia.moov.network.responses.VehicleListResponse
import unnamed.BaseBindingFragment
import unnamed.DynamicPricesAdapter
import unnamed.VehicleDetailFragmentArgs
import unnamed.observeEvent
import unnamed.showAlert

/*
* Ekran, seçilen aracın detaylarını (paketler, fiyatlar vb.) gösterir.

İçindeki işlevler şunlardır:

Seçilen araç bilgisi, Safe Args üzerinden (VehicleDetailFragmentArgs)
 gelen JSON verisi ile Gson kullanılarak VehicleListResponse.VehicleInfo nesnesine çevrilir.
 Bu veri binding üzerinden kullanılır.

onVehicleViewEvent (Event Handling) : ViewModel üzerinden gelen ShowInfoDaily olayını dinler.
Olay tetiklendiğinde, “Fixed Daily Price” açıklaması için bir bilgilendirme diyaloğu ister.

setUpContent (Ekran Başlatma): Ekran oluşturulduğunda çalışan ana fonksiyondur.
Aracın verileri, Gson ile parse edilir ve binding’e aktarılır. Paketler (package list) için
PackageListAdapter, dinamik fiyatlar için ise DynamicPricesAdapter bağlanır. Eğer aracın özel fiyatları varsa
(hasVehiclePrices() true dönerse), butona tıklama işlevi ve adapter yapılandırması gerçekleştirilir.
Paket listesi için nested scroll devre dışı bırakılmıştır.
*
*
* */
class VehicleDetailFragment : BaseBindingFragment<FragmentVehicleDetailBinding, VehicleDetailViewModel>(
    layoutId = R.layout.fragment_vehicle_detail
)  {

    /**
     * Stays null when no JSON argument was given; the bindings below tolerate that.
     */
    private var vehicleInfo : VehicleListResponse.VehicleInfo? = null
    override val viewModelClass = VehicleDetailViewModel::class

    override fun setupViews() {
        observeEvent(viewModel.events, ::onVehicleViewEvent)

        binding.apply {
            viewModel = this@VehicleDetailFragment.viewModel
            // The prices layout is initialized before its divider and header are used below.
            vehiclePricesLayout.initialize()
            val json = VehicleDetailFragmentArgs.fromBundle(requireArguments()).argVehicleItem
            if (json != null) {
                // The JSON comes from VehicleListFragment's Gson output of the same type.
                vehicleInfo = Gson().fromJson(json, VehicleListResponse.VehicleInfo::class.java)
            }
            info = vehicleInfo
            vehicleInfo?.let {
                // A null package list leaves the recycler without an adapter.
                packageRecyclerView.adapter = it.packageList?.let { packages -> PackageListAdapter(packages) }
            }
            vehiclePricesLayout.dividerView.visibility = View.INVISIBLE
            // Disabled so the package list scrolls with the outer page instead of on its own.
            packageRecyclerView.isNestedScrollingEnabled = false
            // The header click and prices adapter are set only when the vehicle has prices;
            // otherwise the layout stays without them.
            vehicleInfo?.takeIf { it.hasVehiclePrices() }?.apply {
                with(vehiclePricesLayout){
                    headerLayout.setOnClickListener {
                        // The prices open and close; the chevron shows which.
                        expandedLayout.visibility = if (expandedLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        chevronIcon.setImageResource(if (expandedLayout.visibility == View.VISIBLE) R.drawable.ic_chevron_expanded else R.drawable.ic_chevron_expand_default)
                    }
                    val pricesAdapter = DynamicPricesAdapter()
                    pricesRecyclerView.adapter = pricesAdapter
                    pricesAdapter.submitList(vehicleInfo?.vehiclePrices)
                }
            }
        }
    }


    /**
     * ShowInfoDaily is the only event handled; any other event is ignored.
     */
    private fun onVehicleViewEvent(event: VehicleDetailEvent) {
        if (event is VehicleDetailEvent.ShowInfoDaily) {
            showAlert(
                texts = hashMapOf(R.id.title_text_view to getString(R.string.fixed_daily_free)),
                images = hashMapOf(),
                description = getString(R.string.fixed_daily_description),
            )
        }
    }
}
