/*
 * Assigns the fragment's map view and back control from its layout. unbind nulls both and then
 * target, so a second unbind throws.
 */
package com.belrivia.driver.ui.main.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.amap.api.maps.TextureMapView;
import com.belrivia.driver.R;

public class MapNavigationFragment_ViewBinding<T extends MapNavigationFragment> implements Unbinder {
  protected T target;

  public MapNavigationFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if map is missing from the layout or is not a TextureMapView.
    target.textureMapView = finder.findRequiredViewAsType(source, R.id.map, "field 'textureMapView'", TextureMapView.class);
    target.backIv = finder.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textureMapView = null;
    target.backIv = null;

    this.target = null;
  }
}
