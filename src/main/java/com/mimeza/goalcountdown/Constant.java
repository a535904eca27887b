package com.mimeza.goalcountdown;

/**
 * Fixed tables of the app.
 */
public class Constant {
    private static final String[] PLAN_TYPES = {"日常", "工作", "学习", "运动", "理财", "旅游", "购物", "其他"};
    private static final int[] PLAN_TYPE_RES = {R.drawable.plan_type_1, R.drawable.plan_type_2, R.drawable.plan_type_3,
            R.drawable.plan_type_4, R.drawable.plan_type_5, R.drawable.plan_type_6, R.drawable.plan_type_7, R.drawable.plan_type_8};

    /** The icon of a plan type; an unknown type is "其他". */
    public static int getResFromPlanType(String planType) {
        for (int i = 0; i < PLAN_TYPES.length; i++)
            if (PLAN_TYPES[i].equals(planType))
                return PLAN_TYPE_RES[i];
        return PLAN_TYPE_RES[PLAN_TYPES.length - 1];
    }
}
