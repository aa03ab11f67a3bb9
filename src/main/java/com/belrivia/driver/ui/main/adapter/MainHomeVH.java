/*
 * Caches the views of one item_main_home row, looked up once by id when the row is inflated, so
 * MainHomeAdapter can write to them directly through public fields. The express and errand fields
 * sit behind two constraint Groups, which the adapter toggles as a pair. A long time value can be
 * stored with the holder. equals and hashCode compare only the countdown and title TextViews.
 */
package com.belrivia.driver.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivia.driver.R;

public class MainHomeVH extends RecyclerView.ViewHolder {

    /**
     * Stored and returned only through the accessors below; it takes no part in equals or
     * hashCode.
     */
    private long time;

    public TextView mCountDownTv;
    public TextView mTvNum;
    public ImageView subscribeIv;
    public TextView statusTv;
    public TextView expressTv;

    public TextView deliverNameTv;
    public TextView deliverAddressTv;
    public TextView distanceTv;
    public TextView receiverNameTv;
    public TextView receiverAddressTv;

    public ImageView grabIv;//抢单按钮

    //快递
    public TextView orderingDayTv;
    public TextView orderingHourTv;
    public TextView getDayTv;
    public TextView getHourTv;

    public TextView weightTv;
    public TextView typeTv;
    public TextView tvRemark;
    //跑腿
    public final TextView errandDistance;
    public final TextView errandOrderDayTv;
    public final TextView errandOrderHourTv;
    public final TextView errandGetDayTv;
    public final TextView errandGetHourTv;
    public final TextView errandArriveDayTv;
    public final TextView errandArriveHourTv;
    /**
     * A constraint Group sets visibility on every view it references, so one call shows or hides a
     * whole block of fields.
     */
    public final Group expressGroup;

    public final Group errandGroup;

    /**
     * Each findViewById runs once per inflated row here, and every final field must be assigned in
     * this constructor.
     */
    public MainHomeVH(@NonNull View inflate) {
        super(inflate);
        mCountDownTv = inflate.findViewById(R.id.home_ds);
        mTvNum = inflate.findViewById(R.id.home_blue);
        subscribeIv = inflate.findViewById(R.id.home_boob);
        statusTv = inflate.findViewById(R.id.home_price);
        expressTv = inflate.findViewById(R.id.running_ing_add);
        deliverNameTv = inflate.findViewById(R.id.running_leg_add);
        deliverAddressTv = inflate.findViewById(R.id.home_address);
        distanceTv = inflate.findViewById(R.id.mode_distance);
        receiverNameTv = inflate.findViewById(R.id.home_receipt);
        receiverAddressTv = inflate.findViewById(R.id.home_home_receipt);
        grabIv = inflate.findViewById(R.id.home_grab);

        orderingDayTv = inflate.findViewById(R.id.home_year);
        orderingHourTv = inflate.findViewById(R.id.home_time);
        getDayTv = inflate.findViewById(R.id.home_expected);
        getHourTv = inflate.findViewById(R.id.home_estimated_time);
        weightTv = inflate.findViewById(R.id.home_article);
        typeTv = inflate.findViewById(R.id.home_file);

        tvRemark = inflate.findViewById(R.id.order_remark);


        errandDistance = inflate.findViewById(R.id.errand_distance_value);
        errandOrderDayTv = inflate.findViewById(R.id.errand_order_time_year);
        errandOrderHourTv = inflate.findViewById(R.id.errand_order_time_value);
        errandGetDayTv = inflate.findViewById(R.id.errand_get_time_year);
        errandGetHourTv = inflate.findViewById(R.id.errand_get_time_value);
        errandArriveDayTv = inflate.findViewById(R.id.errand_arrive_time_year);
        errandArriveHourTv = inflate.findViewById(R.id.errand_arrive_time_value);

        expressGroup = inflate.findViewById(R.id.group_express);
        errandGroup = inflate.findViewById(R.id.group_errand);

    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * View does not override equals, so two holders are equal only when they share the same
     * mCountDownTv and mTvNum instances. Holders of separately inflated rows therefore compare
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MainHomeVH that = (MainHomeVH) o;

        if (mCountDownTv != null ? !mCountDownTv.equals(that.mCountDownTv) : that.mCountDownTv != null)
            return false;
        return mTvNum != null ? mTvNum.equals(that.mTvNum) : that.mTvNum == null;
    }

    /**
     * Combines the same two views with the usual 31 multiplier, so holders that are equal under
     * equals get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = mCountDownTv != null ? mCountDownTv.hashCode() : 0;
        result = 31 * result + (mTvNum != null ? mTvNum.hashCode() : 0);
        return result;
    }
}
