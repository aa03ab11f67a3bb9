package com.belrivia.driver.util;

import android.content.Intent;

import com.belrivia.driver.app.App;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.ui.login.activity.LoginActivity;
import com.blankj.utilcode.util.SPUtils;

/**
 * Ends the session (token refused, logout, or signed in elsewhere): drops the stored token and user,
 * closes the open screens and opens LoginActivity in a fresh task.
 */
public class TokenUtil {

    public static void loginToNewToken() {
        SPUtils.getInstance().remove(Constants.SpKey.TOKEN);
        SPUtils.getInstance().remove(Constants.SpKey.USER);
        SPUtils.getInstance().remove(Constants.SpKey.RONGTOKEN);
        App.getInstance().cleanApp();
        Intent intent = new Intent(App.getInstance(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        App.getInstance().startActivity(intent);
    }
}
