/*
 * Carries a user's identity for display, all as strings. The only constructor takes all five
 * values in a fixed order, uid, imId, nickname, headpic, level, and since they share one type,
 * swapping two still compiles.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * The user as shown in chats.
 */
public class UserInfoModel implements Serializable {
    /**
     * uid and imId are separate values; neither is derived from the other here.
     */
    private String uid;
    private String imId;
    private String nickname;
    private String headpic;
    private String level;

    public UserInfoModel(String uid, String imId, String nickname, String headpic, String level) {
        this.uid = uid;
        this.imId = imId;
        this.nickname = nickname;
        this.headpic = headpic;
        this.level = level;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
