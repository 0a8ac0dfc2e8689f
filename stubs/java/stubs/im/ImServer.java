// Stand-in (stubs/): in-process IM chat-room server behind the IM SDK stand-in (NIMClient); not the vendor's code.
package stubs.im;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The IM server and this process's one client session (the account logged in through NIMClient).
 * Admin calls act as other accounts; they may come from any thread. Every client callback and observer
 * call is posted to the main thread. Only the client receives messages: the others' share of a delivery
 * is its record in {@link #messages(String)}.
 */
public class ImServer {

    private static final ImServer INSTANCE = new ImServer();

    private static final class Account {
        final String token;
        final String nick;
        final String avatar;

        Account(String token, String nick, String avatar) {
            this.token = token;
            this.nick = nick;
            this.avatar = avatar;
        }
    }

    private static final class Room {
        final String roomId;
        final String name;
        final String creator;
        final String announcement;
        boolean closed;
        boolean muted;
        /** Members by account; after a close, the accounts that were in it. */
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final Set<String> mutedMembers = new HashSet<>();
        final Set<String> blacklist = new HashSet<>();
        final List<ChatRoomMessage> messages = new ArrayList<>();

        Room(String roomId, String name, String creator, String announcement) {
            this.roomId = roomId;
            this.name = name;
            this.creator = creator;
            this.announcement = announcement;
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, Integer> antiSpamWords = new LinkedHashMap<>();

    // The client session.
    private StatusCode status = StatusCode.UNLOGIN;
    private String clientAccount;
    private final Map<String, Integer> enterErrorCodes = new HashMap<>();
    private MsgAttachmentParser parser;
    private final List<Observer<List<ChatRoomMessage>>> receiveObservers = new ArrayList<>();
    private final List<Observer<ChatRoomStatusChangeData>> statusObservers = new ArrayList<>();
    private final List<Observer<ChatRoomKickOutEvent>> kickObservers = new ArrayList<>();
    /** Bumped by reset(): main-thread posts of an earlier generation do nothing. */
    private int generation;

    private final Client client = new Client();

    private ImServer() {
    }

    public static ImServer get() {
        return INSTANCE;
    }

    // ---- admin side ----

    /**
     * Forgets accounts, rooms, words, the client's login (status UNLOGIN), its rooms, observers and parser.
     */
    public synchronized void reset() {
        generation++;
        accounts.clear();
        rooms.clear();
        antiSpamWords.clear();
        status = StatusCode.UNLOGIN;
        clientAccount = null;
        enterErrorCodes.clear();
        parser = null;
        receiveObservers.clear();
        statusObservers.clear();
        kickObservers.clear();
    }

    public synchronized void addAccount(String account, String token, String nick, String avatar) {
        accounts.put(account, new Account(token, nick, avatar));
    }

    public synchronized void addRoom(String roomId, String name, String creatorAccount, String announcement) {
        rooms.put(roomId, new Room(roomId, name, creatorAccount, announcement));
    }

    /**
     * The account enters the room: a ChatRoomMemberIn notification to the room. Nothing on a closed room.
     */
    public synchronized void memberEnter(String roomId, String account) {
        Room room = room(roomId);
        if (room.closed) {
            return;
        }
        ChatRoomMember member = member(roomId, account, null, null);
        room.members.put(account, member);
        deliver(room, notification(room, NotificationType.ChatRoomMemberIn, account, member.getNick()), account);
    }

    /**
     * The account leaves the room: a ChatRoomMemberExit notification to the room (also to the accounts
     * that were in a closed room).
     */
    public synchronized void memberExit(String roomId, String account) {
        Room room = room(roomId);
        ChatRoomMember member = room.members.remove(account);
        String nick = member != null ? member.getNick() : nickOf(account);
        deliver(room, notification(room, NotificationType.ChatRoomMemberExit, account, nick), account);
    }

    public synchronized void sendText(String roomId, String fromAccount, String text) {
        Room room = room(roomId);
        if (room.closed) {
            return;
        }
        ChatRoomMessage message = new ChatRoomMessage(roomId, MsgTypeEnum.text, text, null);
        fillSender(room, message, fromAccount);
        deliver(room, message, fromAccount);
    }

    /**
     * A custom message; its attachment is what the client's registered parser makes of the JSON (none
     * without a parser).
     */
    public synchronized void sendCustom(String roomId, String fromAccount, String attachmentJson) {
        Room room = room(roomId);
        if (room.closed) {
            return;
        }
        ChatRoomMessage message = new ChatRoomMessage(roomId, MsgTypeEnum.custom, null,
                parser != null ? parser.parse(attachmentJson) : null);
        fillSender(room, message, fromAccount);
        deliver(room, message, fromAccount);
    }

    /**
     * Removes the account from the room (a ChatRoomMemberKicked notification); the client, when it is
     * the one, gets a kick-out event with the reason.
     */
    public synchronized void kick(String roomId, String account, ChatRoomKickOutEvent.ChatRoomKickOutReason reason) {
        Room room = room(roomId);
        ChatRoomMember member = room.members.remove(account);
        if (member == null) {
            return;
        }
        deliver(room, notification(room, NotificationType.ChatRoomMemberKicked, account, member.getNick()), account);
        if (account.equals(clientAccount) && status == StatusCode.LOGINED) {
            notifyLater(kickObservers, new ChatRoomKickOutEvent(roomId, reason));
        }
    }

    /**
     * Closes the room: the client, if in it, is kicked with CHAT_ROOM_INVALID; entering then fails with 404.
     * The accounts that were in it still get the exit notifications of members leaving later.
     */
    public synchronized void closeRoom(String roomId) {
        Room room = room(roomId);
        room.closed = true;
        if (isClientIn(room)) {
            notifyLater(kickObservers,
                    new ChatRoomKickOutEvent(roomId, ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID));
        }
    }

    public synchronized void muteMember(String roomId, String account, boolean muted) {
        Room room = room(roomId);
        if (muted) {
            room.mutedMembers.add(account);
        } else {
            room.mutedMembers.remove(account);
        }
    }

    public synchronized void muteRoom(String roomId, boolean muted) {
        room(roomId).muted = muted;
    }

    public synchronized void blacklist(String roomId, String account, boolean add) {
        Room room = room(roomId);
        if (add) {
            room.blacklist.add(account);
        } else {
            room.blacklist.remove(account);
        }
    }

    /**
     * Operator 1 replaces the word (with the caller's replacement), 2 blocks the text, 0 removes the word.
     */
    public synchronized void setAntiSpamWord(String word, int operator) {
        if (operator == 0) {
            antiSpamWords.remove(word);
        } else {
            antiSpamWords.put(word, operator);
        }
    }

    /**
     * Everything delivered in the room (messages and notifications), in order.
     */
    public synchronized List<ChatRoomMessage> messages(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? new ArrayList<ChatRoomMessage>() : new ArrayList<>(room.messages);
    }

    /** Admin: puts the client's login status in the given state (tests reach LiveRoomUtil's status branches). */
    public synchronized void setClientStatus(StatusCode status) {
        this.status = status;
    }

    // ---- client side (NIMClient) ----

    public synchronized StatusCode clientStatus() {
        return status;
    }

    /**
     * The client's service of the given type (AuthService, ChatRoomService, ChatRoomServiceObserver, MsgService).
     */
    public <T> T clientService(Class<T> clazz) {
        if (clazz.isInstance(client)) {
            return clazz.cast(client);
        }
        throw new IllegalArgumentException("no IM service " + clazz.getName());
    }

    private final class Client implements AuthService, ChatRoomService, ChatRoomServiceObserver, MsgService {

        @Override
        public AbortableFuture<LoginInfo> login(final LoginInfo info) {
            final Future<LoginInfo> future = new Future<>();
            synchronized (ImServer.this) {
                status = StatusCode.LOGINING;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    int code;
                    synchronized (ImServer.this) {
                        if (future.aborted) {
                            if (status == StatusCode.LOGINING) {
                                status = StatusCode.UNLOGIN;
                            }
                            return;
                        }
                        Account account = info != null && info.getAccount() != null ? accounts.get(info.getAccount()) : null;
                        if (account != null && account.token != null && account.token.equals(info.getToken())) {
                            status = StatusCode.LOGINED;
                            clientAccount = info.getAccount();
                            code = 0;
                        } else {
                            status = StatusCode.UNLOGIN;
                            clientAccount = null;
                            code = 302;
                        }
                    }
                    future.complete(code, info);
                }
            });
            return future;
        }

        @Override
        public void logout() {
            synchronized (ImServer.this) {
                if (clientAccount != null) {
                    for (Room room : rooms.values()) {
                        exitRoom(room);
                    }
                }
                status = StatusCode.UNLOGIN;
                clientAccount = null;
            }
        }

        /**
         * The retryCount argument is ignored here: entry is tried once, and a failure goes
         * straight to the callback and to getEnterErrorCode. The NIM SDK instead takes it as how
         * many times to retry a failed entry.
         */
        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(final EnterChatRoomData data, int retryCount) {
            final Future<EnterChatRoomResultData> future = new Future<>();
            post(new Runnable() {
                @Override
                public void run() {
                    String roomId = data.getRoomId();
                    int code = 0;
                    EnterChatRoomResultData result = null;
                    synchronized (ImServer.this) {
                        if (future.aborted) {
                            return;
                        }
                        Room room = roomId != null ? rooms.get(roomId) : null;
                        if (status != StatusCode.LOGINED || clientAccount == null) {
                            code = 1000;
                        } else if (room == null || room.closed) {
                            code = 404;
                        } else if (room.blacklist.contains(clientAccount)) {
                            code = 13003;
                        }
                        if (code != 0) {
                            enterErrorCodes.put(roomId, code);
                        } else {
                            enterErrorCodes.remove(roomId);
                            ChatRoomMember member = member(roomId, clientAccount, data.getNick(), data.getAvatar());
                            room.members.put(clientAccount, member);
                            ChatRoomInfo info = new ChatRoomInfo(roomId, room.name, room.announcement, room.creator,
                                    room.members.size());
                            result = new EnterChatRoomResultData(roomId, info, member);
                            deliver(room, notification(room, NotificationType.ChatRoomMemberIn, clientAccount,
                                    member.getNick()), clientAccount);
                        }
                    }
                    if (code == 0) {
                        notifyNow(statusObservers, new ChatRoomStatusChangeData(roomId, StatusCode.CONNECTING));
                        notifyNow(statusObservers, new ChatRoomStatusChangeData(roomId, StatusCode.LOGINING));
                        notifyNow(statusObservers, new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
                    }
                    future.complete(code, result);
                }
            });
            return future;
        }

        @Override
        public void exitChatRoom(String roomId) {
            synchronized (ImServer.this) {
                Room room = roomId != null ? rooms.get(roomId) : null;
                if (room != null && clientAccount != null) {
                    exitRoom(room);
                }
            }
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            final Future<Void> future = new Future<>();
            final int code;
            synchronized (ImServer.this) {
                Room room = message != null && message.getSessionId() != null ? rooms.get(message.getSessionId()) : null;
                if (status != StatusCode.LOGINED || clientAccount == null) {
                    code = 1000;
                } else if (room == null || room.closed) {
                    code = 404;
                } else if (!room.members.containsKey(clientAccount)) {
                    code = 1000;
                } else if (room.mutedMembers.contains(clientAccount)) {
                    code = 13004;
                } else if (room.muted) {
                    code = 13006;
                } else {
                    code = 0;
                    fillSender(room, message, clientAccount);
                    deliver(room, message, clientAccount);
                }
            }
            post(new Runnable() {
                @Override
                public void run() {
                    future.complete(code, null);
                }
            });
            return future;
        }

        @Override
        public int getEnterErrorCode(String roomId) {
            synchronized (ImServer.this) {
                Integer code = enterErrorCodes.get(roomId);
                return code == null ? 0 : code;
            }
        }

        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            register(receiveObservers, observer, register);
        }

        @Override
        public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
            register(statusObservers, observer, register);
        }

        @Override
        public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
            register(kickObservers, observer, register);
        }

        @Override
        public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
            synchronized (ImServer.this) {
                if (content == null) {
                    return new LocalAntiSpamResult(0, null);
                }
                for (Map.Entry<String, Integer> entry : antiSpamWords.entrySet()) {
                    if (entry.getValue() == 2 && content.contains(entry.getKey())) {
                        return new LocalAntiSpamResult(2, content);
                    }
                }
                String result = content;
                boolean replaced = false;
                for (Map.Entry<String, Integer> entry : antiSpamWords.entrySet()) {
                    if (entry.getValue() == 1 && !entry.getKey().isEmpty() && result.contains(entry.getKey())) {
                        result = result.replace(entry.getKey(), replacement == null ? "" : replacement);
                        replaced = true;
                    }
                }
                return new LocalAntiSpamResult(replaced ? 1 : 0, result);
            }
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser attachmentParser) {
            synchronized (ImServer.this) {
                parser = attachmentParser;
            }
        }
    }

    /**
     * A pending request: the result is handed to the callback on the main thread unless aborted.
     */
    private final class Future<T> implements AbortableFuture<T> {
        private RequestCallback<T> callback;
        volatile boolean aborted;
        private boolean done;
        private boolean delivered;
        private int code;
        private T value;

        @Override
        public void setCallback(RequestCallback<T> callback) {
            boolean later;
            synchronized (this) {
                this.callback = callback;
                later = done && !delivered;
            }
            if (later) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        deliver();
                    }
                });
            }
        }

        @Override
        public boolean abort() {
            synchronized (this) {
                if (delivered) {
                    return false;
                }
                aborted = true;
                return true;
            }
        }

        /** Called on the main thread: 0 for success with the value, else the failure code. */
        void complete(int code, T value) {
            synchronized (this) {
                this.code = code;
                this.value = value;
                done = true;
            }
            deliver();
        }

        private void deliver() {
            RequestCallback<T> target;
            synchronized (this) {
                if (!done || delivered || aborted || callback == null) {
                    return;
                }
                delivered = true;
                target = callback;
            }
            if (code == 0) {
                target.onSuccess(value);
            } else {
                target.onFailed(code);
            }
        }
    }

    // ---- helpers (callers hold the lock where they touch state) ----

    private Room room(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            throw new IllegalArgumentException("unknown IM room " + roomId);
        }
        return room;
    }

    private String nickOf(String account) {
        Account a = accounts.get(account);
        return a != null && a.nick != null ? a.nick : account;
    }

    private ChatRoomMember member(String roomId, String account, String nick, String avatar) {
        Account a = accounts.get(account);
        ChatRoomMember member = new ChatRoomMember();
        member.setRoomId(roomId);
        member.setAccount(account);
        member.setNick(nick != null ? nick : nickOf(account));
        member.setAvatar(avatar != null ? avatar : a != null ? a.avatar : null);
        return member;
    }

    private boolean isClientIn(Room room) {
        return status == StatusCode.LOGINED && clientAccount != null && room.members.containsKey(clientAccount);
    }

    /** The client leaves the room: the others get a ChatRoomMemberExit notification. */
    private void exitRoom(Room room) {
        ChatRoomMember member = room.members.remove(clientAccount);
        if (member != null) {
            deliver(room, notification(room, NotificationType.ChatRoomMemberExit, clientAccount, member.getNick()),
                    clientAccount);
        }
    }

    private void fillSender(Room room, ChatRoomMessage message, String account) {
        ChatRoomMember member = room.members.get(account);
        Account a = accounts.get(account);
        String nick = member != null ? member.getNick() : nickOf(account);
        String avatar = member != null ? member.getAvatar() : a != null ? a.avatar : null;
        message.setFromAccount(account);
        message.setFromNick(nick);
        message.setChatRoomMessageExtension(new ChatRoomMessageExtension(nick, avatar));
        message.setTime(System.currentTimeMillis());
    }

    private ChatRoomMessage notification(Room room, NotificationType type, String account, String nick) {
        ArrayList<String> targets = new ArrayList<>(Collections.singletonList(account));
        ArrayList<String> nicks = new ArrayList<>(Collections.singletonList(nick));
        ChatRoomNotificationAttachment attachment = new ChatRoomNotificationAttachment(type, account, nick, targets, nicks);
        ChatRoomMessage message = new ChatRoomMessage(room.roomId, MsgTypeEnum.notification, "", attachment);
        message.setFromAccount(room.roomId);
        return message;
    }

    /** Records the message in the room and hands it to the client when it is in the room and not the sender. */
    private void deliver(Room room, ChatRoomMessage message, String exceptAccount) {
        room.messages.add(message);
        if (isClientIn(room) && !clientAccount.equals(exceptAccount)) {
            List<ChatRoomMessage> batch = new ArrayList<>();
            batch.add(message);
            notifyLater(receiveObservers, batch);
        }
    }

    private <T> void register(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        synchronized (this) {
            if (observer == null) {
                return;
            }
            if (!register) {
                observers.remove(observer);
            } else if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    private <T> void notifyLater(final List<Observer<T>> observers, final T event) {
        post(new Runnable() {
            @Override
            public void run() {
                notifyNow(observers, event);
            }
        });
    }

    /** Calls the observers registered now (on the main thread). */
    private <T> void notifyNow(List<Observer<T>> observers, T event) {
        List<Observer<T>> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        for (Observer<T> observer : copy) {
            observer.onEvent(event);
        }
    }

    /** Runs the task on the main thread later, unless reset() comes first. */
    private void post(final Runnable task) {
        final int posted;
        synchronized (this) {
            posted = generation;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (ImServer.this) {
                    if (posted != generation) {
                        return;
                    }
                }
                task.run();
            }
        });
    }
}
