/*
 * Checks the older deep-link path. The package manager must resolve a link to DeepLinkActivity;
 * the app then goes through SplashActivity and MainActivity, and the test checks the screen
 * MainActivity starts next. Each hop is driven by hand with start, awaitStarted and nextStarted
 * from RentTest, so every step is an intent the previous activity started. The campaign test also
 * opens the campaign screen and checks its title and the last tagged marketing event.
 */
package com.allenia.moov.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.screens.RentTest;
import com.allenia.moov.screens.activities.CampaignDetailActivity;
import com.allenia.moov.screens.activities.FaqActivity;
import com.allenia.moov.screens.activities.MainActivity;
import com.allenia.moov.screens.activities.OnboardingActivity;
import com.allenia.moov.screens.activities.SplashActivity;
import com.allenia.moov.utils.deeplink.DeepLinkActivity;
import com.pelteno.insider.Insider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The older deep links: the system hands the link to DeepLinkActivity, the older start opens its screen. */
public class DeepLinkTest extends RentTest {

    /** The system's choice for a link, started; the activity it is. */
    private static Activity open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        // The link is the failure message, so a link that resolves elsewhere names itself.
        assertEquals(link, DeepLinkActivity.class.getName(), info.activityInfo.name);
        // The intent is pinned to the resolved component, so start launches exactly what the
        // system chose.
        return start(DeepLinkActivity.class, view.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** The older start of a link: splash, then (signed in, no rental) the main screen; what the main screen opens. */
    private static Intent openedThroughTheStart(String link) {
        // Each awaitStarted waits for the given activity to start the named next one and returns
        // that intent, which is then started in turn. The callers sign in first, as this path
        // expects.
        Intent splash = awaitStarted(open(link), SplashActivity.class);
        Intent main = awaitStarted(start(SplashActivity.class, splash), MainActivity.class);
        MainActivity screen = start(MainActivity.class, main);
        Intent opened = nextStarted(screen);
        return opened;
    }

    @Test
    public void aCampaignLinkOpensThatCampaignAfterTheStart() {
        signInWithStatus();
        standAt(BESIKTAS_LAT, BESIKTAS_LNG);
        Intent opened = openedThroughTheStart("https://www.rental-web.example/campaign/ILKKIRALAMA");
        assertEquals(CampaignDetailActivity.class.getName(), opened.getComponent().getClassName());

        CampaignDetailActivity detail = start(CampaignDetailActivity.class, opened);
        TextView title = detail.findViewById(R.id.activity_campaign_detail_txtTitle);
        // The title is filled after the screen starts, so the test waits for any text before
        // comparing.
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("İlk kiralamana %30 indirim", title.getText().toString());
        // the older screens' analytics hand the view to the marketing SDK
        Insider.TaggedEvent viewed = Insider.Instance.events().get(Insider.Instance.events().size() - 1);
        assertEquals("campaign_viewed", viewed.name);
        assertEquals("ILKKIRALAMA", viewed.parameters.get("campaign_name"));
    }

    @Test
    public void eachOtherLinkOpensItsScreen() {
        signInWithStatus();
        standAt(BESIKTAS_LAT, BESIKTAS_LNG);
        assertEquals(FaqActivity.class.getName(), openedThroughTheStart("app://moov/faq").getComponent().getClassName());
        Intent tutorial = openedThroughTheStart("app://moov/tutorial");
        assertEquals(OnboardingActivity.class.getName(), tutorial.getComponent().getClassName());
        // The default false makes the check fail when the extra is absent, not only when it is
        // false.
        assertTrue("the tutorial opens as the menu's", tutorial.getBooleanExtra("is_deep_link_flag", false));
        assertEquals(com.allenia.moov.screens.activities.CampaignsActivity.class.getName(),
                openedThroughTheStart("app://moov/campaigns").getComponent().getClassName());
    }
}
