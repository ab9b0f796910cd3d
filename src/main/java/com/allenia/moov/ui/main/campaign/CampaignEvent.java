/*
 * Closed set of campaign-screen events, each carrying data: one campaign detail to open, either
 * normally or for a drop zone, or the fetched list of campaigns. Each event compares by value
 * through Intrinsics.areEqual and takes its hash from the field it carries.
 */
package com.allenia.moov.ui.main.campaign;

import com.allenia.moov.network.responses.CampaignResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class CampaignEvent {

    private CampaignEvent() {
    }

    /**
     * Two events with equal details are equal, and two with null items are equal too. hashCode
     * needs a non-null item.
     */
    public static final class NavigateToCampaignDetails extends CampaignEvent {
        public final CampaignResponse.CampaignResponseDetail item;

        public NavigateToCampaignDetails(CampaignResponse.CampaignResponseDetail item) {
            this.item = item;
        }
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NavigateToCampaignDetails)) return false;
            NavigateToCampaignDetails other = (NavigateToCampaignDetails) obj;
            return Intrinsics.areEqual(this.item, other.item);
        }

        @Override
        public int hashCode() {
            return item.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToCampaignDetails(item=" + item + ")";
        }
    }

    /**
     * Stores the given list without copying it, so later changes to that list show through this
     * event.
     */
    public static final class GetCampaign extends CampaignEvent {
        public final ArrayList<CampaignResponse.CampaignResponseDetail> items;

        public GetCampaign(ArrayList<CampaignResponse.CampaignResponseDetail> items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return "GetCampaign(item=" + items + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof GetCampaign)) return false;
            final GetCampaign other = (GetCampaign) obj;
            // ArrayList equality goes by element and order: lists [a, b] and [b, a] differ, while
            // two empty lists are equal.
            return Intrinsics.areEqual(this.items, other.items);
        }

        @Override
        public int hashCode() {
            return items.hashCode();
        }
    }

    /**
     * Has the same shape as NavigateToCampaignDetails but is a distinct type. The instanceof check
     * means events of the two types never compare equal, even with equal items.
     */
    public static final class NavigateToCampaignDetailsForDropZone extends CampaignEvent {
        public final CampaignResponse.CampaignResponseDetail item;

        public NavigateToCampaignDetailsForDropZone(CampaignResponse.CampaignResponseDetail item) {
            this.item = item;
        }
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NavigateToCampaignDetailsForDropZone)) return false;
            NavigateToCampaignDetailsForDropZone other = (NavigateToCampaignDetailsForDropZone) obj;
            return Intrinsics.areEqual(this.item, other.item);
        }

        @Override
        public int hashCode() {
            return item.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToCampaignDetailsForDropZone(item=" + item + ")";
        }
    }
}
