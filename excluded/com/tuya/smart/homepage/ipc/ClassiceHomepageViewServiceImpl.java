/*
 * Supplies the home tab: an indicator view built through HomepageTabHelper, and a single
 * HomeListFragment that serves as both the tab's fragment and its IHomeListView. The constructor
 * creates the fragment and onDestroy drops it. Only getHomepageFragment creates it again. Tab
 * enter and leave events are passed on to the fragment while it exists.
 */
package com.tuya.smart.homepage.ipc;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tuya.smart.api.tab.bar.ITabItemUi;
import com.tuya.smart.homepage.view.api.AbsHomePageViewService;
import com.tuya.smart.homepage.view.api.IHomeListView;

import unnamed.HomeListFragment;
import unnamed.HomepageR;
import unnamed.HomepageTabHelper;

public class ClassiceHomepageViewServiceImpl extends AbsHomePageViewService {

    private HomeListFragment homepageFragment;

    public ClassiceHomepageViewServiceImpl() {
        homepageFragment = HomeListFragment.newInstance();
    }

    @Override
    public View getIndicatorView(Context context) {
        // A helper-supplied icon takes precedence. The bundled normal and selected resources are
        // used only when it is null, and the title colors are set only on that fallback path.
        ITabItemUi tabItemUi = HomepageTabHelper.getInstance().createTabItemUi(context);
        tabItemUi.setTitle(HomepageTabHelper.getInstance().getTitle(context, "home"));

        Drawable drawable = HomepageTabHelper.getInstance().getIconDrawable(context, "home");
        if (drawable != null) {
            tabItemUi.setIconDrawable(drawable);
        } else {
            tabItemUi.setIconResources(HomepageR.drawable.home_tab_normal, HomepageR.drawable.home_tab_select);
            tabItemUi.setTitleColors(HomepageTabHelper.getInstance().getTitleNormalColor(), HomepageTabHelper.getInstance().getTitleSelectedColor());
        }
        return tabItemUi.getContentView();
    }

    @Override
    public Fragment getHomepageFragment() {
        // Creates the fragment again after onDestroy has cleared it, so a call made after
        // onDestroy gets a new instance instead of null.
        if (null == homepageFragment) {
            homepageFragment = HomeListFragment.newInstance();
        }
        return homepageFragment;
    }

    @Override
    public IHomeListView getFamilyHomeListFragmentView() {
        // Returns the field as it is, without creating it again, so after onDestroy this yields
        // null until getHomepageFragment runs.
        return homepageFragment;
    }

    @Override
    public void onDestroy() {
        homepageFragment = null;
    }

    @Override
    public void onTabEnter() {
        super.onTabEnter();
        // The null check covers tab events that arrive after onDestroy has cleared the field.
        if (this.homepageFragment != null) {
            this.homepageFragment.onTabEnter();
        }
    }

    @Override
    public void onTabLeave() {
        super.onTabLeave();
        if (this.homepageFragment != null) {
            this.homepageFragment.onTabLeave();
        }
    }
}
