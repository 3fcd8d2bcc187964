/*
 * Stand-in for the small-video library's JCameraListener: the outcomes of the camera screen.
 */
package org.jun1or.smallvideo.listener;

import android.graphics.Bitmap;

public interface JCameraListener {

    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);

    void onReturn();
}
