/*
 * Selects the package with source "allPackages", then refreshes the view model's selected package.
 */
package com.allenia.moov.ui.main.map

import com.allenia.moov.network.responses.Package

fun AllPackagesLoadedCallback(fragment: MapFragment, pack: Package) {
    fragment.viewModel.selectPackage(pack, "allPackages")
    fragment.viewModel.updateSelectedPackage()
}
