/*
 * Binds the views of PersonalCenterActivity for ButterKnife. bind looks up each view by its id in
 * source, casts it to the type of the target field and stores it in the matching field of the
 * activity. unbind sets those same 17 fields back to null. Both methods must list the same fields
 * as the @Bind annotations in PersonalCenterActivity, because a field added there but not here
 * stays null.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by PersonalCenterActivity so the binder can write its fields directly, and it sits
 * in the same package because those fields have default access.
 */
public class PersonalCenterActivity$$ViewBinder<T extends PersonalCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how source is searched, so the same code can bind from an activity, a dialog or
   * a view. The string passed with each id names the field and appears in the error ButterKnife
   * raises when the view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and holds only the latest view until it is cast and
    // stored.
    View view;
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.person_tv_name, "field 'personTvName'");
    target.personTvName = finder.castView(view, R.id.person_tv_name, "field 'personTvName'");
    view = finder.findRequiredView(source, R.id.person_tv_grade, "field 'personTvGrade'");
    target.personTvGrade = finder.castView(view, R.id.person_tv_grade, "field 'personTvGrade'");
    view = finder.findRequiredView(source, R.id.person_view_line, "field 'personViewLine'");
    // No cast is needed here because personViewLine is declared as a plain View.
    target.personViewLine = view;
    view = finder.findRequiredView(source, R.id.person_tv_study_status, "field 'personTvStudyStatus'");
    target.personTvStudyStatus = finder.castView(view, R.id.person_tv_study_status, "field 'personTvStudyStatus'");
    view = finder.findRequiredView(source, R.id.person_tv_study_time, "field 'personTvStudyTime'");
    target.personTvStudyTime = finder.castView(view, R.id.person_tv_study_time, "field 'personTvStudyTime'");
    view = finder.findRequiredView(source, R.id.person_iv_avatar, "field 'personIvAvatar'");
    // The avatar is cast to CircleImageView, so the layout must use that view class for this id or
    // castView fails.
    target.personIvAvatar = finder.castView(view, R.id.person_iv_avatar, "field 'personIvAvatar'");
    view = finder.findRequiredView(source, R.id.person_tv_yijingyueyue, "field 'personTvYijingyueyue'");
    target.personTvYijingyueyue = finder.castView(view, R.id.person_tv_yijingyueyue, "field 'personTvYijingyueyue'");
    view = finder.findRequiredView(source, R.id.person_tv_my_order, "field 'personTvMyOrder'");
    target.personTvMyOrder = finder.castView(view, R.id.person_tv_my_order, "field 'personTvMyOrder'");
    view = finder.findRequiredView(source, R.id.person_tv_study_record, "field 'personTvStudyRecord'");
    target.personTvStudyRecord = finder.castView(view, R.id.person_tv_study_record, "field 'personTvStudyRecord'");
    view = finder.findRequiredView(source, R.id.person_tv_change_pwd, "field 'personTvChangePwd'");
    target.personTvChangePwd = finder.castView(view, R.id.person_tv_change_pwd, "field 'personTvChangePwd'");
    view = finder.findRequiredView(source, R.id.person_tv_help, "field 'personTvHelp'");
    target.personTvHelp = finder.castView(view, R.id.person_tv_help, "field 'personTvHelp'");
    view = finder.findRequiredView(source, R.id.person_tv_problem, "field 'personTvProblem'");
    target.personTvProblem = finder.castView(view, R.id.person_tv_problem, "field 'personTvProblem'");
    view = finder.findRequiredView(source, R.id.person_tv_about_us, "field 'personTvAboutUs'");
    target.personTvAboutUs = finder.castView(view, R.id.person_tv_about_us, "field 'personTvAboutUs'");
    view = finder.findRequiredView(source, R.id.person_btn_login_out, "field 'personBtnLoginOut'");
    target.personBtnLoginOut = finder.castView(view, R.id.person_btn_login_out, "field 'personBtnLoginOut'");
  }

  /**
   * Drops every reference that bind set, so the activity no longer holds its views, and any of
   * these fields read afterwards is null.
   */
  @Override public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.personTvName = null;
    target.personTvGrade = null;
    target.personViewLine = null;
    target.personTvStudyStatus = null;
    target.personTvStudyTime = null;
    target.personIvAvatar = null;
    target.personTvYijingyueyue = null;
    target.personTvMyOrder = null;
    target.personTvStudyRecord = null;
    target.personTvChangePwd = null;
    target.personTvHelp = null;
    target.personTvProblem = null;
    target.personTvAboutUs = null;
    target.personBtnLoginOut = null;
  }
}
