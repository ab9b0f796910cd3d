/*
 * Shows a fixed list of packages; each row's binding gets its package and is applied at once.
 */
package com.allenia.moov.ui.main.profile.vehicledetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.network.responses.PackageResponse
import unnamed.PackageDetailsBinding
import unnamed.ViewHolderBase

/** The packages of a vehicle's detail, one row each. */
class PackageListAdapter(private val packages: List<PackageResponse>) : RecyclerView.Adapter<ViewHolderBase<PackageDetailsBinding>>() {
    /**
     * An empty anonymous subclass is enough because the holder only carries the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : ViewHolderBase<PackageDetailsBinding>(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_holder_vehicle_package, parent, false)
    ) {}

    override fun onBindViewHolder(holder: ViewHolderBase<PackageDetailsBinding>, position: Int) {
        holder.binding.setPackageResponse(packages[position])
        // Applying the bindings at once lets the row be measured with its own package data rather
        // than the recycled row's.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = packages.size
}
