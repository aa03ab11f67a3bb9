/*
 * Lets the user pick a period for account records, either one month or a start and end day, and
 * returns it as a fragment result. A wheel picker embedded in fl is rebuilt on every mode or field
 * change, and its change listener writes the picked value into a label and into the startTime,
 * startTimeEnd and endTime strings in yyyy-MM-dd form. isDayTime and isStartDay are the shared
 * state that choose the visible group, the highlighted day field and which string the picker
 * writes. On complete, the range is checked by comparing epoch milliseconds, then isDayTime,
 * startTime and endTime are returned under RESULT_ACCOUNT_RUNNING_TIME.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.SimpleFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FilterFragment extends SimpleFragment {
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.group_month)
    Group groupMonth;
    @BindView(R.id.group_day)
    Group groupDay;
    @BindView(R.id.tv_filter_start_day)
    TextView tvStartDay;
    @BindView(R.id.tv_filter_end_day)
    TextView tvEndDay;
    @BindView(R.id.tv_filter_time)
    TextView tvMonthTime;
    @BindView(R.id.tv_month_day)
    TextView tvMonthChange;
    @BindView(R.id.day_start_line)
    View startLine;
    @BindView(R.id.day_end_line)
    View endLine;


    private TimePickerView pvTime;

    /**
     * false means month mode, which is what the fragment opens in.
     */
    private boolean isDayTime = false;
    /**
     * Chooses whether the day picker writes the start or the end day.
     */
    private boolean isStartDay = true;
    private int colorSelected = Color.parseColor("#9B1D31");
    private int colorUnselected = Color.parseColor("#99A0AE");

    private String startTime = "";
    /**
     * Mirrors startTime. In day mode it becomes endTime when no end day was picked, giving a
     * single-day range.
     */
    private String startTimeEnd = "";
    private String endTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    public static FilterFragment newInstance() {

        Bundle args = new Bundle();

        FilterFragment fragment = new FilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // The picker is built first, then setStartTime fills the defaults. In month mode these are
        // the first and last day of the current month.
        initTimePicker(isDayTime);
        setStartTime();
    }

    @OnClick({R.id.tv_complete, R.id.iv_back, R.id.tv_month_day, R.id.tv_filter_start_day, R.id.tv_filter_end_day})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_complete:
                if (isDayTime) {
                    // With no end day chosen, endTime is set equal to the start. The result is
                    // sent without the comparison, which would reject equal days.
                    if (TextUtils.isEmpty(tvEndDay.getText().toString().trim())) {
                        //结束日期没有值
                        endTime = startTimeEnd;
                        resultBundleData(isDayTime, startTime, endTime);
                    } else {
                        // The start must be strictly earlier, so picking the same day for both is
                        // refused.
                        if (checkStartTimeIsLessThanEndTime(startTime, endTime)) {
                            resultBundleData(isDayTime, startTime, endTime);
                        } else {
                            ToastUtils.showShort("起始日期要早于结束日期,请重新选择!");
                        }
                    }
                } else {     //按月传值
                    if (checkStartTimeIsLessThanEndTime(startTime, endTime)) {
                        resultBundleData(isDayTime, startTime, endTime);
                    } else {
                        ToastUtils.showShort("起始日期要早于结束日期,请重新选择!");
                    }
                }
                break;
            case R.id.tv_month_day:
                // Switching mode resets the dates through setStartTime. In day mode that sets only
                // the field isStartDay points at.
                isDayTime = !isDayTime;
                //初始化时间start
                setStartTime();
                refreshView();
                break;
            case R.id.tv_filter_start_day:
                isStartDay = true;
                refreshView();
                break;
            case R.id.tv_filter_end_day:
                isStartDay = false;
                refreshView();
                break;
        }
    }

    /**
     * 判断起始时间是否早于结束时间
     */
    private boolean checkStartTimeIsLessThanEndTime(String startTime, String endTime) {
        // Both strings go through date2timeStamp01 and are compared as local-midnight
        // milliseconds, so equal dates count as a failure.
        long startTimeLong = Long.parseLong(date2timeStamp01(startTime));
        long endTimeLong = Long.parseLong(date2timeStamp01(endTime));
        if (startTimeLong > endTimeLong || startTimeLong == endTimeLong) {
            ToastUtils.showShort("开始日期要早与结束日期,请重新选择!");
            return false;
        } else {
            return true;
        }
    }

    /**
     * The result keys are "isDayTime", "startTime" and "endTime". The result is set before the
     * back press leaves the fragment.
     */
    private void resultBundleData(boolean isDayTime, String startTime, String endTime) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDayTime", isDayTime);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        setFragmentResult(Constants.ResultCode.RESULT_ACCOUNT_RUNNING_TIME, bundle);
        mActivity.onBackPressed();
    }


    /**
     * Seeds the current date. Month mode writes "yyyy-MM-01" as the start and the month's last day
     * as the end.
     */
    private void setStartTime() {
        Calendar selectedDate = Calendar.getInstance();
        if (isDayTime) {
            if (isStartDay) {
                tvStartDay.setText(getTimeD(selectedDate.getTime()));
                startTime = getTimeD(selectedDate.getTime());
                startTimeEnd = getTimeD(selectedDate.getTime());
            } else {
                tvEndDay.setText(getTimeD(selectedDate.getTime()));
                endTime = getTimeD(selectedDate.getTime());
            }

        } else {
            tvMonthTime.setText(getTimeM(selectedDate.getTime()));
            startTime = getTimeM(selectedDate.getTime()) + "-01";
            startTimeEnd = getTimeM(selectedDate.getTime()) + "-01";
            // Year and month are cut from the zero-padded yyyy-MM-dd string at characters 0–3 and
            // 5–6.
            String year = getTimeD(selectedDate.getTime()).substring(0, 4);
            String month = getTimeD(selectedDate.getTime()).substring(5, 7);
            endTime = getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
        }
    }

    /**
     * Switches the visible group and highlights the active day field. The picker is then rebuilt
     * so its wheels match the mode.
     */
    private void refreshView() {
        if (isDayTime) {
            tvMonthChange.setText("按日选择");
            // INVISIBLE keeps the hidden group's layout space, so the views around it do not shift
            // between modes.
            groupMonth.setVisibility(View.INVISIBLE);
            groupDay.setVisibility(View.VISIBLE);
            if (isStartDay) {
                tvStartDay.setTextColor(colorSelected);
                startLine.setBackgroundColor(colorSelected);
                tvEndDay.setTextColor(colorUnselected);
                endLine.setBackgroundColor(colorUnselected);
            } else {
                tvStartDay.setTextColor(colorUnselected);
                startLine.setBackgroundColor(colorUnselected);
                tvEndDay.setTextColor(colorSelected);
                endLine.setBackgroundColor(colorSelected);
            }

        } else {
            tvMonthChange.setText("按月选择");
            groupMonth.setVisibility(View.VISIBLE);
            groupDay.setVisibility(View.INVISIBLE);
        }
        initTimePicker(isDayTime);
    }


    private void initTimePicker(boolean isDay) {
        //系统选中的时间和日期
        Calendar selectedDate = Calendar.getInstance();
        //设置时间范围为1年，起始日期为当前date的1年前
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -1);
        if (isDay) {
            // Picks are read only through the change listener, because the select callback is
            // empty. Until a wheel moves, the values come from setStartTime.
            pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                }
            }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                @Override
                public void onTimeSelectChanged(Date date) {
                    if (isStartDay) {
                        tvStartDay.setText(getTimeD(date));
                        startTime = getTimeD(date);
                        startTimeEnd = getTimeD(date);

                    } else {
                        tvEndDay.setText(getTimeD(date));
                        endTime = getTimeD(date);
                    }
                }
            }).setLayoutRes(R.layout.pickerview_filter, new CustomListener() {
                @Override
                public void customLayout(View v) {

                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "", "", "") //设置空字符串以隐藏单位提示   hide label
                    .setDividerColor(Color.DKGRAY)
                    .setContentTextSize(18)
                    .setDate(selectedDate)
                    .setRangDate(startDate, selectedDate)
                    .setDecorView(fl)
                    .setOutSideColor(0)
                    .setOutSideCancelable(false)
                    .build();
        } else {
            // In month mode, the day wheel is off and each change sets the start to the 1st and
            // the end to the last day of the shown month.
            pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                }
            }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                @Override
                public void onTimeSelectChanged(Date date) {
                    tvMonthTime.setText(getTimeM(date));
                    startTime = getTimeM(date) + "-" + "01";
                    String year = getTimeD(date).substring(0, 4);
                    String month = getTimeD(date).substring(5, 7);
                    endTime = getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
                }
            }).setLayoutRes(R.layout.pickerview_filter, new CustomListener() {
                @Override
                public void customLayout(View v) {

                }
            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setLabel("年", "月", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
                    .setDividerColor(Color.DKGRAY)
                    .setContentTextSize(18)
                    .setDate(selectedDate)
                    .setRangDate(startDate, selectedDate)
                    .setDecorView(fl)
                    .setOutSideColor(0)
                    .setOutSideCancelable(false)
                    .build();
        }

        // The back key does not cancel the picker, so it stays embedded in fl.
        pvTime.setKeyBackCancelable(false);
        // Showing is posted with a 200 ms delay, so it runs after the current call
        // (initEventAndData or refreshView) has returned.
        fl.postDelayed(() -> pvTime.show(fl, false), 200);

    }

    /**
     * A new formatter is made on each call with the default locale. The zero-padded month is what
     * the substring cuts rely on.
     */
    private String getTimeD(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private String getTimeM(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    public static String getFirstDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        // getMinimum(DAY_OF_MONTH) is 1, so this returns "yyyy-MM-01" for the given month.
        cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DAY_OF_MONTH));

        SimpleDateFormat format_date = new SimpleDateFormat("yyyy-MM-dd");
        return format_date.format(cal.getTime());
    }

    public static String getLastDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // The day is reset to 1 before the month changes. Otherwise, on the 31st, setting a 30-day
        // month would roll into the next month and its maximum would be used.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        // getActualMaximum gives the month's real length. For example, February gives 29 in a leap
        // year and 28 otherwise.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

        SimpleDateFormat format_date = new SimpleDateFormat("yyyy-MM-dd");
        return format_date.format(cal.getTime());
    }

    //转化相应格式的时间戳
    public String date2timeStamp01(String date_str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String time_unit;
        try {
            time_unit = String.valueOf(sdf.parse(date_str).getTime()).substring(0, 13);
        } catch (Exception e) {
            e.printStackTrace();
            time_unit = null;
        }
        return time_unit;
    }
}
