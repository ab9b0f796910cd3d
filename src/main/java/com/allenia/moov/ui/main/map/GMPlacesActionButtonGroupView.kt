/*
 * A map overlay view with a main places button and four place-type buttons (car wash, gas station,
 * charge point, park). Tapping a type button sends its VehicleType name to uiListener. The four
 * selected flags and the group state together decide the main button's image. Every method that
 * changes a flag, a button background or the state calls updateMainButtonImage afterwards, so the
 * image follows the latest values. Callers set the flags through selectPlacesType and
 * unselectPlacesType, and set each button's background separately; collapse animates the group
 * into the collapsed constraints.
 */
package com.allenia.moov.ui.main.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.allenia.moov.R
import com.allenia.moov.network.responses.VehicleType
import unnamed.LayoutGmPlacesActionGroupViewBinding
import unnamed.PlacesViewState

class GMPlacesActionButtonGroupView : ConstraintLayout {

    /**
     * The flags are set by selectPlacesType and cleared by unselectPlacesType or expand. Writing
     * the public ones directly does not refresh the main button image.
     */
    @JvmField var parkSelected: Boolean = false
    private var gasStationSelected: Boolean = false
    private var carWashSelected: Boolean = false
    @JvmField var chargePointSelected: Boolean = false

    /**
     * Both sets are loaded from layout resources in the constructor; collapse applies the
     * collapsed set to groupLayout.
     */
    @JvmField val expandedConstraints = ConstraintSet()
    private val collapsedConstraints = ConstraintSet()

    @JvmField val binding: LayoutGmPlacesActionGroupViewBinding

    /**
     * EXPANDED on its own is enough to give the main button its selected image, even with no type
     * flagged.
     */
    @JvmField var state: PlacesButtonGroupState = PlacesButtonGroupState.COLLAPSED

    @JvmField var uiListener: ((String) -> Unit)? = null

    private var warningListener: ((Unit) -> Unit)? = null

    /**
     * Passes defaultIndex (0) as defStyleAttr, so no default style attribute is used.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defaultIndex)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)

        // With attachToParent true, the inflated views become children of this layout. The binding
        // must exist before the listeners below reach its buttons.
        binding =
            LayoutGmPlacesActionGroupViewBinding.inflate(inflater, this, true)

        // Each type button reports first and warns second. For example, tapping park while
        // parkSelected is true invokes uiListener with "PARK", then warningListener.
        binding.carWashButton.setOnClickListener {
            uiListener?.invoke(VehicleType.CAR_WASH.name)
            if (carWashSelected)
                warningListener?.invoke(Unit)

        }
        binding.gasStationButton.setOnClickListener {
            uiListener?.invoke(VehicleType.STATION.name)
            if (gasStationSelected)
                warningListener?.invoke(Unit)

        }
        binding.chargePointButton.setOnClickListener {
            uiListener?.invoke(VehicleType.CHARGE_STATION.name)
            if (chargePointSelected)
                warningListener?.invoke(Unit)

        }

        binding.parkButton.setOnClickListener {
            uiListener?.invoke(VehicleType.PARK.name)
            if (parkSelected)
                warningListener?.invoke(Unit)
        }

        // The constraints are read from the layout resources themselves, not from the current
        // state of this view.
        expandedConstraints.clone(context, R.layout.layout_gm_places_action_group_expanded)
        collapsedConstraints.clone(context, R.layout.layout_gm_places_action_group_view)
    }

    /**
     * Each call replaces the main button's click listener; passing null leaves a listener that
     * does nothing.
     */
    fun setOnPlacesClickListener(listener: ((Unit) -> Unit)?) {
        binding.mainButton.setOnClickListener {
            listener?.invoke(Unit)
        }
    }

    fun setUIListener(listener: ((String) -> Unit)?) {
        uiListener = listener
    }

    fun setWarningListener(listener: ((Unit) -> Unit)?) {
        warningListener = listener
    }

