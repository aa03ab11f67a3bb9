/*
 * Binds the fragment's map view and back button, and undoes both in unbind. The constructor fails
 * if either view id is missing from the source, because both are required. Clicks on the back view
 * pass through a debouncing listener to onClickView. unbind clears the map field, the click
 * listener and the target, and throws if it is called a second time.
 */
package com.belrivia.driver.ui.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps.TextureMapView;
import com.belrivia.driver.R;

public class FreeBuyDetailsFragment_ViewBinding<T extends FreeBuyDetailsFragment> implements Unbinder {
  protected T target;

  private View imgBackView;

  public FreeBuyDetailsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.textureMapView = finder.findRequiredViewAsType(source, R.id.map, "field 'textureMapView'", TextureMapView.class);
    View view;
    imgBackView = view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textureMapView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}
