/*
 * Stand-in for Cling's org.fourthline.cling.model.meta.Device (not served by a registry): only the
 * identity (UDN) and details (friendly name) that this app reads. As in Cling, two devices with one
 * UDN are equal.
 */
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

import java.util.UUID;

public class Device<DI, D, S> {

    private final DeviceIdentity identity;
    private final DeviceDetails details;

    /**
     * The UDN is derived from the name, so a device announced again under its name equals the first.
     */
    public Device(String friendlyName) {
        // Unlike Cling, this stub derives the UDN from the friendly name.
        this.identity = new DeviceIdentity(new UDN(UUID.nameUUIDFromBytes(friendlyName.getBytes()).toString()));
        this.details = new DeviceDetails(friendlyName);
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && identity.getUdn().equals(((Device<?, ?, ?>) o).identity.getUdn());
    }

    @Override
    public int hashCode() {
        return identity.getUdn().hashCode();
    }
}
