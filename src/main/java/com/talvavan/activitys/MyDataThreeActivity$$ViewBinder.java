/*
 * Copies the four title-bar views, the avatar image and the commit button from the inflated layout
 * into the fields of MyDataThreeActivity, and sets those six fields to null on unbind. Every
 * lookup is required, so a missing id or a view of the wrong type ends binding with an error that
 * names the field in quotes.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class MyDataThreeActivity$$ViewBinder<T extends MyDataThreeActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    // mydataAvatar must be an ImageView in the layout; the activity makes it a click target and
    // shows the cropped bitmap in it.
    view = finder.findRequiredView(source, R.id.mydata_avatar, "field 'mydataAvatar'");
    target.mydataAvatar = finder.castView(view, R.id.mydata_avatar, "field 'mydataAvatar'");
    view = finder.findRequiredView(source, R.id.mydata_btn_commit, "field 'mydataBtnCommit'");
    target.mydataBtnCommit = finder.castView(view, R.id.mydata_btn_commit, "field 'mydataBtnCommit'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind; a field added there needs its null here.
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.mydataAvatar = null;
    target.mydataBtnCommit = null;
  }
}
