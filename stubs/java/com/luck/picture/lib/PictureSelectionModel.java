// Stand-in for com.luck.picture.lib.PictureSelectionModel (PictureSelector 2.x): only the members the app
// calls. forResult opens the system's content picker (ACTION_GET_CONTENT) and hands back the chosen image
// as a LocalMedia whose path and cut path are the image's file (content:// images are copied into the
// app's files folder first). Mode, crop, camera, preview and engine options are accepted and not acted on.
package com.luck.picture.lib;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

public final class PictureSelectionModel {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    /**
     * Cropping is ignored in this stub, so the cut path is simply the picked file; the library
     * crops the image and gives the cut path as a separate cropped file.
     */
    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel setCircleStrokeWidth(int width) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        return this;
    }

    /**
     * The system content picker opens here instead of the library's own gallery screen, and the
     * host must be a ComponentActivity or the cast throws, whereas the library accepts any
     * Activity.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ComponentActivity host = (ComponentActivity) activity;
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register("PictureSelector#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.GetContent(), uri -> {
                    launcher[0].unregister();
                    if (uri == null) {
                        return;
                    }
                    String path = toFile(uri);
                    if (path == null) {
                        return;
                    }
                    LocalMedia media = new LocalMedia();
                    media.setPath(path);
                    media.setCutPath(path);
                    listener.onResult(Collections.singletonList(media));
                });
        launcher[0].launch("image/*");
    }

    private String toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(activity.getFilesDir(), "PictureSelector");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
        } catch (IOException | NullPointerException e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}
