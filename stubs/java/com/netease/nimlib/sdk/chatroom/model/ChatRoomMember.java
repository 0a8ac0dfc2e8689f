// Stand-in (stubs/): in-process replacement of the IM SDK's chat-room member; not the vendor's code.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/**
 * Unlike the SDK's member, no member type, mute or validity state here.
 */
public class ChatRoomMember implements Serializable {

    private String roomId;
    private String account;
    private String nick;
    private String avatar;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
