/*
 * Receives the loaded family items, or onFailure without detail when loading fails.
 */
package com.tuya.smart.familylist.callback;

import com.tuya.smart.familylist.bean.IHomeFuncItem;

import java.util.List;

public interface FamilyListDataCallBack<T extends IHomeFuncItem> {
    public void onSuccess(List<T> familyItems);

    public void onFailure();
}
