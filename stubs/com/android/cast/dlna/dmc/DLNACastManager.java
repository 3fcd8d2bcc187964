/*
 * Stand-in for the DLNA control point library's DLNACastManager (not served by a registry; a
 * renderer-commanding library is not rebuilt here). It sends nothing over the network: the
 * renderers it finds are the friendly names listed, comma separated, in the system property
 * dlna.renderers (none by default), and each command is logged under the tag DLNACastManager with
 * the renderer it would go to.
 */
package com.android.cast.dlna.dmc;

import android.util.Log;

import com.android.cast.dlna.ICast;
import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DLNACastManager {

    public static final String RENDERERS_PROPERTY = "dlna.renderers";
    private static final String TAG = "DLNACastManager";
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final List<OnDeviceRegistryListener> registryListeners = new CopyOnWriteArrayList<>();
    private final List<ICastInterface.CastEventListener> castEventListeners = new CopyOnWriteArrayList<>();
    /**
     * The renderer of the last cast; play, pause and volume go to it.
     */
    private Device<?, ?, ?> castDevice;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        registryListeners.add(listener);
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        registryListeners.remove(listener);
    }

    /**
     * Announces every renderer named in dlna.renderers to the registered listeners.
     */
    public void search() {
        for (String name : System.getProperty(RENDERERS_PROPERTY, "").split(",")) {
            if (name.trim().isEmpty()) continue;
            Device<?, ?, ?> device = new Device<>(name.trim());
            for (OnDeviceRegistryListener listener : registryListeners) {
                listener.onDeviceAdded(device);
            }
        }
    }

    public void addMediaServer(Device<?, ?, ?> device) {
        Log.i(TAG, "addMediaServer " + device.getDetails().getFriendlyName());
    }

    public void removeMediaServer(Device<?, ?, ?> device) {
        Log.i(TAG, "removeMediaServer " + device.getDetails().getFriendlyName());
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener... listeners) {
        Collections.addAll(castEventListeners, listeners);
    }

    public void unregisterActionCallbacks(ICastInterface.CastEventListener... listeners) {
        castEventListeners.removeAll(Arrays.asList(listeners));
    }

    public void cast(Device<?, ?, ?> device, ICast castObject) {
        castDevice = device;
        send("cast " + castObject.getClass().getSimpleName() + " " + castObject.getUri());
        for (ICastInterface.CastEventListener listener : castEventListeners) {
            listener.onSuccess(castObject.getUri());
        }
    }

    public void play() {
        send("play");
    }

    public void pause() {
        send("pause");
    }

    public void setVolume(int volume) {
        send("setVolume " + volume);
    }

    private void send(String action) {
        Log.i(TAG, action + " -> " + (castDevice == null ? "no renderer" : castDevice.getDetails().getFriendlyName()));
    }
}
