/*
 * Binds each package to a row inflated from view_holder_card_packages_item. Every row shares one
 * RentPackageViewModel, so the chosen package is always read from its selectedPackageId.
 * getSelectedIndex turns indexOfFirst's -1 into null. For example, ids [a, b] with b chosen give
 * 1, and no match gives null.
 */
package com.allenia.moov.ui.main.packages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.network.responses.Package
import unnamed.BoundClickListener
import unnamed.PackageBinding
import unnamed.RentPackageViewModel

/** The packages sheet's rows (PackagesFragment): a row's check box chooses its package (BoundClickListener 1). */
class PackageListAdapter(private val packages: List<Package>, private val viewModel: RentPackageViewModel) :
    RecyclerView.Adapter<PackageListAdapter.Holder>() {

    class Holder(val binding: PackageBinding) : RecyclerView.ViewHolder(binding.root)

    /** The row of the chosen package, if one is chosen. */
    fun getSelectedIndex(): Int? = packages.indexOfFirst { it.id == viewModel.selectedPackageId.value }.takeIf { it >= 0 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_holder_card_packages_item, parent, false))

    override fun getItemCount() = packages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = packages[position]
        holder.binding.setModel(viewModel)
        holder.binding.setPackage(item)
        // A new listener is set on every bind, so a recycled row acts for the package it now
        // shows.
        holder.binding.checkBox.setOnClickListener(BoundClickListener(viewModel, item, 1, this))
        // Runs the bindings now rather than on the next frame, so a recycled row does not briefly
        // show its previous package.
        holder.binding.executePendingBindings()
    }
}
