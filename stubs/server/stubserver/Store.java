// Stand-in for the state and rules of the app's backend (not available): users, codes, tokens, catalogue, comments, bookmarks, holdings.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/** The backend's state and rules; every method is synchronized, the HTTP layer calls them from several threads. */
final class Store {
    static final long OTP_TTL_MS = 120_000L;
    static final long OTP_COOLDOWN_MS = 60_000L;
    static final long OTP_RESET_WINDOW_MS = 600_000L;
    static final int OTP_MAX_ATTEMPTS = 5;
    static final long ACCESS_TTL_MS = 30 * 60_000L;
    static final long REFRESH_TTL_MS = 30L * 24 * 3600_000L;
    static final int MIN_PASSWORD = 4;
    static final int EMBEDDED_PAGE_SIZE = 10;
    private static final DateTimeFormatter SUBMIT_DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm").withZone(ZoneOffset.UTC);

    /** An error answered as the app's ErrorDto with this HTTP status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String messageCode;

        ApiError(int status, String messageCode, String translatedMessage) {
            super(translatedMessage);
            this.status = status;
            this.messageCode = messageCode;
        }
    }

    // ---- seed model (field names are the seed file's keys) ----
    static final class Seed {
        String shareLinkBase;
        Media media;
        List<Cat> categories = new ArrayList<>();
        List<Producer> producers = new ArrayList<>();
        List<Pkg> packages = new ArrayList<>();
        List<Serie> series = new ArrayList<>();
        List<JsonElement> bannerSections = new ArrayList<>();
        List<HomeSection> homeSections = new ArrayList<>();
        HomeSection producerSection;
        List<Release> releases = new ArrayList<>();
        List<SeedUser> users = new ArrayList<>();
        List<SeedComment> comments = new ArrayList<>();
    }
    static final class Media { String pngBase64; }
    static final class Cat { Integer id; String title; String imageUrl; Integer parentId; }
    static final class Producer { Integer id; String title; String imageUrl; }
    static final class Pkg { Integer id; String title; String description; String priceString; String onKeyword; String offKeyword; }
    static final class PlayLink { String link; String title; }
    static final class Serie {
        Integer id; String title; String description; String imageUrl; Integer producerId; List<Integer> categoryIds = new ArrayList<>();
        Integer packageId; String priceString; String purchaseKeyword; String purchaseNotice; String createdAt;
        List<Content> contents = new ArrayList<>();
    }
    static final class Content {
        Integer id; String title; String description; String imageUrl; String duration; double rate; boolean isMainVideo;
        String purchaseKeyword; String previewLink; List<PlayLink> playLinks = new ArrayList<>();
        transient Serie serie;
    }
    static final class HomeSection { Integer index; String title; String key; String rule; Integer pageSize; }
    static final class Release { int versionNumber; String fileName; boolean isForced; String apkText; }
    static final class SeedUser { String msisdn; String password; String nickName; String imageUrl; }
    static final class SeedComment { Integer serieId; String msisdn; String text; String time; }

    // ---- runtime state ----
    static final class User { int id; String msisdn; String salt; String hash; String nickName; String imageUrl; }
    static final class Otp { String code; long sentAt; long expiresAt; int attempts; long verifiedAt; }
    static final class Token { final int userId; final long expiresAt; Token(int userId, long expiresAt) { this.userId = userId; this.expiresAt = expiresAt; } }
    static final class Comment { int id; int serieId; int userId; String text; long time; }

    private final Seed seed;
    private final Map<Integer, Cat> categories = new LinkedHashMap<>();
    private final Map<Integer, Producer> producers = new LinkedHashMap<>();
    private final Map<Integer, Pkg> packages = new LinkedHashMap<>();
    private final Map<Integer, Serie> series = new LinkedHashMap<>();
    private final Map<Integer, Content> contents = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> usersByMsisdn = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    /** Key "user:content", in the order they were added. */
    private final Map<String, Long> bookmarks = new LinkedHashMap<>();
    /** Key "user:kind:id" (kind package, serie or content), in the order they were granted. */
    private final Map<String, Long> holdings = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long clockOffsetMs;
    private int nextUserId = 1;
    private int nextCommentId = 1;

