/*
 * Finds every view the material-detail form uses by its resource id, casts it to the widget type
 * of the matching activity field and stores it there; unbind later sets the same fields back to
 * null. Both methods call the parent binder first, so the views the base screen declares are
 * handled before these. The quoted label passed with each lookup names the target field, and it
 * appears in the library's error if a required view is missing or has another type.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddMaterialsDetilsActivity$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.AddMaterialsDetilsActivity>
  extends SwipeRefreshBaseActivity$$ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    super.bind(finder, target, source);
    // Each pair below is one required lookup followed by a cast, so a layout that lacks any of
    // these ids makes bind fail instead of leaving the field null.
    View view = (View)finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    // img_back is a LinearLayout, not an image view; the cast follows the field's declared type.
    target.img_back = ((LinearLayout)finder.castView(view, R.id.img_back, "field 'img_back'"));
    View view1 = (View)finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = ((TextView)finder.castView(view1, R.id.title_name_tv, "field 'titleTv'"));
    View view2 = (View)finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = ((TextView)finder.castView(view2, R.id.compile_tv, "field 'compileTv'"));
    View view3 = (View)finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = ((TextView)finder.castView(view3, R.id.tv1, "field 'tv1'"));
    View view4 = (View)finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = ((TextView)finder.castView(view4, R.id.tv2, "field 'tv2'"));
    View view5 = (View)finder.findRequiredView(source, R.id.et1, "field 'et1'");
    target.et1 = ((EditText)finder.castView(view5, R.id.et1, "field 'et1'"));
    View view6 = (View)finder.findRequiredView(source, R.id.et2, "field 'et2'");
    target.et2 = ((EditText)finder.castView(view6, R.id.et2, "field 'et2'"));
    View view7 = (View)finder.findRequiredView(source, R.id.et3, "field 'et3'");
    target.et3 = ((EditText)finder.castView(view7, R.id.et3, "field 'et3'"));
    View view8 = (View)finder.findRequiredView(source, R.id.et4, "field 'et4'");
    target.et4 = ((EditText)finder.castView(view8, R.id.et4, "field 'et4'"));
    View view9 = (View)finder.findRequiredView(source, R.id.et5, "field 'et5'");
    target.et5 = ((EditText)finder.castView(view9, R.id.et5, "field 'et5'"));
    View view10 = (View)finder.findRequiredView(source, R.id.et6, "field 'et6'");
    target.et6 = ((EditText)finder.castView(view10, R.id.et6, "field 'et6'"));
    View view11 = (View)finder.findRequiredView(source, R.id.et7, "field 'et7'");
    target.et7 = ((EditText)finder.castView(view11, R.id.et7, "field 'et7'"));
    View view12 = (View)finder.findRequiredView(source, R.id.et8, "field 'et8'");
    target.et8 = ((EditText)finder.castView(view12, R.id.et8, "field 'et8'"));
    View view13 = (View)finder.findRequiredView(source, R.id.et9, "field 'et9'");
    target.et9 = ((EditText)finder.castView(view13, R.id.et9, "field 'et9'"));
    View view14 = (View)finder.findRequiredView(source, R.id.et10, "field 'et10'");
    target.et10 = ((EditText)finder.castView(view14, R.id.et10, "field 'et10'"));
    // The field name and the id differ here: the id et_input fills remark, so a rename on either
    // side has to be matched in this line, in unbind and in the activity's annotation.
    View view15 = (View)finder.findRequiredView(source, R.id.et_input, "field 'remark'");
    target.remark = ((EditText)finder.castView(view15, R.id.et_input, "field 'remark'"));
    View view16 = (View)finder.findRequiredView(source, R.id.submit_ly, "field 'submit_ly'");
    target.submit_ly = ((LinearLayout)finder.castView(view16, R.id.submit_ly, "field 'submit_ly'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Every field set in bind is cleared below, so the activity no longer holds the views after
    // unbinding; a field added to bind needs a matching line here.
    super.unbind(target);
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.et6 = null;
    target.et7 = null;
    target.et8 = null;
    target.et9 = null;
    target.et10 = null;
    target.remark = null;
    target.submit_ly = null;
  }
}
