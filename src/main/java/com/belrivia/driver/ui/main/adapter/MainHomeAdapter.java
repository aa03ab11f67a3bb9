/*
 * Binds a list of home-screen order rows into a RecyclerView, with one inflated item_main_home row
 * per entry. onBindViewHolder reads a MainHomeListBean and, based on order_type, fills either the
 * express block or the errand block. It sets the status label and grab button from order_status,
 * and routes row and grab taps to an OnItemClickListener. The adapter keeps the caller's list as
 * its backing list, so setNewData and setMoreData change that list in place and then redraw every
 * row. The listener is read at tap time, so it may be set before or after rows are bound.
 */
package com.belrivia.driver.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.MainHomeListBean;
import com.belrivia.driver.util.DateUtil;
import com.belrivia.driver.util.Utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MainHomeAdapter extends RecyclerView.Adapter<MainHomeVH> {

    /**
     * Used only by updateTime to post countdown text to the UI thread; the constructor does not
     * check it for null.
     */
    private Activity activity;
    /**
     * Held by reference, not copied; the constructor rejects null, so getItemCount and
     * onBindViewHolder use it without a null check.
     */
    private List<MainHomeListBean> itemList;

    private OnItemClickListener listener;

    /**
     * Scratch result of splitting estimated_time, overwritten at each bind; index 0 feeds a day
     * field and index 1 an hour field.
     */
    private String[] estimatedTimes;

    /**
     * Holders put in this HashSet are matched by MainHomeVH.equals and hashCode, which compare two
     * of the row's TextViews.
     */
    private Set<MainHomeVH> mHolders;

    public MainHomeAdapter(Activity activity, List<MainHomeListBean> itemList) {
        if (itemList == null) {
            throw new IllegalArgumentException("params can't be null");
        }
        this.activity = activity;
        this.itemList = itemList;
        mHolders = new HashSet<>();
    }

    /**
     * Appends a further page after the current rows; notifyDataSetChanged rebinds all rows, not
     * only the new ones.
     */
    public void setMoreData(List<MainHomeListBean> list) {
        itemList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows: the clear runs first, so afterwards the list holds only the entries of
     * list.
     */
    public void setNewData(List<MainHomeListBean> list) {
        itemList.clear();
        itemList.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MainHomeVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_home, parent, false);
        return new MainHomeVH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MainHomeVH holder, int position) {
        // itemBean is captured by the click lambdas below, so each tap reports the entry bound to
        // the row at that time.
        MainHomeListBean itemBean = itemList.get(position);

        // Both conditions must hold; an order_type "1" row with any other errand_source takes the
        // else branch and shows the sender name.
        boolean isErrand = "6".equals(itemBean.getErrand_source())
                && "1".equals(itemBean.getOrder_type());

        holder.subscribeIv.setVisibility("1".equals(itemList.get(position).getIs_order()) ? View.VISIBLE : View.GONE);

        if (isErrand) {
            if ("1".equals(itemBean.getBuy_type())) {
                holder.deliverNameTv.setText("就近购买");
                // Clearing the address keeps a recycled row from showing the previous row's
                // address.
                holder.deliverAddressTv.setText("");
            } else {
                holder.deliverNameTv.setText("指定商家");
                holder.deliverAddressTv.setText(itemBean.getDeliver_address());
            }

        } else {
            holder.deliverNameTv.setText("发货人：" + itemBean.getDeliver_name());
            holder.deliverAddressTv.setText(itemBean.getDeliver_address());

        }
        holder.receiverNameTv.setText(itemBean.getReceiver_name());
        holder.receiverAddressTv.setText(itemBean.getReceiver_address());
        holder.distanceTv.setText(itemBean.getDistance());

        // A value with a day part and a time part separated by whitespace splits into two
        // elements; any run of spaces counts as one separator.
        if (!TextUtils.isEmpty(itemBean.getEstimated_time())) {
            estimatedTimes = itemBean.getEstimated_time().split("\\s+");
        } else {
            // Two empty strings keep indexes 0 and 1 valid for both order-type branches below.
            estimatedTimes = new String[]{"", ""};
        }

        if (TextUtils.isEmpty(itemBean.getRemark())) {
            holder.tvRemark.setVisibility(View.GONE);
        } else {
            holder.tvRemark.setVisibility(View.VISIBLE);
            // The label prefix is three characters, so spans 0–3 and 3–length colour label and
            // remark separately; for remark "abc" the text has length 6 and the second span covers
            // 3 to 6.
            SpannableStringBuilder spBuilder = new SpannableStringBuilder("备注:" + itemBean.getRemark());

            spBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1773FF")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#313131")), 3, spBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.tvRemark.setText(spBuilder);
        }

        //订单类型 0 快递 1 跑腿
        switch (itemBean.getOrder_type()) {
            // Shows the express block and hides the errand block; both Groups are switched
            // together so only one set of fields is visible.
            case "0":
                holder.mTvNum.setText("快递订单");

                holder.expressGroup.setVisibility(View.VISIBLE);
                holder.errandGroup.setVisibility(View.GONE);

                holder.getDayTv.setText(estimatedTimes[0]);
                holder.getHourTv.setText(estimatedTimes[1]);
                holder.orderingDayTv.setText(DateUtil.formatDate(itemBean.getOrder_time(), "yyyy/MM/dd"));
                holder.orderingHourTv.setText(DateUtil.formatDate(itemBean.getOrder_time(), "HH:mm"));
                // The price goes through Utils.formatPrice with 2 as its second argument and is
                // wrapped in "(¥...)" after the company name.
                holder.expressTv.setText(itemBean.getExpress_company() + "(¥" + Utils.formatPrice(itemBean.getPreshared_price(), 2) + ")");

                holder.weightTv.setText(itemBean.getGoods_weight());
                holder.typeTv.setText(itemBean.getGoods_type());

                String orderStatus = itemBean.getOrder_status();
                switch (orderStatus) {
                    // Only status "0" shows the grab button; statusTv is made INVISIBLE rather
                    // than GONE, so it keeps its space in the layout.
                    case "0":
                        holder.statusTv.setText("未接单");
                        holder.statusTv.setVisibility(View.INVISIBLE);
                        holder.grabIv.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        holder.statusTv.setText("已接单");
                        holder.statusTv.setVisibility(View.VISIBLE);
                        holder.grabIv.setVisibility(View.INVISIBLE);
                        break;
                    case "2":
                        holder.statusTv.setText("已报价");
                        holder.statusTv.setVisibility(View.VISIBLE);
                        holder.grabIv.setVisibility(View.INVISIBLE);
                        break;
                    case "3":
                        holder.statusTv.setText("已支付");
                        holder.statusTv.setVisibility(View.VISIBLE);
                        holder.grabIv.setVisibility(View.INVISIBLE);
                        break;
                    case "4":
                        holder.statusTv.setText("已完成");
                        holder.statusTv.setVisibility(View.VISIBLE);
                        holder.grabIv.setVisibility(View.INVISIBLE);
                        break;
                    // Unknown status codes hide the label entirely and keep the grab button
                    // hidden.
                    default:
                        holder.statusTv.setVisibility(View.GONE);
                        holder.grabIv.setVisibility(View.INVISIBLE);
                        break;
                }


                break;
            case "1":
                holder.mTvNum.setText("跑腿订单");

                holder.expressGroup.setVisibility(View.GONE);
                holder.errandGroup.setVisibility(View.VISIBLE);

                // expressTv is reused for the errand source text, so this view is filled in both
                // branches.
                holder.expressTv.setText(itemBean.getErrand_source_text() + "(¥" + Utils.formatPrice(itemBean.getPreshared_price(), 2) + ")");
                holder.errandDistance.setText(itemBean.getErrand_distance());

                holder.errandOrderDayTv.setText(DateUtil.formatDate(itemBean.getOrder_time(), "yyyy/MM/dd"));
                holder.errandOrderHourTv.setText(DateUtil.formatDate(itemBean.getOrder_time(), "HH:mm"));

                holder.errandGetDayTv.setText(estimatedTimes[0]);
                holder.errandGetHourTv.setText(estimatedTimes[1]);

                // Only errand rows fill an arrival time; the express block has no arrival fields.
                holder.errandArriveDayTv.setText(DateUtil.formatDate(itemBean.getArrive_time(), "yyyy/MM/dd"));
                holder.errandArriveHourTv.setText(DateUtil.formatDate(itemBean.getArrive_time(), "HH:mm"));

                // Errand status codes stop at "3", and "2" carries a different label than in the
                // express branch.
                switch (itemBean.getOrder_status()) {
                    case "0":
                        holder.statusTv.setText("未接单");
                        holder.statusTv.setVisibility(View.INVISIBLE);
                        holder.grabIv.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        holder.statusTv.setText("已接单");
                        holder.statusTv.setVisibility(View.VISIBLE);
                        holder.grabIv.setVisibility(View.INVISIBLE);
                        break;
                    case "2":
                        holder.statusTv.setText("已取货");
                        holder.statusTv.setVisibility(View.VISIBLE);
                        holder.grabIv.setVisibility(View.INVISIBLE);
                        break;
                    case "3":
                        holder.statusTv.setText("已完成");
                        holder.statusTv.setVisibility(View.VISIBLE);
                        holder.grabIv.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        holder.statusTv.setVisibility(View.GONE);
                        holder.grabIv.setVisibility(View.INVISIBLE);
                        break;
                }
                break;
        }

        // Both listeners are set again on every bind because rows are recycled; parseInt turns
        // order_type "0" or "1" into 0 or 1 for the callback.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(itemBean.getId(), Integer.parseInt(itemBean.getOrder_type()));
            }
        });

        holder.grabIv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGrabBtn(itemBean.getId(), Integer.parseInt(itemBean.getOrder_type()));
            }
        });

        // The countdown view is hidden on every bind, whatever the order type.
        holder.mCountDownTv.setVisibility(View.GONE);

    }

    /**
     * Remaining seconds are (time - now) / 1000 with integer division: a time 90,500 ms ahead
     * gives 90, and a past time gives a negative count. The text is set through runOnUiThread so
     * callers off the main thread can use this.
     */
    private void updateTime(MainHomeVH holder, long time) {
        activity.runOnUiThread(() -> {
            String date = DateUtil.transformSecondToDate((time - System.currentTimeMillis()) / 1000);
            holder.mCountDownTv.setText(date);
        });
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Callback for row taps and grab-button taps; both receive the order id and the numeric order
     * type.
     */
    public interface OnItemClickListener {
        void onItemClick(String orderId, int orderType);

        void onGrabBtn(String orderId, int orderType);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
