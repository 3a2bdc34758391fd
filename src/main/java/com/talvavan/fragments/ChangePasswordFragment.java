/*
 * Lets the user change their password through a form of three text fields and a commit button
 * bound by ButterKnife. A tap on commit validates the input in a fixed order, then posts the old
 * and new password with the current user's id. A loading dialog covers the request and is
 * dismissed on either outcome. Success shows a tip and finishes the host activity; failure shows
 * the server's error text.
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
 * 修改密码
 */
public class ChangePasswordFragment extends BaseFragment {

	@Bind(R.id.changepwd_et_pwd)
	EditText changepwdEtPwd;
	@Bind(R.id.changepwd_et_newpwd)
	EditText changepwdEtNewpwd;
	@Bind(R.id.changepwd_et_affirm_newpwd)
	EditText changepwdEtAffirmNewpwd;
	@Bind(R.id.changepwd_btn_commit)
	Button changepwdBtnCommit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_change_password, container, false);
		// Must run before the listener line, because changepwdBtnCommit is null until bind fills
		// it.
		ButterKnife.bind(this, view);
		changepwdBtnCommit.setOnClickListener(this);
		return view;
	}

	@Override
	public String getFragmentName() {
		return null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bound views together with the destroyed layout.
		ButterKnife.unbind(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.changepwd_btn_commit:
			setChangePwdData();
			break;
		default:
			break;
		}
	}

	/**
	 * The checks run in order and stop at the first failure, so only one tip appears: empty old
	 * password, then empty new, then empty confirmation, then a mismatch. Inputs are trimmed, so a
	 * value of spaces alone counts as empty; new " abc" and confirmation "abc" match, and "abc" is
	 * what gets sent.
	 */
	private void setChangePwdData() {
		String pwdOld = changepwdEtPwd.getText().toString().trim();
		String pwd = changepwdEtNewpwd.getText().toString().trim();
		String pwdAgain = changepwdEtAffirmNewpwd.getText().toString().trim();
		if (TextUtils.isEmpty(pwdOld)) {
			TipsUtil.show(getActivity(), "请输入原密码");
		} else if (TextUtils.isEmpty(pwd)) {
			TipsUtil.show(getActivity(), "请输入新密码");
		} else if (TextUtils.isEmpty(pwdAgain)) {
			TipsUtil.show(getActivity(), "请再次输入新密码");
		} else if (!pwd.equals(pwdAgain)) {
			TipsUtil.show(getActivity(), "两次输入密码不一致，请检查后再次输入");
		} else {
			// Opens the loading dialog before posting; both callbacks below dismiss lodingDialog.
			onCreateDialog();
			RequestParams params = new RequestParams();
			// The confirmation value is not sent; it only guards the comparison above.
			params.put("id", App.getmUserInfo().getId());
			params.put("password", pwdOld);
			params.put("new_password", pwd);
			CommonClient.post(getActivity(), UrlConstants.getchangePwdUrl(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {

				@Override
				public void onSuccess(Object responseObj) {
					lodingDialog.dismiss();
					TipsUtil.show(getActivity(), "修改成功");
					// Closes the whole activity hosting this fragment after the success tip is
					// shown.
					getActivity().finish();

				}

				@Override
				public void onFailure(Object reasonObj) {
					lodingDialog.dismiss();
					// reasonObj is cast to LogicException, and its getEmsg text is what the user
					// sees.
					TipsUtil.show(getActivity(), ((LogicException) reasonObj).getEmsg());

				}

				@Override
				public void onProgress(long bytesWritten, long totalSize) {

				}
			}));
		}
	}
}
