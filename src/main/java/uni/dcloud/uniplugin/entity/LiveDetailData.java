/*
 * Bundles three records for one live detail: a UserAccountVO, a LiveBroadcastVO and a
 * DoctorsAccountVO. Each is a plain reference, null until set, and each getter returns the stored
 * object itself, so changes made through it show here too.
 */
package uni.dcloud.uniplugin.entity;

public class LiveDetailData {
    private UserAccountVO userAccountVO;
    private LiveBroadcastVO liveBroadcastVO;
    private DoctorsAccountVO doctorsAccountVO;

    public UserAccountVO getUserAccountVO() {
        return userAccountVO;
    }

    public void setUserAccountVO(UserAccountVO userAccountVO) {
        this.userAccountVO = userAccountVO;
    }

    public LiveBroadcastVO getLiveBroadcastVO() {
        return liveBroadcastVO;
    }

    public void setLiveBroadcastVO(LiveBroadcastVO liveBroadcastVO) {
        this.liveBroadcastVO = liveBroadcastVO;
    }

    public DoctorsAccountVO getDoctorsAccountVO() {
        return doctorsAccountVO;
    }

    public void setDoctorsAccountVO(DoctorsAccountVO doctorsAccountVO) {
        this.doctorsAccountVO = doctorsAccountVO;
    }
}
