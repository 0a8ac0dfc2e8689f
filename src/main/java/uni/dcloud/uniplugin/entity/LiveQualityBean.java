/*
 * Describes one selectable quality option: a resolution label, an address string and a selected
 * flag. The flag starts false and the strings stay null until set.
 */
package uni.dcloud.uniplugin.entity;

public class LiveQualityBean {
    private boolean isSelect;//是否选中
    private String resolvingPower;
    private String address;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getResolvingPower() {
        return resolvingPower;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
