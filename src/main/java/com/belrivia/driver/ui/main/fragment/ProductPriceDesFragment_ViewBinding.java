/*
 * Holds the fragment from construction until unbind. unbind nulls img_back and then target, so a
 * repeated call fails at the null check.
 */
package com.belrivia.driver.ui.main.fragment;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

/**
 * Finds the back arrow of the price description layout and assigns it to the fragment.
 */
public class ProductPriceDesFragment_ViewBinding<T extends ProductPriceDesFragment> implements Unbinder {
  protected T target;

  public ProductPriceDesFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws if img_back is absent or is not an ImageView. No listener is attached here, so any
    // tap handling is up to the fragment.
    target.img_back = finder.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_back = null;

    this.target = null;
  }
}
