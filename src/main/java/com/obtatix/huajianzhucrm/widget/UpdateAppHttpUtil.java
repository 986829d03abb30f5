/*
 * asyncGet and asyncPost only build a request, a GET with the params in the query or a POST with
 * them form-encoded, and hand it to enqueueText, which reports the body text or an error. download
 * streams a response into a file with throttled progress. All calls share one lazily created
 * OkHttpClient, and failures of the call or the response reach the callback as a message string
 * rather than an exception.
 */
package com.obtatix.huajianzhucrm.widget;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update module's HTTP layer, on OkHttp. Callbacks arrive on OkHttp's worker thread.
 */
public class UpdateAppHttpUtil implements HttpManager {

    private static OkHttpClient sClient;

    /**
     * synchronized so two threads calling first at once still share one client and its connection
     * pool.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, on the caller's thread
        // before anything is queued.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        enqueueText(new Request.Builder().url(builder.build()).build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        enqueueText(new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    private void enqueueText(Request request, final Callback callBack) {
        client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null message into the text "null" instead of passing null
                // on.
                callBack.onError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body on every path; a non-2xx status such as 404
                // reports "HTTP 404" without reading the body.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        callBack.onResponse(body.string());
                    } else {
                        callBack.onError("HTTP " + response.code());
                    }
                } catch (IOException e) {
                    callBack.onError(String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /**
     * Saves url to path/fileName, reporting the share of bytes received (0..1; 0 while the size
     * is unknown).
     */
    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // onBefore runs on the calling thread before the request is queued; every later callback
        // arrives on OkHttp's thread.
        callback.onBefore();
        final File file = new File(path, fileName);
        client().newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        callback.onError("HTTP " + response.code());
                        return;
                    }
                    // contentLength is -1 when the server sends no length, which keeps progress at
                    // 0.
                    long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            // For 1,000,000 bytes, a first read of 8192 gives 0.008, percent 0,
                            // which differs from the starting -1 and is reported; the next report
                            // comes at 10,000 bytes, so there are at most 101 reports. With an
                            // unknown length only the first read reports.
                            float progress = total > 0 ? done / (float) total : 0f;
                            // One report per whole percent.
                            if ((int) (progress * 100) != lastPercent) {
                                lastPercent = (int) (progress * 100);
                                callback.onProgress(progress, total);
                            }
                        }
                    }
                    // Called after the inner try has closed both streams, so the file is fully
                    // written when the callback sees it.
                    callback.onResponse(file);
                } catch (IOException e) {
                    callback.onError(String.valueOf(e.getMessage()));
                }
            }
        });
    }
}
