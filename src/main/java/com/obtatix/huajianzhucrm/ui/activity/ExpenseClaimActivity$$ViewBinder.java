/*
 * Fills the view fields of ExpenseClaimActivity from its inflated layout and clears them again.
 * bind runs the base binder first, then looks up each of seventeen views by resource id and casts
 * it to the field's declared type. unbind calls the base unbind and then sets the same seventeen
 * fields to null. The two methods must stay in step: a field added to one needs its lookup in bind
 * and its reset in unbind.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound T lets this binder assign the activity's fields directly, which works only
 * because those fields are not private and this class sits in the same package.
 */
public class ExpenseClaimActivity$$ViewBinder<T extends ExpenseClaimActivity>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Base-class views are bound first, so fields declared in SwipeRefreshBaseActivity are set
        // before this subclass's own fields.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the layout, so a view removed from the layout breaks binding at once rather than leaving
        // a null field.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
        target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
        view = finder.findRequiredView(source, R.id.department_tv, "field 'departmentTv'");
        target.departmentTv = finder.castView(view, R.id.department_tv, "field 'departmentTv'");
        view = finder.findRequiredView(source, R.id.username_tv, "field 'usernameTv'");
        target.usernameTv = finder.castView(view, R.id.username_tv, "field 'usernameTv'");
        view = finder.findRequiredView(source, R.id.payee_et, "field 'payeeEt'");
        target.payeeEt = finder.castView(view, R.id.payee_et, "field 'payeeEt'");
        view = finder.findRequiredView(source, R.id.bankAccount_et, "field 'bankAccountEt'");
        target.bankAccountEt = finder.castView(view, R.id.bankAccount_et, "field 'bankAccountEt'");
        view = finder.findRequiredView(source, R.id.bankname_et, "field 'banknameEt'");
        target.banknameEt = finder.castView(view, R.id.bankname_et, "field 'banknameEt'");
        // The field name and the id differ here: remarksEt comes from the generic et_input view,
        // and the description string names the field, not the id.
        view = finder.findRequiredView(source, R.id.et_input, "field 'remarksEt'");
        target.remarksEt = finder.castView(view, R.id.et_input, "field 'remarksEt'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.add_details_tv, "field 'addDetailsTv'");
        target.addDetailsTv = finder.castView(view, R.id.add_details_tv, "field 'addDetailsTv'");
        view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
        target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
        view = finder.findRequiredView(source, R.id.add_img1, "field 'addImg1'");
        target.addImg1 = finder.castView(view, R.id.add_img1, "field 'addImg1'");
        view = finder.findRequiredView(source, R.id.add_img2, "field 'addImg2'");
        target.addImg2 = finder.castView(view, R.id.add_img2, "field 'addImg2'");
        view = finder.findRequiredView(source, R.id.linkman_lv1, "field 'linkmnalv1'");
        target.linkmnalv1 = finder.castView(view, R.id.linkman_lv1, "field 'linkmnalv1'");
        view = finder.findRequiredView(source, R.id.linkman_lv2, "field 'linkmanlv2'");
        target.linkmanlv2 = finder.castView(view, R.id.linkman_lv2, "field 'linkmanlv2'");
        view = finder.findRequiredView(source, R.id.submit_ly, "field 'submitLy'");
        target.submitLy = finder.castView(view, R.id.submit_ly, "field 'submitLy'");
    }

    @Override
    public void unbind(T target) {
        // The fields are nulled after the base unbind, so the activity no longer holds the
        // destroyed views and any later use of them sees null.
        super.unbind(target);
        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.departmentTv = null;
        target.usernameTv = null;
        target.payeeEt = null;
        target.bankAccountEt = null;
        target.banknameEt = null;
        target.remarksEt = null;
        target.recyclerView = null;
        target.addDetailsTv = null;
        target.picLv = null;
        target.addImg1 = null;
        target.addImg2 = null;
        target.linkmnalv1 = null;
        target.linkmanlv2 = null;
        target.submitLy = null;
    }
}
