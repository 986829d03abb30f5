// Stand-in for Baidu OCR's AccessToken: never issued, since OCR is not available here.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