    Store(String seedJson) {
        seed = new Gson().fromJson(seedJson, Seed.class);
        for (Cat c : seed.categories) categories.put(c.id, c);
        for (Producer p : seed.producers) producers.put(p.id, p);
        for (Pkg p : seed.packages) packages.put(p.id, p);
        for (Serie s : seed.series) {
            series.put(s.id, s);
            for (Content c : s.contents) {
                c.serie = s;
                contents.put(c.id, c);
            }
        }
        for (SeedUser su : seed.users) {
            User u = createUser(normaliseMsisdn(su.msisdn));
            u.nickName = su.nickName;
            u.imageUrl = su.imageUrl;
            if (su.password != null) setPasswordHash(u, su.password);
        }
        for (SeedComment sc : seed.comments) {
            addComment(sc.serieId, usersByMsisdn.get(normaliseMsisdn(sc.msisdn)).id, sc.text, Instant.parse(sc.time).toEpochMilli());
        }
    }

    long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    // ---- phone numbers, codes, users, tokens ----

    /** Returns 09XXXXXXXXX for a number typed as the app accepts it (0912…, 98912…, 0098912…, 912…, with separators), or null. */
    static String normaliseMsisdn(String typed) {
        if (typed == null) return null;
        String digits = typed.replaceAll("[ ,()\\-]", "");
        if (!digits.matches("(0|98|9|0098)?9[1-4][0-9]{8}")) return null;
        return "0" + digits.substring(digits.length() - 10);
    }

    private static String requireMsisdn(String typed) {
        String msisdn = normaliseMsisdn(typed);
        if (msisdn == null) throw new ApiError(400, "invalid_msisdn", "The mobile number is not valid");
        return msisdn;
    }

    private User createUser(String msisdn) {
        User u = new User();
        u.id = nextUserId++;
        u.msisdn = msisdn;
        users.put(u.id, u);
        usersByMsisdn.put(msisdn, u);
        return u;
    }

    private Otp sendCode(String msisdn) {
        Otp last = otps.get(msisdn);
        if (last != null && now() - last.sentAt < OTP_COOLDOWN_MS) {
            throw new ApiError(429, "code_recently_sent", "A code was sent a moment ago; wait before asking again");
        }
        Otp otp = new Otp();
        otp.code = String.format(Locale.ROOT, "%05d", random.nextInt(100_000));
        otp.sentAt = now();
        otp.expiresAt = otp.sentAt + OTP_TTL_MS;
        otps.put(msisdn, otp);
        return otp;
    }

    /** account/signup: sends a sign-up (or resend) code; answers the regex that pulls it out of the SMS. */
    synchronized Map<String, Object> signUp(String typedMsisdn) {
        sendCode(requireMsisdn(typedMsisdn));
        return obj("parseRegex", "activation code: ([0-9]{5})");
    }

    /** account/password/forgot: sends a recovery code to a known user. */
    synchronized void forgotPassword(String typedMsisdn) {
        String msisdn = requireMsisdn(typedMsisdn);
        if (!usersByMsisdn.containsKey(msisdn)) throw new ApiError(404, "user_not_found", "No account uses this mobile number");
        sendCode(msisdn);
    }

    /** Checks a code against the number's latest one; counts a wrong try. */
    private Otp checkCode(String msisdn, String code, boolean allowVerified) {
        Otp otp = otps.get(msisdn);
        if (otp == null) throw new ApiError(400, "code_not_found", "No code was sent to this number");
        if (otp.verifiedAt != 0 && otp.code.equals(code)) {
            if (allowVerified && now() - otp.verifiedAt <= OTP_RESET_WINDOW_MS) return otp;
            throw new ApiError(400, "code_used", "This code was already used; ask for a new one");
        }
        if (otp.verifiedAt == 0 && now() > otp.expiresAt) throw new ApiError(400, "code_expired", "The code has expired; ask for a new one");
        if (otp.attempts >= OTP_MAX_ATTEMPTS) throw new ApiError(400, "too_many_attempts", "Too many wrong codes; ask for a new one");
        if (!otp.code.equals(code)) {
            otp.attempts++;
            throw new ApiError(400, "wrong_code", "The code is not correct");
        }
        return otp;
    }

