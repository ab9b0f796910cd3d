/*
 * Shows a paged image carousel. IntentFactory copies the image URLs into a shared static list and
 * puts the start index in the intent. setupViews reads both to size the carousel, jump to that
 * page and start it playing.
 */
package com.allenia.moov.ui.main.preview

import android.content.Context
import android.content.Intent
import com.allenia.moov.R
import kotlin.reflect.KClass
import unnamed.BaseBindingActivity
import unnamed.CarouselBinding
import unnamed.FeatureCallbacks
import unnamed.ImageUrlListViewModel

class PreviewActivity : BaseBindingActivity<CarouselBinding, ImageUrlListViewModel>(R.layout.activity_preview) {

    companion object {
        /**
         * This list is shared by all instances and cleared on each createIntent call, so it holds
         * the URLs of the most recent intent. Those may not be the URLs this activity was started
         * with.
         */
        @JvmField
        val imageUrls = ArrayList<String>()
    }

    object IntentFactory {
        fun createIntent(context: Context?, images: List<String>, position : Int): Intent = Intent(context, PreviewActivity::class.java).apply {
            putExtra("arg_image_position", position)
            imageUrls.clear()
            images.forEach { imageUrl ->
                imageUrls.add(imageUrl)
            }
        }
    }

    var startPosition = 0
    val imageListener = FeatureCallbacks(6)

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun setupViews() {
        with(viewBinding) {
            setViewModel(this@PreviewActivity.viewModel)
        }
        viewBinding.apply {
            viewBinding.toolbar.onLeftButton = { finish() }

            // If the extra is missing, the carousel starts at page 0.
            this@PreviewActivity.startPosition = intent.getIntExtra("arg_image_position", 0)

            carousel.setPageCount(imageUrls.size)
            carousel.setCurrentItem(startPosition)
            carousel.playCarousel()

            carousel.setImageListener(imageListener)
        }
    }

    override val viewModelClass: KClass<ImageUrlListViewModel> = ImageUrlListViewModel::class
}
