/*
 * Wires a SystemParameterFragment's title bar and three text views from the given source into the
 * fragment's fields, and routes clicks on the environmental-science label to the fragment's
 * onClick through a debouncing listener. The constructor does every lookup; unbind() undoes them
 * by clearing each field and the listener, then drops the target so the binding cannot be cleared
 * twice.
 */
package com.belrivia.driver.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.belrivia.driver.widget.TitlebarView;

/**
 * Binds the views and the host label click of a SystemParameterFragment. Each binding is used once,
 * and unbind() may run only one time.
 */
public class SystemParameterFragment_ViewBinding<T extends SystemParameterFragment>implements Unbinder
{
    protected T target;

    private View tvDora;

    public SystemParameterFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each required lookup throws if the id is missing or has the wrong type, and the quoted
        // description names the field in that error.
        target.titleBarView = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitlebarView.class);
        target.tvEnvironmentalScience = finder.findRequiredViewAsType(source, R.id.tv_environmental_science, "field 'tvEnvironmentalScience'", TextView.class);
        target.tvVersionCode = finder.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
        target.tvVersionName = finder.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);

        View view;
        // The same label is looked up again for the click, and kept in tvDora so unbind() can
        // detach the listener without going through the target.
        view = finder.findRequiredView(source, R.id.tv_environmental_science, "method 'onClick'");
        tvDora = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.titleBarView = null;
        target.tvEnvironmentalScience = null;

        target.tvVersionCode = null;
        target.tvVersionName = null;
        // The listener is removed before tvDora is nulled, because the reference is needed to
        // reach the view.
        tvDora.setOnClickListener(null);
        tvDora = null;

        // Nulling target last is what makes a repeated unbind() fail with the exception above.
        this.target = null;
    }

}
