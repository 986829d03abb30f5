// Stand-in for TakePhoto's implementation: system gallery/camera intents, results copied to and compressed in the cache folder.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

class TakePhotoImpl implements TakePhoto {

    static final int REQUEST_PICK = 0x7A01;
    static final int REQUEST_CAPTURE = 0x7A02;
    private static final String KEY_CAPTURE = "takephoto_capture_path";
    private static final String KEY_LIMIT = "takephoto_limit";

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private int limit = 1;
    private String capturePath;

    TakePhotoImpl(Activity activity, Fragment fragment, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
    }

    private Context context() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    private void start(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onPickMultiple(int limit) {
        // The system picker cannot cap the count, so extra pictures are dropped when the results
        // arrive, whereas the library's own album stops selection at the limit.
        this.limit = Math.max(1, limit);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, this.limit > 1);
        start(intent, REQUEST_PICK);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capturePath = outPutUri.getPath();
        Uri target = outPutUri;
        try {
            // A file: Uri may not leave the app on API 24+; a FileProvider (declared by the app) lends a content: Uri.
            target = FileProvider.getUriForFile(context(), context().getPackageName() + ".fileprovider", new File(capturePath));
        } catch (RuntimeException noProvider) {
            // no provider declared: hand the camera the file: Uri itself
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CAPTURE);
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        // the system picker is always used
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored, and compression later runs on the thread that calls
        // onActivityResult, whereas the library compresses in the background and can show a
        // progress dialog.
        this.compressConfig = config;
    }

    void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString(KEY_CAPTURE);
            limit = savedInstanceState.getInt(KEY_LIMIT, 1);
        }
    }

    void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_CAPTURE, capturePath);
        outState.putInt(KEY_LIMIT, limit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK && requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            if (requestCode == REQUEST_CAPTURE) {
                File file = new File(capturePath);
                if (!file.exists() || file.length() == 0) {
                    // some cameras only return a thumbnail in the "data" extra
                    Bitmap thumb = data == null ? null : (Bitmap) data.getParcelableExtra("data");
                    if (thumb == null) {
                        throw new IOException("拍照未返回图片");
                    }
                    try (OutputStream out = new FileOutputStream(file)) {
                        thumb.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                }
                images.add(TImage.of(file.getAbsolutePath(), TImage.FromType.CAMERA));
            } else {
                for (Uri uri : pickedUris(data)) {
                    if (images.size() >= limit) {
                        break;
                    }
                    images.add(TImage.of(toFile(uri).getAbsolutePath(), TImage.FromType.OTHER));
                }
                if (images.isEmpty()) {
                    throw new IOException("未选择图片");
                }
            }
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(images), e.getMessage());
            return;
        }
        for (TImage image : images) {
            image.setCompressPath(compressConfig == null ? image.getOriginalPath() : compress(image.getOriginalPath()));
        }
        listener.takeSuccess(TResult.of(images));
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private File cacheDir() {
        File dir = new File(context().getCacheDir(), "takephoto");
        dir.mkdirs();
        return dir;
    }

    /** A file: Uri is used in place; any other is copied into the cache folder. */
    private File toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = uri.getLastPathSegment();
        if (name == null || name.contains("/")) {
            name = "pick";
        }
        File out = new File(cacheDir(), System.currentTimeMillis() + "_" + name + (name.contains(".") ? "" : ".jpg"));
        try (InputStream in = context().getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("无法读取图片: " + uri);
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
        return out;
    }

    /**
     * Scales the picture so its longer side is at most maxPixel and lowers the JPEG quality until it
     * fits maxSize. A picture already within both limits, or one that cannot be decoded, keeps its own path.
     */
    private String compress(String path) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int longest = Math.max(bounds.outWidth, bounds.outHeight);
            int maxPixel = compressConfig.getMaxPixel();
            int maxSize = compressConfig.getMaxSize();
            if (longest <= 0 || (new File(path).length() <= maxSize && longest <= maxPixel)) {
                return path;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            while (longest / (opts.inSampleSize * 2) >= maxPixel) {
                opts.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                return path;
            }
            float scale = (float) maxPixel / Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int quality = 90;
            do {
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                quality -= 10;
            } while (bytes.size() > maxSize && quality > 10);
            File out = new File(cacheDir(), "compress_" + System.currentTimeMillis() + "_" + new File(path).getName());
            try (OutputStream os = new FileOutputStream(out)) {
                bytes.writeTo(os);
            }
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return path;
        }
    }
}
