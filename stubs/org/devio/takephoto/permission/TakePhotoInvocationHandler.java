// Stand-in for TakePhoto 4.x (org.devio.takephoto.permission.TakePhotoInvocationHandler): wraps a
// TakePhoto so that each call first asks the InvokeListener, and runs only unless told to WAIT.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class TakePhotoInvocationHandler implements InvocationHandler {
    private final InvokeListener _listener;
    private Object _target;

    private TakePhotoInvocationHandler(InvokeListener listener) {
        _listener = listener;
    }

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler(listener);
    }

    public Object bind(Object target) {
        _target = target;
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // WAIT drops the call here; TakePhoto still invokes the target, passing the answer through
        // permissionNotify, and lets its methods return early.
        if (PermissionManager.TPermissionType.WAIT.equals(_listener.invoke(new InvokeParam(proxy, method, args)))) {
            return null;
        }
        try {
            return method.invoke(_target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
