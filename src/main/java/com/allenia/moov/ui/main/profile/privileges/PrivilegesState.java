/*
 * Models what the privileges screen is told to do: open a web page for one ProfileItem, or redraw
 * with a new list of items. Both variants reject null at construction and take their equality,
 * hash and text from their single field.
 */
package com.allenia.moov.ui.main.profile.privileges;

import com.allenia.moov.data.ProfileItem;

import java.util.ArrayList;

import unnamed.ImageRequestFactory;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrivilegesState {

    public static final class NavigateToWebPage extends PrivilegesState {
        public final ProfileItem item;

        public NavigateToWebPage(ProfileItem profileItem) {
            Intrinsics.checkNotNullParameter(profileItem, "item");
            this.item = profileItem;
        }

        public String toString() {
            return "NavigateToWebPage(item=" + this.item + ")";
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToWebPage)) {
                return false;
            }
            return Intrinsics.areEqual(this.item, ((NavigateToWebPage) obj).item);
        }
    }

    public static final class OnViewDataChange extends PrivilegesState {
        public final ArrayList<ProfileItem> items;

        /**
         * Keeps the list passed in, not a copy. PrivilegesViewModel passes its own reused items
         * list, so a later change to that list is visible through states already emitted.
         */
        public OnViewDataChange(ArrayList<ProfileItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "items");
            this.items = arrayList;
        }

        public String toString() {
            return ImageRequestFactory.appendAndToString(new StringBuilder("OnViewDataChange(items="), this.items, ")");
        }

        public int hashCode() {
            return this.items.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnViewDataChange)) {
                return false;
            }
            // Equality compares list contents, so two states wrapping the same list, as
            // PrivilegesViewModel emits them, are always equal.
            return Intrinsics.areEqual(this.items, ((OnViewDataChange) obj).items);
        }
    }
}
