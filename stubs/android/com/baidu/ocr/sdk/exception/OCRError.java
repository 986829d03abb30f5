// Stand-in for Baidu OCR's OCRError: why an OCR call failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {

    public OCRError(String message) {
        super(message);
    }
}
