/*
 * Binds purchasable Gds items to item_vip_pay rows, highlights one selected row and shows an
 * activity badge on the highest-priced row. The constructor scans the initial list once and stores
 * the largest numeric price in mMaxPrice; convert compares each row's price against that value.
 * mCurrentPosition starts at 0, setmCurrentPosition moves it and rebinds only the old and new
 * rows, and replaceData resets it to 0.
 */
package com.ralviza.watermarkmaster.ui.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.StringUtil;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;

public class VipPayAdapter extends BaseQuickAdapter<Gds, BaseViewHolder> {

    private int mCurrentPosition;//当前支付产品的位置

    private DecimalFormat df = new DecimalFormat("#.00");

    /**
     * Set only in the constructor from the list passed there; it stays 0.0 if no price there
     * parses as a number.
     */
    private double mMaxPrice;

    public VipPayAdapter(@Nullable List<Gds> data) {
        super(R.layout.item_vip_pay, data);
        if (data != null && !data.isEmpty()) {
            mCurrentPosition = 0;
            // The first parsable price seeds the maximum, and the loop then checks every item. For
            // example, prices "30", "98", "abc" give 98.0, and the non-numeric item is skipped.
            if (StringUtil.isNumber(data.get(0).getPrice())) {
                mMaxPrice = Double.valueOf(data.get(0).getPrice());
            }
            int size = data.size();
            for (int i = 0; i < size; i++) {
                if (StringUtil.isNumber(data.get(i).getPrice())) {
                    double itemPrice = Double.valueOf(data.get(i).getPrice());
                    mMaxPrice = itemPrice > mMaxPrice ? itemPrice : mMaxPrice;
                }
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Gds item) {
        helper.setText(R.id.tv_item_vip_pay_data, item.getName());
        helper.setText(R.id.tv_item_vip_pay_amount, item.getPrice());
        helper.setText(R.id.tv_item_vip_pay_original_price, "￥" + item.getOriginal());
        TextView textView = helper.getView(R.id.tv_item_vip_pay_original_price);
        // setFlags replaces the paint's flags with strike-through alone, so the original price is
        // drawn crossed out.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //价格最高的产品显示活动标识
        if (StringUtil.isNumber(item.getPrice())) {
            double itemPrice = Double.valueOf(item.getPrice());
            // This is an exact double comparison, so every item whose price equals the maximum
            // shows the badge; two items priced "98" would both show it.
            if (mMaxPrice == itemPrice) {
                helper.setVisible(R.id.iv_item_vip_pay_activity, true);
            } else {
                helper.setVisible(R.id.iv_item_vip_pay_activity, false);
            }
        } else {
            helper.setVisible(R.id.iv_item_vip_pay_activity, false);
        }


        // Each branch sets the background and all five text colours, because recycled holders keep
        // the styling from their previous bind.
        if (helper.getAdapterPosition() == mCurrentPosition) {
            helper.setBackgroundRes(R.id.rl_item_vip_pay_view, R.drawable.item_pay_bg_select_fillet);
            helper.setTextColor(R.id.tv_item_vip_pay_data, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_item_vip_pay_rmb, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_item_vip_pay_amount, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_item_vip_pay_original_price, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_item_vip_pay_discount, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.rl_item_vip_pay_view, R.drawable.item_pay_bg_unselect_fillet);
            helper.setTextColor(R.id.tv_item_vip_pay_data, mContext.getResources().getColor(R.color.app_theme_color));
            helper.setTextColor(R.id.tv_item_vip_pay_rmb, mContext.getResources().getColor(R.color.app_theme_color));
            helper.setTextColor(R.id.tv_item_vip_pay_amount, mContext.getResources().getColor(R.color.app_theme_color));
            helper.setTextColor(R.id.tv_item_vip_pay_original_price, mContext.getResources().getColor(R.color.app_theme_color));
            helper.setTextColor(R.id.tv_item_vip_pay_discount, mContext.getResources().getColor(R.color.app_theme_color));
        }

    }

    public int getmCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Notifying both positions redraws the previously selected row without highlight and the new
     * one with it. The index is not range-checked, and if it is unchanged the row is notified
     * twice.
     */
    public void setmCurrentPosition(int mCurrentPosition) {
        int oldPosition = this.mCurrentPosition;
        this.mCurrentPosition = mCurrentPosition;
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.mCurrentPosition);
    }

    @Override
    public void replaceData(@NonNull Collection<? extends Gds> newData) {
        // Reset before the data is swapped so that rebinding the new rows highlights the first
        // one.
        this.mCurrentPosition = 0;
        super.replaceData(newData);
    }
}
