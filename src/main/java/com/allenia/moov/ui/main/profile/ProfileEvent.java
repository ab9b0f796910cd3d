/*
 * Defines the one-shot messages the profile view model sends to its screen, each a subclass of the
 * abstract base so an observer can branch on its type. Variants without data are held as single
 * shared instances. Variants with data (a register page, the menu items, a live-support title and
 * address, a web-chat config) define value equality, hash and readable text by hand. The view
 * model wraps each one in an Event and sets it on its LiveData, so every variant travels by the
 * same path.
 */
package com.allenia.moov.ui.main.profile;

import com.allenia.moov.data.ProfileItem;
import com.allenia.moov.data.WebChatConfig;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state of its own; subclasses carry all data, so observers tell the messages apart by
 * type.
 */
public abstract class ProfileEvent {

    public static final class NavigateToRegister extends ProfileEvent {
        /**
         * Register page number. It also serves as the hash, so NavigateToRegister(2) hashes to 2
         * and equals any other instance with page 2.
         */
        public final int page;

        public NavigateToRegister(int page) {
            this.page = page;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NavigateToRegister) && this.page == ((NavigateToRegister) obj).page;
        }

        public int hashCode() {
            return this.page;
        }

        public String toString() {
            return "NavigateToRegister(page=" + this.page + ")";
        }
    }

    /**
     * No equals is overridden here or in the other data-free variants, so they compare by
     * identity. Compare against INSTANCE rather than building a new object, which would never
     * match it.
     */
    public static final class NavigateToInvitation extends ProfileEvent {
        public static final NavigateToInvitation INSTANCE = new NavigateToInvitation();
    }

    public static final class NavigateToHeader extends ProfileEvent {
        public static final NavigateToHeader INSTANCE = new NavigateToHeader();
    }

    public static final class NavigateToAccount extends ProfileEvent {
        public static final NavigateToAccount INSTANCE = new NavigateToAccount();
    }

    public static final class NavigateToPaymentMethod extends ProfileEvent {
        public static final NavigateToPaymentMethod INSTANCE = new NavigateToPaymentMethod();
    }

    public static final class NavigateToRentHistory extends ProfileEvent {
        public static final NavigateToRentHistory INSTANCE = new NavigateToRentHistory();
    }

    public static final class NavigateToLogout extends ProfileEvent {
        public static final NavigateToLogout INSTANCE = new NavigateToLogout();
    }

    public static final class NavigateToNotification extends ProfileEvent {
        public static final NavigateToNotification INSTANCE = new NavigateToNotification();
    }

    public static final class NavigateToPrivileges extends ProfileEvent {
        public static final NavigateToPrivileges INSTANCE = new NavigateToPrivileges();
    }

    public static final class NavigateToAwardsAndRules extends ProfileEvent {
        public static final NavigateToAwardsAndRules INSTANCE = new NavigateToAwardsAndRules();
    }

    public static final class NavigateToHelp extends ProfileEvent {
        public static final NavigateToHelp INSTANCE = new NavigateToHelp();
    }

    public static final class NavigateToLanguage extends ProfileEvent {
        public static final NavigateToLanguage INSTANCE = new NavigateToLanguage();
    }

    public static final class NavigateToServiceZone extends ProfileEvent {
        public static final NavigateToServiceZone INSTANCE = new NavigateToServiceZone();
    }

    public static final class NavigateToAllVehicles extends ProfileEvent {
        public static final NavigateToAllVehicles INSTANCE = new NavigateToAllVehicles();
    }

    public static final class OnViewDataChange extends ProfileEvent {
        public final ArrayList<ProfileItem> items;

        public OnViewDataChange(ArrayList<ProfileItem> items) {
            // Null items are rejected here, so hashCode and toString below can use the list
            // without a null check.
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal when both lists hold equal items in the same order, since ArrayList equality
            // works element by element.
            return (obj instanceof OnViewDataChange) && Intrinsics.areEqual(this.items, ((OnViewDataChange) obj).items);
        }

        public int hashCode() {
            return this.items.hashCode();
        }

        public String toString() {
            return "OnViewDataChange(items=" + this.items + ")";
        }
    }

    public static final class NavigateToLiveSupport extends ProfileEvent {
        public final String result;
        public final String title;

        /**
         * Arguments come title first, then result, the reverse of the field order above; both must
         * be non-null.
         */
        public NavigateToLiveSupport(String title, String result) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(result, "result");
            this.title = title;
            this.result = result;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToLiveSupport)) {
                return false;
            }
            NavigateToLiveSupport other = (NavigateToLiveSupport) obj;
            return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.result, other.result);
        }

        public int hashCode() {
            // Combines the two hashes the usual 31-based way; for title "a" and result "b" that is
            // 97 * 31 + 98 = 3105.
            return (this.title.hashCode() * 31) + this.result.hashCode();
        }

        public String toString() {
            return "NavigateToLiveSupport(title=" + this.title + ", result=" + this.result + ")";
        }
    }

    public static final class WebChatConfigData extends ProfileEvent {
        /**
         * May be null, since the constructor does no null check; two instances with null configs
         * count as equal.
         */
        public final WebChatConfig webChatConfig;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WebChatConfigData)) {
                return false;
            }
            return Intrinsics.areEqual(this.webChatConfig, ((WebChatConfigData) obj).webChatConfig);
        }

        public final int hashCode() {
            WebChatConfig config = this.webChatConfig;
            // A null config hashes to 0, keeping hashCode consistent with equals for the null
            // case.
            if (config == null) {
                return 0;
            }
            return config.hashCode();
        }

        public final String toString() {
            return "WebChatConfigData(webChatConfig=" + this.webChatConfig + ")";
        }

        public WebChatConfigData(WebChatConfig webChatConfig) {
            this.webChatConfig = webChatConfig;
        }
    }
}
