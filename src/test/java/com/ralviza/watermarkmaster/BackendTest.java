/*
 * Drives each feedback call in HttpHelper against the test server and checks the beans the SDK
 * parses. Each call gets a fresh Got callback, and its get blocks until a success or failure
 * arrives, so the steps run in order: add, list, reply, end, detail, then a refused reply. The
 * second test stops the server first and expects the failure path instead.
 */
package com.ralviza.watermarkmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ListResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceDetailBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.ralviza.watermarkmaster.http.HttpHelper;

import org.junit.Test;

import okhttp3.Request;
import okhttp3.Response;

/**
 * HttpHelper's calls go through the SDK client to the stand-in server and back into the beans.
 */
public class BackendTest extends AppTestBase {

    /** Keeps what reached the callback; an anonymous subclass fixes T for the JSON parsing. */
    abstract static class Got<T> extends BaseCallback<T> {
        /**
         * Set by onSuccess; get treats any non-null value as done.
         */
        T value;
        /**
         * Holds either the exception from onFailure or the boxed code from onError, so both kinds
         * of failure end the wait in get.
         */
        Object failure;

        @Override
        public void onRequestBefore() {
        }

        @Override
        public void onFailure(Request request, Exception e) {
            failure = e;
        }

        @Override
        public void onSuccess(Response response, T t) {
            value = t;
        }

        @Override
        public void onError(Response response, int errorCode, Exception e) {
            failure = errorCode;
        }

        T get() throws InterruptedException {
            waitFor(() -> value != null || failure != null);
            // Fails the test and shows whatever failure arrived, rather than returning a null
            // value.
            assertEquals(null, failure);
            return value;
        }
    }

    @Test
    public void feedbackIsAddedListedRepliedToAndEnded() throws Exception {
        Got<ResultBean> added = new Got<ResultBean>() {};
        HttpHelper.addFeedback("标题", "视频保存失败", "程序BUG", "", added);
        assertTrue(added.get().isIssucc());

        Got<ListResultBean<ServiceItemBean>> list = new Got<ListResultBean<ServiceItemBean>>() {};
        HttpHelper.getFeedbackList(1, 20, list);
        // Reads page 1 with 20 per page and expects the feedback just added as the first row.
        ServiceItemBean item = list.get().getItems().get(0);
        assertEquals("标题", item.getTitle());

        Got<ResultBean> replied = new Got<ResultBean>() {};
        HttpHelper.addReply(item.getId(), "补充说明", "", replied);
        assertTrue(replied.get().isIssucc());
        Got<ResultBean> ended = new Got<ResultBean>() {};
        HttpHelper.endFeedback(item.getId(), ended);
        assertTrue(ended.get().isIssucc());

        Got<DataResultBean<ServiceDetailBean>> detail = new Got<DataResultBean<ServiceDetailBean>>() {};
        HttpHelper.getFeedbackDetail(item.getId(), detail);
        ServiceDetailBean data = detail.get().getData();
        assertEquals("视频保存失败", data.getDescribe());
        assertEquals("补充说明", data.getReply().get(0).getDesc());
        // The status value this test expects once endFeedback has gone through.
        assertEquals(99, data.getStatus());

        Got<ResultBean> late = new Got<ResultBean>() {};
        HttpHelper.addReply(item.getId(), "再次回复", "", late);
        // A reply after ending must be refused as a result with isIssucc false, not as a failure
        // callback, because get asserts that no failure arrived.
        assertFalse(late.get().isIssucc());
    }

    @Test
    public void unknownServerGivesOnFailure() throws Exception {
        // With the server stopped, the connection itself fails, so the callback's failure holds an
        // exception from onFailure rather than a code from onError.
        server.stop();
        Got<ResultBean> added = new Got<ResultBean>() {};
        HttpHelper.addFeedback("标题", "内容", "其他内容", "", added);
        waitFor(() -> added.failure);
        assertTrue(added.failure instanceof Exception);
    }
}
