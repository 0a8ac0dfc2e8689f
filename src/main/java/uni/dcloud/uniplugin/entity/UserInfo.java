/*
 * Holds a user's profile, account flags, wallet and order counts as mutable fields read and
 * written through plain accessors. The auth, bind and email-activated flags each have two accessor
 * pairs over one field, so either pair sees what the other wrote. The wallet is a non-static inner
 * class tied to an enclosing UserInfo, while the related-user entries are a static nested class
 * that stands alone. Only the goods collection count carries a SerializedName annotation, mapping
 * it to a key spelled differently from the field.
 */
package uni.dcloud.uniplugin.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {
    /**
     * Gson reads and writes this field under the key goodscollectionCount, whose lowercase c
     * differs from the field name; renaming the field keeps the key, but editing the annotation
     * string changes it.
     */
    @SerializedName("goodscollectionCount")
    private int goodsCollectionCount;
    /**
     * Typed as the inner class MyWallet, so a wallet built by hand needs an existing UserInfo, as
     * in userInfo.new MyWallet(), and keeps a reference to it.
     */
    private MyWallet myWallet;
    private String contactPhone;
    private String phone;
    private String userName;
    private String name;
    private String avatar;
    private String email;
    /**
     * Backs both isAuth/setAuth and isIsAuth/setIsAuth; all four touch this one field, so a value
     * set through setIsAuth(true) reads back as true from isAuth().
     */
    private boolean isAuth;
    /**
     * Shared by isBind/setBind and isIsBind/setIsBind in the same way.
     */
    private boolean isBind;
    /**
     * Shared by isEmailActived/setEmailActived and isIsEmailActived/setIsEmailActived in the same
     * way.
     */
    private boolean isEmailActived;
    private boolean isDealer;//经销商账号为true
    private boolean isCancel;//该账号有注销申请，为true
    /**
     * Null until set; the getter returns the stored list itself, not a copy, so items added
     * through it appear here.
     */
    private List<RelatedUser> relatedUsers; //关联用户信息列表
    private String companyName;//公司名称，经销商用户有值
    private boolean canChat;//是否可以发起聊天
    private int addressCount;//收货地址数量
    private int browsingHistoryCount;//浏览历史数量
    private boolean isShow;// 是否显示预约面板
    private int gender;
    private String titlePost;
    private String resume;
    private boolean showVip;//是否显示VIP
    private String vipName;
    private String welfareUrl;
    private String authType;//认证信息：个人，公司
    private String androidUrl;
    private String version;
    private int authStatus;
    private String subName;

    /**
     * These four counters start at 0 and change only through their setters; nothing here keeps
     * them consistent with each other or nonnegative.
     */
    private int pendingPayCount;
    private int pendingShipCount;
    private int shipedCount;
    private int unReadCount;

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    /**
     * Returns the same field that isIsBind() returns.
     */
    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public boolean isEmailActived() {
        return isEmailActived;
    }

    public void setEmailActived(boolean emailActived) {
        isEmailActived = emailActived;
    }

    public boolean isDealer() {
        return isDealer;
    }

    public void setDealer(boolean dealer) {
        isDealer = dealer;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public List<RelatedUser> getRelatedUsers() {
        return relatedUsers;
    }

    public void setRelatedUsers(List<RelatedUser> relatedUsers) {
        this.relatedUsers = relatedUsers;
    }

    public boolean isCanChat() {
        return canChat;
    }

    public void setCanChat(boolean canChat) {
        this.canChat = canChat;
    }

    public int getGoodsCollectionCount() {
        return goodsCollectionCount;
    }

    public void setGoodsCollectionCount(int goodsCollectionCount) {
        this.goodsCollectionCount = goodsCollectionCount;
    }

    public int getAddressCount() {
        return addressCount;
    }

    public void setAddressCount(int addressCount) {
        this.addressCount = addressCount;
    }

    public int getBrowsingHistoryCount() {
        return browsingHistoryCount;
    }

    public void setBrowsingHistoryCount(int browsingHistoryCount) {
        this.browsingHistoryCount = browsingHistoryCount;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getTitlePost() {
        return titlePost;
    }

    public void setTitlePost(String titlePost) {
        this.titlePost = titlePost;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public boolean isShowVip() {
        return showVip;
    }

    public void setShowVip(boolean showVip) {
        this.showVip = showVip;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getWelfareUrl() {
        return welfareUrl;
    }

    public void setWelfareUrl(String welfareUrl) {
        this.welfareUrl = welfareUrl;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public MyWallet getMyWallet() {
        return myWallet;
    }

    public void setMyWallet(MyWallet myWallet) {
        this.myWallet = myWallet;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Second getter for the isAuth field, returning exactly what isAuth() returns.
     */
    public boolean isIsAuth() {
        return isAuth;
    }

    /**
     * Writes the same field as setAuth, so whichever of the two is called last decides the value.
     */
    public void setIsAuth(boolean auth) {
        isAuth = auth;
    }

    public boolean isIsBind() {
        return isBind;
    }

    /**
     * Writes the field also written by setBind; isBind() and isIsBind() both see the result.
     */
    public void setIsBind(boolean isBind) {
        this.isBind = isBind;
    }

    public boolean isIsEmailActived() {
        return isEmailActived;
    }

    /**
     * Same field as setEmailActived; the last write from either setter is what both getters
     * return.
     */
    public void setIsEmailActived(boolean emailActived) {
        isEmailActived = emailActived;
    }

    public int getPendingPayCount() {
        return pendingPayCount;
    }

    public void setPendingPayCount(int pendingPayCount) {
        this.pendingPayCount = pendingPayCount;
    }

    public int getPendingShipCount() {
        return pendingShipCount;
    }

    public void setPendingShipCount(int pendingShipCount) {
        this.pendingShipCount = pendingShipCount;
    }

    public int getShipedCount() {
        return shipedCount;
    }

    public void setShipedCount(int shipedCount) {
        this.shipedCount = shipedCount;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    /**
     * Non-static, so each wallet instance holds a hidden reference to the UserInfo that created it
     * and cannot be created without one.
     */
    public class MyWallet {
        /**
         * Allowance and quota are doubles and the three counts are ints, all starting at 0 until
         * set.
         */
        private double allowance;
        private int couponCount;//优惠券数量
        private int redPacketCount;//红包数量
        private int points;//积分
        private double quota;//额度

        public double getAllowance() {
            return allowance;
        }

        public void setAllowance(double allowance) {
            this.allowance = allowance;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public void setRedPacketCount(int redPacketCount) {
            this.redPacketCount = redPacketCount;
        }

        public int getRedPacketCount() {
            return redPacketCount;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getPoints() {
            return points;
        }

        public void setQuota(double quota) {
            this.quota = quota;
        }

        public double getQuota() {
            return quota;
        }
    }

    /**
     * 关联用户数据
     */
    public static class RelatedUser {
        /**
         * RelatedUser is static, so entries can be made with new UserInfo.RelatedUser() without
         * any UserInfo instance; both fields are null until set.
         */
        private String userId;
        private String companyName;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
