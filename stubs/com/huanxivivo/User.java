// Stand-in for the channel SDK's User: logs the role it is handed instead of sending it.
package com.huanxivivo;

import android.app.Activity;
import android.util.Log;

import com.huanxivivo.entity.GameRoleInfo;

public class User {
    private static final User instance = new User();

    public static User getInstance() {
        return instance;
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean create) {
        Log.i("User", "create=" + create + " " + info.values);
    }
}
