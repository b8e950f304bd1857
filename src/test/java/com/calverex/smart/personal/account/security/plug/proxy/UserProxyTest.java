/*
 * Checks that UserProxy gives null while no ITuyaUserPlugin is registered, and afterwards gives
 * the very object registered with PluginManager.
 */
package com.calverex.smart.personal.account.security.plug.proxy;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.user.SignedInUser;
import com.tuya.smart.interior.api.ITuyaUserPlugin;

import org.junit.Test;

/**
 * UserProxy outside Robolectric, where the app's start has registered no plugin.
 */
public class UserProxyTest {

    @Test
    public void givesTheRegisteredUserPluginsUserOrNull() {
        // Must run before the registration below, since the registration stays in place for the
        // rest of the test.
        assertNull(UserProxy.getUserInstance());
        SignedInUser user = new SignedInUser();
        PluginManager.registerService(ITuyaUserPlugin.class, user);
        assertSame(user, UserProxy.getUserInstance());
    }
}
