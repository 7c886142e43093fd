// Stand-in for the app's backend (which can't be had): one handler per path of
// com.dm.kkdm.model.Service, each computing its reply from the shared State and the request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;

import backend.State.Barrage;
import backend.State.Card;
import backend.State.Comment;
import backend.State.Consume;
import backend.State.Episode;
import backend.State.Msg;
import backend.State.Order;
import backend.State.Search;
import backend.State.Series;
import backend.State.User;
import backend.State.Withdrawal;

final class Routes {
    /** Code of the replies to a request that needs a logged-in user and has none. */
    static final int NOT_LOGGED_IN = 401;
    /** payTypeId of the payment menu. */
    static final int WECHAT_PAY = 5001, ALIPAY = 5002;
    private static final Random RANDOM = new Random();

    interface Handler {
        JsonObject handle(Req r);
    }

    static class Req {
        JsonObject body;
        String token, viewer;
        User user;
        Object[] file;

        boolean has(String k) { return body.has(k) && !body.get(k).isJsonNull(); }
        String s(String k) { return has(k) ? body.get(k).getAsString() : ""; }
        long l(String k) { return has(k) && !s(k).isEmpty() ? Long.parseLong(s(k)) : 0; }
        int i(String k, int def) { return has(k) && !s(k).isEmpty() ? Integer.parseInt(s(k)) : def; }
    }

