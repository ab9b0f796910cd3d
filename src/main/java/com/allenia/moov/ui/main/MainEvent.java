/*
 * Closed set of main-screen events. OpenMenu and OpenMap are single shared instances;
 * DropZoneCampaign carries a drop zone's area info.
 */
package com.allenia.moov.ui.main;

import com.allenia.moov.network.responses.DropZoneResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class MainEvent {
    private MainEvent() {
    }

    public static final class OpenMenu extends MainEvent {
        public static final OpenMenu INSTANCE = new OpenMenu();

        private OpenMenu() {
        }
    }

    public static final class OpenMap extends MainEvent {
        public static final OpenMap INSTANCE = new OpenMap();

        private OpenMap() {
        }
    }

    /**
     * Two instances are equal when their area infos are equal under Intrinsics.areEqual, with two
     * nulls counting as equal. hashCode reads areaInfo directly, so it needs a non-null value.
     */
    public static final class DropZoneCampaign extends MainEvent {
        public final DropZoneResponse.DropZone.AreaInfo areaInfo;

        public DropZoneCampaign(DropZoneResponse.DropZone.AreaInfo areaInfo) {
            this.areaInfo = areaInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof DropZoneCampaign)) return false;
            final DropZoneCampaign otherCampaign = ((DropZoneCampaign) obj);
            return Intrinsics.areEqual(this.areaInfo, otherCampaign.areaInfo);
        }

        @Override
        public int hashCode() {
            return areaInfo.hashCode();
        }

        @Override
        public String toString() {
            // The text labels the area info as tag, so logs show DropZoneCampaign(tag=...).
            return "DropZoneCampaign(tag=" + this.areaInfo + ")";
        }
    }
}
