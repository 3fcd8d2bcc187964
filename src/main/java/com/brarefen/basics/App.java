package com.brarefen.basics;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;

import org.fourthline.cling.model.meta.Device;

public class App extends Application {

    /**
     * Distribution channel, named in the privacy policy.
     */
    public static String viterbi_app_channel = "official";
    /**
     * Contact for privacy questions, named in the privacy policy.
     */
    public static String APP_PRIVACY = "privacy@example.com";

    /**
     * The renderer the user picked; null until one is picked.
     */
    public MutableLiveData<Device> deviceMutableLiveData = new MutableLiveData<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any Utils call, which reads the Application passed here.
        Utils.init(this);
    }
}
