/*
 * Collects a feedback message made of name, phone and text through views bound by ButterKnife, and
 * submits it on a tap of the commit button. The fields are checked in order, a loading dialog
 * covers the post, and both outcomes dismiss it. Success shows a tip and finishes the host
 * activity; failure shows the server's error text.
 */
package com.talvavan.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseFragment;
import com.talvavan.constant.UrlConstants;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.TipsUtil;

/**
 * 意见反馈
 */
public class FeedbackFragment extends BaseFragment {

	@Bind(R.id.feedback_et_name)
	EditText feedbackEtName;
	@Bind(R.id.feedback_et_phone)
	EditText feedbackEtPhone;
	@Bind(R.id.feedback_et_info)
	EditText feedbackEtInfo;
	@Bind(R.id.feedback_btn_commit)
	Button feedbackBtnCommit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_feedback, container, false);
		// Binding has to come before the next line, because feedbackBtnCommit is null until bind
		// fills it.
		ButterKnife.bind(this, view);
		feedbackBtnCommit.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.feedback_btn_commit:
			setFeedbackData();
			break;
		default:
			break;
		}
	}

	/**
	 * Checks stop at the first empty field, in the order name, phone, info, so only one tip shows.
	 * Trimming makes a value of spaces alone count as empty; the phone is only checked for being
	 * non-empty.
	 */
	private void setFeedbackData() {
		String name = feedbackEtName.getText().toString().trim();
		String phone = feedbackEtPhone.getText().toString().trim();
		String info = feedbackEtInfo.getText().toString().trim();
		if (TextUtils.isEmpty(name)) {
			TipsUtil.show(getActivity(), "请输入姓名");
		} else if (TextUtils.isEmpty(phone)) {
			TipsUtil.show(getActivity(), "请输入手机号");
		} else if (TextUtils.isEmpty(info)) {
			TipsUtil.show(getActivity(), "请输入反馈内容");
		} else {
			onCreateDialog();
			RequestParams params = new RequestParams();
			// The current user's id comes from App's stored user info, next to the typed name,
			// phone and comment.
			params.put("student", App.getmUserInfo().getId());
			params.put("sender", name);
			params.put("phone", phone);
			params.put("comment", info);
			// type is always sent as the fixed value 1 from this screen.
			params.put("type", 1);
			CommonClient.post(getActivity(), UrlConstants.getAskCompUrl(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {

				@Override
				public void onSuccess(Object responseObj) {
					lodingDialog.dismiss();
					TipsUtil.show(getActivity(), "提交成功");
					// Finishing closes the activity that hosts this fragment once the tip has been
					// shown.
					getActivity().finish();

				}

				@Override
				public void onFailure(Object reasonObj) {
					lodingDialog.dismiss();
					// The failure object is cast to LogicException, and its getEmsg text is shown.
					TipsUtil.show(getActivity(), ((LogicException) reasonObj).getEmsg());

				}

				@Override
				public void onProgress(long bytesWritten, long totalSize) {

				}
			}));
		}
	}

	@Override
	public String getFragmentName() {
		return null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bound views along with the destroyed layout.
		ButterKnife.unbind(this);
	}
}
