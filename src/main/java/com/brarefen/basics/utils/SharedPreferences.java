/*
 * Holds one preference key name as a shared string constant.
 */
package com.brarefen.basics.utils;

public class SharedPreferences {

    public static final String USER_PICTURE_PRIVATE_PASSWORD = "USER_PICTURE_PRIVATE_PASSWORD";
}
