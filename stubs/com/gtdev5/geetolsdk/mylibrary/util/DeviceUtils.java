package com.gtdev5.geetolsdk.mylibrary.util;

import java.util.UUID;

/**
 * Stand-in for geetolsdk's DeviceUtils: a random device id, kept in SpUtils.
 */
public class DeviceUtils {
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static void putSpDeviceId(String deviceId) {
        SpUtils.getInstance().putString("device_id", deviceId);
    }

    public static String getSpDeviceId() {
        return SpUtils.getInstance().getString("device_id");
    }
}
