package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.util.JavaUtil;
import com.util.observable.CommandObservable;
import com.util.observable.JoinQQgroupObservable;
import com.util.observable.ObservableManager;
import com.util.observable.UploadAvatarObservable;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Observable;

/**
 * The start: opens the launcher activity under Robolectric, then calls the JavaUtil methods
 * named in -Dcalls by reflection, as the game's scripts do through the Cocos2d-x bridge, and
 * prints what each returns and what the screen then shows. "back" is the user returning to the
 * game. Not run by a plain mvn test:
 * mvn test -Dtest=Launcher -Dcalls="hasApp com.game;getDeviceInfo;quitGame"
 */
public class Launcher extends GameHost {

    @Test
    public void start() throws Exception {
        for (Class<? extends Observable> type : new Class[]{CommandObservable.class, UploadAvatarObservable.class, JoinQQgroupObservable.class}) {
            ObservableManager.getInstance().getObservable(type).addObserver((o, arg) -> System.out.println("  notified " + type.getSimpleName() + ": " + arg));
        }
        System.out.println("started " + game.getLocalClassName());
        String clip = null;
        for (String call : System.getProperty("calls", "").split(";")) {
            if (call.trim().isEmpty()) {
                continue;
            }
            int toasts = ShadowToast.shownToastCount();
            System.out.println("> " + call.trim());
            if (call.trim().equals("back")) {
                controller.pause().resume();
            } else {
                System.out.println("  returned: " + call(call.trim().split("\\s+")));
            }
            settle();
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard.hasPrimaryClip() && !String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()).equals(clip)) {
                clip = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
                System.out.println("  clipboard: " + clip);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                System.out.println("  started: action=" + next.getAction() + " data=" + next.getDataString()
                        + " component=" + (next.getComponent() == null ? null : next.getComponent().getClassName())
                        + " extras=" + next.getExtras());
            }
            if (game.isFinishing()) {
                System.out.println("  the game activity is finishing");
            }
        }
    }

    /** Ints are parsed for int parameters. */
    private static Object call(String[] words) throws Exception {
        for (Method method : JavaUtil.class.getMethods()) {
            if (method.getName().equals(words[0]) && method.getParameterTypes().length == words.length - 1) {
                Object[] args = new Object[words.length - 1];
                for (int i = 0; i < args.length; i++) {
                    args[i] = method.getParameterTypes()[i] == int.class ? Integer.valueOf(words[i + 1]) : words[i + 1];
                }
                return method.invoke(null, args);
            }
        }
        throw new IllegalArgumentException("JavaUtil has no " + words[0] + " with " + (words.length - 1) + " parameters");
    }
}
