package com.antpower.fast;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base of the app's pages: keeps the activity it is attached to, for dialogs and intents.
 */
public abstract class FastFragment extends Fragment {
    private Activity _activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _activity = (Activity) context;
    }

    public Activity getMyActivity() {
        return _activity != null ? _activity : getActivity();
    }

    public void showLoading() {
        LoadingDlg.showLoading(getMyActivity());
    }

    public void hideLoading() {
        LoadingDlg.hideLoading();
    }
}
