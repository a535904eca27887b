// Stand-in for TakePhoto 4.x (org.devio.takephoto.model.TContextWrap): the activity that asks for
// TakePhoto's permissions.
package org.devio.takephoto.model;

import android.app.Activity;

public class TContextWrap {
    private final Activity _activity;

    private TContextWrap(Activity activity) {
        _activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return _activity;
    }
}
