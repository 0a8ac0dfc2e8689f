// Stand-in (stubs/): in-process replacement of the app's backend server (the live-streaming REST API that
// KangarooApi and the logout notice call), served on 127.0.0.1 from stubs/resources/kangaroo-backend.json;
// not the product's server.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.im.ImServer;

public class KangarooBackend {

    public static final String BASE_URL_PROPERTY = "kangaroo.baseUrl";
    /** The app's success code; every other code carries a message. */
    public static final int SUCCESS = 200;
    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int NOT_FOUND = 404;

    private static final String PREFIX = "/authapi/";
    private static final String DATA_FILE = "/kangaroo-backend.json";

    private final Gson gson = new Gson();
    private final Data data;
    private final HttpServer server;
    private final ExecutorService executor;
    private int nextFollowId = 1;

    private KangarooBackend(Data data, HttpServer server, ExecutorService executor) {
        this.data = data;
        this.server = server;
        this.executor = executor;
    }

    /**
     * Loads the data file, listens on 127.0.0.1 (ephemeral port), points kangaroo.baseUrl at itself
     * and resets and seeds the IM stand-in with the accounts and rooms of the data.
     */
    public static KangarooBackend start() {
        Data data = load();
        ImServer im = ImServer.get();
        im.reset();
        for (User user : data.users) {
            im.addAccount(user.imAccount, user.imToken, user.nick, user.avatar);
        }
        for (Streamer streamer : data.streamers) {
            im.addAccount(streamer.accId, streamer.imToken, streamer.name, streamer.avatar);
        }
        for (Live live : data.lives) {
            Streamer streamer = data.streamer(live.streamerUserId);
            im.addRoom(live.roomId, live.title, streamer == null ? null : streamer.accId, live.announcement);
        }
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
                Thread thread = new Thread(runnable, "kangaroo-backend");
                thread.setDaemon(true);
                return thread;
            });
            KangarooBackend backend = new KangarooBackend(data, server, executor);
            server.createContext(PREFIX, backend::handle);
            server.setExecutor(executor);
            server.start();
            System.setProperty(BASE_URL_PROPERTY, backend.baseUrl());
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        System.clearProperty(BASE_URL_PROPERTY);
    }

    /** Current real view count of a live (the detail reports it plus the virtual count). */
    public synchronized int viewNumber(String liveId) {
        return data.liveById(liveId).viewNumber;
    }

    /** Current like total of a live. */
    public synchronized int likeNumber(String liveId) {
        return data.liveById(liveId).likeNumber;
    }

    private static Data load() {
        InputStream in = KangarooBackend.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IllegalStateException(DATA_FILE + " is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Data.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
            String method = exchange.getRequestMethod();
            Object reply;
            if (path.equals("live-streaming/detail") && method.equals("GET")) {
                reply = detail(exchange.getRequestHeaders().getFirst("token"), query(exchange).get("id"));
            } else if (path.equals("live-streaming/liveLikes") && method.equals("POST")) {
                reply = likes(body(exchange));
            } else if (path.equals("live-streaming/changeFollow") && method.equals("POST")) {
                reply = changeFollow(exchange.getRequestHeaders().getFirst("token"), body(exchange));
            } else if (path.equals("live-streaming/realTimeTranscoding") && method.equals("POST")) {
                reply = transcoding(body(exchange));
            } else if (path.equals("live-streaming/deleteLiveNumber") && method.equals("POST")) {
                reply = deleteLiveNumber(body(exchange));
            } else {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized Map<String, Object> detail(String token, String liveId) {
        User user = data.userByToken(token);
        if (user == null) {
            return error(UNAUTHORIZED, "登录已失效，请重新登录");
        }
        Live live = data.liveById(liveId);
        if (live == null) {
            return error(NOT_FOUND, "直播不存在");
        }
        Streamer streamer = data.streamer(live.streamerUserId);
        Follow follow = data.follow(user.userId, live.streamerUserId);

        Map<String, Object> userVO = new LinkedHashMap<>();
        userVO.put("userId", user.userId);
        userVO.put("nick", user.nick);
        userVO.put("avatar", user.avatar);

        Map<String, Object> liveVO = new LinkedHashMap<>();
        liveVO.put("id", live.id);
        liveVO.put("channelId", live.channelId);
        liveVO.put("roomId", live.roomId);
        liveVO.put("announcement", live.announcement);
        liveVO.put("followStatus", follow != null && follow.status == 0 ? 0 : 1);
        liveVO.put("followId", follow == null ? null : follow.followId);
        liveVO.put("viewNumber", live.viewNumber);
        liveVO.put("virtualNumber", live.virtualNumber);
        liveVO.put("status", live.status);
        liveVO.put("likeNumber", live.likeNumber);
        liveVO.put("pullUrl", live.pullUrl);

        Map<String, Object> doctorVO = new LinkedHashMap<>();
        doctorVO.put("accId", streamer.accId);
        doctorVO.put("name", streamer.name);
        doctorVO.put("userId", streamer.userId);
        doctorVO.put("avatar", streamer.avatar);

        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("userAccountVO", userVO);
        detail.put("liveBroadcastVO", liveVO);
        detail.put("doctorsAccountVO", doctorVO);
        return success(detail);
    }

    private Map<String, Object> likes(JsonObject body) {
        String roomId;
        String streamerAccount;
        int total;
        synchronized (this) {
            Live live = data.liveByChannel(string(body, "cid"));
            if (live == null) {
                return error(NOT_FOUND, "直播不存在");
            }
            live.likeNumber += integer(body, "count");
            total = live.likeNumber;
            roomId = live.roomId;
            streamerAccount = data.streamer(live.streamerUserId).accId;
        }
        ImServer.get().sendCustom(roomId, streamerAccount, "{\"type\":6,\"content\":\"" + total + "\"}");
        return success(total);
    }

    private synchronized Map<String, Object> changeFollow(String token, JsonObject body) {
        User user = data.userByToken(token);
        if (user == null) {
            return error(UNAUTHORIZED, "登录已失效，请重新登录");
        }
        Streamer streamer = data.streamer(string(body, "userId"));
        if (streamer == null) {
            return error(NOT_FOUND, "主播不存在");
        }
        Follow follow = data.follow(user.userId, streamer.userId);
        int status = integer(body, "status");
        if (status == 0) {
            if (follow == null) {
                follow = new Follow();
                follow.userId = user.userId;
                follow.streamerUserId = streamer.userId;
                follow.followId = "F" + (nextFollowId++);
                data.follows.add(follow);
            }
            follow.status = 0;
            return success(follow.followId);
        } else if (status == 1) {
            String followId = string(body, "id");
            if (follow == null || follow.status != 0 || !follow.followId.equals(followId)) {
                return error(BAD_REQUEST, "关注记录不存在");
            }
            follow.status = 1;
            return success(null);
        }
        return error(BAD_REQUEST, "参数错误");
    }

    private synchronized Map<String, Object> transcoding(JsonObject body) {
        Live live = data.liveByChannel(string(body, "cid"));
        if (live == null) {
            return error(NOT_FOUND, "直播不存在");
        }
        Map<String, Object> lists = new LinkedHashMap<>();
        lists.put("horizontalScreen", live.horizontalScreen);
        lists.put("verticalScreen", live.verticalScreen);
        return success(lists);
    }

    private synchronized Map<String, Object> deleteLiveNumber(JsonObject body) {
        Live live = data.liveByChannel(string(body, "cid"));
        if (live == null) {
            return error(NOT_FOUND, "直播不存在");
        }
        live.viewNumber = Math.max(0, live.viewNumber - 1);
        return success("ok");
    }

    private static Map<String, Object> success(Object payload) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", SUCCESS);
        reply.put("msg", "success");
        reply.put("data", payload);
        return reply;
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement element = new JsonParser().parse(reader);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static String string(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static int integer(JsonObject body, String name) {
        JsonElement element = body.get(name);
        if (element == null || element.isJsonNull()) {
            return -1;
        }
        try {
            return element.getAsInt();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    // The data file's shape.

    private static class Data {
        List<User> users = new ArrayList<>();
        List<Streamer> streamers = new ArrayList<>();
        List<Live> lives = new ArrayList<>();
        List<Follow> follows = new ArrayList<>();

        User userByToken(String token) {
            for (User user : users) {
                if (user.appToken.equals(token)) {
                    return user;
                }
            }
            return null;
        }

        Streamer streamer(String userId) {
            for (Streamer streamer : streamers) {
                if (streamer.userId.equals(userId)) {
                    return streamer;
                }
            }
            return null;
        }

        Live liveById(String id) {
            for (Live live : lives) {
                if (live.id.equals(id)) {
                    return live;
                }
            }
            return null;
        }

        Live liveByChannel(String channelId) {
            for (Live live : lives) {
                if (live.channelId.equals(channelId)) {
                    return live;
                }
            }
            return null;
        }

        Follow follow(String userId, String streamerUserId) {
            for (Follow follow : follows) {
                if (follow.userId.equals(userId) && follow.streamerUserId.equals(streamerUserId)) {
                    return follow;
                }
            }
            return null;
        }
    }

    private static class User {
        String userId;
        String appToken;
        String imAccount;
        String imToken;
        String nick;
        String avatar;
    }

    private static class Streamer {
        String userId;
        String accId;
        String imToken;
        String name;
        String avatar;
    }

    private static class Live {
        String id;
        String channelId;
        String roomId;
        String title;
        String streamerUserId;
        String announcement;
        int status;
        int viewNumber;
        int virtualNumber;
        int likeNumber;
        String pullUrl;
        List<Quality> horizontalScreen = new ArrayList<>();
        List<Quality> verticalScreen = new ArrayList<>();
    }

    private static class Quality {
        String resolvingPower;
        String address;
    }

    private static class Follow {
        String userId;
        String streamerUserId;
        String followId;
        int status;
    }
}
