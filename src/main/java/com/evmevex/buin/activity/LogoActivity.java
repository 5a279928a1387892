/*
 * Launch activity that sets up the signal and SKU managers, checks for phone-state and storage
 * permissions on Android 6.0 and later, then requests the splash ad slot and hands off to
 * MiliMainActivity. On older versions the permission step is skipped and the handoff happens at
 * once. If any requested permission is denied, or a result arrives with another request code, the
 * app details settings screen opens instead and this activity finishes. Transitions are set to
 * zero on both sides of the switch, so it shows no animation.
 */
package com.evmevex.buin.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import celb.work.AdManager;
import celb.work.BaseDataInfo;
import celb.work.SKUManager;
import celb.work.SignalManager;

import com.pritatec.sdk.MiliMainActivity;

import java.util.ArrayList;
import java.util.List;

public class LogoActivity extends Activity {

    private Activity mCurAct = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCurAct = this;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(0, 0);
        }
        initMosSDK();

    }



    private void initMosSDK(){
        // Both managers get the same issued id and channel id before any permission check, so they
        // are set up even when the user is sent to settings.
        SignalManager.initNetMgr(BaseDataInfo.ISSUEDID, BaseDataInfo.ISSUEDCHANNELID);
        SKUManager.initMgr(BaseDataInfo.ISSUEDID, BaseDataInfo.ISSUEDCHANNELID);
        Log.d("AdsLog", "MosAdsTool init call");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            checkAndRequestPermission();
        }
        else {
            adsShow();
        }
    }

    private void adsShow(){
        Log.d("AdsLog", "MosAdsTool adsShow:");
        // Requests the ad for the splashgame slot; the main activity is started as soon as this
        // call returns.
        AdManager.instance().get("splashgame");

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(0, 0);
        }

        startActivity(new Intent(mCurAct, MiliMainActivity.class));
        // Finishing here removes this activity, so pressing back on the main screen does not
        // return to it.
        finish();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(0, 0);
        }


    }

    private void permissionSuccess(){
        Log.d("AdsLog","MosAdsTool permissionSuccess:");
        adsShow();
    }

    private void permissionFail(){
        Log.d("AdsLog", "MosAdsTool permissionFail:");
        //前往权限设置界面
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app's own details page.
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
        finish();
    }

    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<>();
        // Missing permissions are collected so one request covers both; with both granted the list
        // stays empty and the flow goes straight to the ad.
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (lackedPermission.size() == 0) {
            permissionSuccess();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 is the request code matched in onRequestPermissionsResult, where the answer
            // arrives later.
            requestPermissions(requestPermissions, 1024);
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty array, as Android passes when the request is interrupted, has no denied entry
        // and so counts as all granted.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            permissionSuccess();
        } else {
            permissionFail();
        }
    }
}
