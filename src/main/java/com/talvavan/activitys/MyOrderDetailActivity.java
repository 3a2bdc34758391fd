/*
 * Shows the details of one order of one of four types (学车, 练车, 报名, 考试) and offers the actions its
 * state allows. onCreate reads the order id and type from the launching intent, reveals the
 * matching section and posts a detail request whose endpoint depends on the type. The parsed
 * response is kept in mEntity, and displayData fills that section and wires the bottom buttons
 * from the order's state. Those buttons lead to the pay, cancel, confirm, evaluate and phone
 * flows. Every listener is attached inside displayData after mEntity is assigned, so the flows
 * that read mEntity never see it null.
 */
package com.talvavan.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.CoacjListEntity;
import com.talvavan.entitys.MyOrderDetailEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.AppUtils;
import com.talvavan.utils.DateUtil;
import com.talvavan.utils.GlideRoundTransform;
import com.talvavan.utils.StackManager;
import com.talvavan.utils.TipsUtil;
import com.talvavan.views.dialog.MyDialog;

public class MyOrderDetailActivity extends BaseActivity {

    /**
     * Number dialed by toCallServicePhone. Only the contact button uses it, and displayData shows
     * that button just for 学车 and 练车 orders in state 5 (refused) or 9 (refund refused).
     */
    private static final String SERVICE_PHONE = "4000000000";
    /**
     * Header views. initView sets only the title through BaseActivity. None of these four fields
     * is read anywhere else in this class.
     */
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    /**
     * Section containers, one per order type. showView makes the matching one visible before any
     * data arrives. displayData later sets all four explicitly, so exactly one of them stays
     * visible for types 1 to 4.
     */
    @Bind(R.id.layout_xueche)
    RelativeLayout layoutXueche;
    /**
     * Main action bar, holding layoutBtnCancel and layoutBtnPay. displayData shows it for states
     * that offer cancel, pay, confirm or evaluate, and hides it for states with no action.
     */
    @Bind(R.id.order_detail_buttom_layout)
    LinearLayout orderDetailButtomLayout;
    /**
     * Second action bar, shown together with layoutBtnCancel2 and layoutBtnCall only for 学车 and 练车
     * states 5 and 9. Nothing in this class hides it, so for every other state its visibility is
     * whatever the layout gives it.
     */
    @Bind(R.id.order_detail_buttom_layout2)
    LinearLayout orderDetailButtomLayout2;
    @Bind(R.id.layout_baoming)
    RelativeLayout layoutBaoming;
    @Bind(R.id.layout_kaoshi)
    RelativeLayout layoutKaoshi;
    @Bind(R.id.layout_lianche)
    RelativeLayout layoutLianche;
    // 学车
    @Bind(R.id.layout_xueche_tv_order_id)
    TextView layoutXuecheTvOrderId;
    /**
     * 学车 rows, filled for order type 1. Row names do not follow one meaning across sections. For
     * example, Xuanzeleibie holds the car type here but the start-end time range in 练车, so check
     * the setText calls in each case before moving a value.
     */
    @Bind(R.id.layout_xueche_tv_order_state)
    TextView layoutXuecheTvOrderState;
    @Bind(R.id.layout_xueche_tv_order_state_text)
    TextView layoutXuecheTvOrderStateText;
    @Bind(R.id.layout_xueche_tv_layver)
    TextView layoutXuecheTvLayver;
    @Bind(R.id.layout_xueche_tv_buyer)
    TextView layoutXuecheTvBuyer;
    @Bind(R.id.layout_xueche_tv_buyer_phone)
    TextView layoutXuecheTvBuyerPhone;
    @Bind(R.id.layout_xueche_tv_carType)
    TextView layoutXuecheTvCarType;
    @Bind(R.id.layout_xueche_tv_coach)
    TextView layoutXuecheTvCoach;
    @Bind(R.id.layout_xueche_tv_changdi)
    TextView layoutXuecheTvChangdi;
    @Bind(R.id.layout_xueche_iv_call)
    ImageView layoutXuecheIvCall;
    @Bind(R.id.layout_xueche_tv_curState)
    TextView layoutXuecheTvCurState;
    @Bind(R.id.layout_xueche_tv_hours)
    TextView layoutXuecheTvHours;
    @Bind(R.id.layout_xueche_layout1)
    LinearLayout layoutXuecheLayout1;
    @Bind(R.id.layout_xueche_tv_xuanzeleibie)
    TextView layoutXuecheTvXuanzeleibie;
    @Bind(R.id.layout_xueche_tv_curState2)
    TextView layoutXuecheTvCurState2;
    @Bind(R.id.layout_xueche_ll_needjiesong)
    LinearLayout layoutXuecheLlNeedjiesong;
    @Bind(R.id.layout_xueche_tv_yuyue_time)
    TextView layoutXuecheTvYuyueTime;
    @Bind(R.id.layout_xueche_tv_yuyue_shichang)
    TextView layoutXuecheTvYuyueShichang;
    @Bind(R.id.layout_xueche_tv_jiesongweizhi)
    TextView layoutXuecheTvJiesongweizhi;
    @Bind(R.id.layout_xueche_tv_zhekou)
    TextView layoutXuecheTvZhekou;
    @Bind(R.id.layout_xueche_tv_jiaoyibianhao)
    TextView layoutXuecheTvJiaoyibianhao;
    @Bind(R.id.layout_xueche_tv_shijizhifu)
    TextView layoutXuecheTvShijizhifu;
    @Bind(R.id.layout_xueche_tv_create_time)
    TextView layoutXuecheTvCreateTime;
    @Bind(R.id.layout_xueche_top_layout_1)
    RelativeLayout layoutXuecheTopLayout1;
    @Bind(R.id.layout_xueche_tv_order_state2)
    TextView layoutXuecheTvOrderState2;
    @Bind(R.id.layout_xueche_tv_classTime)
    TextView layoutXuecheTvClassTime;
    @Bind(R.id.layout_xueche_top_layout_2)
    LinearLayout layoutXuecheTopLayout2;
    // 练车
    @Bind(R.id.layout_lianche_tv_order_id)
    TextView layoutLiancheTvOrderId;
    /**
     * 练车 rows, filled for order type 2. They are the 学车 set without the Jiesongweizhi row. Case 2
     * places values differently: CurState2 gets car_type, Xuanzeleibie the time range, YuyueTime
     * the hour count, YuyueShichang the remark and Changdi the address.
     */
    @Bind(R.id.layout_lianche_tv_order_state)
    TextView layoutLiancheTvOrderState;
    @Bind(R.id.layout_lianche_tv_order_state_text)
    TextView layoutLiancheTvOrderStateText;
    @Bind(R.id.layout_lianche_tv_layver)
    TextView layoutLiancheTvLayver;
    @Bind(R.id.layout_lianche_tv_buyer)
    TextView layoutLiancheTvBuyer;
    @Bind(R.id.layout_lianche_tv_buyer_phone)
    TextView layoutLiancheTvBuyerPhone;
    @Bind(R.id.layout_lianche_tv_carType)
    TextView layoutLiancheTvCarType;
    @Bind(R.id.layout_lianche_tv_coach)
    TextView layoutLiancheTvCoach;
    @Bind(R.id.layout_lianche_tv_changdi)
    TextView layoutLiancheTvChangdi;
    @Bind(R.id.layout_lianche_iv_call)
    ImageView layoutLiancheIvCall;
    @Bind(R.id.layout_lianche_tv_curState)
    TextView layoutLiancheTvCurState;
    @Bind(R.id.layout_lianche_tv_hours)
    TextView layoutLiancheTvHours;
    @Bind(R.id.layout_lianche_layout1)
    LinearLayout layoutLiancheLayout1;
    @Bind(R.id.layout_lianche_tv_xuanzeleibie)
    TextView layoutLiancheTvXuanzeleibie;
    @Bind(R.id.layout_lianche_tv_curState2)
    TextView layoutLiancheTvCurState2;
    @Bind(R.id.layout_lianche_ll_needjiesong)
    LinearLayout layoutLiancheLlNeedjiesong;
    @Bind(R.id.layout_lianche_tv_yuyue_time)
    TextView layoutLiancheTvYuyueTime;
    @Bind(R.id.layout_lianche_tv_yuyue_shichang)
    TextView layoutLiancheTvYuyueShichang;
    @Bind(R.id.layout_lianche_tv_zhekou)
    TextView layoutLiancheTvZhekou;
    @Bind(R.id.layout_lianche_tv_jiaoyibianhao)
    TextView layoutLiancheTvJiaoyibianhao;
    @Bind(R.id.layout_lianche_tv_shijizhifu)
    TextView layoutLiancheTvShijizhifu;
    @Bind(R.id.layout_lianche_tv_create_time)
    TextView layoutLiancheTvCreateTime;
    @Bind(R.id.layout_lianche_top_layout_1)
    RelativeLayout layoutLiancheTopLayout1;
    @Bind(R.id.layout_lianche_tv_order_state2)
    TextView layoutLiancheTvOrderState2;
    @Bind(R.id.layout_lianche_tv_classTime)
    TextView layoutLiancheTvClassTime;
    @Bind(R.id.layout_lianche_top_layout_2)
    LinearLayout layoutLiancheTopLayout2;
    // 报名
    @Bind(R.id.layout_baoming_tv_order_id)
    TextView layoutBaomingTvOrderId;
    /**
     * 报名 rows, filled for order type 3. This set has no coach row or call icon and adds TvSex.
     * Case 3 puts real_name in CurState2, card_number in Xuanzeleibie, car_type in YuyueTime,
     * area_name in YuyueShichang and bm_days in Changdi.
     */
    @Bind(R.id.layout_baoming_tv_order_state)
    TextView layoutBaomingTvOrderState;
    @Bind(R.id.layout_baoming_tv_layver)
    TextView layoutBaomingTvLayver;
    @Bind(R.id.layout_baoming_tv_buyer)
    TextView layoutBaomingTvBuyer;
    @Bind(R.id.layout_baoming_tv_buyer_phone)
    TextView layoutBaomingTvBuyerPhone;
    @Bind(R.id.layout_baoming_tv_carType)
    TextView layoutBaomingTvCarType;
    @Bind(R.id.layout_baoming_tv_changdi)
    TextView layoutBaomingTvChangdi;
    @Bind(R.id.layout_baoming_tv_curState)
    TextView layoutBaomingTvCurState;
    @Bind(R.id.layout_baoming_tv_hours)
    TextView layoutBaomingTvHours;
    @Bind(R.id.layout_baoming_layout1)
    LinearLayout layoutBaomingLayout1;
    @Bind(R.id.layout_baoming_tv_xuanzeleibie)
    TextView layoutBaomingTvXuanzeleibie;
    @Bind(R.id.layout_baoming_tv_curState2)
    TextView layoutBaomingTvCurState2;
    @Bind(R.id.layout_baoming_tv_sex)
    TextView layoutBaomingTvSex;
    @Bind(R.id.layout_baoming_ll_needjiesong)
    LinearLayout layoutBaomingLlNeedjiesong;
    @Bind(R.id.layout_baoming_tv_yuyue_time)
    TextView layoutBaomingTvYuyueTime;
    @Bind(R.id.layout_baoming_tv_yuyue_shichang)
    TextView layoutBaomingTvYuyueShichang;
    @Bind(R.id.layout_baoming_tv_zhekou)
    TextView layoutBaomingTvZhekou;
    @Bind(R.id.layout_baoming_tv_jiaoyibianhao)
    TextView layoutBaomingTvJiaoyibianhao;
    @Bind(R.id.layout_baoming_tv_shijizhifu)
    TextView layoutBaomingTvShijizhifu;
    @Bind(R.id.layout_baoming_tv_create_time)
    TextView layoutBaomingTvCreateTime;
    @Bind(R.id.layout_baoming_top_layout_1)
    RelativeLayout layoutBaomingTopLayout1;
    @Bind(R.id.layout_baoming_tv_order_state2)
    TextView layoutBaomingTvOrderState2;
    @Bind(R.id.layout_baoming_tv_classTime)
    TextView layoutBaomingTvClassTime;
    @Bind(R.id.layout_baoming_top_layout_2)
    LinearLayout layoutBaomingTopLayout2;
    // 考试
    @Bind(R.id.layout_kaoshi_tv_order_id)
    TextView layoutKaoshiTvOrderId;
    /**
     * 考试 rows, filled for order type 4. They are the 报名 set plus TvBaokaokemu, which shows the
     * subject label mapped from category.
     */
    @Bind(R.id.layout_kaoshi_tv_order_state)
    TextView layoutKaoshiTvOrderState;
    @Bind(R.id.layout_kaoshi_tv_layver)
    TextView layoutKaoshiTvLayver;
    @Bind(R.id.layout_kaoshi_tv_buyer)
    TextView layoutKaoshiTvBuyer;
    @Bind(R.id.layout_kaoshi_tv_buyer_phone)
    TextView layoutKaoshiTvBuyerPhone;
    @Bind(R.id.layout_kaoshi_tv_carType)
    TextView layoutKaoshiTvCarType;
    @Bind(R.id.layout_kaoshi_tv_changdi)
    TextView layoutKaoshiTvChangdi;
    @Bind(R.id.layout_kaoshi_tv_curState)
    TextView layoutKaoshiTvCurState;
    @Bind(R.id.layout_kaoshi_tv_hours)
    TextView layoutKaoshiTvHours;
    @Bind(R.id.layout_kaoshi_layout1)
    LinearLayout layoutKaoshiLayout1;
    @Bind(R.id.layout_kaoshi_tv_xuanzeleibie)
    TextView layoutKaoshiTvXuanzeleibie;
    @Bind(R.id.layout_kaoshi_tv_curState2)
    TextView layoutKaoshiTvCurState2;
    @Bind(R.id.layout_kaoshi_tv_sex)
    TextView layoutKaoshiTvSex;
    @Bind(R.id.layout_kaoshi_tv_baokaokemu)
    TextView layoutKaoshiTvBaokaokemu;
    @Bind(R.id.layout_kaoshi_ll_needjiesong)
    LinearLayout layoutKaoshiLlNeedjiesong;
    @Bind(R.id.layout_kaoshi_tv_yuyue_time)
    TextView layoutKaoshiTvYuyueTime;
    @Bind(R.id.layout_kaoshi_tv_yuyue_shichang)
    TextView layoutKaoshiTvYuyueShichang;
    @Bind(R.id.layout_kaoshi_tv_zhekou)
    TextView layoutKaoshiTvZhekou;
    @Bind(R.id.layout_kaoshi_tv_jiaoyibianhao)
    TextView layoutKaoshiTvJiaoyibianhao;
    @Bind(R.id.layout_kaoshi_tv_shijizhifu)
    TextView layoutKaoshiTvShijizhifu;
    @Bind(R.id.layout_kaoshi_tv_create_time)
    TextView layoutKaoshiTvCreateTime;
    @Bind(R.id.layout_kaoshi_top_layout_1)
    RelativeLayout layoutKaoshiTopLayout1;
    @Bind(R.id.layout_kaoshi_tv_order_state2)
    TextView layoutKaoshiTvOrderState2;
    @Bind(R.id.layout_kaoshi_tv_classTime)
    TextView layoutKaoshiTvClassTime;
    @Bind(R.id.layout_kaoshi_top_layout_2)
    LinearLayout layoutKaoshiTopLayout2;
    /**
     * Buttons of the two bottom bars. displayData sets their text and listeners per state,
     * replacing any earlier listener. The dialogs reuse the ids layout_btn_cancel and
     * layout_btn_pay, but they look them up on their own views, so those are separate buttons.
     */
    @Bind(R.id.layout_btn_cancel)
    TextView layoutBtnCancel;
    @Bind(R.id.layout_btn_pay)
    TextView layoutBtnPay;
    @Bind(R.id.layout_btn_cancel2)
    TextView layoutBtnCancel2;
    @Bind(R.id.layout_btn_call)
    TextView layoutBtnCall;

