package com.antpower.fast;

/**
 * Event posted through EventBus: what happened (one of the Msg constants) and its data.
 */
public class MessageEvent {
    public static final String MsgOnLoginOk = "MsgOnLoginOk";
    public static final String MsgWx = "MsgWx";
    public static final String MsgOnWxPayOk = "MsgOnWxPayOk";
    public static final String MsgOnReSelfEvaluation = "MsgOnReSelfEvaluation";
    public static final String MsgSubmitGeYanOk = "MsgSubmitGeYanOk";

    private String _opType;
    private Object _obj;

    public MessageEvent(String opType, Object obj) {
        _opType = opType;
        _obj = obj;
    }

    public String getOpType() {
        return _opType;
    }

    public Object getObj() {
        return _obj;
    }
}
