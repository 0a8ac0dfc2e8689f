/*
 * Holds the data of one live broadcast as plain mutable fields, each with a getter and setter.
 * Ints start at 0 and strings at null until set. getFollowStatus is the one accessor that does
 * more than return its field: it reports a stored -1 as 1.
 */
package uni.dcloud.uniplugin.entity;

public class LiveBroadcastVO {
    /**
     * announcement : string
     * followStatus : 0
     * followId : string
     * viewNumber : 0
     * virtualNumber : 0
     * id : string
     * channelId : string
     * roomId : string
     * status : 0
     * likeNumber : 0
     * pullUrl : string
     */
    private String announcement;
    private int followStatus;
    private String followId;
    private int viewNumber;
    private int virtualNumber;
    private String id;
    private String channelId;
    private String roomId;
    private int status;
    private int likeNumber;
    /**
     * Null until set; the setter stores whatever string it is given, empty or null included.
     */
    private String pullUrl;

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public int getFollowStatus() {
        // A stored -1 is reported as 1 and any other value passes through unchanged, so after
        // setFollowStatus(-1) this returns 1, while after setFollowStatus(0) it returns 0. The
        // field itself keeps -1.
        return followStatus == -1 ? 1 : followStatus;
    }

    public void setFollowStatus(int followStatus) {
        // Stores the value as given, -1 included; the -1 to 1 mapping happens only when the value
        // is read back.
        this.followStatus = followStatus;
    }

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public int getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }

    public int getVirtualNumber() {
        return virtualNumber;
    }

    public void setVirtualNumber(int virtualNumber) {
        this.virtualNumber = virtualNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }
}
