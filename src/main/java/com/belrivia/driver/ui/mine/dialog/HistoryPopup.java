/*
 * Partial-shadow popup that collects a search text and two start/end date pairs for filtering a
 * history view. Tapping any of the four date labels opens one shared date-only picker anchored to
 * that label. The picker's callback uses the anchor's id to choose which label and which string
 * field get the yyyy-MM-dd date. Reset restores the placeholders and clears the text and all four
 * strings. OK hands the text and the four strings to the listener and dismisses, so any date not
 * picked arrives as an empty string.
 */
package com.belrivia.driver.ui.mine.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.belrivia.driver.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
* 描述：历史图弹窗
*/
public class HistoryPopup  extends PartShadowPopupView {
    private TextView startOne,startTwo,endOne,endTwo;
    /**
     * These hold only picked dates, kept apart from the label text, which shows a placeholder when
     * nothing is chosen.
     */
    private String startStrOne = "",startStrTwo = "",endStrOne = "",endStrTwo = "";
    private EditText search;
    private TimePickerView pvTime;

    private OnPopupClickListener listener;


    /**
     * 点击事件
     *
     * @param listener 弹窗中 确认按钮的点击事件
     */
    public void setOnPopupClickListener(OnPopupClickListener listener) {
        this.listener = listener;
    }

    public HistoryPopup(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // The picker is built first so pvTime already exists when any of the label click handlers
        // below calls show.
        initTimePicker();
        startOne = findViewById(R.id.history_start_time_one);
        startTwo = findViewById(R.id.history_start_time_two);
        endOne = findViewById(R.id.history_end_time_one);
        endTwo = findViewById(R.id.history_end_time_two);
        search = findViewById(R.id.history_img);
        // Reset puts every label back to its placeholder and every stored date back to empty, so a
        // following OK reports no dates.
        findViewById(R.id.history_rest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startOne.setText("请选择时间");
                startTwo.setText("请选择时间");
                search.setText("");
                endOne.setText("请选择时间");
                endTwo.setText("请选择时间");
                startStrOne = "";
                startStrTwo = "";
                endStrOne = "";
                endStrTwo = "";
                KeyboardUtils.hideSoftInput(v);
            }
        });
        startOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the tapped label as the anchor is how onTimeSelect later tells, by
                // v.getId(), which of the four fields to fill.
                pvTime.show(v,false);
                // Hides a keyboard the search field may have left open while the picker is on
                // screen.
                KeyboardUtils.hideSoftInput(v);
            }
        });
        startTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show(v,false);
                KeyboardUtils.hideSoftInput(v);
            }
        });
        endOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show(v,false);
                KeyboardUtils.hideSoftInput(v);
            }
        });
        endTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show(v,false);
                KeyboardUtils.hideSoftInput(v);
            }
        });
        findViewById(R.id.history_img_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden only when a listener exists, but the popup is dismissed
                // in both cases.
                if (listener != null) {
                    listener.onPopupClick(search.getText().toString(),startStrOne,startStrTwo,endStrOne,endStrTwo);
                    KeyboardUtils.hideSoftInput(v);
                }
                dismiss();
            }
        });
    }


    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // Calendar months are zero-based, so set(2000,1,1) means the first of February 2000; the
        // range runs from there to now, and the picker opens on the current day.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000,1,1);
        //时间选择器
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                 // Only the four date labels match; a pick anchored to any other view changes
                 // nothing.
                 switch (v.getId()) {
                     case R.id.history_end_time_one:
                         endOne.setText(getTime(date));
                         endStrOne = getTime(date);
                         break;
                     case R.id.history_end_time_two:
                         endTwo.setText(getTime(date));
                         endStrTwo = getTime(date);
                         break;
                     case R.id.history_start_time_one:
                         startOne.setText(getTime(date));
                         startStrOne = getTime(date);
                         break;
                     case R.id.history_start_time_two:
                         startTwo.setText(getTime(date));
                         startStrTwo = getTime(date);
                         break;
                 }
            }
        }).setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,selectedDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(ContextCompat.getColor(getContext(), R.color.app_blue))
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .isDialog(false)
                .build();

        // With this and the outside-cancel setting above, the picker closes only through its own
        // buttons.
        pvTime.setKeyBackCancelable(false);//系统返回键监听屏蔽掉
    }

    private String getTime(Date date) {
        // A new formatter per call, using the device's default locale and time zone, gives a
        // four-digit year and two-digit month and day joined by hyphens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Arguments arrive in the order search, first start, second start, first end, second end, each
     * date empty if not picked.
     */
    public interface OnPopupClickListener {
        void onPopupClick(String search,String startOne,String startTwo,String endOne,String endTwo);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_history_img;
    }
}
