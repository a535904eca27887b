package com.mimeza.goalcountdown.utils;

import java.util.Map;

/**
 * What Alipay's payV2 answers: resultStatus "9000" is paid, anything else is not.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
