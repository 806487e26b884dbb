/*
 * Sets up the shared context and the JavaUtil bridge when created, then listens on the shared
 * command and payment observables until destroyed. Notifications may arrive on any thread, so
 * update moves the work to the main thread. There a payment starts through startBay and a command
 * string is matched in onCommand. Commands it does not recognise are ignored.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.util.ContextManager;
import com.util.JavaUtil;
import com.util.observable.CommandObservable;
import com.util.observable.ObservableManager;
import com.util.observable.PayProduct;
import com.util.observable.PaymentObservable;

import java.util.Observable;
import java.util.Observer;

/**
 * The game activity: readies the script bridge and acts on the commands and payment requests
 * that the game sends through it.
 */
public class AppActivity extends BaseActivity implements Observer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ContextManager is set before JavaUtil.init and before any notify can arrive, since
        // Device and LoginUtil read it.
        ContextManager.init(this);
        JavaUtil.init(this);
        ObservableManager.getInstance().getObservable(CommandObservable.class).addObserver(this);
        ObservableManager.getInstance().getObservable(PaymentObservable.class).addObserver(this);
    }

    @Override
    protected void onDestroy() {
        // Removing the observers stops the shared observables from calling into, and holding on
        // to, a destroyed activity.
        ObservableManager.getInstance().getObservable(CommandObservable.class).deleteObserver(this);
        ObservableManager.getInstance().getObservable(PaymentObservable.class).deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // Observable calls update on the notifying thread; runOnUiThread runs at once on the main
        // thread and posts otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (observable instanceof PaymentObservable) {
                    PayProduct product = (PayProduct) data;
                    startBay(String.valueOf(product.payID), product.uid, product.payMode, String.valueOf(product.payAmount));
                } else {
                    onCommand((String) data);
                }
            }
        });
    }

    /**
     * The url of "gamecity://url?url=…" and "gamecity://h5?url=…" is all that follows "url=".
     */
    private void onCommand(String command) {
        if ("gamecity://command?cmd=quit_game".equals(command)) {
            finish();
        } else if (command.startsWith("gamecity://url?url=")) {
            Intent intent = new Intent(this, BannerWebViewActivity.class);
            intent.putExtra("url", command.substring("gamecity://url?url=".length()));
            boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            // "0" for landscape, "1" for portrait or any other orientation.
            intent.putExtra("direction", landscape ? "0" : "1");
            startActivity(intent);
        } else if (command.startsWith("gamecity://h5?url=")) {
            openSysBrowser(command.substring("gamecity://h5?url=".length()));
        }
    }
}
