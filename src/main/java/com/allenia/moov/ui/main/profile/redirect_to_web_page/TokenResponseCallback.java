/*
 * Receives the Retrofit result of a token request and, when the response has a body, publishes it
 * to RedirectViewModel as a one-shot ReloadWithNewToken event. Failures and empty bodies publish
 * nothing, so observers keep their last value.
 */
package com.allenia.moov.ui.main.profile.redirect_to_web_page;

import com.allenia.moov.network.responses.Token;

import retrofit2.Call;
import retrofit2.Callback;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class TokenResponseCallback implements Callback<Token> {
    public final RedirectViewModel viewModel;

    public TokenResponseCallback(RedirectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<Token> call, Response<Token> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Token body = response.body();
        if (body != null) {
            // LiveData.setValue must run on the main thread, and Retrofit's Android callbacks are
            // delivered there by default.
            this.viewModel.tokenResult.setValue(new Event<>(new ReloadState.ReloadWithNewToken(body)));
        }
    }

    @Override
    public final void onFailure(Call<Token> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
