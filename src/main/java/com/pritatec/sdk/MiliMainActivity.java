/*
 * Main game activity that registers an ad callback with u2jgame, then forwards lifecycle events
 * and the back key to the middleClass singleton. Game code reaches ads through showAd: type 0
 * plays a rewarded video, type 1 shows an interstitial, and any other type does nothing. Unless
 * the package name ends in "mi", a small button in the bottom right corner opens a
 * customer-service dialog.
 */
package com.pritatec.sdk;

import a.b.c.MiddleADCallBack;
import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.landeno.jx2048.R;
import com.evmevex.buin.activity.MyMainActivity;
import com.evmevex.infa.u2jgame;

public class MiliMainActivity  extends MyMainActivity  {

    /**
     * Both methods are empty, so exit and FiveOnSet notifications from middleClass change nothing
     * in this activity.
     */
    public MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean status) {
        }

        @Override
        public void FiveOnSet(String string, boolean status) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the callback is in place while the base class starts.
        u2jgame.setMiliAdCallback(mAdCallback);
        super.onCreate(savedInstanceState);

        middleClass.getInstance().init(this, this, true, false);

        if (!getPackageName().endsWith("mi")){
            addBtn();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this, onCallBack);
    }

    @Override
    public void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this, onCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //回退键退出其他方法
                middleClass.getInstance().otherExit(onCallBack);
                // Returning true consumes the back key, so the default finish never runs and
                // exiting is left to middleClass.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private IMiliAdCallback mAdCallback = new IMiliAdCallback() {
        @Override
        public void showAd(int adType, String adPoint, final Action1<Boolean> onBack) {
            Log.d("===000===", "adType = " + adType + " | adPoint = " + adPoint);
            // 0: 激励视频广告, 1: 插屏广告
            if (adType == 0){
                middleClass.getInstance().Video(true, new MiddleADCallBack() {
                    @Override
                    public void ADreward(boolean status) {
                        // onBack is called only with true; a video that gives no reward leaves the
                        // caller with no callback at all.
                        if (status){
                            onBack.act(true);
                        }
                    }
                });
            }else if (adType == 1){
                // Interstitials never call onBack, so a caller waiting on it for type 1 gets no
                // answer.
                middleClass.getInstance().InsertAD(false);
            }
        }
    };

    public void addBtn(){
        Button button = new Button(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        button.setBackgroundResource(R.drawable.kefu);

        // 物理参数，单位是像素
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT; // 显示的位置

        // Margins and size are raw pixels, so the 80 by 80 button looks smaller on denser screens.
        layoutParams.rightMargin = 20;
        layoutParams.bottomMargin = 20;
        layoutParams.height = 80;
        layoutParams.width = 80;
        addContentView(button, layoutParams);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialog();
            }
        });
    }
    /**
     * The dialog cannot be dismissed by back or an outside touch; only OK, which has no listener,
     * closes it.
     */
    void setDialog(){
        new AlertDialog.Builder(this)
                .setTitle("客服联系")
                .setCancelable(false)
                .setPositiveButton("OK",null)
                .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请联系我们，我们将竭诚为您解答和服务。\n " +
                        "客服QQ：123456789\n 办公时间：08:00-19:00 (全年)")
                .create().show();
    }
}
