// Stand-in (stubs/): the chat UI kit's emoji picker listener; not the vendor's code.
package com.netease.nim.uikit.business.session.emoji;

public interface IEmoticonSelectedListener {

    /**
     * @param key the emoji's key, such as "[大笑]", or "/DEL" for the delete key
     */
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
