// Stand-in for LayoutManagerGroup's OnViewPagerListener: page events of a ViewPagerLayoutManager.
package com.dingmouren.layoutmanagergroup.viewpager;

public interface OnViewPagerListener {

    /** The first page has been laid out. */
    void onInitComplete();

    /** A page left the screen; isNext tells whether the pager moved forward. */
    void onPageRelease(boolean isNext, int position);

    /** The pager settled on a page; isBottom tells whether it is the last one. */
    void onPageSelected(int position, boolean isBottom);
}
