/*
 * Clips this layout and its children to a rounded rectangle by supplying an outline and turning on
 * outline clipping. The provider reads mRadius each time the outline is rebuilt. setCornerRadius
 * therefore only stores the pixel value and asks for a new outline.
 */
package com.obtatix.huajianzhucrm.widget.wheeldate;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background and children are clipped to rounded corners.
 */
public class RadiusRelativeLayout extends RelativeLayout {

    /**
     * In pixels; stays 0 (square corners) until setCornerRadius is called.
     */
    private float mRadius;

    public RadiusRelativeLayout(Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
        setClipToOutline(true);
    }

    /**
     * @param radius corner radius in dp
     */
    public void setCornerRadius(int radius) {
        // Converts dp to px: 8 on a density-2 screen gives 16.
        mRadius = radius * getResources().getDisplayMetrics().density;
        invalidateOutline();
    }
}
