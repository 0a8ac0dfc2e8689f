/*
 * Checks that Gson fills a UserInfo from one profile JSON, including the nested wallet object, the
 * two-entry related-users list and a key spelled differently from its getter.
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.*;

import com.google.gson.Gson;

import org.junit.Test;

import uni.dcloud.uniplugin.entity.UserInfo;

public class UserInfoTest {
    @Test
    public void gsonReadsProfileWithWalletRelatedUsersAndRenamedKey() {
        String json = "{\"userName\":\"kang\",\"isAuth\":true,\"goodscollectionCount\":7,"
                + "\"myWallet\":{\"allowance\":12.5,\"couponCount\":3,\"points\":40},"
                + "\"relatedUsers\":[{\"userId\":\"u1\",\"companyName\":\"C1\"},{\"userId\":\"u2\"}]}";
        UserInfo u = new Gson().fromJson(json, UserInfo.class);
        assertEquals("kang", u.getUserName());
        assertTrue(u.isAuth());
        // The JSON key is goodscollectionCount with a lower-case c, so reading 7 here depends on
        // UserInfo mapping that key.
        assertEquals(7, u.getGoodsCollectionCount());
        assertEquals(12.5, u.getMyWallet().getAllowance(), 0);
        assertEquals(3, u.getMyWallet().getCouponCount());
        assertEquals(40, u.getMyWallet().getPoints());
        assertEquals(2, u.getRelatedUsers().size());
        assertEquals("C1", u.getRelatedUsers().get(0).getCompanyName());
        assertEquals("u2", u.getRelatedUsers().get(1).getUserId());
        // companyName appears only inside a related user, so it must stay null at the top level.
        assertNull(u.getCompanyName());
    }
}
