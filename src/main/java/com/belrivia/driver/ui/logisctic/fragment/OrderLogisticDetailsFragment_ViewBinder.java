/*
 * Connects the fragment to its view binding: bind creates OrderLogisticDetailsFragment_ViewBinding
 * for the target and returns it as the Unbinder that releases those views.
 */
package com.belrivia.driver.ui.logisctic.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderLogisticDetailsFragment_ViewBinder implements ViewBinder<OrderLogisticDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderLogisticDetailsFragment target, Object source) {
    return new OrderLogisticDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
