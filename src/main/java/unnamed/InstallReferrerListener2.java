/*
 * Handles the Install Referrer client callback. Once setup succeeds, it reads the referrer and
 * reports the outcome to an InstallReferrerResult. There are three results: null with a skip
 * message when AppUtils.isRedirectMatch says the referrer and click time match the stored fid and
 * campaignId; null with an error message when the parsed query lacks nm_fid or nm_campid; or
 * otherwise the parsed map, enriched with install details. Every path ends the client connection,
 * including a thrown exception.
 */
package unnamed;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.obsalio.InstallReferrerResult;

import java.util.HashMap;

public final class InstallReferrerListener2 implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final InstallReferrerResult result;
    /**
     * fid and campaignId are the stored values that isRedirectMatch compares the new referrer
     * against.
     */
    public final String fid;
    public final String campaignId;

    public InstallReferrerListener2(InstallReferrerClient installReferrerClient, InstallReferrerResult installReferrerResult, String str, String str2) {

        this.client = installReferrerClient;
        this.result = installReferrerResult;
        this.fid = str;
        this.campaignId = str2;

    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        InstallReferrerClient installReferrerClient = this.client;

        try {
            // A response code of 0 is OK; any other code, or a client that is not ready, skips
            // straight to ending the connection without calling result.
            if (i == 0 && installReferrerClient.isReady()) {
                ReferrerDetails referrerDetails = installReferrerClient.getInstallReferrer();
                Intrinsics.checkNotNullExpressionValue(referrerDetails, "referrerClient.installReferrer");
                String installReferrer = referrerDetails.getInstallReferrer();
                Intrinsics.checkNotNullExpressionValue(installReferrer, "response.installReferrer");
                // The click timestamp is passed as a decimal string of seconds, so a timestamp of
                // 42 seconds becomes "42".
                if (AppUtils.isRedirectMatch(installReferrer, String.valueOf(referrerDetails.getReferrerClickTimestampSeconds()), fid, campaignId)) {
                    InstallReferrerResult installReferrerResult = result;
                    installReferrerResult.onInstallReferrerReceived(null, "No change on InstallReferrer, skipping!!");
                    installReferrerClient.endConnection();
                    return;
                }
                InstallReferrerResult installReferrerResult2 = result;
                HashMap referrerParams = AppUtils.parseQueryParams(referrerDetails.getInstallReferrer());
                // A null map from parseQueryParams is handled the same way as a map missing either
                // campaign key.
                if (referrerParams == null || !referrerParams.containsKey("nm_fid") || !referrerParams.containsKey("nm_campid")) {
                    installReferrerResult2.onInstallReferrerReceived(null, "InstallReferrer :: KEY_FID or KEY_CAMPAIGN_ID not found");
                    installReferrerClient.endConnection();
                    return;
                }
                // This calls getInstallReferrer a second time to read the install-begin timestamp,
                // rather than reusing referrerDetails.
                referrerParams.put("installTime", String.valueOf(installReferrerClient.getInstallReferrer().getInstallBeginTimestampSeconds()));
                referrerParams.put("installVersion", referrerDetails.getInstallVersion());
                referrerParams.put("instantExperienceLaunched", String.valueOf(referrerDetails.getGooglePlayInstantParam()));
                String clickTime = String.valueOf(referrerDetails.getReferrerClickTimestampSeconds());
                referrerParams.put("clickTime", clickTime);
                String referrer_link = referrerDetails.getInstallReferrer();
                referrerParams.put("referrerLink", referrer_link);
                // The map now holds the original query parameters plus installTime,
                // installVersion, instantExperienceLaunched, clickTime and referrerLink, all as
                // strings.
                installReferrerResult2.onInstallReferrerReceived(referrerParams, null);
            }
            if (installReferrerClient != null) {
                installReferrerClient.endConnection();
            }
        } catch (Exception e) {
            // An exception ends the connection, and no further result call is made from here.
            if (installReferrerClient != null) {
                installReferrerClient.endConnection();
            }
        }
    }

}
