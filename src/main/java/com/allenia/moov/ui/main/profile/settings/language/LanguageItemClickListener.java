/*
 * Turns a tap on a language row into a SelectLanguage event on the fragment's view model.
 */
package com.allenia.moov.ui.main.profile.settings.language;

import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;
import com.allenia.moov.ui.main.profile.settings.language.LanguageAdapter.OnItemClickListener;

public final class LanguageItemClickListener implements OnItemClickListener {
    public LanguageItemClickListener(LanguageFragment languageFragment) {
        super();
        this.fragment = languageFragment;
    }
    /**
     * Looks up the row's language by position in the view model's languages list, so position must
     * lie within that list. A null language makes checkNotNull throw before any event is posted,
     * and setValue must run on the main thread.
     */
    @Override
    public final void onItemClick(int position) {
        LanguageViewModel viewModel = (LanguageViewModel) fragment.getViewModel();
        String language = ((LanguageViewModel) fragment.getViewModel()).languages.get(position).getLanguage();
        Intrinsics.checkNotNull(language);
        viewModel.events.setValue(new Event<>(new LanguageEvent.SelectLanguage(language)));
    }
    public final LanguageFragment fragment;

}
