// Stand-in for android-pdfview's OnDrawListener: lets the caller draw over a page (the stand-in draws no pages).
package com.lidong.pdf.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
