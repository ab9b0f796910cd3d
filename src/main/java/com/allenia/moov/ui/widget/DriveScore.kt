/*
 * Shows a driver's score panel from a DriverScoreDetail, and all the work happens in the `data`
 * setter. The setter tints a five-segment bar with server-supplied colors, enlarges and labels the
 * segment that the score falls in, and wires the info button to a dialog. It then fills the icon,
 * title, message, header and penalty list views. Views change only when `data` is assigned, and
 * assigning null stores it but leaves every view as it was. The bound layout is inflated and
 * attached once, at construction.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources

import coil.load

import com.allenia.moov.R
import com.allenia.moov.network.responses.DriverScoreDetail

import unnamed.Callback2
import unnamed.DriveScoreBarBinding
import unnamed.ViewDriveScoreBarLevelBinding as DriveScoreSegmentBinding
import unnamed.LottieDialog
import unnamed.PenaltyActionAdapter
import unnamed.ViewDriveScoreBinding

/**
 * Requires a non-null AttributeSet and always passes DEFAULT (0) as the style attribute.
 */
class DriveScore @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : LinearLayout(context, attributeSet, DEFAULT) {
    companion object {
        private const val DEFAULT = 0
    }

    /**
     * Inflating with attachToParent true makes the layout's views children of this LinearLayout
     * right away.
     */
    private val binding: ViewDriveScoreBinding = ViewDriveScoreBinding.inflate(LayoutInflater.from(context), this, true)

    var data: DriverScoreDetail? = null
        set(value) {
            field = value
            value?.let {
                it.colorList.let nonNull@{ colorList ->
                    if (colorList.size != 5) return@nonNull
                    // mutate() gives each drawable its own state, so setColor below does not
                    // change other users of the same resource.
                    val colorDrawableOne = AppCompatResources.getDrawable(context, R.drawable.ic_drive_score_bar_start)?.mutate()
                    val colorDrawableTwo = AppCompatResources.getDrawable(context, R.drawable.ic_drive_score_bar)?.mutate()
                    val colorDrawableThree = AppCompatResources.getDrawable(context, R.drawable.ic_drive_score_bar)?.mutate()
                    val colorDrawableFour = AppCompatResources.getDrawable(context, R.drawable.ic_drive_score_bar)?.mutate()
                    val colorDrawableFive = AppCompatResources.getDrawable(context, R.drawable.ic_drive_score_bar_end)?.mutate()
                    // Color.parseColor throws on a malformed string, and the cast throws if a
                    // drawable is null or not a GradientDrawable. Either stops tinting at that
                    // entry: earlier segments keep their new color and later ones keep the
                    // resource's own. A value of "#FF0000 " is trimmed to "#FF0000" before
                    // parsing.
                    try {
                        (colorDrawableOne as GradientDrawable).setColor(ColorStateList.valueOf(Color.parseColor(it.colorList[0].trim())))
                        (colorDrawableTwo as GradientDrawable).setColor(ColorStateList.valueOf(Color.parseColor(it.colorList[1].trim())))
                        (colorDrawableThree as GradientDrawable).setColor(ColorStateList.valueOf(Color.parseColor(it.colorList[2].trim())))
                        (colorDrawableFour as GradientDrawable).setColor(ColorStateList.valueOf(Color.parseColor(it.colorList[3].trim())))
                        (colorDrawableFive as GradientDrawable).setColor(ColorStateList.valueOf(Color.parseColor(it.colorList[4].trim())))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // scoreSegment is zero-based. Values 0 to 4 pick a segment, and any other
                    // value highlights none.
                    val selectedIndex: Int = it.scoreSegment
                    val elements: DriveScoreBarBinding = binding.scoreBar
                    val one: DriveScoreSegmentBinding = elements.segmentOne
                    val two: DriveScoreSegmentBinding = elements.segmentTwo
                    val three: DriveScoreSegmentBinding = elements.segmentThree
                    val four: DriveScoreSegmentBinding = elements.segmentFour
                    val five: DriveScoreSegmentBinding = elements.segmentFive
                    // Backgrounds are assigned even when tinting stopped part way.
                    one.bar.background = colorDrawableOne
                    two.bar.background = colorDrawableTwo
                    three.bar.background = colorDrawableThree
                    four.bar.background = colorDrawableFour
                    five.bar.background = colorDrawableFive
                    val selectedBinding: DriveScoreSegmentBinding? = when (selectedIndex) {
                        0 -> one
                        1 -> two
                        2 -> three
                        3 -> four
                        4 -> five
                        else -> null
                    }
                    if (selectedBinding != null)
                        selectedBinding.apply {
                            scoreText.text = it.scoreWithPenalty.toString()
                            indicator.visibility = View.VISIBLE
                            // 18dp is converted to pixels for the selected bar. At a density of
                            // 2.0 this gives 36px.
                            bar.layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, resources.displayMetrics).toInt()
                        }
                }
                // The dialog is wired only when icon, title and body are all non-empty. Otherwise
                // the button is hidden with INVISIBLE, so it still takes its space.
                if (!it.infoPopupIcon.isNullOrEmpty() && !it.infoPopupTitle.isNullOrEmpty() && !it.infoPopupBody.isNullOrEmpty())
                    // The click handler captures `it`, so the dialog shows the title and body of
                    // the data assigned when this listener was set.
                    binding.infoButton.setOnClickListener { _ ->
                        LottieDialog(
                            context, 2, it.infoPopupTitle, false, context.getString(R.string.popup_got_it),
                            DismissDialogListener(), null, R.layout.view_lottie_dialog_with_desc, null, null,
                            hashMapOf(R.id.description_text_view_lottie to it.infoPopupBody), false, null, null, null, null
                        ).show()
                    }
                else
                    binding.infoButton.visibility = View.INVISIBLE
                binding.imageViewSegmentIcon.load(it.scoreSegmentIcon)
                binding.textViewSegmentTitle.text = it.scoreSegmentTitle
                binding.textViewActionMessage.text = it.actionSegmentMessage
                // A null header hides its view with GONE, so it takes no space.
                it.penaltyActionHeader?.let { penaltyActionHeader -> binding.textViewPenaltyHeader.text = penaltyActionHeader } ?: run { binding.textViewPenaltyHeader.visibility = View.GONE }
                // A null list leaves whatever adapter the RecyclerView already has.
                it.penaltyActionTextList?.let { penaltyActionTextList -> binding.recyclerViewPenaltyActions.adapter = PenaltyActionAdapter(penaltyActionTextList) }
            }
        }

    class DismissDialogListener : Callback2 {
        override fun onClick(dialog: LottieDialog) {
            dialog.dismiss()
        }
    }
}
