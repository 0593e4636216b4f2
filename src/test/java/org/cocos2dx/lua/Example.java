/*
 * Runs under Robolectric, so setting up the activity runs onCreate, which registers the handlers
 * before the call.
 */
package org.cocos2dx.lua;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Does the Lua side's part: starts the app and makes the call given by -Dfunc and -Darg.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.setupActivity(AppActivity.class);
        // cb is always empty here; if the func property is unset, the null lookup finds no handler
        // and the call throws.
        System.out.println("returned: " + AppInterface.call(System.getProperty("func"), System.getProperty("arg"), ""));
    }
}
