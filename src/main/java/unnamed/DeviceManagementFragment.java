/*
 * Fragment that shows the home's items as check boxes and removes the checked ones through
 * DeviceManagementPresenter. Checked state lives in a set of item ids, not in the views, so it
 * survives view recycling and list reloads. The remove button turns that set into the matching
 * loaded items and hands them to the presenter. The presenter is created in onCreateView and
 * drives the view methods: the loading indicator, the list or empty state, messages and the
 * confirm dialog. attachActivity must run before handleBackPressed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.homepage.localIpc.management.view.DeviceManagementActivity;
import com.tuya.smart.homepage.localIpc.management.view.IDeviceManagementFragment;
import com.tuya.smart.homepage.view.bean.HomeItemUIBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the home's devices and groups with a check box each and removes the checked ones.
 */
public class DeviceManagementFragment extends Fragment implements IDeviceManagementFragment {
    private DeviceManagementActivity mActivity;
    private DeviceManagementPresenter mPresenter;
    private final List<HomeItemUIBean> mItems = new ArrayList<>();
    /**
     * Ids of checked items; the LinkedHashSet keeps check order and ignores a repeated check. Ids
     * can outlive their items after a reload, which is why the remove button filters them against
     * mItems.
     */
    private final Set<String> mChosenIds = new LinkedHashSet<>();
    private RecyclerView mList;
    private TextView mEmpty;
    private TextView mMessage;
    private View mLoading;

    public void attachActivity(DeviceManagementActivity activity) {
        mActivity = activity;
    }

    /**
     * The item with this id starts chosen.
     */
    public void setUiBeanId(String uiBeanId) {
        // Replaces any earlier choice. An empty id leaves nothing chosen, and a null id throws on
        // isEmpty.
        mChosenIds.clear();
        if (!uiBeanId.isEmpty()) {
            mChosenIds.add(uiBeanId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homepage_device_management_fragment, container, false);
        mList = view.findViewById(R.id.rvItems);
        mEmpty = view.findViewById(R.id.tvEmpty);
        mMessage = view.findViewById(R.id.tvMessage);
        mLoading = view.findViewById(R.id.pbLoading);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(new ItemAdapter());
        view.findViewById(R.id.tvRemove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks mItems rather than the id set, so the chosen list follows list order and
                // skips ids with no loaded item. For example, ids {group_7, device_a} with items
                // [device_a, device_b] give [device_a].
                List<HomeItemUIBean> chosen = new ArrayList<>();
                for (HomeItemUIBean item : mItems) {
                    if (mChosenIds.contains(item.getId())) {
                        chosen.add(item);
                    }
                }
                mPresenter.requestRemove(chosen);
            }
        });
        // Created after the views are found, because loadItems immediately calls back into
        // setLoading and the list views.
        mPresenter = new DeviceManagementPresenter(getContext(), this);
        mPresenter.loadItems();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its model.
        mPresenter.onDestroy();
    }

    /**
     * Back and save both leave the page.
     */
    public void handleBackPressed() {
        mActivity.exitPage();
    }

    @Override
    public void refreshList() {
        // Reloads from the model; the presenter calls this after a removal finishes.
        mPresenter.loadItems();
    }

    @Override
    public void finishRefresh() {
        mList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean show) {
        mLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeviceList(List<HomeItemUIBean> list) {
        // Copies into the fragment's own list, so the adapter never holds the caller's list.
        mItems.clear();
        mItems.addAll(list);
        mEmpty.setVisibility(View.GONE);
        mList.setVisibility(View.VISIBLE);
        mList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showConfirmDialog(String title, String content) {
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(R.string.ty_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.confirmRemove();
                    }
                })
                .setNegativeButton(R.string.ty_cancel, null)
                .show();
    }

    @Override
    public void showMessage(String message) {
        mMessage.setText(message);
    }

    @Override
    public void showEmptyState() {
        // Clearing mItems empties the data the adapter counts, and the list is hidden so the empty
        // text shows instead.
        mItems.clear();
        mList.setVisibility(View.GONE);
        mEmpty.setVisibility(View.VISIBLE);
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a bare CheckBox used directly as the item view.
            return new RecyclerView.ViewHolder(new CheckBox(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final HomeItemUIBean item = mItems.get(position);
            CheckBox checkBox = (CheckBox) holder.itemView;
            // The old listener is removed before setChecked, so rebinding a recycled box does not
            // fire the previous item's listener and alter the set.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setText(item.getName());
            // The checked state comes from the id set, not from whatever the recycled view last
            // showed.
            checkBox.setChecked(mChosenIds.contains(item.getId()));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mChosenIds.add(item.getId());
                    } else {
                        mChosenIds.remove(item.getId());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
