/*
 * Lists the user actions and commands that pass through the cleanliness flow as subclasses of one
 * abstract event type. AddTags is the only one that carries data, a single tag model, and gets
 * value equality and hashing over it. Every other event is a singleton reached through INSTANCE
 * and compared by identity. CleanlinessViewModel wraps these in Event objects and sets them on its
 * events LiveData.
 */
package com.allenia.moov.ui.main.cleanliness;

import com.allenia.moov.network.responses.CleanlinessTagResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class CleanlinessEvent {

    /**
     * Two AddTags events are equal when their tag models are equal under Intrinsics.areEqual,
     * which treats two nulls as equal.
     */
    public static final class AddTags extends CleanlinessEvent {
        public final CleanlinessTagResponse.CleanlinessTagModel item;

        public AddTags(CleanlinessTagResponse.CleanlinessTagModel item) {
            this.item = item;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CleanlinessEvent.AddTags)) {
                return false;
            }
            CleanlinessEvent.AddTags other = (CleanlinessEvent.AddTags) o;
            if (!Intrinsics.areEqual(item, other.item)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Unlike equals, this calls item.hashCode directly, so hashing needs a non-null item.
            return item.hashCode();
        }

        @Override
        public final String toString() {
            // The printed label is CleanlinessAddTagsEvent, not the class name AddTags, so logs
            // show that prefix.
            return "CleanlinessAddTagsEvent(item=" + item + ")";
        }
    }

    /**
     * Singleton events carry no state; compare them against INSTANCE rather than building new
     * instances.
     */
    public static final class Back extends CleanlinessEvent {
        public static final CleanlinessEvent.Back INSTANCE = new CleanlinessEvent.Back();
    }

    public static final class Next extends CleanlinessEvent {
        public static final CleanlinessEvent.Next INSTANCE = new CleanlinessEvent.Next();
    }

    public static final class Finish extends CleanlinessEvent {
        public static final CleanlinessEvent.Finish INSTANCE = new CleanlinessEvent.Finish();
    }

    public static final class Retake extends CleanlinessEvent {
        public static final CleanlinessEvent.Retake INSTANCE = new CleanlinessEvent.Retake();
    }

    public static final class Skip extends CleanlinessEvent {
        public static final CleanlinessEvent.Skip INSTANCE = new CleanlinessEvent.Skip();
    }

    public static final class Submit extends CleanlinessEvent {
        public static final CleanlinessEvent.Submit INSTANCE = new CleanlinessEvent.Submit();
    }

    public static final class Cancel extends CleanlinessEvent {
        public static final CleanlinessEvent.Cancel INSTANCE = new CleanlinessEvent.Cancel();
    }

    public static final class Retry extends CleanlinessEvent {
        public static final CleanlinessEvent.Retry INSTANCE = new CleanlinessEvent.Retry();
    }

    public static final class Load extends CleanlinessEvent {
        public static final CleanlinessEvent.Load INSTANCE = new CleanlinessEvent.Load();
    }

    public static final class Dismiss extends CleanlinessEvent {
        public static final CleanlinessEvent.Dismiss INSTANCE = new CleanlinessEvent.Dismiss();
    }

    public static final class Reset extends CleanlinessEvent {
        public static final CleanlinessEvent.Reset INSTANCE = new CleanlinessEvent.Reset();
    }
}
