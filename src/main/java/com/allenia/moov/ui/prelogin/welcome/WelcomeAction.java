/*
 * Defines the fixed set of choices the welcome screen can report, each a subclass with one shared
 * instance, so callers emit and compare that same object.
 */
package com.allenia.moov.ui.prelogin.welcome;

public abstract class WelcomeAction {
	
	public static final class SignIn extends WelcomeAction {
		public static final SignIn INSTANCE = new SignIn();
	}
	
	public static final class BrowseAsGuest extends WelcomeAction {
		public static final BrowseAsGuest INSTANCE = new BrowseAsGuest();
	}
	
	public static final class Register extends WelcomeAction {
		public static final Register INSTANCE = new Register();
	}
	
	public static final class Help extends WelcomeAction {
		public static final Help INSTANCE = new Help();
	}
}
