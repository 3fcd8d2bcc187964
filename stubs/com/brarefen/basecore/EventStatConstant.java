/*
 * Stand-in for the ad and statistics SDK's page names (not served by a registry).
 */
package com.brarefen.basecore;

public class EventStatConstant {

    public static final String PAGE_TAB3 = "page_tab3";
    public static final String PAGE_TAB5 = "page_tab5";
}
