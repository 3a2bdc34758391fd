/*
 * Connects the confirmation screen's layout views to the activity's fields and clears them again.
 * bind looks up each id in the source through the ButterKnife finder, casts the view to the
 * field's declared type and stores it on the target. unbind sets the same fifteen fields back to
 * null. The two methods have to list the same fields: a field left out of bind stays null, and one
 * left out of unbind keeps its view after release.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class ExaminationConfirmationMessageActivity$$ViewBinder<T extends ExaminationConfirmationMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // One local is reused for every lookup, because each view only has to be held until it is
        // cast into its field.
        View view;
        // A required lookup fails if the id is not in the source, and the description string names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
        // castView converts the found view to the field's type, so an id that points to a
        // different kind of widget fails here rather than later in the activity.
        target.leftbackTitleBtn = finder.castView(view,R.id.leftback_title_btn,"field 'leftbackTitleBtn'");

        view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
        target.leftbackRightbtnTv = finder.castView(view,R.id.leftback_rightbtn_tv,"field 'leftbackRightbtnTv'");
        view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
        target.leftbackRightbtnIv = finder.castView(view,R.id.leftback_rightbtn_iv,"field 'leftbackRightbtnIv'");
        view= finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
        target.leftbackTitleTv  = finder.castView(view,R.id.leftback_title_tv,"field 'leftbackTitleTv'");

        // These rows are filled in by the activity's initView, and the buttons below are matched
        // by id in its onClick. Each lookup stands alone, so their order does not matter.
        view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
        target.tvSubject  = finder.castView(view,R.id.tv_subject,"field 'tvSubject'");
        view = finder.findRequiredView(source, R.id.tv_levele, "field 'tvLevele'");
        target.tvLevele  = finder.castView(view,R.id.tv_levele,"field 'tvLevele'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName  = finder.castView(view,R.id.tv_name,"field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
        target.tvSex  = finder.castView(view,R.id.tv_sex,"field 'tvSex'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone  = finder.castView(view,R.id.tv_phone,"field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_idNumber, "field 'tvIdNumber'");
        target.tvIdNumber  = finder.castView(view,R.id.tv_idNumber,"field 'tvIdNumber'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime  = finder.castView(view,R.id.tv_time,"field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_favorable, "field 'tvFavorable'");
        target.tvFavorable  = finder.castView(view,R.id.tv_favorable,"field 'tvFavorable'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney  = finder.castView(view,R.id.tv_money,"field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.btn_addOrder, "field 'btnAddOrder'");
        target.btnAddOrder  = finder.castView(view,R.id.btn_addOrder,"field 'btnAddOrder'");
        view = finder.findRequiredView(source, R.id.btn_payNow, "field 'btnPayNow'");
        target.btnPayNow  = finder.castView(view,R.id.btn_payNow,"field 'btnPayNow'");

    }

    /**
     * Nulling the fields lets the activity drop its references to the views once they are
     * released.
     */
    @Override
    public void unbind(T target) {

        target.leftbackTitleBtn  = null;
        target.leftbackRightbtnTv  = null;
        target.leftbackRightbtnIv  = null;
        target.leftbackTitleTv  = null;
        target.tvSubject  = null;
        target.tvLevele  = null;
        target.tvName  = null;
        target.tvSex  = null;
        target.tvPhone  = null;
        target.tvIdNumber  = null;
        target.tvTime = null;
        target.tvFavorable = null;
        target.tvMoney  = null;
        target.btnAddOrder  = null;
        target.btnPayNow  = null;

    }
}
