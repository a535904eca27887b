package com.mimeza.goalcountdown.test;

/**
 * Values handed from one screen to the next: the plan just created (a goal may be set for it) and
 * the test order whose report is shown.
 */
public class Cons {
    public static int pid = 0;
    public static String orderId = "";
}
