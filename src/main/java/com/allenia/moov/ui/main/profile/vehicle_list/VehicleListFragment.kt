package com.allenia.moov.ui.main.profile.vehicle_list

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.allenia.moov.R
import unnamed.FragmentVehicleListBinding
import com.allenia.moov.network.responses.VehicleListResponse
import unnamed.BaseBindingFragment
import unnamed.VehicleListAdapter
import unnamed.observe
import unnamed.observeEvent
import unnamed.showAlert
import com.allenia.moov.ui.main.MainActivity

/**
 * Araç Listesi Ekranı (VehicleListFragment):
 *
 * Kullanıcının araçlarının listelendiği ekrandır.
 *
 * Ekranın Temel İşlevleri:
 *
 * Liste Güncelleme:
 * onVehicleData() fonksiyonu, vehicleListView Live Data'sını dinler.
 * Bu Live Data güncellendiğinde, adapter içindeki liste güncellenir.
 *
 * Yenileme (Refresh):
 * Kullanıcı sayfayı aşağı çektiğinde (pull-to-refresh), refresh listener tetiklenir.
 *
 * Araç Detayına Gitme:
 * Kullanıcı bir araç kartına tıkladığında, onVehicleViewEvent() fonksiyonu
 * GetDetail olayını yakalar ve araca ait detayları göstermek için detay sayfasına yönlendirme işlemi yapar.
 *
 * Sabit Ücret Bilgilendirmesi:
 * ShowInfoDaily olayında “Sabit Fiyat Günlük Ücret” için bir açıklama penceresi (showAlert) istenir.
 */

class VehicleListFragment : BaseBindingFragment<FragmentVehicleListBinding,  VehicleListViewModel>(R.layout.fragment_vehicle_list) {

    /**
     * Lazy, so the adapter is built on first use in setUpContent, once the view model exists.
     */
    private val adapter by lazy { VehicleListAdapter(viewModel) }

    override val viewModelClass =  VehicleListViewModel::class

    override fun setupViews() {
        // Each new list response replaces the adapter contents through submitList.
        observe(viewModel.vehicleListView, ::onVehicleData)
        observeEvent(viewModel.eventLiveDataView) { onVehicleViewEvent(it) }
        binding.viewModel = viewModel
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.vehicleRecyclerView.adapter = adapter
    }

    private fun onVehicleData(response: VehicleListResponse) {
        adapter.submitList(response.data)
    }

    // onVehicleViewEvent fonksiyonu, kullanıcı etkileşimlerine (örneğin yenileme veya detay görüntüleme) tepki verir.
    private fun onVehicleViewEvent(event: VehicleListEvent) {
        when (event) {
            is VehicleListEvent.Refresh -> {
                // Refresh restarts the whole flow: the host activity is finished and a new
                // MainActivity is started instead of reloading this list.
                val intent = Intent(requireContext(), MainActivity::class.java)
                activity?.finish()
                startActivity(intent)
            }
            is VehicleListEvent.GetDetail -> {
                // The selected vehicle is passed to the detail screen as a JSON string, so
                // VehicleInfo must stay serializable by Gson in both directions.
                val act = VehicleListFragmentDirections.actionNavVehicleListToVehicleDetail(Gson().toJson(event.item))
                findNavController().navigate(act)
            }
            is VehicleListEvent.ShowInfoDaily -> {
                // Same info dialog as on the detail screen; keep the texts in step.
                showAlert(
                    texts = hashMapOf(R.id.title_text_view to getString(R.string.fixed_daily_free)),
                    images = hashMapOf(),
                    description = getString(R.string.fixed_daily_description),
                )
            }
        }
    }
}
