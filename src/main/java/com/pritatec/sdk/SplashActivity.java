/*
 * Splash screen that hides the system bars, fills the window with a background image, and after a
 * fixed delay moves on to MiliMainActivity. The handler field is shared: onCreate posts the
 * delayed jump on it, and onDestroy clears every pending message on it.
 */
package com.pritatec.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.landeno.jx2048.R;

public class SplashActivity extends Activity {

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideNavigationBar();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setBackgroundResource(R.drawable.sp);
        addContentView(frameLayout, layoutParams);

        // The splash stays for 3000 ms, then opens MiliMainActivity, unless it is destroyed first.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //跳转至主页面
                gotoMainActivity();
            }
        }, 3000);

    }

    @Override
    protected void onDestroy() {
        // Passing null removes all callbacks and messages on this handler, including the pending
        // jump.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void gotoMainActivity(){

        Intent intent = new Intent(SplashActivity.this, MiliMainActivity.class);
        startActivity(intent);
        // Finishing keeps the splash off the back stack, so back from the main screen does not
        // show it again.
        finish();
    }

    /**
     * 隐藏底部导航栏
     */
    public void hideNavigationBar() {
        int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;//默认隐藏虚拟按键

        // From KitKat, IMMERSIVE_STICKY replaces LOW_PROFILE, so bars the user swipes into view
        // hide again by themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

}
