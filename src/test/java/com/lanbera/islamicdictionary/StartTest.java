/*
 * Robolectric tests for the app's first screens: the splash activity is driven by advancing the
 * main looper's clock, and the main screen is built by TestApp after a fresh install. The checks
 * read which activity would start next, whether the splash is finishing, and which fragments and
 * tabs the main screen holds.
 */
package com.lanbera.islamicdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainActivityAfterFiveSecondsAndFinishes() {
        LoadingData splash = Robolectric.buildActivity(LoadingData.class).setup().get();
        assertTrue(splash.getApplication() instanceof GlobleVariables);

        // Only 4000 ms pass here, so the splash must not yet have started anything or begun
        // finishing.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // 1000 ms more brings the total to 5000 ms, by which time the hand-off to MainActivity
        // must have happened.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenHoldsTheSearchAndLetterPages() {
        MainActivity main = TestApp.mainScreen();

        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        assertEquals(2, pages.size());
        assertEquals(Dictionary.class, pages.get(0).getClass());
        // Page numbers in the fragment arguments count from 1: the first page gets 1 and the
        // second gets 2.
        assertEquals(1, pages.get(0).getArguments().getInt(Dictionary.ARG_PAGE));
        assertEquals(ListFruitActivity.class, pages.get(1).getClass());
        assertEquals(2, pages.get(1).getArguments().getInt(ListFruitActivity.ARG_PAGE));
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tabs)).getTabCount());
    }
}
