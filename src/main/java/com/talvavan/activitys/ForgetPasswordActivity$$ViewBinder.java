package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

/**
 * Same ButterKnife pattern: findRequiredView and castView throw, naming the quoted field, when an
 * id is missing or the view has the wrong type.
 */
public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
        target.leftbackTitleBtn = (ImageView)finder.castView(view,R.id.leftback_title_btn,"field 'leftbackTitleBtn'");

        view = (View) finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
        target.leftbackRightbtnTv = (TextView)finder.castView(view,R.id.leftback_rightbtn_tv,"field 'leftbackRightbtnTv'");
        view = (View) finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
        target.leftbackRightbtnIv = (ImageView) finder.castView(view,R.id.leftback_rightbtn_iv,"field 'leftbackRightbtnIv'");
        view= (View) finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
        target.leftbackTitleTv  = (TextView)finder.castView(view,R.id.leftback_title_tv,"field 'leftbackTitleTv'");

        view = (View) finder.findRequiredView(source, R.id.forget_et_phone, "field 'forgetEtPhone'");
        target.forgetEtPhone  = (EditText)finder.castView(view,R.id.forget_et_phone,"field 'forgetEtPhone'");
        view = (View) finder.findRequiredView(source, R.id.forget_btn_auth_code, "field 'forgetBtnAuthCode'");
        target.forgetBtnAuthCode = (Button)finder.castView(view,R.id.forget_btn_auth_code,"field 'forgetBtnAuthCode'");
        view = (View) finder.findRequiredView(source, R.id.forget_et_auth_code, "field 'forgetEtAuthCode'");
        target.forgetEtAuthCode = (EditText)finder.castView(view,R.id.forget_et_auth_code,"field 'forgetEtAuthCode'");
        view = (View) finder.findRequiredView(source, R.id.forget_et_pwd, "field 'forgetEtPwd'");
        target.forgetEtPwd = (EditText)finder.castView(view,R.id.forget_et_pwd,"field 'forgetEtPwd'");
        // The commit button uses the register_btn_commit id, which onClick also matches.
        view = (View) finder.findRequiredView(source, R.id.register_btn_commit, "field 'registerBtnCommit'");
        target.registerBtnCommit = (Button)finder.castView(view,R.id.register_btn_commit,"field 'registerBtnCommit'");
    }

    /**
     * Nulls each bound field so no views are held after unbinding. Keep this list in step with
     * bind.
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
