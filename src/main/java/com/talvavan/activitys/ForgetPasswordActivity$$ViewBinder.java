/*
 * Connects the forgot-password screen's layout views to the activity's fields and clears them
 * again. bind finds each id in the source through the ButterKnife finder, casts the view to the
 * field's type and assigns it. unbind nulls the same nine fields. Both methods must name the same
 * fields, or one stays unset or outlives the view it points to.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // The local is reused for every lookup and only holds each view until the cast.
        View view;
        // A missing id fails this required lookup, and the string names the field in the error.
        view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
        target.leftbackTitleBtn = finder.castView(view,R.id.leftback_title_btn,"field 'leftbackTitleBtn'");

        view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
        target.leftbackRightbtnTv = finder.castView(view,R.id.leftback_rightbtn_tv,"field 'leftbackRightbtnTv'");
        view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
        target.leftbackRightbtnIv = finder.castView(view,R.id.leftback_rightbtn_iv,"field 'leftbackRightbtnIv'");
        view= finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
        target.leftbackTitleTv  = finder.castView(view,R.id.leftback_title_tv,"field 'leftbackTitleTv'");

        // The three inputs and the code button are read by the activity's getSmsCode and
        // getChangePwdData.
        view = finder.findRequiredView(source, R.id.forget_et_phone, "field 'forgetEtPhone'");
        target.forgetEtPhone  = finder.castView(view,R.id.forget_et_phone,"field 'forgetEtPhone'");
        view = finder.findRequiredView(source, R.id.forget_btn_auth_code, "field 'forgetBtnAuthCode'");
        target.forgetBtnAuthCode = finder.castView(view,R.id.forget_btn_auth_code,"field 'forgetBtnAuthCode'");
        view = finder.findRequiredView(source, R.id.forget_et_auth_code, "field 'forgetEtAuthCode'");
        target.forgetEtAuthCode = finder.castView(view,R.id.forget_et_auth_code,"field 'forgetEtAuthCode'");
        view = finder.findRequiredView(source, R.id.forget_et_pwd, "field 'forgetEtPwd'");
        target.forgetEtPwd = finder.castView(view,R.id.forget_et_pwd,"field 'forgetEtPwd'");
        // The submit button keeps a register_ id, and the activity's onClick matches that same id
        // to run the reset.
        view = finder.findRequiredView(source, R.id.register_btn_commit, "field 'registerBtnCommit'");
        target.registerBtnCommit = finder.castView(view,R.id.register_btn_commit,"field 'registerBtnCommit'");
    }

    /**
     * After unbind the activity holds no view references.
     */
    @Override
    public void unbind(T target) {

        target.leftbackTitleBtn  = null;
        target.leftbackRightbtnTv = null;
        target.leftbackRightbtnIv  = null;
        target.leftbackTitleTv  = null;
        target.forgetEtPhone  = null;
        target.forgetBtnAuthCode = null;
        target.forgetEtAuthCode  = null;
        target.forgetEtPwd  = null;
        target.registerBtnCommit = null;
    }
}
