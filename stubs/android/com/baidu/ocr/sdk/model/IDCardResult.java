// Stand-in for Baidu OCR's IDCardResult: the recognised ID card fields (never produced, since OCR is not available here).
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private String jsonRes;
    private Word name;
    private Word idNumber;

    public String getJsonRes() {
        return jsonRes;
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}
