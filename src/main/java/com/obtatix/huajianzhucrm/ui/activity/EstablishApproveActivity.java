/*
 * Shows a menu for starting a new approval. It sets the title, hides the compile text view, and
 * gives each of three rows a click handler that opens its own claim form screen, while the back
 * row closes this screen. onCreate uses the bound fields straight after super.onCreate, so they
 * must already be non-null by then. No state is kept between clicks.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

public class EstablishApproveActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;

    @Bind(R.id.ly1)
    LinearLayout ly1;
    @Bind(R.id.ly2)
    LinearLayout ly2;
    @Bind(R.id.ly3)
    LinearLayout ly3;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_establish_approve;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("新建审批");
        // GONE removes the view from layout entirely rather than just hiding it, so neighbouring
        // header views can take its space.
        compileTv.setVisibility(View.GONE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing returns the user to whichever screen opened this menu.
                finish();
            }
        });
        ly1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so the expense form starts empty. This menu stays
                // on the back stack, so pressing back in the form returns here.
                Intent intent=new Intent(EstablishApproveActivity.this,ExpenseClaimActivity.class);
                startActivity(intent);
            }
        });
        ly2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EstablishApproveActivity.this,PaymentClaimActivity.class);
                startActivity(intent);
            }
        });
        ly3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(EstablishApproveActivity.this,PurchaseClaimActivity.class);
                startActivity(intent);
            }
        });
    }
}
