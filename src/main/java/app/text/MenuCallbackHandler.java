/*
 * One host object and one boolean flag serve several roles, chosen by the constructor and the
 * methods a caller uses. As a menu presenter callback, the host is cast to ToolbarActionHost and
 * the flag guards against re-entrant closes. As a text-direction heuristic, the host is a
 * DirectionAlgorithm and the flag answers when no strong character decides. The no-argument
 * constructor makes the host a main-looper Handler for runOrPost, where the flag marks a task in
 * progress. Calling a method whose cast does not match the host throws ClassCastException.
 */
package app.text;

import app.actionbar.ToolbarActionHost;
import app.analytics.AnalyticsEvents;
import app.handler.MessageCallback;
import app.host.HostObject;
import app.resource.RecyclableResource;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import java.lang.reflect.InvocationTargetException;

public final class MenuCallbackHandler implements MenuPresenter.Callback {
    public static int sSdkVersion = -1;

    public final Object host;
    public boolean closing;

    public MenuCallbackHandler(Object host) {
        this.host = host;
    }
    public boolean isClosing() {
        return closing;
    }
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Re-entry guard: a nested onCloseMenu that arrives while the toolbar dismisses its popups
        // returns at once, so the panel-closed callback fires once per close.
        if (this.closing) {
            return;
        }
        this.closing = true;
        ToolbarActionHost actionHost = (ToolbarActionHost) host;
        actionHost.toolbar.dismissPopupMenus();
        actionHost.windowCallback.onPanelClosed(108, menu);
        this.closing = false;
    }
    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        ((ToolbarActionHost) host).windowCallback.onMenuOpened(108, subMenu);
        return true;
    }
    /**
     * Calls android.os.SystemProperties.get(key, "") through reflection; any reflection failure is
     * logged and also yields "", so callers cannot tell a failure from an unset property.
     */
    public String readSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            String returnValue =
                    (String) systemProperties.getDeclaredMethod("get", String.class, String.class)
                            .invoke(systemProperties, key, "");
            return returnValue;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 IllegalArgumentException | InvocationTargetException | ClassCastException e) {
            AnalyticsEvents.logError("UCS-Credential",
                    "An exception occurred while reading: getSystemProperties:".concat(key));
            return "";
        }
    }
    // First-strong scan; without an algorithm the stored default decides
    public boolean isRtl(CharSequence charSequence, int length) {
        // Rejects null text, a negative length, or a length beyond the text.
        if (charSequence == null || length < 0 || charSequence.length() - length < 0) {
            throw new IllegalArgumentException();
        } else if ((DirectionAlgorithm) host == null) {
            return isClosing();
        }
        // 0: RTL found, 1: LTR found, 2: still unknown
        int state = 2;
        // Scans only until the first strong class: L and LRE/LRO set 1 (false), while R, AL and
        // RLE/RLO set 0 (true); everything else keeps scanning. For "12 abc", the digits and space
        // keep state 2 and 'a' gives false.
        for (int j = 0; j < length && state == 2; j++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(j));
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        state = 0;
                        continue;
                    default:
                        state = 2;
                        continue;
                }
            }
            state = 1;
        }
        // When no strong character appears within length, the answer falls back to the stored
        // flag.
        if (state != 0) {
            if (state != 1) {
                return isClosing();
            }
            return false;
        }
        return true;
    }
    public synchronized void runOrPost(RecyclableResource task, boolean z) {
        // While a task is running inline, or when z asks for it, the task goes to the handler as
        // message 1 instead.
        if (this.closing || z) {
            ((Handler) host).obtainMessage(1, task).sendToTarget();
            return;
        }
        // The flag stays set around recycle so that tasks started from inside it are posted rather
        // than nested.
        this.closing = true;
        task.recycle();
        this.closing = false;
    }
    public MenuCallbackHandler(HostObject host) {
        this.closing = true;
        this.host = host;
    }
    public MenuCallbackHandler() {
        Looper looper = Looper.getMainLooper();
        Handler.Callback callback = new MessageCallback(2);
        this.host = new Handler(looper, callback);
    }
    public MenuCallbackHandler(DirectionAlgorithm algorithm, boolean closing) {
        this(algorithm);
        this.closing = closing;
    }
}
