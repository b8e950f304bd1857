/*
 * Registers and removes circular Google Play services geofences for the SDK through a lazily
 * created singleton. Each add builds a never-expiring fence from a LocationInfo and first removes
 * any fence with the same id. It then adds the fence with a request that fires on entry if the
 * device is already inside. Every fence is bound to one cached broadcast PendingIntent aimed at
 * GeoFenceReceiver, which is what lets removeAllGeoFence clear them in one call. Ids go into the
 * base class's local record only after Play services confirms an add, and leave it after a
 * confirmed removal.
 */
package com.tuya.sdk.geofence.google;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.tuya.sdk.geofence.BaseTuyaGeoFence;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.home.sdk.bean.scene.ConditionExtraInfoBean;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.ITuyaGeoFenceOperate;
import com.tuya.smart.sdk.api.OnTuyaGeoFenceStatusListener;
import com.tuya.smart.sdk.bean.LocationInfo;
import com.tuya.smart.sdk.bean.TuyaGeoFence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.GeofencingClient;
import unnamed.LocationServices;

public class GoogleGeoFenceOperate extends BaseTuyaGeoFence implements ITuyaGeoFenceOperate {
    private static final String TAG = GoogleGeoFenceOperate.class.getSimpleName();
    /**
     * Marked volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile GoogleGeoFenceOperate mGoogleGeoFence;
    /**
     * Created on first use by whichever add or remove path runs first, then reused for every later
     * call.
     */
    private GeofencingClient mGeoFencingClient;
    private PendingIntent mGeoFencePendingIntent;
    /**
     * Read once when the singleton is built; the client, the permission checks and the
     * PendingIntent all use it.
     */
    private Context mContext = TuyaSdk.getApplication();

    private GoogleGeoFenceOperate() {

    }

    /**
     * The null check outside the lock skips synchronization once the instance exists. The check
     * inside the lock stops two threads that both saw null from each building one.
     */
    public static ITuyaGeoFenceOperate getInstance() {
        if (mGoogleGeoFence == null) {
            synchronized (GoogleGeoFenceOperate.class) {
                if (mGoogleGeoFence == null) {
                    mGoogleGeoFence = new GoogleGeoFenceOperate();
                }
            }
        }
        return mGoogleGeoFence;
    }

