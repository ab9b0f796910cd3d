/*
 * Holds one campaign id and acts as both an interpolator and an object predicate. Each call is
 * forwarded, together with that id, to a static helper, so the id stays fixed for the object's
 * life.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

public final class CampaignIdFilter implements Interpolator, ObjectPredicate {
    public final String campaignId;

    public CampaignIdFilter(String str) {
        this.campaignId = str;
    }

    /**
     * Passes the stored id and the input fraction to Transition.f and returns its result
     * unchanged.
     */
    @Override
    public final float getInterpolation(float v) {
        return Transition.f(this.campaignId, v);
    }

    /**
     * Casts the argument to CampaignProto$ThickContent before delegating, so an argument of any
     * other type throws ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        return InAppMessageStreamManager.k(this.campaignId, (CampaignProto$ThickContent) obj);
    }
}