    /** account/login/otp: a right code logs in, creating the user on first activation. */
    synchronized Map<String, Object> loginByOtp(String typedMsisdn, String code, boolean includeProfile) {
        String msisdn = requireMsisdn(typedMsisdn);
        Otp otp = checkCode(msisdn, code, false);
        otp.verifiedAt = now();
        User u = usersByMsisdn.get(msisdn);
        if (u == null) u = createUser(msisdn);
        return login(u, includeProfile);
    }

    /** account/login/password. */
    synchronized Map<String, Object> loginByPassword(String typedMsisdn, String password, boolean includeProfile) {
        User u = usersByMsisdn.get(requireMsisdn(typedMsisdn));
        if (u == null) throw new ApiError(404, "user_not_found", "No account uses this mobile number");
        if (u.hash == null) throw new ApiError(400, "password_not_set", "No password is set for this account; log in with a code");
        if (!hash(u.salt, password == null ? "" : password).equals(u.hash)) throw new ApiError(400, "wrong_password", "The password is not correct");
        return login(u, includeProfile);
    }

    private Map<String, Object> login(User u, boolean includeProfile) {
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, new Token(u.id, now() + ACCESS_TTL_MS));
        refreshTokens.put(refresh, new Token(u.id, now() + REFRESH_TTL_MS));
        return obj("accessToken", obj("token", access), "refreshToken", obj("token", refresh),
                "profile", includeProfile ? profile(u) : null);
    }

    /** token/refresh: a new access token for a live refresh token; the refresh token stays valid. */
    synchronized Map<String, Object> refresh(String refreshToken) {
        Token t = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (t == null || now() > t.expiresAt) throw new ApiError(400, "invalid_refresh_token", "Please log in again");
        String access = newToken();
        accessTokens.put(access, new Token(t.userId, now() + ACCESS_TTL_MS));
        return obj("token", access);
    }

    /** The user of an "Authorization: Token …" header, or null for a missing, unknown or expired token. */
    synchronized User userFor(String authorization) {
        if (authorization == null || !authorization.startsWith("Token ")) return null;
        Token t = accessTokens.get(authorization.substring(6).trim());
        if (t == null || now() > t.expiresAt) return null;
        return users.get(t.userId);
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    private void checkNewPassword(String password, String repeat) {
        if (password == null || password.length() < MIN_PASSWORD) {
            throw new ApiError(400, "password_not_valid", "The password must have at least " + MIN_PASSWORD + " characters");
        }
        if (!password.equals(repeat)) throw new ApiError(400, "password_mismatch", "The two passwords do not match");
    }

    private void checkOwnMsisdn(User u, String typedMsisdn) {
        if (!u.msisdn.equals(normaliseMsisdn(typedMsisdn))) {
            throw new ApiError(403, "msisdn_mismatch", "The mobile number is not this account's");
        }
    }

    private void setPasswordHash(User u, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        u.salt = hex(salt);
        u.hash = hash(u.salt, password);
    }

    /** account/password/reset: needs the number's recovery code, verified or still fresh. */
    synchronized void resetPassword(String typedMsisdn, String code, String password, String repeat) {
        String msisdn = requireMsisdn(typedMsisdn);
        User u = usersByMsisdn.get(msisdn);
        if (u == null) throw new ApiError(404, "user_not_found", "No account uses this mobile number");
        checkCode(msisdn, code, true);
        checkNewPassword(password, repeat);
        setPasswordHash(u, password);
        otps.remove(msisdn);
    }

    /** account/password/set. */
    synchronized void setPassword(User u, String typedMsisdn, String password, String repeat) {
        checkOwnMsisdn(u, typedMsisdn);
        checkNewPassword(password, repeat);
        setPasswordHash(u, password);
    }

    /** account/password/change. */
    synchronized void changePassword(User u, String typedMsisdn, String oldPassword, String newPassword, String confirm) {
        checkOwnMsisdn(u, typedMsisdn);
        if (u.hash == null) throw new ApiError(400, "password_not_set", "No password is set for this account");
        if (!hash(u.salt, oldPassword == null ? "" : oldPassword).equals(u.hash)) {
            throw new ApiError(400, "wrong_password", "The current password is not correct");
        }
        checkNewPassword(newPassword, confirm);
        setPasswordHash(u, newPassword);
    }

    /** account/nickname. */
    synchronized void setNickName(User u, String nickName) {
        String nick = nickName == null ? "" : nickName.trim();
        if (nick.length() < 3 || nick.length() > 15) {
            throw new ApiError(400, "nickname_not_valid", "The nickname must have 3 to 15 characters");
        }
        u.nickName = nick;
    }

    synchronized Map<String, Object> profile(User u) {
        return obj("msisdn", u.msisdn, "nickName", u.nickName, "imageUrl", u.imageUrl, "isPasswordSet", u.hash != null);
    }

    /** devices: needs a device id; nothing reads the registrations. */
    static void registerDevice(String deviceId) {
        if (deviceId == null || deviceId.trim().isEmpty()) throw new ApiError(400, "device_id_required", "The device id is missing");
    }

    // ---- holdings (billing stand-in: only the test hook grants) ----

    private boolean holds(User u, String kind, Integer id) {
        return u != null && id != null && holdings.containsKey(u.id + ":" + kind + ":" + id);
    }

    private boolean serieOpen(User u, Serie s) {
        return holds(u, "serie", s.id) || holds(u, "package", s.packageId);
    }

    private boolean contentOpen(User u, Content c) {
        return serieOpen(u, c.serie) || holds(u, "content", c.id);
    }

    /** The test hook's grant: a package subscription, a series or a single content for a known user. */
    synchronized Map<String, Object> grant(String typedMsisdn, Integer packageId, Integer serieId, Integer contentId) {
        User u = usersByMsisdn.get(requireMsisdn(typedMsisdn));
        if (u == null) throw new ApiError(404, "user_not_found", "No account uses this mobile number");
        int given = (packageId != null ? 1 : 0) + (serieId != null ? 1 : 0) + (contentId != null ? 1 : 0);
        if (given != 1) throw new ApiError(400, "bad_grant", "Give exactly one of packageId, contentSerieId, contentId");
        String kind = packageId != null ? "package" : serieId != null ? "serie" : "content";
        Integer id = packageId != null ? packageId : serieId != null ? serieId : contentId;
        boolean exists = packageId != null ? packages.containsKey(id) : serieId != null ? series.containsKey(id) : contents.containsKey(id);
        if (!exists) throw new ApiError(404, "not_found", "No " + (kind.equals("serie") ? "series" : kind) + " has id " + id);
        holdings.putIfAbsent(u.id + ":" + kind + ":" + id, now());
        return obj("msisdn", u.msisdn, "kind", kind, "id", id);
    }

    private <T> List<T> held(User u, String kind, Map<Integer, T> table) {
        List<T> out = new ArrayList<>();
        String prefix = u.id + ":" + kind + ":";
        for (String key : holdings.keySet()) {
            if (key.startsWith(prefix)) out.add(0, table.get(Integer.valueOf(key.substring(prefix.length()))));
        }
        return out;
    }

    /** account/purchases: type 1 contents only, 2 series only, 0 both; the other list is an empty page. */
    synchronized Map<String, Object> purchases(User u, int type, int page, int pageSize) {
        if (type < 0 || type > 2) throw new ApiError(400, "bad_type", "Unknown purchase type " + type);
        List<Content> cs = type == 2 ? new ArrayList<>() : held(u, "content", contents);
        List<Serie> ss = new ArrayList<>();
        if (type != 1) {
            Set<Serie> set = new LinkedHashSet<>(held(u, "serie", series));
            for (Pkg p : held(u, "package", packages)) {
                for (Serie s : series.values()) if (p.id.equals(s.packageId)) set.add(s);
            }
            ss.addAll(set);
        }
        return obj("contentSeries", page(ss, page, pageSize, s -> serieJson(s, u)),
                "contents", page(cs, page, pageSize, c -> itemJson(c, u)));
    }

    /** packages: those on sale (both keywords set), marked when the user subscribes. */
    synchronized List<Object> activePackages(User u) {
        List<Object> out = new ArrayList<>();
        for (Pkg p : packages.values()) {
            if (p.onKeyword != null && !p.onKeyword.isEmpty() && p.offKeyword != null && !p.offKeyword.isEmpty()) out.add(packageJson(p, u));
        }
        return out;
    }

    /** account/packages. */
    synchronized List<Object> userPackages(User u) {
        List<Object> out = new ArrayList<>();
        for (Pkg p : held(u, "package", packages)) out.add(packageJson(p, u));
        return out;
    }

    private Map<String, Object> packageJson(Pkg p, User u) {
        return obj("id", p.id, "title", p.title, "description", p.description, "priceString", p.priceString,
                "isPurchased", holds(u, "package", p.id), "onKeyword", p.onKeyword, "offKeyword", p.offKeyword);
    }

    // ---- catalogue ----

    private Serie serie(Integer id) {
        Serie s = id == null ? null : series.get(id);
        if (s == null) throw new ApiError(404, "content_serie_not_found", "This series does not exist");
        return s;
    }

    private Set<Integer> withSubCategories(int categoryId) {
        Set<Integer> ids = new HashSet<>();
        ids.add(categoryId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Cat c : categories.values()) if (c.parentId != null && ids.contains(c.parentId) && ids.add(c.id)) grew = true;
        }
        return ids;
    }

    private List<Serie> seriesInCategory(Integer categoryId) {
        List<Serie> out = new ArrayList<>();
        if (categoryId == null) {
            out.addAll(series.values());
            return out;
        }
        if (!categories.containsKey(categoryId)) throw new ApiError(404, "category_not_found", "This category does not exist");
        Set<Integer> ids = withSubCategories(categoryId);
        for (Serie s : series.values()) {
            for (Integer c : s.categoryIds) {
                if (ids.contains(c)) {
                    out.add(s);
                    break;
                }
            }
        }
        return out;
    }

    private static final Comparator<Serie> NEWEST = Comparator.comparing((Serie s) -> s.createdAt).thenComparing(s -> s.id).reversed();

    private Map<String, Object> categoryJson(Cat c, boolean withChildren) {
        List<Serie> in = seriesInCategory(c.id);
        int contentCount = 0;
        for (Serie s : in) contentCount += s.contents.size();
        List<Object> subs = null;
        if (withChildren) {
            subs = new ArrayList<>();
            for (Cat sub : categories.values()) if (c.id.equals(sub.parentId)) subs.add(categoryJson(sub, true));
        }
        return obj("id", c.id, "title", c.title, "imageUrl", c.imageUrl, "contentCount", contentCount,
                "contentSerieCount", in.size(), "subCategories", subs, "parentId", c.parentId);
    }

    /** categories: the tree of top-level categories with their sub-categories and counts. */
    synchronized List<Object> categoryTree() {
        List<Object> out = new ArrayList<>();
        for (Cat c : categories.values()) if (c.parentId == null) out.add(categoryJson(c, true));
        return out;
    }

    private static int seconds(String duration) {
        int total = 0;
        for (String part : duration.split(":")) total = total * 60 + Integer.parseInt(part.trim());
        return total;
    }

    private static String formatDuration(int seconds) {
        int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }

    private Map<String, Object> serieJson(Serie s, User u) {
        int total = 0;
        for (Content c : s.contents) total += seconds(c.duration);
        Producer p = producers.get(s.producerId);
        return obj("id", s.id, "title", s.title, "description", s.description, "imageUrl", s.imageUrl,
                "producer", p == null ? null : p.title, "totalDuration", formatDuration(total), "partsCount", s.contents.size(),
                "priceString", s.priceString, "purchaseNotice", s.purchaseNotice, "purchaseKeyword", s.purchaseKeyword,
                "isPurchased", serieOpen(u, s), "packageId", s.packageId);
    }

    private Map<String, Object> itemJson(Content c, User u) {
        Producer p = producers.get(c.serie.producerId);
        return obj("id", c.id, "title", c.title, "imageUrl", c.imageUrl, "producer", p == null ? null : p.title,
                "duration", c.duration, "isPurchased", contentOpen(u, c), "purchaseNotice", c.serie.purchaseNotice,
                "purchaseKeyword", c.purchaseKeyword != null ? c.purchaseKeyword : c.serie.purchaseKeyword,
                "contentSerieId", c.serie.id, "rate", c.rate);
    }

    private Map<String, Object> detailJson(Content c, User u) {
        Map<String, Object> m = itemJson(c, u);
        boolean open = contentOpen(u, c);
        m.put("description", c.description);
        m.put("isBookmarked", u != null && bookmarks.containsKey(u.id + ":" + c.id));
        // Play links go out only to whoever may watch: a holding of the content, its series or package.
        m.put("playLinks", open ? c.playLinks : new ArrayList<>());
        m.put("shareLink", seed.shareLinkBase + c.id);
        m.put("previewLink", c.previewLink);
        m.put("isMainVideo", c.isMainVideo);
        return m;
    }

    /** contentseries: series of a category and its sub-categories (all for a null id), newest first. */
    synchronized Map<String, Object> seriesByCategory(User u, Integer categoryId, int page, int pageSize) {
        List<Serie> list = seriesInCategory(categoryId);
        list.sort(NEWEST);
        return page(list, page, pageSize, s -> serieJson(s, u));
    }

    private List<Serie> runRule(String rule) {
        List<Serie> list;
        if (rule.startsWith("category:")) {
            list = seriesInCategory(Integer.valueOf(rule.substring("category:".length())));
            list.sort(NEWEST);
        } else {
            list = new ArrayList<>(series.values());
            list.sort(NEWEST);
            if (rule.equals("mostCommented")) {
                Map<Integer, Integer> counts = new HashMap<>();
                for (Comment c : comments) counts.merge(c.serieId, 1, Integer::sum);
                list.removeIf(s -> !counts.containsKey(s.id));
                list.sort(Comparator.comparing((Serie s) -> -counts.get(s.id)));
            } else if (!rule.equals("newest")) {
                throw new IllegalStateException("unknown home rule " + rule);
            }
        }
        return list;
    }

    /** contentseries/home: the series of the home section that handed out this key. */
    synchronized Map<String, Object> homeSeries(User u, String key, int page, int pageSize) {
        for (HomeSection h : seed.homeSections) {
            if (h.key.equals(key)) return page(runRule(h.rule), page, pageSize, s -> serieJson(s, u));
        }
        throw new ApiError(404, "section_not_found", "This list does not exist");
    }

    /** contentseries/{id}/related: other series sharing categories, then the producer. */
    synchronized Map<String, Object> related(User u, Integer id, int page, int pageSize) {
        Serie base = serie(id);
        Map<Serie, Integer> shared = new HashMap<>();
        List<Serie> list = new ArrayList<>();
        for (Serie s : series.values()) {
            if (s == base) continue;
            int n = 0;
            for (Integer c : s.categoryIds) if (base.categoryIds.contains(c)) n++;
            boolean sameProducer = s.producerId.equals(base.producerId);
            if (n == 0 && !sameProducer) continue;
            shared.put(s, n * 2 + (sameProducer ? 1 : 0));
            list.add(s);
        }
        list.sort(Comparator.comparing((Serie s) -> -shared.get(s)).thenComparing(s -> s.id));
        return page(list, page, pageSize, s -> serieJson(s, u));
    }

    private List<Content> parts(Serie s, Integer excludeContentId) {
        List<Content> list = new ArrayList<>(s.contents);
        list.removeIf(c -> c.id.equals(excludeContentId));
        return list;
    }

    /** contentseries/{id}/parts. */
    synchronized Map<String, Object> parts(User u, Integer id, Integer excludeContentId, int page, int pageSize) {
        return page(parts(serie(id), excludeContentId), page, pageSize, c -> itemJson(c, u));
    }

    /** contentseries/{id}: one part (the given one, else the main one) with the first page of parts, related and comments. */
    synchronized Map<String, Object> detail(User u, Integer id, Integer contentId, Integer excludeContentId) {
        Serie s = serie(id);
        Content content = null;
        if (contentId != null) {
            content = contents.get(contentId);
            if (content == null || content.serie != s) throw new ApiError(404, "content_not_found", "This part does not exist in the series");
        } else {
            for (Content c : s.contents) if (content == null || c.isMainVideo && !content.isMainVideo) content = c;
            if (content == null) throw new ApiError(404, "content_not_found", "This series has no parts");
        }
        return obj("content", detailJson(content, u), "contentSerie", serieJson(s, u),
                "pagedContentParts", page(parts(s, excludeContentId), 1, EMBEDDED_PAGE_SIZE, c -> itemJson(c, u)),
                "pagedRelatedContentSeries", related(u, id, 1, EMBEDDED_PAGE_SIZE),
                "pagedComments", comments(id, 1, EMBEDDED_PAGE_SIZE));
    }

    private void addComment(int serieId, int userId, String text, long time) {
        Comment c = new Comment();
        c.id = nextCommentId++;
        c.serieId = serieId;
        c.userId = userId;
        c.text = text;
        c.time = time;
        comments.add(c);
    }

    /** contentseries/{id}/comments: newest first, with the commenter's nickname. */
    synchronized Map<String, Object> comments(Integer id, int page, int pageSize) {
        Serie s = serie(id);
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) if (c.serieId == s.id) list.add(c);
        list.sort(Comparator.comparing((Comment c) -> c.time).thenComparing(c -> c.id).reversed());
        return page(list, page, pageSize, c -> obj("id", c.id, "userNickName", users.get(c.userId).nickName,
                "submitDate", SUBMIT_DATE.format(Instant.ofEpochMilli(c.time)), "text", c.text));
    }

    /** POST contentseries/{id}/comments: needs a nickname and 1 to 150 characters. */
    synchronized void postComment(User u, Integer id, String text) {
        Serie s = serie(id);
        if (u.nickName == null || u.nickName.isEmpty()) throw new ApiError(400, "nickname_required", "Choose a nickname before commenting");
        String t = text == null ? "" : text.trim();
        if (t.isEmpty() || t.length() > 150) throw new ApiError(400, "comment_not_valid", "A comment must have 1 to 150 characters");
        addComment(s.id, u.id, t, now());
    }

    /** contents/{id}/bookmark, POST (add) and DELETE (remove); both idempotent. */
    synchronized void bookmark(User u, Integer contentId, boolean add) {
        if (contentId == null || !contents.containsKey(contentId)) throw new ApiError(404, "content_not_found", "This content does not exist");
        String key = u.id + ":" + contentId;
        if (add) bookmarks.putIfAbsent(key, now());
        else bookmarks.remove(key);
    }

    /** account/bookmarks: newest first. */
    synchronized Map<String, Object> bookmarks(User u, int page, int pageSize) {
        List<Content> list = new ArrayList<>();
        String prefix = u.id + ":";
        for (String key : bookmarks.keySet()) if (key.startsWith(prefix)) list.add(0, contents.get(Integer.valueOf(key.substring(prefix.length()))));
        return page(list, page, pageSize, c -> itemJson(c, u));
    }

    /** producers: those that made at least one series. */
    synchronized Map<String, Object> producers(int page, int pageSize) {
        List<Producer> list = new ArrayList<>();
        for (Producer p : producers.values()) {
            for (Serie s : series.values()) {
                if (p.id.equals(s.producerId)) {
                    list.add(p);
                    break;
                }
            }
        }
        return page(list, page, pageSize, p -> obj("id", p.id, "title", p.title, "imageUrl", p.imageUrl));
    }

    /** layout/home: banner sections, series sections (first page of each rule) and the producer section. */
    synchronized Map<String, Object> homeLayout(User u) {
        List<Object> sections = new ArrayList<>();
        for (HomeSection h : seed.homeSections) {
            int size = h.pageSize != null ? h.pageSize : EMBEDDED_PAGE_SIZE;
            sections.add(obj("index", h.index, "title", h.title, "clickUrl", h.key,
                    "pagedContentSeries", page(runRule(h.rule), 1, size, s -> serieJson(s, u))));
        }
        Map<String, Object> producerSection = null;
        if (seed.producerSection != null) {
            HomeSection h = seed.producerSection;
            producerSection = obj("index", h.index, "title", h.title,
                    "pagedProducers", producers(1, h.pageSize != null ? h.pageSize : EMBEDDED_PAGE_SIZE));
        }
        return obj("bannerSections", seed.bannerSections, "contentSerieSections", sections, "producerSection", producerSection);
    }

    /** Lower case, Arabic yeh and kaf as the Persian letters, no zero-width non-joiner. */
    static String fold(String s) {
        if (s == null) return "";
        return s.toLowerCase(Locale.ROOT).replace('\u064A', '\u06CC').replace('\u0643', '\u06A9').replace("\u200C", "");
    }

    private static boolean matches(String q, String... fields) {
        for (String f : fields) if (fold(f).contains(q)) return true;
        return false;
    }

    /** search: series, contents and categories matching the query; filter 1/2/3 keeps only contents/series/categories. */
    synchronized Map<String, Object> search(User u, String query, int filter, int page, int pageSize) {
        String q = fold(query).trim();
        List<Serie> ss = new ArrayList<>();
        List<Content> cs = new ArrayList<>();
        List<Cat> cats = new ArrayList<>();
        if (!q.isEmpty()) {
            for (Serie s : series.values()) {
                Producer p = producers.get(s.producerId);
                boolean hit = matches(q, s.title, s.description, p == null ? null : p.title);
                for (Integer c : s.categoryIds) {
                    Cat cat = categories.get(c);
                    Cat parent = cat.parentId == null ? null : categories.get(cat.parentId);
                    hit = hit || matches(q, cat.title, parent == null ? null : parent.title);
                }
                if (hit) ss.add(s);
                for (Content c : s.contents) if (matches(q, c.title, c.description, p == null ? null : p.title)) cs.add(c);
            }
            for (Cat c : categories.values()) if (matches(q, c.title)) cats.add(c);
            ss.sort(NEWEST);
        }
        if (filter == 1 || filter == 3) ss.clear();
        if (filter == 2 || filter == 3) cs.clear();
        if (filter == 1 || filter == 2) cats.clear();
        return obj("contentSeries", page(ss, page, pageSize, s -> serieJson(s, u)),
                "contents", page(cs, page, pageSize, c -> itemJson(c, u)),
                "categories", page(cats, page, pageSize, c -> categoryJson(c, true)));
    }

    // ---- update check, files, hooks ----

    private Release newestRelease() {
        Release newest = null;
        for (Release r : seed.releases) if (newest == null || r.versionNumber > newest.versionNumber) newest = r;
        if (newest == null) throw new ApiError(404, "no_release", "No release is published");
        return newest;
    }

    /** The update check's answer for the newest release. */
    synchronized Map<String, Object> newestVersion(String base) {
        Release r = newestRelease();
        return obj("downloadUrl", base + "/files/" + r.fileName, "fileName", r.fileName,
                "versionNumber", r.versionNumber, "isForced", r.isForced);
    }

    /** A release's placeholder package bytes, or null. */
    synchronized byte[] releaseFile(String fileName) {
        for (Release r : seed.releases) if (r.fileName.equals(fileName)) return r.apkText.getBytes(StandardCharsets.UTF_8);
        return null;
    }

    byte[] placeholderImage() {
        return Base64.getDecoder().decode(seed.media.pngBase64);
    }

    /** A content's media playlist, or null: 10-second segments, the last one shorter, adding up to its duration ("m:ss" or "h:mm:ss"). */
    synchronized String hlsPlaylist(String contentId) {
        Content c = contentId.matches("[0-9]+") ? contents.get(Integer.valueOf(contentId)) : null;
        if (c == null) return null;
        int seconds = seconds(c.duration);
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int start = 0; start < seconds; start += 10) {
            m3u8.append("#EXTINF:").append(Math.min(10, seconds - start)).append(".0,\nsegment-").append(start / 10).append(".ts\n");
        }
        return m3u8.append("#EXT-X-ENDLIST\n").toString();
    }

    /** The test hook's view of the code a number got last by SMS. */
    synchronized Map<String, Object> lastCode(String typedMsisdn) {
        String msisdn = requireMsisdn(typedMsisdn);
        Otp otp = otps.get(msisdn);
        if (otp == null) throw new ApiError(404, "code_not_found", "No code was sent to this number");
        return obj("code", otp.code);
    }

    /** The test hook's clock: moves the server's time forward, so codes and tokens expire. */
    synchronized long advanceClock(long seconds) {
        clockOffsetMs += seconds * 1000;
        return clockOffsetMs / 1000;
    }

    // ---- helpers ----

    /** One page as the app's paged DTOs carry it: items, page, pageSize, totalPage, count; past the end the items are empty. */
    static <T> Map<String, Object> page(List<T> all, int page, int pageSize, Function<T, Object> render) {
        if (page < 1 || pageSize < 1) throw new ApiError(400, "bad_paging", "page and pageSize must be at least 1");
        int count = all.size();
        long from = Math.min((long) (page - 1) * pageSize, count);
        List<Object> items = new ArrayList<>();
        for (T t : all.subList((int) from, (int) Math.min(from + pageSize, count))) items.add(render.apply(t));
        return obj("items", items, "page", page, "pageSize", pageSize, "totalPage", (count + pageSize - 1) / pageSize, "count", count);
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return hex(md.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format(Locale.ROOT, "%02x", b));
        return sb.toString();
    }
}
