/*
 * Draws a credit-score gauge: a grey 270° track opening at the bottom, eleven labels spaced around
 * it, the score and level text in the middle, and a gradient progress arc over the track.
 * onSizeChanged builds the rectangles and the progress shader from the view size, and onDraw needs
 * them. setSesameValues maps a score to a target sweep angle and a level string, then startAnim
 * animates mCurrentAngle toward that angle. Each animation frame stores the new angle and calls
 * postInvalidate, so onDraw repaints the progress arc with the latest sweep.
 */
package com.obtatix.huajianzhucrm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 自定义一个芝麻分的View 
 */  
public class NewCreditSesameView extends View{  
	
    private RectF mMiddleRect; //中间圆弧的矩形大小
	
	private int defaultSize ;// 默认的大小
	/**
	 * Half the width, used as both the x and the y of the centre, so the drawing is centred only
	 * when the view is square.
	 */
	private int radius;
	
    private final Resources resources;
    
    private static final float mStartAngle = 135;  // 起始角度  
    /**
     * Used as the sweep length in drawArc, not as an end angle: from 135° a 270° sweep ends at
     * 405° (45°), leaving a 90° gap at the bottom.
     */
    private static final float mEndAngle = 270; // 结束角度  
    
    private int arcDistance ; // 中间圆环与内圆环的间距
	
    private RectF mInnerRect; // 内部圆弧的矩形大小
    
    private Paint mTextPaint; // 中间文字的画笔
    private Paint mArcProgressPaint; // 外环画笔
    private Paint mSmallCalibrationPaint; // 小型矩形刻度的画笔
    
    private Paint mCalibrationTextPaint;// 大刻度字体画笔
    private Paint mCalibrationPaint; // 绘制直线刻型画笔
    private Paint mMiddleArcPaint; // 中部圆弧的画笔
    private Paint mInnerArcPaint; // 内部圆弧的画笔
    
    private RectF mMiddleProgressRect; // 中间圆弧（外环）的矩形大小
    
    private Matrix matrix;
    private float[] pos;
    private float[] tan;
    private Bitmap bitmap; 
    
	/**
	 * Static, so every instance shares it, and each init call overwrites it.
	 */
	private static int defaultPadding;  

    private int width;  
    private int height;  

   /**
    * Eleven labels drawn 27° apart: 10 gaps × 27° = 270°, so the first label sits at the start of
    * the track and the last at its end.
    */
   String[] sesameStr=new String[]{"350","一般","550","中等","600","良好","650","优秀","700","极好","950"};  // 刻度上的文字

   private Paint mBitmapPaint; // 小型刻度帽子的画笔
   private int mMinNum=350; // 最小值 
   private int mMaxNum=0; // 当前显示的分值
   /**
    * Each animation starts from this value, so a new score animates from wherever the arc
    * currently is.
    */
   private float mCurrentAngle = 0;  // 当前绘制的角度
   private float mTotalAngle = 270;  // 动画的目标角度
   
   private String sesameLevel="信用良好"; // 信用等级
   private String evaluationTime ="继续加油哦!"; // 提示语

	/**
	 * Gradient colours for the progress arc, placed at 10% and 80% of the sweep.
	 */
	private final int mColors[] = {0xFFD8DD86, 0xFF409403 };  
	
	public NewCreditSesameView(Context context) {  
        this(context,null);  
    }  
  
    public NewCreditSesameView(Context context, AttributeSet attrs) {  
        this(context, attrs, 0);  
    }  
    
    
    public NewCreditSesameView(Context context, AttributeSet attrs,int defStyleAttr) {  
        super(context, attrs, defStyleAttr);
        resources = context.getResources();
        init(); 
    }  
    
