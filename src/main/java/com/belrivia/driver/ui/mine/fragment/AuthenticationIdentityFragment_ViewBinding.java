/*
 * Finds each view of AuthenticationIdentityFragment's layout in source through the Finder and
 * stores it in the matching fragment field. It also wires two click handlers, and unbind undoes
 * all of it. The findRequired calls fail if an id is absent or the view has the wrong type, so the
 * layout must contain all thirteen views. The back icon and the resubmit button both route to the
 * same onViewClicked, which receives the clicked view so it can tell them apart. Their View
 * references are held here so that unbind can detach the listeners.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class AuthenticationIdentityFragment_ViewBinding<T extends AuthenticationIdentityFragment> implements Unbinder {
  protected T target;

  /**
   * View found for iv_back. It is kept so that unbind can remove its click listener.
   */
  private View view2131296716;

  /**
   * View found for tv_resubmit_btn. It is kept for the same reason as the back view.
   */
  private View view2131297601;

  public AuthenticationIdentityFragment_ViewBinding(final T target, Finder finder, Object source
  ) {
    this.target = target;

    View view;
    // The description names both the field and the method, and it appears in the error thrown when
    // the view cannot be found.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296716 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on are plain field bindings with no listeners, so unbind only has to
    // null them.
    target.clTitle = finder.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.ivAuditFail = finder.findRequiredViewAsType(source, R.id.iv_audit_fail, "field 'ivAuditFail'", ImageView.class);
    target.tvAuditFailure = finder.findRequiredViewAsType(source, R.id.tv_audit_failure, "field 'tvAuditFailure'", TextView.class);
    target.clAuditFail = finder.findRequiredViewAsType(source, R.id.cl_audit_fail, "field 'clAuditFail'", ConstraintLayout.class);
    view = finder.findRequiredView(source, R.id.tv_resubmit_btn, "field 'tvResubmitBtn' and method 'onViewClicked'");
    target.tvResubmitBtn = finder.castView(view, R.id.tv_resubmit_btn, "field 'tvResubmitBtn'", TextView.class);
    view2131297601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewAuditFailure = finder.findRequiredViewAsType(source, R.id.view_audit_failure, "field 'viewAuditFailure'", ConstraintLayout.class);
    target.ivUnderReview = finder.findRequiredViewAsType(source, R.id.iv_under_review, "field 'ivUnderReview'", ImageView.class);
    target.viewUnderReview = finder.findRequiredViewAsType(source, R.id.view_under_review, "field 'viewUnderReview'", ConstraintLayout.class);
    target.viewReviewSuccessful = finder.findRequiredViewAsType(source, R.id.view_review_successful, "field 'viewReviewSuccessful'", ConstraintLayout.class);
    target.viewFrost = finder.findRequiredViewAsType(source, R.id.view_frost, "field 'viewFrost'", ConstraintLayout.class);
    target.tvReview = finder.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    target.ivReviewSuccess = finder.findRequiredViewAsType(source, R.id.iv_review_success, "field 'ivReviewSuccess'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.clTitle = null;
    target.ivAuditFail = null;
    target.tvAuditFailure = null;
    target.clAuditFail = null;
    target.tvResubmitBtn = null;
    target.viewAuditFailure = null;
    target.ivUnderReview = null;
    target.viewUnderReview = null;
    target.viewReviewSuccessful = null;
    target.viewFrost = null;
    target.tvReview = null;
    target.ivReviewSuccess = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, so these
    // views stop keeping the fragment reachable.
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131297601.setOnClickListener(null);
    view2131297601 = null;

    // Clearing target marks this binding as spent and arms the guard above.
    this.target = null;
  }
}
