/*
 * Holds one process-wide instance that maps function names to handlers and keeps the current
 * activity. init must run before call or getActivity, because both read the static instance and
 * would otherwise throw NullPointerException.
 */
package org.cocos2dx.lua;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AppInterface {
    private static AppInterface instance;
    public Activity _activity;
    private final Map<String, IHandler> handlers = new HashMap<>();

    static void init(Activity activity) {
        // Each init replaces the instance, so the activity and handlers from any earlier init are
        // dropped.
        instance = new AppInterface();
        instance._activity = activity;
        instance.handlers.put("SendUserInfo", new SendUserInfo());
    }

    public static Activity getActivity() {
        return instance._activity;
    }

    // Called by the game's Lua through LuaJavaBridge.
    public static String call(String func, String arg, String cb) throws Exception {
        // A func with no registered handler gets null from the map and throws
        // NullPointerException; otherwise the handler's reply goes straight back.
        return instance.handlers.get(func).handle(instance, func, arg, cb);
    }
}
