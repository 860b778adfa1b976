/*
 * Renders each feedback entry as a list row from feed_list_item. convert fills the title, content,
 * time and type texts. It then styles two status badges from the entry's status.
 */
package com.ralviza.watermarkmaster.feedback;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.ralviza.watermarkmaster.R;

import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<ServiceItemBean, BaseViewHolder> {


    public FeedbackListAdapter(List<ServiceItemBean> data) {
        super(R.layout.feed_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ServiceItemBean itemBean) {
        // Title and content get a fixed label prefix; time and type are shown as returned.
        viewHolder.setText(R.id.tv_feedback_list_title,"标题: "+itemBean.getTitle());
        viewHolder.setText(R.id.tv_feedback_list_content,"内容: "+itemBean.getDescribe());
        viewHolder.setText(R.id.tv_feedback_list_time,itemBean.getAddtime());
        viewHolder.setText(R.id.tv_feedback_list_type,itemBean.getType());

        // Status 99 and every other value give opposite styles, so exactly one of the two badges
        // has the highlighted colours and background at a time; recycled rows are always restyled
        // because both branches set all four properties.
        if(itemBean.getStatus()==99){
            viewHolder.setTextColor(R.id.tv_feedback_list_to_be_solved_state, Color.parseColor("#2589FF"));
            viewHolder.setTextColor(R.id.tv_feedback_list_tresolved_state,Color.parseColor("#FFFFFF"));
            viewHolder.setBackgroundRes(R.id.tv_feedback_list_to_be_solved_state,R.drawable.feed_to_be_solved_button_fillet_unselect);
            viewHolder.setBackgroundRes(R.id.tv_feedback_list_tresolved_state,R.drawable.feed_tresolved_button_fillet_select);
        }else {
            viewHolder.setTextColor(R.id.tv_feedback_list_to_be_solved_state, Color.parseColor("#FFFFFF"));
            viewHolder.setTextColor(R.id.tv_feedback_list_tresolved_state,Color.parseColor("#2589FF"));
            viewHolder.setBackgroundRes(R.id.tv_feedback_list_to_be_solved_state,R.drawable.feed_to_be_solved_button_fillet_select);
            viewHolder.setBackgroundRes(R.id.tv_feedback_list_tresolved_state,R.drawable.feed_tresolved_button_fillet_unselect);
        }

    }
}
