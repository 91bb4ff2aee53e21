/*
 * Turns a RecyclerView into a horizontal pager and reports page changes through a single optional
 * listener. On each scroll-state change, the first visible position from the layout manager is
 * compared with the cached position field. The listener is called only when the two differ.
 */
package com.ixtato.read.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * 横向的 RecyclerView，配合 PagerSnapHelper 实现类似 ViewPager 的逐页滑动，
 * 并在第一个可见位置变化时通知页面切换
 */
public class ViewPagerRecycleView extends RecyclerView {

    public ViewPagerRecycleView(Context context) {
        super(context);
        init();
    }

    public ViewPagerRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Last page reported; it starts at 0, so page 0 is never reported until the user leaves it and
     * returns, and only the scroll listener updates it.
     */
    private int position = 0;

    //初始化
    private void init() {
        //模拟 ViewPager 所以先将 LinearLayoutManager  控件设置为横向的
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(manager);

        // PagerSnapHelper settles each drag or fling on a single item, which gives page-by-page
        // movement.
        new PagerSnapHelper().attachToRecyclerView(this);

        //添加DividerItemDecoration
        addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));

        //开始对数据页面进行滚动判断
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LayoutManager layoutManager = recyclerView.getLayoutManager();
                //由于LayoutManager的原因导致需要进行判断和转变
                if (layoutManager instanceof LinearLayoutManager) {
                    //第一个可见的位置
                    int firstVisibleItemIndex = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    //位置变化时才通知 防止过多的执行
                    if (position != firstVisibleItemIndex) {
                        //当下位置 等于 第一个可见位置
                        position = firstVisibleItemIndex;
                        //通知页面切换
                        if (onpagerChangeListener != null)
                            onpagerChangeListener.onPagerChange(position);
                    }
                }
            }
        });
    }

    /**
     * Jumps straight to the page through the layout manager set in init; this method neither
     * updates position nor calls the listener itself.
     */
    public void setOnPagerPosition(int pagerPosition) {
        getLayoutManager().scrollToPosition(pagerPosition);
    }

    /**
     * Reads the live first visible item instead of the cached position, giving
     * RecyclerView.NO_POSITION (-1) when nothing is visible; the cast requires the
     * LinearLayoutManager from init to still be in place.
     */
    public int getOnPagerPosition() {
        return ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
    }

    public interface onPagerChangeListener {
        void onPagerChange(int position);
    }

    private onPagerChangeListener onpagerChangeListener;

    /**
     * Holds one listener; a later call replaces it, and null stops notifications because the
     * scroll listener checks for null.
     */
    public void setOnPagerChangeListener(onPagerChangeListener onpagerChangeListener) {
        this.onpagerChangeListener = onpagerChangeListener;
    }
}
