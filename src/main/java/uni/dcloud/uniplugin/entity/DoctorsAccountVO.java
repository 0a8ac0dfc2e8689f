/*
 * Plain getter and setter bean for the streamer's account in the live detail. It holds no logic,
 * and any field stays null when it is not filled.
 */
package uni.dcloud.uniplugin.entity;

/**
 * The streamer's account in the live detail.
 */
public class DoctorsAccountVO {
    /**
     * The streamer's IM account, kept apart from userId, which is the app's own user id.
     */
    private String accId;
    private String name;
    private String userId;
    private String avatar;

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
