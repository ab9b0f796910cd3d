/*
 * Defines the two events the language screen sends through LiveData. SelectLanguage carries the
 * chosen language string, and OnViewDataChange carries the list of language items to show. Each
 * subclass compares and hashes by its single field, so two events with equal payloads are equal.
 */
package com.allenia.moov.ui.main.profile.settings.language;

import com.allenia.moov.data.LanguageItem;

import java.util.ArrayList;

import unnamed.ImageRequestFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderUtils;

/**
 * Declares no members of its own; each subclass holds exactly one payload field.
 */
public abstract class LanguageEvent {
    public final static class SelectLanguage extends LanguageEvent {
        public final String language;
        public SelectLanguage(String language) {
            super();
            this.language = language;
        }
        @Override
        public final String toString() {
            return StringBuilderUtils.build(new StringBuilder("SelectLanguage(language="), this.language, ")");
        }
        @Override
        public final int hashCode() {
            // Hashes only the language string, so language must be non-null; equals below compares
            // the same field, which keeps the two consistent.
            return this.language.hashCode();
        }
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectLanguage)) {
                return false;
            }
            final SelectLanguage otherEvent = (SelectLanguage)other;
            if (!Intrinsics.areEqual(this.language, otherEvent.language)) {
                return false;
            }
            return true;
        }

    }

    public final static class OnViewDataChange extends LanguageEvent {
        /**
         * Holds whatever list reference the sender passes. LanguageViewModel.setData passes its
         * own live list, so later changes to that list show through an event that was already
         * sent.
         */
        public final ArrayList<LanguageItem> language;
        @Override
        public final String toString() {
            return ImageRequestFactory.build(new StringBuilder("OnViewDataChange(language="), this.language, ")");
        }
        @Override
        public final int hashCode() {
            // ArrayList hashing and equality go element by element, so two events whose lists hold
            // equal items in the same order are equal even when the lists are different objects.
            return this.language.hashCode();
        }
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnViewDataChange)) {
                return false;
            }
            final OnViewDataChange otherEvent = (OnViewDataChange)other;
            if (!Intrinsics.areEqual(this.language, otherEvent.language)) {
                return false;
            }
            return true;
        }
        public OnViewDataChange(ArrayList<LanguageItem> language) {
            super();
            this.language = language;
        }
    }
}
