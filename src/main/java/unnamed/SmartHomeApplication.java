/*
 * Application start-up: reads a JSON config from assets and uses it to set the network region,
 * load the cloud data, sign a user in and add the LAN devices. Along the way it registers the
 * device, hardware and user plugins and the device service. TuyaSdk.init runs first so that later
 * parts can reach the application. A missing or unreadable file stops start-up with
 * IllegalStateException.
 */
package unnamed;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.device.presenter.TuyaSmartDevice;
import com.tuya.smart.android.hardware.LanHardware;
import com.tuya.smart.android.network.TuyaCloud;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.android.user.SignedInUser;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.commonbiz.HomeDeviceService;
import com.tuya.smart.commonbiz.api.AbsDeviceService;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.api.ITuyaHardwarePlugin;
import com.tuya.smart.interior.api.ITuyaUserPlugin;
import com.tuya.smart.sdk.TuyaSdk;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Starts the SDK, registers its plugins and services, and sets the stand-ins for the cloud, the
 * LAN devices and the sign-in going with what assets/stand_ins.json holds.
 */
public class SmartHomeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TuyaSdk.init(this);
        JSONObject seed = readSeed();
        TuyaSmartNetWork.init(this, seed.getString("region"));
        TuyaCloud.getInstance().seed(seed.getJSONObject("cloud"));
        // The user is signed in before registration, so the user plugin already returns that user
        // when it is first looked up.
        SignedInUser user = new SignedInUser();
        JSONObject signedIn = seed.getJSONObject("user");
        user.signIn(new User(signedIn.getString("uid"), signedIn.getLongValue("homeId")));
        LanHardware lan = new LanHardware();
        PluginManager.registerService(ITuyaDevicePlugin.class, TuyaSmartDevice.getInstance());
        PluginManager.registerService(ITuyaHardwarePlugin.class, lan);
        PluginManager.registerService(ITuyaUserPlugin.class, user);
        ServiceLocator.getInstance().registerService(AbsDeviceService.class.getName(), new HomeDeviceService());
        // LAN devices are added after registration, into the same hardware instance that was
        // registered.
        JSONArray lanDevices = seed.getJSONArray("lan");
        for (int i = 0; i < lanDevices.size(); i++) {
            lan.addDevice(lanDevices.getJSONObject(i));
        }
    }

    private JSONObject readSeed() {
        try (InputStream in = getAssets().open("stand_ins.json");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JSONObject.parseObject(scanner.next());
        } catch (Exception e) {
            throw new IllegalStateException("assets/stand_ins.json can not be read", e);
        }
    }
}
