/*
 * Builds the parameter maps that HttpHelper posts. Each method starts from the common parameters
 * returned by MapUtils.getCurrencyMap() and then puts its own fields, so a field sharing a key
 * with a common parameter replaces it. Every call returns a new HashMap, so callers may add to it
 * freely.
 */
package com.ralviza.watermarkmaster.http;

import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class MapHelper {
    public static Map<String, String> getFeedbackDetail(int id) {
        // The map is a new copy, so the put calls below do not change the map getCurrencyMap
        // returned.
        Map<String, String> map = new HashMap<>(MapUtils.getCurrencyMap());
        map.put("id", String.valueOf(id));
        return map;
    }

    public static Map<String, String> getFeedbackList(int page, int limit) {
        // page and limit are sent as decimal strings, e.g. 2 and 20 become "2" and "20".
        Map<String, String> map = new HashMap<>(MapUtils.getCurrencyMap());
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        return map;
    }

    public static Map<String, String> addFeedback(String title, String describe, String type, String img_url) {
        Map<String, String> map = new HashMap<>(MapUtils.getCurrencyMap());
        // HashMap accepts null values, so a null argument is stored as given.
        map.put("title", title);
        map.put("describe", describe);
        map.put("type", type);
        map.put("img_url", img_url);
        return map;
    }

    public static Map<String, String> addReply(int service_id, String desc, String img_url) {
        Map<String, String> map = new HashMap<>(MapUtils.getCurrencyMap());
        map.put("service_id", String.valueOf(service_id));
        map.put("desc", desc);
        map.put("img_url", img_url);
        return map;
    }


    public static Map<String, String> loginOut(String telephone, String smscode, String smskey) {
        Map<String, String> map = new HashMap<>(MapUtils.getCurrencyMap());
        map.put("tel", telephone);
        map.put("smscode", smscode);
        map.put("smskey", smskey);
        return map;
    }

    /**
     * putAll into a new HashMap gives the same copy as the constructor form above.
     */
    public static Map<String, String> getGroup(String bigType) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("code", bigType);
        return map;
    }

    public static Map<String, String> getGroupInfo(String group_id, int page, int limit) {
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        map.put("group_id", group_id);
        // Concatenating with "" gives the same decimal text as String.valueOf.
        map.put("page", page + "");
        map.put("limit", limit + "");
        // Every group-info request sends the fixed sort value "5".
        map.put("order", "5");
        return map;
    }
}
