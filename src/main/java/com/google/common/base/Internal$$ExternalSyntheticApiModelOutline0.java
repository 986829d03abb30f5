/*
 * Static one-line helpers, sharing no state, each forward to one Android or Material call:
 * building an ExifInterface, reading a view's insets or autofill id, writing a
 * BitmapFactory.Options field, or passing autofill structure requests to a TextInputLayout.
 */
package com.google.common.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.textfield.TextInputLayout;

import java.io.FileDescriptor;
import java.io.IOException;

public final class Internal$$ExternalSyntheticApiModelOutline0 {
    /**
     * Any IOException from reading the descriptor passes straight to the caller.
     */
    public static ExifInterface m(FileDescriptor fd) throws IOException {
        return new ExifInterface(fd);
    }

    public static WindowInsets m(BaseTransientBottomBar.SnackbarBaseLayout view) {
        return view.getRootWindowInsets();
    }

    public static AutofillId m(TextInputLayout view) {
        return view.getAutofillId();
    }

    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m(AppBarLayout view, boolean isCluster) {
        view.setKeyboardNavigationCluster(isCluster);
    }

    public static void m(TextInputLayout textInputLayout, ViewStructure structure, int flags) {
        textInputLayout.onProvideAutofillStructure(structure, flags);
    }

    /**
     * Its parameters match the m overload that sets inPreferredColorSpace, so only the $1 suffix
     * separates this method, which writes outColorSpace.
     */
    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    /**
     * Fills the virtual autofill structure, while the m overload with identical parameters fills
     * the regular one.
     */
    public static void m$1(TextInputLayout textInputLayout, ViewStructure structure, int flags) {
        textInputLayout.onProvideAutofillVirtualStructure(structure, flags);
    }
}
