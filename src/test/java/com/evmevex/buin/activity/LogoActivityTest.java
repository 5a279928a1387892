/*
 * Robolectric tests of LogoActivity's start-up, read from the calls it makes and the log lines the
 * celb.work stubs write. When both permissions are held, it initialises SignalManager and
 * SKUManager with the issued ids, asks AdManager for the splashgame placement, starts
 * MiliMainActivity and finishes. Otherwise it first requests the permissions under code 1024. A
 * denial sends the user to this app's settings page, while a full grant continues as before.
 */
package com.evmevex.buin.activity;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.List;

import celb.work.BaseDataInfo;

import com.pritatec.sdk.MiliMainActivity;
import com.pritatec.sdk.MiliMainActivityTest;
import com.pritatec.sdk.MiliMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

    /**
     * These are the two permissions LogoActivity must hold, in the order it requests them;
     * assertArrayEquals compares element by element, so the order matters.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * This shared check confirms that the logo screen moved on to MiliMainActivity, closed itself
     * and asked AdManager once, for splashgame only. It returns the intent so that a test can
     * launch the main screen from it.
     */
    private static Intent assertOpensMainScreen(LogoActivity logo) {
        Intent next = shadowOf(logo).getNextStartedActivity();
        assertEquals(MiliMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(logo.isFinishing());
        assertEquals(List.of("get splashgame"), MiliMainActivityTest.logged("AdManager"));
        return next;
    }

    @Test
    public void launchesMainScreenWhenPermissionsHeld() {
        // Granting the permissions before setup lets LogoActivity skip the request and go straight
        // on to the SDK setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();

        // Both managers are given the issued id and then the channel id, and the stubs log the two
        // joined by one space.
        String ids = BaseDataInfo.ISSUEDID + " " + BaseDataInfo.ISSUEDCHANNELID;
        assertEquals(List.of("initNetMgr " + ids), MiliMainActivityTest.logged("SignalManager"));
        assertEquals(List.of("initMgr " + ids), MiliMainActivityTest.logged("SKUManager"));
        Intent next = assertOpensMainScreen(logo);
        // Building MiliMainActivity from the very intent the logo screen started checks that this
        // hand-off yields a working main screen with its support button.
        MiliMainActivity main = Robolectric.buildActivity(MiliMainActivity.class, next).setup().get();
        assertNotNull(MiliMainActivityTest.supportButton(main));
    }

    @Test
    public void asksForMissingPermissionsAndSendsDenialToSettings() {
        // With no permission granted, setup requests both under code 1024, and Robolectric records
        // that request as a started ACTION_REQUEST_PERMISSIONS intent.
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(logo).getLastRequestedPermission();
        assertEquals(1024, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(logo).getNextStartedActivity().getAction());

        // One denial out of two is enough to open this app's settings page instead of the main
        // screen; the null check below confirms that nothing else was started.
        logo.onRequestPermissionsResult(1024, PERMISSIONS, new int[] {PERMISSION_GRANTED, PERMISSION_DENIED});
        Intent next = shadowOf(logo).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:com.landeno.jx2048", next.getDataString());
        assertNull(shadowOf(logo).getNextStartedActivity());
        assertTrue(logo.isFinishing());
    }

    @Test
    public void grantedRequestGoesOnToMainScreen() {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        // Replying that both were granted to the same request code leads down the same path as
        // holding the permissions from the start.
        logo.onRequestPermissionsResult(1024, PERMISSIONS, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertOpensMainScreen(logo);
    }

    @Test
    public void applicationIsMiliMainApplication() {
        // Robolectric builds the application class named in the manifest, so this test checks the
        // manifest's choice.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MiliMainApplication);
    }
}
