// Stand-in (stubs/): the chat UI kit's chat-room message list, as this project customised it; not the vendor's code.
package com.netease.nim.uikit.business.chatroom.module;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.nim.uikit.CustomAttachment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomNotificationHelper;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's message list on the RecyclerView {@code messageListView} of the root view: the
 * announcement first (when not empty), then one row per text message ("nick: text", with the host
 * mark for the streamer's), and a line per member entering or leaving. Custom messages are not
 * listed: they go to the {@link onReceiveCustomMsgListener} by their {@link CustomAttachment} type.
 * Used on the main thread.
 */
public class ChatRoomMsgListPanel {

    /**
     * Receives the room's custom messages, by type.
     */
    public interface onReceiveCustomMsgListener {

        /** TYPE_GOOD: a product push. */
        void onReceivedGoodMsg(ChatRoomMessage message);

        /** TYPE_USER: someone is going to buy; the content is the buyer's nick. */
        void onReceivedUserMsg(ChatRoomMessage message);

        /** TYPE_ACTIVITY: an activity push. */
        void onReceiveActivMsg(ChatRoomMessage message);

        /** TYPE_LOTTERY: the content read as a LotteryReceiveBean; end is its status (1 ended). */
        void onReceiveLotteryMsg(LotteryReceiveBean message, int end);

        /** TYPE_CLOSE: the live is closed. */
        void onReceiveClose();

        /** TYPE_LIKE: the content is the room's like total. */
        void onReceiveLikeMsg(int count);
    }

    private static final class Row {
        final CharSequence text;
        final boolean host;

        Row(CharSequence text, boolean host) {
            this.text = text;
            this.host = host;
        }
    }

    private Container container;

    private final View rootView;

    private final String announcement;

    private final onReceiveCustomMsgListener listener;

    private final RecyclerView messageListView;

    private final List<Row> rows = new ArrayList<>();

    private final MsgAdapter adapter = new MsgAdapter();

    private final Gson gson = new Gson();

    private String streamerId;

    public ChatRoomMsgListPanel(Container container, View rootView, String announcement, onReceiveCustomMsgListener listener) {
        this.container = container;
        this.rootView = rootView;
        this.announcement = announcement;
        this.listener = listener;
        messageListView = rootView.findViewById(R.id.messageListView);
        if (messageListView.getLayoutManager() == null) {
            messageListView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        }
        messageListView.setAdapter(adapter);
        addAnnouncement();
    }

    /**
     * Lists a message one has just sent.
     */
    public void onMsgSend(ChatRoomMessage message) {
        if (message == null || !isMyMessage(message)) {
            return;
        }
        if (appendRow(message)) {
            adapter.notifyItemInserted(rows.size() - 1);
            scrollToBottom();
        }
    }

    /**
     * Lists the room's incoming messages; streamerId marks the host's.
     */
    public void onIncomingMessage(List<ChatRoomMessage> messages, String streamerId) {
        this.streamerId = streamerId;
        if (messages == null) {
            return;
        }
        int before = rows.size();
        for (ChatRoomMessage message : messages) {
            if (message == null || !isMyMessage(message)) {
                continue;
            }
            if (message.getMsgType() == MsgTypeEnum.custom) {
                onCustomMessage(message);
            } else {
                appendRow(message);
            }
        }
        if (rows.size() > before) {
            adapter.notifyItemRangeInserted(before, rows.size() - before);
            scrollToBottom();
        }
    }

    /**
     * Works for the given container from now on; another room starts an empty list (announcement
     * kept).
     */
    public void reload(Container container) {
        String oldRoom = this.container != null ? this.container.account : null;
        this.container = container;
        if (!TextUtils.equals(oldRoom, container != null ? container.account : null)) {
            rows.clear();
            addAnnouncement();
            adapter.notifyDataSetChanged();
        }
    }

    public void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /**
     * @return whether the panel used the back press (it has nothing to close)
     */
    public boolean onBackPressed() {
        return false;
    }

    private void addAnnouncement() {
        if (!TextUtils.isEmpty(announcement)) {
            rows.add(new Row(withEmoticons(announcement), false));
        }
    }

    private boolean isMyMessage(ChatRoomMessage message) {
        return container == null || container.account == null || container.account.equals(message.getSessionId());
    }

    private void onCustomMessage(ChatRoomMessage message) {
        if (listener == null || !(message.getAttachment() instanceof CustomAttachment)) {
            return;
        }
        CustomAttachment attachment = (CustomAttachment) message.getAttachment();
        switch (attachment.getType()) {
            case CustomAttachment.TYPE_GOOD:
                listener.onReceivedGoodMsg(message);
                break;
            case CustomAttachment.TYPE_USER:
                listener.onReceivedUserMsg(message);
                break;
            case CustomAttachment.TYPE_ACTIVITY:
                listener.onReceiveActivMsg(message);
                break;
            case CustomAttachment.TYPE_LOTTERY:
                LotteryReceiveBean bean = null;
                try {
                    bean = gson.fromJson(attachment.getContent(), LotteryReceiveBean.class);
                } catch (RuntimeException e) {
                    // not a lottery JSON object: dropped
                }
                if (bean != null) {
                    listener.onReceiveLotteryMsg(bean, bean.getStatus());
                }
                break;
            case CustomAttachment.TYPE_CLOSE:
                listener.onReceiveClose();
                break;
            case CustomAttachment.TYPE_LIKE:
                String content = attachment.getContent();
                try {
                    listener.onReceiveLikeMsg(Integer.parseInt(content == null ? "" : content.trim()));
                } catch (NumberFormatException e) {
                    // not a count: dropped
                }
                break;
            default:
                break;
        }
    }

    /**
     * Adds the row of a text or robot message, or the line of a member notification.
     *
     * @return whether a row was added
     */
    private boolean appendRow(ChatRoomMessage message) {
        MsgTypeEnum type = message.getMsgType();
        if (type == MsgTypeEnum.notification) {
            if (!(message.getAttachment() instanceof ChatRoomNotificationAttachment)) {
                return false;
            }
            ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
            String nicks = ChatRoomNotificationHelper.getTargetNicks(attachment);
            if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
                rows.add(new Row(nicks + " 进入直播间", false));
                return true;
            } else if (attachment.getType() == NotificationType.ChatRoomMemberExit) {
                rows.add(new Row(nicks + " 离开直播间", false));
                return true;
            }
            return false;
        }
        if (type != MsgTypeEnum.text && type != MsgTypeEnum.robot) {
            return false;
        }
        String account = senderAccount(message);
        boolean host = !TextUtils.isEmpty(streamerId) && streamerId.equals(account);
        String content = message.getContent() == null ? "" : message.getContent();
        rows.add(new Row(withEmoticons(senderNick(message) + ": " + content), host));
        return true;
    }

    private String senderAccount(ChatRoomMessage message) {
        if (!TextUtils.isEmpty(message.getFromAccount())) {
            return message.getFromAccount();
        }
        ChatRoomMember self = container != null ? NimUIKit.getRoomSelf(container.account) : null;
        return self != null ? self.getAccount() : NimUIKit.getAccount();
    }

    private String senderNick(ChatRoomMessage message) {
        if (message.getChatRoomMessageExtension() != null
                && !TextUtils.isEmpty(message.getChatRoomMessageExtension().getSenderNick())) {
            return message.getChatRoomMessageExtension().getSenderNick();
        }
        if (!TextUtils.isEmpty(message.getFromNick())) {
            return message.getFromNick();
        }
        String account = senderAccount(message);
        ChatRoomMember self = container != null ? NimUIKit.getRoomSelf(container.account) : null;
        if (self != null && TextUtils.equals(account, self.getAccount()) && !TextUtils.isEmpty(self.getNick())) {
            return self.getNick();
        }
        return account == null ? "" : account;
    }

    private CharSequence withEmoticons(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        MoonUtil.replaceEmoticons(rootView.getContext(), builder, 0, builder.length());
        return builder;
    }

    private static final class MsgViewHolder extends RecyclerView.ViewHolder {
        final TextView body;
        final ImageView imgHost;

        MsgViewHolder(View itemView) {
            super(itemView);
            body = itemView.findViewById(R.id.nim_message_item_text_body);
            imgHost = itemView.findViewById(R.id.img_host);
        }
    }

    private final class MsgAdapter extends RecyclerView.Adapter<MsgViewHolder> {

        @NonNull
        @Override
        public MsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            View item = inflater.inflate(R.layout.nim_message_item_chatroom, parent, false);
            ViewGroup content = item.findViewById(R.id.message_item_content);
            inflater.inflate(R.layout.nim_message_item_text_chatroom, content, true);
            // The nick is part of the text line, so the item's own portrait, name, time and state
            // views stay hidden.
            int[] unused = {R.id.message_item_portrait_left, R.id.message_item_portrait_right,
                    R.id.message_item_name_layout, R.id.message_item_time, R.id.message_item_alert,
                    R.id.message_item_progress, R.id.team_ack_msg};
            for (int id : unused) {
                View view = item.findViewById(id);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
            return new MsgViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull MsgViewHolder holder, int position) {
            Row row = rows.get(position);
            holder.body.setText(row.text);
            holder.imgHost.setVisibility(row.host ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
