// Stand-in for the app's backend server (not available): one user's state, kept in memory while the server runs.
package com.velnomex.ddgs.stubserver;

import java.time.LocalDate;
import java.util.*;

final class User {
    final long id;
    final String deviceId;
    String openid, nickName, photoUrl;
    long gold, redBag, inviteAmount;
    boolean initPaid, extraPaid;
    int streak;
    LocalDate lastSign;
    int countRead, unlockCredits, circleCredits, adTotal;
    double bonusRate;
    final Map<String, Set<Integer>> unlocked = new HashMap<>(), read = new HashMap<>();
    final Set<LocalDate> activeDays = new HashSet<>();
    final Set<String> usedSigns = new HashSet<>();
    final Set<Long> claimedDivid = new HashSet<>();
    final Set<Integer> boughtProducts = new HashSet<>();
    final LinkedList<Map<String, Object>> orders = new LinkedList<>(), inviteOrders = new LinkedList<>();
    Long masterId;
    long bindTime, tributeTotal, tributeToday, tributeTime;
    LocalDate day;
    int todayRead, todayUnlocks, todayBoxes, todayRounds, todayAds, videoTasks, withdrawsToday;
    long lastBox;
    final Set<Integer> claimedTasks = new HashSet<>();

    User(long id, String deviceId) {
        this.id = id;
        this.deviceId = deviceId;
        nickName = "游客" + id;
    }

    /** Starts a new day's counters when the date has changed since the last request. */
    User roll(LocalDate today) {
        if (!today.equals(day)) {
            day = today;
            todayRead = todayUnlocks = todayBoxes = todayRounds = todayAds = videoTasks = withdrawsToday = 0;
            tributeToday = 0;
            claimedTasks.clear();
        }
        return this;
    }

    /** Consecutive sign-in days still alive today (0 once a day was missed). */
    int liveStreak() {
        return lastSign != null && !lastSign.isBefore(day.minusDays(1)) ? streak : 0;
    }

    boolean signedToday() {
        return day.equals(lastSign);
    }
}
