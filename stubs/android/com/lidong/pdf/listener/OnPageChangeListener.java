// Stand-in for android-pdfview's OnPageChangeListener: told the page shown and the page count (the stand-in shows no pages).
package com.lidong.pdf.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
