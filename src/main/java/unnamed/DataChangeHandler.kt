/*
 * Reacts to a new package list for PackagesFragment, standing in as a function reference to the
 * fragment's onDataChange. Each call makes sure the list has one spacing decoration, builds a
 * fresh PackageListAdapter from the filtered packages and attaches it. When the adapter reports a
 * selected row, the view model's current package is selected again and, 100 ms later on the main
 * looper, the list smooth-scrolls so that row sits centered.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.allenia.moov.network.responses.Package
import kotlin.jvm.internal.FunctionReferenceImpl
import com.allenia.moov.ui.main.packages.PackageListAdapter

class DataChangeHandler(receiver: PackagesFragment) :
    FunctionReferenceImpl(
        1,
        receiver,
        PackagesFragment::class.java,
        "onDataChange",
        "onDataChange(Ljava/util/List;)V",
        0
    ),
    (List<Package>) -> Any?
{
    override fun invoke(packages: List<Package>) {
        val fragment = this.receiver as PackagesFragment
        // The spacing decoration is added only once per RecyclerView.
        val list = fragment.binding.list
        if ((0 until list.itemDecorationCount).none { list.getItemDecorationAt(it) is SpaceItemDecoration }) {
            fragment.binding.list.addItemDecoration(
                SpaceItemDecoration(8.dpToPx(), 8.dpToPx())
            )
        }

        val viewModel = fragment.viewModel
        // Default packages are dropped, and so are packages whose usageTimeKey is an empty string;
        // a null usageTimeKey keeps the package, because null == true is false.
        val adapter =
            PackageListAdapter(
                packages = packages.filterNot { it.isDefault || it.usageTimeKey?.isEmpty() == true },
                viewModel = viewModel
            )

        val selectedIndex = adapter.getSelectedIndex()

        val recycler = fragment.binding.list
        if (selectedIndex != null) {
            fun saveAndDelay(selectedIndex: Int) {
                viewModel.selectPackage(viewModel.selectedPackageId?.value!!)
                // The scroll is posted rather than run at once, so it happens after the adapter is
                // attached below and the rows exist.
                Handler(Looper.getMainLooper()).postDelayed({

                    fun smoothScrollTo(position: Int) {
                        // Scrolls so that the selected item ends up centered in the list
                        val smoothScroller = object : LinearSmoothScroller(recycler.context) {
                            override fun calculateDtToFit(
                                viewStart: Int,
                                viewEnd: Int,
                                boxStart: Int,
                                boxEnd: Int,
                                snapPreference: Int
                            ): Int {
                                // Example: box 0..1000 and view 100..300 give 500 - 200 = 300, the
                                // shift that puts the view's center on the box's center.
                                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
                            }
                        }.apply {
                            try {
                                targetPosition = position
                            } catch (e: Exception) {

                            }
                        }
                        (recycler.layoutManager as LinearLayoutManager).startSmoothScroll(
                            smoothScroller
                        )
                    }

                    smoothScrollTo(selectedIndex)
                }, 100)
            }
            saveAndDelay(selectedIndex)
        }

        recycler.apply {
            this.adapter = adapter
        }
    }
}
