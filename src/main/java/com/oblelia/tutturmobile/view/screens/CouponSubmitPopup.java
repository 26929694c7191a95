/*
 * Modal, full-screen dialog that shows a coupon summary (match count, total bets, amount and
 * money) formatted through CouponHelper, with close and submit buttons. Only the five-argument
 * constructor inflates the layout and fills the texts. The caller wires the buttons afterwards
 * with initButton1ClickListener and initButton2ClickListener. Back presses, outside touches and
 * cancellation are all disabled, so the caller's listeners decide when it closes.
 */
package com.oblelia.tutturmobile.view.screens;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.CouponHelper;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomTextView;

public class CouponSubmitPopup extends Dialog {

	private CustomButton closeButton;
	private CustomButton submitButton;
	private CustomTextView matchCountText;
	private CustomTextView allBetsText;
	private CustomTextView moneyText;
	private CustomTextView amountText;
	private int matchCount;
	private double allBet;
	private double money;
	private double amount;
	private Context context;

	/**
	 * Leaves the layout uninflated, so the buttons are null and the listener setters cannot be
	 * used after this constructor.
	 */
	public CouponSubmitPopup(Context context) {
		super(context);
	}

	public CouponSubmitPopup(Context context, int matchCount,
			double allBet, double amount, double money) {
		super(context);
		this.context = context;
		this.matchCount = matchCount;
		this.allBet = allBet;
		this.amount = amount;
		this.money = money;

		initView();
	}

	private void initView() {
		setCancelable(false);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		final Window window = getWindow();
		window.setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		window.setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		setContentView(R.layout.coupon_submit_popup);
		setCanceledOnTouchOutside(false);
		closeButton = (CustomButton) findViewById(R.id.closeButton);
		submitButton = (CustomButton) findViewById(R.id.submitButton);
		matchCountText = (CustomTextView) findViewById(R.id.matchCountText);
		allBetsText = (CustomTextView) findViewById(R.id.allBetsText);
		moneyText = (CustomTextView) findViewById(R.id.moneyText);
		amountText = (CustomTextView) findViewById(R.id.amountText);

		matchCountText.setText(matchCount+"");
		allBetsText.setText(CouponHelper.formatAllBets(allBet));
		amountText.setText(CouponHelper.formatAmount(amount));
		moneyText.setText(CouponHelper.formatRealAmount(money));

	};

	/**
	 * Binds the close button; the listener itself must dismiss the dialog if that is wanted.
	 */
	public void initButton1ClickListener(final Button1ClickListener listener) {
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick();
			}
		});
	}

	public void initButton2ClickListener(final Button2ClickListener listener) {
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick();
			}
		});
	}

	/**
	 * Left empty so the back key cannot dismiss the dialog.
	 */
	@Override
	public void onBackPressed() {

	}

	public interface Button1ClickListener {
		void onClick();
	}

	public interface Button2ClickListener {
		void onClick();
	}

}
