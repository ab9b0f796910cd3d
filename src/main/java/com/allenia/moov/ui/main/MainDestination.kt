/*
 * Lists the destinations of the main flow and, for each one, the toolbar settings MainActivity
 * applies when navigation reaches it. These are a title string resource and whether the toolbar,
 * its back button and its skip text show. Every property is an exhaustive when over all eleven
 * constants, so a new constant will not compile until each property handles it. MainActivity's
 * mapping produces six of the eleven.
 */
package com.allenia.moov.ui.main

import androidx.annotation.StringRes
import com.allenia.moov.R

enum class MainDestination {
    MAIN,
    RENT_END,
    RENT_START,
    PROFILE_MY_ACCOUNT,
    PROFILE_MY_ACCOUNT_MEMBERSHIP,
    PROFILE_MY_ACCOUNT_PAYMENT,
    PROFILE_MY_ACCOUNT_PAYMENT_LIST,
    PROFILE_MY_ACCOUNT_ADD_PAYMENT_METHOD,
    CAMPAIGN_DETAIL,
    CAMPAIGN,
    SPECIAL_FOR_ME;

    // The title is resolved from the given destination, not from this one
    @StringRes
    fun getTitle(destination: MainDestination): Int = when (destination) {
		    // The map and rent screens get no title text, and toolbarVisible hides their toolbar
		    // as well.
		    MAIN, RENT_END, RENT_START -> {
			    R.string.toolbar_notitle
		    }
		    CAMPAIGN -> {
			    R.string.campaign
		    }
		    CAMPAIGN_DETAIL -> {
			    R.string.campaign_details
		    }
		    PROFILE_MY_ACCOUNT -> {
			    R.string.toolbar_my_account
		    }
		    PROFILE_MY_ACCOUNT_MEMBERSHIP -> {
			    R.string.toolbar_my_account_membership
		    }
		    PROFILE_MY_ACCOUNT_PAYMENT -> {
			    R.string.toolbar_my_accont_payment_method
		    }
		    PROFILE_MY_ACCOUNT_PAYMENT_LIST -> {
			    R.string.toolbar_my_accont_payment_list
		    }
		    PROFILE_MY_ACCOUNT_ADD_PAYMENT_METHOD -> {
			    R.string.toolbar_my_account_add_payment_method
		    }
				SPECIAL_FOR_ME -> {
					R.string.special_for_me
				}
	    }

		/**
		 * Only MAIN, RENT_END and RENT_START hide the back button.
		 */
		val backButtonVisible: Boolean
	    get() = when (this) {
		    MAIN, RENT_END, RENT_START -> {
			    false
		    }
		    CAMPAIGN_DETAIL, CAMPAIGN -> {
			    true
		    }
		    PROFILE_MY_ACCOUNT,
		    PROFILE_MY_ACCOUNT_MEMBERSHIP,
		    PROFILE_MY_ACCOUNT_PAYMENT,
		    PROFILE_MY_ACCOUNT_PAYMENT_LIST,
		    PROFILE_MY_ACCOUNT_ADD_PAYMENT_METHOD -> {
			    true
		    }
			SPECIAL_FOR_ME -> {
				true
			}
	    }

	/**
	 * Gives the same value as backButtonVisible for every constant.
	 */
	val navigateUpSupported: Boolean
		get() = when (this) {
			MAIN, RENT_END, RENT_START -> {
				false
			}
			CAMPAIGN_DETAIL, CAMPAIGN -> {
				true
			}
			PROFILE_MY_ACCOUNT,
			PROFILE_MY_ACCOUNT_MEMBERSHIP,
			PROFILE_MY_ACCOUNT_PAYMENT,
			PROFILE_MY_ACCOUNT_PAYMENT_LIST,
			PROFILE_MY_ACCOUNT_ADD_PAYMENT_METHOD -> {
				true
			}
			SPECIAL_FOR_ME -> true
		}

	    /**
	     * This is false for every constant, so MainActivity always hides the toolbar's right text.
	     */
	    val skipButtonVisible: Boolean
        get() = when (this) {
            MAIN, RENT_END, RENT_START -> {
                false
            }
	        CAMPAIGN_DETAIL, CAMPAIGN -> {
		        false
	        }
	        PROFILE_MY_ACCOUNT,
	        PROFILE_MY_ACCOUNT_MEMBERSHIP,
	        PROFILE_MY_ACCOUNT_PAYMENT,
	        PROFILE_MY_ACCOUNT_PAYMENT_LIST,
	        PROFILE_MY_ACCOUNT_ADD_PAYMENT_METHOD -> {
		        false
	        }
				SPECIAL_FOR_ME -> {false}
        }

    /**
     * Only the five profile destinations and SPECIAL_FOR_ME show the toolbar. For example,
     * CAMPAIGN sets a back button and a title, but the toolbar itself is hidden.
     */
    val toolbarVisible: Boolean
        get() = when (this) {
            MAIN, RENT_END, RENT_START -> {
                false
            }
			CAMPAIGN, CAMPAIGN_DETAIL -> {
				false
			}
	        PROFILE_MY_ACCOUNT,
	        PROFILE_MY_ACCOUNT_MEMBERSHIP,
	        PROFILE_MY_ACCOUNT_PAYMENT,
	        PROFILE_MY_ACCOUNT_PAYMENT_LIST,
	        PROFILE_MY_ACCOUNT_ADD_PAYMENT_METHOD -> {
		        true
	        }
				SPECIAL_FOR_ME -> {true}
		}
}
