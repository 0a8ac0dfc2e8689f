/*
 * Plain getter and setter bean for the viewer's account in the live detail. It holds no logic, and
 * any field stays null when it is not filled.
 */
package uni.dcloud.uniplugin.entity;

/**
 * The viewer's account in the live detail.
 */
public class UserAccountVO {
    private String userId;
    private String nick;
    private String avatar;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
