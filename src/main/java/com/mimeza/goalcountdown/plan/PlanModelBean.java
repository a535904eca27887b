package com.mimeza.goalcountdown.plan;

import java.util.List;

/** The plan types (models) and their attributes. */
public class PlanModelBean {
    private List<RetDataBean> ret_data;

    /** The id of the model named planType, 0 when there is none. */
    public int getModelId(String planType) {
        RetDataBean model = find(planType);
        return model == null ? 0 : model.modelId;
    }

    /** The id of the attribute attrName of the model named planType, 0 when there is none. */
    public int getAttrId(String planType, String attrName) {
        RetDataBean model = find(planType);
        if (model != null && model.attrs != null) {
            for (RetDataBean.AttrBean attr : model.attrs) {
                if (attr.name.equals(attrName))
                    return attr.attrId;
            }
        }
        return 0;
    }

    private RetDataBean find(String planType) {
        if (ret_data != null) {
            for (RetDataBean model : ret_data) {
                if (model.name.equals(planType))
                    return model;
            }
        }
        return null;
    }

    public static class RetDataBean {
        public int modelId;
        public String name;
        public List<AttrBean> attrs;

        public static class AttrBean {
            public int attrId;
            public String name;
        }
    }
}
