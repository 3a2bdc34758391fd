/*
 * Gives fragments the same helpers as BaseActivity, built on the host activity: a loading dialog
 * and screen starts that wrap a Bundle into an Intent. Subclasses supply getFragmentName.
 */
package com.talvavan.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.talvavan.views.LoadingDialog;

/**
 * Base of the app's fragments: loading dialog and screen starts with a Bundle.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Unlike BaseActivity's static dialog, each fragment keeps its own, set only by
     * onCreateDialog.
     */
    protected Dialog lodingDialog;

    public abstract String getFragmentName();

    @Override
    public void onClick(View v) {
    }

    protected void onCreateDialog() {
        // getActivity() is null while the fragment is detached, so this only works between attach
        // and detach.
        lodingDialog = LoadingDialog.showLoadingMessage(getActivity(), null, true, 1);
        lodingDialog.show();
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** The result comes back to this fragment's onActivityResult. */
    public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
