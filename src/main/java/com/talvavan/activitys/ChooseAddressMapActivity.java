/*
 * Picks the device's current position as an address. onCreate installs a location callback and
 * only then starts locating. The callback keeps the latest fix in locationData and shows its
 * address text, and the confirm button hands that object back to the caller. A result can only be
 * returned after the callback has delivered a fix.
 */
package com.talvavan.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.entitys.LocationData;
import com.talvavan.utils.BaiduLocalUtil;
import com.talvavan.utils.GetLocationCallBack;
import com.talvavan.utils.TipsUtil;

/**
 * 地图选址：定位当前位置，确定后以 RESULT_OK、"address"（LocationData）返回
 */
public class ChooseAddressMapActivity extends BaseActivity {

    private TextView tvAddress;
    private LocationData locationData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_address_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle("选择地址");
        tvAddress = (TextView) findViewById(R.id.tv_address);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        // Replaces the input screen's callback, so a late fix there cannot overwrite this choice.
        BaiduLocalUtil.setResultCallBack(new GetLocationCallBack() {
            @Override
            public void getLocationInfo(LocationData info) {
                // A null info also clears any earlier fix, so after a failed attempt confirm is
                // refused again.
                locationData = info;
                tvAddress.setText(info == null ? "定位失败" : info.getAddress());
            }
        });
        BaiduLocalUtil.getInstance().startLocal();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm) {
            if (locationData == null) {
                TipsUtil.show(this, "正在定位，请稍候");
                return;
            }
            Intent intent = new Intent();
            // LocationData is Serializable, so it travels as a Serializable extra.
            intent.putExtra("address", locationData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
