/*
 * Carries the state of one live room as a Parcelable, together with a nested list of ProductInfo.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, with
 * strings and ints interleaved and the product list last. The two methods must change together, or
 * every later field is read from the wrong slot. ProductInfo parcels only its first flag.
 */
package uni.dcloud.uniplugin.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One live room as the room screen needs it: filled from the live detail by LiveRoomUtil and
 * handed to ChatRoomActivity in its intent.
 */
public class LiveRoom implements Parcelable {

    /** Live id. */
    private String id;
    /** Audience shown: real plus virtual viewers. */
    private int number;
    /** Follow status: 0 following, 1 not. */
    private int status;
    /** Id of the follow record, needed to unfollow. */
    private String followId;
    /** The room's like total. */
    private int userLikes;
    /** Channel id. */
    private String cid;
    /** Chat room id. */
    private String roomid;
    /**
     * Pull address of the live stream.
     */
    private String rtmpPullUrl;
    /**
     * Room announcement text.
     */
    private String announcement;
    /** The streamer's IM account. */
    private String accid;
    /** The streamer's name. */
    private String name;
    /** The streamer's user id. */
    private String anchorUserId;
    /** The streamer's avatar. */
    private String avatar;
    /** The viewer's user id. */
    private String userId;
    private int numComments;
    private int numShare;
    private int integrate;
    private String url;
    /**
     * May be null; writeTypedList and createTypedArrayList carry a null list through the parcel as
     * null.
     */
    private List<ProductInfo> product;

    /**
     * Empty constructor for building the room field by field through the setters.
     */
    public LiveRoom() {
    }

    /**
     * Mirror of writeToParcel: each read must match the type and position of the write. For
     * example, reading number with readString would shift every later field.
     */
    protected LiveRoom(Parcel in) {
        id = in.readString();
        number = in.readInt();
        status = in.readInt();
        followId = in.readString();
        userLikes = in.readInt();
        cid = in.readString();
        roomid = in.readString();
        rtmpPullUrl = in.readString();
        announcement = in.readString();
        accid = in.readString();
        name = in.readString();
        anchorUserId = in.readString();
        avatar = in.readString();
        userId = in.readString();
        numComments = in.readInt();
        numShare = in.readInt();
        integrate = in.readInt();
        url = in.readString();
        // The list comes last and is rebuilt through ProductInfo.CREATOR, matching writeTypedList
        // below.
        product = in.createTypedArrayList(ProductInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the read order in the Parcel constructor: id, number, status,
        // followId, userLikes, and so on through url, then product.
        dest.writeString(id);
        dest.writeInt(number);
        dest.writeInt(status);
        dest.writeString(followId);
        dest.writeInt(userLikes);
        dest.writeString(cid);
        dest.writeString(roomid);
        dest.writeString(rtmpPullUrl);
        dest.writeString(announcement);
        dest.writeString(accid);
        dest.writeString(name);
        dest.writeString(anchorUserId);
        dest.writeString(avatar);
        dest.writeString(userId);
        dest.writeInt(numComments);
        dest.writeInt(numShare);
        dest.writeInt(integrate);
        dest.writeString(url);
        dest.writeTypedList(product);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special contents are reported.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name when it unparcels a LiveRoom from
     * an intent.
     */
    public static final Creator<LiveRoom> CREATOR = new Creator<LiveRoom>() {
        @Override
        public LiveRoom createFromParcel(Parcel in) {
            return new LiveRoom(in);
        }

        @Override
        public LiveRoom[] newArray(int size) {
            return new LiveRoom[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Stores the combined count of real and virtual viewers.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * 0 means following and 1 means not following, as noted on the field.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Needed only for unfollowing; it identifies the follow record to remove.
     */
    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public int getUserLikes() {
        return userLikes;
    }

    /**
     * Holds the room total; it is replaced rather than added to.
     */
    public void setUserLikes(int userLikes) {
        this.userLikes = userLikes;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * The chat room id, which is distinct from the live id and from cid.
     */
    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    public void setRtmpPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnchorUserId() {
        return anchorUserId;
    }

    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getNumComments() {
        return numComments;
    }

    public void setNumComments(int numComments) {
        this.numComments = numComments;
    }

    public int getNumShare() {
        return numShare;
    }

    public void setNumShare(int numShare) {
        this.numShare = numShare;
    }

    public int getIntegrate() {
        return integrate;
    }

    public void setIntegrate(int integrate) {
        this.integrate = integrate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ProductInfo> getProduct() {
        return product;
    }

    public void setProduct(List<ProductInfo> product) {
        this.product = product;
    }

    /**
     * A product shown in the room; the first one flagged isFirst() is the room's featured product.
     */
    public static class ProductInfo implements Parcelable {

        /**
         * Only this flag crosses the parcel, so any other product data is lost when the room is
         * passed in an intent.
         */
        private boolean first;

        public ProductInfo() {
        }

        protected ProductInfo(Parcel in) {
            // Any non-zero byte reads back as true, matching the 1 or 0 written below.
            first = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (first ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
            @Override
            public ProductInfo createFromParcel(Parcel in) {
                return new ProductInfo(in);
            }

            @Override
            public ProductInfo[] newArray(int size) {
                return new ProductInfo[size];
            }
        };

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}
