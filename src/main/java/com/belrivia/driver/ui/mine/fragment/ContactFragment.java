/*
 * Contact screen with three click handlers. The back control leaves the screen, contact_in opens
 * the dialer with the number shown in contactText, and the iv_slzd image only counts taps. Taps on
 * contact_in and iv_slzd add to one shared clickCount, and the combined tenth tap opens
 * SystemParameterFragment.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleFragment;
import com.belrivia.driver.ui.main.fragment.SystemParameterFragment;

public class ContactFragment extends SimpleFragment {
    public static ContactFragment newInstance() {
        return new ContactFragment();
    }
    @BindView(R.id.contact_text)TextView contactText;
    /**
     * Shared by both counting branches and never reset. Only the tap that makes it exactly 10
     * opens the parameters screen; later taps pass 10 without opening it again.
     */
    private int clickCount=0;
    @OnClick({R.id.fragment_contact_no,R.id.contact_in,R.id.iv_slzd})
    public void onclick(View view){
       switch (view.getId()){
           case R.id.fragment_contact_no:
               mActivity.onBackPressed();
               break;
           case R.id.contact_in:
               Intent intent=new Intent(Intent.ACTION_DIAL);
               // ACTION_DIAL only fills in the dialer without placing a call, so no call
               // permission is involved. Trimming drops surrounding spaces from the shown number.
               intent.setData(Uri.parse("tel:"+contactText.getText().toString().trim()));
               mActivity.startActivity(intent);
               // The count rises after the dial intent starts. For example, 7 taps on iv_slzd and
               // then 3 on contact_in reach 10 on the third dial.
               clickCount++;
               if (clickCount==10){
                   start(SystemParameterFragment.newInstance());
               }
               break;
           case R.id.iv_slzd:
               clickCount++;
               if (clickCount==10){
                   start(SystemParameterFragment.newInstance());
               }
               break;
       }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_contact;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }
}
