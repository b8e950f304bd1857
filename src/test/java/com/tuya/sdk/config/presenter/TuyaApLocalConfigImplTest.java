/*
 * Drives TuyaApLocalConfigImpl to activate device cam1 on network HomeNet with a 60 second
 * time-out. The tests advance the main looper's clock with Robolectric so that polling and
 * time-outs run. The listener records error codes and activated device ids in events, and the
 * tests check that list and the TuyaCloud singleton's state. The last test recomputes the token on
 * its own with the JDK's HmacSHA1.
 */
package com.tuya.sdk.config.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.network.TuyaCloud;
import com.tuya.smart.home.sdk.builder.TuyaApLocalActivatorBuilder;
import com.tuya.smart.interior.device.bean.GwDevResp;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The activation's rules, with the seeded LAN camera cam1 joining HomeNet.
 */
@RunWith(RobolectricTestRunner.class)
public class TuyaApLocalConfigImplTest {
    /**
     * Holds error codes and activated device ids in the order they arrive, so one list covers both
     * outcomes and repeats.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Builds and starts an activation whose 60 second time-out is used for the timing in the
     * expired-token test.
     */
    private TuyaApLocalConfigImpl start() {
        TuyaApLocalConfigImpl impl = new TuyaApLocalConfigImpl(new TuyaApLocalActivatorBuilder()
                .setContext(RuntimeEnvironment.getApplication())
                .setLocalDevId("cam1").setSsid("HomeNet").setPassword("secret123").setSecret("")
                .setHomeId(1).setTimeOut(60)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        events.add(errorCode);
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        events.add(devResp.getDevId());
                    }
                }));
        impl.start();
        return impl;
    }

    /**
     * Moves the main looper's clock forward and runs every task that falls due within that time,
     * including repeated polls.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void gatewayOnlineOnEveryPollIsBoundOnceAndGetsThePhoneLocation() {
        // Set before start; the cloud is expected to store it for cam1 as latitude and longitude
        // joined by a comma.
        TuyaSdk.setLatAndLong("52.52", "13.40");
        start();
        idle(10);
        // Ten seconds hold many polls that all see the gateway online, yet exactly one success
        // must be reported.
        assertEquals(Collections.singletonList("cam1"), events);
        assertEquals("52.52,13.40", TuyaCloud.getInstance().locationOf("cam1"));
    }

    @Test
    public void expiredTokenStopsPollingUntilTheTimeOut() {
        // A negative lifetime makes the token expired from the start, which must end polling for
        // good.
        TuyaCloud.getInstance().setTokenLifetime(-1);
        start();
        idle(3);
        // Restoring the lifetime after 3 s must not restart polling: 3 + 56 = 59 s pass with no
        // event.
        TuyaCloud.getInstance().setTokenLifetime(60_000);
        idle(56);
        assertEquals(Collections.emptyList(), events);
        // At 60 s, the builder's time-out, the only event is the time-out code "1006".
        idle(1);
        assertEquals(Collections.singletonList("1006"), events);
    }

    @Test
    public void stopDropsMessagesStillQueued() {
        TuyaApLocalConfigImpl impl = start();
        idle(1);
        // After stop, a message with what 9 carrying an online cam1 gateway and a message with
        // what 1 must both be refused (false).
        impl.stop();
        GwDevResp gw = new GwDevResp();
        gw.setGwId("cam1");
        gw.setIsOnline(true);
        assertFalse(impl.handleMessage(Message.obtain(null, 9, new Result(new ArrayList<>(Collections.singletonList(gw))))));
        assertFalse(impl.handleMessage(Message.obtain(null, 1)));
        // Idling well past the 60 s time-out proves that stop also cancelled the time-out, and
        // that cam1 got no home.
        idle(120);
        assertEquals(Collections.emptyList(), events);
        assertNull(TuyaCloud.getInstance().homeOf("cam1"));
    }

    @Test
    public void tokenIsTheUpperCaseHexHmacSha1OfTheMessageUnderTheKey() throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("0481937265510938".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        StringBuilder hex = new StringBuilder();
        // Signs the same text that the call below builds: "u100" joined with 1700000000000 gives
        // "u1001700000000000".
        for (byte b : mac.doFinal("u1001700000000000".getBytes(StandardCharsets.UTF_8))) {
            // %02X gives two upper-case digits for each byte, keeping any leading zero.
            hex.append(String.format("%02X", b));
        }
        // An empty builder is enough here, since createToken is called without start.
        TuyaApLocalConfigImpl impl = new TuyaApLocalConfigImpl(new TuyaApLocalActivatorBuilder());
        assertEquals(hex.toString(), impl.createToken("u100" + 1700000000000L, "0481937265510938"));
    }
}
