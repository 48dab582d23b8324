/*
 * Callbacks for a menu item, a test and stats, each given an int type.
 */
package com.solrivik.animalsandbirdsinhindi.listener;

public interface MenuItemClickListener {


    void onMenuItemClick(int type);

    void onTestClick(int type);

    void onStatsClick(int type);
}
