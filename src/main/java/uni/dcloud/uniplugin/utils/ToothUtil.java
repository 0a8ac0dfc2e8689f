package uni.dcloud.uniplugin.utils;

/**
 * 字符串工具
 */
public class ToothUtil {

    /**
     * True when str is non-empty and made only of the digits 0-9.
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
