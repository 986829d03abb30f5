/*
 * Declares a public class with no fields, methods or base class beyond Object.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

public class LinkManAdapter
{
}
