/*
 * Builds and shows app dialogs on one shared window setup. getDialog creates the Dialog with a
 * theme, a transparent background, no title and a full-width, wrap-height window, and it shows the
 * dialog before any content is set. The top and bottom helpers wrap the caller's view in the
 * bottom_dialog container and pin the window to an edge. The center helpers inflate a layout
 * directly. The one- and two-button helpers fill fixed layouts with text and cap their content
 * area through limitMaxHeight.
 */
package com.belrivia.driver.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.belrivia.driver.app.App;

public class DialogUtil {

    /**
     * Shows a full-width dialog pinned to the top. The passed view must not have a parent yet,
     * because addView rejects a child that already has one. The view is laid out at full width and
     * at its own height.
     */
    public static Dialog showTopDialog(Activity activity, View view) {
        Dialog dialog = getDialog(activity, R.style.Theme_Dialog_Fill_Horizontal_Top);
        // getDialog left the window gravity at CENTER; this call overrides it so the window sits
        // at the top.
        dialog.getWindow().setGravity(Gravity.TOP);
        View v = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog, null);
        LinearLayout fl = v.findViewById(R.id.fl_content);
        fl.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(v);
        // getDialog has already shown the dialog if the activity was not finishing, so this check
        // calls show() again after the content is in place.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Inflating with no parent drops the root's layout attributes, and the view overload then
     * supplies full width and wrapped height.
     */
    public static Dialog showTopDialog(Activity activity, int resId) {
        View v = LayoutInflater.from(activity).inflate(resId, null);
        return showTopDialog(activity, v);
    }

    public static Dialog showBottomDialog(Activity activity, int resId) {
        View v = LayoutInflater.from(activity).inflate(resId, null);
        return showBottomDialog(activity, v);
    }

    /**
     * Works like the top variant, but pins the window to the bottom and uses its own theme. It
     * makes no show() call of its own, so whether the dialog is visible depends only on the show()
     * inside getDialog.
     */
    public static Dialog showBottomDialog(Activity activity, View view) {
        Dialog dialog = getDialog(activity, R.style.Theme_Dialog_Fill_Horizontal);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        View v = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog, null);
        LinearLayout fl = v.findViewById(R.id.fl_content);
        fl.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(v);
        return dialog;
    }

    /**
     * A theme id of 0 selects Theme_Dialog_Two_Thirds. requestFeature must run before content is
     * added, so it comes before show() and before every caller's setContentView. Size and CENTER
     * gravity are applied after show(). When the activity is finishing, nothing is shown, but the
     * Dialog is still returned.
     */
    private static Dialog getDialog(Activity activity, int themeResId) {
        if (themeResId == 0) {
            themeResId = R.style.Theme_Dialog_Two_Thirds;
        }
        Dialog dialog = new Dialog(activity, themeResId);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Passing 0 as themeResId falls back to the default theme chosen in getDialog.
     */
    public static Dialog showCenterDialog(Activity activity, int resId, int themeResId) {
        Dialog dialog = getDialog(activity, themeResId);
        dialog.setContentView(LayoutInflater.from(activity).inflate(resId, null));
        return dialog;
    }

    public static Dialog showCenterDialog(Activity activity, int resId) {
        Dialog dialog = getDialog(activity, 0);
        dialog.setContentView(LayoutInflater.from(activity).inflate(resId, null));
        return dialog;
    }

    /**
     * A title of "提示" is replaced with "温馨提示". Content is shown only when Utils.isValidString
     * accepts it; otherwise the content view keeps its layout visibility. A rejected button label
     * becomes "确定". The button only dismisses the dialog.
     */
    public static Dialog showSingleButtonDialog(Activity activity, String title, String content, String buttonStr) {
        Dialog dialog = getDialog(activity, 0);
        if ("提示".equals(title)) {
            title = "温馨提示";
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_single_button, null);
        limitMaxHeight(view.findViewById(R.id.ll_content));
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        titleView.setText(title);

        TextView contentTv = (TextView) view.findViewById(R.id.tv_content);
        if (Utils.isValidString(content)) {
            setVisibility(contentTv, View.VISIBLE);
            contentTv.setText(content);
        }

        Button button = view.findViewById(R.id.bt_ok);
        if (!Utils.isValidString(buttonStr)) {
            buttonStr = "确定";
        }
        button.setText(buttonStr);
        button.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Changes the visibility only when it differs from the current value.
     */
    private static void setVisibility(View view, int visibilty) {
        if (view.getVisibility() != visibilty) {
            view.setVisibility(visibilty);
        }
    }

    /**
     * Follows the same title and content rules as the single-button dialog. Missing labels default
     * to "取消" on the left and "确定" on the right, and both buttons share one listener that only
     * dismisses.
     */
    public static Dialog showTwoButtonDialog(Activity activity, String title, String content, String btLeftStr, String btRightStr) {
        Dialog dialog = getDialog(activity, 0);
        if ("提示".equals(title)) {
            title = "温馨提示";
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_two_button, null);
        limitMaxHeight(view.findViewById(R.id.ll_content));
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        titleView.setText(title);

        TextView contentTv = (TextView) view.findViewById(R.id.tv_content);
        if (Utils.isValidString(content)) {
            setVisibility(contentTv, View.VISIBLE);
            contentTv.setText(content);
        }

        TextView buttonLeft = (TextView) view.findViewById(R.id.bt_left);
        TextView buttonRight = (TextView) view.findViewById(R.id.bt_right);
        if (!Utils.isValidString(btLeftStr)) {
            btLeftStr = "取消";
        }
        buttonLeft.setText(btLeftStr);
        if (!Utils.isValidString(btRightStr)) {
            btRightStr = "确定";
        }
        buttonRight.setText(btRightStr);
        View.OnClickListener listener = v -> {
            dialog.dismiss();
        };
        buttonLeft.setOnClickListener(listener);
        buttonRight.setOnClickListener(listener);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * The limit is half the screen width in pixels; for example, a width of 1080 gives a 540 px
     * cap. The listener stays registered, so every global layout re-checks the height and rewrites
     * the params only when the view is taller than the cap.
     */
    private static void limitMaxHeight(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int maxHeight = (int) (App.SCREEN_WIDTH * 0.5);
            private ViewGroup.LayoutParams params = view.getLayoutParams();

            @Override
            public void onGlobalLayout() {
                int height = view.getHeight();
                if (height > maxHeight) {
                    params.height = maxHeight;
                    view.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Applies the same cap, using a limit in pixels given by the caller.
     */
    private static void limitMaxHeight(View view, int maxHeight) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private ViewGroup.LayoutParams params = view.getLayoutParams();

            @Override
            public void onGlobalLayout() {
                int height = view.getHeight();
                if (height > maxHeight) {
                    params.height = maxHeight;
                    view.setLayoutParams(params);
                }
            }
        });
    }
}
