package com.talvavan.views.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvavan.R;
import com.talvavan.adapters.ChooseCouponListAdapter;
import com.talvavan.entitys.ChooseCouponEntity;
import com.talvavan.utils.TipsUtil;

import java.util.List;

/**
 * Bottom sheet dialog listing coupons for the user to pick one. onCreate inflates the layout,
 * binds views, and fills the adapter with the given coupons, marking the preselected index. A tap
 * records the position both in the adapter's static field and in this dialog and redraws the list.
 * The commit button closes the dialog and passes the chosen position, coupon amount and id to
 * btnOnClickListener.
 */
public class ChooseCouponDialog extends AlertDialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.listview)
    ListView listview;
    private Context mContext;
    private List<ChooseCouponEntity.DataEntity.CouponsRecordListEntity> couponsRecordList;
    private ChooseCouponListAdapter chooseCouponListAdapter;
    /**
     * Index into couponsRecordList; the constructor's value is shown as selected until the user
     * taps another row.
     */
    private int choosePosition=-1;
    public interface BtnOnClickListener{
        void onClick(int position,float costMoney,String couponId);
    }
    /**
     * Must be assigned before commit is pressed with a non-empty list, since onClick calls it
     * directly.
     */
    public BtnOnClickListener btnOnClickListener;
    public ChooseCouponDialog(Context context, List<ChooseCouponEntity.DataEntity.CouponsRecordListEntity> couponsRecordList,int choosePosition) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.couponsRecordList=couponsRecordList;
        this.choosePosition=choosePosition;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_coupon_view);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        // Binding must follow setContentView, since the views are looked up in that content.
        ButterKnife.bind(this);
        btnCommit.setOnClickListener(this);
        chooseCouponListAdapter=new ChooseCouponListAdapter(mContext,choosePosition);
        listview.setAdapter(chooseCouponListAdapter);
        chooseCouponListAdapter.appendToList(couponsRecordList);
        listview.setOnItemClickListener(this);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter reads this static field to highlight a row, so it is set before
        // notifyDataSetChanged redraws the list.
        ChooseCouponListAdapter.choosePosition=position;
        choosePosition=position;
        chooseCouponListAdapter.notifyDataSetChanged();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_commit:
                // The dialog is dismissed first. Then either a tip for an empty list is shown, or
                // the callback receives the selected coupon's money and id.
                dismiss();
                if(chooseCouponListAdapter.getList().isEmpty()){
                    TipsUtil.show(mContext,"没有优惠券可供选择");
                }else {
                    btnOnClickListener.onClick(choosePosition, chooseCouponListAdapter.getItem(choosePosition).getCoupons_money(), chooseCouponListAdapter.getItem(choosePosition).getId());
                }
                break;
        }
    }
}