    static JsonObject ok(JsonElement data, int recordCount) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1); o.addProperty("msg", "success");
        o.addProperty("t", System.currentTimeMillis()); o.addProperty("recordCount", recordCount);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject ok(JsonElement data) { return ok(data, 0); }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code); o.addProperty("msg", msg);
        o.addProperty("t", System.currentTimeMillis()); o.addProperty("recordCount", 0);
        return o;
    }

    /** The page pageIndex (from 1) of size pageSize, with recordCount = the whole list's size. */
    static <T> JsonObject page(List<T> all, Req r, String indexKey, Function<T, JsonElement> f) {
        int size = Math.max(1, r.i("pageSize", 10)), index = Math.max(1, r.i(indexKey, 1));
        JsonArray a = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), (long) index * size); i++) a.add(f.apply(all.get(i)));
        return ok(a, all.size());
    }

    static <T> JsonObject page(List<T> all, Req r, Function<T, JsonElement> f) { return page(all, r, "pageIndex", f); }

    /** Wraps a handler that needs a logged-in user. */
    static Handler user(Handler h) {
        return r -> r.user == null ? fail(NOT_LOGGED_IN, "请先登录") : h.handle(r);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    static String yuan(long cents) { return String.format("%d.%02d", cents / 100, cents % 100); }

    static String code6() { return String.format("%06d", RANDOM.nextInt(1000000)); }

    /** Pays an order: credits its coins or VIP days (test call only). */
    static void pay(State st, Order o) {
        if (o == null || o.paid) return;
        o.paid = true;
        User u = st.users.get(o.userId);
        u.coin += o.item.get("coin").getAsInt();
        int days = o.item.get("vipDays").getAsInt();
        if (days > 0) u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + days * State.DAY;
    }

    static Map<String, Handler> all(State st) {
        Map<String, Handler> m = new HashMap<>();
        List<Series> online = new ArrayList<>();
        for (Series x : st.series.values()) if (x.online) online.add(x);
        Function<Series, JsonElement> seriesJson = st::seriesJson;

        // ---- system ----
        m.put("api/app/sys/init", r -> {
            // A logged-in user's token stays; anyone else gets a new guest token (short, so the
            // app's SysUtils.isToken, which asks for more than 10 chars, sees no login).
            String token = r.user != null ? r.token : null;
            if (token == null && r.has("token") && st.tokens.containsKey(r.s("token"))) token = r.s("token");
            if (token == null) token = "g" + code6();
            JsonObject d = obj("token", token, "guest", st.tokens.containsKey(token) ? 0 : 1,
                    "status", st.config.get("status").getAsInt(), "dataKey", st.config.get("dataKey").deepCopy());
            return ok(d);
        });
        m.put("api/app/sys/syncRegisterId", r -> {
            st.registerIds.add(r.body.deepCopy());
            return ok(null);
        });
        m.put("api/app/sys/checkVersion", r -> {
            JsonObject v = st.version.deepCopy();
            v.addProperty("currentVersion", r.s("version"));
            v.addProperty("downloadUrl", st.url("media/app/latest.apk"));
            return ok(v);
        });

        // ---- sign-in ----
        m.put("api/app/user/sendSms", r -> {
            String phone = r.s("mobile");
            if (!phone.matches("1\\d{10}")) return fail(2, "请输入正确的手机号");
            st.sms.put(phone, code6());
            return ok(null);
        });
        m.put("api/app/user/loginByMobile", r -> {
            if (r.i("loginType", 1) == 2) return fail(3, "本机号码校验失败，请使用验证码登录");
            String phone = r.s("mobile");
            if (st.sms.get(phone) == null || !st.sms.get(phone).equals(r.s("captcha"))) return fail(2, "验证码错误");
            st.sms.remove(phone);
            User u = null;
            for (User x : st.users.values()) if (phone.equals(x.mobile)) u = x;
            if (u == null) u = st.newUser(phone, null);
            return ok(obj("token", st.login(u), "userId", u.userId, "guest", 0));
        });
        m.put("api/app/user/loginByWx", r -> {
            // The WeChat code stands for the WeChat account; an account without a phone comes back
            // with bindState 0, which makes the app open BindPhoneActivity.
            String openId = r.s("code");
            if (openId.isEmpty()) return fail(2, "微信授权失败");
            User u = null;
            for (User x : st.users.values()) if (openId.equals(x.wxOpenId)) u = x;
            if (u == null) u = st.newUser(null, openId);
            return ok(obj("token", st.login(u), "userId", u.userId, "guest", 0, "bindState", u.mobile == null ? 0 : 1));
        });
        m.put("api/app/user/bindMobileByWx", user(r -> {
            String phone = r.s("mobile");
            if (st.sms.get(phone) == null || !st.sms.get(phone).equals(r.s("captcha"))) return fail(2, "验证码错误");
            for (User x : st.users.values())
                if (phone.equals(x.mobile) && x != r.user) return fail(3, "该手机号已绑定其他账号");
            st.sms.remove(phone);
            r.user.mobile = phone;
            return ok(obj("token", r.token, "userId", r.user.userId, "guest", 0, "bindState", 1));
        }));
        m.put("api/app/user/login/qrCode", user(r -> {
            if (r.s("qrCode").isEmpty()) return fail(2, "二维码无效");
            st.qrLogins.add(r.s("qrCode") + ">" + r.user.userId);
            return ok(null);
        }));

        // ---- profile ----
        Function<User, JsonObject> self = u -> {
            JsonObject o = st.userBrief(u);
            o.addProperty("mobile", u.mobile); o.addProperty("sex", u.sex);
            o.addProperty("isVip", st.isVip(u) ? 1 : 0);
            o.addProperty("memberExpireDate", st.isVip(u) ? State.date(u.vipUntil, "yyyy-MM-dd") : "");
            o.addProperty("coin", u.coin); o.addProperty("creatorType", u.creatorType);
            return o;
        };
        m.put("api/app/user/getUserInfo", user(r -> ok(self.apply(r.user))));
        m.put("api/app/user/updateUserInfo", user(r -> {
            if (r.has("nickName")) {
                if (r.s("nickName").trim().isEmpty()) return fail(2, "昵称不能为空");
                r.user.nickName = r.s("nickName").trim();
            }
            if (r.has("sex")) r.user.sex = r.i("sex", 0);
            if (r.has("remark")) r.user.remark = r.s("remark");
            if (r.has("headImg")) r.user.headImg = r.s("headImg");
            return ok(self.apply(r.user));
        }));
        m.put("api/app/user/getUserDetails", r -> {
            User u = st.users.get(r.l("userId"));
            if (u == null) return fail(2, "用户不存在");
            int followCount = 0, fansCount = 0, liked = 0;
            for (String f : st.follows) {
                if (f.startsWith(u.userId + ">")) followCount++;
                if (f.endsWith(">" + u.userId)) fansCount++;
            }
            for (Series x : st.series.values()) if (x.upUserId == u.userId) liked += st.seriesLikes(x);
            JsonObject o = st.userBrief(u);
            o.addProperty("followCount", followCount); o.addProperty("fansCount", fansCount); o.addProperty("likeCount", liked);
            o.addProperty("followFlag", r.user != null && st.follows.contains(r.user.userId + ">" + u.userId));
            o.addProperty("isVip", st.isVip(u) ? 1 : 0); o.addProperty("creatorLevelId", u.creatorLevelId);
            return ok(o);
        });

        // ---- follows ----
        m.put("api/app/user/addFollow", user(r -> {
            if (!st.users.containsKey(r.l("userId"))) return fail(2, "用户不存在");
            if (r.l("userId") == r.user.userId) return fail(2, "不能关注自己");
            st.follows.add(r.user.userId + ">" + r.l("userId"));
            return ok(null);
        }));
        m.put("api/app/user/deleteFollow", user(r -> {
            st.follows.remove(r.user.userId + ">" + r.l("userId"));
            return ok(null);
        }));
        m.put("api/app/user/user/follow", user(r -> ok(new JsonPrimitive(st.follows.contains(r.user.userId + ">" + r.l("userId"))))));
        Function<Boolean, Handler> people = fans -> user(r -> {
            List<User> list = new ArrayList<>();
            List<String> keys = new ArrayList<>(st.follows);
            Collections.reverse(keys);
            for (String f : keys) {
                String[] p = f.split(">");
                long from = Long.parseLong(p[0]), to = Long.parseLong(p[1]);
                if (fans && to == r.user.userId) list.add(st.users.get(from));
                if (!fans && from == r.user.userId) list.add(st.users.get(to));
            }
            return page(list, r, u -> {
                JsonObject o = st.userBrief(u);
                boolean mutual = st.follows.contains(r.user.userId + ">" + u.userId) && st.follows.contains(u.userId + ">" + r.user.userId);
                o.addProperty("follow", false); o.addProperty("flag", mutual ? 1 : 0);
                return o;
            });
        });
        m.put("api/app/user/fans/list", people.apply(true));
        m.put("api/app/user/follow/list", people.apply(false));

        // ---- home, lists, ranks, search ----
        m.put("api/app/series/homePage/init/v3", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.pages) {
                JsonObject p = e.getAsJsonObject();
                String key = p.get("pageKey").getAsString();
                JsonArray list = new JsonArray(), chans = new JsonArray();
                // The first page of each (10, the size the app asks for next pages in).
                for (Series x : online) if (x.pages.contains(key) && list.size() < 10) list.add(st.seriesJson(x));
                for (JsonElement c : st.channels)
                    for (JsonElement k : p.getAsJsonArray("channels"))
                        if (c.getAsJsonObject().get("channelKey").equals(k)) chans.add(c.deepCopy());
                a.add(obj("pageKey", key, "pageName", p.get("pageName").getAsString(), "comicSeriesList", list, "comicChannelList", chans));
            }
            return ok(a, a.size());
        });
        m.put("api/app/series/channel/query/v3", r -> {
            List<Series> list = new ArrayList<>();
            for (Series x : online)
                if (r.s("channelKey").isEmpty() ? r.s("pageKey").isEmpty() || x.pages.contains(r.s("pageKey")) : x.channels.contains(r.s("channelKey")))
                    list.add(x);
            return page(list, r, seriesJson);
        });
        Handler rank = r -> {
            List<Series> list = new ArrayList<>();
            for (Series x : online) if (r.i("seriesType", 0) == 0 || x.comicType == r.i("seriesType", 0)) list.add(x);
            int type = r.i("rankType", 1);
            list.sort(type == 2 ? Comparator.comparingInt((Series x) -> -x.views)
                    : type == 3 ? Comparator.comparingLong((Series x) -> -x.createTime) : Comparator.comparingInt((Series x) -> -x.heat));
            return page(list, r, seriesJson);
        };
        m.put("api/app/series/rank/list/v3", rank);
        m.put("api/app/series/newRecommend", r -> {
            List<Series> list = new ArrayList<>(online);
            list.sort(Comparator.comparingLong((Series x) -> -x.createTime));
            return page(list, r, seriesJson);
        });
        m.put("api/app/series/hotSearch/list", r -> {
            List<Series> list = new ArrayList<>();
            for (Series x : online) if (x.id != r.l("seriesId")) list.add(x);
            list.sort(Comparator.comparingInt((Series x) -> -x.heat));
            return page(list, r, seriesJson);
        });
        m.put("api/app/series/suggest/list", r -> {
            // Suggestions: what the viewer has not watched first, hottest first.
            List<Series> list = new ArrayList<>(online);
            list.sort(Comparator.comparingInt((Series x) -> st.watched(r.viewer, x.id) > 0 ? 1 : 0).thenComparingInt(x -> -x.heat));
            return page(list, r, seriesJson);
        });
        m.put("api/app/series/filter/v3", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.filters) {
                JsonObject f = e.getAsJsonObject();
                a.add(obj("filterTypeId", f.get("filterTypeId").getAsInt(), "filterTypeName", f.get("filterTypeName").getAsString(),
                        "filterClassList", f.getAsJsonArray("classes").deepCopy()));
            }
            return ok(a, a.size());
        });
        m.put("api/app/series/filter/query/v3", r -> {
            List<Series> list = new ArrayList<>();
            for (Series x : online) {
                boolean all = true;
                if (r.has("classIds"))
                    for (JsonElement c : r.body.getAsJsonArray("classIds")) all &= c.getAsInt() <= 0 || x.classIds.contains(c.getAsInt());
                if (all) list.add(x);
            }
            return page(list, r, seriesJson);
        });
        m.put("api/app/series/look/list", r -> {
            // The feed: one episode per series (the first the viewer may watch), hottest first.
            List<Series> list = new ArrayList<>();
            for (Series x : online) if (!x.episodes.isEmpty()) list.add(x);
            list.sort(Comparator.comparingInt((Series x) -> -x.heat));
            return page(list, r, x -> {
                JsonObject o = st.seriesJson(x);
                Episode ep = x.episodes.get(Math.max(0, Math.min(x.episodes.size(), st.watched(r.viewer, x.id)) - 1));
                o.addProperty("isAd", false);
                o.addProperty("isCollected", r.user != null && st.collects.contains(r.user.userId + ":" + x.id));
                o.add("seriesEpisode", st.episodeJson(ep, r.user, r.viewer));
                return o;
            });
        });
        m.put("api/app/series/search/query", r -> {
            String word = r.s("seriesName").trim();
            List<Series> list = new ArrayList<>();
            for (Series x : st.series.values())
                if (!word.isEmpty() && (x.name.contains(word) || x.tags.contains(word) || x.plot.contains(word))) list.add(x);
            if (!word.isEmpty()) {
                List<Search> mine = st.searches.computeIfAbsent(r.viewer, k -> new ArrayList<>());
                mine.removeIf(s -> s.name.equals(word));
                Search s = new Search();
                s.id = st.next(); s.name = word;
                mine.add(0, s);
            }
            return page(list, r, seriesJson);
        });
        m.put("api/app/series/default/search", r -> ok(st.hotWords.deepCopy(), st.hotWords.size()));
        m.put("api/app/series/searchHistory/list", r -> page(st.searches.getOrDefault(r.viewer, new ArrayList<>()), r,
                s -> obj("id", s.id, "searchName", s.name)));
        m.put("api/app/series/searchHistory/deleteSingle", r -> {
            List<Search> mine = st.searches.get(r.viewer);
            return mine != null && mine.removeIf(s -> String.valueOf(s.id).equals(r.s("id"))) ? ok(null) : fail(2, "记录不存在");
        });
        m.put("api/app/series/searchHistory/delete", r -> {
            st.searches.remove(r.viewer);
            return ok(null);
        });

        // ---- reservations ----
        m.put("api/app/series/reservation/query", r -> {
            List<Series> list = new ArrayList<>();
            for (Series x : st.series.values()) if (!x.online) list.add(x);
            list.sort(Comparator.comparingLong((Series x) -> x.onlineTime));
            return page(list, r, x -> {
                JsonObject o = st.seriesJson(x);
                o.addProperty("reservationStatus", r.user != null && st.reservations.contains(r.user.userId + ":" + x.id) ? 1 : 0);
                return o;
            });
        });
        m.put("api/app/series/user/reservation/add", user(r -> {
            Series x = st.series.get(r.l("seriesId"));
            if (x == null) return fail(2, "剧集不存在");
            st.reservations.add(r.user.userId + ":" + x.id);
            return ok(null);
        }));
        m.put("api/app/series/user/reservation/delete", user(r -> {
            int n = 0;
            if (r.has("seriesIds")) for (JsonElement e : r.body.getAsJsonArray("seriesIds"))
                if (st.reservations.remove(r.user.userId + ":" + e.getAsLong())) n++;
            return n > 0 ? ok(null) : fail(2, "没有可取消的预约");
        }));
        m.put("api/app/series/user/onlineReservation/query", user(r -> page(reservedOf(st, r.user, true), r, seriesJson)));
        m.put("api/app/series/user/notOnlineReservation/query", user(r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (Series x : reservedOf(st, r.user, false)) {
                String day = State.date(x.onlineTime, "yyyy-MM-dd");
                JsonObject g = groups.computeIfAbsent(day, d -> obj("onlineTime", x.onlineTime, "seriesList", new JsonArray()));
                g.getAsJsonArray("seriesList").add(st.seriesJson(x));
            }
            return page(new ArrayList<>(groups.values()), r, g -> g);
        }));

        // ---- series, episodes, play ----
        Function<Req, JsonObject> detail = r -> {
            Series x = st.series.get(r.l("seriesId"));
            if (x == null) return null;
            JsonObject o = st.seriesJson(x);
            JsonArray eps = new JsonArray();
            for (Episode ep : x.episodes) eps.add(st.episodeJson(ep, r.user, r.viewer));
            boolean collected = r.user != null && st.collects.contains(r.user.userId + ":" + x.id);
            boolean liked = false;
            for (Episode ep : x.episodes) liked |= r.user != null && st.likes.contains(r.user.userId + ":" + ep.id);
            o.add("episodeList", eps); o.add("episodes", eps.deepCopy());
            o.addProperty("isCollected", collected); o.addProperty("isLiked", liked);
            o.addProperty("watchEpisode", Math.max(1, st.watched(r.viewer, x.id)));
            return o;
        };
        m.put("api/app/series/detail/get", r -> {
            JsonObject o = detail.apply(r);
            if (o == null) return fail(2, "剧集不存在或未上线");
            st.series.get(r.l("seriesId")).views++;
            return ok(o);
        });
        m.put("api/app/user/series/details", r -> {
            JsonObject o = detail.apply(r);
            return o == null ? fail(2, "剧集不存在") : ok(o);
        });
        m.put("api/app/series/play", r -> {
            Episode ep = st.episodes.get(r.i("episodeId", 0));
            if (ep == null || ep.seriesId != r.l("seriesId")) return paywall(st, r, 2, "剧集不存在");
            String key = r.viewer + ":" + ep.id;
            if (st.locked(ep, r.user, r.viewer)) {
                int credits = st.adCredits.getOrDefault(r.viewer, 0);
                if (credits > 0) {
                    st.adCredits.put(r.viewer, credits - 1);
                    st.unlocked.add(key);
                } else if (r.user != null && r.user.coin >= ep.price) {
                    r.user.coin -= ep.price;
                    st.unlocked.add(key);
                    Consume c = new Consume();
                    c.id = "C" + st.next(); c.userId = r.user.userId; c.seriesId = ep.seriesId; c.episodeNum = ep.num;
                    c.coins = ep.price; c.time = System.currentTimeMillis();
                    st.consumes.add(c);
                } else {
                    return paywall(st, r, 3, "本集需解锁后观看");
                }
            }
            return ok(st.episodeJson(ep, r.user, r.viewer));
        });
        m.put("api/app/series/adReport", r -> {
            // A watched reward ad gives the viewer the paywall's number of free unlocks.
            st.adCredits.merge(r.viewer, st.paywall.get("unlockNum").getAsInt(), Integer::sum);
            return ok(null);
        });
        m.put("api/app/user/addShare", r -> {
            Series x = st.series.get(r.l("seriesId"));
            if (x == null) return fail(2, "剧集不存在");
            x.shares++;
            return ok(obj("shareUrl", st.url("share/series/" + x.id), "shareCount", x.shares));
        });

        // ---- history, likes, collections ----
        m.put("api/app/user/addView", r -> {
            Episode ep = st.episodes.get(r.i("episodeId", 0));
            if (ep == null) return fail(2, "剧集不存在");
            LinkedHashMap<Long, long[]> h = st.history.computeIfAbsent(r.viewer, k -> new LinkedHashMap<>());
            h.remove(ep.seriesId);
            h.put(ep.seriesId, new long[]{ep.num, System.currentTimeMillis()});
            return ok(null);
        });
        m.put("api/app/user/getView", user(r -> {
            List<Series> list = new ArrayList<>();
            for (Long id : st.history.getOrDefault(r.viewer, new LinkedHashMap<>()).keySet()) list.add(0, st.series.get(id));
            return page(list, r, x -> st.recordJson(x, r.viewer));
        }));
        m.put("api/app/user/addLike", user(r -> {
            Episode ep = st.episodes.get(r.i("episodeId", 0));
            if (ep == null) return fail(2, "剧集不存在");
            if (st.likes.add(r.user.userId + ":" + ep.id))
                st.notify(st.series.get(ep.seriesId).upUserId, r.user.userId, 1, ep, null, null);
            return ok(null);
        }));
        m.put("api/app/user/deleteLike", user(r -> {
            st.likes.remove(r.user.userId + ":" + r.i("episodeId", 0));
            return ok(null);
        }));
        m.put("api/app/user/getLike", user(r -> {
            List<Episode> list = new ArrayList<>();
            for (String k : st.likes) if (k.startsWith(r.user.userId + ":")) list.add(0, st.episodes.get(Integer.parseInt(k.split(":")[1])));
            return page(list, r, ep -> {
                JsonObject o = st.recordJson(st.series.get(ep.seriesId), r.viewer);
                o.addProperty("episodeNum", ep.num); o.addProperty("episodeId", ep.id); o.addProperty("likesCount", st.episodeLikes(ep));
                return o;
            });
        }));
        m.put("api/app/user/addCollect", user(r -> {
            if (!st.series.containsKey(r.l("seriesId"))) return fail(2, "剧集不存在");
            st.collects.add(r.user.userId + ":" + r.l("seriesId"));
            return ok(null);
        }));
        m.put("api/app/user/deleteCollect", user(r -> {
            st.collects.remove(r.user.userId + ":" + r.l("seriesId"));
            return ok(null);
        }));
        m.put("api/app/user/getCollect", user(r -> {
            List<Series> list = new ArrayList<>();
            for (String k : st.collects) if (k.startsWith(r.user.userId + ":")) list.add(0, st.series.get(Long.parseLong(k.split(":")[1])));
            return page(list, r, x -> st.recordJson(x, r.viewer));
        }));
        m.put("api/app/user/series/list", r -> {
            List<Series> list = new ArrayList<>();
            for (Series x : online) if (x.upUserId == r.l("userId")) list.add(x);
            return page(list, r, x -> st.recordJson(x, r.viewer));
        });
        m.put("api/app/user/series/listByUserId", m.get("api/app/user/series/list"));

        // ---- comments and danmaku ----
        m.put("api/app/comment/getFirstPageComment", r -> comments(st, r));
        m.put("api/app/comment/getNextPageComment", r -> comments(st, r));
        m.put("api/app/comment/addComment", user(r -> {
            Episode ep = st.episodes.get(r.i("videoId", 0));
            if (ep == null) return fail(2, "剧集不存在");
            if (r.s("content").trim().isEmpty()) return fail(2, "评论内容不能为空");
            Comment c = st.addComment(ep, r.user.userId, r.s("content"), null, System.currentTimeMillis());
            st.notify(st.series.get(ep.seriesId).upUserId, r.user.userId, 2, ep, c, c.content);
            return ok(new JsonPrimitive(c.id));
        }));
        m.put("api/app/comment/replyComment", user(r -> {
            Comment target = null;
            for (Comment c : st.comments) if (c.id == r.i("id", 0)) target = c;
            if (target == null) return fail(2, "评论不存在");
            if (r.s("content").trim().isEmpty()) return fail(2, "回复内容不能为空");
            Episode ep = st.episodes.get(target.videoId);
            Comment c = st.addComment(ep, r.user.userId, r.s("content"), target, System.currentTimeMillis());
            st.notify(target.userId, r.user.userId, 4, ep, c, c.content);
            return ok(new JsonPrimitive(c.id));
        }));
        Function<Boolean, Handler> likeComment = on -> user(r -> {
            Comment target = null;
            for (Comment c : st.comments) if (c.id == r.i("id", 0)) target = c;
            if (target == null) return fail(2, "评论不存在");
            String key = r.user.userId + ":" + target.id;
            if (on && st.commentLikes.add(key))
                st.notify(target.userId, r.user.userId, 3, st.episodes.get(target.videoId), target, target.content);
            if (!on) st.commentLikes.remove(key);
            return ok(null);
        });
        m.put("api/app/comment/likeComment", likeComment.apply(true));
        m.put("api/app/comment/unLikeComment", likeComment.apply(false));
        m.put("api/app/comment/getBarrage", r -> {
            List<Barrage> list = new ArrayList<>();
            for (Barrage b : st.barrages) if (b.videoId == r.i("videoId", 0)) list.add(b);
            list.sort(Comparator.comparingLong((Barrage b) -> b.timePoint));
            return page(list, r, b -> obj("id", b.id, "content", b.content, "timePoint", b.timePoint, "userId", b.userId));
        });
        m.put("api/app/comment/addBarrage", user(r -> {
            if (!st.episodes.containsKey(r.i("videoId", 0))) return fail(2, "剧集不存在");
            if (r.s("content").trim().isEmpty()) return fail(2, "弹幕内容不能为空");
            st.addBarrage(r.i("videoId", 0), r.user.userId, r.s("content"), r.l("timePoint"));
            return ok(null);
        }));

        // ---- messages ----
        m.put("api/app/msg/getMessage", user(r -> {
            List<Msg> list = messages(st, r.user, x -> x.type == 8);
            return page(list, r, "pageNum", x -> obj("id", x.id, "contentTemplate", x.content, "createTime", x.time, "isRead", x.read ? 1 : 0));
        }));
        m.put("api/app/msg/getUserMessageByType", user(r -> {
            int type = r.i("msgType", 0);
            List<Msg> list = messages(st, r.user, x -> x.type != 8 && (type == 0 || x.type == type));
            return page(list, r, "pageNum", x -> {
                User from = st.users.get(x.fromUser);
                Series s = st.series.get(x.seriesId);
                return obj("msgId", x.id, "isRead", x.read ? 1 : 0, "contentType", x.contentType, "comicSeriesId", x.seriesId,
                        "episodeNum", x.episodeNum, "parentCommentId", x.parentCommentId, "sendUserId", x.fromUser,
                        "sendUserName", from.nickName, "sendUserHeadImg", st.url(from.headImg),
                        "verticalCoverUrl", st.url(s.cover), "createTime", x.time, "commentContent", x.content);
            });
        }));
        m.put("api/app/msg/readMessage", user(r -> {
            for (Msg x : st.msgs)
                if (x.id == r.l("id") && x.toUser == r.user.userId) {
                    x.read = true;
                    return ok(null);
                }
            return fail(2, "消息不存在");
        }));
        m.put("api/app/msg/getUserMessageStatus", user(r -> ok(obj("unreadCount", messages(st, r.user, x -> !x.read).size()))));

        // ---- wallet and billing ----
        m.put("api/app/pay/getPaymentMenu", user(r -> {
            JsonObject d = st.payment.deepCopy();
            d.addProperty("coin", r.user.coin); d.addProperty("isVip", st.isVip(r.user) ? 1 : 0);
            if (r.l("seriesId") != 0 && st.series.containsKey(r.l("seriesId"))) d.addProperty("seriesName", st.series.get(r.l("seriesId")).name);
            return ok(d);
        }));
        m.put("api/app/pay/createOrder", user(r -> {
            JsonObject item = null;
            for (JsonElement e : st.payment.getAsJsonArray("paymentList"))
                if (e.getAsJsonObject().get("id").getAsInt() == r.i("paymentId", 0)) item = e.getAsJsonObject();
            if (item == null) return fail(2, "套餐不存在");
            int payType = r.i("payType", 0);
            if (payType != WECHAT_PAY && payType != ALIPAY) return fail(2, "不支持的支付方式");
            Order o = new Order();
            o.orderId = String.valueOf(st.next()); o.userId = r.user.userId; o.seriesId = r.l("seriesId");
            o.paymentId = r.i("paymentId", 0); o.payType = payType; o.item = item; o.time = System.currentTimeMillis();
            st.orders.put(o.orderId, o);
            return ok(obj("orderId", Long.parseLong(o.orderId), "orderNo", "KK" + o.orderId, "price", item.get("price").getAsInt(), "payType", payType));
        }));
        m.put("api/app/pay/prepay", user(r -> {
            Order o = order(st, r.s("orderNo"));
            if (o == null || o.userId != r.user.userId) return fail(2, "订单不存在");
            if (o.paid) return fail(2, "订单已支付");
            if (r.i("payType", o.payType) == ALIPAY)
                return ok(new JsonPrimitive("out_trade_no=KK" + o.orderId + "&total_amount=" + yuan(o.item.get("price").getAsLong())));
            return ok(obj("appId", "wx-app", "partnerId", "mch", "prepayId", "prepay-" + o.orderId, "packageValue", "Sign=WXPay",
                    "nonceStr", code6(), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned"));
        }));
        m.put("api/app/pay/checkOrder", user(r -> {
            // payStatus 1 means paid; it stays 0 until a test marks the order paid.
            Order o = order(st, r.s("orderId"));
            if (o == null || o.userId != r.user.userId) return fail(2, "订单不存在");
            return ok(obj("orderId", Long.parseLong(o.orderId), "payStatus", o.paid ? 1 : 0));
        }));
        m.put("api/app/pay/getPayRecord", user(r -> {
            List<Order> list = new ArrayList<>();
            for (Order o : st.orders.values()) if (o.paid && o.userId == r.user.userId) list.add(0, o);
            return page(list, r, o -> obj("orderId", o.orderId, "title", o.item.get("paymentName").getAsString(),
                    "price", yuan(o.item.get("price").getAsLong()), "createTime", o.time, "type", o.item.get("paymentType").getAsInt()));
        }));
        m.put("api/app/user/consumerOrder/query", user(r -> {
            List<Consume> list = new ArrayList<>();
            for (Consume c : st.consumes) if (c.userId == r.user.userId) list.add(0, c);
            return page(list, r, c -> obj("consumerOrderId", c.id, "seriesName", st.series.get(c.seriesId).name + " 第" + c.episodeNum + "集",
                    "orderPrice", c.coins, "orderTime", c.time));
        }));

        // ---- creator: revenue, accounts, withdrawals ----
        m.put("api/app/revenue/withdrawAmount", user(r -> ok(obj("creatorType", r.user.creatorType, "withdrawAmount", st.withdrawable(r.user)))));
        m.put("api/app/creator/count", user(r -> {
            // type 1: yesterday, 2: last 7 days, 3: last 30 days.
            int days = r.i("type", 1) == 3 ? 30 : r.i("type", 1) == 2 ? 7 : 1;
            long from = System.currentTimeMillis() - days * State.DAY - State.DAY / 2, revenue = 0, withdrawn = 0;
            for (long[] x : r.user.revenue) if (x[1] >= from) revenue += x[0];
            for (Withdrawal w : st.withdrawals) if (w.userId == r.user.userId && w.status == 1) withdrawn += w.amount;
            long views = 0, comments = 0, collects = 0, likes = 0, shares = 0, fans = 0;
            for (Series x : st.series.values())
                if (x.upUserId == r.user.userId) {
                    views += x.views; comments += st.seriesComments(x); collects += st.collectCount(x);
                    likes += st.seriesLikes(x); shares += x.shares;
                }
            for (String f : st.follows) if (f.endsWith(">" + r.user.userId)) fans++;
            return ok(obj("totalRevenueAmount", revenue, "withdrawalAmount", withdrawn, "withdrawableAmount", st.withdrawable(r.user),
                    "viewCount", views, "fensCount", fans, "commentCount", comments, "collectCount", collects, "likeCount", likes, "shareCount", shares));
        }));
        m.put("api/app/creator/query", creator(r -> ok(obj("name", r.user.realName == null ? r.user.nickName : r.user.realName,
                "creatorType", r.user.creatorType, "creatorLevelId", r.user.creatorLevelId))));
        m.put("api/app/revenue/withdraw/queryBind", creator(r -> {
            long bankId = 0;
            for (Card c : st.cards) if (c.userId == r.user.userId) bankId = c.id;
            int thisMonth = 0, limit = st.withdrawRule.get("monthWithdrawNum").getAsInt();
            String month = State.date(System.currentTimeMillis(), "yyyy-MM");
            for (Withdrawal w : st.withdrawals)
                if (w.userId == r.user.userId && w.status != -1 && State.date(w.time, "yyyy-MM").equals(month)) thisMonth++;
            return ok(obj("bankId", bankId, "ylBindFlag", bankId != 0, "zfbBindFlag", r.user.zfbNick != null, "wxBindFlag", r.user.wxNick != null,
                    "zfbNickName", r.user.zfbNick, "wxNickName", r.user.wxNick, "withdrawAmount", st.withdrawable(r.user),
                    "limitWithdrawAmount", st.withdrawRule.get("limitWithdrawAmount").getAsInt(),
                    "monthWithdrawNum", limit, "monthWithdrawMsg", "每月可提现" + limit + "次",
                    // The app lets a withdrawal go on while thisMonthWithdrawNum > 0: the withdrawals left this month.
                    "thisMonthWithdrawNum", Math.max(0, limit - thisMonth), "thisMonthWithdrawMsg", "本月已提现" + thisMonth + "次"));
        }));
        m.put("api/app/revenue/send/sms", creator(r -> {
            if (r.user.mobile == null) return fail(2, "请先绑定手机号");
            st.sms.put(r.user.mobile, code6());
            return ok(null);
        }));
        m.put("api/app/revenue/yl/bind", creator(r -> {
            if (r.s("name").isEmpty() || !r.s("bankNo").matches("\\d{12,19}") || r.s("bankName").isEmpty())
                return fail(2, "请填写正确的银行卡信息");
            return ok(new JsonPrimitive(st.addCard(r.user.userId, r.s("name"), r.s("accBank"), r.s("bankNo"), r.s("bankName")).id));
        }));
        m.put("api/app/revenue/yl/list", creator(r -> {
            JsonArray a = new JsonArray();
            for (Card c : st.cards)
                if (c.userId == r.user.userId)
                    a.add(obj("id", c.id, "name", c.name, "accBank", c.accBank, "bankNo", c.bankNo, "bankName", c.bankName));
            return ok(a, a.size());
        }));
        m.put("api/app/revenue/yl/detail", creator(r -> {
            if (!smsOk(st, r)) return fail(2, "验证码错误");
            Card c = card(st, r);
            return c == null ? fail(2, "银行卡不存在") : ok(obj("id", c.id, "name", c.name, "accBank", c.accBank, "bankNo", c.bankNo, "bankName", c.bankName));
        }));
        m.put("api/app/revenue/yl/unbind", creator(r -> {
            if (!smsOk(st, r)) return fail(2, "验证码错误");
            Card c = card(st, r);
            if (c == null) return fail(2, "银行卡不存在");
            st.cards.remove(c);
            return ok(null);
        }));
        m.put("api/app/revenue/zfb/auth", creator(r -> ok(new JsonPrimitive(
                "apiname=com.alipay.account.auth&app_name=mc&biz_type=openservice&method=alipay.open.auth.sdk.code.get&target_id=" + r.user.userId))));
        m.put("api/app/revenue/zfb/bind", creator(r -> {
            if (r.s("code").isEmpty()) return fail(2, "支付宝授权失败");
            r.user.zfbNick = "支付宝用户" + r.s("code").substring(0, Math.min(4, r.s("code").length()));
            return ok(null);
        }));
        m.put("api/app/revenue/zfb/unbind", creator(r -> {
            r.user.zfbNick = null;
            return ok(null);
        }));
        m.put("api/app/revenue/wx/bind", creator(r -> {
            if (r.s("code").isEmpty()) return fail(2, "微信授权失败");
            r.user.wxNick = "微信用户" + r.s("code").substring(0, Math.min(4, r.s("code").length()));
            return ok(null);
        }));
        m.put("api/app/revenue/wx/unbind", creator(r -> {
            r.user.wxNick = null;
            return ok(null);
        }));
        m.put("api/app/creator/withdraw/apply", creator(r -> {
            if (!smsOk(st, r)) return fail(2, "验证码错误");
            long amount;
            try {
                amount = Math.round(Double.parseDouble(r.s("withdrawAmount")) * 100);
            } catch (NumberFormatException e) {
                return fail(2, "请输入正确的金额");
            }
            int type = r.i("withdrawType", 0);
            if (amount < st.withdrawRule.get("limitWithdrawAmount").getAsInt() * 100L)
                return fail(2, "单次提现最低金额为" + st.withdrawRule.get("limitWithdrawAmount").getAsInt());
            if (amount > st.withdrawable(r.user)) return fail(2, "可提现金额不足");
            String acc = type == 1 ? r.user.wxNick : type == 2 ? r.user.zfbNick : null;
            if (type == 3) {
                Card c = null;
                for (Card x : st.cards) if (x.userId == r.user.userId && x.id == r.l("bankId")) c = x;
                if (c == null) return fail(2, "请先绑定银行卡");
                if (r.s("invoiceUrl").isEmpty() && r.user.creatorType == 2) return fail(2, "请上传发票");
                acc = c.bankName + "(" + c.bankNo.substring(c.bankNo.length() - 4) + ")";
            }
            if (acc == null) return fail(2, "请先绑定提现账户");
            Withdrawal w = new Withdrawal();
            w.id = st.next(); w.userId = r.user.userId; w.amount = amount; w.type = type; w.status = 0;
            w.time = System.currentTimeMillis(); w.acc = acc; w.invoiceUrl = r.s("invoiceUrl"); w.transactionId = "TX" + w.id;
            st.withdrawals.add(w);
            return ok(null);
        }));
        m.put("api/app/creator/withdraw/record", creator(r -> {
            List<Withdrawal> list = new ArrayList<>();
            for (Withdrawal w : st.withdrawals) if (w.userId == r.user.userId) list.add(w);
            list.sort(Comparator.comparingLong((Withdrawal w) -> -w.time));
            return page(list, r, w -> obj("id", w.id, "withdrawType", w.type, "withdrawAmount", w.amount, "transactionId", w.transactionId,
                    "withdrawStatus", w.status, "withdrawStatusMsg", statusMsg(w.status), "withdrawTime", w.time));
        }));
        m.put("api/app/creator/withdraw/record/detail", creator(r -> {
            Withdrawal w = withdrawal(st, r);
            if (w == null) return fail(2, "提现记录不存在");
            JsonArray progress = new JsonArray();
            progress.add(obj("name", "发起提现", "status", 1, "time", w.time));
            // Status 2: paid out to WeChat, waiting for the user to confirm receipt there.
            progress.add(obj("name", statusMsg(w.status), "status", w.status,
                    "time", w.status == 0 ? null : w.time + State.DAY));
            return ok(obj("progress", progress, "base", obj("withdrawCertUrl", w.invoiceUrl, "creatorType", r.user.creatorType,
                    "transactionId", w.transactionId, "withdrawAmount", w.amount, "withdrawType", w.type, "withdrawStatus", w.status,
                    "withdrawTime", w.time, "withdrawAcc", w.acc)));
        }));
        m.put("api/app/creator/withdraw/confirm", creator(r -> {
            Withdrawal w = withdrawal(st, r);
            if (w == null) return fail(2, "提现记录不存在");
            if (w.type != 1 || w.status != 2) return fail(2, "该提现无需确认收款");
            return ok(obj("packageInfo", "transfer-" + w.transactionId));
        }));

        // ---- upload (multipart) ----
        m.put("app/file/upload/uploadFile", user(r -> {
            if (r.file == null || ((byte[]) r.file[1]).length == 0) return fail(2, "请选择文件");
            String name = (String) r.file[0];
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            String fileName = st.next() + ext;
            st.files.put("upload/" + fileName, (byte[]) r.file[1]);
            return ok(obj("host", st.base, "path", "upload/", "fileName", fileName));
        }));
        return m;
    }

    // ---- helpers shared by several handlers ----

    static Handler creator(Handler h) {
        return user(r -> r.user.creatorType == 0 ? fail(2, "您还不是创作者") : h.handle(r));
    }

    /** An order by its id or its order number ("KK" + id). */
    static Order order(State st, String id) {
        return st.orders.get(id.startsWith("KK") ? id.substring(2) : id);
    }

    static List<Series> reservedOf(State st, User u, boolean online) {
        List<Series> list = new ArrayList<>();
        for (String k : st.reservations)
            if (k.startsWith(u.userId + ":")) {
                Series x = st.series.get(Long.parseLong(k.split(":")[1]));
                if (x.online == online) list.add(0, x);
            }
        return list;
    }

    static boolean smsOk(State st, Req r) {
        String sent = r.user.mobile == null ? null : st.sms.get(r.user.mobile);
        return sent != null && sent.equals(r.s("code"));
    }

    static Card card(State st, Req r) {
        for (Card c : st.cards) if (c.userId == r.user.userId && c.id == r.l("id")) return c;
        return null;
    }

    /** The record list hands the transaction id on as the "id" of detail and confirm. */
    static Withdrawal withdrawal(State st, Req r) {
        for (Withdrawal w : st.withdrawals) if (w.userId == r.user.userId && w.transactionId.equals(r.s("id"))) return w;
        return null;
    }

    static String statusMsg(int status) {
        return status == 0 ? "审核中" : status == -1 ? "提现失败" : status == 2 ? "待确认收款" : "提现成功";
    }

    static List<Msg> messages(State st, User u, Predicate<Msg> p) {
        List<Msg> list = new ArrayList<>();
        for (Msg x : st.msgs) if (x.toUser == u.userId && p.test(x)) list.add(0, x);
        return list;
    }

    /** The paywall reply of play: a failure code with the data PlayErrorBean carries. */
    static JsonObject paywall(State st, Req r, int code, String msg) {
        JsonObject o = fail(code, msg);
        JsonObject d = st.paywall.deepCopy();
        d.addProperty("coin", r.user == null ? 0 : r.user.coin);
        Episode ep = st.episodes.get(r.i("episodeId", 0));
        d.addProperty("price", ep == null ? 0 : ep.price);
        o.add("data", d);
        return o;
    }

    /**
     * Comments of a video, newest first, paged by cursor: parentId 0 gives first-level comments,
     * another id the replies to that comment; maxId (when sent) keeps ids below it; the first page
     * puts the comment asked for by id (from a message) in front. recordCount counts the whole list.
     */
    static JsonObject comments(State st, Req r) {
        int videoId = r.i("videoId", 0), parentId = r.i("parentId", 0), focus = r.i("id", -1);
        long maxId = r.has("maxId") ? r.l("maxId") : Long.MAX_VALUE;
        List<Comment> all = new ArrayList<>();
        for (Comment c : st.comments) if (c.videoId == videoId && c.parentId == parentId) all.add(0, c);
        List<Comment> list = new ArrayList<>();
        for (Comment c : all) if (c.id < maxId && (maxId != Long.MAX_VALUE || c.id != focus)) list.add(c);
        if (maxId == Long.MAX_VALUE) for (Comment c : all) if (c.id == focus) list.add(0, c);
        JsonArray a = new JsonArray();
        for (Comment c : list.subList(0, Math.min(list.size(), Math.max(1, r.i("pageSize", 10))))) {
            User u = st.users.get(c.userId), to = st.users.get(c.replyToUserId);
            int replies = 0, likes = 0;
            for (Comment x : st.comments) if (x.parentId == c.id) replies++;
            for (String k : st.commentLikes) if (k.endsWith(":" + c.id)) likes++;
            JsonObject o = st.userBrief(u);
            o.addProperty("id", c.id); o.addProperty("content", c.content); o.addProperty("updateTime", c.time);
            o.addProperty("likeCount", likes); o.addProperty("replyCount", replies);
            o.addProperty("isLike", r.user != null && st.commentLikes.contains(r.user.userId + ":" + c.id));
            o.addProperty("replyToUserId", c.replyToUserId);
            o.addProperty("replyNickName", to == null || !c.toReply ? "" : to.nickName);
            o.addProperty("parentId", c.parentId);
            a.add(o);
        }
        return ok(a, all.size());
    }
}
