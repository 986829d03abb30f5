// Stand-in for android-pdfview's PDFView (a renderer): fetches the PDF, counts its pages and reports load complete; it draws no pages.
package com.lidong.pdf;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads fileUrl: an http(s) address is first downloaded into the cache folder as fileName, any
     * other value is read as a local path. The page count then goes to loadComplete on the main
     * thread; a file that cannot be had, or is no PDF, is only logged.
     */
    public void fileFromLocalStorage(final OnPageChangeListener onPageChangeListener,
                                     final OnLoadCompleteListener onLoadCompleteListener,
                                     OnDrawListener onDrawListener, final String fileUrl, final String fileName) {
        final Handler main = new Handler(Looper.getMainLooper());
        final File cacheDir = new File(getContext().getCacheDir(), "pdf");
        new Thread(() -> {
            try {
                File file = fetch(fileUrl, fileName, cacheDir);
                final int pages = countPages(file);
                if (onLoadCompleteListener != null) {
                    main.post(() -> onLoadCompleteListener.loadComplete(pages));
                }
            } catch (IOException | RuntimeException e) {
                Log.w("PDFView", "cannot load " + fileUrl, e);
            }
        }, "PDFView-load").start();
    }

    private static File fetch(String fileUrl, String fileName, File cacheDir) throws IOException {
        if (fileUrl == null) {
            throw new IOException("no file");
        }
        if (!fileUrl.startsWith("http://") && !fileUrl.startsWith("https://")) {
            return new File(fileUrl);
        }
        String name = (fileName == null || fileName.isEmpty() ? "file" : fileName).replace('/', '_');
        cacheDir.mkdirs();
        File out = new File(cacheDir, name.endsWith(".pdf") ? name : name + ".pdf");
        try (InputStream in = new URL(fileUrl).openStream(); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
        return out;
    }

    /** Counts the page objects in the file; when none is visible (compressed object streams), asks PdfRenderer. */
    private static int countPages(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        if (!text.contains("%PDF-")) {
            throw new IOException("not a PDF: " + file);
        }
        int pages = 0;
        Matcher m = PAGE.matcher(text);
        while (m.find()) {
            pages++;
        }
        if (pages > 0) {
            return pages;
        }
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            return renderer.getPageCount();
        } catch (Throwable t) {
            return 0;
        }
    }
}
