// Stand-in for the channel's ad and exit "middle layer" SDK, which no registry serves.
// It shows no ads: it logs what it is asked, a video counts as watched to the end,
// and the exit finishes the activity that init was given.
package a.b.c;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class middleClass {

    private static final String TAG = "middleClass";
    private static final middleClass instance = new middleClass();
    private Activity activity;

    public static middleClass getInstance() {
        return instance;
    }

    public void init(Activity activity, Context context, boolean landscape, boolean debug) {
        this.activity = activity;
        Log.d(TAG, "init " + activity.getClass().getName());
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        Log.d(TAG, "onPause");
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        Log.d(TAG, "onDestroy");
    }

    public void Video(boolean flag, MiddleADCallBack callBack) {
        Log.d(TAG, "Video");
        callBack.ADreward(true);
    }

    public void InsertAD(boolean flag) {
        Log.d(TAG, "InsertAD");
    }

    public void otherExit(MiddleOnCallBack callBack) {
        Log.d(TAG, "otherExit");
        activity.finish();
        callBack.ExitGame(true);
    }
}
