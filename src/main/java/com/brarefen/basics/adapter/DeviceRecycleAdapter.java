/*
 * Shows discovered DLNA devices in a list and tracks one selected device. The registry listener
 * callbacks may run off the main thread, so additions and removals are posted to a main-looper
 * Handler before the list is changed. Tapping a row stores that device as the selection, reports
 * it to the OnItemSelectedListener and redraws every row. Binding highlights the row whose UDN
 * identifier string matches the selection, and getCastDevice returns the selection, or null before
 * any tap.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.blankj.utilcode.util.LogUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.brarefen.basics.databinding.ItemDevicesBinding;

import org.fourthline.cling.model.meta.Device;

public class DeviceRecycleAdapter extends BaseRecyclerAdapter<Device<?, ?, ?>> implements OnDeviceRegistryListener {
    private final OnItemSelectedListener mOnItemSelectedListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first selection; matched by UDN string rather than by reference.
     */
    private Device<?, ?, ?> mSelectedDevice;

    public DeviceRecycleAdapter(Context context, OnItemSelectedListener onItemSelectedListener) {
        super(context);
        this.mOnItemSelectedListener = onItemSelectedListener;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(ItemDevicesBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // A new listener is set on each bind, so a recycled holder never keeps an older row's
        // handler.
        holder.itemView.setOnClickListener(v -> {
            // Taps are ignored while the holder has no adapter position.
            if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                setSelectedDevice(getItem(position));

            }
        });
        // The cast holds because onCreateViewHolder only creates DeviceViewHolder.
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        deviceViewHolder.getViewDataBinding().setDevice(getItem(position));
        deviceViewHolder.getViewDataBinding().setIsSelected(isSelected(position));

    }

    /**
     * Always reports true as isClickConfirmButton; the full refresh rebinds every row so both the
     * old and the new highlight update.
     */
    public void setSelectedDevice(Device<?, ?, ?> device) {
        this.mSelectedDevice = device;
        mOnItemSelectedListener.onItemSelected(device, true);
        notifyDataSetChanged();
    }

    public Device<?, ?, ?> getCastDevice() {
        return this.mSelectedDevice;
    }

    private boolean isSelected(int position) {
        Device<?, ?, ?> device = getItem(position);
        // A missing item or no selection yet means the row is not highlighted.
        if (device == null || mSelectedDevice == null) return false;
        // Comparing UDN strings lets a different Device instance for the same device still count
        // as selected.
        return device.getIdentity().getUdn().getIdentifierString()
                .equals(mSelectedDevice.getIdentity().getUdn().getIdentifierString());
    }


    @Override
    public void onDeviceAdded(final Device<?, ?, ?> device) {
        LogUtils.d("onDeviceAdded" + device.getDetails().getFriendlyName());
        // Devices already in the list, as judged by contains, are skipped, so repeated
        // announcements add no duplicate rows.
        if (!getAllDatas().contains(device)) {
            // 列表只能在主线程更新
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        addItem(device);
                    }
                });
            } else {
                addItem(device);
            }

        }
    }

    /**
     * Updates are only logged; the list is left unchanged.
     */
    @Override
    public void onDeviceUpdated(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceUpdated" + device.getDetails().getFriendlyName());

    }

    @Override
    public void onDeviceRemoved(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceRemoved" + device.getDetails().getFriendlyName());
        // Only devices present in the list are removed.
        if (getAllDatas().contains(device)) {
            // 列表只能在主线程更新
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        reMoveItem(device);

                    }
                });
            } else {
                reMoveItem(device);
            }
        }
    }

    /**
     * Holder wrapping the inflated ItemDevicesBinding for one device row.
     */
    class DeviceViewHolder extends BaseViewHolder<ItemDevicesBinding> {

        public DeviceViewHolder(ItemDevicesBinding itemDevicesBinding) {
            super(itemDevicesBinding);
        }
    }

    public interface OnItemSelectedListener {
        /**
         * 设备选择后回调
         *
         * @param device               选择的设备
         * @param isClickConfirmButton 是否点击的 CONFIRM
         */
        void onItemSelected(Device<?, ?, ?> device, boolean isClickConfirmButton);
    }
}
