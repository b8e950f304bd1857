/*
 * Defines the contract for a camera monitor view: registering listeners, scale and zoom limits,
 * rotation, the on-screen rocker's directions, and pause and resume calls from the host lifecycle.
 * The one type parameter T is used by three listener setters: gestures, render direction and the
 * deprecated click setter. An implementation therefore fixes a single listener type for all three.
 */
package com.calverex.smart.camera.ipccamerasdk.monitor;

import androidx.annotation.Keep;

import com.calverex.smart.camera.camerasdk.thingplayer.callback.OnRenderZoomListener;

@Keep
public interface IMonitorView<T> {
    /**
     * Overloads the deprecated T-typed setter below; a MonitorClickCallback argument selects this
     * version.
     */
    void setOnMonitorClickListener(MonitorClickCallback onMonitorClickListener);

    void setOnGestureListener(T onMonitorPanelGestureListener);

    void setOnRenderDirectionCallback(T renderCreateCallback);

    void setScalable(boolean scalable);

    @Deprecated
    void setShowMode(int mode);

    @Deprecated
    void setOnCameraGestureListener(T onMonitorPanelGestureListener);

    @Deprecated
    void setScaleMultiple(float multiple);

    void setTrackingStatus(boolean mTrackOpen);

    @Deprecated
    void setOnMonitorClickListener(T onMonitorClickListener);

    void setRockerEnabled(boolean enabled);



    @Deprecated
    void setFullScale();

    void setAutoRotation(boolean autoRotation);

    void setSupportDoubleClick(boolean supportClick);

    float getScale();

    void setExactScaleFactor(float exactScaleFactor);

    void setMaxScaleFactor(float maxScaleFactor);

    float getMaxScaleFactor();

    void setRotateAngle(float rotateAngle);

    void setType(int type);

    void onPause();

    void onResume();

    void setEapilRenderType(int mRenderType);

    void setEapilViewMode(int viewMode);

    void setEapilViewTemple(String cid, int viewNum);

    void setZoomListener(OnRenderZoomListener zoomListener);

    boolean isRockMode();

    /**
     * The four flags, in the order up, left, right and bottom, choose which rocker directions are
     * shown.
     */
    void setRockerAvailableDirection(boolean showUp, boolean showLeft, boolean showRight, boolean showBottom);

    RockerAvailableDirection getRockerAvailableDirection();
}
