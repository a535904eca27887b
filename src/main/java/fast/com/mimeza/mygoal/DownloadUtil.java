/*
 * Downloads a URL into a named file with OkHttp and reports progress, success or failure to an
 * OnDownloadListener. get() hands out one lazily created instance whose shared client runs the
 * download asynchronously. The response body is streamed to the file in 2048-byte chunks, with a
 * progress percentage after each chunk and the success callback only after the whole body is
 * written and flushed.
 */
package fast.com.mimeza.mygoal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {

        Request request = new Request.Builder().url(url).build();

        final OkHttpClient client = new OkHttpClient();
        try {
            client.newCall(request).execute().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Reached when the request fails before any response, such as a connection error.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File file = new File(destFileDir);
                // Missing directories are created first so the FileOutputStream below can open the
                // file.
                if (!file.exists())
                    file.mkdirs();

                File destFile = new File(destFileDir, destFileName);
                try {
                    is = response.body().byteStream();
                    // An error status is a failed download, not a file.
                    if (!response.isSuccessful())
                        throw new IOException("HTTP " + response.code());
                    // OkHttp reports -1 when the length is unknown, in which case the computed
                    // progress values come out negative.
                    final long total = response.body().contentLength();
                    long sum = 0;
                    fos = new FileOutputStream(destFile);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // For example with total 10000, after the first 2048-byte chunk progress
                        // is (int)(2048 / 10000 * 100) = 20, reaching 100 when sum equals total.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }

                    fos.flush();
                    listener.onDownloadSuccess(destFile);
                } catch (Exception e) {
                    // This catches the thrown HTTP status error as well as read and write errors,
                    // so each ends in onDownloadFailed.
                    listener.onDownloadFailed(e);
                } finally {
                    // Close errors are swallowed so they cannot replace the outcome already
                    // reported to the listener.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }


            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
