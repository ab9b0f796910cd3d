/* Stand-in for the Obsalio SDK (not served on Maven Central): the outcome of Obsalio.registerProviderComponent. */
package com.obsalio.callbacks;

public interface NMProviderRegistrationCallback {
    void onSuccess();

    /** Registered in place of a provider of another kind. */
    void onSuccessBySwitch();

    void onFailure(String reason);
}
