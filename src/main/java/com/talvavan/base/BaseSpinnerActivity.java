/*
 * Adds a two-button dropdown filter to a list screen. initSpinner looks up the two buttons and the
 * row that anchors the popup, builds one popup list, and fills each button's options. A click
 * points the shared radioButton at the clicked button, loads that button's options into the single
 * adapter and opens the popup below the row. Picking an item writes the choice back to the button
 * and to its index, closes the popup, and calls onSpinnerChoose for subclasses. radioButton, the
 * adapter's selectIndex and the lazily built window are shared by both buttons, so initSpinner
 * must run before any click.
 */
package com.talvavan.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talvavan.R;

import java.util.ArrayList;

public class BaseSpinnerActivity extends BaseListViewActivity implements View.OnClickListener {

    /**
     * Arrow shown while a button's popup is closed; arrowUp is shown while it is open.
     */
    private Drawable arrowDown;
    private Drawable arrowUp;

    protected ArrayList<String> list1; // 第一列的选项
    protected ArrayList<String> list2; // 第二列的选项
    /**
     * Last chosen position for each button, copied into the adapter's selectIndex when that button
     * is clicked again; both start at 0, which matches the first option set as the button text.
     */
    protected int chooseIndex1;
    protected int chooseIndex2;
    protected View radiogroup;
    protected View spinner_dialog; // 自定义弹窗
    /**
     * Button whose popup is open or was opened last; null until the first click.
     */
    protected Button radioButton; // 当前按钮
    protected Button radio1;// 按钮1
    protected Button radio2;// 按钮2

    protected BaseSpinnerAdapter spinnerAdapter; //适配器
    protected ListView spinner_list; //列表
    protected PopupWindow window; // 弹出框
    /**
     * Looks up radio1, radio2 and radiogroup in the content view, so call it only after the layout
     * has been set.
     */
    protected void initSpinner() {
        radio1 = (Button) findViewById(R.id.radio1);
        radio2 = (Button) findViewById(R.id.radio2);
        arrowDown = getResources().getDrawable(R.drawable.spinner_expand);
        arrowUp = getResources().getDrawable(R.drawable.spinner_dismiss);
        radiogroup = findViewById(R.id.radiogroup);
        // 自定义弹出框
        spinner_dialog = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.spinner_dialog, null);
        // 列表
        spinner_list = (ListView) spinner_dialog.findViewById(R.id.spinner_list);
        // 适配器
        spinnerAdapter = new BaseSpinnerAdapter(this);
        spinner_list.setAdapter(spinnerAdapter);
        // 列表点击事件
        spinner_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View view, int position, long l) {
                // 设置点击的列表文本
                radioButton.setText(spinnerAdapter.getItem(position));
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null);
                // selectIndex must be updated before dismiss, because the dismiss listener sets
                // the button text from it. For example, picking position 2 under radio1 leaves the
                // third option as the text and sets chooseIndex1 to 2.
                spinnerAdapter.selectIndex = position;
                spinnerAdapter.notifyDataSetChanged();
                radioButton.setEnabled(true);
                // 隐藏弹出框
                window.dismiss();
                if (radioButton.getId() == R.id.radio1) {
                    chooseIndex1 = position;
                } else if (radioButton.getId() == R.id.radio2) {
                    chooseIndex2 = position;
                }
                onSpinnerChoose(radioButton.getId(), position);
            }
        });
        initSpinner1();
        initSpinner2();
    }

    /**
     * 选择列表项后的回调
     * @param id 所点文本ID
     * @param position 列表下标
     */
    protected void onSpinnerChoose(int id, int position) {

    }

    /**
     * 初始化第一列
     */
    protected void initSpinner1() {
        list1 = new ArrayList<String>();
        list1.add("默认排序");
        list1.add("按评分排序");
        list1.add("按等级排序");
        radio1.setText(list1.get(0));
        radio1.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null);
    }

    /**
     * 初始化第二列
     */
    protected void initSpinner2() {
        list2 = new ArrayList<String>();
        list2.add("默认排序");
        list2.add("按评分排序");
        list2.add("按等级排序");
        radio2.setText(list2.get(0));
        radio2.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null);
        // Both buttons get their click listeners here, so an override of initSpinner2 that skips
        // super leaves neither button clickable.
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
    }

    /**
     * 显示弹出框
     *
     * @param spinnerList
     */
    protected void showUpMenus(ArrayList<String> spinnerList) {

        // The popup is built once and reused by both buttons, so its dismiss listener acts on
        // whichever button radioButton points to at the moment of dismissal.
        if (window == null) {
            // 创建一个PopupWindow
            window = new PopupWindow(spinner_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setAnimationStyle(R.style.AnimUp);
            window.setFocusable(true);
            window.setTouchable(true);
            // A background drawable together with outside touch lets a tap outside the popup
            // dismiss it.
            window.setBackgroundDrawable(new BitmapDrawable());
            window.setOutsideTouchable(true);
            // 设置监听
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    radioButton.setEnabled(true);
                    radioButton.setText(spinnerAdapter.getItem(spinnerAdapter.selectIndex));
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null);
                }
            });
        }
        if (!window.isShowing()) {
            //PopupWindow的显示以及位置
            window.showAsDropDown(radiogroup);
            window.update();
        }

        // Compares references: the adapter is cleared and refilled only when the requested list
        // object differs from the one it holds, for example when switching from radio1 to radio2.
        if (spinnerList != spinnerAdapter.getList()) {
            spinnerAdapter.clear();
            spinnerAdapter.appendToList(spinnerList);
        }
    }

    /**
     * 隐藏弹出框
     *
     * @param view
     */
    public void hideSpinner(View view) {
        radioButton.setEnabled(true);
        radioButton.setText(spinnerAdapter.getItem(spinnerAdapter.selectIndex));
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null);
        window.dismiss();
    }

    /**
     * 单击事件
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        if (radioButton != null) {
            radioButton.setEnabled(true);
        }
        if (view.getId() == R.id.radio1) {
            radioButton = radio1;
            spinnerAdapter.selectIndex = chooseIndex1;
            // showUpMenus runs before the text is set below, so getItem reads from the option list
            // just loaded.
            showUpMenus(list1);
        } else if (view.getId() == R.id.radio2) {
            radioButton = radio2;
            spinnerAdapter.selectIndex = chooseIndex2;
            showUpMenus(list2);
        }
        // The active button stays disabled while its popup is open, which blocks a second click;
        // the dismiss listener and hideSpinner both enable it again.
        radioButton.setEnabled(false);
        radioButton.setText(spinnerAdapter.getItem(spinnerAdapter.selectIndex));
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUp, null);
    }
}
