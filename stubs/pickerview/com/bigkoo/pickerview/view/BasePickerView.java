// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view): a panel at the
// bottom of the decor view (the builder's, else the activity window's) over a shaded layer. Its
// wheels are android.widget.NumberPicker: the ones of the custom layout, found by the id names the
// subclass gives, or, without a custom layout, built in a row under a cancel/confirm bar.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    private final Context context;
    private final FrameLayout root;
    private final LinearLayout panel;
    private View content;
    private View clickView;
    private boolean keyBackCancelable = true;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        context = options.context;
        root = new FrameLayout(context);
        root.setBackgroundColor(options.outSideColor);
        root.setClickable(true);
        root.setOnClickListener(v -> {
            if (options.outSideCancelable) dismiss();
        });
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !keyBackCancelable) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, panel, false);
            panel.addView(content);
            options.customListener.customLayout(content);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.addView(button("取消", v -> dismiss()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView submit = button("确定", v -> {
                returnData();
                dismiss();
            });
            submit.setGravity(Gravity.END);
            bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            panel.addView(bar);
        }
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(listener);
        return button;
    }

    /** The wheels named (custom layout ids), or new ones in a row; a missing id gives null. */
    protected NumberPicker[] wheels(String... names) {
        NumberPicker[] wheels = new NumberPicker[names.length];
        LinearLayout row = null;
        if (content == null) {
            row = new LinearLayout(context);
            panel.addView(row);
        }
        for (int i = 0; i < names.length; i++) {
            if (row == null) {
                wheels[i] = content.findViewById(context.getResources().getIdentifier(names[i], "id", context.getPackageName()));
            } else {
                wheels[i] = new NumberPicker(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            if (wheels[i] == null) continue;
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker.setTextSize exists only from API 29, so on older devices the wheels
            // keep the platform text size and setContentTextSize has no effect; the library's own
            // wheels take the size on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeSp,
                        context.getResources().getDisplayMetrics()));
            }
        }
        return wheels;
    }

    /** Called on confirm, before the picker closes. */
    protected abstract void returnData();

    protected View getClickView() {
        return clickView;
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    public void show() {
        show(null, false);
    }

    /** v comes back to the select listener as the view the picker was opened for. */
    public void show(View v, boolean withAnim) {
        // withAnim is ignored: the panel appears at once here and dismiss removes it at once,
        // while the library slides the panel in and out when animating.
        clickView = v;
        if (root.getParent() == null) {
            ViewGroup decor = options.decorView;
            if (decor == null) {
                Context c = context;
                while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
                decor = (ViewGroup) ((Activity) c).getWindow().getDecorView();
            }
            decor.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        root.requestFocus();
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) ((ViewGroup) root.getParent()).removeView(root);
    }
}
