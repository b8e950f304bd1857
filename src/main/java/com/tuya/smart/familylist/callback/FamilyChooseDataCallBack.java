/*
 * Receives the outcome of choosing a family: a success flag with the resulting items, or onFailure
 * on error.
 */
package com.tuya.smart.familylist.callback;

import com.tuya.smart.familylist.bean.IHomeFuncItem;

import java.util.List;

public interface FamilyChooseDataCallBack<T extends IHomeFuncItem> {
    public void onResult(boolean isSuccess, List<T> familyChoosedItems);

    public void onFailure();
}
