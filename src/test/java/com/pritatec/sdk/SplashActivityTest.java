/*
 * Robolectric tests of SplashActivity's timing. The activity shows a full-height frame drawn from
 * R.drawable.sp, sets the window's system UI visibility, and then, on the main looper, opens
 * MiliMainActivity after 3000 ms and finishes. Leaving the splash before the delay runs out must
 * stop that launch from happening.
 */
package com.pritatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.landeno.jx2048.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsSplashThenOpensMainScreenAfter3000ms() {
        // Only create() is run, so the layout, the window flags and the delayed launch must all be
        // set up by onCreate.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        View frame = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.sp, shadowOf(frame.getBackground()).getCreatedFromResId());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, frame.getLayoutParams().height);
        // The decor view's visibility must equal 5894 exactly, so any flag added or dropped fails
        // this check.
        assertEquals(5894, splash.getWindow().getDecorView().getSystemUiVisibility());

        // Nothing starts at 2999 ms, and the one extra millisecond below reaches 3000, which pins
        // the delay to exactly 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MiliMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingBeforeTheDelayDoesNotOpenMainScreen() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The activity is backed out of and destroyed before the delay ends, and idling the full
        // 3000 ms afterwards proves the pending launch never opens the main screen.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
