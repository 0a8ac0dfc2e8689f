// Stand-in (stubs/): the chat UI kit's entry point; not the vendor's code.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.CustomAttachParser;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomMemberChangedObservable;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static entry of the chat UI kit: keeps the context, logs in through the IM SDK and tracks the
 * member notifications of the rooms entered (between enterChatRoomSuccess and exitedChatRoom),
 * telling the registered RoomMemberChangedObservers. Used on the main thread.
 */
public final class NimUIKit {

    private static Context context;

    private static String account;

    private static final ChatRoomMemberChangedObservable memberChangedObservable = new ChatRoomMemberChangedObservable();

    private static final RobotInfoProvider robotInfoProvider = new RobotInfoProvider() {
        @Override
        public String getRobotByAccount(String account) {
            // The IM stand-in has no robots.
            return null;
        }
    };

    /** Rooms whose member notifications are tracked, with the entered member (oneself) and the room info. */
    private static final Map<String, EnterChatRoomResultData> trackedRooms = new HashMap<>();

    private NimUIKit() {
    }

    public static void init(Context context) {
        NimUIKit.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        registerParser();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The account of the last successful login through {@link #login}, or null.
     */
    public static String getAccount() {
        return account;
    }

    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                account = param != null ? param.getAccount() : null;
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
        return future;
    }

    /**
     * Starts tracking the room's member notifications.
     */
    public static void enterChatRoomSuccess(EnterChatRoomResultData data, boolean independent) {
        if (data == null || data.getRoomId() == null) {
            return;
        }
        if (data.getMember() != null && data.getMember().getAccount() != null) {
            account = data.getMember().getAccount();
        }
        // The parser is registered again here: it is idempotent, and a reset IM client forgets it.
        registerParser();
        trackedRooms.put(data.getRoomId(), data);
        // Registered afresh on each entry, since a reset IM client forgets its observers.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(memberNotificationObserver, false);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(memberNotificationObserver, true);
    }

    /**
     * Stops tracking the room's member notifications.
     */
    public static void exitedChatRoom(String roomId) {
        trackedRooms.remove(roomId);
        if (trackedRooms.isEmpty()) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(memberNotificationObserver, false);
        }
    }

    /**
     * The member one entered the room as (from the enter result), or null when the room is not tracked.
     */
    public static ChatRoomMember getRoomSelf(String roomId) {
        EnterChatRoomResultData data = trackedRooms.get(roomId);
        return data != null ? data.getMember() : null;
    }

    /**
     * The info of a tracked room (from the enter result), or null.
     */
    public static ChatRoomInfo getRoomInfo(String roomId) {
        EnterChatRoomResultData data = trackedRooms.get(roomId);
        return data != null ? data.getRoomInfo() : null;
    }

    public static ChatRoomMemberChangedObservable getChatRoomMemberChangedObservable() {
        return memberChangedObservable;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }

    private static void registerParser() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }

    private static final Observer<List<ChatRoomMessage>> memberNotificationObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            if (messages == null) {
                return;
            }
            for (ChatRoomMessage message : messages) {
                if (message == null || !trackedRooms.containsKey(message.getSessionId())
                        || !(message.getAttachment() instanceof ChatRoomNotificationAttachment)) {
                    continue;
                }
                ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
                NotificationType type = attachment.getType();
                if (type == NotificationType.ChatRoomMemberIn || type == NotificationType.ChatRoomMemberExit) {
                    List<String> targets = attachment.getTargets();
                    List<String> nicks = attachment.getTargetNicks();
                    if (targets == null) {
                        continue;
                    }
                    for (int i = 0; i < targets.size(); i++) {
                        ChatRoomMember member = new ChatRoomMember();
                        member.setRoomId(message.getSessionId());
                        member.setAccount(targets.get(i));
                        member.setNick(nicks != null && i < nicks.size() ? nicks.get(i) : null);
                        if (type == NotificationType.ChatRoomMemberIn) {
                            memberChangedObservable.notifyMemberIn(member);
                        } else {
                            memberChangedObservable.notifyMemberExit(member);
                        }
                    }
                } else if (type == NotificationType.ChatRoomClose) {
                    memberChangedObservable.notifyRoomCancel();
                }
            }
        }
    };
}
