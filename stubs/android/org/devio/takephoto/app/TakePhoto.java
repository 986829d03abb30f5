// Stand-in for TakePhoto's TakePhoto: picks pictures through the system gallery or camera (see TakePhotoImpl).
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

public interface TakePhoto {

    /** Opens the gallery; at most {@code limit} pictures are handed back. */
    void onPickMultiple(int limit);

    /** Opens the camera, which writes the picture to {@code outPutUri} (a file: Uri). */
    void onPickFromCapture(Uri outPutUri);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
