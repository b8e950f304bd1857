/*
 * Loads the user's family list and switches the current family by running use cases on a
 * UseCaseExecutor. The executor and both use cases are created lazily from FamilyUseCaseFactory by
 * whichever public method runs first, then reused by later calls. onDestroy drops them, so the
 * next call builds fresh ones. Results arrive through use-case callbacks and are passed on to the
 * caller's callback. A successful choice also records the new current family in the
 * AbsFamilyService found through MicroContext.
 */
package com.tuya.smart.familylist.data;

import com.tuya.smart.arch.clean.UseCase;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.familylist.api.AbsFamilyListDataService;
import com.tuya.smart.familylist.bean.FamilyItem;
import com.tuya.smart.familylist.bean.IHomeFuncItem;
import com.tuya.smart.familylist.callback.FamilyChooseDataCallBack;
import com.tuya.smart.familylist.callback.FamilyListDataCallBack;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChooseFamilyUseCase;
import unnamed.FamilyListUseCase;
import unnamed.FamilyUseCaseFactory;
import unnamed.MicroContext;
import unnamed.UseCaseExecutor;

public class FamilyListDataServiceImpl extends AbsFamilyListDataService {

    /**
     * Shared by loadFamilyList and chooseFamily, which run both use cases through this one
     * executor.
     */
    private UseCaseExecutor loadFamilyUseCase;
    private FamilyListUseCase familyListUseCase;
    private ChooseFamilyUseCase chooseFamilyUseCase;
    /**
     * Handed to the caller's onSuccess by reference, not as a copy.
     */
    private List<IHomeFuncItem> familyItems;
    private AbsFamilyService familyService;

    @Override
    public void loadFamilyList(final FamilyListDataCallBack callBack) {

        // A new list is created on every load.
        familyItems = new ArrayList<>();

        if (loadFamilyUseCase == null) {
            loadFamilyUseCase = FamilyUseCaseFactory.provideUseCaseExecutor();
        }

        if (familyListUseCase == null) {
            familyListUseCase = FamilyUseCaseFactory.provideFamilyListUseCase();
        }
        if (chooseFamilyUseCase == null) {
            chooseFamilyUseCase = FamilyUseCaseFactory.provideChooseFamilyUseCase();
        }
        // On success the response items are copied into familyItems, and that same list is passed
        // on. On error the caller gets only onFailure, with no reason.
        loadFamilyUseCase.execute(familyListUseCase, new FamilyListUseCase.RequestValues(), new UseCase.UseCaseCallback<FamilyListUseCase.ResponseValue>() {
            @Override
            public void onSuccess(FamilyListUseCase.ResponseValue response) {
                familyItems.clear();
                familyItems.addAll(response.getFamilyItems());
                callBack.onSuccess(familyItems);
            }

            @Override
            public void onError() {
                callBack.onFailure();
            }
        });
    }

    @Override
    public void chooseFamily(final IHomeFuncItem items, List<IHomeFuncItem> homeItem, final FamilyChooseDataCallBack callBack) {

        if (loadFamilyUseCase == null) {
            loadFamilyUseCase = FamilyUseCaseFactory.provideUseCaseExecutor();
        }

        if (familyListUseCase == null) {
            familyListUseCase = FamilyUseCaseFactory.provideFamilyListUseCase();
        }
        if (chooseFamilyUseCase == null) {
            chooseFamilyUseCase = FamilyUseCaseFactory.provideChooseFamilyUseCase();
        }
        // Looked up again on every call. If the lookup returns null, the choice result is still
        // reported, but the current family is not updated.
        familyService = (AbsFamilyService) MicroContext.getInstance().findService(AbsFamilyService.class.getName());
        loadFamilyUseCase.execute(chooseFamilyUseCase, new ChooseFamilyUseCase.RequestValues(items, homeItem)
                , new UseCase.UseCaseCallback<ChooseFamilyUseCase.ResponseValue>() {

                    @Override
                    public void onSuccess(ChooseFamilyUseCase.ResponseValue response) {
                        // items must be a FamilyItem, because its id and title are read through a
                        // cast. setCurrentFamily is called before callBack.onResult, and only when
                        // the use case reports success.
                        if(response.isSuccess() && familyService != null) {
                            familyService.setCurrentFamily(((FamilyItem)items).getId(), ((FamilyItem)items).getTitle());
                        }
                        callBack.onResult(response.isSuccess(), response.getFamilyItems());
                    }

                    @Override
                    public void onError() {
                        callBack.onFailure();
                    }
                });
    }

    /**
     * Clears only the executor and use-case references, so the next load or choose call rebuilds
     * them through the factory. familyService and familyItems are left as they are.
     */
    @Override
    public void onDestroy() {
        if (loadFamilyUseCase != null) {
            loadFamilyUseCase = null;
        }

        if (familyListUseCase != null) {
            familyListUseCase = null;
        }
        if (chooseFamilyUseCase != null) {
            chooseFamilyUseCase = null;
        }
    }

}
