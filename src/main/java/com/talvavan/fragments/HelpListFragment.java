/*
 * Shows a list of five help entries, and clicking one opens WebViewActivity on a server image
 * chosen by the clicked view's id. onCreateView inflates the layout and binds the views and the
 * OnClick handler, so clicks reach OnClick only after that binding.
 */
package com.talvavan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvavan.R;
import com.talvavan.activitys.WebViewActivity;
import com.talvavan.base.BaseFragment;

/**
 * 帮助查看Fragment
 */

public class HelpListFragment extends BaseFragment {


    @Bind(R.id.tv_apply)
    TextView tvApply;
    @Bind(R.id.tv_condition)
    TextView tvCondition;
    @Bind(R.id.tv_exam)
    TextView tvExam;
    @Bind(R.id.tv_train)
    TextView tvTrain;
    @Bind(R.id.tv_study)
    TextView tvStudy;

    @OnClick({R.id.tv_apply, R.id.tv_condition, R.id.tv_exam, R.id.tv_train, R.id.tv_study})
    public void OnClick(View view) {
        Bundle bundle = new Bundle();
        String name = null;
        // Each bound id selects one image file name. The binder routes only these five ids here,
        // so name is set for every click it delivers.
        switch (view.getId()) {
            case R.id.tv_apply:
                name = "bm.png";
                break;
            case R.id.tv_condition:
                name = "action.png";
                break;
            case R.id.tv_exam:
                name = "ks.png";
                break;
            case R.id.tv_train:
                name = "lc.png";
                break;
            case R.id.tv_study:
                name = "xc.png";
                break;
        }
        bundle.putString("url", "http://" + System.getProperty("talvavan.server", "203.0.113.10:8081") + "/sktPicture/sysPicture/" + name);
        bundle.putBoolean("needTitle",false);
        startActivity(WebViewActivity.class, bundle);
    }

    @Override
    public String getFragmentName() {
        return null;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_list, container, false);

        // Binding has to follow inflation, because it looks the views up inside the inflated view.
        ButterKnife.bind(this, view);
        return view;

    }

}
