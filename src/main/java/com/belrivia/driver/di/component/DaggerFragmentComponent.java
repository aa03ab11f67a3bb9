/*
 * Supplies fragments with their presenters and exposes one shared Activity for a single component
 * instance. A Builder collects a FragmentModule and an AppComponent, and build() refuses to
 * proceed unless both are set. The constructor stores the AppComponent and wraps the module's
 * activity factory in a memoizing provider. Each public inject overload forwards to a private
 * helper that creates a fresh presenter from the AppComponent's data manager and hands it to
 * BaseFragment_MembersInjector.injectMPresenter. Presenters are never cached, so every inject call
 * yields a new one, while getActivity keeps returning the Activity from its first call.
 */
package com.belrivia.driver.di.component;

import android.app.Activity;

import com.belrivia.driver.base.BaseFragment_MembersInjector;
import com.belrivia.driver.di.module.FragmentModule;
import com.belrivia.driver.di.module.FragmentModule_ProvideActivityFactory;
import com.belrivia.driver.presenter.AccountFlowPresenter;
import com.belrivia.driver.presenter.contact.AccountPresenter;
import com.belrivia.driver.presenter.contact.ContactPresenter;
import com.belrivia.driver.presenter.contact.SetrphonePresenter;
import com.belrivia.driver.presenter.contact.VeriFicationPresenter;
import com.belrivia.driver.presenter.contact.WithdrawPresenter;
import com.belrivia.driver.presenter.history.HistoryListPresenter;
import com.belrivia.driver.presenter.history.SelectAgentPresenter;
import com.belrivia.driver.presenter.logistics.LogisticsAuthPresenter;
import com.belrivia.driver.presenter.main.FreeBuyDetailPresenter;
import com.belrivia.driver.presenter.main.LogisticDetailsPresenter;
import com.belrivia.driver.presenter.main.MainDetailPresenter;
import com.belrivia.driver.presenter.main.MainHomePresenter;
import com.belrivia.driver.presenter.main.OrderSearchPresenter;
import com.belrivia.driver.presenter.main.RunOrderDetailPresenter;
import com.belrivia.driver.presenter.mine.AliWithdrawPresenter;
import com.belrivia.driver.presenter.mine.AuthPresenter;
import com.belrivia.driver.presenter.mine.LogoutPresenter;
import com.belrivia.driver.presenter.mine.ModifyPwPresenter;
import com.belrivia.driver.presenter.mine.RechargePresenter;
import com.belrivia.driver.presenter.mine.SelectPartFullPresenter;
import com.belrivia.driver.presenter.personal.PayPasswordPresenter;
import com.belrivia.driver.presenter.personal.PersonalPresenter;
import com.belrivia.driver.presenter.personal.VerifiedPresenter;
import com.belrivia.driver.presenter.personal.WalletPresenter;
import com.belrivia.driver.presenter.warranty.WarrantyPresenter;
import com.belrivia.driver.ui.logisctic.fragment.LogisticsAuthFragment;
import com.belrivia.driver.ui.logisctic.fragment.OrderLogisticDetailsFragment;
import com.belrivia.driver.ui.main.fragment.FreeBuyDetailsFragment;
import com.belrivia.driver.ui.main.fragment.OrderErrandDetailFragemnt;
import com.belrivia.driver.ui.main.fragment.OrderExpressDetailFragment;
import com.belrivia.driver.ui.main.fragment.OrderHomeFragment;
import com.belrivia.driver.ui.main.fragment.OrderSearchFragment;
import com.belrivia.driver.ui.mine.fragment.AccountFragment;
import com.belrivia.driver.ui.mine.fragment.AuthenticationFragment;
import com.belrivia.driver.ui.mine.fragment.AuthenticationIdentityFragment;
import com.belrivia.driver.ui.mine.fragment.HistoryListFragment;
import com.belrivia.driver.ui.mine.fragment.ModifyPwFragment;
import com.belrivia.driver.ui.mine.fragment.PersFragment;
import com.belrivia.driver.ui.mine.fragment.SelectAgentFragment;
import com.belrivia.driver.ui.mine.fragment.SelectPartFullFragment;
import com.belrivia.driver.ui.mine.fragment.SetrphoneFragment;
import com.belrivia.driver.ui.mine.fragment.SettingFragment;
import com.belrivia.driver.ui.mine.fragment.UrgentFragment;
import com.belrivia.driver.ui.mine.fragment.VerifiedFragment;
import com.belrivia.driver.ui.mine.fragment.WarrantyFragment;
import com.belrivia.driver.ui.mine.fragment.WithdrawFragment;
import com.belrivia.driver.ui.wallet.fragment.AccountFlowChildFragment;
import com.belrivia.driver.ui.wallet.fragment.AliWithdrawFragment;
import com.belrivia.driver.ui.wallet.fragment.PayPasswordFragment;
import com.belrivia.driver.ui.wallet.fragment.RechargeFragment;
import com.belrivia.driver.ui.wallet.fragment.WalletFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances can only come from builder().build(), because the constructor is private; each built
 * instance keeps its own Activity provider, and all instances built against the same AppComponent
 * draw data managers from it.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Read afresh every time a presenter is created rather than caching the data manager here, so
   * whatever getDataManager returns at that moment is what the new presenter receives.
   */
  private final AppComponent appComponent;

  /**
   * Assigned exactly once, in initialize, which is why it is not final; it is only non-null after
   * the constructor has finished, so nothing may call getActivity during construction.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Only Builder.build calls this, after both arguments have passed its requirement checks, so
   * neither parameter is null here.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Runs after appComponent is stored, so any future setup in initialize that reads the field
    // will see it assigned.
    initialize(fragmentModuleParam, appComponentParam);
  }

  /**
   * Each call returns an independent Builder with no module or component set; the caller must
   * supply both before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every presenter factory below follows this shape: it asks the AppComponent for its data
   * manager on each call, throws NullPointerException with the given message if that is null, and
   * returns a brand-new presenter, so two fragments never share one.
   */
  private ModifyPwPresenter getModifyPwPresenter() {
    return new ModifyPwPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds OrderHomeFragment; the presenter and fragment names differ, so search by this method
   * rather than by fragment name when changing that screen's wiring.
   */
  private MainHomePresenter getMainHomePresenter() {
    return new MainHomePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for OrderExpressDetailFragment, not for any other order-detail fragment; the errand,
   * logistics and free-buy detail screens each get their own presenter type.
   */
  private MainDetailPresenter getMainDetailPresenter() {
    return new MainDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PersonalPresenter getPersonalPresenter() {
    return new PersonalPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private WalletPresenter getWalletPresenter() {
    return new WalletPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private HistoryListPresenter getHistoryListPresenter() {
    return new HistoryListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private VerifiedPresenter getVerifiedPresenter() {
    return new VerifiedPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectAgentPresenter getSelectAgentPresenter() {
    return new SelectAgentPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Bound to UrgentFragment, the only place a ContactPresenter is handed out.
   */
  private ContactPresenter getContactPresenter() {
    return new ContactPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private WithdrawPresenter getWithdrawPresenter() {
    return new WithdrawPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AccountPresenter getAccountPresenter() {
    return new AccountPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies AuthenticationFragment, whereas AuthenticationIdentityFragment receives an
   * AuthPresenter instead; the two authentication screens do not share a presenter type.
   */
  private VeriFicationPresenter getVeriFicationPresenter() {
    return new VeriFicationPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SetrphonePresenter getSetrphonePresenter() {
    return new SetrphonePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AliWithdrawPresenter getAliWithdrawPresenter() {
    return new AliWithdrawPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Goes to SettingFragment, the only consumer of LogoutPresenter here.
   */
  private LogoutPresenter getLogoutPresenter() {
    return new LogoutPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PayPasswordPresenter getPayPasswordPresenter() {
    return new PayPasswordPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Paired with OrderErrandDetailFragemnt; the fragment type keeps that spelling, and renaming it
   * would require changing both the FragmentComponent overload and this wiring.
   */
  private RunOrderDetailPresenter getRunOrderDetailPresenter() {
    return new RunOrderDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private RechargePresenter getRechargePresenter() {
    return new RechargePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private WarrantyPresenter getWarrantyPresenter() {
    return new WarrantyPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AuthPresenter getAuthPresenter() {
    return new AuthPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectPartFullPresenter getSelectPartFullPresenter() {
    return new SelectPartFullPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LogisticDetailsPresenter getLogisticDetailsPresenter() {
    return new LogisticDetailsPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LogisticsAuthPresenter getLogisticsAuthPresenter() {
    return new LogisticsAuthPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderSearchPresenter getOrderSearchPresenter() {
    return new OrderSearchPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AccountFlowPresenter getAccountFlowPresenter() {
    return new AccountFlowPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private FreeBuyDetailPresenter getFreeBuyDetailPresenter() {
    return new FreeBuyDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets up only the Activity provider; presenters are built on demand by the factory methods
   * instead. DoubleCheck.provider memoizes the factory with thread-safe double-checked locking, so
   * the module's activity method runs at most once per component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {
    // The factory holds the module passed to the builder, so the Activity returned is whatever
    // that module was given when it was constructed.
    this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
  }

  @Override
  public Activity getActivity() {
    // The first call invokes the module through the factory and caches the result; every later
    // call returns that same Activity even if the module would now produce another.
    return provideActivityProvider.get();
  }

  /**
   * The overload that runs is chosen from the argument's compile-time type, so a fragment held in
   * a variable of a base type will not match any of these methods.
   */
  @Override
  public void inject(ModifyPwFragment fragment) {
    // Each public inject delegates to a private helper that returns the instance; the return value
    // is discarded here because the interface methods are void.
    injectModifyPwFragment(fragment);
  }

  /**
   * Pairing rule for all overloads below: each fragment type maps to exactly one presenter
   * factory, and adding a fragment means adding an interface method, an overload here and a
   * matching helper.
   */
  @Override
  public void inject(OrderHomeFragment fragment) {
    injectOrderHomeFragment(fragment);
  }

  @Override
  public void inject(OrderExpressDetailFragment fragment) {
    injectOrderExpressDetailFragment(fragment);
  }

  @Override
  public void inject(PersFragment fragment) {
    injectPersFragment(fragment);
  }

  @Override
  public void inject(WalletFragment fragment) {
    injectWalletFragment(fragment);
  }

  @Override
  public void inject(HistoryListFragment fragment) {
    injectHistoryListFragment(fragment);
  }

  @Override
  public void inject(VerifiedFragment fragment) {
    injectVerifiedFragment(fragment);
  }

  @Override
  public void inject(SelectAgentFragment fragment) {
    injectSelectAgentFragment(fragment);
  }

  /**
   * UrgentFragment is wired to ContactPresenter in its helper, not to a presenter named after the
   * fragment.
   */
  @Override
  public void inject(UrgentFragment fragment) {
    injectUrgentFragment(fragment);
  }

  @Override
  public void inject(WithdrawFragment fragment) {
    injectWithdrawFragment(fragment);
  }

  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @Override
  public void inject(AuthenticationFragment fragment) {
    injectAuthenticationFragment(fragment);
  }

  @Override
  public void inject(SetrphoneFragment fragment) {
    injectSetrphoneFragment(fragment);
  }

  @Override
  public void inject(AliWithdrawFragment fragment) {
    injectAliWithdrawFragment(fragment);
  }

  /**
   * SettingFragment is served by LogoutPresenter; see its helper.
   */
  @Override
  public void inject(SettingFragment fragment) {
    injectSettingFragment(fragment);
  }

  @Override
  public void inject(PayPasswordFragment fragment) {
    injectPayPasswordFragment(fragment);
  }

  /**
   * The parameter is named after the fragment type's spelling rather than the usual fragment,
   * which is harmless but keeps grep results consistent.
   */
  @Override
  public void inject(OrderErrandDetailFragemnt fragemnt) {
    injectOrderErrandDetailFragemnt(fragemnt);
  }

  @Override
  public void inject(RechargeFragment fragment) {
    injectRechargeFragment(fragment);
  }

  @Override
  public void inject(WarrantyFragment fragment) {
    injectWarrantyFragment(fragment);
  }

  @Override
  public void inject(AuthenticationIdentityFragment fragment) {
    injectAuthenticationIdentityFragment(fragment);
  }

  @Override
  public void inject(SelectPartFullFragment fragment) {
    injectSelectPartFullFragment(fragment);
  }

  @Override
  public void inject(OrderLogisticDetailsFragment fragment) {
    injectOrderLogisticDetailsFragment(fragment);
  }

  @Override
  public void inject(LogisticsAuthFragment fragment) {
    injectLogisticsAuthFragment(fragment);
  }

  @Override
  public void inject(OrderSearchFragment fragment) {
    injectOrderSearchFragment(fragment);
  }

  @Override
  public void inject(AccountFlowChildFragment fragment) {
    injectAccountFlowChildFragment(fragment);
  }

  @Override
  public void inject(FreeBuyDetailsFragment fragment) {
    injectFreeBuyDetailsFragment(fragment);
  }

  /**
   * Every helper creates a new presenter and passes it with the fragment to
   * BaseFragment_MembersInjector.injectMPresenter; injecting the same fragment twice therefore
   * supplies a second, distinct presenter rather than reusing the first.
   */
  private ModifyPwFragment injectModifyPwFragment(ModifyPwFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getModifyPwPresenter());
    return instance;
  }

  /**
   * Example of the mapping: inject(OrderHomeFragment) reaches this helper, which calls
   * getMainHomePresenter, which reads the data manager from appComponent and constructs a
   * MainHomePresenter for the fragment.
   */
  private OrderHomeFragment injectOrderHomeFragment(OrderHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainHomePresenter());
    return instance;
  }

  private OrderExpressDetailFragment injectOrderExpressDetailFragment(
      OrderExpressDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainDetailPresenter());
    return instance;
  }

  private PersFragment injectPersFragment(PersFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPersonalPresenter());
    return instance;
  }

  private WalletFragment injectWalletFragment(WalletFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWalletPresenter());
    return instance;
  }

  private HistoryListFragment injectHistoryListFragment(HistoryListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHistoryListPresenter());
    return instance;
  }

  private VerifiedFragment injectVerifiedFragment(VerifiedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getVerifiedPresenter());
    return instance;
  }

  private SelectAgentFragment injectSelectAgentFragment(SelectAgentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSelectAgentPresenter());
    return instance;
  }

  /**
   * The only helper using getContactPresenter.
   */
  private UrgentFragment injectUrgentFragment(UrgentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getContactPresenter());
    return instance;
  }

  private WithdrawFragment injectWithdrawFragment(WithdrawFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWithdrawPresenter());
    return instance;
  }

  private AccountFragment injectAccountFragment(AccountFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getAccountPresenter());
    return instance;
  }

  /**
   * Uses the VeriFicationPresenter factory; compare the identity-authentication helper further
   * down, which uses AuthPresenter.
   */
  private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getVeriFicationPresenter());
    return instance;
  }

  private SetrphoneFragment injectSetrphoneFragment(SetrphoneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSetrphonePresenter());
    return instance;
  }

  private AliWithdrawFragment injectAliWithdrawFragment(AliWithdrawFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getAliWithdrawPresenter());
    return instance;
  }

  /**
   * The only helper using getLogoutPresenter.
   */
  private SettingFragment injectSettingFragment(SettingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getLogoutPresenter());
    return instance;
  }

  private PayPasswordFragment injectPayPasswordFragment(PayPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPayPasswordPresenter());
    return instance;
  }

  private OrderErrandDetailFragemnt injectOrderErrandDetailFragemnt(
      OrderErrandDetailFragemnt instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRunOrderDetailPresenter());
    return instance;
  }

  private RechargeFragment injectRechargeFragment(RechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRechargePresenter());
    return instance;
  }

  private WarrantyFragment injectWarrantyFragment(WarrantyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWarrantyPresenter());
    return instance;
  }

  /**
   * Uses the AuthPresenter factory, distinct from the plain authentication helper above.
   */
  private AuthenticationIdentityFragment injectAuthenticationIdentityFragment(
      AuthenticationIdentityFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getAuthPresenter());
    return instance;
  }

  private SelectPartFullFragment injectSelectPartFullFragment(SelectPartFullFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSelectPartFullPresenter());
    return instance;
  }

  private OrderLogisticDetailsFragment injectOrderLogisticDetailsFragment(
      OrderLogisticDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getLogisticDetailsPresenter());
    return instance;
  }

  private LogisticsAuthFragment injectLogisticsAuthFragment(LogisticsAuthFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getLogisticsAuthPresenter());
    return instance;
  }

  private OrderSearchFragment injectOrderSearchFragment(OrderSearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getOrderSearchPresenter());
    return instance;
  }

  /**
   * The child fragment gets an AccountFlowPresenter; that presenter's class lives in the top-level
   * presenter package rather than a subpackage, as the imports show.
   */
  private AccountFlowChildFragment injectAccountFlowChildFragment(
      AccountFlowChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getAccountFlowPresenter());
    return instance;
  }

  /**
   * Last of the helpers; it follows the same create-then-pass pattern with no extra setup.
   */
  private FreeBuyDetailsFragment injectFreeBuyDetailsFragment(FreeBuyDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getFreeBuyDetailPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException,
   * setting a value twice keeps the later one, and build() may be called repeatedly to obtain
   * independent components sharing the same module and AppComponent.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Required; it determines which Activity getActivity will return.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Required; it is the sole source of the data manager handed to every presenter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called; for
     * example, calling only appComponent(...) and then build() fails on the first check, for
     * FragmentModule.
     */
    public FragmentComponent build() {
      // Checked before construction so a missing module surfaces here rather than later as a null
      // inside the Activity factory.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The result is typed as the FragmentComponent interface, so callers cannot reach the
      // private helpers or factories.
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }
  }
}
