/*
 * Builds the homepage side drawer: a round avatar, the current family name with a switch control,
 * a menu list with red-dot badges, and a family list that slides in from above. Tapping the switch
 * area, the name or the dimmed background toggles the family list. Opening waits for
 * IPCFamilyListView to load its data, and closing slides the list back up by its own height. As
 * the list's OnChooseFamilyListener, this view closes the list when a family is chosen or
 * management is opened, and it forwards a drawer action to HomepageDrawerViewCallback. loadRedDots
 * queries two business objects to mark menu entries, and release destroys both objects.
 */
package com.tuya.smart.homepage.ipc.drawer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.camera.utils.RXClickUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.homepage.ipc.drawer.adapter.IPCDrawerMenuAdapter;
import com.tuya.smart.homepage.ipc.drawer.bean.IPCDrawerMenuItemBean;
import com.tuya.smart.personal.base.bean.MessageHasNew;

import unnamed.DrawerMenuBusiness;
import unnamed.DrawerMenuItemDecoration;
import unnamed.MessageBusiness;
import unnamed.PreferencesUtil;
import unnamed.R;
import unnamed.RouteConstants;
import unnamed.UrlRouter;

public class IPCHomepageDrawerView extends ConstraintLayout implements IPCFamilyListView.OnChooseFamilyListener {

    private SimpleDraweeView avatarView;
    private TextView familyNameView;
    private ImageView switchIcon;
    private RecyclerView menuRecycler;
    private IPCDrawerMenuAdapter menuAdapter;
    private View familyListBg;
    private IPCFamilyListView familyListView;

    /**
     * Optional: every use checks for null, so actions that happen before setCallback are dropped.
     */
    private HomepageDrawerViewCallback callback;
    /**
     * True only between a successful family-list load and the next close. The toggle taps open the
     * list when this is false and close it when it is true.
     */
    private boolean isFamilyListShown = false;
    private DrawerMenuBusiness menuDataPresenter;
    private MessageBusiness messagePresenter;

    public IPCHomepageDrawerView(Context context) {
        this(context, null);
    }

