/*
 * Robolectric tests of MiliMainActivity, checked mainly through the middleClass stub's log. Setup
 * initialises the middle layer with this activity and adds a bottom-right support button, whose
 * click opens a contact dialog that cannot be cancelled. Ad requests from u2jgame are routed to
 * Video or InsertAD by type, and Back leaves through otherExit. The ad tests call u2jgame
 * directly, so they rely on the activity built in setUp having registered itself as the ad
 * callback. The static helpers logged and supportButton are also used by LogoActivityTest.
 */
package com.pritatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.evmevex.infa.u2jgame;
import com.landeno.jx2048.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MiliMainActivityTest {

    private ActivityController<MiliMainActivity> controller;
    private MiliMainActivity main;
    /**
     * Every value that onBack receives is recorded in heard, so an empty list proves the callback
     * never ran.
     */
    private final List<Boolean> heard = new ArrayList<>();
    private final Action1<Boolean> onBack = new Action1<Boolean>() {
        @Override
        public void act(Boolean rewarded) {
            heard.add(rewarded);
        }
    };

    /**
     * This returns, in order, the messages logged under the tag, read from ShadowLog, which
     * captures the stubs' Log.d calls. The exact-list checks rely on Robolectric clearing this log
     * before each test.
     */
    public static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * This takes the first child of the content frame, so it assumes the support button is the
     * first view the activity adds there.
     */
    public static Button supportButton(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (Button) content.getChildAt(0);
    }

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MiliMainActivity.class).setup();
        main = controller.get();
    }

    @Test
    public void supportButtonOpensContactDialogThatOkCloses() {
        // Using get(0) proves that init is the first middle-layer call and that it receives this
        // activity.
        assertEquals("init " + MiliMainActivity.class.getName(), logged("middleClass").get(0));
        Button button = supportButton(main);
        assertEquals(R.drawable.kefu, shadowOf(button.getBackground()).getCreatedFromResId());
        // BOTTOM | RIGHT pins the button to the lower right corner of the FrameLayout that holds
        // the content.
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) button.getLayoutParams()).gravity);

        button.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("客服联系", shadowOf(dialog).getTitle().toString());
        // The dialog is not cancelable, so only its button can close it; Back or a touch outside
        // it will not.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog is dismissed through a message on the main looper, so the looper must run
        // before isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rewardedVideoTellsTheGameTrue() {
        // Type 0 is routed to middleClass.Video, which in the stub always reports a reward, so
        // onBack hears true exactly once.
        u2jgame.showAd(0, "revive", onBack);
        assertEquals(List.of(true), heard);
        assertTrue(logged("middleClass").contains("Video"));
    }

    @Test
    public void interstitialTellsTheGameNothing() {
        // Type 1 goes to InsertAD, which takes no callback, so onBack is never called and heard
        // stays empty.
        u2jgame.showAd(1, "level_end", onBack);
        assertEquals(List.of(), heard);
        assertTrue(logged("middleClass").contains("InsertAD"));
    }

    @Test
    public void backIsConsumedAndLeavesThroughMiddleLayer() {
        // A return of true means the activity consumes Back. The activity is finishing afterwards
        // only because the stub's otherExit finishes the activity that was given to init.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(logged("middleClass").contains("otherExit"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void lifecycleReachesMiddleLayer() {
        // The exact list shows that resume, pause and destroy each reach the middle layer once,
        // while stop passes nothing to it.
        controller.pause().stop().destroy();
        assertEquals(List.of("init " + MiliMainActivity.class.getName(), "onResume", "onPause", "onDestroy"),
                logged("middleClass"));
    }

    @Test
    public void actTypeIsTheGenericArgument() {
        // GetActType must report the type argument of the anonymous Action1 subclass, which here
        // is Boolean.
        assertEquals(Boolean.class, onBack.GetActType());
    }
}
