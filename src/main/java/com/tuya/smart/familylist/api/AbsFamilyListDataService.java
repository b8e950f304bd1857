/*
 * MicroService contract for family data. loadFamilyList delivers all families to a
 * FamilyListDataCallBack. chooseFamily selects one item among homeItem and reports success and the
 * resulting items through a FamilyChooseDataCallBack.
 */
package com.tuya.smart.familylist.api;

import com.tuya.smart.familylist.bean.IHomeFuncItem;
import com.tuya.smart.familylist.callback.FamilyChooseDataCallBack;
import com.tuya.smart.familylist.callback.FamilyListDataCallBack;

import java.util.List;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsFamilyListDataService extends MicroService {

    public abstract void loadFamilyList(FamilyListDataCallBack callBack);

    public abstract void chooseFamily(IHomeFuncItem items, List<IHomeFuncItem> homeItem, FamilyChooseDataCallBack callBack);

}
