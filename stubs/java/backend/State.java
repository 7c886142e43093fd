// Stand-in for the app's backend (which can't be had): the in-memory state of backend.BackendServer,
// seeded from /backend/seed.json, and the JSON shapes the app's beans read from it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class State {
    static final long DAY = 24L * 3600 * 1000;

    static class User {
        long userId; String mobile, nickName, headImg, remark = "", realName, wxOpenId, zfbNick, wxNick;
        int sex, coin, creatorType, creatorLevelId; long vipUntil;
        final List<long[]> revenue = new ArrayList<>(); // {amount in cents, time}
    }
    static class Series {
        long id; String name, plot, cover, label, recordNum; int comicType, isHorizontal, heat, views, shares, likes, collects, price;
        long upUserId, onlineTime, createTime; boolean online, updating;
        List<String> tags = new ArrayList<>(), channels = new ArrayList<>(), pages = new ArrayList<>();
        Set<Integer> classIds = new HashSet<>(); final List<Episode> episodes = new ArrayList<>();
    }
    static class Episode { int id, num, price; long seriesId; }
    static class Comment { int id, videoId, parentId, episodeNum; long seriesId, userId, replyToUserId, time; String content; boolean toReply; }
    static class Barrage { int id, videoId; long userId, timePoint, time; String content; }
    static class Msg { int id; long toUser, fromUser, seriesId, time; int type, contentType, episodeNum, parentCommentId; String content; boolean read; }
    static class Order { String orderId; long userId, seriesId, time; int paymentId, payType; boolean paid; JsonObject item; }
    static class Consume { String id; long userId, seriesId, time; int episodeNum, coins; }
    static class Withdrawal { int id; long userId, amount, time; int type, status; String acc, invoiceUrl, transactionId; }
    static class Card { int id; long userId; String name, accBank, bankNo, bankName; }
    static class Search { int id; String name; }

    String base = "http://127.0.0.1/";
    final long start = System.currentTimeMillis();
    JsonObject config, version, paywall, payment, withdrawRule;
    JsonArray pages, channels, filters, hotWords, notices;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Series> series = new LinkedHashMap<>();
    final Map<Integer, Episode> episodes = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();      // user tokens -> userId
    final Map<String, String> sms = new HashMap<>();       // phone -> last code sent
    final List<Comment> comments = new ArrayList<>();
    final List<Barrage> barrages = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Consume> consumes = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    final Map<String, LinkedHashMap<Long, long[]>> history = new HashMap<>(); // viewer -> series -> {episodeNum, time}
    final Map<String, List<Search>> searches = new HashMap<>();                // viewer -> search words
    final Set<String> likes = new LinkedHashSet<>(), collects = new LinkedHashSet<>(), follows = new LinkedHashSet<>(),
            reservations = new LinkedHashSet<>(), commentLikes = new HashSet<>(), unlocked = new HashSet<>();
    final Map<String, Integer> adCredits = new HashMap<>();
    final List<String> qrLogins = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>(), registerIds = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    private int seq = 100000;

    int next() { return ++seq; }
    long ago(JsonObject o, String key) { return start - (o.has(key) ? o.get(key).getAsLong() : 0) * DAY; }
    String url(String path) { return path == null || path.isEmpty() || path.contains("://") ? path : base + path; }

    State() {
        JsonObject s = JsonParser.parseReader(new InputStreamReader(
                State.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        config = s.getAsJsonObject("config"); version = s.getAsJsonObject("version");
        paywall = s.getAsJsonObject("paywall"); payment = s.getAsJsonObject("payment");
        withdrawRule = s.getAsJsonObject("withdraw");
        pages = s.getAsJsonArray("pages"); channels = s.getAsJsonArray("channels");
        filters = s.getAsJsonArray("filters"); hotWords = s.getAsJsonArray("hotWords");
        for (JsonElement e : s.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.userId = o.get("userId").getAsLong(); u.mobile = str(o, "mobile"); u.nickName = str(o, "nickName");
            u.headImg = str(o, "headImg"); u.remark = str(o, "remark"); u.sex = o.get("sex").getAsInt();
            u.coin = o.get("coin").getAsInt(); u.vipUntil = o.get("vipDays").getAsInt() > 0 ? start + o.get("vipDays").getAsInt() * DAY : 0;
            u.creatorType = o.get("creatorType").getAsInt(); u.creatorLevelId = o.get("creatorLevelId").getAsInt();
            u.realName = str(o, "realName"); u.wxOpenId = str(o, "wxOpenId");
            users.put(u.userId, u);
            if (o.has("revenue")) for (JsonElement r : o.getAsJsonArray("revenue"))
                u.revenue.add(new long[]{r.getAsJsonObject().get("amount").getAsLong(), ago(r.getAsJsonObject(), "daysAgo")});
            if (o.has("withdrawals")) for (JsonElement r : o.getAsJsonArray("withdrawals")) {
                JsonObject w = r.getAsJsonObject();
                Withdrawal d = new Withdrawal();
                d.id = next(); d.userId = u.userId; d.amount = w.get("amount").getAsLong(); d.type = w.get("withdrawType").getAsInt();
                d.status = w.get("status").getAsInt(); d.time = ago(w, "daysAgo"); d.acc = str(w, "acc"); d.transactionId = "TX" + d.id;
                withdrawals.add(d);
            }
            if (o.has("cards")) for (JsonElement r : o.getAsJsonArray("cards")) {
                JsonObject c = r.getAsJsonObject();
                addCard(u.userId, str(c, "name"), str(c, "accBank"), str(c, "bankNo"), str(c, "bankName"));
            }
        }
        for (JsonElement e : s.getAsJsonArray("follows"))
            follows.add(e.getAsJsonArray().get(0).getAsLong() + ">" + e.getAsJsonArray().get(1).getAsLong());
        for (JsonElement e : s.getAsJsonArray("series")) {
            JsonObject o = e.getAsJsonObject();
            Series x = new Series();
            x.id = o.get("id").getAsLong(); x.name = str(o, "name"); x.plot = str(o, "plot");
            x.cover = "media/cover/" + x.id + ".jpg"; x.comicType = o.get("comicType").getAsInt();
            x.isHorizontal = o.get("isHorizontal").getAsInt();
            x.label = o.get("label").isJsonNull() ? null : o.get("label").toString();
            x.heat = o.get("heat").getAsInt(); x.views = o.get("views").getAsInt(); x.shares = o.get("shares").getAsInt();
            x.likes = o.get("likes").getAsInt(); x.collects = o.get("collects").getAsInt();
            x.upUserId = o.get("upUserId").getAsLong(); x.online = o.get("online").getAsBoolean();
            x.updating = o.get("updating").getAsBoolean(); x.createTime = ago(o, "createdDaysAgo");
            x.onlineTime = x.online ? x.createTime : start + o.get("onlineInDays").getAsLong() * DAY;
            x.recordNum = str(o, "recordNum"); x.price = o.get("price").getAsInt();
            for (JsonElement t : o.getAsJsonArray("tags")) x.tags.add(t.getAsString());
            for (JsonElement t : o.getAsJsonArray("channels")) x.channels.add(t.getAsString());
            for (JsonElement t : o.getAsJsonArray("pages")) x.pages.add(t.getAsString());
            for (JsonElement t : o.getAsJsonArray("classIds")) x.classIds.add(t.getAsInt());
            int free = o.get("free").getAsInt();
            for (int n = 1; n <= o.get("episodes").getAsInt(); n++) {
                Episode ep = new Episode();
                ep.id = (int) x.id * 100 + n; ep.num = n; ep.seriesId = x.id; ep.price = n <= free ? 0 : x.price;
                x.episodes.add(ep); episodes.put(ep.id, ep);
            }
            series.put(x.id, x);
        }
        List<Comment> seeded = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Episode ep = episodes.get(o.get("episode").getAsInt());
            Comment target = o.has("replyTo") ? seeded.get(o.get("replyTo").getAsInt()) : null;
            seeded.add(addComment(ep, o.get("userId").getAsLong(), str(o, "content"), target, ago(o, "daysAgo")));
        }
        for (JsonElement e : s.getAsJsonArray("barrages")) {
            JsonObject o = e.getAsJsonObject();
            addBarrage(o.get("episode").getAsInt(), o.get("userId").getAsLong(), str(o, "content"), o.get("timePoint").getAsLong());
        }
        notices = s.getAsJsonArray("notices");
        for (User u : users.values()) welcome(u, notices);
    }

    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    /** The system notices of the seed, delivered to a user's message box. */
    void welcome(User u, JsonArray list) {
        for (JsonElement e : list) {
            Msg m = new Msg();
            m.id = next(); m.toUser = u.userId; m.type = 8; m.content = str(e.getAsJsonObject(), "content");
            m.time = ago(e.getAsJsonObject(), "daysAgo");
            msgs.add(m);
        }
    }

    User newUser(String mobile, String wxOpenId) {
        User u = new User();
        u.userId = 10000 + next() % 100000; while (users.containsKey(u.userId)) u.userId++;
        u.mobile = mobile; u.wxOpenId = wxOpenId;
        u.nickName = mobile != null ? "用户" + mobile.substring(mobile.length() - 4) : "微信用户" + (u.userId % 10000);
        u.headImg = "media/head/default.png";
        users.put(u.userId, u);
        welcome(u, notices);
        return u;
    }

    String login(User u) {
        String t = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.userId);
        return t;
    }

    Comment addComment(Episode ep, long userId, String content, Comment target, long time) {
        Comment c = new Comment();
        c.id = next(); c.videoId = ep.id; c.seriesId = ep.seriesId; c.episodeNum = ep.num; c.userId = userId;
        c.content = content; c.time = time;
        if (target != null) {
            c.parentId = target.parentId == 0 ? target.id : target.parentId;
            c.replyToUserId = target.userId; c.toReply = target.parentId != 0;
        }
        comments.add(c);
        return c;
    }

    Barrage addBarrage(int videoId, long userId, String content, long timePoint) {
        Barrage b = new Barrage();
        b.id = next(); b.videoId = videoId; b.userId = userId; b.content = content; b.timePoint = timePoint;
        b.time = System.currentTimeMillis();
        barrages.add(b);
        return b;
    }

    Card addCard(long userId, String name, String accBank, String bankNo, String bankName) {
        Card c = new Card();
        c.id = next(); c.userId = userId; c.name = name; c.accBank = accBank; c.bankNo = bankNo; c.bankName = bankName;
        cards.add(c);
        return c;
    }

    /** Sends a message to a user (no message to oneself). */
    void notify(long to, long from, int contentType, Episode ep, Comment about, String content) {
        if (to == from || !users.containsKey(to)) return;
        Msg m = new Msg();
        m.id = next(); m.toUser = to; m.fromUser = from; m.type = contentType == 1 || contentType == 3 ? 1 : 2;
        m.contentType = contentType; m.seriesId = ep.seriesId; m.episodeNum = ep.num; m.content = content;
        m.parentCommentId = about == null ? 0 : (about.parentId == 0 ? about.id : about.parentId);
        m.time = System.currentTimeMillis();
        msgs.add(m);
    }

    // ---- derived values ----
    boolean isVip(User u) { return u != null && u.vipUntil > System.currentTimeMillis(); }
    int episodeLikes(Episode ep) { int n = 0; for (String k : likes) if (k.endsWith(":" + ep.id)) n++; return n; }
    int seriesLikes(Series x) { int n = x.likes; for (Episode ep : x.episodes) n += episodeLikes(ep); return n; }
    int collectCount(Series x) { int n = x.collects; for (String k : collects) if (k.endsWith(":" + x.id)) n++; return n; }
    int commentCount(int videoId) { int n = 0; for (Comment c : comments) if (c.videoId == videoId) n++; return n; }
    int seriesComments(Series x) { int n = 0; for (Comment c : comments) if (c.seriesId == x.id) n++; return n; }
    int newestEpisode(Series x) { return x.episodes.size(); }
    /** An episode needs paying for when it has a price, the viewer is no VIP and has not unlocked it. */
    boolean locked(Episode ep, User u, String viewer) {
        return ep.price > 0 && !isVip(u) && !unlocked.contains(viewer + ":" + ep.id);
    }
    int watched(String viewer, long seriesId) {
        LinkedHashMap<Long, long[]> h = history.get(viewer);
        return h != null && h.containsKey(seriesId) ? (int) h.get(seriesId)[0] : 0;
    }
    long withdrawable(User u) {
        long n = 0;
        for (long[] r : u.revenue) n += r[0];
        for (Withdrawal w : withdrawals) if (w.userId == u.userId && w.status != -1) n -= w.amount;
        return n;
    }
    static String date(long t, String fmt) { return new SimpleDateFormat(fmt).format(new Date(t)); }

    // ---- JSON shapes ----
    JsonArray strings(List<String> l) { JsonArray a = new JsonArray(); for (String s : l) a.add(s); return a; }

    /** The series fields the list beans read (Home, HomeNext, Hot, News, Seach, SiftSeach, Recommend...). */
    JsonObject seriesJson(Series x) {
        JsonObject o = new JsonObject();
        User up = users.get(x.upUserId);
        o.addProperty("id", x.id); o.addProperty("name", x.name); o.addProperty("plot", x.plot);
        o.addProperty("introduce", x.plot);
        o.addProperty("verticalCoverUrl", url(x.cover)); o.addProperty("horizontalCoverUrl", url(x.cover));
        o.addProperty("labelStyle", x.label); o.add("tagList", strings(x.tags));
        o.addProperty("heatValue", String.valueOf(x.heat)); o.addProperty("viewCount", x.views);
        o.addProperty("likeCount", seriesLikes(x)); o.addProperty("collectCount", collectCount(x));
        o.addProperty("commentCount", seriesComments(x)); o.addProperty("shareCount", x.shares);
        o.addProperty("comicType", x.comicType); o.addProperty("isHorizontal", x.isHorizontal);
        o.addProperty("totalEpisodeNum", x.episodes.size()); o.addProperty("seriesEpisodeNumNew", newestEpisode(x));
        // updateStatus true = finished: the app shows "已完结" / "全N集" for true.
        o.addProperty("updateStatus", !x.updating); o.addProperty("updateType", x.updating);
        o.addProperty("updateMsg", x.updating ? "更新至第" + newestEpisode(x) + "集" : "已完结，共" + x.episodes.size() + "集");
        o.addProperty("upUserId", x.upUserId); o.addProperty("upUserName", up == null ? "" : up.nickName);
        o.addProperty("upHeadImg", up == null ? "" : url(up.headImg));
        o.addProperty("aiFlag", 0); o.addProperty("recordNum", x.recordNum); o.addProperty("onlineTime", x.onlineTime);
        return o;
    }

    /** The record shape of the personal lists (history, likes, collections, works): title/verticalCover/seriesId. */
    JsonObject recordJson(Series x, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("seriesId", x.id); o.addProperty("title", x.name); o.addProperty("verticalCover", url(x.cover));
        o.addProperty("totalEpisodeNum", x.episodes.size()); o.addProperty("newEpisodeNum", newestEpisode(x));
        o.addProperty("updateStatus", !x.updating); o.addProperty("heatValue", String.valueOf(x.heat));
        o.addProperty("viewsCount", x.views); o.addProperty("viewEpisodeNum", Math.max(1, watched(viewer, x.id)));
        return o;
    }

    JsonObject episodeJson(Episode ep, User u, String viewer) {
        Series x = series.get(ep.seriesId);
        JsonObject o = new JsonObject();
        o.addProperty("id", ep.id); o.addProperty("seriesId", ep.seriesId); o.addProperty("episodeNum", ep.num);
        o.addProperty("fileName", ep.num + ".m3u8"); o.addProperty("filePath", url("media/video/" + ep.seriesId + "/" + ep.num + ".m3u8"));
        o.addProperty("videoUrl", url("media/video/" + ep.seriesId + "/" + ep.num + ".m3u8"));
        o.addProperty("verticalCoverUrl", url(x.cover)); o.addProperty("horizontalCoverUrl", url(x.cover));
        o.addProperty("price", ep.price); o.addProperty("totalSeconds", 60); o.addProperty("fileSize", 0);
        boolean pay = locked(ep, u, viewer);
        o.addProperty("isPay", pay); o.addProperty("pay", pay);
        o.addProperty("liked", u != null && likes.contains(u.userId + ":" + ep.id));
        o.addProperty("likeCount", episodeLikes(ep)); o.addProperty("commentCount", commentCount(ep.id));
        return o;
    }

    JsonObject userBrief(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId); o.addProperty("nickName", u.nickName);
        o.addProperty("headImg", url(u.headImg)); o.addProperty("remark", u.remark);
        return o;
    }
}
