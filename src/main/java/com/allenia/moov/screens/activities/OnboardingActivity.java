/*
 * Runs a swipeable tutorial of six pages: a welcome page followed by five pages marked by a row of
 * progress dots. init binds the views, builds the fragments and hands them to setupViewPager. The
 * page listener set up there hides the toolbar and dots on the welcome page and highlights one dot
 * for each of positions 1 to 5. The continue button sends a completion event. When the screen was
 * opened as a regular flow, the button also stores FIRST_RUN as false and calls checkStatus(true);
 * when it was opened from the menu or a deep link, it only closes. Back steps to the previous page
 * and leaves from the first one.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allenia.moov.R;
import com.allenia.moov.adapters.ViewPagerAdapter;
import com.allenia.moov.managers.AnalyticsManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.screens.fragments.onboardingTabs.DeliveryFragment;
import com.allenia.moov.screens.fragments.onboardingTabs.EasyToFindFragment;
import com.allenia.moov.screens.fragments.onboardingTabs.JustNearYouFragment;
import com.allenia.moov.screens.fragments.onboardingTabs.NoFuelCostFragment;
import com.allenia.moov.screens.fragments.onboardingTabs.PayWhatYouUseFragment;
import com.allenia.moov.screens.fragments.onboardingTabs.TutorialFragment;

import timber.log.Timber;

public class OnboardingActivity extends VGarentaMoovActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    public LinearLayout progressesLayout;
    private Toolbar toolbar;

    private ViewPagerAdapter adapter;
    private TutorialFragment welcomeFragment;
    private JustNearYouFragment justNearYouFragment;
    private EasyToFindFragment easyToFindFragment;
    private NoFuelCostFragment noFuelCostFragment;
    private PayWhatYouUseFragment payWhatYouUseFragment;
    private DeliveryFragment deliveryFragment;
    private TextView continueBtn;

    /**
     * True when the intent had the deep link flag set or a "Data" extra equal to "menu". In that
     * case pressing continue closes the screen without touching the FIRST_RUN setting.
     */
    private boolean isMenu;

    private ImageView pointProgressFirst, pointProgressSecond, pointProgressThird, pointProgressFourth,
            pointProgressFifth, pointProgressSixth, pointProgressSeventh;

    /**
     * These fields are final and set from literals, which makes them constants usable as switch
     * case labels in pointProgressStatusChange.
     */
    public final String FIRST_PAGE = "first", SECOND_PAGE = "second", THIRD_PAGE = "third",
            FOURTH_PAGE = "fourth", FIFTH_PAGE = "fifth";

    /**
     * Must run after setContentView, since every findViewById here reads the inflated layout. The
     * fragments are created before setupViewPager because it adds them to the adapter.
     */
    private void init() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        progressesLayout = (LinearLayout) findViewById(R.id.activity_onboarding_point_progress);
        toolbar = (Toolbar) findViewById(R.id.activity_onboarding_toolbar);
        continueBtn = (TextView) findViewById(R.id.activity_onboarding_btnContinue);

        welcomeFragment = new TutorialFragment();
        justNearYouFragment = new JustNearYouFragment();
        easyToFindFragment = new EasyToFindFragment();
        noFuelCostFragment = new NoFuelCostFragment();
        payWhatYouUseFragment = new PayWhatYouUseFragment();
        deliveryFragment = new DeliveryFragment();

        pointProgressFirst = (ImageView) findViewById(R.id.activity_onboarding_point_progress1);
        pointProgressSecond = (ImageView) findViewById(R.id.activity_onboarding_point_progress2);
        pointProgressThird = (ImageView) findViewById(R.id.activity_onboarding_point_progress3);
        pointProgressFourth = (ImageView) findViewById(R.id.activity_onboarding_point_progress4);
        pointProgressFifth = (ImageView) findViewById(R.id.activity_onboarding_point_progress5);

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The completion event is sent on every press, in either mode.
                AnalyticsManager.build(getApplicationContext()).sendTutorialCompleteEvent();
                if (!isMenu) {
                    checkStatus(true);
                    // settings and FIRST_RUN come from the base activity; this writes false under
                    // that key before checkStatus has run its course.
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean(FIRST_RUN, false);
                    editor.apply();
                    editor.commit();
                } else {
                    finish();
                }
            }
        });

        setupViewPager(viewPager);
    }

    /**
     * Overrides the base hook by stepping forward one position, for example from 2 to 3. The
     * resulting page change fires onPageSelected and moves the highlighted dot.
     */
    @Override
    public void moveNext() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * Steps back one position; used by onBackPressed for every page except the first.
     */
    @Override
    public void movePrevious() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    @Override
    public void onBackPressed() {
        // On the welcome page (position 0), back closes the screen; elsewhere it goes back one
        // page. For example, from position 3 it takes three presses to reach the welcome page and
        // a fourth to leave.
        if (viewPager.getCurrentItem() == 0) {
            finish();
        } else {
            movePrevious();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        Intent intent = getIntent();
        if (intent != null) {
            // isMenu stays false unless this flag is true or the "Data" extra says "menu".
            boolean isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
            if (isDeepLink) {
                isMenu = true;
            } else if (intent.getStringExtra("Data") != null && intent.getStringExtra("Data").equals("menu")) {
                isMenu = true;
            }
        }

        // init depends on the layout set just above, because it looks up views by id.
        init();

        AnalyticsManager.build(getApplicationContext()).sendTutorialBeginEvent();
    }

    /**
     * Sets the background of each of the five bound dots from the matching drawable id, in order.
     */
    public void pointProgressSetColor(int firstDrawable, int secondDrawable, int thirdDrawable, int fourthDrawable, int fifthDrawable, int sixthDrawable, int seventhDrawable) {
        pointProgressFirst.setBackground(getResources().getDrawable(firstDrawable));
        pointProgressSecond.setBackground(getResources().getDrawable(secondDrawable));
        pointProgressThird.setBackground(getResources().getDrawable(thirdDrawable));
        pointProgressFourth.setBackground(getResources().getDrawable(fourthDrawable));
        pointProgressFifth.setBackground(getResources().getDrawable(fifthDrawable));
    }

    public void pointProgressStatusChange(String status) {

        // A string switch compares with equals, so any "first" string matches, not only the
        // constant. Unknown strings match no case and leave the dots unchanged.
        switch (status) {
            case FIRST_PAGE:
                // Only the dot for the current page gets the green drawable and every other dot
                // gets silver. For example, SECOND_PAGE makes dot 2 green and dots 1, 3, 4 and 5
                // silver.
                pointProgressSetColor(R.drawable.point_progress_circle_green, R.drawable.point_progress_circle_silver,
                        R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver,
                        R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver);
                break;
            case SECOND_PAGE:
                pointProgressSetColor(R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_green,
                        R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver,
                        R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver);
                break;
            case THIRD_PAGE:
                pointProgressSetColor(R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver,
                        R.drawable.point_progress_circle_green, R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver,
                        R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver);
                break;
            case FOURTH_PAGE:
                pointProgressSetColor(R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver,
                        R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_green, R.drawable.point_progress_circle_silver,
                        R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver);
                break;
            case FIFTH_PAGE:
                pointProgressSetColor(R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver,
                        R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_green,
                        R.drawable.point_progress_circle_silver, R.drawable.point_progress_circle_silver);
                break;

        }
    }

    /**
     * The order of addFragment calls fixes the positions: 0 welcome, 1 justNearYou, 2 easyToFind,
     * 3 noFuelCost, 4 payWhatYouUse, 5 delivery. onPageSelected below relies on this order.
     */
    public void setupViewPager(final ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(welcomeFragment, "welcome");
        adapter.addFragment(justNearYouFragment, "justNearYouFragment");
        adapter.addFragment(easyToFindFragment, "easyToFindFragment");
        adapter.addFragment(noFuelCostFragment, "noFuelCostFragment");
        adapter.addFragment(payWhatYouUseFragment, "payWhatYouUseFragment");
        adapter.addFragment(deliveryFragment, "delivery");
        // A limit of 10 exceeds the six pages, so the pager keeps every page's fragment alive
        // instead of recreating them as the user swipes.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setAdapter(adapter);
        // Links the tab strip to the pager so that selecting either one selects the other.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Timber.d("onPageSelected position: %s", position);
                // Only positions 0 and 1 change the toolbar and dot visibility; position 1 shows
                // them again after returning from the welcome page. Positions 2 to 5 only move the
                // green dot. For example, position 4 (payWhatYouUseFragment) passes FOURTH_PAGE
                // and greens the fourth dot.
                switch (position) {
                    case 0:
                        progressesLayout.setVisibility(View.GONE);
                        toolbar.setVisibility(View.GONE);
                        break;
                    case 1:
                        toolbar.setVisibility(View.VISIBLE);
                        progressesLayout.setVisibility(View.VISIBLE);
                        pointProgressStatusChange(FIRST_PAGE);
                        break;
                    case 2:
                        pointProgressStatusChange(SECOND_PAGE);
                        break;
                    case 3:
                        pointProgressStatusChange(THIRD_PAGE);
                        break;
                    case 4:
                        pointProgressStatusChange(FOURTH_PAGE);
                        break;
                    case 5:
                        pointProgressStatusChange(FIFTH_PAGE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
