// Stand-in (stubs/): the project's lottery push of the customised chat UI kit; not the vendor's code.
package com.netease.nim.uikit.business.chatroom.module;

/**
 * Content of a lottery custom message (CustomAttachment.TYPE_LOTTERY), read with Gson, e.g.
 * {"id":"1","prizeName":"Gift","joinWord":"hello","status":0}; status 0 running, 1 ended.
 */
public class LotteryReceiveBean {

    private String id;

    private String prizeName;

    private String joinWord;

    private int status;

    public String getId() {
        return id;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getJoinWord() {
        return joinWord;
    }

    public int getStatus() {
        return status;
    }
}
