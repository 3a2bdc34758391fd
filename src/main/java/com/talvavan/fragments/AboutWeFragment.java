/*
 * Shows a fixed About page by inflating fragment_about_we without attaching it to the container,
 * with no data loading or click handling. getFragmentName returns null.
 */
package com.talvavan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvavan.R;
import com.talvavan.base.BaseFragment;

/**
 * 关于我们
 */
public class AboutWeFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_about_we, container, false);
		return view;
	}

	@Override
	public String getFragmentName() {
		return null;
	}

}
