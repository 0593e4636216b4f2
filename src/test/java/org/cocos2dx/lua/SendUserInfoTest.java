/*
 * Drives SendUserInfo through AppInterface.call and reads what reached the User stub from its log
 * under tag User. The three calls share one log: data_type 0 must log create=true, data_type 1
 * must log create=false, and a role without prof must log nothing. The first call must also return
 * an empty string.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SendUserInfoTest {
    static final String ROLE = "{\"zone_id\":\"1\",\"server_name\":\"S1\",\"role_name\":\"Li\",\"role_id\":\"7\","
            + "\"role_level\":\"30\",\"vip_level\":\"2\",\"money_yb\":\"500\",\"party_name\":\"P\","
            + "\"role_createtime\":\"1700\",\"party_id\":\"9\",\"gender\":\"m\",\"prof\":\"3\","
            + "\"professional\":\"Mage\",\"battle_power\":\"800\",\"data_type\":\"0\"}";
    /**
     * The leading space matches the stub's "create=X " prefix. Entries follow the setter call
     * order because GameRoleInfo keeps a LinkedHashMap. Role id and name each appear twice, and
     * Friendlist holds a value that is not in the JSON.
     */
    static final String SENT = " {ServerID=1, ServerName=S1, GameRoleName=Li, GameRoleID=7, GameUserLevel=30,"
            + " VipLevel=2, GameBalance=500, PartyName=P, RoleCreateTime=1700, PartyId=9, GameRoleGender=m,"
            + " GameRolePower=800, PartyRoleId=7, PartyRoleName=Li, ProfessionId=3, Profession=Mage, Friendlist=无}";

    @Test
    public void sendsTheRoleAsCreateOnlyForDataTypeZeroAndNothingWhenAKeyIsMissing() throws Exception {
        Robolectric.setupActivity(AppActivity.class);
        assertEquals("", AppInterface.call("SendUserInfo", ROLE, ""));
        AppInterface.call("SendUserInfo", ROLE.replace("\"data_type\":\"0\"", "\"data_type\":\"1\""), "");
        // Dropping prof together with its trailing comma keeps the JSON valid, so only the missing
        // key differs from ROLE.
        AppInterface.call("SendUserInfo", ROLE.replace("\"prof\":\"3\",", ""), "");
        List<String> sent = ShadowLog.getLogsForTag("User").stream().map(log -> log.msg).collect(Collectors.toList());
        assertEquals(List.of("create=true" + SENT, "create=false" + SENT), sent);
    }
}