    public IPCHomepageDrawerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IPCHomepageDrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.homepage_ipc_drawer, this);
        avatarView = view.findViewById(R.id.sd_homepage_drawer_avatar);
        familyNameView = view.findViewById(R.id.tv_homepage_drawer_family_name);
        switchIcon = view.findViewById(R.id.iv_homepage_drawer_family_switch);
        menuRecycler = view.findViewById(R.id.rv_homepage_drawer_menu);
        familyListBg = view.findViewById(R.id.view_family_list_bg);
        familyListView = view.findViewById(R.id.view_family_list);

        // Both objects are used only by loadRedDots and are destroyed in release.
        menuDataPresenter = new DrawerMenuBusiness();
        messagePresenter = new MessageBusiness();

        initViews();
    }

    public void setCallback(HomepageDrawerViewCallback callback) {
        this.callback = callback;
    }

    private void initViews() {

        RoundingParams roundingParams = RoundingParams.asCircle();
        avatarView.getHierarchy().setRoundingParams(roundingParams);
        avatarView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                UrlRouter.open(v.getContext(), RouteConstants.ROUTE_PREFIX + "personal_info");
            }
        });

        loadAvatar();

        menuAdapter = new IPCDrawerMenuAdapter(getContext());
        menuAdapter.setOnMenuItemClickListener(new IPCDrawerMenuAdapter.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick() {
                if (callback != null) {
                    // Any menu item tap asks the host to act with 500 as the delay, whereas family
                    // choices and management taps pass 0.
                    callback.onDrawerAction(500);
                }
            }
        });

        menuRecycler.setAdapter(menuAdapter);
        menuRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        menuRecycler.addItemDecoration(new DrawerMenuItemDecoration(getContext()));

        // Posted so it runs after layout, when getHeight returns the real height; before layout
        // the height is 0 and the shift would do nothing. Moving the list up by its height puts it
        // fully above its resting place, which is the closed state that toggleFamilyList animates
        // back to.
        familyListView.post(new Runnable() {
            @Override
            public void run() {
                familyListView.setTranslationY(-familyListView.getHeight());
            }
        });

        familyListView.setOnChooseFamilyListener(this);

        // One callback serves all three targets and flips the current flag. While the list is open
        // the background is clickable, so a tap outside the list closes it.
        RXClickUtils.IRxCallback clickCallback = new RXClickUtils.IRxCallback() {
            @Override
            public void rxOnClick(View v) {
                toggleFamilyList(!isFamilyListShown);
            }
        };

        RXClickUtils.bindClick(findViewById(R.id.area_click_homepage_drawer_family_switch), clickCallback);
        RXClickUtils.bindClick(findViewById(R.id.tv_homepage_drawer_family_name), clickCallback);
        RXClickUtils.bindClick(findViewById(R.id.view_family_list_bg), clickCallback);
    }

    public void loadRedDots() {
        menuDataPresenter.requestQuestionReportCount(new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean bo, String apiName) {
                handleQuestionReportFailure(businessResponse, bo, apiName);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean bo, String apiName) {
                handleQuestionReportSuccess(businessResponse, bo, apiName);
            }

            void handleQuestionReportSuccess(BusinessResponse businessResponse, Boolean bo, String apiName) {
                // The result string is read as a count: for example "3" lights the question report
                // dot and "0" clears it. An empty result leaves the dot as it is.
                if (!TextUtils.isEmpty(businessResponse.getResult())) {
                    try {
                        int count = Integer.parseInt(businessResponse.getResult());
                        menuAdapter.updateRedDot(IPCDrawerMenuItemBean.MenuItemType.QUESTION_REPORT, count > 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            void handleQuestionReportFailure(BusinessResponse businessResponse, Boolean bo, String apiName) {

            }
        });

        messagePresenter.requestHasNewMessage(new Business.ResultListener<MessageHasNew>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, MessageHasNew bo, String apiName) {
                handleMessageFailure(businessResponse, bo, apiName);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, MessageHasNew bo, String apiName) {
                handleMessageSuccess(businessResponse, bo, apiName);
            }

            void handleMessageSuccess(BusinessResponse businessResponse, MessageHasNew bo, String apiName) {
                if (null != bo) {
                    // The message centre dot is lit if any of the three kinds is new, and each
                    // flag is also saved to preferences under its own key. A null body changes
                    // nothing.
                    boolean hasNew = bo.isAlarm() || bo.isFamily() || bo.isNotification();
                    PreferencesUtil.set("message_alarm_has_new", bo.isAlarm());
                    PreferencesUtil.set("message_family_has_new", bo.isFamily());
                    PreferencesUtil.set("message_notification_has_new", bo.isNotification());
                    menuAdapter.updateRedDot(IPCDrawerMenuItemBean.MenuItemType.MESSAGE_CENTER, hasNew);
                }
            }

            void handleMessageFailure(BusinessResponse businessResponse, MessageHasNew bo, String apiName) {

            }
        });
    }

    public void loadAvatar() {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        // Falls back to the bundled drawable when there is no user or the head picture is empty.
        if (user != null && !(TextUtils.isEmpty(user.getHeadPic()))) {
            avatarView.setImageURI(user.getHeadPic());
        } else {
            avatarView.setActualImageResource(R.drawable.homepage_ipc_drawer_avatar);
        }
    }

    public void setFamilyName(String familyName) {
        if (familyNameView != null) {
            familyNameView.setText(familyName);
        }
    }

    private void toggleFamilyList(boolean isShown) {

        // The list only opens once its data loads, so the flag says shown only from then on.
        if (isShown) {
            // The flag stays false until the load succeeds, so another tap during the load starts
            // another refresh. A failed load never calls back, so the list stays closed.
            familyListView.refreshFamilyList(new IPCFamilyListView.OnUpdateFamilyListSuccessCallback() {
                @Override
                public void onSuccess() {
                    isFamilyListShown = true;
                    // The background is first shown and made clickable. Then, over 200 ms, it
                    // fades in, the list slides to its resting place, and the switch icon turns
                    // 180 degrees.
                    familyListBg.setVisibility(View.VISIBLE);
                    familyListBg.setClickable(true);
                    familyListBg.animate().alpha(1f).setDuration(200).start();
                    familyListView.animate().translationY(0).setDuration(200).start();
                    switchIcon.animate().rotation(180).setDuration(200).start();
                }
            });

        } else {
            // Closing runs at once, with no load. The background stops taking taps and fades out
            // but stays VISIBLE, the icon turns back, and the list slides up by its current
            // height.
            isFamilyListShown = false;
            familyListBg.setClickable(false);
            familyListBg.animate().alpha(0f).setDuration(200).start();
            switchIcon.animate().rotation(0).setDuration(200).start();
            familyListView.animate().translationY(-familyListView.getHeight()).setDuration(200).start();
        }
    }

    public void hideFamilyList() {
        toggleFamilyList(false);
    }


    @Override
    public void onFamilyChosen() {
        // Closes the list, then passes 0 as the delay, unlike the 500 used for menu taps.
        toggleFamilyList(false);
        if (callback != null) {
            callback.onDrawerAction(0l);
        }
    }

    @Override
    public void onManagementClick() {
        // Runs 500 ms after the tap. By then the family list view has already opened the
        // management route and logged its event.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleFamilyList(false);
                if (callback != null) {
                    callback.onDrawerAction(0l);
                }
            }
        }, 500);

    }

    /**
     * Destroys both business objects that loadRedDots relies on.
     */
    public void release() {
        menuDataPresenter.onDestroy();
        messagePresenter.onDestroy();
    }

    public void onResume() {

    }

    /**
     * The delay value comes from this view: 500 for menu taps, and 0 after a family choice or a
     * management tap.
     */
    public interface HomepageDrawerViewCallback {
        void onDrawerAction(long delay);
    }

}
