// Stand-in for the app's backend server (not available): the endpoints' rules, computed from the requests and the users' state.
package com.velnomex.ddgs.stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

final class Backend {
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Gold to yuan as the app formats it: 10000 gold = 1 yuan; red packets and cash are in 1/10000 yuan. */
    static final double GOLD_RATE = 0.00001;
    static final int FREE_CHAPTERS = 3, UNLOCK_NUM = 2, MAX_AD = 500, BOX_COUNTDOWN = 60, VIDEO_TASKS = 10,
            DAILY_WITHDRAWS = 2, MIN_CASH = 3000, INIT_GOLD_YUAN = 1, INIT_BAG = 3000, AD_GOLD_PER_ECPM = 10,
            BOX_RED_PER_ECPM = 2, READ_GOLD = 100, UNLOCK_GOLD = 300, ROUND_GOLD = 200, CIRCLE_GOLD = 2000,
            EXTRA_GOLD = 3000, ACTIVE_TARGET = 5, LEVEL_STEP = 20, VALID_VIDEOS = 3, FRIEND_REWARD = 10000,
            FRIEND_STEP = 3, LATEST_VERSION = 796, MIN_VERSION = 700, VIDEOS = 20;
    static final long[] SIGN = {1000, 2000, 3000, 4000, 5000, 6000, 20000};
    /** Withdraw tiers: {chapters read, proportion in %}. */
    static final int[][] TIERS = {{0, 30}, {20, 50}, {50, 80}, {100, 100}};
    /** Extra rewards: {id, gold}, conditions "key-value" (1 chapters read, 2 active days, 3 level). */
    static final long[][] DIVID = {{1, 5000}, {2, 10000}, {3, 20000}};
    static final String[] DIVID_COND = {"1-30", "2-3", "3-3,1-60"};
    /** Tasks by type 1..5: video, read, unlock, box, ring rounds. */
    static final String[] TASK_DESC = {"看视频领红包", "阅读短故事", "解锁短故事", "开宝箱", "阅读进度条转圈"};
    static final int[] TASK_TARGET = {VIDEO_TASKS, 10, 3, 3, 5}, TASK_REWARD = {0, 2000, 2000, 3000, 2000};
    /** Products {id, price in 1/10000 yuan}; invite product 1 can be bought once. */
    static final long[][] INVITE_PRODUCTS = {{1, 3000}, {2, 10000}, {3, 50000}}, RED_PRODUCTS = {{1, 3000}, {2, 10000}, {3, 50000}};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Supplier<String> base;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> keys = new HashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 10001;

    private static final class Req {
        final Map<String, String> q;
        final Function<String, String> header;
        User u;

        Req(Map<String, String> q, Function<String, String> header) {
            this.q = q;
            this.header = header;
        }

        String str(String name) {
            String v = q.get(name);
            if (v == null || v.isEmpty()) throw new Fail(400, "缺少参数" + name);
            return v;
        }

        long num(String name) {
            try {
                return Long.parseLong(str(name));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误" + name);
            }
        }

        String head(String name) {
            return Objects.toString(header.apply(name), "");
        }
    }

    Backend(Supplier<String> base) {
        this.base = base;
        routes.put("user/register", this::register);
        routes.put("user/bind/wechat", this::bindWechat);
        routes.put("user/info", r -> map("userId", r.u.id, "nickName", r.u.nickName, "photoUrl", r.u.photoUrl,
                "anonymous", r.u.openid == null, "wxCode", r.u.openid));
        routes.put("user/message", r -> map("userData", map("userId", r.u.id, "nickName", r.u.nickName,
                "photoUrl", r.u.photoUrl, "grade", grade(r.u), "anonymousUser", r.u.openid == null)));
        routes.put("user/share", r -> map("url", base.get() + "h5/invite.html?code=" + r.u.id));
        routes.put("user/unregister", this::unregister);
        routes.put("app/config", r -> config());
        routes.put("app/version", this::version);
        routes.put("main/page", this::home);
        routes.put("ad/report", this::adReport);
        routes.put("video/circle/reward", this::circle);
        routes.put("virtual/cash/users", r -> barrage());
        routes.put("withdraw/extra/reward", this::extraReward);
        routes.put("get/unlock/drama", this::unlockList);
        routes.put("unlock/drama/report", this::unlockReport);
        routes.put("video/source", this::videoSource);
        routes.put("task/common/list", r -> taskEntity(r.u, 0));
        routes.put("task/sign/list", this::signIn);
        routes.put("task/receive/common", this::taskReward);
        routes.put("task/common/adVideo", r -> task(r.u, taskType(r)));
        routes.put("gold/withdraw/page", this::withdrawPage);
        routes.put("gold/withdraw", this::withdrawGold);
        routes.put("lottery/withdraw", this::withdrawRed);
        routes.put("receive/divid/reward", this::dividReward);
        routes.put("mall/getOrderList", r -> r.u.orders);
        routes.put("cooperation/cash/page", this::invitePage);
        routes.put("cooperation/cash", this::inviteWithdraw);
        routes.put("cooperation/cash/record", r -> r.u.inviteOrders);
        routes.put("invite/data", this::inviteData);
        routes.put("invite/friends", this::inviteFriends);
        routes.put("invite/bind", this::inviteBind);
        routes.put("punch/data", r -> map("day", shownStreak(r.u), "desc", "已连续签到" + shownStreak(r.u) + "天"));
    }

