package com.talvavan.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;
import com.talvavan.utils.StackManager;
import com.talvavan.views.LoadingDialog;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Base of every screen: registers in StackManager, sets getLayoutId() and binds the views,
 * wires the header back button, and holds the shared loading dialog.
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {

    /** Shared loading dialog; onCreateDialog rebuilds it for the current screen. */
    public static Dialog lodingDialog;

    protected SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StackManager.getStackManager().pushActivity(this);
        mSwipeBackLayout = new SwipeBackLayout(this);
        onBeforeSetContentLayout();
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        ButterKnife.bind(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mSwipeBackLayout.attachToActivity(this);
    }

    /** Layout set by onCreate; 0 means the subclass calls setContentView itself. */
    protected int getLayoutId() {
        return 0;
    }

    protected void onBeforeSetContentLayout() {
    }

    /** Every content view gets the header back button wired to finish(), whatever onClick does. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View back = findViewById(R.id.leftback_title_btn);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected void setHeaderTitle(String title) {
        ((TextView) findViewById(R.id.leftback_title_tv)).setText(title);
    }

    /** Subclasses call super; the back button has its own listener (onContentChanged). */
    @Override
    public void onClick(View v) {
    }

    /** Shows the loading dialog, built with this screen (the one from the Application can't show). */
    protected void onCreateDialog() {
        lodingDialog = LoadingDialog.showLoadingMessage(this, null, true, 1);
        lodingDialog.show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, new Bundle());
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, requestCode, new Bundle());
    }

    public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /** Returns the Bundle to the caller and closes this screen. */
    public void setResult(int resultCode, Bundle bundle) {
        setResult(resultCode, new Intent().putExtras(bundle));
        finish();
    }

    @Override
    protected void onDestroy() {
        StackManager.getStackManager().popActivity(this);
        super.onDestroy();
    }
}
