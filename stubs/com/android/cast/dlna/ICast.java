/*
 * Stand-in for the DLNA control point library's cast object (not served by a registry): what a
 * renderer is told to play.
 */
package com.android.cast.dlna;

public interface ICast {

    String getId();

    String getUri();

    String getName();
}
