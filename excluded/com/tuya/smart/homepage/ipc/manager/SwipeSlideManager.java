/*
 * Ties a collapsing app bar's scroll position to the header's look, a three-value slide state and
 * whether pull-to-refresh is allowed. The offset listener registered in the constructor recomputes
 * the state on every change and repaints the app bar and toolbar. The list scroll listener and the
 * drag callback installed on the app bar behavior both read that same state. The host must attach
 * getScrollListener() to its RecyclerView for the idle-at-top check to run.
 */
package com.tuya.smart.homepage.ipc.manager;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tuya.smart.homepage.view.base.manager.AppBarLayoutOverScrollViewBehavior;

import unnamed.R;

public class SwipeSlideManager {

  private View rootView;
  private AppBarLayout appBarLayout;
  private Toolbar toolbar;

  private View slideBar;
  private View shadowLine;

  /**
   * Starts as OPEN, so the drag callback allows dragging before the first offset change arrives.
   */
  private SlideState state = SlideState.OPEN;

  private OnListStatusListener listStatusListener;

  private OnSwipeRefreshEnable swipeRefreshEnable;

  enum SlideState {
        OPEN,
        CLOSE,
        ING
    }

    /**
     * Both callbacks must be non-null because every offset change calls them. The three views
     * looked up here are dereferenced on each change, so rootView's layout must contain them.
     */
    public SwipeSlideManager(View rootView, AppBarLayout appBarLayout, OnSwipeRefreshEnable enable, OnListStatusListener listener) {
        this.appBarLayout = appBarLayout;
        this.swipeRefreshEnable = enable;
        this.rootView = rootView;
      this.listStatusListener = listener;

      slideBar = rootView.findViewById(R.id.line_slide_bar);
      shadowLine = rootView.findViewById(R.id.line_shadow);
      toolbar = rootView.findViewById(R.id.toolbar_top_view);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 有偏移值时表示有滑动
                int absVerticalOffset = appBarLayout.getTotalScrollRange() + verticalOffset;
                // Each call first resets to the expanded look. The branches below repaint only
                // what differs, so OPEN needs no further colour work.
                slideBar.setVisibility(View.VISIBLE);
                SwipeSlideManager.this.appBarLayout.setBackgroundColor(SwipeSlideManager.this.rootView.getResources().getColor(R.color.transparent));
                toolbar.setBackgroundColor(rootView.getResources().getColor(R.color.transparent));
                // A total scroll range of 0 always lands here, so the division in the middle
                // branch never sees a zero range.
                if (absVerticalOffset >= appBarLayout.getTotalScrollRange()) {
                    state = SlideState.OPEN;
                    shadowLine.setVisibility(View.GONE);
                } else if (absVerticalOffset == 0) {
                    state = SlideState.CLOSE;
                    slideBar.setVisibility(View.GONE);
                    SwipeSlideManager.this.appBarLayout.setBackgroundColor(SwipeSlideManager.this.rootView.getResources().getColor(R.color.black));
                    toolbar.setBackgroundResource(R.color.black);
                    if (Build.VERSION.SDK_INT >= 16) {
                        shadowLine.setVisibility(View.VISIBLE);
                    }
                } else {
                    state = SlideState.ING;
                    // Opacity grows as the bar collapses: a range of 200 and a value of 150 give
                    // (200-150)/200*255 = 63.75, which is cast to 63.
                    float alpha = (float) (appBarLayout.getTotalScrollRange() - absVerticalOffset) / (float) appBarLayout.getTotalScrollRange() * 255.0f;
                    // The colour is set first so that setAlpha acts on a new opaque colour
                    // drawable, not on the alpha left by the previous call.
                    SwipeSlideManager.this.appBarLayout.setBackgroundColor(SwipeSlideManager.this.rootView.getResources().getColor(R.color.black));
                    SwipeSlideManager.this.appBarLayout.getBackground().setAlpha((int) alpha);
                    toolbar.setBackgroundColor(rootView.getResources().getColor(R.color.black));
                    toolbar.getBackground().setAlpha((int) alpha);
                    shadowLine.setVisibility(View.GONE);
                }
              // Refresh is enabled only when the bar is fully expanded and the list also reports
              // that it can be dragged.
              SwipeSlideManager.this.swipeRefreshEnable.setRefreshEnabled(state == SlideState.OPEN && listStatusListener.canDrag());
            }
        });

      initBehavior();
    }

  RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // When the list comes to rest at its top, refresh is re-enabled from the slide state alone,
      // without asking listStatusListener.
      if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.computeVerticalScrollOffset() <= 0) {
          SwipeSlideManager.this.swipeRefreshEnable.setRefreshEnabled(state == SlideState.OPEN);
        }
    }
  };

  public RecyclerView.OnScrollListener getScrollListener() {
    return scrollListener;
  }

    /**
     * Read by the app bar behavior. While the bar is open or mid-slide it always allows a drag;
     * once collapsed, it defers to the list.
     */
    private AppBarLayoutOverScrollViewBehavior.DragCallback dragCallback = new AppBarLayoutOverScrollViewBehavior.DragCallback() {

        @Override
        public boolean canDrag() {
            boolean canDrag = false;
            switch (state) {
                case OPEN:
                case ING: {
                    canDrag = true;
                    break;
                }
                case CLOSE:
                    canDrag = listStatusListener.canDrag();
                    break;
            }
            return canDrag;
        }
    };

  /**
   * The cast requires the app bar's layout params to be CoordinatorLayout.LayoutParams, otherwise
   * it throws ClassCastException. dragCallback is a field initializer, so it is already set when
   * the constructor calls this. setLayoutParams applies the new behavior.
   */
  private void initBehavior() {
    CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
    AppBarLayoutOverScrollViewBehavior appBarLayoutOverScrollViewBehavior = new AppBarLayoutOverScrollViewBehavior(
        appBarLayout.getContext(), null, dragCallback);
    lp.setBehavior(appBarLayoutOverScrollViewBehavior);
    appBarLayout.setLayoutParams(lp);
    }

    /**
     * Supplies the list's answer to whether a drag may start. It gates both refresh enabling and
     * dragging while collapsed.
     */
    public interface OnListStatusListener{
      boolean canDrag();
    }

    public interface OnSwipeRefreshEnable{
      void setRefreshEnabled(boolean enable);
    }


}
