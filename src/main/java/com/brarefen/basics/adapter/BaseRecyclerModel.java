/*
 * Shared constants for picture, video and audio view types, and a fixed viewType of -1.
 */
package com.brarefen.basics.adapter;

public interface BaseRecyclerModel {

     int VIEWTYPE_PICTURE = 0;
     int VIEWTYPE_VIDEO = 1;
     int VIEWTYPE_AUDIO = 2;

     int viewType = -1;
}
