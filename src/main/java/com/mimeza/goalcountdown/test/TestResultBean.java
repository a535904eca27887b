/*
 * Holds a test report response: a success flag and a ret_object whose pointJson string is kept
 * unparsed here.
 */
package com.mimeza.goalcountdown.test;

public class TestResultBean {
    private boolean ret_success;
    private RetObjectBean ret_object;

    public boolean isRet_success() {
        return ret_success;
    }

    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public static class RetObjectBean {
        private String pointJson;

        public String getPointJson() {
            return pointJson;
        }
    }
}