    /** Runs one request; every path but user/register needs a live accessKey (else 401). */
    Object call(String path, Map<String, String> query, Function<String, String> header) {
        Function<Req, Object> route = routes.get(path);
        if (route == null) throw new Fail(404, path);
        Req r = new Req(query, header);
        if (!path.equals("user/register")) {
            Long id = keys.get(r.head("accessKey"));
            if (id == null) throw new Fail(401, "登录已失效，请重新登录");
            r.u = users.get(id).roll(LocalDate.now());
        }
        return route.apply(r);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- account ----

    private Object register(Req r) {
        String device = r.head("deviceId");
        User u = users.values().stream().filter(x -> x.openid == null && !device.isEmpty() && device.equals(x.deviceId))
                .findFirst().orElse(null);
        if (u == null) {
            u = new User(nextId++, device);
            users.put(u.id, u);
        }
        return newKey(u);
    }

    /** Issues a fresh key; the user's earlier keys become stale. */
    private Object newKey(User u) {
        keys.values().removeIf(id -> id == u.id);
        String key = "dd_" + u.id + "_" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        keys.put(key, u.id);
        return map("accessKey", key);
    }

    private Object bindWechat(Req r) {
        String code = r.str("code"), openid = "wx_" + code;
        Optional<User> owner = users.values().stream().filter(x -> openid.equals(x.openid)).findFirst();
        if (owner.isPresent()) return newKey(owner.get());
        if (r.u.openid != null) throw new Fail(409, "已绑定其他微信");
        r.u.openid = openid;
        r.u.nickName = "微信用户" + code.substring(Math.max(0, code.length() - 4));
        r.u.photoUrl = base.get() + "h5/avatar.png";
        return newKey(r.u);
    }

    private Object unregister(Req r) {
        users.remove(r.u.id);
        keys.values().removeIf(id -> id == r.u.id);
        return null;
    }

    // ---- app ----

    /**
     * Tabs name the categories and story ids of the NOV content stand-in. marketReview comes from the system property
     * ddgs.server.marketReview, read at each answer; unset means true, false turns the app's review mode on.
     */
    private Object config() {
        Map<String, Object> categoryMap = map("推荐", 0, "都市", 1, "悬疑", 2, "古风", 3, "温情", 4);
        Map<String, Object> recommend = map("推荐", List.of("1004", "1007", "1010", "1001"), "都市", List.of("1002"),
                "悬疑", List.of("1005"), "古风", List.of("1008"), "温情", List.of("1011"));
        List<String> sort = new ArrayList<>(categoryMap.keySet());
        return map("hotTime", 150, "splashAdTimeOut", 5200, "marketReview",
                Boolean.parseBoolean(System.getProperty("ddgs.server.marketReview", "true")), "insertSkipTimes", 2,
                "showInsertAd", true, "showStaticAd", true, "staticSkipTimes", 2, "maxAdTimes", MAX_AD, "videoTimeout", 5000,
                "channels", List.of(), "agreements", List.of(map("channel", "all", "version", "1.0.0")), "ysdk", List.of(),
                "permissions", List.of(),
                "androidAdConf", map("banner", 1001179, "fixedImage", 1001176, "fullVideo", 1001180, "gdtAppId", "gdt-1094",
                        "insert", 1001178, "ksAppId", "ks-1094", "rewardVideo", 1001177, "splash", 1001174,
                        "staticImage", 1001175, "ttAppId", "tt-1094"),
                "boxCountdown", BOX_COUNTDOWN, "circleConf", map("duration", 3, "turns", 3, "force", 5), "reveredPageSize", 20,
                "tabRecommend", map("categorySort", sort, "categoryRecommendList", recommend, "categoryMap", categoryMap),
                "hotSearch", List.of("雨夜来客", "灯笼巷", "旧信", "外卖"), "adReaderPageNum", 6, "adReaderInsertNum", 3,
                "cancelMustVideoNum", map("0", 2, "20", 3), "bannerPageNum", map("firstNum", 2, "intercepNum", 3));
    }

    private Object version(Req r) {
        int mine;
        try {
            mine = Integer.parseInt(r.head("versionCode"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "缺少参数versionCode");
        }
        int force = mine >= LATEST_VERSION ? -1 : mine < MIN_VERSION ? 1 : 0;
        return map("force", force, "versionCode", LATEST_VERSION, "versionName", "1.0.1",
                "url", force < 0 ? "" : base.get() + "h5/ddgs.apk", "content", force < 0 ? "" : "修复问题，提升体验");
    }

    private Object videoSource(Req r) {
        long start = r.num("startId");
        int count = (int) Math.min(r.num("count"), VIDEOS);
        List<Object> list = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            long id = Math.floorMod(start - 1 + k, VIDEOS) + 1;
            list.add(map("id", id, "url", base.get() + "video/" + id + ".mp4", "cover", base.get() + "video/" + id + ".jpg",
                    "content", "短视频" + id, "nickName", "作者" + id, "likeCount", id * 131 % 1000,
                    "commentCount", id * 17 % 100, "shareCount", id * 7 % 50));
        }
        return map("list", list);
    }

    // ---- home, rewards, unlocking ----

    private Object home(Req r) {
        User u = r.u;
        int initGold = 0, initBag = 0;
        if (!u.initPaid) {
            u.initPaid = true;
            initGold = INIT_GOLD_YUAN;
            initBag = INIT_BAG;
            u.gold += INIT_GOLD_YUAN * 10000L;
            u.redBag += INIT_BAG;
        }
        return map("gold", u.gold, "redBag", u.redBag, "initBag", initBag, "initGold", initGold, "withdrawRedbag", 0,
                "cashRate", GOLD_RATE, "unlockNum", UNLOCK_NUM, "showTaskNum", Arrays.stream(SIGN).sum() / 10000,
                "countRead", u.countRead);
    }

    /** Verifies header sign "ecpm:a:b:t:md5(ecpm|a|b|t|accessKey|ddgs#1094#sign)", unused so far; returns ecpm. */
    private long checkSign(Req r) {
        String sign = r.head("sign");
        String[] p = sign.split(":");
        try {
            if (p.length != 5 || r.u.usedSigns.contains(sign)) throw new Fail(403, "签名无效");
            for (int i = 0; i < 4; i++) Long.parseLong(p[i]);
            String text = p[0] + "|" + p[1] + "|" + p[2] + "|" + p[3] + "|" + r.head("accessKey") + "|ddgs#1094#sign";
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            if (!String.format("%032x", new BigInteger(1, md5)).equals(p[4])) throw new Fail(403, "签名无效");
            return Long.parseLong(p[0]);
        } catch (NumberFormatException | java.security.NoSuchAlgorithmException e) {
            throw new Fail(403, "签名无效");
        }
    }

    private Object adReport(Req r) {
        User u = r.u;
        int position = (int) r.num("position");
        long ecpm = checkSign(r), now = System.currentTimeMillis(), gold = ecpm * AD_GOLD_PER_ECPM, red = 0;
        if (u.todayAds >= MAX_AD) throw new Fail(409, "今日视频次数已用完");
        switch (position) {
            case 5:
                if (now - u.lastBox < BOX_COUNTDOWN * 1000L) throw new Fail(409, "宝箱冷却中，请稍后再来");
                u.lastBox = now;
                u.todayBoxes++;
                red = ecpm * BOX_RED_PER_ECPM;
                break;
            case 7:
                if (u.videoTasks >= VIDEO_TASKS) throw new Fail(409, "今日视频任务已完成");
                u.videoTasks++;
                break;
            case 2:
                u.unlockCredits++;
                break;
            case 9:
                u.circleCredits++;
                break;
            default:
        }
        u.usedSigns.add(r.head("sign"));
        u.todayAds++;
        u.gold += gold;
        u.redBag += red;
        if (++u.adTotal == VALID_VIDEOS && master(u) != null) master(u).inviteAmount += FRIEND_REWARD;
        if (master(u) != null) {
            long tribute = gold / 10;
            master(u).inviteAmount += tribute;
            u.tributeTotal += tribute;
            u.tributeToday += tribute;
            u.tributeTime = now;
        }
        return reward(u, gold, red, 0, true);
    }

    private Object reward(User u, long gold, long red, int index, boolean video) {
        return map("bags", red, "gold", gold, "ybD", (double) gold, "index", index, "rate", proportion(u), "isVideo", video);
    }

    /** The ring: video=false pays a round; video=true pays the big reward once per circle video reported (position 9). */
    private Object circle(Req r) {
        User u = r.u;
        boolean video = Boolean.parseBoolean(r.str("video"));
        if (video && u.circleCredits <= 0) throw new Fail(409, "请先观看视频");
        if (video) u.circleCredits--;
        else u.todayRounds++;
        long gold = video ? CIRCLE_GOLD : ROUND_GOLD;
        u.gold += gold;
        return reward(u, gold, 0, 0, video);
    }

    private Object unlockList(Req r) {
        String drama = r.str("dramaId");
        long count = r.num("count");
        TreeSet<Integer> set = new TreeSet<>(r.u.unlocked.getOrDefault(drama, Set.of()));
        for (int i = 1; i <= FREE_CHAPTERS; i++) set.add(i);
        set.removeIf(i -> count > 0 && i > count);
        return set.stream().map(String::valueOf).collect(Collectors.toList());
    }

    /** video=true unlocks the listed chapters (one unlock video, position 2, per call); false reports reading them. */
    private Object unlockReport(Req r) {
        User u = r.u;
        String drama = r.str("dramaId");
        boolean video = Boolean.parseBoolean(r.str("video"));
        List<Integer> chapters = new ArrayList<>();
        for (String s : r.str("subId").split("-")) {
            try {
                chapters.add(Math.abs(Integer.parseInt(s.trim())));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误subId");
            }
        }
        Set<Integer> unlocked = u.unlocked.computeIfAbsent(drama, k -> new HashSet<>());
        long gold = 0;
        if (video) {
            if (u.unlockCredits <= 0) throw new Fail(409, "请先观看解锁视频");
            if (chapters.size() > UNLOCK_NUM) throw new Fail(400, "一次最多解锁" + UNLOCK_NUM + "章");
            u.unlockCredits--;
            unlocked.addAll(chapters);
            u.todayUnlocks++;
            gold = UNLOCK_GOLD;
        } else {
            for (int c : chapters)
                if (c > FREE_CHAPTERS && !unlocked.contains(c)) throw new Fail(409, "第" + c + "章未解锁");
            Set<Integer> read = u.read.computeIfAbsent(drama, k -> new HashSet<>());
            for (int c : chapters) {
                if (read.add(c)) {
                    u.countRead++;
                    u.todayRead++;
                    gold += READ_GOLD;
                }
            }
            if (u.todayRead >= ACTIVE_TARGET) u.activeDays.add(u.day);
        }
        u.gold += gold;
        return reward(u, gold, 0, chapters.get(0), video);
    }

    private Object barrage() {
        List<Object> list = new ArrayList<>();
        for (User u : users.values())
            for (Map<String, Object> o : u.orders)
                if (list.size() < 5) list.add(map("content", "恭喜" + u.nickName + "提现" + ((Long) o.get("amount")) / 100.0 + "元",
                        "image", Objects.toString(u.photoUrl, "")));
        while (list.size() < 5) {
            list.add(map("content", "恭喜用户" + (1000 + random.nextInt(9000)) + "提现"
                    + (0.3 + random.nextInt(50) / 10.0) + "元", "image", ""));
        }
        return list;
    }

    private Object extraReward(Req r) {
        if (r.u.extraPaid) throw new Fail(409, "额外奖励已领取");
        if (r.u.orders.isEmpty()) throw new Fail(409, "提现成功后才能领取");
        r.u.extraPaid = true;
        r.u.gold += EXTRA_GOLD;
        return EXTRA_GOLD;
    }

    // ---- tasks and sign-in ----

    /** Sign-in days shown as received: the live streak, a finished 7-day round shows as a new round. */
    private int shownStreak(User u) {
        return u.signedToday() ? u.streak : u.liveStreak() % SIGN.length;
    }

    private Object signIn(Req r) {
        User u = r.u;
        long reward = 0;
        if (!u.signedToday()) {
            u.streak = u.liveStreak() % SIGN.length + 1;
            u.lastSign = u.day;
            reward = SIGN[u.streak - 1];
            u.gold += reward;
        }
        return taskEntity(u, reward);
    }

    private Object taskEntity(User u, long signReward) {
        List<Object> signs = new ArrayList<>(), tasks = new ArrayList<>();
        for (int i = 0; i < SIGN.length; i++) signs.add(map("reward", SIGN[i], "state", i < shownStreak(u) ? 1 : 0));
        for (int t = 1; t <= TASK_DESC.length; t++) tasks.add(task(u, t));
        return map("gold", u.gold, "redBag", u.redBag, "cashRate", GOLD_RATE,
                "signData", map("list", signs, "signReward", signReward), "taskList", tasks);
    }

    private int progress(User u, int type) {
        return new int[]{u.videoTasks, u.todayRead, u.todayUnlocks, u.todayBoxes, u.todayRounds}[type - 1];
    }

    /** 0 in progress, 1 claimable, 2 done today. */
    private int taskState(User u, int type) {
        if (type == 1) return u.videoTasks >= VIDEO_TASKS ? 2 : 0;
        return u.claimedTasks.contains(type) ? 2 : progress(u, type) >= TASK_TARGET[type - 1] ? 1 : 0;
    }

    private Map<String, Object> task(User u, int type) {
        int target = TASK_TARGET[type - 1], done = Math.min(progress(u, type), target);
        return map("id", type, "type", type, "desc", TASK_DESC[type - 1], "reward", TASK_REWARD[type - 1],
                "state", taskState(u, type), "count", done, "target", target, "finishTimes", type == 1 ? done : 0,
                "limitTimes", type == 1 ? target : 0, "priority", type);
    }

    private int taskType(Req r) {
        long id = r.num("taskId");
        if (id < 1 || id > TASK_DESC.length) throw new Fail(400, "任务不存在");
        return (int) id;
    }

    private Object taskReward(Req r) {
        int type = taskType(r);
        int state = taskState(r.u, type);
        if (type == 1 || state != 1) throw new Fail(409, state == 2 ? "今日已领取，明日再来" : "任务未完成");
        r.u.claimedTasks.add(type);
        r.u.gold += TASK_REWARD[type - 1];
        return TASK_REWARD[type - 1];
    }

    // ---- withdrawals ----

    private static double tierRate(int tier) {
        return TIERS[tier][1] / 100.0;
    }

    /** Current withdraw proportion: the best tier reached by chapters read, or the one raised by a withdrawal. */
    private double proportion(User u) {
        double rate = tierRate(0);
        for (int i = 0; i < TIERS.length; i++) if (u.countRead >= TIERS[i][0]) rate = Math.max(rate, tierRate(i));
        return Math.max(rate, u.bonusRate);
    }

    /** The proportion a withdrawal now would raise the user to; 0 at 100%. */
    private double upRate(User u) {
        for (int i = 0; i < TIERS.length; i++) if (tierRate(i) > proportion(u)) return tierRate(i);
        return 0;
    }

    private int grade(User u) {
        return 1 + u.countRead / LEVEL_STEP;
    }

    private boolean dividMet(User u, int i) {
        for (String pair : DIVID_COND[i].split(",")) {
            String[] kv = pair.split("-");
            int have = new int[]{u.countRead, u.activeDays.size(), grade(u)}[Integer.parseInt(kv[0]) - 1];
            if (have < Integer.parseInt(kv[1])) return false;
        }
        return true;
    }

    private Object withdrawPage(Req r) {
        User u = r.u;
        List<Object> rates = new ArrayList<>(), divid = new ArrayList<>();
        for (int i = 0; i < TIERS.length; i++) rates.add(map("count", TIERS[i][0], "rate", tierRate(i), "curRate", proportion(u)));
        for (int i = 0; i < DIVID.length; i++)
            divid.add(map("id", DIVID[i][0], "condition", DIVID_COND[i], "rate", 1.0, "reward", DIVID[i][1],
                    "state", u.claimedDivid.contains(DIVID[i][0]) ? 1 : 0));
        return map("gold", u.gold, "bagDailyTimes", DAILY_WITHDRAWS - u.withdrawsToday, "upRate", upRate(u),
                "curCount", u.countRead, "rateList", rates, "bigDivid", divid, "cashRate", proportion(u), "grade", grade(u),
                "activeDays", u.activeDays.size(), "todayCount", u.todayRead, "activeTarget", ACTIVE_TARGET,
                "nextTarget", LEVEL_STEP - u.countRead % LEVEL_STEP);
    }

    private void addOrder(List<Map<String, Object>> orders, String title, long cash, int status) {
        String now = LocalDateTime.now().format(TIME);
        orders.add(0, map("title", title, "status", status, "createTime", now, "updateTime", now, "amount", cash / 100,
                "channel", 1));
    }

    private void checkDailyWithdraws(User u) {
        if (u.withdrawsToday >= DAILY_WITHDRAWS) throw new Fail(409, "今日提现次数不足，请明日再来！");
    }

    /** Without id: the whole gold balance at the current proportion; with id (signed): at tier id (0-based). */
    private Object withdrawGold(Req r) {
        User u = r.u;
        double rate = proportion(u);
        if (r.q.containsKey("id")) {
            long id = r.num("id");
            if (checkSign(r) != id) throw new Fail(403, "签名无效");
            if (id < 0 || id >= TIERS.length) throw new Fail(400, "提现档位不存在");
            if (u.countRead < TIERS[(int) id][0]) throw new Fail(409, "阅读章节数不足");
            rate = tierRate((int) id);
        }
        checkDailyWithdraws(u);
        long cash = (long) Math.floor(u.gold * rate);
        if (cash < MIN_CASH) throw new Fail(409, "满0.3元才能提现");
        if (r.q.containsKey("id")) u.usedSigns.add(r.head("sign"));
        if (rate < 1) u.bonusRate = Math.max(u.bonusRate, upRate(u));
        u.gold = 0;
        u.withdrawsToday++;
        addOrder(u.orders, "元宝提现", cash, 5);
        return map("cash", cash);
    }

    private static long price(long[][] products, long id) {
        for (long[] p : products) if (p[0] == id) return p[1];
        throw new Fail(400, "提现档位不存在");
    }

    /** Red-packet balance withdrawal of product id (signed). */
    private Object withdrawRed(Req r) {
        User u = r.u;
        long id = r.num("id");
        if (checkSign(r) != id) throw new Fail(403, "签名无效");
        long cash = price(RED_PRODUCTS, id);
        checkDailyWithdraws(u);
        if (u.redBag < cash) throw new Fail(409, "红包余额不足");
        u.usedSigns.add(r.head("sign"));
        u.redBag -= cash;
        u.withdrawsToday++;
        addOrder(u.orders, "红包提现", cash, 5);
        return map("cash", cash);
    }

    private Object dividReward(Req r) {
        User u = r.u;
        long id = r.num("id");
        for (int i = 0; i < DIVID.length; i++) {
            if (DIVID[i][0] != id) continue;
            if (u.claimedDivid.contains(id)) throw new Fail(409, "奖励已领取");
            if (!dividMet(u, i)) throw new Fail(409, "领取条件未满足");
            u.claimedDivid.add(id);
            u.gold += DIVID[i][1];
            return DIVID[i][1];
        }
        throw new Fail(400, "奖励不存在");
    }

    // ---- invite ----

    private User master(User u) {
        return u.masterId == null ? null : users.get(u.masterId);
    }

    private List<User> friends(User u) {
        return users.values().stream().filter(f -> Objects.equals(f.masterId, u.id))
                .sorted(Comparator.comparingLong((User f) -> f.bindTime).reversed()).collect(Collectors.toList());
    }

    private Object invitePage(Req r) {
        List<Object> products = new ArrayList<>();
        for (long[] p : INVITE_PRODUCTS)
            if (p[0] != 1 || !r.u.boughtProducts.contains(1))
                products.add(map("id", p[0], "gold", p[1], "selected", products.isEmpty()));
        return map("amount", r.u.inviteAmount, "productList", products);
    }

    private Object inviteWithdraw(Req r) {
        User u = r.u;
        long id = r.num("productId");
        if (checkSign(r) != id) throw new Fail(403, "签名无效");
        long cash = price(INVITE_PRODUCTS, id);
        if (id == 1 && u.boughtProducts.contains(1)) throw new Fail(409, "该档位仅可提现一次");
        if (u.inviteAmount < cash) throw new Fail(409, "余额不足");
        u.usedSigns.add(r.head("sign"));
        u.boughtProducts.add((int) id);
        u.inviteAmount -= cash;
        addOrder(u.inviteOrders, "邀请收益提现", cash, 0);
        return null;
    }

    private Object inviteData(Req r) {
        User u = r.u, m = master(u);
        List<User> friends = friends(u);
        long valid = friends.stream().filter(f -> f.adTotal >= VALID_VIDEOS).count();
        long tribute = friends.stream().mapToLong(f -> f.tributeTotal).sum();
        long today = friends.stream().filter(f -> u.day.equals(f.day)).mapToLong(f -> f.tributeToday).sum();
        return map("amount", u.inviteAmount, "onceReward", null, "validCondition", VALID_VIDEOS, "onceState", valid > 0 ? 1 : 0,
                "invited", m != null, "masterNick", m == null ? null : m.nickName, "masterImage", m == null ? null : m.photoUrl,
                "validPrenticeDesc", "好友看满" + VALID_VIDEOS + "个视频即为有效好友",
                "newCoopConf", map("firstLimit", FRIEND_REWARD * FRIEND_STEP, "secondLimit", FRIEND_REWARD * FRIEND_STEP * 3),
                "friendDiff", Math.max(0, FRIEND_STEP - valid), "friendCount", friends.size(), "friendDiffReward", FRIEND_REWARD,
                "yearIncome", today * 365, "apprenTribute", tribute, "discipleTribute", u.tributeTotal,
                "income", (tribute + valid * FRIEND_REWARD) / 10000f, "maxProfit", 48);
    }

    private Object inviteFriends(Req r) {
        User u = r.u;
        List<User> all = friends(u);
        long page = r.q.containsKey("pageIndex") ? r.num("pageIndex") : 1, size = r.q.containsKey("pageSize") ? r.num("pageSize") : 20;
        Integer status = r.q.containsKey("status") ? (int) r.num("status") : null;
        List<Object> list = all.stream().filter(f -> status == null || status == (f.adTotal >= VALID_VIDEOS ? 2 : 1))
                .skip(Math.max(0, page - 1) * size).limit(size)
                .map(f -> map("prenticeImg", f.photoUrl, "status", f.adTotal >= VALID_VIDEOS ? 2 : 1,
                        "todayTribute", u.day.equals(f.day) ? f.tributeToday : 0, "tributeValue", f.tributeTotal,
                        "prenticeId", f.id, "masterId", u.id, "prenticeName", f.nickName, "createTime", f.bindTime,
                        "updateTime", Math.max(f.bindTime, f.tributeTime)))
                .collect(Collectors.toList());
        long valid = all.stream().filter(f -> f.adTotal >= VALID_VIDEOS).count();
        return map("apprenCount", all.size(), "validFriendCondition",
                "还需要再邀请" + Math.max(0, FRIEND_STEP - valid) + "位有效好友才能提现收益", "friendList", list);
    }

    private Object inviteBind(Req r) {
        User u = r.u, inviter;
        try {
            inviter = users.get(Long.parseLong(r.str("code").trim()));
        } catch (NumberFormatException e) {
            inviter = null;
        }
        if (inviter == null || inviter == u) throw new Fail(400, "邀请码无效");
        if (u.masterId != null) throw new Fail(409, "已填写过邀请码");
        u.masterId = inviter.id;
        u.bindTime = System.currentTimeMillis();
        return null;
    }
}
