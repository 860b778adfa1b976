package com.gtdev5.geetolsdk.mylibrary.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for geetolsdk's MapUtils: the fields sent with every request (device id, app version,
 * package, signed-in user id and key), in a fresh mutable map.
 */
public class MapUtils {
    public static Map<String, String> getCurrencyMap() {
        Map<String, String> map = new HashMap<>();
        map.put("device", DeviceUtils.getSpDeviceId());
        map.put("ver", Utils.getVersion(Utils.getContext()));
        map.put("pkg", Utils.getContext().getPackageName());
        map.put("user_id", Utils.getUserId());
        map.put("ukey", SpUtils.getInstance().getString("ukey"));
        return map;
    }
}
