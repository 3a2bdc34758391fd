/*
 * Runs the app's home screen. onCreate starts a polling service and registers a broadcast
 * receiver, and onDestroy stops and unregisters both. The screen loads a banner carousel from the
 * server and routes taps on the feature tiles to other screens, sending users without a stored
 * user id to login first. Each onResume restores the stored user and the saved city, opening the
 * city list when no city is saved, and fetches pending messages once while AppUtils.isLoaded is
 * false; those messages appear in a paged dialog whose current page drives the detail button. A
 * second back press within two seconds reports the logout to the server and then kills the
 * process.
 */
package com.talvavan.activitys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.BannerMainEntity;
import com.talvavan.entitys.CityModel;
import com.talvavan.entitys.HomeDialogEntity;
import com.talvavan.entitys.LoginEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.service.PollingService;
import com.talvavan.utils.AppUtils;
import com.talvavan.utils.DensityUtil;
import com.talvavan.utils.LogUtil;
import com.talvavan.utils.PollingUtils;
import com.talvavan.utils.SPUtils;
import com.talvavan.utils.StackManager;
import com.talvavan.utils.TipsUtil;
import com.talvavan.utils.UpdateManager;
import com.talvavan.views.BadgeView;
import com.talvavan.views.MyAdGallery;
import com.talvavan.views.dialog.MyDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    @Bind(R.id.main_tv_location)
    TextView mainTvLocation;
    @Bind(R.id.main_iv_message)
    ImageView mainIvMessage;
    @Bind(R.id.main_ry_location)
    RelativeLayout mainRyLocation;
    @Bind(R.id.banner_adgallery)
    MyAdGallery bannerAdgallery;
    @Bind(R.id.banner_ly_oval)
    LinearLayout bannerLyOval;
    @Bind(R.id.banner_ry_root)
    RelativeLayout bannerRyRoot;
    @Bind(R.id.main_ly_xueche)
    LinearLayout mainLyXueche;
    @Bind(R.id.main_ly_lianche)
    LinearLayout mainLyLianche;
    @Bind(R.id.main_ly_tiyandian)
    LinearLayout mainLyTiyandian;
    @Bind(R.id.main_ly_baoming)
    LinearLayout mainLyBaoming;
    @Bind(R.id.main_ly_kaoshi)
    LinearLayout mainLyKaoshi;
    @Bind(R.id.main_ly_gerenzhongxin)
    LinearLayout mainLyGerenzhongxin;
    @Bind(R.id.banner_tv_text)
    TextView bannerTvText;


    /**
     * Banner image paths in server order, filled by getPicInfo before initMyAdGallery hands them
     * to the gallery. Index i matches data.get(i), which the click listener uses.
     */
    private String[] bannerUrls;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 makes
     * the first press always take the toast branch.
     */
    private long exitTime = 0;
    private String city = null;
    /**
     * Guards the update check so initView runs it once per activity instance; it is cleared right
     * after the first check.
     */
    private boolean isUpdata = true;

    MyDialog msgDialog;//消息弹框
    /**
     * Index into mDataLists of the page the dialog shows. Prev and next move it by one within
     * 0..size-1, and onPageSelected overwrites it after swipes.
     */
    private int curPosition = 0;//当前选中的
    /**
     * Replaced by the server's results list in getMessageData. The adapter, the prev/next bounds
     * and the detail action all read it, so it must stay the same list that mEntity holds.
     */
    private List<HomeDialogEntity.DataEntity.ListEntity> mDataLists = new ArrayList<>();//消息数据列表
    private ViewPager mViewPager;
    /**
     * Last parsed message response. showPopWindow and onPageSelected read each page's type from
     * its results list.
     */
    HomeDialogEntity mEntity;


    /**
     * Badge attached to the message icon. A type 2 push shows it, and opening the message list
     * hides it.
     */
    private BadgeView badge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swipe-back is turned off, so a swipe gesture does not dismiss the home screen.
        mSwipeBackLayout.setEnableGesture(false);
        LogUtil.printLog("Start polling service...");
        // Starts the polling service with an interval argument of 60. onDestroy stops it with the
        // same class and action string, so both calls must stay in step.
        PollingUtils.startPollingService(this, 60, PollingService.class, "com.talvavan.service.PollingService");
        // The receiver registered here is unregistered in onDestroy.
        registerMessageReceiver();
        initView();
    }

    /**
     * 初始化数据
     */
    private void initView() {

        if (isUpdata) {
            new UpdateManager(this).checkUpdate();
            isUpdata = false;
        }

        // The badge is anchored to the message icon; position 2 and the margin place it relative
        // to that icon.
        badge = new BadgeView(this, mainIvMessage);
        badge.setBadgePosition(2);
        badge.setBackgroundResource(R.drawable.adfallery_dot_normal);
        badge.setBadgeMargin(0, 35);
        badge.setTextSize(6f);

        // The banner request is asynchronous, so the gallery starts only when its response
        // arrives.
        getPicInfo();


        // All six tiles, the location text and the message icon share this activity's onClick,
        // which switches on the view id.
        mainLyXueche.setOnClickListener(this);
        mainLyLianche.setOnClickListener(this);
        mainLyTiyandian.setOnClickListener(this);
        mainLyBaoming.setOnClickListener(this);
        mainLyKaoshi.setOnClickListener(this);
        mainLyGerenzhongxin.setOnClickListener(this);
        mainTvLocation.setOnClickListener(this);
        mainIvMessage.setOnClickListener(this);

        // A launch intent with an isClick extra goes straight to the message list. If the intent
        // has no extras bundle, the lookup throws and the empty catch leaves the home screen as it
        // is.
        try {
            if (getIntent().getExtras().containsKey("isClick")) {
                startActivity(MessageListActivity.class);
            }
        } catch (Exception e) {

        }

    }

    /**
     * 单击事件
     */
    @Override
    public void onClick(View v) {
        // One empty bundle is built per click and is passed only to the study and training input
        // screens.
        Bundle bundle = new Bundle();

        // Handles both the dialog buttons set up in showPopWindow and the home screen views. The
        // dialog cases rely on msgDialog and mViewPager having been created there.
        switch (v.getId()) {
            case R.id.pop_cancel://取消
                msgDialog.dismiss();
                break;
            case R.id.pop_next://下一条
                // Next stops at the last page. For example, with 3 messages and curPosition 2,
                // nothing changes.
                if (curPosition != mDataLists.size() - 1) {
                    curPosition++;
                    mViewPager.setCurrentItem(curPosition);
                }
                break;
            case R.id.pop_prev://上一条
                // Prev stops at page 0. Moving the pager fires onPageSelected, which reads the
                // type again for the new page.
                if (curPosition != 0) {
                    curPosition--;
                    mViewPager.setCurrentItem(curPosition);
                }
                break;
            case R.id.pop_detail://查看详情


                Log.e("", "查看详情=====================" + curPosition);
                // The dialog is closed before branching, so every action leaves it dismissed.
                msgDialog.dismiss();

                // order_type holds the type of the page currently shown. Types 30, 31, 3 and 4
                // open the same order detail screen with the current message's link id, passing
                // order_type extras of 1, 2, 4 and 3 respectively. Type 2 opens the coupon screen,
                // and any other type does nothing more.
                switch (order_type) {
                    case 1:
                        msgDialog.dismiss();
                        break;
                    case 2:
                        startActivity(MyCouponActivity.class);
                        break;

                    case 30://学车订单
                        Intent i1 = new Intent(MainActivity.this, MyOrderDetailActivity.class);
                        i1.putExtra("order_id", mDataLists.get(curPosition).getLink_id());
                        i1.putExtra("order_type", 1);
                        startActivity(i1);
                        break;

                    case 31://练车订单
                        Intent i2 = new Intent(MainActivity.this, MyOrderDetailActivity.class);
                        i2.putExtra("order_id", mDataLists.get(curPosition).getLink_id());
                        i2.putExtra("order_type", 2);
                        startActivity(i2);
                        break;

                    case 3://考试
                        Intent i3 = new Intent(MainActivity.this, MyOrderDetailActivity.class);
                        i3.putExtra("order_id", mDataLists.get(curPosition).getLink_id());
                        i3.putExtra("order_type", 4);
                        startActivity(i3);
                        break;

                    case 4://报名
                        Intent i4 = new Intent(MainActivity.this, MyOrderDetailActivity.class);
                        i4.putExtra("order_id", mDataLists.get(curPosition).getLink_id());
                        i4.putExtra("order_type", 3);
                        startActivity(i4);
                        break;

                }


                break;
            case R.id.main_tv_location: // 城市选择地址
                // Uses request code 1; the chosen city comes back through onActivityResult with
                // result code 2.
                startActivityForResult(CityListActivity.class, 1);
                break;

            case R.id.main_iv_message://消息列表
                //判断用户是否登录
                if (TextUtils.isEmpty(App.getmUserid())) {
                    // A null or empty user id counts as not logged in, so the login screen opens
                    // instead of the target.
                    startActivity(LoginRegisterActivity.class);
                } else {
                    // Opening the message list clears the unread badge.
                    badge.hide();
                    startActivity(MessageListActivity.class);
                }
                break;

            case R.id.main_ly_xueche://我要学车
                //判断用户是否登录
                if (TextUtils.isEmpty(App.getmUserid())) {
                    startActivity(LoginRegisterActivity.class);
                } else {

                    startActivity(StudyCarInputActivity.class, bundle);
                }

                break;

            case R.id.main_ly_lianche://快速练车
                //判断用户是否登录
                if (TextUtils.isEmpty(App.getmUserid())) {
                    startActivity(LoginRegisterActivity.class);
                } else {
                    startActivity(TrainCarInputActivity.class, bundle);
                }

                break;

            // The only tile that opens without a login check.
            case R.id.main_ly_tiyandian://体验厅
                startActivity(ShowRoomsActivity.class);
                break;

            case R.id.main_ly_baoming://学员报名
                //判断用户是否登录
                if (TextUtils.isEmpty(App.getmUserid())) {
                    startActivity(LoginRegisterActivity.class);
                } else {
                    startActivity(ApplyActivity.class);
                }

                break;

            case R.id.main_ly_kaoshi://科目考试
                //判断用户是否登录
                if (TextUtils.isEmpty(App.getmUserid())) {
                    startActivity(LoginRegisterActivity.class);
                } else {
                    startActivity(ExaminationActivity.class);
                }

                break;

            case R.id.main_ly_gerenzhongxin://个人中心

                //判断用户是否登录
                if (TextUtils.isEmpty(App.getmUserid())) {
                    startActivity(LoginRegisterActivity.class);
                } else {
                    startActivity(PersonalCenterActivity.class);
                }

                break;
        }
    }

    /**
     * 获取广告图信息
     */
    private void getPicInfo() {
        RequestParams params = new RequestParams();
        params.put("p_type", 1);

        // Success parses the JSON into a BannerMainEntity. Failure shows the message carried by
        // the LogicException it receives.
        CommonClient.post(this, UrlConstants.listPicture(), params, new CommonJsonResponseHandler(
                new DisposeDataHandle() {
                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {
                    }

                    @Override
                    public void onSuccess(Object responseObj) {
                        BannerMainEntity bannerMainEntity = new Gson().fromJson(responseObj.toString(),
                                BannerMainEntity.class);
                        List<BannerMainEntity.DataEntity> data = bannerMainEntity.getData();

                        // Paths are copied in order, so banner index i maps back to data.get(i) in
                        // the click listener. An empty list leaves a zero-length array, and the
                        // gallery is not started.
                        bannerUrls = new String[data.size()];
                        for (int i = 0; i < bannerUrls.length; i++) {
                            bannerUrls[i] = data.get(i).getPath();
                        }

                        if (data.size() != 0) initMyAdGallery(data);

                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        TipsUtil.show(MainActivity.this, ((LogicException) reasonObj).getEmsg());
                    }
                }));
    }

    /**
     * 初始化广告轮播
     */
    private void initMyAdGallery(final List<BannerMainEntity.DataEntity> data) {

        // Starts the carousel with the paths, an interval argument of 4000, and the oval
        // container. Its dots switch between the focused and normal drawables.
        bannerAdgallery.start(MainActivity.this,
                bannerUrls, null, 4000,
                bannerLyOval, R.drawable.adfallery_dot_focused,
                R.drawable.adfallery_dot_normal);
        bannerAdgallery.setMyOnItemClickListener(new MyAdGallery.MyOnItemClickListener() {
            @Override
            public void onItemClick(int curIndex) {

                // curIndex indexes the same list the paths came from. A tap on an entry with an
                // empty link_url is ignored; other entries open WebViewActivity with that link.
                final BannerMainEntity.DataEntity info = data.get(curIndex);
                if (!TextUtils.isEmpty(info.getLink_url())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", info.getLink_url());
                    bundle.putBoolean("needTitle", false);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 两次按返回键退出程序
     */
    public void exitApp() {
        // More than 2000 ms since the last toast counts as a first press. For example, presses at
        // t=10000 and t=11500 differ by 1500, so the second press logs out. At t=12500 the
        // difference would be 2500, which only shows the toast again and resets exitTime.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            getUnLoginData();
        }
    }

    /**
     * 退出
     */
    private void getUnLoginData() {
        // Shows the loading dialog that both callbacks dismiss.
        onCreateDialog();
        RequestParams params = new RequestParams();
        // Sends the current user id, which is empty when nobody is logged in.
        params.put("id", App.getmUserid());
        CommonClient.post(this, UrlConstants.onclose(), params, new CommonJsonResponseHandler(
                new DisposeDataHandle() {
                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {
                    }

                    @Override
                    public void onSuccess(Object responseObj) {
                        lodingDialog.dismiss();

                        // Success and failure both pop every activity on the stack and kill the
                        // process, so the app exits whatever the server returns.
                        StackManager.getStackManager().popAllActivitys();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        lodingDialog.dismiss();

                        StackManager.getStackManager().popAllActivitys();
                        android.os.Process.killProcess(android.os.Process.myPid());

                        TipsUtil.show(MainActivity.this, ((LogicException) reasonObj).getEmsg());
                    }
                }));
    }

    /**
     * 捕获回退事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnValue = true;
        // Only the first back event of a press is handled here. Repeats from holding the key, and
        // all other keys, go to the base class. Returning true consumes the back press, so the
        // default handling does not finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitApp();
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }
        return returnValue;
    }

    /**
     * 接受传递过来的城市信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent changes nothing. Only result code 2 is handled, and its city_code
        // extra must be a serialized CityModel.
        if (data != null) {
            switch (resultCode) {
                case 2:
                    CityModel cityModel = (CityModel) data.getExtras().getSerializable("city_code");
                    mainTvLocation.setText(cityModel.getArea_name());
                    // The area code and the host:port string are app-wide state, so other screens
                    // see the new city. For example, a service host h with port 8080 gives IP
                    // "h:8080". onResume makes the same assignments from the saved copy.
                    App.mAreaCode = cityModel.getArea_code();

                    App.IP = cityModel.getCservice() + ":" + cityModel.getCport();

                    // Saving the city lets onResume restore it on later launches.
                    saveCityModel(cityModel);

                    break;
            }

        }

    }

    /**
     * 保存城市数据到本地
     */
    private void saveCityModel(CityModel cityModel) {
        // Serializes the model with Java serialization and stores it as Base64 text under the
        // CityModel key, because the preference value is a string. A write failure is only
        // printed, and any earlier saved city stays in place.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(cityModel);
            String temp = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SPUtils.put(this, "CityModel", temp);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从本地读取城市信息
     */
    private CityModel getCityModelt() {
        // Reverses saveCityModel by decoding the Base64 text and deserializing it. Read and class
        // errors are swallowed, so the method returns null.
        String temp = SPUtils.get(this, "CityModel", "").toString();
        ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(temp.getBytes(), Base64.DEFAULT));
        ObjectInputStream ois = null;
        CityModel cityModel = null;
        try {
            ois = new ObjectInputStream(bais);
            cityModel = (CityModel) ois.readObject();
        } catch (IOException e) {

        } catch (ClassNotFoundException e) {
        }
        return cityModel;
    }

    /**
     * 当前界面可见
     */
    @Override
    protected void onResume() {
        // Set before the base resume and cleared in onPause, so the static flag is true while this
        // screen is visible.
        isForeground = true;
        super.onResume();

        // When a userInfo entry exists, its JSON is parsed as a LoginEntity and the nested result
        // becomes the app-wide user. That user's id is what every login check in onClick tests.
        if (SPUtils.contains(this, "userInfo")) {
            App.setmUserInfo(new Gson().fromJson(SPUtils.get(this, "userInfo", " ").toString(), LoginEntity.class).getData().getResult());
            App.setmUserid(App.getmUserInfo().getId());
        }

        // A missing or unreadable saved city reads as null and opens the city list.
        CityModel cityModel = getCityModelt();
        if (cityModel != null) {
            mainTvLocation.setText(cityModel.getArea_name());
            App.mAreaCode = cityModel.getArea_code();
            App.IP = cityModel.getCservice() + ":" + cityModel.getCport();
        } else {
            TipsUtil.show(this, "请选择您要学车的城市");
            // Uses request code 1, the same path as tapping the location text, so the result
            // arrives in onActivityResult.
            startActivityForResult(CityListActivity.class, 1);
        }

        // Messages are fetched only for a logged-in user and only while AppUtils.isLoaded is
        // false. The flag is set before the request starts, so later resumes do not fetch again
        // even if this request fails.
        if (!TextUtils.isEmpty(App.getmUserid())) {
            if (!AppUtils.isLoaded) {
                AppUtils.isLoaded = true;
                getMessageData();
            }

        }
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Undoes the receiver registration and the polling started in onCreate, using the same
        // class and action string.
        unregisterReceiver(mMessageReceiver);
        LogUtil.printLog("Stop polling service...");
        PollingUtils.stopPollingService(this, PollingService.class, "com.talvavan.service.PollingService");
        super.onDestroy();
    }

    private MessageReceiver mMessageReceiver;
    public static final String MESSAGE_RECEIVED_ACTION = "COM.TALVAVAN.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Static, starts true, and is updated by onResume and onPause, so code outside this class can
     * read it.
     */
    public static boolean isForeground = true;

    /**
     * 注册广播
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority 1000 on the filter, which accepts only the one action constant.
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }

    /**
     * 订单类型
     */
    private int order_type = 0;


    /**
     * 显示消息弹框
     */
    private void showPopWindow() {
        //创建对话框
        msgDialog = new MyDialog(this, R.style.dialog_style);
        // The dialog must be shown before its views are looked up below. mEntity must already hold
        // at least one result, because the current page's type is read from it.
        msgDialog.setContentView(R.layout.activity_home_dialog_layout);
        msgDialog.setCanceledOnTouchOutside(true);
        msgDialog.setCancelable(true);
        msgDialog.show();
        RelativeLayout album_linear_click = (RelativeLayout) msgDialog.findViewById(R.id.album_linear_click);
        // The pager area gets half the screen height, for example 960 px on a 1920 px tall screen.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.getScreenHeight(this) / 2);
        album_linear_click.setLayoutParams(lp);
        ImageView pop_cancel = (ImageView) msgDialog.findViewById(R.id.pop_cancel);
        ImageView pop_prev = (ImageView) msgDialog.findViewById(R.id.pop_prev);
        ImageView pop_next = (ImageView) msgDialog.findViewById(R.id.pop_next);
        final TextView pop_detail = (TextView) msgDialog.findViewById(R.id.pop_detail);
        final TextView pop_title = (TextView) msgDialog.findViewById(R.id.pop_title);

        // With a single message there is nowhere to page, so prev and next are hidden but keep
        // their space.
        if (mEntity.getData().getResults().size() == 1) {
            pop_prev.setVisibility(View.INVISIBLE);
            pop_next.setVisibility(View.INVISIBLE);
        }

        // Sets the title for the starting page; later pages update it in onPageSelected. Type 1
        // hides the detail button, because its detail action only dismisses the dialog.
        order_type = mEntity.getData().getResults().get(curPosition).getType();
        switch (order_type) {
            case 1:
                pop_title.setText("注册新成员");
                pop_detail.setVisibility(View.GONE);
                break;

            case 2:
                pop_title.setText("优惠券");
                break;

            case 3:
                pop_title.setText("考试订单");
                break;

            case 4:
                pop_title.setText("报名订单");
                break;

            case 30:
                pop_title.setText("学车订单");
                break;

            case 31:
                pop_title.setText("练车订单");
                break;

        }

        mViewPager = (ViewPager) msgDialog.findViewById(R.id.album_viewpager);
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter();
        // The adapter reads mDataLists, which getMessageData set to this same results list before
        // calling here.
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Swipes and setCurrentItem both land here, which keeps curPosition and order_type
                // in step with the visible page. The detail button is shown again for every type
                // except 1.
                curPosition = position;
                order_type = mEntity.getData().getResults().get(curPosition).getType();
                pop_detail.setVisibility(order_type == 1 ? View.GONE : View.VISIBLE);

                switch (order_type) {
                    case 1:
                        pop_title.setText("注册新成员");
                        break;

                    case 2:
                        pop_title.setText("优惠券");
                        break;

                    case 3:
                        pop_title.setText("考试订单");
                        break;

                    case 4:
                        pop_title.setText("报名订单");
                        break;

                    case 30:
                        pop_title.setText("学车订单");
                        break;

                    case 31:
                        pop_title.setText("练车订单");
                        break;

                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // The dialog buttons route to this activity's onClick, which tells them apart by view id.
        pop_cancel.setOnClickListener(MainActivity.this);
        pop_prev.setOnClickListener(MainActivity.this);
        pop_detail.setOnClickListener(MainActivity.this);
        pop_next.setOnClickListener(MainActivity.this);
    }

    /**
     * 获取消息数据
     */
    private void getMessageData() {
        RequestParams params = new RequestParams();
        // Sends event 1 and the user's id as accept_id. This runs only when a user id is set, so
        // getmUserInfo is expected to be filled.
        params.put("event", 1);
        params.put("accept_id", App.getmUserInfo().getId());
        CommonClient.post(this, UrlConstants.pushMessageByAction(), params, new CommonJsonResponseHandler(
                new DisposeDataHandle() {
                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {
                    }

                    @Override
                    public void onSuccess(Object responseObj) {

                        mEntity = new Gson().fromJson(responseObj.toString(), HomeDialogEntity.class);

                        // The dialog opens only when the response has a non-empty results list.
                        // Otherwise mEntity is replaced but mDataLists keeps its old contents.
                        if (mEntity.getData() != null && mEntity.getData().getResults() != null &&
                                mEntity.getData().getResults().size() > 0) {
                            mDataLists = mEntity.getData().getResults();
                            showPopWindow();
                        }
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        lodingDialog.dismiss();
                        TipsUtil.show(MainActivity.this, ((LogicException) reasonObj).getEmsg());
                    }
                }));
    }

    /**
     * 接受广播的消息
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the custom message action is handled. The extras string must be JSON with an
            // int type and a string value, and any parse error is swallowed. For type 2, the badge
            // is shown and the accepting-order screen opens 8000 ms later with that value as id.
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                if (!TextUtils.isEmpty(extras)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(extras);
                        int type = jsonObject.getInt("type");
                        final String id = jsonObject.getString("value");

                        if (type == 2) {
                            badge.show();
                            final Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            // The delayed start runs on a Handler bound to the thread that
                            // receives the broadcast. It still runs if the screen leaves the
                            // foreground during the delay.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startActivity(StudyCarAcceptingOrderActivity.class, bundle);
                                }
                            }, 8000);
                        }
                    } catch (Exception e) {

                    }


                }

            }

        }
    }

    /**
     * 消息弹框适配器
     */
    class ViewPagerAdapter extends PagerAdapter {

        /**
         * Page count follows mDataLists, so a null list shows no pages.
         */
        @Override
        public int getCount() {
            return mDataLists == null ? 0 : mDataLists.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // Each page is a freshly inflated text view that is added to the pager and returned as
            // the page key. isViewFromObject then matches pages by identity, and destroyItem
            // removes that same view.
            View view = View.inflate(MainActivity.this, R.layout.home_dialog_text_layout, null);
            ((ViewPager) container).addView(view);
            TextView content = (TextView) view.findViewById(R.id.text_content);
            content.setText(mDataLists.get(position).getContent());
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }

}
