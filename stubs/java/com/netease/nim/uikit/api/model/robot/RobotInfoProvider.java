// Stand-in (stubs/): the chat UI kit's robot lookup; not the vendor's code.
package com.netease.nim.uikit.api.model.robot;

/**
 * Looks up chat robots by account.
 */
public interface RobotInfoProvider {

    /**
     * @return the robot's name, or null when the account is no known robot
     */
    String getRobotByAccount(String account);
}
