/*
 * Declares a source that hands back the home list through a callback.
 */
package com.tuya.smart.familylist.data.data.source;

import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;

public interface FamilyListDataSource {
    void getHomeList(ITuyaGetHomeListCallback callback);
}
