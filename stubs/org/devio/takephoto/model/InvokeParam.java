// Stand-in for TakePhoto 4.x (org.devio.takephoto.model.InvokeParam): a TakePhoto call held back
// until its permissions are granted.
package org.devio.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {
    private final Object _proxy;
    private final Method _method;
    private final Object[] _args;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        _proxy = proxy;
        _method = method;
        _args = args;
    }

    public Object getProxy() {
        return _proxy;
    }

    public Method getMethod() {
        return _method;
    }

    public Object[] getArgs() {
        return _args;
    }
}
