// Stand-in for TakePhoto 4.x (org.devio.takephoto.app.TakePhotoImpl): starts the system camera
// (writing to the given Uri) or gallery, then, on the result, crops the picture to the crop
// options' aspect and size (into the given Uri), scales it down to the compress config's longest
// side, and hands the files to the listener in a TResult.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 1001;
    private static final int REQUEST_GALLERY = 1002;
    private final Activity _activity;
    private final TakeResultListener _listener;
    private CompressConfig _compress;
    private Uri _output;
    private CropOptions _crop;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        _activity = activity;
        _listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        onPickFromCaptureWithCrop(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        _output = outPutUri;
        _crop = options;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        _activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        onPickFromGalleryWithCrop(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        _output = outPutUri;
        _crop = options;
        _activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY);
    }

    /**
     * showCompressDialog is ignored here. In TakePhoto, true shows a progress dialog while the
     * picture is being compressed.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        _compress = config;
    }

    /** Pictures always come from the system camera and gallery here, whatever the options say. */
    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            _listener.takeCancel();
            return;
        }
        try {
            Uri source = requestCode == REQUEST_CAPTURE ? _output : data.getData();
            File original;
            // The crop is done right here on the pick's result, with no crop screen. TakePhoto
            // starts a crop activity instead, either its own or the system's, and reports to the
            // listener only after that activity returns.
            if (_crop != null) {
                original = new File(_output.getPath());
                write(crop(decode(source)), original);
            } else if ("file".equals(source.getScheme())) {
                original = new File(source.getPath());
            } else {
                original = new File(_activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
                write(decode(source), original);
            }
            TImage image = new TImage(original.getPath());
            // Only the longest side is limited here. TakePhoto's compression also lowers the JPEG
            // quality step by step until the file fits CompressConfig's maximum size.
            if (_compress != null) {
                Bitmap bmp = decode(Uri.fromFile(original));
                float scale = Math.min(1f, (float) _compress.getMaxPixel() / Math.max(bmp.getWidth(), bmp.getHeight()));
                File small = new File(_activity.getCacheDir(), "compress_" + original.getName());
                write(Bitmap.createScaledBitmap(bmp, Math.round(bmp.getWidth() * scale), Math.round(bmp.getHeight() * scale), true), small);
                image.setCompressPath(small.getPath());
            }
            _listener.takeSuccess(new TResult(image));
        } catch (IOException e) {
            _listener.takeFail(null, e.getMessage());
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        try (InputStream in = _activity.getContentResolver().openInputStream(uri)) {
            Bitmap bmp = BitmapFactory.decodeStream(in);
            if (bmp == null) {
                throw new IOException("不是图片: " + uri);
            }
            return bmp;
        }
    }

    /** The largest centred part of the picture with the crop aspect, scaled to the crop output size. */
    private Bitmap crop(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int cw = w;
        int ch = w * _crop.getAspectY() / _crop.getAspectX();
        if (ch > h) {
            ch = h;
            cw = h * _crop.getAspectX() / _crop.getAspectY();
        }
        Bitmap part = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
        return Bitmap.createScaledBitmap(part, _crop.getOutputX(), _crop.getOutputY(), true);
    }

    private static void write(Bitmap bmp, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
