// Stand-in for android-pdfview's OnLoadCompleteListener: told the page count once a PDF is loaded.
package com.lidong.pdf.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
