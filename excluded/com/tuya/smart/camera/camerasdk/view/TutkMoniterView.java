/*
 * Displays one camera video channel on a TextureView and lets the user pan, pinch-zoom and fling
 * over it. attachCamera registers this view with the Camera as its frame listener and
 * hardware-snapshot target, then hands over the texture with a version counter; the counter is
 * bumped again whenever a new surface becomes available. deattachCamera undoes the registration
 * and resets the counter and channel. Each touch first feeds the scale and gesture detectors, then
 * onTouch pans the shared transform matrix and detects clicks, while onScale zooms that same
 * matrix; both push the result through setTransform. At zoom 1 a long fling sends a pan-tilt
 * command over the channel and schedules a stop command 1.5 seconds later, and snapshot requests
 * render the current frame to a size-limited JPEG file.
 */
package com.tuya.smart.camera.camerasdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IHardSnapshot;
import com.tutk.IOTC.IMonitor;
import com.tutk.IOTC.IRegisterIOTCListener;
import com.tutk.IOTC.MediaCodecListener;
import com.tutk.IOTC.MonitorClickListener;
import com.tutk.IOTC.OnPlaySuccessListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OnRenderZoomListener;
import com.tuya.smart.camera.ipccamerasdk.monitor.IMonitorView;
import com.tuya.smart.camera.ipccamerasdk.monitor.MonitorClickCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class TutkMoniterView extends TextureView implements
        GestureDetector.OnGestureListener,
        View.OnTouchListener,
        IHardSnapshot,
        IMonitor,
        IRegisterIOTCListener,
        IMonitorView {

    private static final String TAG = "Monitor";

    /**
     * Set by attachCamera; every command sent from onFling also requires channelIndex >= 0, which
     * deattachCamera resets to -1.
     */
    private Camera camera;

    public TutkMoniterView(Context context) {
        this(context, null);
    }

    /**
     * The texture listener and scale listener are field initializers, which run before this
     * constructor body, so the references passed below are already non-null.
     */
    public TutkMoniterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(surfaceTextureListener);
        scaleGestureDetector = new ScaleGestureDetector(context, onScaleGestureListener);
        this.setOnTouchListener(this);
        gestureDetector = new GestureDetector(context, this);
    }

    /**
     * Average pointer position of the previous event and the pointer count it came from; when the
     * count changes the reference is reset, so adding or lifting a finger does not make the
     * picture jump.
     */
    private float lastTouchX;
    private float lastTouchY;
    private int lastPointerCount;
    /**
     * Zoom limits kept by onScale: the x scale of the matrix stays between 1, where the content
     * exactly fills the view, and 4.
     */
    private final float maxScale = 4;
    private final float minScale = 1.0F;
    /**
     * Single transform shared by panning and zooming: onTouch translates it, onScale scales it,
     * and getScale reads it back.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Scratch array for Matrix.getValues, reused so getScale allocates nothing per call.
     */
    private final float[] scaleValue = new float[9];
    /**
     * Recomputed on each move: false when the content is smaller than the view on that axis, which
     * tells keepInsideBounds to leave that axis where centerMatrix put it.
     */
    private boolean canScrollVertically = true;

    private boolean canScrollHorizontally = true;
    /**
     * -1 means no camera is attached; attachCamera acts only while it is -1, so a second attach is
     * ignored until deattachCamera resets it.
     */
    private int channelIndex = -1;

    private MonitorClickListener monitorClickListener = null;
    private OnPlaySuccessListener playSuccessListener = null;
    /**
     * Set on ACTION_DOWN and cleared once the finger strays more than 20 pixels on either axis; a
     * release while it is still set fires the click listener.
     */
    private boolean clicked = false;
    public boolean mEnableDither = false;

    /**
     * When false, the detectors are still fed but panning and click detection are skipped and the
     * event is reported unconsumed.
     */
    private boolean ptzEnabled = true;
    /**
     * Cleared by setOnGestureListener(null); then pinch zoom and fling commands no longer receive
     * events.
     */
    private boolean gestureEnabled = true;

    private PointF downPoint = new PointF();
    /**
     * Set by onScale and reset on ACTION_DOWN; onFling uses it to ignore the fling that ends a
     * pinch which brought the scale back to 1.
     */
    private boolean scaling = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detectors run first, so a pinch has already changed the matrix before this event's
        // pan step measures the content.
        if (gestureEnabled) {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
        }

        if (!ptzEnabled) {
            return false;
        }

        // The reference point is the mean of all pointers, so a two-finger drag pans by the
        // movement of their midpoint; pointers at x=100 and x=300 give 200.
        int pointerCount = event.getPointerCount();
        float newX = 0, newY = 0;
        for (int i = 0; i < pointerCount; i++) {
            newX += event.getX(i);
            newY += event.getY(i);
        }
        newX = newX / pointerCount;
        newY = newY / pointerCount;

        // After a pointer count change the stored position equals the new one, so this event pans
        // by zero.
        if (pointerCount != lastPointerCount) {
            lastTouchX = newX;
            lastTouchY = newY;
        }
        lastPointerCount = pointerCount;

        RectF rectF = getMatrixRectF();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scaling = false;
                clicked = true;
                // The parent is stopped from intercepting only while the content is larger than
                // the view, so an unzoomed view still lets an enclosing scroller take the gesture.
                if (rectF.width() > getWidth() || rectF.height() > getHeight()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                downPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (rectF.width() > getWidth() || rectF.height() > getHeight()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                float dx = newX - lastTouchX;
                float dy = newY - lastTouchY;
                canScrollVertically = true;
                canScrollHorizontally = true;

                float width = rectF.width();
                float height = rectF.height();
                // An axis whose content is smaller than the view does not pan at all.
                if (width < getWidth()) {
                    dx = 0;
                    canScrollHorizontally = false;
                }
                if (height < getHeight()) {
                    dy = 0;
                    canScrollVertically = false;
                }

                // The finger movement is multiplied by the zoom clamped to 0.5..2, so at zoom 1.5
                // a 10-pixel drag moves the content 15 pixels and at zoom 3 it moves 20.
                float scale = getScale();
                if (scale > 2) scale = 2;
                if (scale < 0.5F) scale = 0.5F;
                matrix.postTranslate(dx * scale, dy * scale);
                // Any edge pulled inside the view by this move is snapped back to the border
                // before the matrix is applied.
                keepInsideBounds();
                setTransform(matrix);

                lastTouchX = newX;
                lastTouchY = newY;


                PointF movePoint = new PointF();
                movePoint.set(event.getX(), event.getY());

                // Travel is measured from the first pointer's down position in whole pixels; more
                // than 20 on either axis turns the gesture into a drag.
                int dValueX = (int) movePoint.x - (int) downPoint.x;
                int dValueY = (int) movePoint.y - (int) downPoint.y;

                if (Math.abs(dValueX) > 20 || Math.abs(dValueY) > 20) {
                    clicked = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zeroing the count makes the next gesture start from a fresh reference point.
                lastPointerCount = 0;
                // falls through: a released pointer may complete a click
            case MotionEvent.ACTION_POINTER_UP:
                if (clicked) {
                    // The flag is cleared before the callback, so one gesture cannot fire the
                    // click twice.
                    clicked = false;
                    if (monitorClickListener != null) {
                        monitorClickListener.OnClick();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Each time a new surface becomes available, textureVersion is bumped and an attached camera
     * is handed the view again with the new version and the stored channel.
     */
    TextureView.SurfaceTextureListener surfaceTextureListener = new SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            textureVersion++;
            if (camera != null) {
                camera.setTextureView(TutkMoniterView.this, textureVersion, channelIndex);
            }
        }
    };

    /**
     * Called after each zoom step. On an axis where the content is at least as large as the view,
     * a gap at either edge is closed; on an axis where it is smaller, the content is centered.
     * Example with view width 1000: content spanning 0..800 gives _x = 500 - 800 + 400 = 100,
     * which moves it to 100..900.
     */
    private void centerMatrix() {
        RectF _rawRect = getMatrixRectF();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float _x = 0, _y = 0;
        if (_rawRect.width() >= viewWidth) {//如果图片宽度大于控件宽度，则偏移最边缘
            if (_rawRect.left > 0) {
                _x = -_rawRect.left;
            }
            if (_rawRect.right < viewWidth) {
                _x = viewWidth - _rawRect.right;
            }
        }
        if (_rawRect.height() >= viewHeight) {//图片高度大于控件高度 偏移到最边缘
            if (_rawRect.top > 0) {
                _y = -_rawRect.top;
            }
            if (_rawRect.bottom < viewHeight) {
                _y = viewHeight - _rawRect.bottom;
            }
        }

        if (_rawRect.width() < viewWidth) {//宽度偏移到中间
            _x = viewWidth * 0.5F - _rawRect.right + 0.5F * _rawRect.width();
        }

        if (_rawRect.height() < viewHeight) {
            _y = viewHeight * 0.5F - _rawRect.bottom + 0.5F * _rawRect.height();
        }
        matrix.postTranslate(_x, _y);
    }

    /**
     * Maps the view's own rectangle through the matrix, giving where the content is drawn in view
     * coordinates; a new RectF is returned on every call.
     */
    private RectF getMatrixRectF() {
        Matrix matrix = this.matrix;
        RectF rectF = new RectF();
        rectF.set(0, 0, getWidth(), getHeight());
        matrix.mapRect(rectF);
        return rectF;
    }

    /**
     * Only the x scale is read; the shown code scales both axes equally and applies no rotation,
     * so this value is the zoom level.
     */
    @Override
    public final float getScale() {
        matrix.getValues(scaleValue);
        return scaleValue[Matrix.MSCALE_X];
    }

    /**
     * Unlike centerMatrix, this honors the canScroll flags, so a frozen axis is not moved; when
     * both edges of an axis are inside the view, the later check (bottom or right) wins.
     */
    private void keepInsideBounds() {
        RectF rectF = getMatrixRectF();
        float deltaX = 0, deltaY = 0;
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        if (rectF.top > 0 && canScrollVertically) {
            deltaY = -rectF.top;
        }
        if (rectF.bottom < viewHeight && canScrollVertically) {
            deltaY = viewHeight - rectF.bottom;
        }
        if (rectF.left > 0 && canScrollHorizontally) {
            deltaX = -rectF.left;
        }
        if (rectF.right < viewWidth && canScrollHorizontally) {
            deltaX = viewWidth - rectF.right;
        }
        matrix.postTranslate(deltaX, deltaY);
    }

    ScaleGestureDetector.SimpleOnScaleGestureListener onScaleGestureListener =
            new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    scaling = true;
                    float scale = getScale();
                    float scaleFactor = detector.getScaleFactor();
                    // A step is applied only when it zooms in below 4 or zooms out above 1, and
                    // the factor is trimmed so the result lands exactly on the limit: scale 3.5
                    // with factor 1.2 would give 4.2, so the factor becomes 4/3.5 and the scale
                    // ends at 4.
                    if (scale < maxScale
                            && scaleFactor > 1.0F
                            || (scale > minScale && scaleFactor < 1.0f)) {
                        if (scaleFactor * scale < minScale) {
                            scaleFactor = 1 / scale;
                        }
                        if (scaleFactor * scale > maxScale) {
                            scaleFactor = maxScale / scale;
                        }
                        // Scaling about the fingers' focus point keeps the content under them in
                        // place; centerMatrix then closes any edge gap the scale opened.
                        matrix.postScale(scaleFactor, scaleFactor,
                                detector.getFocusX(), detector.getFocusY());
                        centerMatrix();
                        setTransform(matrix);
                    }
                    // Returning true makes the detector measure the next factor from this event.
                    return true;
                }
            };

    @Override
    public void attachCamera(Camera camera, int channelIdx) {
        // Registration comes before channelIndex is stored, then the texture is passed with an
        // incremented version.
        if (channelIndex == -1) {
            this.camera = camera;
            this.camera.registerIOTCListener(this);
            this.camera.registerHardSnapshot(this, channelIdx);
            channelIndex = channelIdx;
            textureVersion++;
            camera.setTextureView(this, textureVersion, channelIdx);
        }
    }

    @Override
    public void deattachCamera() {
        // Unregistering uses the old channel, and resetting channelIndex to -1 afterwards both
        // re-enables attachCamera and blocks fling commands.
        if (camera != null) {
            camera.unregisterIOTCListener(this);
            camera.unregisterHardSnapshot(channelIndex);
        }
        textureVersion = 1;
        channelIndex = -1;
    }

    @Override
    public void enableDither(boolean enableDither) {
    }

    @Override
    public void SetOnMonitorClickListener(MonitorClickListener monitorClickListener) {
    }

    @Override
    public void callSurfaceChange() {

    }

    public void setOnPlaySuccessListener(OnPlaySuccessListener l) {
        this.playSuccessListener = l;
    }

    @Override
    public void cleanFrameQueue() {

    }

    public void setPTZ(boolean ptzEnabled) {
        this.ptzEnabled = ptzEnabled;
    }

    @Override
    public void setOnRenderDirectionCallback(Object obj) {
        // not used
    }

    @Override
    public void resetCodec() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void setFullScale() {

    }


    @Override
    public void setShowMode(int mode) {

    }

    @Override
    public void setMaxZoom(float maxZoom) {

    }

    @Override
    public void setZoomListener(OnRenderZoomListener zoomListener) {

    }

    @Override
    public void setMediaCodecListener(MediaCodecListener l) {

    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Fling commands are sent only at zoom 1; when zoomed, a fling does nothing here. Horizontal
     * travel over 100 pixels is checked before vertical, and each of the four directions sends
     * message type 4097 with its own first command byte. Any fling that reaches the checks
     * schedules the stop command (first byte 0) 1500 ms later, even when no direction matched.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (this.getScale() != 1.0f)
            return false;

        if (scaling && this.getScale() == 1.0f) {
            scaling = false;
            return false;
        }
        // e1 is the press and e2 the release, so a positive e1.x - e2.x means the finger moved
        // left.
        if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 0) {
            if (camera != null && channelIndex >= 0) {
                camera.sendIOCtrl(channelIndex,
                        4097,
                        AVIOCTRLDEFs.SMsgAVIoctrlPtzCmd.parseContent((byte) 6, (byte) 0x08, (byte) 0, (byte) 0, (byte) 0, (byte) 0));
            }

        } else if (e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 0) {
            if (camera != null && channelIndex >= 0) {
                camera.sendIOCtrl(channelIndex,
                        4097,
                        AVIOCTRLDEFs.SMsgAVIoctrlPtzCmd.parseContent((byte) 3, (byte) 0x08, (byte) 0, (byte) 0, (byte) 0, (byte) 0));
            }
        } else if (e1.getY() - e2.getY() > 100 && Math.abs(velocityY) > 0) {
            if (camera != null && channelIndex >= 0) {
                camera.sendIOCtrl(channelIndex,
                        4097,
                        AVIOCTRLDEFs.SMsgAVIoctrlPtzCmd.parseContent((byte) 2, (byte) 0x08, (byte) 0, (byte) 0, (byte) 0, (byte) 0));
            }

        } else if (e2.getY() - e1.getY() > 100 && Math.abs(velocityY) > 0) {
            if (camera != null && channelIndex >= 0) {
                camera.sendIOCtrl(channelIndex,
                        4097,
                        AVIOCTRLDEFs.SMsgAVIoctrlPtzCmd.parseContent((byte) 1, (byte) 0x08, (byte) 0, (byte) 0, (byte) 0, (byte) 0));
            }

        }

        // stop the PTZ movement after a short delay
        new Handler().postDelayed(new Runnable() {
            // The Handler is created on the thread that delivered the fling, and the attachment is
            // checked again when the delayed stop runs.
            public void run() {
                if (camera != null && channelIndex >= 0) {
                    camera.sendIOCtrl(channelIndex,
                            4097,
                            AVIOCTRLDEFs.SMsgAVIoctrlPtzCmd.parseContent((byte) 0, (byte) 0x08, (byte) 0, (byte) 0, (byte) 0, (byte) 0));
                }
            }
        }, 1500);
        return false;
    }

    @Override
    public void snapshot(String path) {
        // not used
    }

    @Override
    public void receiveFrameDataForMediaCodec(Camera camera, int avChannel, byte[] buf, int length, int frmNo, byte[] extraData, boolean ifIframe, int pts) {

    }

    @Override
    public void receiveFrameData(Camera camera, int avChannel, int frm_index, int length, boolean ifIframe) {
        // Called for every received frame, not only the first, with the channel number.
        if (playSuccessListener != null) {
            playSuccessListener.onSuccess(avChannel);
        }
    }

    @Override
    public void receiveFrameInfo(Camera camera, int avChannel, long bitRate, int frameRate, int onlineNm, int frameCount, int incompleteFrameCount) {

    }

    @Override
    public void receiveSessionInfo(Camera camera, int resultCode) {

    }

    @Override
    public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {

    }

    @Override
    public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {

    }

    @Override
    public void setMonitorBackgroundColor(int bColor) {

    }

    @Override
    public void setOnGestureListener(GestureDetector gesturedetector) {

    }

    @Override
    public void setOnMonitorClickListener(Object callback) {
        // Casting null succeeds, so a null argument just keeps the previous listener; an object of
        // any other type throws ClassCastException.
        MonitorClickCallback monitorClickCallback = (MonitorClickCallback) callback;
        if (callback != null) {
            monitorClickListener = new MonitorClickListener() {
                @Override
                public void OnClick() {
                    monitorClickCallback.onClick();
                }
            };
        }
    }

    @Override
    public void setOnCameraGestureListener(Object obj) {

    }

    @Override
    public void HorizontalScrollTouch(View mContainer, MotionEvent event) {

    }

    @Override
    public void setOnGestureListener(Object object) {
        if (object != null) {
            // A non-null argument replaces the detector built in the constructor and must be a
            // GestureDetector; null turns detector feeding off but keeps the current detector.
            gestureDetector = (GestureDetector) object;
            gestureEnabled = true;
        } else {
            gestureEnabled = false;
        }
    }

    @Override
    public boolean hardSnapshot(String filePath, long size, int w, int h) {
        return saveSnapshot(filePath, size, w, h);
    }

    /**
     * Version sent with the texture: incremented on each attach and each new surface, reset to 1
     * on detach.
     */
    private int textureVersion;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;

    /**
     * Renders the current frame into an RGB_565 bitmap of the requested size, rescales it by
     * width/oWidth and height/oHeight, deletes any existing file and writes a JPEG. Quality starts
     * at 100 and drops by 5 while the raw byte count times quality/100 exceeds the limit, stopping
     * at 10. Example: 1280x720 RGB_565 is 1,843,200 bytes; with the default limit of 1,200,000 the
     * quality ends at 65 (1,198,080 bytes).
     */
    private boolean saveSnapshot(String filePath, long size, int width, int height) {
        System.currentTimeMillis();
        if (width <= 0 || height <= 0) {
            return false;
        }
        Bitmap origin = getBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565));
        int oWidth = origin.getWidth();
        int oHeight = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / (float) oWidth, (float) height / (float) oHeight);
        Bitmap resize = Bitmap.createBitmap(origin, 0, 0, oWidth, oHeight, matrix, true);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // A size of zero or less selects the 1,200,000-byte default.
            long maxSize = size <= 0 ? 1200000 : size;
            float ratio = 100;
            while (resize.getByteCount() * (ratio / 100) > maxSize && ratio != 10) {
                ratio -= 5;
            }
            resize.compress(Bitmap.CompressFormat.JPEG, (int) ratio, out);
            out.flush();
            out.close();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // createBitmap can return the source bitmap itself when no scaling is needed, so the
            // isRecycled checks keep the same bitmap from being recycled twice; both run on every
            // exit, including the IOException return.
            if (resize != null && !resize.isRecycled()) {
                resize.recycle();
            }
            if (origin != null && !origin.isRecycled()) {
                origin.recycle();
            }
        }
    }

    @Override
    public void setTransform(Matrix transform) {
        // After the public call, the hidden applyTransformMatrix is invoked by reflection so the
        // new matrix takes effect at once; if the lookup or call fails, the exception is printed
        // and only the public call has effect.
        super.setTransform(transform);
        try {
            //获取TextureView的applyTransformMatrix方法
            Method maApplyTransformMatrix = TextureView.class.getDeclaredMethod("applyTransformMatrix");
            maApplyTransformMatrix.setAccessible(true);

            //调用此方法确定要应用的矩阵
            maApplyTransformMatrix.invoke(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void debugChannelInfo(Camera camera, int avChannel, int resultCode) {

    }

    @Override
    public void debugIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, int length, byte[] data) {

    }

    @Override
    public void debugSessionInfo(Camera camera, int resultCode) {

    }

    @Override
    public void retStartChannel(Camera camera, int avChannel, int resultCode) {

    }

    @Override
    public void retStartListen(Camera camera, int avChannel, Boolean isSuccess) {

    }

}
