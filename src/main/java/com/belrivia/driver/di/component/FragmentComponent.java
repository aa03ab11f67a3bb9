/*
 * Declares a Dagger component that lives for one fragment's scope and builds on AppComponent plus
 * FragmentModule. Each listed fragment calls the inject overload for its own class, passing
 * itself, and Dagger then fills that fragment's @Inject members. It uses bindings from
 * FragmentModule and whatever AppComponent exposes. Because AppComponent is a component
 * dependency, an AppComponent instance has to be supplied when this component is built. Objects
 * bound with @FragmentScope are shared only inside one FragmentComponent instance.
 */
package com.belrivia.driver.di.component;

import android.app.Activity;

import com.belrivia.driver.di.module.FragmentModule;
import com.belrivia.driver.di.scope.FragmentScope;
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

import dagger.Component;

/**
 * Scoped bindings live as long as this component instance, so a newly built component gives new
 * scoped objects. Only the bindings that AppComponent exposes through its own provision methods
 * are visible here, not its whole graph.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Exposes the Activity binding to whoever holds the component. The binding must come from
     * FragmentModule or from AppComponent's exposed methods, or Dagger rejects the graph at build
     * time.
     */
    Activity getActivity();

    /**
     * Overloads are chosen by the argument's static type, so each fragment must pass itself as its
     * declared class. A new fragment that needs injection needs its own overload here.
     */
    void inject(LogisticsAuthFragment fragment);

    void inject(OrderLogisticDetailsFragment fragment);

    void inject(FreeBuyDetailsFragment fragment);

    void inject(OrderErrandDetailFragemnt fragment);

    void inject(OrderExpressDetailFragment fragment);

    void inject(OrderHomeFragment fragment);

    void inject(OrderSearchFragment fragment);

    void inject(AccountFragment fragment);

    void inject(AuthenticationFragment fragment);

    void inject(AuthenticationIdentityFragment fragment);

    void inject(HistoryListFragment fragment);

    void inject(ModifyPwFragment fragment);

    void inject(PersFragment fragment);

    void inject(SelectAgentFragment fragment);

    void inject(SelectPartFullFragment fragment);

    void inject(SetrphoneFragment fragment);

    void inject(SettingFragment fragment);

    void inject(UrgentFragment fragment);

    void inject(VerifiedFragment fragment);

    void inject(WarrantyFragment fragment);

    void inject(WithdrawFragment fragment);

    void inject(AccountFlowChildFragment fragment);

    void inject(AliWithdrawFragment fragment);

    void inject(PayPasswordFragment fragment);

    void inject(RechargeFragment fragment);

    void inject(WalletFragment fragment);
}
