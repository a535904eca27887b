// Stand-in for TakePhoto 4.x (org.devio.takephoto.app.TakePhotoActivity): an activity that owns a
// TakePhoto, asks for its permissions before each pick, and hands it the activity results.
// Subclasses override takeSuccess (and takeFail, takeCancel) to receive the picture.
package org.devio.takephoto.app;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * TakePhoto's own activity keeps its TakePhoto state across activity recreation: it passes the
 * saved state to the TakePhoto in onCreate and saves it in onSaveInstanceState. This stub does
 * neither, so a pick's output Uri and crop settings are lost if the activity is recreated.
 */
public class TakePhotoActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {
    private TakePhoto _takePhoto;
    private InvokeParam _invokeParam;

    public TakePhoto getTakePhoto() {
        if (_takePhoto == null) {
            _takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return _takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, _invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            _invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
