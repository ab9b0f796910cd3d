/*
 * Pager adapter for the vehicle slider: for each hit it inflates a card, fills in the name and
 * plate, adds the card to the container and returns the card's root view as the page object.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.allenia.moov.R
import com.allenia.moov.network.responses.SearchResponse

/**
 * Pages of the vehicle slider over the map, one card per car found; a tap on a card selects its
 * car.
 */
class MapVehicleSearchSliderAdapter(
    val hits: List<SearchResponse.Hit>,
    private val onClick: (SearchResponse.Hit) -> Unit,
) : PagerAdapter() {

    override fun getCount(): Int = hits.size

    /**
     * True only for the exact view returned by instantiateItem, since that root view is the page
     * object.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val hit = hits[position]
        // Inflated with attachToParent false and added once, explicitly, below.
        val binding: ViewVehicleSearchItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.view_vehicle_search_item, container, false)
        // Null parts are dropped before joining: brand "A" and model "B" give "A B", a null model
        // gives "A", and both null give an empty string.
        binding.vehicleNameTextView.text = listOfNotNull(hit.brand, hit.vehicleModel).joinToString(" ")
        binding.plateTextView.text = hit.plate
        // The listener captures this page's hit, so a tap always reports the car of this page.
        binding.root.setOnClickListener { onClick(hit) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The cast holds because the object passed back is the root view that instantiateItem
        // returned.
        container.removeView(item as View)
    }
}
