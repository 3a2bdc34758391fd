/*
 * Binds MessageListAdapter.ViewHolder through ButterKnife. bind finds the unread indicator, info
 * text and time views by id and casts each into its holder field, and unbind clears all three. The
 * info field is a TextViewFixTouchConsume, so the view at R.id.tv_info must be of that type for
 * the cast to succeed.
 */
package com.talvavan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;
import com.talvavan.views.TextViewFixTouchConsume;

public class MessageListAdapter$ViewHolder$$ViewBinder<T extends MessageListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_unread, "field 'ivUnread'");
    target.ivUnread = finder.castView(view, R.id.iv_unread, "field 'ivUnread'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.ivUnread = null;
    target.tvInfo = null;
    target.tvTime = null;
  }
}
