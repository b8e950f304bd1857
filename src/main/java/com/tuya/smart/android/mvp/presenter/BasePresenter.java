package com.tuya.smart.android.mvp.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Presenter whose models post their results to mHandler, on the main thread.
 */
public class BasePresenter implements Handler.Callback {

    protected Handler mHandler = new Handler(Looper.getMainLooper(), this);

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public void onDestroy() {
        // A null token removes every pending message, so no result is handled after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }
}
