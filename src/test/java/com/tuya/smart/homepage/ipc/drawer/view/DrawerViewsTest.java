/*
 * Robolectric tests check two drawer views: MaxHeightRecyclerView must cap its measured height at
 * its maxHeight attribute, and IPCDrawerViewPager must let its parent intercept touches only for a
 * rightward drag on page 0. One helper measures a list of twenty 50px rows with up to 2000px
 * offered. The other feeds the pager a down-then-move gesture while its parent records each
 * requestDisallowInterceptTouchEvent flag in order.
 */
package com.tuya.smart.homepage.ipc.drawer.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;

/**
 * The drawer's list and pager.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the height the list picks for 1000px of content (20 rows of 50px) when up to 2000px
     * is offered, so any result below 1000 comes from the list's own cap.
     */
    private int measuredHeight(MaxHeightRecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a bare View with a fixed 50px height, so the content height is
                // exactly 20 × 50 = 1000.
                View row = new View(context);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        // Width is fixed at 500px, and AT_MOST 2000 leaves room above the 1000px of content, so an
        // uncapped list measures 1000.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        return list.getMeasuredHeight();
    }

    @Test
    public void maxHeightCapsTheMeasuredHeight() {
        // With no attribute the list measures its full 1000px of content; with maxHeight 100px it
        // stops at 100, although 1000 would fit.
        assertEquals(1000, measuredHeight(new MaxHeightRecyclerView(context)));
        assertEquals(100, measuredHeight(new MaxHeightRecyclerView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeight, "100px").build())));
    }

    @Test
    public void onlyARightwardDragOnTheFirstPageLetsTheParentIntercept() {
        // Each flag the pager passes up is stored in call order, one entry per drag in the
        // assertion below.
        final List<Boolean> disallowed = new ArrayList<>();
        // Overrides the parent's hook so the requests are recorded instead of acted on.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed.add(disallow);
            }
        };
        IPCDrawerViewPager pager = new IPCDrawerViewPager(context);
        parent.addView(pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(context);
                container.addView(page);
                return page;
            }
        });
        // Drag 1 goes right by 5px on page 0 and drag 2 goes left on page 0; then page 1 is shown
        // without animation and drag 3 goes right.
        drag(pager, 5);
        drag(pager, -5);
        pager.setCurrentItem(1, false);
        drag(pager, 5);
        // Only the first drag yields false, letting the parent take the gesture; the leftward
        // drag, and the rightward drag on page 1, both keep it in the pager.
        assertEquals(List.of(false, true, true), disallowed);
    }

    /**
     * Sends a down at (100,100), then a move 10ms later shifted by dx horizontally and 1px
     * vertically, so the drag is mostly horizontal; no up event is sent.
     */
    private static void drag(View pager, float dx) {
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100 + dx, 101, 0));
    }
}
