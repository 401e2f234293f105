package com.dueeeke.tablayout.listener;

/**
 * Stand-in for dk-tablayout's tab listener: a tap on a new tab, or on the current one again.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