    /**
     * This only swaps the drawable and leaves the selection flag unchanged. Pair it with
     * selectPlacesType or unselectPlacesType to keep the button background and the main image in
     * step.
     */
    fun setCarWashButtonBackground(selected: Boolean) {
        binding.carWashButton.background =
            ContextCompat.getDrawable(
                context,
                if (selected) R.drawable.ic_car_wash_button_selected else R.drawable.ic_car_wash_button_normal
            )
        updateMainButtonImage()
    }

    fun setChargePointButtonBackground(selected: Boolean) {
        binding.chargePointButton.background =
            ContextCompat.getDrawable(
                context,
                if (selected) R.drawable.ic_charge_place_new_selected else R.drawable.ic_charge_place_new_unselected
            )
        updateMainButtonImage()
    }

    fun setGasStationButtonBackground(selected: Boolean) {
        binding.gasStationButton.background =
            ContextCompat.getDrawable(
                context,
                if (selected) R.drawable.ic_gas_place_new_selected else R.drawable.ic_gas_place_new_unselected
            )
        updateMainButtonImage()
    }

    fun setParkButtonBackground(selected: Boolean) {
        binding.parkButton.background =
            ContextCompat.getDrawable(
                context,
                if (selected) R.drawable.ic_park_place_new_selected else R.drawable.ic_park_place_new_unselected
            )
        updateMainButtonImage()
    }

    /**
     * Types other than these four go to else and change no flag, but the main image is still
     * refreshed.
     */
    fun selectPlacesType(placesType: VehicleType) {
        when (placesType) {
            VehicleType.CAR_WASH -> {
                carWashSelected = true
            }
            VehicleType.CHARGE_STATION -> {
                chargePointSelected = true
            }
            VehicleType.STATION -> {
                gasStationSelected = true
            }
            VehicleType.PARK -> {
                parkSelected = true
            }
            else -> {}
        }
        updateMainButtonImage()
    }

    fun unselectPlacesType(placesType: VehicleType) {
        when (placesType) {
            VehicleType.CAR_WASH -> {
                carWashSelected = false
            }
            VehicleType.CHARGE_STATION -> {
                chargePointSelected = false
            }
            VehicleType.STATION -> {
                gasStationSelected = false
            }
            VehicleType.PARK -> {
                parkSelected = false
            }
            else -> {}
        }
        updateMainButtonImage()
    }

    fun setItemStates(placesViewState: PlacesViewState) {
        // Always fails; the item states are never applied
        throw NullPointerException()
    }

    /**
     * All four selections are cleared before the state is set to EXPANDED, so the main button
     * stays selected through the state alone.
     */
    fun expand() {
        carWashSelected = false
        gasStationSelected = false
        parkSelected = false
        chargePointSelected = false
        state = PlacesButtonGroupState.EXPANDED
        updateMainButtonImage()
    }

    fun collapse() {
        state = PlacesButtonGroupState.COLLAPSED
        // The delayed transition has to start before applyTo so that the constraint change
        // animates over 200 ms instead of jumping.
        TransitionManager.beginDelayedTransition(binding.groupLayout,
            AutoTransition().apply {
                duration = 200
            }
        )
        collapsedConstraints.applyTo(binding.groupLayout)
        updateMainButtonImage()
    }

    /**
     * Selected drawable if any flag is true or the state is EXPANDED. For example, COLLAPSED with
     * all four flags false gives the unselected drawable.
     */
    fun updateMainButtonImage() {
        binding.mainButton.setImageDrawable(
            ContextCompat.getDrawable(context,
                if (carWashSelected || gasStationSelected || chargePointSelected || parkSelected || state == PlacesButtonGroupState.EXPANDED)
                    R.drawable.places_group_button_selected
                else
                    R.drawable.places_group_button_unselected
            )
        )
    }

    companion object {
        const val defaultIndex = 0
    }
}
