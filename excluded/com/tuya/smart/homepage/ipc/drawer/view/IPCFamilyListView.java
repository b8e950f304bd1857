/*
 * Shows the user's families in a vertical list plus a management row, loading the list on demand
 * and switching families on tap. refreshFamilyList fetches the items through the family-list
 * service behind a loading dialog and hands them to the adapter. Tapping an item asks the same
 * service to choose it, then redraws the list and tells the OnChooseFamilyListener. Tapping the
 * management row opens the family management route and tells the same listener. The service is
 * looked up once during construction and is the only data source, so without it neither loading
 * nor choosing does anything.
 */
package com.tuya.smart.homepage.ipc.drawer.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.camera.utils.RXClickUtils;
import com.tuya.smart.familylist.api.AbsFamilyListDataService;
import com.tuya.smart.familylist.bean.FamilyItem;
import com.tuya.smart.familylist.callback.FamilyChooseDataCallBack;
import com.tuya.smart.familylist.callback.FamilyListDataCallBack;
import com.tuya.smart.homepage.ipc.drawer.adapter.IPCDrawerFamilyListAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoadingDialogUtils;
import unnamed.R;
import unnamed.ServiceManager;
import unnamed.StatUtils;
import unnamed.UrlRouter;

public class IPCFamilyListView extends ConstraintLayout implements RXClickUtils.IRxCallback {

    private RecyclerView recyclerView;
    private IPCDrawerFamilyListAdapter adapter;
    private ConstraintLayout manageLayout;
    private OnChooseFamilyListener chooseListener;
    /**
     * Null in the layout editor or when the service lookup finds nothing; every data call checks
     * it first.
     */
    private AbsFamilyListDataService dataService;

    public IPCFamilyListView(Context context) {
        this(context, null);
    }

    public IPCFamilyListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IPCFamilyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.homepage_ipc_family_list, this);
        recyclerView = view.findViewById(R.id.rv_homepage_family_list);
        manageLayout = view.findViewById(R.id.cl_ipc_home_management);
        setupViews();
    }

    public void setOnChooseFamilyListener(OnChooseFamilyListener listener) {
        chooseListener = listener;
    }

    private void setupViews() {

        // Layout editor previews skip the service lookup, which leaves dataService null, so taps
        // and refreshes do nothing there.
        if (!isInEditMode()) {
            dataService = (AbsFamilyListDataService) ServiceManager.getInstance().findService(AbsFamilyListDataService.class.getName());
        }

        adapter = new IPCDrawerFamilyListAdapter(getContext());
        adapter.setOnFamilyItemClickListener(new IPCDrawerFamilyListAdapter.OnFamilyItemClickListener() {
            @Override
            public void onFamilyItemClick(FamilyItem item) {
                // The service gets a fresh ArrayList built from the adapter's items, so structural
                // changes it makes to that list don't reach the list the adapter returned.
                if (dataService != null) {
                    // choose the family
                    dataService.chooseFamily(item, new ArrayList<>(adapter.getFamilyItems()), new FamilyChooseDataCallBack<FamilyItem>() {
                        @Override
                        public void onResult(boolean isSuccess, List<FamilyItem> families) {
                            // The list is redrawn on either outcome; the listener is told only
                            // when the family was chosen.
                            adapter.notifyDataSetChanged();
                            if (isSuccess && chooseListener != null) {
                                chooseListener.onFamilyChosen();
                            }
                        }

                        @Override
                        public void onFailure() {

                        }
                    });

                }
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Pads only the ends: the first row gets the dp_12 dimension above it and the last
                // row gets it below, while middle rows keep zero offsets. With a single item only
                // the top gap applies, because position 0 matches the first branch.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == 0) {
                    outRect.top = (int) getContext().getResources().getDimension(R.dimen.dp_12);
                } else if (childAdapterPosition == adapter.getItemCount() - 1) {
                    outRect.bottom = (int) getContext().getResources().getDimension(R.dimen.dp_12);
                }
            }
        });

        // The management row is bound through RXClickUtils with this view as the callback, so its
        // clicks arrive in rxOnClick.
        RXClickUtils.bindClick(manageLayout, this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // disallow the parent to intercept the touch event
        getParent().requestDisallowInterceptTouchEvent(true);
        // This is requested on every event, so a containing view doesn't take over drags that
        // start inside this list.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void rxOnClick(View v) {
        // Only the management row is bound to this callback. The route opens and the stat event is
        // logged before the listener hears of the click.
        if (v.getId() == R.id.cl_ipc_home_management) {
            UrlRouter.execute(UrlRouter.makeBuilder(getContext(), "family_manage"));
            StatUtils.onEvent("4p2Dftn7A3FS9rgAcFgsc");
            if (chooseListener != null) {
                chooseListener.onManagementClick();
            }
        }
    }


    /**
     * The drawer view implements this and closes the list on either call.
     */
    public interface OnChooseFamilyListener {
        void onManagementClick();

        void onFamilyChosen();
    }

    /**
     * load new family list from the data service
     * @param successCallback the callback when the new family list loaded
     */
    public void refreshFamilyList(OnUpdateFamilyListSuccessCallback successCallback) {
        // Without a service nothing happens: no dialog is shown, no load starts, and
        // successCallback is never called.
        if (dataService != null) {

            LoadingDialogUtils.show(getContext());

            dataService.loadFamilyList(new FamilyListDataCallBack<FamilyItem>() {
                @Override
                public void onSuccess(List<FamilyItem> familyList) {
                    // The dialog is dismissed on both outcomes. On failure the adapter keeps its
                    // previous items and successCallback is not called.
                    LoadingDialogUtils.dismiss();
                    adapter.setFamilyItems(familyList);
                    if (successCallback != null) {
                        successCallback.onSuccess();
                    }
                }

                @Override
                public void onFailure() {
                    LoadingDialogUtils.dismiss();
                }
            });
        }
    }

    /**
     * This is called only after the adapter holds the new items.
     */
    public interface OnUpdateFamilyListSuccessCallback {
        void onSuccess();
    }

}
