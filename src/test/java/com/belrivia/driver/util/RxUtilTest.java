/*
 * Checks RxUtil.handleResult on replies that Gson parses into BaseResponse<String>. Code 10000
 * passes data on and completes, while code 43002 ends in an error carrying the server's code and
 * message, or a plain Exception when handleResult(false) is used.
 */
package com.belrivia.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrivia.driver.model.http.exception.ApiException;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

/** The reply envelope as the presenters read it through RxUtil. */
public class RxUtilTest {

    /**
     * The anonymous TypeToken subclass keeps the generic argument, so Gson fills data as a String.
     */
    private static BaseResponse<String> reply(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() {}.getType());
    }

    @Test
    public void handleResultGivesTheDataOrTheServersCodeAndMessage() {
        TestSubscriber<String> ok = Flowable.just(reply("{\"code\":10000,\"msg\":\"ok\",\"data\":\"abc\"}"))
                .compose(RxUtil.<String>handleResult()).test();
        ok.assertValue("abc").assertComplete();

        // A refused reply emits no value, and its single error is an ApiException carrying the
        // reply's code and msg.
        TestSubscriber<String> refused = Flowable.just(reply("{\"code\":43002,\"msg\":\"taken\",\"data\":null}"))
                .compose(RxUtil.<String>handleResult()).test();
        refused.assertNoValues();
        Throwable e = refused.errors().get(0);
        assertTrue(e instanceof ApiException);
        assertEquals(43002, ((ApiException) e).getCode());
        assertEquals("taken", e.getMessage());

        // Without showError the failure is a plain Exception, which handlers do not show.
        Throwable quiet = Flowable.just(reply("{\"code\":43002,\"msg\":\"taken\"}"))
                .compose(RxUtil.<String>handleResult(false)).test().errors().get(0);
        assertFalse(quiet instanceof ApiException);
    }
}
