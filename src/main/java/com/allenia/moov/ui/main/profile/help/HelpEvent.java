/*
 * Defines the messages the help screen's view model passes to its view: a refreshed row list,
 * navigation to a web page, the how-to screen, login, live support or contact, and the loaded
 * web-chat settings. Variants with a payload give value equality by comparing their fields with
 * Intrinsics.areEqual, so two events with equal payloads compare equal. Variants without a payload
 * are singletons reached through INSTANCE and keep identity equality.
 */
package com.allenia.moov.ui.main.profile.help;

import com.allenia.moov.data.ProfileItem;
import com.allenia.moov.data.WebChatConfig;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class HelpEvent {

    /**
     * Carries the current help rows. HelpViewModel.updateItems passes its own items list here, not
     * a copy, so a later update that clears and refills that list also changes what an earlier
     * event holds.
     */
    public static final class OnViewDataChange extends HelpEvent {
        public final ArrayList<ProfileItem> items;

        public OnViewDataChange(ArrayList<ProfileItem> items) {
            this.items = items;
        }

        @Override
        public final String toString() {
            return "OnViewDataChange(items=" + items + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test also rejects null, so equals(null) returns false without
            // reaching the cast.
            if (!(o instanceof OnViewDataChange)) {
                return false;
            }
            OnViewDataChange other = (OnViewDataChange) o;
            // Equality is decided by ArrayList.equals, so two events match when their lists hold
            // equal items in the same order.
            return Intrinsics.areEqual(items, other.items);
        }

        @Override
        public final int hashCode() {
            // Throws if items is null, although equals tolerates null through Intrinsics.areEqual.
            return items.hashCode();
        }
    }

    /**
     * Asks the view to open the web page for a help row. Selecting an ABOUT row or a FAQ row sends
     * this event with the selected ProfileItem.
     */
    public static final class NavigateToWebPage extends HelpEvent {
        public final ProfileItem item;

        public NavigateToWebPage(ProfileItem item) {
            this.item = item;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToWebPage)) {
                return false;
            }
            NavigateToWebPage other = (NavigateToWebPage) o;
            return Intrinsics.areEqual(item, other.item);
        }

        @Override
        public final int hashCode() {
            return item.hashCode();
        }

        @Override
        public final String toString() {
            return "NavigateToWebPage(item=" + item + ")";
        }
    }

    /**
     * This variant has no fields and does not override equals, so matching depends on always using
     * the single INSTANCE.
     */
    public static final class NavigateToHow extends HelpEvent {
        public static final NavigateToHow INSTANCE = new NavigateToHow();
    }

    /**
     * Sent in place of live support or contact when no user was stored in preferences when
     * HelpViewModel was built.
     */
    public static final class NavigateToLogin extends HelpEvent {
        public static final NavigateToLogin INSTANCE = new NavigateToLogin();
    }

    /**
     * When HelpViewModel builds this event, title is the localized name and result is the web-chat
     * URL from the current WebChatConfig. Either one becomes an empty string when it is missing,
     * so both fields are non-null.
     */
    public static final class NavigateToLiveSupport extends HelpEvent {
        public final String title;
        public final String result;

        public NavigateToLiveSupport(String title, String result) {
            this.title = title;
            this.result = result;
        }

        @Override
        public final String toString() {
            return "NavigateToLiveSupport(title=" + title + ", result=" + result + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToLiveSupport)) {
                return false;
            }
            NavigateToLiveSupport other = (NavigateToLiveSupport) o;
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            return Intrinsics.areEqual(result, other.result);
        }

        @Override
        public final int hashCode() {
            // Combines the two field hashes as 31 * title + result. For example, a title hash of 1
            // and a result hash of 2 give 31 + 2 = 33.
            return result.hashCode() + title.hashCode() * 31;
        }
    }

    public static final class NavigateToContactUs extends HelpEvent {
        public final String result;

        public NavigateToContactUs(String result) {
            this.result = result;
        }

        @Override
        public final String toString() {
            return "NavigateToContactUs(result=" + result + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToContactUs)) {
                return false;
            }
            NavigateToContactUs other = (NavigateToContactUs) o;
            return Intrinsics.areEqual(result, other.result);
        }

        @Override
        public final int hashCode() {
            return result.hashCode();
        }
    }

    /**
     * Reports the web-chat settings found by HelpViewModel.setWebChatConfig. The payload may be
     * null, and hashCode maps that case to 0.
     */
    public static final class WebChatConfigData extends HelpEvent {
        public final WebChatConfig webChatConfig;

        public WebChatConfigData(WebChatConfig webChatConfig) {
            this.webChatConfig = webChatConfig;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WebChatConfigData)) {
                return false;
            }
            WebChatConfigData other = (WebChatConfigData) o;
            return Intrinsics.areEqual(webChatConfig, other.webChatConfig);
        }

        @Override
        public final int hashCode() {
            return webChatConfig == null ? 0 : webChatConfig.hashCode();
        }

        @Override
        public final String toString() {
            return "WebChatConfigData(webChatConfig=" + webChatConfig + ")";
        }
    }
}