    private void init() {  
    	defaultPadding = resources.getDimensionPixelSize(R.dimen.textSiz_10sp);

    	// 屏幕 的Manager
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // 默认的大小 
        defaultSize=resources.getDimensionPixelSize(R.dimen.base250dp); // 默认 大小 

        arcDistance = resources.getDimensionPixelSize(R.dimen.base14dp);

        mMiddleArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  
        mMiddleArcPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.base10dp));  
        mMiddleArcPaint.setStrokeCap(Paint.Cap.ROUND); // 画笔的路径转角 设置为 圆角
        mMiddleArcPaint.setColor(getResources().getColor(R.color.color_828282));  
        mMiddleArcPaint.setStyle(Paint.Style.STROKE);  
        // Must come after setColor, because setColor also replaces the alpha.
        mMiddleArcPaint.setAlpha(80);
        
        mInnerArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG); 
        mInnerArcPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.base10dp));  
        mInnerArcPaint.setColor(getResources().getColor(R.color.color_f5f5f5)); 
        // drawCalibrationAndText reads this paint's stroke width to place the labels.
        mInnerArcPaint.setAlpha(80);
        mInnerArcPaint.setStyle(Paint.Style.STROKE);  

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  
        mTextPaint.setColor(Color.WHITE);  
        mTextPaint.setTextAlign(Paint.Align.CENTER);  
       
        LogUtils.i("resources.getDimensionPixelSize(R.dimen.base10dp)=="+ resources.getDimensionPixelSize(R.dimen.base10dp));
        
        // 绘制 刻度字体
        mCalibrationTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  
        mCalibrationTextPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.base10dp));  
        mCalibrationTextPaint.setColor(getResources().getColor(R.color.color_d2d2d2));  
        
        mArcProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  
        mArcProgressPaint.setStrokeCap(Paint.Cap.ROUND); // 画笔的路径转角 设置为 圆角
        mArcProgressPaint.setStyle(Paint.Style.STROKE);
        mArcProgressPaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.base10dp));  // 设置外环的宽度
    }  
    
    /** 
     * 测量所占的大小 
     */  
    @Override  
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
        // Each dimension is resolved on its own, so a wrap_content view falls back to the 250dp
        // default on both axes.
        int width = resolveMeasure(widthMeasureSpec,defaultSize);  
        int height = resolveMeasure(heightMeasureSpec, defaultSize);  
        setMeasuredDimension(width, height);  
    }  
    
    @Override  
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {  
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        LogUtils.i("width== "+ width);
        LogUtils.i("height== "+ height);
        
        radius = width/2;
        LogUtils.i("radius== "+ radius);
       
        // 绘制中间圆环
        mMiddleRect = new RectF(defaultPadding,defaultPadding, width - defaultPadding, height - defaultPadding);
        // Inset by arcDistance more than the track on every side.
        mInnerRect = new RectF(defaultPadding +arcDistance,defaultPadding + arcDistance, width - arcDistance-defaultPadding, height - arcDistance-defaultPadding); 
        // Same bounds as mMiddleRect, so the progress arc lies exactly on the grey track.
        mMiddleProgressRect = new RectF(
        		defaultPadding, defaultPadding, width - defaultPadding, height -defaultPadding);
       
        // Called after width and height are stored, because the shader centre is computed from
        // them.
        initShader(); 
    } 
    
    private void initShader() {
    	LogUtils.i("radius== "+ radius);
    	
    	// With SRC_ATOP the source keeps only the parts that fall over pixels already drawn, so
    	// the progress shows over what onDraw painted earlier.
    	mArcProgressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    	
        // The sweep gradient is centred at the bottom middle of the view, not at the gauge centre,
        // and its angles start at 3 o'clock and run clockwise.
        Shader mShader = new SweepGradient(width / 2, height,
                mColors,new float[]{0.1f,0.8f}); // 后面的数组为每个颜色的相对位置
        mArcProgressPaint.setShader(mShader);
        
    }
	
    
    
    
    @Override  
    protected void onDraw(Canvas canvas) {  
    	super.onDraw(canvas);  
    
    	// The track is drawn first and the progress last, so the SRC_ATOP progress paint has the
    	// track beneath it.
    	drawMiddleArc(canvas);
    	
    	drawCalibrationAndText(canvas); // 画刻度上的文字

    	drawCenterText(canvas); // 画 中心得文字
    	
    	drawRingProgress(canvas);
    }
    
    /**
     * 画小型刻度（目前未用）
     *
     */
    private void drawSmallCalibration(Canvas  canvas) {
    	
	    canvas.save();
	    
	    canvas.rotate(-105, radius, radius);
	    
        int startDst = (int) (defaultPadding+arcDistance - mInnerArcPaint.getStrokeWidth() / 2 - 1);  
        int endDst = (int) (startDst + mInnerArcPaint.getStrokeWidth());  
        
        for (int i = 0; i <= 35; i++) {  
            canvas.drawLine(radius, startDst,  radius, endDst, mSmallCalibrationPaint);  
            canvas.rotate(6, radius, radius);  
        }  
        
        canvas.restore(); 
	}

    // 画圆环的方法
	private void drawRingProgress(Canvas canvas) {
         // Sweeps mCurrentAngle clockwise from 135°; at 0 nothing is visible, and at 270 it covers
         // the whole track.
         canvas.drawArc(mMiddleProgressRect, mStartAngle, mCurrentAngle, false, mArcProgressPaint);
	}
	
	
	
	/** 
     *  画中间的文字
     */  
    private void drawCenterText(Canvas canvas) {  
    	// mTextPaint is shared by all four lines, so each block sets its own size and colour
    	// before it draws.
    	mTextPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.base60dp));
    	 mTextPaint.setColor(getResources().getColor(R.color.color_409403));  
        mTextPaint.setStyle(Paint.Style.STROKE);
        // Drawn on a baseline 10dp above the centre; the other three lines are placed 20dp, 40dp
        // and 120dp below it.
        canvas.drawText(String.valueOf(mMaxNum), radius, radius - resources.getDimensionPixelSize(R.dimen.base10dp), mTextPaint);
        
        mTextPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.base15dp));
        mTextPaint.setColor(getResources().getColor(R.color.text_green1));  
        canvas.drawText(sesameLevel, radius, radius + resources.getDimensionPixelSize(R.dimen.base20dp), mTextPaint);

        mTextPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.base12dp));
        mTextPaint.setColor(getResources().getColor(R.color.cloor_b1afaf));  
        canvas.drawText(evaluationTime, radius, radius + resources.getDimensionPixelSize(R.dimen.base40dp), mTextPaint);
      
        mTextPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.base17dp));
        mTextPaint.setColor(getResources().getColor(R.color.cloor_707070));  
        canvas.drawText("- 信用值 -", radius, radius + resources.getDimensionPixelSize(R.dimen.base120dp), mTextPaint);
        
    }  
    
    
    
	private void drawCalibrationAndText(Canvas canvas) {  
    	
		canvas.save();
		
        // Rotating by -135° moves the top-centre drawing spot to 135° (bottom left), where the
        // track starts; each later +27° step moves it clockwise.
        canvas.rotate(-135, radius, radius);
       
        int startDst = (int) (defaultPadding + arcDistance - mInnerArcPaint.getStrokeWidth()/2 - 1);  
        // Used as the text baseline, so labels sit about one stroke width inside the track's
        // inset.
        int endDst = (int) (startDst + mInnerArcPaint.getStrokeWidth());  
        int m =27;
        // i runs from 1 to 11, so sesameStr[i-1] covers indexes 0..10, one per label.
        for (int i = 1; i < 12; i++) {
        	
        	float allLen = mCalibrationTextPaint.measureText(sesameStr[i-1]); // 得到文字的长度
        	// Shifted left by half the measured width, so each label is centred on the radial
        	// line.
        	canvas.drawText(sesameStr[i-1], radius  - allLen/2, endDst, mCalibrationTextPaint);
          canvas.rotate(m, radius, radius);
          
        }
   	 	// Undoes all eleven rotations, so later drawing uses the unrotated canvas.
   	 	canvas.restore();
        
    }  
	
	
	
	 private void drawMiddleArc(Canvas canvas) {  		
	        canvas.drawArc(mMiddleRect, mStartAngle, mEndAngle, false, mMiddleArcPaint);  
	 } 	
    
	
    /**
     * UNSPECIFIED uses the default, AT_MOST takes the smaller of the limit and the default, and
     * EXACTLY takes the given size; e.g. AT_MOST 1080 with a 700px default gives 700.
     */
    public int resolveMeasure(int measureSpec, int defaultSize) {  
        int result = 0;  
        int mode = MeasureSpec.getMode(measureSpec);  
        int size = MeasureSpec.getSize(measureSpec);  
        switch (mode) {  
        case MeasureSpec.UNSPECIFIED:  
            result = defaultSize;  
            break;  
        case MeasureSpec.AT_MOST:  
            result = Math.min(size, defaultSize);  
            break;  
        case MeasureSpec.EXACTLY:  
            result = size;  
            break;  
        default:  
            result = defaultSize;  
            break;  
        }  
        return result;  
    }  
    /**
     * Only scores below 550 change the state, setting the target to 0 so the arc animates back to
     * empty; for other scores the animation runs toward the previous target.
     */
    public void setSocre(int values) {
    	if(values<550){
    		mMaxNum = values;
    		mTotalAngle = 0;
    		 sesameLevel="信用一般";
    	}
    	startAnim();
    }
    public void setSesameValues(int values) {
    	if(values<550){
    		mMaxNum = values;
    		// 0.27° per point from 350: 450 → 100 × 270 / 1000 = 27°. A score below 350 gives a
    		// negative target.
    		mTotalAngle = (values-350)*(float)270/1000;
    		 sesameLevel="信用一般";
    	} else if(values >= 550 && values < 600){
    		mMaxNum = values;
    		mTotalAngle = 54+(values-550)*54/50.0f;
    		sesameLevel="信用中等";
    	} else if(values >= 600 && values < 650){
    		mMaxNum = values;
    		mTotalAngle = 108+(values-600)*54/50.0f;
    		sesameLevel="信用良好";
    	} else if(values >= 650 && values < 700){
    		mMaxNum = values;
    		mTotalAngle = 162+(values-650)*54/50.0f;
    		sesameLevel="信用优秀";
    	} else if(values >= 700 && values < 950){
    		mMaxNum = values;
    		// This band covers 250 points in 54°: 800 → 216 + 100 × 54 / 250 = 237.6°.
    		mTotalAngle = 216+(values-700)*54/250.0f;
    		sesameLevel="信用很好";
    	} else {
    		// 950 and above fill the whole 270° track.
    		mMaxNum = values;
    		// Any score of 950 or more is capped at the full 270° sweep.
    		mTotalAngle = 270;
    		sesameLevel="信用暂无";
    	}
    	startAnim();
    }
	 

    /** 
     * 启动动画 
     *  
     */  
    public void startAnim() {  
        final ValueAnimator mAngleAnim = ValueAnimator.ofFloat(mCurrentAngle, mTotalAngle);  
        mAngleAnim.setInterpolator(new AccelerateDecelerateInterpolator());  
        // Every call runs the full 3 seconds, whatever the distance to the target.
        mAngleAnim.setDuration(3000);  
        mAngleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {  
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {  
                mCurrentAngle = (float) valueAnimator.getAnimatedValue();  
                // postInvalidate schedules a redraw, so onDraw picks up the new mCurrentAngle.
                postInvalidate(); 
            }  
        });  
        mAngleAnim.start();  
    }  
    
    /** 
     * dp转像素的方法 
     *  
     * @param dp 
     * @return 像素值
     */  
    public int dp2px(int dp) {  
        float density = getResources().getDisplayMetrics().density;  
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 → 27.5
        // + 0.5 → 28.
        return (int) (dp * density + 0.5f);
    }  
  
    public String getCurrentTime(){  
        // Puts colons between the year, month and day, using the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy:MM:dd");  
        Date curData = new Date();  
        String mCurrentTime = formatter.format(curData);  
        return mCurrentTime;  
    }  
}
