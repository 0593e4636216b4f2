/*
 * Sends a player's role details, received as a JSON string, to the User singleton's
 * setGameRoleInfo. handle posts the work to the UI thread of app._activity and returns an empty
 * string at once, so the caller never learns the outcome; parsing, filling a GameRoleInfo and the
 * final call all happen later inside the posted Runnable.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.util.Log;

import com.huanxivivo.User;
import com.huanxivivo.entity.GameRoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

class SendUserInfo implements IHandler {
    @Override 
    public String handle(AppInterface app, String func, final String arg,String cb) throws Exception { 

            // The Runnable runs later on the UI thread, so exceptions raised inside it are handled
            // there and never reach handle's caller; cb is not used.
            app._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The activity passed on comes from the static AppInterface.getActivity(), not
                // from app._activity.
                Activity appActivity = AppInterface.getActivity();
                try {
                    // Parsing fails with JSONException on malformed arg, and getString does the
                    // same for any missing key, so one absent field skips the whole report through
                    // the catch below.
                    JSONObject json_obj = new JSONObject(arg);
                    Log.e("json_obj_SendUserInfo=",json_obj.toString());
                    GameRoleInfo gameRoleInfo = new GameRoleInfo();
    //区服ID与区服名称
                    gameRoleInfo.setServerID(json_obj.getString("zone_id"));
                    gameRoleInfo.setServerName(json_obj.getString("server_name"));
    //游戏角色名称
                    gameRoleInfo.setGameRoleName(json_obj.getString("role_name"));
    //游戏角色ID
                    gameRoleInfo.setGameRoleID(json_obj.getString("role_id"));
    //用户游戏（角色）等级
                    gameRoleInfo.setGameUserLevel(json_obj.getString("role_level"));
    //游戏Vip等级
                    gameRoleInfo.setVipLevel(json_obj.getString("vip_level"));
    //游戏中玩家游戏币余额
                    gameRoleInfo.setGameBalance(json_obj.getString("money_yb"));
    //当前工会名称
                    gameRoleInfo.setPartyName(json_obj.getString("party_name"));
    //角色创建时间
                    gameRoleInfo.setRoleCreateTime(json_obj.getString("role_createtime"));
    //工会ID
                    gameRoleInfo.setPartyId(json_obj.getString("party_id"));
    //游戏角色性别
                    gameRoleInfo.setGameRoleGender(json_obj.getString("gender") );
    //游戏角色权力值
                    gameRoleInfo.setGameRolePower("");
    //参与工会角色ID
                    gameRoleInfo.setPartyRoleId(json_obj.getString("role_id") );
    //参与工会角色名
                    gameRoleInfo.setPartyRoleName(json_obj.getString("role_name"));
    //玩家职业ID
                    gameRoleInfo.setProfessionId(json_obj.getString("prof"));
    //玩家职业名称
                    gameRoleInfo.setProfession(json_obj.getString("professional"));
    //好友列表
                    gameRoleInfo.setFriendlist("无");
                    //战斗力
                    gameRoleInfo.setGameRolePower(json_obj.getString("battle_power"));
                    // A data_type of "0" passes true; any other value, such as "1", passes false.
                    if (json_obj.getString("data_type").equals("0")) {
                        User.getInstance().setGameRoleInfo(appActivity, gameRoleInfo,true);
                    } else
                        User.getInstance().setGameRoleInfo(appActivity, gameRoleInfo,false);

                    } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

        // Returns before the posted Runnable has run.
        return "";     
    }  
}
