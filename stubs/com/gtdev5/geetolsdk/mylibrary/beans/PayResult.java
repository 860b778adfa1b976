package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.Map;

/**
 * Stand-in for the geetolsdk bean of the same name: reads "resultStatus" from the map that
 * Alipay's PayTask.payV2 returns ("" when absent).
 */
public class PayResult {
    private String resultStatus = "";

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null && rawResult.get("resultStatus") != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
