/*
 * Presenter that passes a uuid to the model's Wi-Fi list query and hands the received list
 * straight to the view.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.deviceconfig.localap.callback.IDataCallBack;
import com.tuya.smart.deviceconfig.localap.model.ApLocalSwitchWifiModel;
import com.tuya.smart.deviceconfig.localap.model.IApLocalSwitchWifiModel;
import com.tuya.smart.deviceconfig.localap.presenter.ApLocalSwitchWifiContract;
import com.tuya.smart.home.sdk.bean.WifiInfoBean;

import java.util.List;

/**
 * Asks the model for the networks the device sees and hands them to the screen.
 */
public class ApLocalSwitchWifiPresenter implements ApLocalSwitchWifiContract.IPresenter {
    private final ApLocalSwitchWifiContract.IView mView;
    /**
     * The model is created here rather than passed in, one per presenter.
     */
    private final IApLocalSwitchWifiModel mModel = new ApLocalSwitchWifiModel();

    public ApLocalSwitchWifiPresenter(Context context, ApLocalSwitchWifiContract.IView view) {
        mView = view;
    }

    @Override
    public void requestWifiList(String uuid) {
        // Only the data callback exists here, so no error path reaches the view; the list goes to
        // showWifiList unchanged.
        mModel.queryWifiList(uuid, new IDataCallBack<List<WifiInfoBean>>() {
            @Override
            public void onDataReceived(List<WifiInfoBean> data) {
                mView.showWifiList(data);
            }
        });
    }
}
