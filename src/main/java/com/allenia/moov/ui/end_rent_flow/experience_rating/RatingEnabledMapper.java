/*
 * Decides whether the rating can be submitted, each time the rating live data changes, and writes
 * the answer into the view model's mediator.
 */
package com.allenia.moov.ui.end_rent_flow.experience_rating;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RatingEnabledMapper extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> isSubmitEnabled;
    public final RatingViewModel viewModel;

    public RatingEnabledMapper(MediatorLiveData<Boolean> isSubmitEnabled, RatingViewModel viewModel) {
        super(1);
        this.isSubmitEnabled = isSubmitEnabled;
        this.viewModel = viewModel;
    }

    // Submitting is enabled once a non-zero rating is set.
    @Override
    public final Object invoke(Object obj) {
        // The decision uses the view model's current rating. A null rating counts as enabled, so
        // only an exact 0.0 disables submitting; for example, 0.5 enables it.
        Float emittedRating = (Float) obj;
        Float currentRating = this.viewModel.rating.getValue();
        this.isSubmitEnabled.setValue(Boolean.valueOf(
                (currentRating != null && currentRating.floatValue() == 0.0f) ? false : true));
        return Unit.INSTANCE;
    }
}
