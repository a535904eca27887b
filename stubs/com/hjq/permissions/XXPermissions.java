// Stand-in for XXPermissions, old API (com.hjq.permissions.XXPermissions): checks the permissions
// through ContextCompat, asks for the missing ones through a headless fragment, and reports the
// granted ones (hasPermission) and the denied ones (noPermission, never = "don't ask again").
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissions {
    private final FragmentActivity _activity;
    private String[] _permissions = new String[0];

    private XXPermissions(FragmentActivity activity) {
        _activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        _permissions = permissions;
        return this;
    }

    public void request(OnPermission callback) {
        boolean missing = false;
        for (String p : _permissions) {
            missing |= ContextCompat.checkSelfPermission(_activity, p) != PackageManager.PERMISSION_GRANTED;
        }
        if (!missing) {
            callback.hasPermission(Arrays.asList(_permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment._callback = callback;
        _activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        // Every permission, special ones such as the overlay or install-packages permission
        // included, goes through this runtime request, whereas XXPermissions opens a settings page
        // for special ones.
        fragment.requestPermissions(_permissions, 1);
    }

    /** Receives the system's answer; FragmentActivity hands it on from onRequestPermissionsResult. */
    public static class RequestFragment extends Fragment {
        OnPermission _callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < permissions.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    never |= !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i]);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (_callback == null) {
                return;
            }
            if (!granted.isEmpty()) {
                _callback.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                _callback.noPermission(denied, never);
            }
        }
    }
}
