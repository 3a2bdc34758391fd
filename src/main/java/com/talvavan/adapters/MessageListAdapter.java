/*
 * Builds message rows. Each call reuses or creates a holder, then renders the message content as
 * hyperlinked text with a link-aware movement method. It also formats the creation time and shows
 * or hides the unread marker based on the message state.
 */
package com.talvavan.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvavan.R;
import com.talvavan.base.BaseAdapters;
import com.talvavan.entitys.MessageListEntity;
import com.talvavan.utils.AppUtils;
import com.talvavan.utils.DateUtil;
import com.talvavan.views.TextViewFixTouchConsume;

public class MessageListAdapter extends BaseAdapters<MessageListEntity.DataEntity> {

    public MessageListAdapter(Context context) {
        super(context);
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getExView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_message, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        MessageListEntity.DataEntity info = getItem(position);
        // 设置成我们自定义的LinkMovementMethod
        SpannableStringBuilder str = AppUtils.hyperlink(context, info.getContent());
        holder.tvInfo.setText(str);
        // Without a movement method, the link spans in the text would not react to taps.
        holder.tvInfo.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());
        // Appending an empty string turns the creation time into the String that MS2strData takes,
        // whatever its numeric type.
        holder.tvTime.setText(DateUtil.MS2strData(info.getCreate_time() + ""));

        // State 0 shows the unread marker and 1 hides it; any other value sets nothing, so a
        // recycled row keeps its previous marker visibility.
        switch (info.getState()) {
            case 0:
                holder.ivUnread.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.ivUnread.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind (R.id.iv_unread)
        ImageView ivUnread;
        @Bind (R.id.tv_info)
        TextViewFixTouchConsume tvInfo;
        @Bind (R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