    // 订单类型：1 学车，2 练车，3 报名，4 考试
    private int order_type;
    /**
     * Order id from the intent, sent only by getOrderDetailData. The cancel, confirm, pay and
     * evaluate paths send the order_id returned in the detail data instead.
     */
    private String order_id = "";
    /**
     * Cancel-confirmation dialog, kept as a field so its button listeners can dismiss it. Each
     * call to getCancleOrderData replaces it with a new dialog.
     */
    MyDialog dialog_cancel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be read before showView and getOrderDetailData, which both branch on
        // order_type. getExtras() returns null when the intent carries no extras, and then this
        // line throws. A missing order_type reads as 0, so no section is shown and the request is
        // posted with an empty URL.
        order_id = getIntent().getExtras().getString("order_id");
        order_type = getIntent().getExtras().getInt("order_type");
        // The order matters. initView sets the title, showView reveals the section for order_type,
        // and only then does getOrderDetailData start the request, so the right section is already
        // visible while the loading dialog shows.
        initView();
        showView();
        getOrderDetailData();
    }

    /**
     * Only the header text is set here. The rows are filled later by displayData, once the detail
     * response arrives.
     */
    private void initView() {
        setHeaderTitle("订单详情");
    }

    /**
     * Posts the intent's order id to the detail endpoint for order_type. On success it parses the
     * body into mEntity and renders it. 学车 and 练车 share one endpoint, and 报名 and 考试 each have
     * their own.
     */
    private void getOrderDetailData() {
        // Called before every request in this class. It is paired with lodingDialog.dismiss() in
        // both callbacks, so the loading indicator ends whether the request succeeds or fails.
        onCreateDialog();
        RequestParams params = new RequestParams();
        // The server receives the intent's order id under the key id. The confirm request reuses
        // the same key but takes its value from the detail data.
        params.put("id",order_id);
        String baseURL = "";
        // Types 1 and 2 fall through to one endpoint. Any other type leaves baseURL empty, and the
        // post is still made with it.
        switch (order_type) {
            case 1:
            case 2:// 学车、练车
                baseURL = UrlConstants.sorderInfo();
                break;
            case 3:// 报名
                baseURL = UrlConstants.sBmInfo();
                break;
            case 4: // 考试
                baseURL = UrlConstants.cksInfo();
                break;
            default:
                break;
        }
        // CommonClient posts with this activity as context. The callbacks run after the response,
        // and by then onCreate has long returned.
        CommonClient.post(this
                , baseURL
                , params
                , new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onSuccess(Object responseObj) {
                // Gson maps the response's toString() into MyOrderDetailEntity. displayData reads
                // mEntity.getData() at once, so the body has to carry the data object. mEntity is
                // assigned first because every listener attached in displayData reads the field,
                // not the local curEntity.
                mEntity = new Gson()
                        .fromJson(responseObj.toString(), MyOrderDetailEntity.class);
                displayData();
                // Dismissed only after rendering, so the loading dialog also covers the time spent
                // filling the rows.
                lodingDialog.dismiss();
            }

            @Override
            public void onFailure(Object reasonObj) {
                // reasonObj is cast to LogicException, so this relies on CommonJsonResponseHandler
                // passing that type. The getEmsg() text is shown through TipsUtil, and the rows
                // keep their layout defaults.
                lodingDialog.dismiss();
                TipsUtil.show(MyOrderDetailActivity.this
                        , ((LogicException) reasonObj).getEmsg());
            }
        }));
    }

    /**
     * Parsed detail response, null until the detail onSuccess runs. toPay, toCallCoach,
     * toCoachEvaluateActivity and both dialog flows read it through getData(). They rely on being
     * reachable only from views wired in displayData.
     */
    MyOrderDetailEntity mEntity;

    /**
     * Renders mEntity for order_type: it shows one section, fills its rows, then picks the top
     * banner and bottom buttons from getState(). The state codes differ by type. 学车 and 练车 handle
     * 1 to 11, 报名 handles 1, 2, 3, 7, 8 and 9, and 考试 handles 0 to 4, 8 and 9, where 0 is unpaid
     * and 4 is a refund request. Unlisted codes leave the banners and buttons as the layout set
     * them.
     */
    private void displayData() {
        // All four types use this one DataEntity. Each case reads only the getters that apply to
        // it. For example, 报名 and 考试 take the buyer from name and phone, while 学车 and 练车 use
        // student_name and student_mobile.
        MyOrderDetailEntity.DataEntity curEntity = mEntity.getData();
        switch (order_type) {
            case 1:
                // 学车
                layoutXueche.setVisibility(View.VISIBLE);
                layoutBaoming.setVisibility(View.GONE);
                layoutKaoshi.setVisibility(View.GONE);
                layoutLianche.setVisibility(View.GONE);
                // The order number is shown with 订单号： in front. toPay passes the raw value to
                // ConfirmOrdersActivity as orderNumber.
                layoutXuecheTvOrderId.setText("订单号：" + curEntity.getOrder_number());
                layoutXuecheTvBuyer.setText(curEntity.getStudent_name());
                layoutXuecheTvBuyerPhone.setText(curEntity.getStudent_mobile());
                // TextUtils.isEmpty is true for both null and empty, so either case clears the row
                // instead of leaving the layout's text in it.
                if (TextUtils.isEmpty(curEntity.getStudent_car_type())) {
                    layoutXuecheTvLayver.setText("");
                } else {
                    layoutXuecheTvLayver.setText(curEntity.getStudent_car_type());
                }
                // Prefixing the number with an empty string gives text that is never empty, so the
                // switch below always runs. Codes 1 to 4 map to 科目一 to 科目四, and any other code
                // leaves the row as it was.
                if (TextUtils.isEmpty("" + curEntity.getStudent_category())) {
                    layoutXuecheTvCurState.setText("");
                } else {
                    switch (curEntity.getStudent_category()) {
                        case 1:
                            layoutXuecheTvCurState.setText("科目一");
                            break;
                        case 2:
                            layoutXuecheTvCurState.setText("科目二");
                            break;
                        case 3:
                            layoutXuecheTvCurState.setText("科目三");
                            break;
                        case 4:
                            layoutXuecheTvCurState.setText("科目四");
                            break;
                        default:
                            break;
                    }
                }
                if (TextUtils.isEmpty("" + curEntity.getTotal_hours())) {
                    layoutXuecheTvHours.setText("");
                } else {
                    // total_hours is divided by 60 twice, that is by 3600, so it is read as
                    // seconds and shown as hours followed by 个小时. The empty check above gets
                    // non-empty text for any value, as with the category.
                    layoutXuecheTvHours.setText((curEntity.getTotal_hours() / 60 / 60) + "个小时");
                }

                layoutXuecheTvCarType.setText("学车");
                layoutXuecheTvCoach.setText(curEntity.getCoach_name());
                // Tapping the coach name copies the coach fields from mEntity into a
                // CoacjListEntity result object. It then opens CoachInfoListViewActivity with that
                // object under the key id. The values are read at tap time, not when the listener
                // is attached.
                layoutXuecheTvCoach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ResultsEntity is an inner class of DataEntity, which is itself inner to
                        // CoacjListEntity, so building one needs a fresh instance of each outer
                        // class. The object is also kept in the info field.
                        info = new CoacjListEntity().new DataEntity().new ResultsEntity();
                        info.setCoach_no(mEntity.getData().getCoach_no());// 编号
                        info.setId(mEntity.getData().getCoach_id());// 教练Id
                        info.setUser_picture(mEntity.getData().getCoach_picture());// 头像
                        info.setMobile_no(mEntity.getData().getCoach_mobile());// 手机
                        info.setReal_name(mEntity.getData().getCoach_name());// 姓名
                        info.setStudent_num(mEntity.getData().getStudent_num());// 包含学员总数
                        info.setLevel(mEntity.getData().getLevel());// 教练等级
                        Bundle bundle = new Bundle();
                        // putSerializable compiles here only because ResultsEntity is
                        // Serializable. The key is id, even though the value is the whole coach
                        // object and not an id.
                        bundle.putSerializable("id", info);
                        startActivity(CoachInfoListViewActivity.class, bundle);
                    }
                });
                // The phone icon goes through toCallCoach, which dials getCoach_mobile() from
                // mEntity when tapped.
                layoutXuecheIvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toCallCoach();
                    }
                });
                // category fills CurState2, while student_category above fills CurState. Both use
                // the same 1 to 4 labels, and other codes leave the row unset.
                switch (curEntity.getCategory()) {
                    case 1:
                        layoutXuecheTvCurState2.setText("科目一");
                        break;
                    case 2:
                        layoutXuecheTvCurState2.setText("科目二");
                        break;
                    case 3:
                        layoutXuecheTvCurState2.setText("科目三");
                        break;
                    case 4:
                        layoutXuecheTvCurState2.setText("科目四");
                        break;
                    default:
                        break;
                }
                // is_pick 1 shows layoutXuecheLlNeedjiesong and 0 hides it. Any other value leaves
                // the layout's visibility unchanged.
                switch (curEntity.getIs_pick()) {
                    case 0:
                        layoutXuecheLlNeedjiesong.setVisibility(View.GONE);
                        break;
                    case 1:
                        layoutXuecheLlNeedjiesong.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                // In 学车, Xuanzeleibie shows car_type directly. 练车 puts car_type in CurState2
                // instead.
                layoutXuecheTvXuanzeleibie.setText(curEntity.getCar_type());
                // The start is formatted with month, day and clock time, and the end with clock
                // time only, joined by a dash. A booking whose end falls on another day therefore
                // shows no second date.
                layoutXuecheTvYuyueTime.setText(DateUtil.MS2strData(
                        curEntity.getStart_time(), "M月d日 HH:mm")
                        + "-" + DateUtil.MS2strData(
                        curEntity.getEnd_time(), "HH:mm"));
                // order_hours is shown as it is, with 小时 appended. Unlike total_hours it is not
                // converted from seconds.
                layoutXuecheTvYuyueShichang.setText(curEntity.getOrder_hours() + "小时");
                layoutXuecheTvChangdi.setText(curEntity.getTraining_field());
                layoutXuecheTvJiesongweizhi.setText(curEntity.getAddress());
                // Amounts are shown as ￥, then the value, then 元, so 20 shows ￥20元. An empty or
                // null value leaves the row's existing text instead of clearing it. The same holds
                // for pay_money and trans_no below.
                if (!TextUtils.isEmpty(curEntity.getYh_money())) {
                    layoutXuecheTvZhekou.setText("￥" + curEntity.getYh_money() + "元");
                }
                if (!TextUtils.isEmpty(curEntity.getPay_money())) {
                    layoutXuecheTvShijizhifu.setText("￥" + curEntity.getPay_money() + "元");
                }
                if (!TextUtils.isEmpty(curEntity.getTrans_no())) {
                    layoutXuecheTvJiaoyibianhao.setText(curEntity.getTrans_no());
                }
                // Creation time uses a full year, month and day pattern with clock time, unlike
                // the short start-end range above.
                layoutXuecheTvCreateTime.setText(DateUtil.MS2strData(
                        curEntity.getCreate_time(), "yyyy年MM月dd日 HH:mm"));
                // States with a countdown (1, 4 and 10) show top layout 2, filling OrderState2 and
                // ClassTime. All other handled states show top layout 1 with OrderState. Each
                // branch sets both layouts, so only one banner is visible.
                switch (curEntity.getState()) {
                    case 1: // 待支付
                        layoutXuecheTopLayout1.setVisibility(View.GONE);
                        layoutXuecheTopLayout2.setVisibility(View.VISIBLE);
                        layoutXuecheTvOrderState2.setText("待支付");
                        if (TextUtils.isEmpty(curEntity.getClass_time())) {
                            layoutXuecheTvClassTime.setText("");
                        } else {
                            // class_time is parsed as a long and divided by 3600000, so it is read
                            // as milliseconds and the hours round down. For example, 7200000 shows
                            // 剩余2小时自动关闭, and 5400000 shows 剩余1小时自动关闭.
                            layoutXuecheTvClassTime.setText("等待您的付款\n" + "剩余"
                                    + Long.parseLong(curEntity.getClass_time()) / 3600000
                                    + "小时自动关闭");
                        }
                        // Unpaid orders get both buttons. Cancel opens getCancleOrderData with
                        // pay_type 3, and pay calls toPay. The listeners replace any earlier ones,
                        // so the state rendered last decides what a tap does.
                        orderDetailButtomLayout.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setVisibility(View.VISIBLE);
                        layoutBtnPay.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setText("取消订单");
                        layoutBtnPay.setText("去支付");
                        layoutBtnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消订单
                                getCancleOrderData(3);
                            }
                        });
                        layoutBtnPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 去支付
                                toPay();
                            }
                        });
                        break;
                    // States 2, 6, 7 and 8 hide the main action bar and show only a status banner,
                    // so the order offers no action from this bar.
                    case 2: // 退单申请中
                        layoutXuecheTopLayout1.setVisibility(View.VISIBLE);
                        layoutXuecheTopLayout2.setVisibility(View.GONE);
                        layoutXuecheTvOrderState.setText("退单申请中");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 3: // 已支付
                        layoutXuecheTopLayout1.setVisibility(View.VISIBLE);
                        layoutXuecheTopLayout2.setVisibility(View.GONE);
                        layoutXuecheTvOrderState.setText("已支付");
                        orderDetailButtomLayout.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the pay button's space in the bar, so
                        // the cancel button keeps the position it has when both buttons show.
                        layoutBtnPay.setVisibility(View.INVISIBLE);
                        layoutBtnCancel.setText("取消订单");
                        layoutBtnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消订单
                                getCancleOrderData(3);
                            }
                        });
                        break;
                    case 4: // 待上课
                        layoutXuecheTopLayout1.setVisibility(View.GONE);
                        layoutXuecheTopLayout2.setVisibility(View.VISIBLE);
                        layoutXuecheTvOrderState2.setText("待上课");
                        // class_time must be a numeric string here, since Long.parseLong throws
                        // NumberFormatException on anything else. It is divided by 1000, and
                        // DateUtil.convertSecond2Day formats the resulting seconds.
                        layoutXuecheTvClassTime.setText("距离上课时间：\n"
                                + DateUtil.convertSecond2Day(
                                Long.parseLong(curEntity.getClass_time()) / 1000));
                        orderDetailButtomLayout.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setVisibility(View.VISIBLE);
                        layoutBtnPay.setVisibility(View.INVISIBLE);
                        layoutBtnCancel.setText("取消订单");
                        layoutBtnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消订单
                                getCancleOrderData(3);
                            }
                        });
                        break;
                    case 5: // 已拒绝
                        layoutXuecheTopLayout1.setVisibility(View.VISIBLE);
                        layoutXuecheTopLayout2.setVisibility(View.GONE);
                        layoutXuecheTvOrderState.setText("已拒绝");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        // Refused orders switch to the second bar. Its cancel button also sends
                        // pay_type 3, and its call button dials SERVICE_PHONE through
                        // toCallServicePhone.
                        orderDetailButtomLayout2.setVisibility(View.VISIBLE);
                        layoutBtnCancel2.setVisibility(View.VISIBLE);
                        layoutBtnCall.setVisibility(View.VISIBLE);
                        layoutBtnCancel2.setText("取消订单");
                        layoutBtnCancel2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消订单
                                getCancleOrderData(3);
                            }
                        });
                        layoutBtnCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 联系客服
                                toCallServicePhone();
                            }
                        });
                        break;
                    case 6: // 进行中
                        layoutXuecheTopLayout1.setVisibility(View.VISIBLE);
                        layoutXuecheTopLayout2.setVisibility(View.GONE);
                        layoutXuecheTvOrderState.setText("进行中");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 7: // 已完成
                        layoutXuecheTopLayout1.setVisibility(View.VISIBLE);
                        layoutXuecheTopLayout2.setVisibility(View.GONE);
                        layoutXuecheTvOrderState.setText("已完成");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 8: // 已退单完成
                        layoutXuecheTopLayout1.setVisibility(View.VISIBLE);
                        layoutXuecheTopLayout2.setVisibility(View.GONE);
                        layoutXuecheTvOrderState.setText("已退单完成");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 9: // 退单已拒绝
                        layoutXuecheTopLayout1.setVisibility(View.VISIBLE);
                        layoutXuecheTopLayout2.setVisibility(View.GONE);
                        layoutXuecheTvOrderState.setText("退单已拒绝");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        orderDetailButtomLayout2.setVisibility(View.VISIBLE);
                        layoutBtnCancel2.setVisibility(View.VISIBLE);
                        layoutBtnCall.setVisibility(View.VISIBLE);
                        layoutBtnCancel2.setText("取消订单");
                        layoutBtnCancel2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消订单
                                getCancleOrderData(3);
                            }
                        });
                        layoutBtnCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 联系客服
                                toCallServicePhone();
                            }
                        });
                        break;
                    case 10: // 待确认
                        layoutXuecheTopLayout1.setVisibility(View.GONE);
                        layoutXuecheTopLayout2.setVisibility(View.VISIBLE);
                        layoutXuecheTvOrderState2.setText("待确认");
                        if (TextUtils.isEmpty(curEntity.getClass_time())) {
                            layoutXuecheTvClassTime.setText("");
                        } else {
                            // When present, class_time is converted from milliseconds to seconds
                            // for convertSecond2Day, as in state 4. An empty value clears the row
                            // instead.
                            layoutXuecheTvClassTime.setText("默认确认时间还剩\n" + "剩余"
                                    + DateUtil.convertSecond2Day(
                                    Long.parseLong(curEntity.getClass_time()) / 1000));
                        }
                        orderDetailButtomLayout.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setVisibility(View.INVISIBLE);
                        layoutBtnPay.setVisibility(View.VISIBLE);
                        // 去确认 opens showQueRenDialog. After a successful confirmation, that flow
                        // shows a dialog whose dismissal finishes this screen.
                        layoutBtnPay.setText("去确认");
                        layoutBtnPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 去确认
                                showQueRenDialog();
                            }
                        });
                        break;
                    case 11: // 待评价
                        layoutXuecheTopLayout1.setVisibility(View.VISIBLE);
                        layoutXuecheTopLayout2.setVisibility(View.GONE);
                        layoutXuecheTvOrderState.setText("待评价");
                        // Only this state writes OrderStateText, so in every other 学车 state that
                        // row keeps its layout text.
                        layoutXuecheTvOrderStateText.setText("做个有态度，有观点，有评论的人");
                        orderDetailButtomLayout.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setVisibility(View.INVISIBLE);
                        layoutBtnPay.setVisibility(View.VISIBLE);
                        // 去评价 opens CoachEvaluateActivity with request code 10. onActivityResult
                        // finishes this screen when that screen returns result code 200.
                        layoutBtnPay.setText("去评价");
                        layoutBtnPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 去评价
                                toCoachEvaluateActivity();
                            }
                        });
                        break;
                    default:
                        break;
                }
                break;
            // 练车 repeats the 学车 flow with the same state codes, banners, buttons and cancel
            // pay_type 3. Only the row assignments differ, and category is not read.
            case 2:
                // 练车
                layoutXueche.setVisibility(View.GONE);
                layoutBaoming.setVisibility(View.GONE);
                layoutKaoshi.setVisibility(View.GONE);
                layoutLianche.setVisibility(View.VISIBLE);
                layoutLiancheTvOrderId.setText("订单号：" + curEntity.getOrder_number());
                layoutLiancheTvBuyer.setText(curEntity.getStudent_name());
                layoutLiancheTvBuyerPhone.setText(curEntity.getStudent_mobile());
                if (TextUtils.isEmpty(curEntity.getStudent_car_type())) {
                    layoutLiancheTvLayver.setText("");
                } else {
                    layoutLiancheTvLayver.setText(curEntity.getStudent_car_type());
                }
                if (TextUtils.isEmpty("" + curEntity.getStudent_category())) {
                    layoutLiancheTvCurState.setText("");
                } else {
                    switch (curEntity.getStudent_category()) {
                        case 1:
                            layoutLiancheTvCurState.setText("科目一");
                            break;
                        case 2:
                            layoutLiancheTvCurState.setText("科目二");
                            break;
                        case 3:
                            layoutLiancheTvCurState.setText("科目三");
                            break;
                        case 4:
                            layoutLiancheTvCurState.setText("科目四");
                            break;
                        default:
                            break;
                    }
                }
                if (TextUtils.isEmpty("" + curEntity.getTotal_hours())) {
                    layoutLiancheTvHours.setText("");
                } else {
                    layoutLiancheTvHours.setText((curEntity.getTotal_hours() / 60 / 60) + "个小时");
                }

                layoutLiancheTvCarType.setText("练车");
                layoutLiancheTvCoach.setText(curEntity.getCoach_name());
                layoutLiancheTvCoach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info = new CoacjListEntity().new DataEntity().new ResultsEntity();
                        info.setCoach_no(mEntity.getData().getCoach_no());// 编号
                        info.setId(mEntity.getData().getCoach_id());// 教练Id
                        info.setUser_picture(mEntity.getData().getCoach_picture());// 头像
                        info.setMobile_no(mEntity.getData().getCoach_mobile());// 手机
                        info.setReal_name(mEntity.getData().getCoach_name());// 姓名
                        info.setStudent_num(mEntity.getData().getStudent_num());// 包含学员总数
                        info.setLevel(mEntity.getData().getLevel());// 教练等级
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("id", info);
                        startActivity(CoachInfoListViewActivity.class, bundle);
                    }
                });
                layoutLiancheIvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toCallCoach();
                    }
                });
                // Here CurState2 shows car_type as it is, with no subject mapping.
                layoutLiancheTvCurState2.setText(curEntity.getCar_type());
                switch (curEntity.getIs_pick()) {
                    case 0:
                        layoutLiancheLlNeedjiesong.setVisibility(View.GONE);
                        break;
                    case 1:
                        layoutLiancheLlNeedjiesong.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                // The start-end range goes to Xuanzeleibie, order_hours to YuyueTime, remark to
                // YuyueShichang and address to Changdi. 学车 uses different rows for these values.
                layoutLiancheTvXuanzeleibie.setText(DateUtil.MS2strData(
                        curEntity.getStart_time(), "M月d日 HH:mm")
                        + "-" + DateUtil.MS2strData(
                        curEntity.getEnd_time(), "HH:mm"));
                layoutLiancheTvYuyueTime.setText(curEntity.getOrder_hours() + "小时");
                layoutLiancheTvYuyueShichang.setText(curEntity.getRemark());
                layoutLiancheTvChangdi.setText(curEntity.getAddress());
                if (!TextUtils.isEmpty(curEntity.getYh_money())) {
                    layoutLiancheTvZhekou.setText("￥" + curEntity.getYh_money() + "元");
                }
                if (!TextUtils.isEmpty(curEntity.getPay_money())) {
                    layoutLiancheTvShijizhifu.setText("￥" + curEntity.getPay_money() + "元");
                }
                if (!TextUtils.isEmpty(curEntity.getTrans_no())) {
                    layoutLiancheTvJiaoyibianhao.setText(curEntity.getTrans_no());
                }
                layoutLiancheTvCreateTime.setText(DateUtil.MS2strData(
                        curEntity.getCreate_time(), "yyyy年MM月dd日 HH:mm"));
                // Same state handling as 学车: each code selects the same banner, buttons and
                // listeners, with pay_type 3 for every cancel.
                switch (curEntity.getState()) {
                    case 1: // 待支付
                        layoutLiancheTopLayout1.setVisibility(View.GONE);
                        layoutLiancheTopLayout2.setVisibility(View.VISIBLE);
                        layoutLiancheTvOrderState2.setText("待支付");
                        if (TextUtils.isEmpty(curEntity.getClass_time())) {
                            layoutLiancheTvClassTime.setText("");
                        } else {
                            layoutLiancheTvClassTime.setText("等待您的付款\n" + "剩余"
                                    + Long.parseLong(curEntity.getClass_time()) / 3600000
                                    + "小时自动关闭");
                        }
                        orderDetailButtomLayout.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setVisibility(View.VISIBLE);
                        layoutBtnPay.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setText("取消订单");
                        layoutBtnPay.setText("去支付");
                        layoutBtnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消订单
                                getCancleOrderData(3);
                            }
                        });
                        layoutBtnPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 去支付
                                toPay();
                            }
                        });
                        break;
                    case 2: // 退单申请中
                        layoutLiancheTopLayout1.setVisibility(View.VISIBLE);
                        layoutLiancheTopLayout2.setVisibility(View.GONE);
                        layoutLiancheTvOrderState.setText("退单申请中");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 3: // 已支付
                        layoutLiancheTopLayout1.setVisibility(View.VISIBLE);
                        layoutLiancheTopLayout2.setVisibility(View.GONE);
                        layoutLiancheTvOrderState.setText("已支付");
                        orderDetailButtomLayout.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setVisibility(View.VISIBLE);
                        layoutBtnPay.setVisibility(View.INVISIBLE);
                        layoutBtnCancel.setText("取消订单");
                        layoutBtnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消订单
                                getCancleOrderData(3);
                            }
                        });
                        break;
                    case 4: // 待上课
                        layoutLiancheTopLayout1.setVisibility(View.GONE);
                        layoutLiancheTopLayout2.setVisibility(View.VISIBLE);
                        layoutLiancheTvOrderState2.setText("待上课");
                        layoutLiancheTvClassTime.setText("距离上课时间：\n"
                                + DateUtil.convertSecond2Day(
                                Long.parseLong(curEntity.getClass_time()) / 1000));
                        orderDetailButtomLayout.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setVisibility(View.VISIBLE);
                        layoutBtnPay.setVisibility(View.INVISIBLE);
                        layoutBtnCancel.setText("取消订单");
                        layoutBtnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消订单
                                getCancleOrderData(3);
                            }
                        });
                        break;
                    case 5: // 已拒绝
                        layoutLiancheTopLayout1.setVisibility(View.VISIBLE);
                        layoutLiancheTopLayout2.setVisibility(View.GONE);
                        layoutLiancheTvOrderState.setText("已拒绝");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        orderDetailButtomLayout2.setVisibility(View.VISIBLE);
                        layoutBtnCancel2.setVisibility(View.VISIBLE);
                        layoutBtnCall.setVisibility(View.VISIBLE);
                        layoutBtnCancel2.setText("取消订单");
                        layoutBtnCancel2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消订单
                                getCancleOrderData(3);
                            }
                        });
                        layoutBtnCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 联系客服
                                toCallServicePhone();
                            }
                        });
                        break;
                    case 6: // 进行中
                        layoutLiancheTopLayout1.setVisibility(View.VISIBLE);
                        layoutLiancheTopLayout2.setVisibility(View.GONE);
                        layoutLiancheTvOrderState.setText("进行中");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 7: // 已完成
                        layoutLiancheTopLayout1.setVisibility(View.VISIBLE);
                        layoutLiancheTopLayout2.setVisibility(View.GONE);
                        layoutLiancheTvOrderState.setText("已完成");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 8: // 已退单完成
                        layoutLiancheTopLayout1.setVisibility(View.VISIBLE);
                        layoutLiancheTopLayout2.setVisibility(View.GONE);
                        layoutLiancheTvOrderState.setText("已退单完成");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 9: // 退单已拒绝
                        layoutLiancheTopLayout1.setVisibility(View.VISIBLE);
                        layoutLiancheTopLayout2.setVisibility(View.GONE);
                        layoutLiancheTvOrderState.setText("退单已拒绝");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        orderDetailButtomLayout2.setVisibility(View.VISIBLE);
                        layoutBtnCancel2.setVisibility(View.VISIBLE);
                        layoutBtnCall.setVisibility(View.VISIBLE);
                        layoutBtnCancel2.setText("取消订单");
                        layoutBtnCancel2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消订单
                                getCancleOrderData(3);
                            }
                        });
                        layoutBtnCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 联系客服
                                toCallServicePhone();
                            }
                        });
                        break;
                    case 10: // 待确认
                        layoutLiancheTopLayout1.setVisibility(View.GONE);
                        layoutLiancheTopLayout2.setVisibility(View.VISIBLE);
                        layoutLiancheTvOrderState2.setText("待确认");
                        if (TextUtils.isEmpty(curEntity.getClass_time())) {
                            layoutLiancheTvClassTime.setText("");
                        } else {
                            layoutLiancheTvClassTime.setText("默认确认时间还剩\n" + "剩余"
                                    + DateUtil.convertSecond2Day(
                                    Long.parseLong(curEntity.getClass_time()) / 1000));
                        }
                        orderDetailButtomLayout.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setVisibility(View.INVISIBLE);
                        layoutBtnPay.setVisibility(View.VISIBLE);
                        layoutBtnPay.setText("去确认");
                        layoutBtnPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 去确认
                                showQueRenDialog();
                            }
                        });
                        break;
                    case 11: // 待评价
                        layoutLiancheTopLayout1.setVisibility(View.VISIBLE);
                        layoutLiancheTopLayout2.setVisibility(View.GONE);
                        layoutLiancheTvOrderState.setText("待评价");
                        layoutLiancheTvOrderStateText.setText("做个有态度，有观点，有评论的人");
                        orderDetailButtomLayout.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setVisibility(View.INVISIBLE);
                        layoutBtnPay.setVisibility(View.VISIBLE);
                        layoutBtnPay.setText("去评价");
                        layoutBtnPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 去评价
                                toCoachEvaluateActivity();
                            }
                        });
                        break;
                    default:
                        break;
                }
                break;
            // 报名 shows no coach and no call icon. Only the unpaid state shows a countdown, and its
            // cancellations send pay_type 1.
            case 3:
                // 报名
                layoutXueche.setVisibility(View.GONE);
                layoutBaoming.setVisibility(View.VISIBLE);
                layoutKaoshi.setVisibility(View.GONE);
                layoutLianche.setVisibility(View.GONE);
                layoutBaomingTvOrderId.setText("订单号：" + curEntity.getOrder_number());
                // The buyer rows come from name and phone, not from the student_ fields that 学车
                // and 练车 use.
                layoutBaomingTvBuyer.setText(curEntity.getName());
                layoutBaomingTvBuyerPhone.setText(curEntity.getPhone());
                if (TextUtils.isEmpty(curEntity.getStudent_car_type())) {
                    layoutBaomingTvLayver.setText("");
                } else {
                    layoutBaomingTvLayver.setText(curEntity.getStudent_car_type());
                }
                if (TextUtils.isEmpty("" + curEntity.getStudent_category())) {
                    layoutBaomingTvCurState.setText("");
                } else {
                    switch (curEntity.getStudent_category()) {
                        case 1:
                            layoutBaomingTvCurState.setText("科目一");
                            break;
                        case 2:
                            layoutBaomingTvCurState.setText("科目二");
                            break;
                        case 3:
                            layoutBaomingTvCurState.setText("科目三");
                            break;
                        case 4:
                            layoutBaomingTvCurState.setText("科目四");
                            break;
                        default:
                            break;
                    }
                }
                if (TextUtils.isEmpty("" + curEntity.getTotal_hours())) {
                    layoutBaomingTvHours.setText("");
                } else {
                    layoutBaomingTvHours.setText((curEntity.getTotal_hours() / 60 / 60) + "个小时");
                }

                layoutBaomingTvCarType.setText("报名");
                layoutBaomingTvCurState2.setText(curEntity.getReal_name());
                // sex 1 shows 男, and any other value shows 女.
                layoutBaomingTvSex.setText(curEntity.getSex()==1?"男":"女");
                layoutBaomingTvXuanzeleibie.setText(curEntity.getCard_number());
                layoutBaomingTvYuyueTime.setText(curEntity.getCar_type());
                layoutBaomingTvYuyueShichang.setText(curEntity.getArea_name());
                // bm_days is shown with 天 appended, so 30 shows 30天.
                layoutBaomingTvChangdi.setText(curEntity.getBm_days()+"天");
                if (!TextUtils.isEmpty(curEntity.getYh_money())) {
                    layoutBaomingTvZhekou.setText("￥" + curEntity.getYh_money() + "元");
                }
                if (!TextUtils.isEmpty(curEntity.getPay_money())) {
                    layoutBaomingTvShijizhifu.setText("￥" + curEntity.getPay_money() + "元");
                }
                if (!TextUtils.isEmpty(curEntity.getTrans_no())) {
                    layoutBaomingTvJiaoyibianhao.setText(curEntity.getTrans_no());
                }
                layoutBaomingTvCreateTime.setText(DateUtil.MS2strData(
                        curEntity.getCreate_time(), "yyyy年MM月dd日 HH:mm"));
                // Only codes 1, 2, 3, 7, 8 and 9 are handled. Refund refused (9) just hides the
                // main action bar here, while 学车 and 练车 offer cancel and call for it.
                switch (curEntity.getState()) {
                    case 1: // 待支付
                        layoutBaomingTopLayout1.setVisibility(View.GONE);
                        layoutBaomingTopLayout2.setVisibility(View.VISIBLE);
                        layoutBaomingTvOrderState2.setText("待支付");
                        if (TextUtils.isEmpty(curEntity.getClass_time())) {
                            layoutBaomingTvClassTime.setText("");
                        } else {
                            layoutBaomingTvClassTime.setText("等待您的付款\n" + "剩余"
                                    + Long.parseLong(curEntity.getClass_time()) / 3600000
                                    + "小时自动关闭");
                        }
                        orderDetailButtomLayout.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setVisibility(View.VISIBLE);
                        layoutBtnPay.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setText("取消订单");
                        layoutBtnPay.setText("去支付");
                        // Both the unpaid and paid 报名 states cancel with pay_type 1, which is sent
                        // as pay_type in the saveOrderReturn request.
                        layoutBtnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消订单
                                getCancleOrderData(1);
                            }
                        });
                        layoutBtnPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 去支付
                                toPay();
                            }
                        });
                        break;
                    case 2: // 退单申请中
                        layoutBaomingTopLayout1.setVisibility(View.VISIBLE);
                        layoutBaomingTopLayout2.setVisibility(View.GONE);
                        layoutBaomingTvOrderState.setText("退单申请中");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 3: // 已支付
                        layoutBaomingTopLayout1.setVisibility(View.VISIBLE);
                        layoutBaomingTopLayout2.setVisibility(View.GONE);
                        layoutBaomingTvOrderState.setText("已支付");
                        orderDetailButtomLayout.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setVisibility(View.VISIBLE);
                        layoutBtnPay.setVisibility(View.INVISIBLE);
                        layoutBtnCancel.setText("取消订单");
                        layoutBtnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消订单
                                getCancleOrderData(1);
                            }
                        });
                        break;
                    case 7: // 已完成
                        layoutBaomingTopLayout1.setVisibility(View.VISIBLE);
                        layoutBaomingTopLayout2.setVisibility(View.GONE);
                        layoutBaomingTvOrderState.setText("已完成");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 8: // 已退单完成
                        layoutBaomingTopLayout1.setVisibility(View.VISIBLE);
                        layoutBaomingTopLayout2.setVisibility(View.GONE);
                        layoutBaomingTvOrderState.setText("已退单完成");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 9: // 退单已拒绝
                        layoutBaomingTopLayout1.setVisibility(View.VISIBLE);
                        layoutBaomingTopLayout2.setVisibility(View.GONE);
                        layoutBaomingTvOrderState.setText("退单已拒绝");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                break;
            // 考试 reuses rows as 报名 does. The booked subject goes to Baokaokemu from category, and
            // Changdi shows total hours with the same seconds-to-hours division: 10800 shows
            // "3个小时".
            case 4:
                // 考试
                layoutXueche.setVisibility(View.GONE);
                layoutBaoming.setVisibility(View.GONE);
                layoutKaoshi.setVisibility(View.VISIBLE);
                layoutLianche.setVisibility(View.GONE);
                layoutKaoshiTvOrderId.setText("订单号：" + curEntity.getOrder_number());
                // Like 报名, 考试 takes the buyer from name and phone and shows real_name, sex,
                // card_number and car_type. Its state codes differ, and its cancellations send
                // pay_type 2.
                layoutKaoshiTvBuyer.setText(curEntity.getName());
                layoutKaoshiTvBuyerPhone.setText(curEntity.getPhone());
                if (TextUtils.isEmpty(curEntity.getStudent_car_type())) {
                    layoutKaoshiTvLayver.setText("");
                } else {
                    layoutKaoshiTvLayver.setText(curEntity.getStudent_car_type());
                }
                if (TextUtils.isEmpty("" + curEntity.getStudent_category())) {
                    layoutKaoshiTvCurState.setText("");
                } else {
                    switch (curEntity.getStudent_category()) {
                        case 1:
                            layoutKaoshiTvCurState.setText("科目一");
                            break;
                        case 2:
                            layoutKaoshiTvCurState.setText("科目二");
                            break;
                        case 3:
                            layoutKaoshiTvCurState.setText("科目三");
                            break;
                        case 4:
                            layoutKaoshiTvCurState.setText("科目四");
                            break;
                        default:
                            break;
                    }
                }
                if (TextUtils.isEmpty("" + curEntity.getTotal_hours())) {
                    layoutKaoshiTvHours.setText("");
                } else {
                    layoutKaoshiTvHours.setText((curEntity.getTotal_hours() / 60 / 60) + "个小时");
                }

                layoutKaoshiTvCarType.setText("考试");
                layoutKaoshiTvCurState2.setText(curEntity.getReal_name());
                layoutKaoshiTvSex.setText(curEntity.getSex()==1?"男":"女");
                layoutKaoshiTvXuanzeleibie.setText(curEntity.getCard_number());
                layoutKaoshiTvYuyueTime.setText(curEntity.getCar_type());
                // category maps to 科目一 to 科目四 in Baokaokemu. Other codes leave that row unset.
                switch (curEntity.getCategory()) {
                    case 1:
                        layoutKaoshiTvBaokaokemu.setText("科目一");
                        break;
                    case 2:
                        layoutKaoshiTvBaokaokemu.setText("科目二");
                        break;
                    case 3:
                        layoutKaoshiTvBaokaokemu.setText("科目三");
                        break;
                    case 4:
                        layoutKaoshiTvBaokaokemu.setText("科目四");
                        break;
                    default:
                        break;
                }
                layoutKaoshiTvYuyueShichang.setText(curEntity.getArea_name());
                if (TextUtils.isEmpty("" + curEntity.getTotal_hours())) {
                    layoutKaoshiTvChangdi.setText("");
                } else {
                    layoutKaoshiTvChangdi.setText((curEntity.getTotal_hours() / 60 / 60) + "个小时");
                }
                if (!TextUtils.isEmpty(curEntity.getYh_money())) {
                    layoutKaoshiTvZhekou.setText("￥" + curEntity.getYh_money() + "元");
                }
                if (!TextUtils.isEmpty(curEntity.getPay_money())) {
                    layoutKaoshiTvShijizhifu.setText("￥" + curEntity.getPay_money() + "元");
                }
                if (!TextUtils.isEmpty(curEntity.getTrans_no())) {
                    layoutKaoshiTvJiaoyibianhao.setText(curEntity.getTrans_no());
                }
                layoutKaoshiTvCreateTime.setText(DateUtil.MS2strData(
                        curEntity.getCreate_time(), "yyyy年MM月dd日 HH:mm"));
                // 考试 codes start at 0. Code 0 is unpaid and is the only state that shows buttons.
                // Codes 1 to 4, 8 and 9 each show a status banner and hide the main action bar.
                switch (curEntity.getState()) {
                    case 0: // 未支付
                        layoutKaoshiTopLayout1.setVisibility(View.GONE);
                        layoutKaoshiTopLayout2.setVisibility(View.VISIBLE);
                        layoutKaoshiTvOrderState2.setText("未支付");
                        if (TextUtils.isEmpty(curEntity.getClass_time())) {
                            layoutKaoshiTvClassTime.setText("");
                        } else {
                            // The countdown is computed the same way as in the other unpaid
                            // states: milliseconds divided by 3600000, rounded down to whole
                            // hours.
                            layoutKaoshiTvClassTime.setText("等待您的付款\n" + "剩余"
                                    + Long.parseLong(curEntity.getClass_time()) / 3600000
                                    + "小时自动关闭");
                        }
                        orderDetailButtomLayout.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setVisibility(View.VISIBLE);
                        layoutBtnPay.setVisibility(View.VISIBLE);
                        layoutBtnCancel.setText("取消订单");
                        layoutBtnPay.setText("去支付");
                        // Cancelling an unpaid 考试 order sends pay_type 2.
                        layoutBtnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 取消订单
                                getCancleOrderData(2);
                            }
                        });
                        layoutBtnPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 去支付
                                toPay();
                            }
                        });
                        break;
                    case 1: // 待提报
                        layoutKaoshiTopLayout1.setVisibility(View.VISIBLE);
                        layoutKaoshiTopLayout2.setVisibility(View.GONE);
                        layoutKaoshiTvOrderState.setText("待提报");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 2: // 待审核
                        layoutKaoshiTopLayout1.setVisibility(View.VISIBLE);
                        layoutKaoshiTopLayout2.setVisibility(View.GONE);
                        layoutKaoshiTvOrderState.setText("待审核");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 3: // 已报名
                        layoutKaoshiTopLayout1.setVisibility(View.VISIBLE);
                        layoutKaoshiTopLayout2.setVisibility(View.GONE);
                        layoutKaoshiTvOrderState.setText("已报名");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 4: // 退单申请中
                        layoutKaoshiTopLayout1.setVisibility(View.VISIBLE);
                        layoutKaoshiTopLayout2.setVisibility(View.GONE);
                        layoutKaoshiTvOrderState.setText("退单申请中");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 8: // 已退单完成
                        layoutKaoshiTopLayout1.setVisibility(View.VISIBLE);
                        layoutKaoshiTopLayout2.setVisibility(View.GONE);
                        layoutKaoshiTvOrderState.setText("已退单完成");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    case 9: // 退单已拒绝
                        layoutKaoshiTopLayout1.setVisibility(View.VISIBLE);
                        layoutKaoshiTopLayout2.setVisibility(View.GONE);
                        layoutKaoshiTvOrderState.setText("退单已拒绝");
                        orderDetailButtomLayout.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reveals the section for order_type without hiding the others. displayData hides them once
     * data arrives, so until then any section the layout shows by default also stays visible.
     */
    private void showView() {
        switch (order_type) {
            case 1:
                // 学车
                layoutXueche.setVisibility(View.VISIBLE);
                break;
            case 2:
                // 练车
                layoutLianche.setVisibility(View.VISIBLE);
                break;
            case 3:
                // 报名
                layoutBaoming.setVisibility(View.VISIBLE);
                break;
            case 4:
                // 考试
                layoutKaoshi.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


    }

    /**
     * Opens a confirmation dialog and, on confirm, posts a cancellation to saveOrderReturn.
     * pay_type is whatever the caller passed: 3 from 学车 and 练车, 1 from 报名 and 2 from 考试. Success
     * opens showCancelSuccessDialog, while failure shows the server message and keeps this screen
     * and its state text.
     */
    private void getCancleOrderData(final int pay_type) {
        // A new dialog is built on each tap. Because it is cancelable and closes on outside touch,
        // back or a tap outside closes it without sending anything.
        dialog_cancel = new MyDialog(this, R.style.dialog_style);
        dialog_cancel.setContentView(R.layout.activity_order_detail_cancel_layout);
        dialog_cancel.setCanceledOnTouchOutside(true);
        dialog_cancel.setCancelable(true);
        dialog_cancel.show();
        // These ids match the activity's bottom buttons, but they are looked up on the dialog, so
        // they are the dialog's own views. layout_btn_cancel just closes the dialog, and
        // layout_btn_pay sends the cancellation.
        TextView layout_btn_cancel = (TextView) dialog_cancel.findViewById(R.id.layout_btn_cancel);
        TextView layout_btn_pay = (TextView) dialog_cancel.findViewById(R.id.layout_btn_pay);
        layout_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消
                dialog_cancel.dismiss();
            }
        });
        layout_btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消订单
                dialog_cancel.dismiss();

                onCreateDialog();
                RequestParams params = new RequestParams();
                // link_id and student come from the detail response, and name comes from the user
                // info held by App. The intent's order_id is not sent here.
                params.put("link_id",mEntity.getData().getOrder_id());
                params.put("student",mEntity.getData().getStudent_id());
                params.put("name", App.getmUserInfo().getReal_name());
                // The type code goes to the server under pay_type. It differs from order_type: for
                // example, order_type 3 (报名) sends 1.
                params.put("pay_type",pay_type);
                CommonClient.post(MyOrderDetailActivity.this
                        , UrlConstants.saveOrderReturn()
                        , params
                        , new CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {

                    }

                    @Override
                    public void onSuccess(Object responseObj) {
                        lodingDialog.dismiss();
                        // On success, no re-render happens. The success dialog finishes this
                        // screen when it is dismissed.
                        showCancelSuccessDialog();
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        lodingDialog.dismiss();
                        TipsUtil.show(MyOrderDetailActivity.this
                                , ((LogicException) reasonObj).getEmsg());
                    }
                }));
            }
        });

    }

    /**
     * Builds the bundle passed to ConfirmOrdersActivity and starts it. orderNumber, orderId and
     * money are set before the type switch. fromWhich is 3 for 学车, 4 for 练车, 1 for 报名 and 2 for
     * 考试, and only 学车 and 练车 add the time and coach keys.
     */
    private void toPay() { // 跳到付款页面
        Bundle payBundle = new Bundle();
        payBundle.putString("orderNumber"
                , mEntity.getData().getOrder_number()); // 订单号
        payBundle.putString("orderId"
                , mEntity.getData().getOrder_id()); // 订单Id

        // pay_money is a string. A non-empty value is parsed with Float.parseFloat, so 199.5 gives
        // 199.5f, and an empty one sends 0. Text that is not a number makes parseFloat throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(mEntity.getData().getPay_money())) {
            // 支付金额
            payBundle.putFloat("money"
                    , Float.parseFloat(mEntity.getData().getPay_money()));
        } else {
            payBundle.putFloat("money"
                    , 0);
        }

        // fromWhich does not follow the cancel pay_type codes. 学车 and 练车 both cancel with 3, but
        // they pay with fromWhich 3 and 4.
        switch (order_type) {
            case 1:
                // 学车
                payBundle.putInt("fromWhich", 3);
                // The lesson's start, shown by the wait-for-coach screen after payment. 报名 and 考试
                // send no time, as their confirmation screens do.
                payBundle.putLong("time", Long.parseLong(mEntity.getData().getStart_time())); // 上课时间
                // A coach is added only when the detail data names one. In that case coach_id,
                // isAppointCoach true and coach_type 1 are sent, and 练车 below sends coach_type 2
                // instead.
                if (!TextUtils.isEmpty(mEntity.getData().getCoach_id())) {
                    // 教练id
                    payBundle.putString("coach_id"
                            , mEntity.getData().getCoach_id());
                    payBundle.putBoolean("isAppointCoach", true);
                    payBundle.putInt("coach_type", 1);
                }
                // Started with startActivity rather than for a result, so this screen stays
                // underneath and receives nothing back from the payment flow.
                startActivity(ConfirmOrdersActivity.class, payBundle);
                break;
            case 2:
                // 练车
                payBundle.putInt("fromWhich", 4);
                // start_time must be a numeric string here, since Long.parseLong throws
                // NumberFormatException on anything else.
                payBundle.putLong("time", Long.parseLong(mEntity.getData().getStart_time())); // 上课时间
                if (!TextUtils.isEmpty(mEntity.getData().getCoach_id())) {
                    // 教练id
                    payBundle.putString("coach_id"
                            , mEntity.getData().getCoach_id());
                    payBundle.putBoolean("isAppointCoach", true);
                    payBundle.putInt("coach_type", 2);
                }
                startActivity(ConfirmOrdersActivity.class, payBundle);
                break;
            case 3:
                // 报名
                payBundle.putInt("fromWhich", 1);
                // 报名 and 考试 pass only the common keys and their fromWhich, with no time or coach.
                startActivity(ConfirmOrdersActivity.class, payBundle);
                break;
            case 4:
                // 考试
                payBundle.putInt("fromWhich", 2);
                startActivity(ConfirmOrdersActivity.class, payBundle);
                break;
            default:
                break;
        }
    }

    /**
     * Dials SERVICE_PHONE through AppUtils.callPhoneNum. Only the layoutBtnCall listener set for
     * 学车 and 练车 states 5 and 9 calls it.
     */
    private void toCallServicePhone() {
        AppUtils.callPhoneNum(this, SERVICE_PHONE);
    }
    /**
     * Dials the coach_mobile from the detail data. It is reached from the phone icon in the 学车 and
     * 练车 sections.
     */
    private void toCallCoach() {
        AppUtils.callPhoneNum(this, mEntity.getData().getCoach_mobile());
    }

    /**
     * Confirmation dialog, kept as a field so its listeners can dismiss it. Each showQueRenDialog
     * call replaces it with a new dialog.
     */
    MyDialog dialog_queren;
    // 去确认
    private void showQueRenDialog() {
        // Asks the user to confirm the order and, if they agree, posts its order_id to
        // comfireOrder. A new cancelable dialog is built on each tap, so back or an outside tap
        // closes it without sending anything.
        dialog_queren = new MyDialog(this, R.style.dialog_style);
        dialog_queren.setContentView(R.layout.order_detail_queren_layout);
        dialog_queren.setCanceledOnTouchOutside(true);
        dialog_queren.setCancelable(true);
        dialog_queren.show();
        TextView layout_btn_cancel = (TextView) dialog_queren.findViewById(R.id.layout_btn_cancel);
        TextView layout_btn_pay = (TextView) dialog_queren.findViewById(R.id.layout_btn_pay);
        // The button roles here are the reverse of the cancel dialog's. layout_btn_cancel sends
        // the confirmation, and layout_btn_pay only closes the dialog.
        layout_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 确认完成
                dialog_queren.dismiss();
                onCreateDialog();
                RequestParams params = new RequestParams();
                // The detail data's order_id is sent under id, the same key that the detail
                // request used for the intent's order id.
                params.put("id",mEntity.getData().getOrder_id());
                CommonClient.post(MyOrderDetailActivity.this
                        , UrlConstants.comfireOrder()
                        , params
                        , new CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {

                    }

                    @Override
                    public void onSuccess(Object responseObj) {
                        lodingDialog.dismiss();
                        // On success, a dialog with the coach's picture and name offers
                        // evaluation. On failure, the server message is shown and the rendered
                        // state is left unchanged.
                        showQueRenSuccessDialog();
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        lodingDialog.dismiss();
                        TipsUtil.show(MyOrderDetailActivity.this
                                , ((LogicException) reasonObj).getEmsg());
                    }
                }));
            }
        });
        layout_btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消
                dialog_queren.dismiss();
            }
        });

    }

    /**
     * Success dialog field shared by showQueRenSuccessDialog and showCancelSuccessDialog.
     * Whichever method ran last holds the current dialog.
     */
    MyDialog dialog_queren_success;
    /**
     * Shows the coach_picture through Glide with GlideRoundTransform, the coach name after 教练：,
     * and a 去评价 button. Both buttons dismiss the dialog, and the dismiss listener finishes this
     * screen. Back or an outside tap reaches the same listener.
     */
    private void showQueRenSuccessDialog() {
        dialog_queren_success = new MyDialog(this, R.style.dialog_style);
        dialog_queren_success.setContentView(R.layout.order_detail_queren_success_layout);
        dialog_queren_success.setCanceledOnTouchOutside(true);
        dialog_queren_success.setCancelable(true);
        dialog_queren_success.show();
        ImageView dialog_close = (ImageView) dialog_queren_success.findViewById(R.id.dialog_close);
        ImageView dialog_coach_picture = (ImageView) dialog_queren_success.findViewById(R.id.dialog_coach_picture);
        // Glide loads getCoach_picture() into the dialog's image view, with GlideRoundTransform
        // built with this context and 8.
        Glide
                .with(this)
                .load(mEntity.getData().getCoach_picture())
                .transform(new GlideRoundTransform(this,8))
                .into(dialog_coach_picture);
        TextView dialog_coach_name = (TextView) dialog_queren_success.findViewById(R.id.dialog_coach_name);
        dialog_coach_name.setText("教练："+mEntity.getData().getCoach_name());
        TextView dialog_qupingjia = (TextView) dialog_queren_success.findViewById(R.id.dialog_qupingjia);
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_queren_success.dismiss();
                finish();
            }
        });
        // Dismissing runs the dismiss listener, which also calls finish(). toCoachEvaluateActivity
        // is called after that, with request code 10.
        dialog_qupingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 去评价
                dialog_queren_success.dismiss();
                finish();
                toCoachEvaluateActivity();
            }
        });
        // isLoad is cleared only by the home button of showCancelSuccessDialog. After a
        // confirmation it is still true, so AppUtils.loadOrderList is set before the screen
        // finishes.
        dialog_queren_success.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isLoad) {
                    // 加载订单列表页面，需要刷新
                    AppUtils.loadOrderList = true;
                }
                finish();
            }
        });
    }

    /**
     * Decides whether a success dialog's dismissal sets AppUtils.loadOrderList. It starts true.
     * The cancel dialog's close icon sets it true, and its home button sets it false.
     */
    boolean isLoad = true;
    /**
     * Shown after a successful cancellation. The close icon keeps isLoad true, so the list flag
     * gets set. The second button starts MainActivity, calls popAllActivitys and clears isLoad.
     * Every way out of the dialog runs the dismiss listener, which finishes this screen.
     */
    private void showCancelSuccessDialog() {
        dialog_queren_success = new MyDialog(this, R.style.dialog_style);
        dialog_queren_success.setContentView(R.layout.order_detail_cancel_success_layout);
        dialog_queren_success.setCanceledOnTouchOutside(true);
        dialog_queren_success.setCancelable(true);
        dialog_queren_success.show();
        ImageView dialog_close = (ImageView) dialog_queren_success.findViewById(R.id.dialog_close);
        TextView dialog_qupingjia = (TextView) dialog_queren_success.findViewById(R.id.dialog_qupingjia);
        // The close path sets isLoad to true, so the dismiss listener sets AppUtils.loadOrderList.
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_queren_success.dismiss();
                isLoad = true;
            }
        });
        // The home path sets isLoad to false, so the dismiss listener skips setting
        // AppUtils.loadOrderList.
        dialog_qupingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_queren_success.dismiss();
                isLoad = false;
                startActivity(MainActivity.class);
                // MainActivity is started before popAllActivitys is called on the shared
                // StackManager.
                StackManager.getStackManager()
                        .popAllActivitys();// 去首页
            }
        });
        dialog_queren_success.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isLoad) {
                    // 加载订单列表页面，需要刷新
                    AppUtils.loadOrderList = true;
                }
                finish();
            }
        });
    }



    /**
     * Coach object built by the coach-name taps in 学车 and 练车 and passed to
     * CoachInfoListViewActivity. It is null until the first such tap.
     */
    CoacjListEntity.DataEntity.ResultsEntity info = null;
    /**
     * Sends coach_id, coach_name and the detail data's order_id as s_order, with request code 10,
     * the code that onActivityResult checks.
     */
    private void toCoachEvaluateActivity() {
        // 去评价
        Bundle bundle = new Bundle();
        bundle.putString("coach_id"
                , mEntity.getData().getCoach_id());
        bundle.putString("coach_name"
                , mEntity.getData().getCoach_name());
        bundle.putString("s_order"
                , mEntity.getData().getOrder_id());
        startActivityForResult(CoachEvaluateActivity.class, 10, bundle);
    }


    /**
     * Reacts only to the evaluation screen that toCoachEvaluateActivity started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: request code 10 with result code 200 sets AppUtils.loadOrderList
        // and finishes this screen. Any other result, such as the user backing out, leaves the
        // screen as it is.
        if (resultCode == 200 && requestCode == 10) {
            // 加载订单列表页面，需要刷新
            AppUtils.loadOrderList = true;
            finish();
        }
    }
}
