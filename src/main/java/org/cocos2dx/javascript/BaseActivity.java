/*
 * Runs a payment round trip through PayAPIClient and reports the outcome to the game as a command
 * string. startBay(subject, ...) fetches a pay ID, stores it in mPayId, then fetches pay info and
 * passes it to startBay(JSONObject), which picks how to open charge_info from open_type. Every
 * supported path ends in an external ACTION_VIEW intent, so the user leaves the app. On the next
 * onResume the stored ID's status is queried, a paycallback command is posted to the
 * CommandObservable, and mPayId is cleared so each payment is checked once.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.util.observable.CommandObservable;
import com.util.observable.ObservableManager;

import java.util.ArrayList;

import solrolix.proxy_detail.PayAPIClient;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

public class BaseActivity extends Cocos2dxActivity {
	protected static final int REQUEST_CODE_PAYMENT = 0x0abc;
	/**
	 * Set by the loadPayID callback, read and then cleared by onResume; null or empty means no
	 * payment is waiting.
	 */
	private String mPayId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * subject and detail are not used: payType selects the pay ID, and payAmount goes to
	 * getPayInfo together with an empty JSON object string.
	 */
	protected void startBay(String subject, String detail, final int payType, final String payAmount) {
		// Cleared first so an earlier payment's ID is not queried again if this load fails.
		mPayId = null;
		PayAPIClient.loadPayID(this, payType, new PayAPIClient.OnPayIDLoadCallback() {
			@Override
			public void onPayIDLoaded(String payId) {
				mPayId = payId;
				// A null or empty pay ID ends the flow silently, and onResume then skips the
				// status query.
				if (!TextUtils.isEmpty(payId)) {
					PayAPIClient.getPayInfo(BaseActivity.this, payId, payAmount, "{}", new PayAPIClient.OnGetPayInfoCallback() {
						@Override public void onPayInfoLoaded(JSONObject payInfo) {
							startBay(payInfo);
						}
					});
				}

			}
		});
	}

	/**
	 * Null payInfo is ignored. "app_url", "html", "sys_html" and "sys_url" all end in
	 * openSysBrowser with charge_info; "sdk", any other value and a missing key, which optString
	 * returns as "", show the unsupported-method toast.
	 */
	protected void startBay(JSONObject payInfo) {
		if (payInfo != null) {
			String openType = payInfo.optString("open_type");

			if (openBySolroLixBrowser(openType)) {//通过我们自己平台
				openSolroLixUrl(payInfo.optString("charge_info"));
			} else if (openByHtmlBrowser(openType)) {//自己平台
				openSolroLixHtml(payInfo.optString("charge_info"));
			} else if (openBySysHtmlBrowser(openType)) {//通过系统浏览器
				openSysBrowser(payInfo.optString("charge_info"));
			} else if (openBySystemBrowser(openType)) {//通过系统浏览器
				openSysBrowser(payInfo.optString("charge_info"));
			} else if (openBySDK(openType)){
				Toast.makeText(this, "暂不支持此类支付方式", Toast.LENGTH_LONG).show();
			}else {
				Toast.makeText(this, "暂不支持此类支付方式", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Each of these predicates is an exact, case-sensitive match against one open_type value.
	 */
	protected boolean openBySolroLixBrowser(String openType) {
		return TextUtils.equals("app_url", openType);
	}

	protected boolean openBySysHtmlBrowser(String openType) {
		return TextUtils.equals("sys_html", openType);
	}

	protected boolean openBySystemBrowser(String openType) {
		return TextUtils.equals("sys_url", openType);
	}

	protected boolean openByHtmlBrowser(String openType) {
		return TextUtils.equals("html", openType);
	}

	protected boolean openBySDK(String openType) {
		return TextUtils.equals("sdk", openType);
	}

	private void payWithSwiftPay(int payType, JSONObject payInfo, String payAmount) {

	}

	/**
	 * Delegates to openSysBrowser, so "app_url" behaves like "sys_url" unless a subclass overrides
	 * it.
	 */
	protected void openSolroLixUrl(String url) {
		openSysBrowser(url);
	}

	protected void openSolroLixHtml(String html) {
		openSysBrowser(html);
	}

	protected void openSysBrowser(String url) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(intent);
		} catch (Exception e) {
			if (TextUtils.isEmpty(url)) {
				Toast.makeText(this, "未知错误", Toast.LENGTH_SHORT).show();
			} else if (url.startsWith("weixin://")) {
				Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
			} else if (url.startsWith("https://qr")) {
				Toast.makeText(this, "请先安装支付宝", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "未知错误", Toast.LENGTH_SHORT).show();
			}
		}
	}


	private void payWithMTY(JSONObject payInfo) {
	}

	/**
	 * Maps msg.what to a toast: 0 success, 1 cancelled by the user, 2 pending, -1 failure with
	 * msg.obj appended (so obj must be non-null), any other value plain failure.
	 */
	private Handler mPayResultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					Toast.makeText(BaseActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
					break;
				case 1:
					Toast.makeText(BaseActivity.this, "用户取消支付", Toast.LENGTH_SHORT).show();
					break;
				case 2:
					Toast.makeText(BaseActivity.this, "待支付", Toast.LENGTH_SHORT).show();
					break;
				case -1:
					Toast.makeText(BaseActivity.this, "支付失败 " + msg.obj.toString(),
							Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(BaseActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
					break;
			}
		}
	};

	/**
	 * Appends each non-empty message on its own line, so ("Error", "", "retry") shows
	 * "Error\nretry" under the fixed title with an OK button that only dismisses.
	 */
	public void showMsg(String title, String msg1, String msg2) {
		String str = title;
		if (null != msg1 && msg1.length() != 0) {
			str += "\n" + msg1;
		}
		if (null != msg2 && msg2.length() != 0) {
			str += "\n" + msg2;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(str);
		builder.setTitle("提示");
		builder.setPositiveButton("OK", null);
		builder.create().show();
	}

	protected void onPayTypeLoaded(ArrayList<Object> paying_type) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only payment request codes reach super here; with RESULT_OK, data must be non-null
		// because getExtras is called on it.
		if (requestCode == REQUEST_CODE_PAYMENT) {
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				bundle.getString("resultCode");
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	protected void onPaySuccess(String payId) {

	}

	protected void onPayCancel(String payId) {

	}

	protected void onPayFailed(String payId) {

	}


	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the return from the external payment page.
		if (!TextUtils.isEmpty(mPayId)) {
			PayAPIClient.loadPayStatus(this, mPayId, new PayAPIClient.OnPayStatusLoaded() {
				@Override public void onPayStatusLoaded(int status) {
					hideLoading();
					CommandObservable observable = ObservableManager.getInstance().getObservable(CommandObservable.class);
					if (2 == status) {//已支付
						Toast.makeText(BaseActivity.this, "充值成功", Toast.LENGTH_LONG).show();
						// Without a registered CommandObservable only the toast appears and the
						// game gets no command.
						if (observable != null) {
							observable.setCommand("gamecity://command?cmd=paycallback" +
									"&status=" + 0);
							observable.notifyChanged();
						}
					} else if (4 == status) {//未支付
						Toast.makeText(BaseActivity.this, "支付失败，请稍后再试", Toast.LENGTH_LONG).show();
						if (observable != null) {
							observable.setCommand("gamecity://command?cmd=paycallback" +
									"&status=" + 1);
							observable.notifyChanged();
						}
					} else {//待处理
						Toast.makeText(BaseActivity.this, "等待支付结果确认中...", Toast.LENGTH_LONG).show();
						if (observable != null) {
							observable.setCommand("gamecity://command?cmd=paycallback" +
									"&status=" + 2);
							observable.notifyChanged();
						}
					}

				}
			});
		}
		// Cleared right after the query starts, which is safe because the ID was already passed to
		// loadPayStatus, so later resumes do not query the same payment.
		mPayId = null;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	static public native void nativePaymentCallback(int result);

	protected void showLoading(String resId) {

	}

	protected void hideLoading() {

	}

	protected void payWithWPay(final String payName, long payAmount) {

	}

	private String getPayCode(long payAmount) {
		return "0006";
	}

}
