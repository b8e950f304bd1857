/*
 * Presenter behind the management fragment. loadItems asks the model for the home's items and
 * shows a list, an empty state or an error. requestRemove stores the chosen items and asks for
 * confirmation. confirmRemove sends the stored items to the model, reports counts and the names of
 * failed items, then reloads. The chosen items are held between requestRemove and confirmRemove in
 * mToRemove.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.homepage.localIpc.management.manager.MultiDeviceAndGroupRemoveManager;
import com.tuya.smart.homepage.localIpc.management.model.DeviceManagementModel;
import com.tuya.smart.homepage.localIpc.management.view.IDeviceManagementFragment;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the home's items into the fragment and removes the chosen ones after the user confirms.
 */
public class DeviceManagementPresenter {
    private final Context mContext;
    private final IDeviceManagementFragment mView;
    private final DeviceManagementModel mModel = new DeviceManagementModel();
    private List<HomeItemUIBean> mToRemove = new ArrayList<>();

    public DeviceManagementPresenter(Context context, IDeviceManagementFragment view) {
        mContext = context;
        mView = view;
    }

    public void loadItems() {
        mView.setLoading(true);
        mModel.loadItems(new ITuyaResultCallback<List<HomeItemUIBean>>() {
            @Override
            public void onSuccess(List<HomeItemUIBean> items) {
                mView.setLoading(false);
                // Both outcomes end loading and refresh the adapter before showing anything.
                mView.finishRefresh();
                if (items.isEmpty()) {
                    mView.showEmptyState();
                } else {
                    mView.showDeviceList(items);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                mView.setLoading(false);
                mView.finishRefresh();
                mView.showMessage(errorMessage);
            }
        });
    }

    /**
     * Asks the user to confirm; nothing chosen asks nothing.
     */
    public void requestRemove(List<HomeItemUIBean> chosen) {
        if (chosen.isEmpty()) {
            return;
        }
        // A copy, so later changes to the caller's list do not change what confirmRemove removes.
        mToRemove = new ArrayList<>(chosen);
        // The count fills the confirm text's format argument; for example, three chosen items give
        // 3.
        mView.showConfirmDialog(mContext.getString(R.string.homepage_remove_confirm_title),
                mContext.getString(R.string.homepage_remove_confirm_content, chosen.size()));
    }

    public void confirmRemove() {
        mView.setLoading(true);
        mModel.removeItems(mToRemove, new MultiDeviceAndGroupRemoveManager.DeviceRemoveResult() {
            // Set by onFinished and read by onFailedItems as the first line, so the model must
            // report the counts before the failed items.
            private String mCounts;

            @Override
            public void onFinished(int succ, int fail) {
                mCounts = mContext.getString(R.string.homepage_remove_result, succ, fail);
            }

            @Override
            public void onFailedItems(ArrayList<HomeItemUIBean> items) {
                mView.setLoading(false);
                // For example, 2 removed and 1 failed give the counts line followed by one line
                // naming the failed item.
                StringBuilder message = new StringBuilder(mCounts);
                for (HomeItemUIBean item : items) {
                    message.append('\n').append(mContext.getString(R.string.homepage_remove_failed_item, item.getName()));
                }
                mView.showMessage(message.toString());
                // Reloads in either case, so removed items leave the list.
                mView.refreshList();
            }
        });
    }

    public void onDestroy() {
        mModel.onDestroy();
    }
}
