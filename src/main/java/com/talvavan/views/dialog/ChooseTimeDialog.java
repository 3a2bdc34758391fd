/*
 * Shows a bottom dialog where the user picks one of the next 60 days and a time slot on it, then
 * hands the choice to a BtnOnClickListener. onCreate builds the day strip through initDataView,
 * which selects today and calls getTimeData. Each server reply is parsed into chooseTimeInfo, and
 * initTimeData expands it into oneTimeList, the slots the grid adapter shows. Tapping a day sends
 * a new request, while a new slot length rebuilds the slots from the stored reply. choosePosition
 * is shared by the dialog and its adapter and must be set in both.
 */
package com.talvavan.views.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.adapters.ChooseTimeAdapter;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.ChooseTime;
import com.talvavan.entitys.ChooseTimeInfo;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.DateUtil;
import com.talvavan.utils.LogUtil;
import com.talvavan.utils.StringUtils;
import com.talvavan.utils.TipsUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The dialog is itself the listener for both buttons and the radio group, so onClick and
 * onCheckedChanged tell the sources apart by view id.
 */
public class ChooseTimeDialog extends AlertDialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private Context mContext;
    private String coachId;
    /**
     * Last parsed reply. It is null until the first successful request, which onCheckedChanged
     * checks before rebuilding.
     */
    private ChooseTimeInfo chooseTimeInfo;
    /**
     * The chosen day in yyyy-MM-dd form, taken from allData. Slot times are parsed from this text
     * followed by the slot's hour text.
     */
    private String chooseDate;
    private ChooseTimeAdapter chooseTimeAdapter;
    /**
     * allData, dataTextViews and dataViews are parallel arrays indexed by day, 0 to 59. Each index
     * is also the id of that day's view.
     */
    private String[] allData;
    private TextView[] dataTextViews;
    private View[] dataViews;
    /**
     * Both values are cached lazily, and 0 means not yet measured, so a reading of 0 taken before
     * layout is tried again on the next call.
     */
    private int scrollViewHeight = 0;
    private int scrollViewMiddle = 0;
    /**
     * Slots for chooseDate in grid order, so a grid position or choosePosition indexes this list
     * directly.
     */
    private List<ChooseTime> oneTimeList = new ArrayList<>();
    /**
     * Index in oneTimeList of the chosen slot, or -1 when none is chosen.
     */
    private int choosePosition = -1;
    /**
     * Slot length in hours, from 1 to 4, set by the radio group.
     */
    private int interval = 1;
    @Bind(R.id.btn_cancle)
    Button btnCancle;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.rb_1_time)
    RadioButton rb1Time;
    @Bind(R.id.rb_2_time)
    RadioButton rb2Time;
    @Bind(R.id.rb_3_time)
    RadioButton rb3Time;
    @Bind(R.id.rb_4_time)
    RadioButton rb4Time;
    @Bind(R.id.rg_time)
    RadioGroup rgTime;
    @Bind(R.id.iv_1)
    ImageView iv1;
    @Bind(R.id.iv_2)
    ImageView iv2;
    @Bind(R.id.department_ly_data)
    LinearLayout departmentLyData;
    @Bind(R.id.hsv_time)
    HorizontalScrollView hsvTime;
    @Bind(R.id.gv_time)
    GridView gvTime;
    @Bind(R.id.iv_loding)
    ImageView ivLoding;
    @Bind(R.id.ry_loding)
    LinearLayout ryLoding;
    /**
     * Receives the confirmed choice. It must be assigned before commit is tapped, because onClick
     * calls it without any check.
     */
    public BtnOnClickListener btnOnClickListener;
    /**
     * Sent as order_type with every slot request.
     */
    private int timeType;

    public ChooseTimeDialog(Context context, String coach_id, int time_type) {
        super(context, R.style.dialogullScreen);
        mContext = context;
        coachId = coach_id;
        timeType = time_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView, because it looks the bound ids up in
        // the content view. The window is then stretched to full width and pinned to the bottom.
        setContentView(R.layout.dialog_choose_time_view);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(lp);
        ButterKnife.bind(this);

        btnCancle.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        rgTime.setOnCheckedChangeListener(this);
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        ivLoding.startAnimation(anim);
        chooseTimeAdapter = new ChooseTimeAdapter(mContext);
        // No slot is chosen before the first reply. The adapter starts with the same -1.
        choosePosition = -1;
        chooseTimeAdapter.choosePosition = choosePosition;
        gvTime.setAdapter(chooseTimeAdapter);
        gvTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChooseTime time = chooseTimeAdapter.getItem(position);
                // Taps on slots that are not bookable are ignored, so the selection can only land
                // on a bookable slot.
                if (time.isCheck()) {
                    choosePosition = position;
                    chooseTimeAdapter.choosePosition = choosePosition;
                    chooseTimeAdapter.notifyDataSetChanged();
                }
            }
        });

        // Builds the day strip, which also sends the first slot request for today.
        initDataView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                // The checks run in order: no slots at all, then nothing chosen, then a chosen
                // slot that is not bookable. Each case shows a tip and keeps the dialog open.
                if (oneTimeList.isEmpty()){
                    TipsUtil.show(mContext, "当前没有时间可选择");
                    break;
                }
                if (choosePosition == -1) {
                    TipsUtil.show(mContext, "请选择您要预约的时间");
                    break;
                }
                ChooseTime chooseTime = oneTimeList.get(choosePosition);
                if (!chooseTime.isCheck()) {
                    TipsUtil.show(mContext, "请选择您要预约的时间");
                    break;
                }
                // Slot text such as 08:00-10:00 splits into a start and an end. Each is appended
                // to chooseDate and turned into milliseconds. A parse failure leaves that value at
                // 0, and the listener still receives it.
                String[] time = StringUtils.split(chooseTime.getTime(), "-");
                long startTime =0;
                long endTime = 0;
                try {
                    startTime = DateUtil.strData2MS(chooseDate + time[0]);
                    endTime = DateUtil.strData2MS(chooseDate + time[1]);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                LogUtil.printLog(startTime + "============" + endTime);
                btnOnClickListener.onClick(interval, chooseDate, startTime, endTime, chooseTime.getTime());
                // The dialog closes only after the listener has been called.
                dismiss();
                break;
            case R.id.btn_cancle:
                dismiss();
                break;
        }
    }

    private void initDataView() {
        // A single Calendar moves forward one day per pass, so entry i is today plus i days.
        // Adding 0 on the first pass keeps it on today.
        final Calendar c = Calendar.getInstance();
        dataTextViews = new TextView[60];
        dataViews = new View[60];
        allData = new String[60];
        for (int i = 0; i < 60; i++) {
            if (i == 0) {
                c.add(Calendar.DATE, 0);
            } else {
                c.add(Calendar.DATE, 1);
            }
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_choose_time_item, null);
            // The index also serves as the view id, which dataItemListener uses to find the day.
            view.setId(i);
            view.setOnClickListener(dataItemListener);
            TextView textView = (TextView) view.findViewById(R.id.text);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value is mapped to
            // the weekday character shown after 周.
            String mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
            if ("1".equals(mWay)) {
                mWay = "日";
            } else if ("2".equals(mWay)) {
                mWay = "一";
            } else if ("3".equals(mWay)) {
                mWay = "二";
            } else if ("4".equals(mWay)) {
                mWay = "三";
            } else if ("5".equals(mWay)) {
                mWay = "四";
            } else if ("6".equals(mWay)) {
                mWay = "五";
            } else if ("7".equals(mWay)) {
                mWay = "六";
            }
            // The label shows the weekday on its first line and the month and day on its second.
            textView.setText("周" + mWay + "\n" + new SimpleDateFormat("MM月dd日").format(new Date(c.getTimeInMillis())));
            departmentLyData.addView(view);
            dataTextViews[i] = textView;
            allData[i] = new SimpleDateFormat("yyyy-MM-dd").format(new Date(c.getTimeInMillis()));
            dataViews[i] = view;
        }
        // Today is highlighted and selected first, and its slots are requested.
        changeDataTextColor(0);
        chooseDate = allData[0];
        getTimeData();
    }

    /**
     * max is the exclusive limit for start hours. With interval 1 the caller passes 22, giving
     * starts 5 to 21 and a last slot of 21:00-22:00. With interval 4 it passes 19, giving a last
     * slot of 18:00-22:00.
     */
    private void initTimeData(int max) {
        // The slot list is rebuilt, so any earlier index would point at the wrong slot.
        choosePosition = -1;
        ryLoding.setVisibility(View.VISIBLE);
        oneTimeList.clear();
        chooseTimeAdapter.clear();
        for (int i = 5; i < max; i++) {
            ChooseTime chooseTime = new ChooseTime();
            List<ChooseTimeInfo.DataEntity> data = chooseTimeInfo.getData();
            int number = i + interval;
            // Hours below 10 get a leading zero. For example, i 9 with interval 1 gives
            // 09:00-10:00, and i 8 with interval 2 gives 08:00-10:00.
            if (i < 10) {
                if (number < 10) {
                    chooseTime.setTime("0" + i + ":00-0" + number + ":00");
                } else {
                    chooseTime.setTime("0" + i + ":00-" + number + ":00");
                }
            } else {
                chooseTime.setTime(i + ":00-" + number + ":00");
            }
            // Each reply entry holds an hour and a flag separated by a comma. A slot becomes
            // bookable only when an entry for its start hour has the flag Y and its start lies in
            // the future. Slots with no matching entry stay unbookable.
            for (int j = 0; j < data.size(); j++) {
                ChooseTimeInfo.DataEntity info = data.get(j);
                String[] time = StringUtils.split(info.getTime(), ",");
                if (i == Integer.valueOf(time[0])) {
                    if ("Y".equals(time[1])) {
                        String[] str = StringUtils.split(chooseTime.getTime(), "-");
                        long startTime = 0;
                        try {
                            startTime = DateUtil.strData2MS(chooseDate + str[0]);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // A parse failure leaves startTime at 0, so that slot stays unbookable.
                        // Slots that have already started today are excluded by the same test.
                        if (startTime != 0 && startTime > System.currentTimeMillis()) {
                            chooseTime.setIsCheck(true);
                        }
                    }
                }
            }
            oneTimeList.add(chooseTime);
        }
        // The first bookable slot is preselected, in the dialog and in its adapter alike.
        for (int q = 0; q < oneTimeList.size(); q++) {
            if (oneTimeList.get(q).isCheck()) {
                choosePosition = q;
                break;
            }
        }
        chooseTimeAdapter.choosePosition = choosePosition;
        chooseTimeAdapter.appendToList(oneTimeList);
        ryLoding.setVisibility(View.GONE);
    }

    /**
     * Highlights the tapped day and requests its slots, using the view id set in initDataView as
     * the day index.
     */
    private View.OnClickListener dataItemListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            changeDataTextColor(v.getId());
            changeDataLocation(v.getId());
        }
    };

    /**
     * Every other day is drawn in grey #666666 and the chosen one in #e94929, all on white. id
     * must lie between 0 and 59.
     */
    private void changeDataTextColor(int id) {
        for (int i = 0; i < dataTextViews.length; i++) {
            if (i != id) {
                dataTextViews[i].setBackgroundResource(R.color.white);
                dataTextViews[i].setTextColor(Color.parseColor("#666666"));
            }
        }
        dataTextViews[id].setBackgroundResource(R.color.white);
        dataTextViews[id].setTextColor(Color.parseColor("#e94929"));
    }

    /**
     * The scan matches at most one index, so an id outside 0 to 59 changes nothing and sends no
     * request.
     */
    private void changeDataLocation(int id) {
        for (int i = 0; i < dataTextViews.length; i++) {
            if (i == id) {
                chooseDate = allData[i];
                getTimeData();
            }
        }
    }

    /**
     * Half the strip height, computed once through getScrollViewheight.
     */
    private int getScrollViewMiddle() {
        if (scrollViewMiddle == 0) {
            scrollViewMiddle = getScrollViewheight() / 2;
        }
        return scrollViewMiddle;
    }

    private int getScrollViewheight() {
        if (scrollViewHeight == 0) {
            // The height comes from the view's bounds, which stay 0 until the strip is laid out.
            scrollViewHeight = hsvTime.getBottom() - hsvTime.getTop();
        }
        return scrollViewHeight;
    }

    private void getTimeData(){
        // The loader stays visible until a reply for the current day hides it.
        ryLoding.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("area_code", App.mAreaCode);
        params.put("order_type", timeType);
        params.put("verify_date", chooseDate);
        params.put("coach_id", coachId);
        params.put("phone", App.getmUserInfo().getMobile_no());
        // The day is captured so the reply can be compared with chooseDate when it arrives.
        final String date = chooseDate;
        CommonClient.post(mContext, UrlConstants.verifyDate(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onSuccess(Object responseObj) {
                // A reply for a day tapped before the one now chosen is dropped.
                if (!date.equals(chooseDate)) {
                    return;
                }
                ryLoding.setVisibility(View.GONE);
                chooseTimeInfo = null;
                // Each reply replaces the stored one, which later slot-length changes rebuild
                // from.
                chooseTimeInfo = new Gson().fromJson(responseObj.toString(), ChooseTimeInfo.class);
                // Passing 23 - interval keeps the last slot ending at 22:00 for every length.
                initTimeData(23 - interval);
            }

            @Override
            public void onFailure(Object reasonObj) {
                ryLoding.setVisibility(View.GONE);
                // The failure object is cast to LogicException, and its message is shown as a tip.
                TipsUtil.show(mContext, ((LogicException) reasonObj).getEmsg());
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }
        }));
    }

    /**
     * Changing the slot length only rebuilds from the last response for chooseDate. No new request
     * is made, and before any response has come the first one builds with the new length.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves interval unchanged, but the slots are still rebuilt.
        switch (checkedId) {
            case R.id.rb_1_time:
                interval = 1;
                break;
            case R.id.rb_2_time:
                interval = 2;
                break;
            case R.id.rb_3_time:
                interval = 3;
                break;
            case R.id.rb_4_time:
                interval = 4;
                break;
        }
        if (chooseTimeInfo != null) {
            initTimeData(23 - interval);
        }
    }

    /**
     * start_time and end_time are in milliseconds, and time is the slot text, such as 08:00-10:00.
     */
    public interface BtnOnClickListener{
        public void onClick(int interval, String date, long start_time, long end_time, String time);
    }
}
