/*
 * Shows an order's price, lets the user pick one of three payment channels, asks the server for
 * channel-specific payment data, and hands that data to the matching SDK. Intent extras set
 * fromWhich, the order id and number, money and time, and optionally coach_id and isAppointCoach.
 * These choose both the order_type sent to the server and the screen opened after a successful
 * payment. Results return three ways: the Alipay worker thread reads a status string, UnionPay
 * answers through onActivityResult, and a WeChat code is read from App.WeChatType in onResume.
 * Every click and every onResume check reset that code to 99999999, so an old code is not acted on
 * twice.
 */
package com.talvavan.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.PayOrderEntity;
import com.talvavan.entitys.PayResult;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.LogUtil;
import com.talvavan.utils.NetWorkUtils;
import com.talvavan.utils.TipsUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 订单支付确认页面
 */
public class ConfirmOrdersActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 支付 分支
     */
    public static final int TYPE_ALIPAY = 1;
    /**
     * These three codes are sent unchanged as the server's "type" field, and the same value picks
     * the SDK branch in the response handler.
     */
    public static final int TYPE_WEIXINPAY = 2;
    public static final int TYPE_BANKPAY = 3;
    private ImageView leftback_title_btn;

    private TextView mPriceTv;
    private String mOrderId;
    private float mPrice;
    private String mOrderNumber;
    private ImageView mAlipayBtn, mWeixinpayBtn, mBankpayBtn;
    private View mConfirmBtn;
    /**
     * Changed only by the three row clicks in onClick, which also swap the check icons; it stays
     * Alipay until the user taps another row.
     */
    private int mPayType = TYPE_ALIPAY;
    /**
     * Built again for each WeChat response; its fields are filled one by one from the parsed JSON
     * before sendReq.
     */
    private PayReq req;

    /**
     * Created at field initialisation with the activity as context; registerApp is called with the
     * appId from each server response just before sendReq.
     */
    final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
    /**
     * 订单来源：3=学车抢单，4=训练抢单
     **/
    private int fromWhich = 1;
    /**
     * When true, a successful payment for order sources 3 or 4 opens
     * StudyCarAcceptingOrderActivity with the coach id, instead of the grab-order screen.
     */
    private boolean isAppointCoach = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swipe-back is turned off, so leaving by hand goes through the back key or the title
        // button, and both ask for confirmation first.
        mSwipeBackLayout.setEnableGesture(false);
        setContentView(R.layout.activity_confirm_order);
        setHeaderTitle("订单支付");

        // Absent int, float and long extras read as 0 and absent strings as null, so a caller that
        // omits fromWhich sends order_type 0, and that value matches none of the routes after
        // payment.
        Bundle mBundle = getIntent().getExtras();
        fromWhich = mBundle.getInt("fromWhich");
        mOrderId = mBundle.getString("orderId");
        mOrderNumber = mBundle.getString("orderNumber");
        mPrice = mBundle.getFloat("money");
        // Passed on unchanged to the grab-order screens after a successful payment.
        time = mBundle.getLong("time");
        // coach_id is read only when the key is present; otherwise it stays null and is put into
        // the bundle as null on the appointed-coach route.
        if (mBundle.containsKey("coach_id")) {
            coach_id = mBundle.getString("coach_id");
            LogUtil.printLog("教练id----------------------" + coach_id);
        }
        if (mBundle.containsKey("isAppointCoach")) {
            isAppointCoach = mBundle.getBoolean("isAppointCoach");
            LogUtil.printLog("指定教练----------------------" + coach_id);
        }
        initView();
    }

    private long time;
    private String coach_id;

    private void initView() {
        mPriceTv = (TextView) findViewById(R.id.total_price);
        mConfirmBtn = findViewById(R.id.confirm_order_btn);
        mConfirmBtn.setOnClickListener(this);

        findViewById(R.id.alipay_layout).setOnClickListener(this);
        mAlipayBtn = (ImageView) findViewById(R.id.alipay_select_btn);

        findViewById(R.id.weixinpay_layout).setOnClickListener(this);
        mWeixinpayBtn = (ImageView) findViewById(R.id.weixinpay_select_btn);

        findViewById(R.id.bankpay_layout).setOnClickListener(this);
        mBankpayBtn = (ImageView) findViewById(R.id.bankpay_select_btn);

        // The float is concatenated directly, so a money extra of 25.5 shows "￥25.5" and 30 shows
        // "￥30.0".
        mPriceTv.setText("￥" + mPrice);

        leftback_title_btn = (ImageView) findViewById(R.id.leftback_title_btn);
        leftback_title_btn.setOnClickListener(this);
    }

    /**
     * payType,1=支付宝 2=微信 3=银联
     * fromWhich 为 4 时订单类型按 3 提交
     */
    private void sumitOrderData(final int mPayType) {
        // Shows the loading dialog that the callbacks, onActivityResult and onResume later
        // dismiss.
        onCreateDialog();
        RequestParams datas = new RequestParams();
        datas.put("id", mOrderId); // 订单ID
        // Training grab orders share the server's order type with learning grab orders: fromWhich
        // 4 sends order_type 3, while fromWhich 2 sends 2 unchanged.
        if (fromWhich == 4) {
            datas.put("order_type", 3);
        } else {
            datas.put("order_type", fromWhich);
        }
        datas.put("type", mPayType);
        // The device's local IP is sent along with the order id, order type and pay type.
        datas.put("ip", NetWorkUtils.getLocalHostIp());
        CommonClient.post(this, UrlConstants.gePayReturnUrl(), datas, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            // Handles the server reply for the chosen channel; the mPayType parameter captured
            // here decides the branch, not the field's later value.
            @Override
            public void onSuccess(Object responseObj) {
                // For WeChat, the response's "data" field is itself a JSON string and is parsed a
                // second time to read the seven PayReq fields. Any parse error closes the dialog
                // and shows an error toast without contacting WeChat.
                if (mPayType == TYPE_WEIXINPAY) {
                    req = new PayReq();
                    try {
                        String str = new JSONObject(responseObj.toString()).getString("data");
                        JSONObject listjson = new JSONObject(str);
                        req.appId = listjson.getString("appid");
                        req.partnerId = listjson.getString("partnerid");
                        req.prepayId = listjson.getString("prepayid");//微信返回的支付交易会话ID
                        req.packageValue = listjson.getString("package");
                        req.nonceStr = listjson.getString("noncestr");
                        req.timeStamp = listjson.getString("timestamp");
                        req.sign = listjson.getString("sign");
                    } catch (Exception e) {
                        lodingDialog.dismiss();
                        TipsUtil.show(ConfirmOrdersActivity.this, "付款出现错误");
                        return;
                    }
                    // The app id comes from the server response, so it is registered immediately
                    // before the request is sent.
                    msgApi.registerApp(req.appId);
                    msgApi.sendReq(req);
                } else {
                    // Alipay and UnionPay both get their payment string from data.orderInfo in the
                    // whole response, which Gson maps to PayOrderEntity.
                    PayOrderEntity mPayOrderInfo = new Gson().fromJson(responseObj.toString(), PayOrderEntity.class);
                    final String payInfo = mPayOrderInfo.getData().getOrderInfo();
                    // A null or empty orderInfo stops here with an error toast, and no SDK is
                    // started.
                    if (TextUtils.isEmpty(payInfo)) {
                        TipsUtil.show(ConfirmOrdersActivity.this, "付款出现错误");
                        lodingDialog.dismiss();
                    } else {
                        switch (mPayType) {
                            case TYPE_ALIPAY:
                                // PayTask.pay blocks until the user finishes in the Alipay flow,
                                // so it runs on a new thread; the navigation after success is
                                // posted back with runOnUiThread.
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        // 构造PayTask 对象
                                        PayTask alipay = new PayTask(ConfirmOrdersActivity.this);
                                        // 调用支付接口，获取支付结果
                                        String result = alipay.pay(payInfo);
                                        PayResult payResult = new PayResult(result);
                                        payResult.getResult();
                                        String resultStatus = payResult.getResultStatus();
                                        // 判断resultStatus 为“9000”则代表支付成功
                                        if (TextUtils.equals(resultStatus, "9000")) {
                                            ConfirmOrdersActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The "pay_sucess" event is posted with the tag
                                                    // "pay_sucess" before the screen changes, so
                                                    // subscribers registered for that tag learn of the
                                                    // payment.
                                                    EventBus.getDefault().post("pay_sucess", "pay_sucess");
                                                    // Routing table, repeated in onActivityResult and
                                                    // onResume: 1 and 2 open PaySucessActivity; 3 opens
                                                    // the learning grab-order screen, or the accepting
                                                    // screen with coach_type 1; 4 opens the training
                                                    // grab-order screen, or the accepting screen with
                                                    // coach_type 2. Any other value matches no case and
                                                    // the activity stays open.
                                                    switch (fromWhich) {
                                                        case 1:
                                                            lodingDialog.dismiss();
                                                            finish();
                                                            startActivity(PaySucessActivity.class);
                                                            break;
                                                        case 2:
                                                            lodingDialog.dismiss();
                                                            finish();
                                                            startActivity(PaySucessActivity.class);
                                                            break;
                                                        case 3://学车抢单
                                                            lodingDialog.dismiss();
                                                            // Without an appointed coach, the grab-order screen
                                                            // receives the order number and the time taken from
                                                            // the intent.
                                                            if (!isAppointCoach) {
                                                                Bundle mBundle = new Bundle();
                                                                mBundle.putString("orderNumber", mOrderNumber);
                                                                mBundle.putLong("time", time);
                                                                startActivity(StudyCarRobOrderActivity.class, mBundle);
                                                            } else {
                                                                // With an appointed coach, the accepting screen gets
                                                                // the order id rather than the order number, plus
                                                                // the coach id and the flag.
                                                                Bundle mBundle = new Bundle();
                                                                mBundle.putString("id", mOrderId); // 订单ID
                                                                mBundle.putString("coach_id", coach_id); //教练ID
                                                                mBundle.putBoolean("isAppointCoach", true); //指定教练
                                                                mBundle.putInt("coach_type", 1);
                                                                startActivity(StudyCarAcceptingOrderActivity.class, mBundle);
                                                            }
                                                            finish();
                                                            break;
                                                        case 4:
                                                            lodingDialog.dismiss();
                                                            if (!isAppointCoach) {
                                                                Bundle mBundle = new Bundle();
                                                                mBundle.putString("orderNumber", mOrderNumber);
                                                                mBundle.putLong("time", time);
                                                                startActivity(TrainCarRobOrderActivity.class, mBundle);
                                                            } else {
                                                                Bundle mBundle = new Bundle();
                                                                mBundle.putString("id", mOrderId); // 订单ID
                                                                mBundle.putString("coach_id", coach_id); //教练ID
                                                                mBundle.putBoolean("isAppointCoach", true); //指定教练
                                                                mBundle.putInt("coach_type", 2);
                                                                startActivity(StudyCarAcceptingOrderActivity.class, mBundle);
                                                            }
                                                            finish();
                                                            break;
                                                    }
                                                }
                                            });

                                        } else {
                                            // 判断resultStatus 为非“9000”则代表可能支付失败
                                            lodingDialog.dismiss();
                                            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待
                                            if (TextUtils.equals(resultStatus, "8000")) {
                                            }
                                        }
                                    }
                                };
                                // The thread is started and the switch returns at once; the
                                // loading dialog stays up until the Alipay result arrives.
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                                break;
                            case TYPE_WEIXINPAY:

                                req = new PayReq();
                                try {
                                    String str = new JSONObject(payInfo).getString("data");
                                    LogUtil.printLog(str);
                                    JSONObject listjson = new JSONObject(str);
                                    LogUtil.printLog(listjson.toString());
                                    req.appId = listjson.getString("appid");
                                    req.partnerId = listjson.getString("partnerid");
                                    req.prepayId = listjson.getString("prepayid");//微信返回的支付交易会话ID
                                    req.packageValue = listjson.getString("package");
                                    req.nonceStr = listjson.getString("noncestr");
                                    req.timeStamp = listjson.getString("timestamp");
                                    req.sign = listjson.getString("sign");
                                } catch (Exception e) {
                                    // 解析失败时仍按已填字段发起请求
                                }
                                msgApi.registerApp(req.appId);
                                msgApi.sendReq(req);
                                break;
                            case TYPE_BANKPAY:
                                // payInfo is passed to UnionPay's plugin as its transaction data;
                                // the outcome comes back through onActivityResult as the
                                // "pay_result" extra.
                                UPPayAssistEx.startPayByJAR(ConfirmOrdersActivity.this, PayActivity.class, null, null, payInfo, "00");
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                // reasonObj is cast to LogicException, and its message is shown as the toast.
                lodingDialog.dismiss();
                TipsUtil.show(ConfirmOrdersActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));
    }


    @Override
    public void onClick(View v) {
        // Every click resets the WeChat result code to the 99999999 sentinel, which no case in
        // onResume matches, so no old code is acted on at the next onResume.
        App.WeChatType = 99999999;
        switch (v.getId()) {
            case R.id.leftback_title_btn:
                createQueryDialog();
                break;
            case R.id.confirm_order_btn:
                // The request uses whichever channel was last selected, Alipay by default.
                sumitOrderData(mPayType);
                break;
            case R.id.alipay_layout:
                // The rows act as a radio group: the tapped one shows the open icon, the other two
                // the closed icon, and mPayType follows.
                mAlipayBtn.setBackgroundResource(R.mipmap.pay_ck_open);
                mWeixinpayBtn.setBackgroundResource(R.mipmap.pay_ck_close);
                mBankpayBtn.setBackgroundResource(R.mipmap.pay_ck_close);
                mPayType = TYPE_ALIPAY;
                break;
            case R.id.weixinpay_layout:
                mAlipayBtn.setBackgroundResource(R.mipmap.pay_ck_close);
                mWeixinpayBtn.setBackgroundResource(R.mipmap.pay_ck_open);
                mBankpayBtn.setBackgroundResource(R.mipmap.pay_ck_close);
                mPayType = TYPE_WEIXINPAY;
                break;
            case R.id.bankpay_layout:
                mAlipayBtn.setBackgroundResource(R.mipmap.pay_ck_close);
                mWeixinpayBtn.setBackgroundResource(R.mipmap.pay_ck_close);
                mBankpayBtn.setBackgroundResource(R.mipmap.pay_ck_open);
                mPayType = TYPE_BANKPAY;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog is closed for any result; a null Intent returns here without a toast.
        lodingDialog.dismiss();
        if (data == null) {
            return;
        }
        // pay_result is compared ignoring case against "success", "fail" and "cancel"; any other
        // string leaves the screen as it is with no message.
        String str = data.getExtras().getString("pay_result");
        LogUtil.printLog("pay return ", "str:   " + str);
        if (str.equalsIgnoreCase("success")) {
            switch (fromWhich) {
                case 1:
                    lodingDialog.dismiss();
                    finish();
                    startActivity(PaySucessActivity.class);
                    break;
                case 2:
                    lodingDialog.dismiss();
                    finish();
                    startActivity(PaySucessActivity.class);
                    break;
                case 3:
                    lodingDialog.dismiss();
                    if (!isAppointCoach) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("orderNumber", mOrderNumber);
                        mBundle.putLong("time", time);
                        startActivity(StudyCarRobOrderActivity.class, mBundle);
                    } else {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("id", mOrderId); // 订单ID
                        mBundle.putString("coach_id", coach_id); //教练ID
                        mBundle.putBoolean("isAppointCoach", true); //指定教练
                        mBundle.putInt("coach_type", 1);
                        startActivity(StudyCarAcceptingOrderActivity.class, mBundle);
                    }
                    finish();
                    break;
                case 4:
                    lodingDialog.dismiss();
                    if (!isAppointCoach) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("orderNumber", mOrderNumber);
                        mBundle.putLong("time", time);
                        startActivity(TrainCarRobOrderActivity.class, mBundle);
                    } else {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("id", mOrderId); // 订单ID
                        mBundle.putString("coach_id", coach_id); //教练ID
                        mBundle.putBoolean("isAppointCoach", true); //指定教练
                        mBundle.putInt("coach_type", 2);
                        startActivity(StudyCarAcceptingOrderActivity.class, mBundle);
                    }
                    finish();
                    break;
            }
            // Here the event is posted after the routing switch; finish() only schedules teardown,
            // so this post still runs.
            EventBus.getDefault().post("pay_sucess", "pay_sucess");
        } else if (str.equalsIgnoreCase("fail")) {
            TipsUtil.show(ConfirmOrdersActivity.this, "支付失败");
        } else if (str.equalsIgnoreCase("cancel")) {
            TipsUtil.show(ConfirmOrdersActivity.this, "您已取消了本次订单的支付！ ");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display and on return from WeChat, so the dialog opened by
        // sumitOrderData is closed here in both cases.
        lodingDialog.dismiss();
        String showMsg = null;
        // Example: -2 sets "取消支付" and nothing else happens. 0 runs the routing, sets "支付成功" and
        // posts the event. The sentinel 99999999 leaves showMsg null, so no toast appears.
        switch (App.WeChatType) {                 //最终支付的结果：0成功 -1：错误，-2：取消，-3服务器请求失败，-4授权失败
            case -4:
                showMsg = "授权失败";
                break;
            case -3:
                showMsg = "服务器请求失败";
                break;
            case -2:
                showMsg = "取消支付";
                break;
            case -1:
                showMsg = "支付失败";
                break;
            case 0:
                // onResume is already on the UI thread, so runOnUiThread runs this routing at
                // once, before the toast and the event below.
                ConfirmOrdersActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (fromWhich) {
                            case 1:
                                lodingDialog.dismiss();
                                finish();
                                startActivity(PaySucessActivity.class);
                                break;
                            case 2:
                                lodingDialog.dismiss();
                                finish();
                                startActivity(PaySucessActivity.class);
                                break;
                            case 3:
                                lodingDialog.dismiss();
                                if (!isAppointCoach) {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("orderNumber", mOrderNumber);
                                    mBundle.putLong("time", time);
                                    startActivity(StudyCarRobOrderActivity.class, mBundle);
                                } else {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("id", mOrderId); // 订单ID
                                    mBundle.putString("coach_id", coach_id); //教练ID
                                    mBundle.putBoolean("isAppointCoach", true); //指定教练
                                    mBundle.putInt("coach_type", 1);
                                    startActivity(StudyCarAcceptingOrderActivity.class, mBundle);
                                }
                                finish();
                                break;
                            case 4:
                                lodingDialog.dismiss();
                                if (!isAppointCoach) {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("orderNumber", mOrderNumber);
                                    mBundle.putLong("time", time);
                                    startActivity(TrainCarRobOrderActivity.class, mBundle);
                                } else {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("id", mOrderId); // 订单ID
                                    mBundle.putString("coach_id", coach_id); //教练ID
                                    mBundle.putInt("coach_type", 2);
                                    mBundle.putBoolean("isAppointCoach", true); //指定教练
                                    startActivity(StudyCarAcceptingOrderActivity.class, mBundle);
                                }
                                finish();
                                break;
                        }
                    }
                });
                showMsg = "支付成功";
                EventBus.getDefault().post("pay_sucess", "pay_sucess");
                break;
        }
        // A toast appears only when one of the five known codes matched.
        if (!TextUtils.isEmpty(showMsg))
            TipsUtil.show(ConfirmOrdersActivity.this, showMsg);
        // Reset after handling, so a later onResume does not show the same toast again or repeat
        // the success routing.
        App.WeChatType = 99999999;
    }

    /**
     * 返回 请求
     */
    private void createQueryDialog() {
        // Asks whether to abandon payment: the left button only closes the dialog, and the right
        // one closes it and finishes the activity without paying.
        final NormalDialog dialog = new NormalDialog(this);
        dialog.content("确定要放弃付款吗？").style(1)
                .titleTextColor(getResources().getColor(R.color.orange))
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {//left btn click listener
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {//right btn click listener
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        finish();
                    }
                }
        );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is taken; returning true stops the default finish, so the
        // dialog decides. Other keys go to the superclass.
        if (keyCode == (KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            createQueryDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
