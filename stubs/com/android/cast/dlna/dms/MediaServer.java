/*
 * Replacement for the DLNA library's media server, over NanoHTTPD: serves this device's files over
 * HTTP on a free port of 127.0.0.1, so that a renderer can fetch getBaseUrl() + a file's absolute
 * path.
 */
package com.android.cast.dlna.dms;

import android.content.Context;

import org.fourthline.cling.model.meta.Device;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

public class MediaServer {

    private static final String HOST = "127.0.0.1";
    private final Device<?, ?, ?> device;
    private final NanoHTTPD httpServer = new NanoHTTPD(HOST, 0) {
        @Override
        public Response serve(IHTTPSession session) {
            File file = new File(session.getUri());
            if (!file.isFile()) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
            }
            try {
                return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
            } catch (IOException e) {
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
            }
        }
    };

    public MediaServer(Context context) {
        device = new Device<>(context.getPackageName() + " MediaServer");
    }

    public void start() {
        try {
            httpServer.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            throw new IllegalStateException("media server did not start", e);
        }
    }

    public void stop() {
        httpServer.stop();
    }

    public String getBaseUrl() {
        return "http://" + HOST + ":" + httpServer.getListeningPort();
    }

    public Device<?, ?, ?> getDevice() {
        return device;
    }
}