    private GeofencingRequest getGeoFencingRequest(Geofence geofence) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // INITIAL_TRIGGER_ENTER makes Play services report an enter transition straight away if
        // the device is already inside the circle when the fence is registered.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofence(geofence);
        return builder.build();
    }

    /**
     * Cached after the first call so every add and the remove-all call pass the same
     * PendingIntent. removeGeofences(PendingIntent) removes the fences associated with that
     * intent, so reusing it is what lets one call clear them all.
     */
    private PendingIntent getGeoFencePendingIntent() {
        if (mGeoFencePendingIntent != null) {
            return mGeoFencePendingIntent;
        }
        Intent intent = new Intent(mContext, GeoFenceReceiver.class);
        mGeoFencePendingIntent = PendingIntent.getBroadcast(mContext, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return mGeoFencePendingIntent;
    }


    /**
     * type goes straight to setTransitionTypes, so it is the Play services transition bitmask; the
     * private overload below passes 1 for enter and 2 for exit. When the permission is missing or
     * the id is already in the local record, the method only logs and the listener gets no
     * callback. Only exceptions thrown while building or starting the request reach
     * listener.onFail.
     */
    @Override
    public void addGeoFence(int type, final LocationInfo info, final OnTuyaGeoFenceStatusListener listener) {
        try {
            final Geofence geofence = new Geofence.Builder().setRequestId(info.getGeoFenceId())
                    .setCircularRegion(info.getLat(), info.getLng(), info.getGeoFenceRadius())
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(type)
                    .build();

            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // An id in the local record was confirmed by an earlier successful add, so no new
                // request is made.
                if (isExistGeoFenceByLocal(info.getGeoFenceId())) {
                    L.d(TAG, info.getGeoFenceId() + " is already register");
                } else {
                    // Any fence still registered in Play services under this id is removed before
                    // the new one is added. The add goes ahead whether that removal succeeds or
                    // fails.
                    removeGeoFence(info.getGeoFenceId(), new OnTuyaGeoFenceStatusListener() {
                        @Override
                        public void onSuccess() {
                            addGeoFence(geofence, info, listener);
                        }

                        @Override
                        public void onFail(Exception e) {
                            addGeoFence(geofence, info, listener);
                        }
                    });
                }
            } else {
                L.d(TAG, "android.permission.ACCESS_FINE_LOCATION is denied");
            }
        } catch (Throwable throwable) {
            if (listener != null) {
                listener.onFail(new Exception(throwable));
            }
        }
    }

    /**
     * Performs the actual Play services add. The permission is checked again because this runs
     * later, from the removal callback. On success the id is recorded locally before the listener
     * is told, so later adds of the same id are skipped until it is removed.
     */
    private void addGeoFence(Geofence geofence, LocationInfo info, final OnTuyaGeoFenceStatusListener listener) {
        if (mGeoFencingClient == null) {
            mGeoFencingClient = LocationServices.getGeofencingClient(mContext);
        }
        if (ActivityCompat.checkSelfPermission(TuyaSdk.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onFail(new Exception("ACCESS_FINE_LOCATION is false"));
        } else {
            // Copied into a final local so the anonymous listeners can read it.
            final LocationInfo locationInfo=info;
            mGeoFencingClient.addGeofences(getGeoFencingRequest(geofence), getGeoFencePendingIntent())
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            L.d(TAG, locationInfo.getGeoFenceId() + " geofence add success");
                            addGeoFenceByLocal(locationInfo.getGeoFenceId());
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            L.d(TAG, locationInfo.getGeoFenceId() + " geofence add fail " + e.toString());
                            if (listener != null) {
                                listener.onFail(e);
                            }
                        }
                    });
        }

    }

    @Override
    public void addAllGeoFence(List<TuyaGeoFence> list) {
        // Each server fence is converted and added one by one. Entries without an id, parsable
        // extra info or a complete center are dropped inside the private overload.
        for (TuyaGeoFence tuyaGeoFence : list) {
            addGeoFence(tuyaGeoFence);
        }
    }

    @Override
    public void removeAllGeoFence(final OnTuyaGeoFenceStatusListener listener) {
        try {
            if (mGeoFencingClient == null) {
                mGeoFencingClient = LocationServices.getGeofencingClient(mContext);
            }
            // Removes every fence bound to the shared PendingIntent. On success the whole local id
            // record is cleared, so later adds of those ids are no longer skipped.
            mGeoFencingClient.removeGeofences(getGeoFencePendingIntent()).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    if (listener != null) {
                        listener.onFail(e);
                    }
                    L.d(TAG, "geofence remove all fail " + e.toString());
                }
            }).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    clearLocalGeoFenceIds();
                    L.d(TAG, "geofence remove all success");
                }
            });
        } catch (Throwable throwable) {
        }

    }

    /**
     * Removes one fence by its request id. The id leaves the local record only when Play services
     * confirms the removal, and only after the listener has been told.
     */
    @Override
    public void removeGeoFence(final String geoFenceId, final OnTuyaGeoFenceStatusListener listener) {
        try {
            if (mGeoFencingClient == null) {
                mGeoFencingClient = LocationServices.getGeofencingClient(mContext);
            }
            List<String> geoFenceIds = new ArrayList<>();
            geoFenceIds.add(geoFenceId != null ? geoFenceId : "");
            mGeoFencingClient.removeGeofences(geoFenceIds).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    if (listener != null) {
                        listener.onFail(e);
                    }
                    L.d(TAG, geoFenceId + " geofence remove fail" + e.toString());
                }
            })
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                            removeGeoFenceByLocal(geoFenceId);
                            L.d(TAG, geoFenceId + " geofence remove success");
                        }
                    });
        } catch (Throwable throwable) {
        }
    }

    /**
     * Turns a server TuyaGeoFence into a LocationInfo and registers it. extraInfo is parsed as
     * ConditionExtraInfoBean JSON whose center map must hold both "latitude" and "longitude"; if
     * either is absent the fence is skipped without notice. The outcome of the add is only logged.
     */
    private void addGeoFence(TuyaGeoFence tuyaGeoFence) {
        if (tuyaGeoFence.getFenceId() != null) {
            LocationInfo info = new LocationInfo();
            info.setGeoFenceId(tuyaGeoFence.getFenceId());
            ConditionExtraInfoBean conditionExtraInfoBean = JSON.parseObject(tuyaGeoFence.getExtraInfo(), ConditionExtraInfoBean.class);
            if (conditionExtraInfoBean != null) {
                Map<String, Double> center = conditionExtraInfoBean.getCenter();
                if (center != null) {
                    Double latitude = center.get("latitude");
                    Double longitude = center.get("longitude");
                    if (latitude != null && longitude != null) {
                        info.setLat(latitude);
                        info.setLng(longitude);
                        info.setGeoFenceRadius(conditionExtraInfoBean.getRadius());
                        // Any expr containing "enter" gives 1, which is
                        // Geofence.GEOFENCE_TRANSITION_ENTER. Every other expr gives 2, which is
                        // GEOFENCE_TRANSITION_EXIT.
                        final int type = tuyaGeoFence.getExpr().contains("enter") ? 1 : 2;
                        final LocationInfo finalInfo = info;
                        addGeoFence(type, info, new OnTuyaGeoFenceStatusListener() {
                            @Override
                            public void onSuccess() {
                                L.d(TAG, finalInfo.getGeoFenceId() + (type == 1 ? " enter" : " exit") + " add GeoFence success");
                            }

                            @Override
                            public void onFail(Exception e) {
                                L.d(TAG, finalInfo.getGeoFenceId() + (type == 1 ? " enter" : " exit") + " add GeoFence Fail");
                            }
                        });
                    }
                }
            }
        }
    }

}
