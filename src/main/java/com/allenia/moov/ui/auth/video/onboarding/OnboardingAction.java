/*
 * Actions an onboarding screen can emit: start, skip, next, back, retry a load, finish, play,
 * pause and done. Each is a stateless nested subclass of one abstract base with a single shared
 * instance.
 */
package com.allenia.moov.ui.auth.video.onboarding;

public abstract class OnboardingAction {
    /**
     * None of these classes override equals, so an object equals only itself; the constructors
     * stay public, so sending the shared instance is a convention the code does not enforce.
     */
    public final static class Start extends OnboardingAction {
        public final static Start instance = new Start();

        public Start() {
            super();
        }
    }

    public final static class Skip extends OnboardingAction {
        public final static Skip instance = new Skip();

        public Skip() {
            super();
        }
    }

    public final static class Next extends OnboardingAction {
        public final static Next instance = new Next();

        public Next() {
            super();
        }
    }

    public final static class FinishOnboarding extends OnboardingAction {
        public final static FinishOnboarding instance = new FinishOnboarding();

        public FinishOnboarding() {
            super();
        }
    }

    public final static class RetryLoad extends OnboardingAction {
        public final static RetryLoad instance = new RetryLoad();

        public RetryLoad() {
            super();
        }
    }

    public final static class Back extends OnboardingAction {
        public final static Back instance = new Back();

        public Back() {
            super();
        }
    }

    public final static class Play extends OnboardingAction {
        public final static Play instance = new Play();

        public Play() {
            super();
        }
    }

    public final static class Pause extends OnboardingAction {
        public final static Pause instance = new Pause();

        public Pause() {
            super();
        }
    }

    /**
     * A separate type from the Done classes of the other action sets, so a receiver typed on
     * OnboardingAction sees only this one.
     */
    public final static class Done extends OnboardingAction {
        public final static Done instance = new Done();

        public Done() {
            super();
        }
    }
}
