// Stand-in (stubs/): in-process replacement of the IM SDK's local anti-spam result; not the vendor's code.
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {

    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    /**
     * 0 pass, 1 replace, 2 block.
     */
    public int getOperator() {
        return operator;
    }

    /**
     * The text after replacement (operator 1), else the text as given.
     */
    public String getContent() {
        return content;
    }
}
