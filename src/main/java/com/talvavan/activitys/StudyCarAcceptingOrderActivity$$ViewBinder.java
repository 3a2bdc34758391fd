/*
 * Connects the accepting-order screen's layout to the fields of StudyCarAcceptingOrderActivity.
 * bind looks up each view by its resource id in the given source, checks its type and stores it in
 * the matching target field. unbind later clears those same fields. bind must run before the
 * activity touches any of these fields, and after unbind they are all null again, so no view
 * reference outlives the binding.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

/**
 * The type bound T lets this binder serve the activity or any subclass of it, since it only writes
 * fields those types inherit.
 */
public class StudyCarAcceptingOrderActivity$$ViewBinder<T extends StudyCarAcceptingOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up and then cast in two steps. The field name is passed as text so that
     * ButterKnife's error for a missing view or a wrong type names the field involved. All
     * fourteen lookups are required, so a layout lacking any of these ids fails here rather than
     * later with a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
        target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
        view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
        target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
        view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
        target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
        view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
        target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
        view = finder.findRequiredView(source, R.id.itemCoach_iv_avater, "field 'itemCoachIvAvater'");
        target.itemCoachIvAvater = finder.castView(view, R.id.itemCoach_iv_avater, "field 'itemCoachIvAvater'");
        view = finder.findRequiredView(source, R.id.itemCoach_iv_phone, "field 'itemCoachIvPhone'");
        target.itemCoachIvPhone = finder.castView(view, R.id.itemCoach_iv_phone, "field 'itemCoachIvPhone'");
        view = finder.findRequiredView(source, R.id.itemCoach_tv_name, "field 'itemCoachTvName'");
        target.itemCoachTvName = finder.castView(view, R.id.itemCoach_tv_name, "field 'itemCoachTvName'");
        view = finder.findRequiredView(source, R.id.itemCoach_tv_JLnumber, "field 'itemCoachTvJLnumber'");
        target.itemCoachTvJLnumber = finder.castView(view, R.id.itemCoach_tv_JLnumber, "field 'itemCoachTvJLnumber'");
        view = finder.findRequiredView(source, R.id.itemCoach_tv_number, "field 'itemCoachTvNumber'");
        target.itemCoachTvNumber = finder.castView(view, R.id.itemCoach_tv_number, "field 'itemCoachTvNumber'");
        view = finder.findRequiredView(source, R.id.itemCoach_rate_bumber, "field 'itemCoachRateBumber'");
        target.itemCoachRateBumber = finder.castView(view, R.id.itemCoach_rate_bumber, "field 'itemCoachRateBumber'");
        view = finder.findRequiredView(source, R.id.itemCoach_iv_level, "field 'itemCoachIvLevel'");
        target.itemCoachIvLevel = finder.castView(view, R.id.itemCoach_iv_level, "field 'itemCoachIvLevel'");
        // viewBottom is declared as a plain View, so the found view is stored as is, with no cast.
        view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        target.viewBottom = view;
        view = finder.findRequiredView(source, R.id.paySucess_go_home, "field 'paySucessGoHome'");
        target.paySucessGoHome = finder.castView(view, R.id.paySucess_go_home, "field 'paySucessGoHome'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    /**
     * Clears exactly the fourteen fields that bind sets, so the activity no longer holds its
     * views. Any field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.leftbackTitleBtn = null;
        target.leftbackRightbtnTv = null;
        target.leftbackRightbtnIv = null;
        target.leftbackTitleTv = null;
        target.itemCoachIvAvater = null;
        target.itemCoachIvPhone = null;
        target.itemCoachTvName = null;
        target.itemCoachTvJLnumber = null;
        target.itemCoachTvNumber = null;
        target.itemCoachRateBumber = null;
        target.itemCoachIvLevel = null;
        target.viewBottom = null;
        target.paySucessGoHome = null;
        target.tvTime = null;
    }
}
