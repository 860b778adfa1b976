/*
 * Receives WX SDK payment results and shows a success or failure toast. On success it also asks
 * the app server for refreshed account data. onCreate and onNewIntent both pass the delivering
 * intent to handleIntent, which calls back onResp.
 */
package com.selnotix.qsysq.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.selnotix.qsysq.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralviza.watermarkmaster.eventbus.MessageWrap;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay);
        String wxId = DataSaveUtils.getInstance().getWxId();
        api = WXAPIFactory.createWXAPI(this, wxId);
        api.registerApp(wxId);
        // handleIntent must run after the api is created and registered, because it dispatches
        // through that api.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("coyc", "onPayFinish, errCode = " + resp.errCode);

        // Only pay responses are handled here, and any non-zero error code, user cancel included,
        // counts as a failure.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(this, "微信支付失败", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "微信支付成功", Toast.LENGTH_SHORT).show();
                // The update request is asynchronous, so the finish() call below does not wait for
                // it. Its callback touches only DataSaveUtils and EventBus.
                getUpdateInfo();
                finish();
            }
        }
    }
    /**
     * Saves whatever body the success callback delivers, then posts the update event. Errors and
     * failures leave stored data as it was.
     */
    private void getUpdateInfo(){
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
            @Override
            public void onSuccess(Response response, UpdateBean updateBean) {
                DataSaveUtils.getInstance().saveAppData(updateBean);
                EventBus.getDefault().post(MessageWrap.getInstance("eventbus_update_data_success_key",""));
            }

            @Override
            public void onError(Response response, int i, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onRequestBefore() {

            }
        });
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes getIntent return the newest intent. handleIntent processes the new
        // callback when an existing instance is reused rather than created.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
}
