/*
 * LoyaltyServer: a stand-in for the loyalty programme's REST server, for local runs and tests.
 * It serves the endpoints of the app's GetRequests and PostRequests (JDK HttpServer + Gson) on
 * 127.0.0.1 from in-memory state seeded from stubs/seed-data.json; nothing is saved, so a restart
 * starts again from the seed. Each OTP (and each password reset) is printed on its console in
 * place of an SMS. Errors are answered with a JSON body {"error": "..."}.
 *
 * Start, from the repository root (arguments: port, then optionally the seed file):
 *   mvn -q compile exec:java -Dexec.mainClass=loyaltyserver.LoyaltyServer -Dexec.arguments=8080
 * and point the app at it with -Dmechanicapp.baseUrl=http://127.0.0.1:8080/
 * Tests: LoyaltyServer s = LoyaltyServer.start(0, "stubs/seed-data.json"); s.port(); s.stop();
 */
package loyaltyserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoyaltyServer {
    private static final int PAGE_SIZE = 10;
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final JsonObject seed;

    private final Map<String, Mechanic> mechanics = new LinkedHashMap<>();   // by mobile number
    private final Map<String, Mechanic> sessions = new HashMap<>();          // by session token
    private final Map<String, String> loginOtps = new HashMap<>();           // mobile number -> OTP
    private final Map<String, JsonObject> codes = new LinkedHashMap<>();     // unique code -> part
    private final List<JsonObject> rewards = new ArrayList<>();
    private final List<JsonObject> specials = new ArrayList<>();
    private final List<JsonObject> districts = new ArrayList<>();            // with STATE_ID, STATE
    private final List<JsonObject> queries = new ArrayList<>();
    private int nextId = 1;

    /** One mechanic's account and everything the server keeps for it. */
    private static class Mechanic {
        JsonObject profile;
        String password, redeemOtp, deviceToken;
        int earned, redeemed, editClickCount, paytmAlertStatus, seenNotifications;
        boolean attempted;
        final Map<String, JsonObject> cart = new LinkedHashMap<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> redemptions = new ArrayList<>();
        final List<JsonObject> transactions = new ArrayList<>();
        final List<String> notifications = new ArrayList<>();
        final List<JsonObject> answers = new ArrayList<>();
        final List<JsonObject> feedback = new ArrayList<>();
        final List<JsonObject> logs = new ArrayList<>();

        String mobile() {
            return str(profile, "MOBILE_NO1");
        }

        int balance() {
            return earned - redeemed;
        }
    }

    /** A refused request: its HTTP status and the message of the error body. */
    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private LoyaltyServer(int port, String seedPath) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(reader, JsonObject.class);
        }
        for (JsonElement e : seed.getAsJsonArray("states")) {
            JsonObject state = e.getAsJsonObject();
            for (JsonElement d : state.getAsJsonArray("districts")) {
                JsonObject district = d.getAsJsonObject().deepCopy();
                district.addProperty("STATE_ID", str(state, "STATE_ID"));
                district.addProperty("STATE", str(state, "STATE"));
                districts.add(district);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("rewards")) rewards.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("specialRewards")) specials.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("mechanics")) {
            JsonObject profile = e.getAsJsonObject().deepCopy();
            Mechanic m = new Mechanic();
            m.password = str(profile, "password");
            m.earned = profile.has("openingPoints") ? profile.get("openingPoints").getAsInt() : 0;
            profile.remove("password");
            profile.remove("openingPoints");
            m.profile = profile;
            for (JsonElement n : seed.getAsJsonArray("notifications")) m.notifications.add(n.getAsString());
            mechanics.put(m.mobile(), m);
        }
        for (JsonElement e : seed.getAsJsonArray("productCodes")) {
            JsonObject code = e.getAsJsonObject().deepCopy();
            codes.put(str(code, "UNIQUE_CODE"), code);
            Mechanic owner = mechanics.get(str(code, "claimedBy"));
            if (owner != null) credit(owner, code, str(code, "claimedAt"));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the given seed file. */
    public static LoyaltyServer start(int port, String seedPath) {
        LoyaltyServer s;
        try {
            s = new LoyaltyServer(port, seedPath);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.server.start();
        System.out.println("LoyaltyServer listening on http://127.0.0.1:" + s.port() + "/");
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/seed-data.json");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        try {
            out = route(ex);
        } catch (Fail f) {
            status = f.status;
            out = error(f.getMessage());
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            status = 400;
            out = error("Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = error("Server error: " + e);
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static JsonObject error(String message) {
        return obj("error", message);
    }

    private JsonElement route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int i = firstIndex(path, "/mechanic/", "/sales/", "/_flutterApi");
        String route = ex.getRequestMethod() + " " + (i < 0 ? path : path.substring(i + 1));
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());

        if (route.equals("GET _flutterApi")) return storeCategories(q.get("storeName"));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || auth.trim().isEmpty()) throw new Fail(401, "Authorization header missing");
        if (!auth.startsWith("Basic ")) throw new Fail(403, "Authorization not accepted");

        String headerToken = ex.getRequestHeaders().getFirst("token");
        String token = headerToken != null ? headerToken : q.get("token");

        // Calls that need no session (sign-up and login screens; the token is checked if sent).
        switch (route) {
            case "GET mechanic/login":
                return sendLoginOtp(q.get("mobileNo"));
            case "GET mechanic/retailerGet/lver":
                return verifyLoginOtp(q.get("mobileNo"), q.get("otp"));
            case "POST mechanic/login":
                return passwordLogin(json(body));
            case "GET mechanic/district":
                optionalSession(token);
                return districtList();
            case "GET mechanic/state":
                optionalSession(token);
                return stateList(q.get("DISTRICT"));
            case "GET mechanic/pincodeList":
                return pincodeList(q.get("DISTRICT"), q.get("STATE"));
            case "GET mechanic/terms":
                JsonArray terms = new JsonArray();
                for (JsonElement t : seed.getAsJsonArray("terms")) terms.add(obj("terms", t.getAsString()));
                return terms;
            case "GET mechanic/version":
                return seed.get("appVersion");
            case "GET mechanic/bannerDetails":
                return seed.get("banners");
            case "POST mechanic/upload":
                return obj("imageUrl", upload(ex, body, q.get("type")));
            case "POST sales/addMechanic1":
                return register(json(body), optionalSession(token));
            case "POST mechanic/verifyDistributor":
                optionalSession(token);
                return verifyDistributor(q.get("distributorCode"));
            case "POST mechanic/forgotPassword":
                return forgotPassword(q.get("partnerCode"));
            case "POST mechanic/query":
                return addQuery(json(body));
            default:
                break;
        }

        Mechanic m = session(token);
        switch (route) {
            case "POST mechanic/logout":
                sessions.remove(token);
                return obj("success", "Logged out");
            case "POST mechanic/trackLoginHistory":
                m.logs.add(json(body));
                return obj("success", "Saved");
            case "POST mechanic/registerDevice":
                m.deviceToken = ex.getRequestHeaders().getFirst("deviceToken");
                if (empty(m.deviceToken)) throw new Fail(400, "Device token missing");
                return obj("success", "Device registered", "status", "1");
            case "POST mechanic/transactionLog":
                m.logs.add(json(body));
                return obj("success", "Saved", "status", "1");
            case "GET mechanic/profile":
                return profile(m);
            case "GET mechanic/isBankDetailsAvailable":
                return profile(m);
            case "POST mechanic/getBankDetails":
                return saveBankDetails(m, json(body));
            case "POST mechanic/uploadProfileImage":
                String photo = upload(ex, body, q.get("type"));
                m.profile.addProperty("PHOTO", photo);
                return obj("PHOTO", photo, "imageUrl", photo);
            case "GET mechanic/points":
            case "GET mechanic/payTmUpdateInfo":
                return points(m);
            case "POST mechanic/updatePayTmStatus":
                m.paytmAlertStatus = Integer.parseInt(q.get("paytmUpdateAlertStatus"));
                return obj("success", "Status updated", "status", "1");
            case "POST sales/addMechanicReferrer":
                return register(json(body), m);
            case "POST mechanic/verification":
                m.redeemOtp = otp();
                System.out.println("Redemption OTP for " + m.mobile() + ": " + m.redeemOtp);
                return obj("success", "OTP sent to your mobile number", "status", "1");
            case "POST mechanic/redeem":
                if (m.redeemOtp == null || !m.redeemOtp.equals(q.get("otp"))) throw new Fail(400, "Invalid OTP");
                m.redeemOtp = null;
                return obj("success", "OTP verified", "status", "1");
            case "POST mechanic/barCodeScan":
                return scan(q.get("barCode"));
            case "POST mechanic/multipleBarCodeScan":
                return claimList(m, jsonArray(body));
            case "GET mechanic/uinqueCodeDetail":
                return codeDetail(q.get("uniqueCode"));
            case "POST mechanic/claim":
                return claim(m, q.get("uniqueCode"));
            case "GET mechanic/pointsHistory":
                return page(newestFirst(m.transactions), q.get("pageNo"));
            case "GET mechanic/invoiceHistory":
                return array(newestFirst(m.transactions));
            case "GET mechanic/pointsCollection":
                return dashboard(m);
            case "GET mechanic/graphDetailsForMechanic":
                return graph(m);
            case "GET mechanic/reward":
                return page(catalogue(m, rewards), q.get("pageNo"));
            case "GET mechanic/rewardSpecial":
                return page(catalogue(m, specials), q.get("pageNo"));
            case "GET mechanic/rewardDetail":
                JsonObject item = product(q.get("productCode")).deepCopy();
                item.addProperty("isCart", m.cart.containsKey(str(item, "productCode")) ? "1" : "0");
                item.addProperty("balancePoints", String.valueOf(m.balance()));
                return item;
            case "GET mechanic/cashvalue":
                // balancePoints: what stays after redeeming these points (the cash-back screen
                // shows it as the balance and lets the quantity grow only while it covers a unit).
                int pts = Integer.parseInt(q.get("points"));
                return obj("points", String.valueOf(pts), "balancePoints", String.valueOf(m.balance() - pts),
                        "cashValue", new DecimalFormat("0.##").format(pts * 0.2));
            case "GET mechanic/cart":
                return array(new ArrayList<>(m.cart.values()));
            case "POST mechanic/addCart":
                return addCart(m, json(body));
            case "POST mechanic/cartUpdate":
                return updateCart(m, q.get("productCode"), q.get("quantity"));
            case "POST mechanic/cartDelete":
                if (m.cart.remove(q.get("productCode")) == null) throw new Fail(404, "Item is not in the cart");
                return obj("success", "Item removed", "status", "1");
            case "GET mechanic/address":
                return array(m.addresses);
            case "POST mechanic/addAddress":
                return addAddress(m, json(body));
            case "GET mechanic/checkout":
                return shipping(m);
            case "GET mechanic/billDetails":
                return billing(m);
            case "POST mechanic/checkout":
                return checkout(m, q.get("addressId"));
            case "GET mechanic/redemptionHistory":
                return page(newestFirst(m.redemptions), q.get("pageNo"));
            case "GET mechanic/notifications":
                JsonArray list = new JsonArray();
                for (int n = m.notifications.size() - 1; n >= 0; n--) list.add(obj("message", m.notifications.get(n)));
                m.seenNotifications = m.notifications.size();
                return list;
            case "GET mechanic/liveBannerDetails":
                return seed.get("liveBanners");
            case "GET mechanic/getQuestionnaireStatus":
                JsonObject st = new JsonObject();
                st.addProperty("IS_OPEN", seed.get("questionnaireOpen").getAsBoolean());
                st.addProperty("IS_ATTEMPTED", m.attempted);
                return st;
            case "GET mechanic/questionnaire":
                return seed.get("questions");
            case "POST mechanic/questionnaireResult":
                return questionnaireResult(m, jsonArray(body));
            case "POST mechanic/feedback":
                if (empty(q.get("query"))) throw new Fail(400, "Please enter your feedback");
                m.feedback.add(obj("partnerCode", q.get("partnerCode"), "query", q.get("query"), "CREATED_AT", now()));
                return obj("success", "Thank you for your feedback", "status", "1");
            case "POST mechanic/rating":
                if (empty(q.get("rating"))) throw new Fail(400, "Please give a rating");
                m.feedback.add(obj("rating", q.get("rating"), "comment", q.get("comment"), "CREATED_AT", now()));
                return obj("success", "Thank you for your rating", "status", "1");
            default:
                throw new Fail(404, "No such endpoint: " + route);
        }
    }

    // ---------------------------------------------------------------- sessions and login

    private Mechanic session(String token) {
        if (empty(token)) throw new Fail(401, "Session token missing, please log in");
        Mechanic m = sessions.get(token);
        if (m == null) throw new Fail(403, "Session expired, please log in again");
        return m;
    }

    private Mechanic optionalSession(String token) {
        return empty(token) ? null : session(token);
    }

    private Mechanic registered(String mobile) {
        Mechanic m = mechanics.get(mobile == null ? "" : mobile.trim());
        if (m == null) throw new Fail(404, "This mobile number is not registered");
        return m;
    }

    private JsonObject sendLoginOtp(String mobile) {
        Mechanic m = registered(mobile);
        String otp = otp();
        loginOtps.put(m.mobile(), otp);
        System.out.println("Login OTP for " + m.mobile() + ": " + otp);
        return obj("success", "OTP sent to your mobile number", "mobileNo", m.mobile());
    }

    private JsonObject verifyLoginOtp(String mobile, String otp) {
        Mechanic m = registered(mobile);
        String expected = loginOtps.get(m.mobile());
        if (expected == null || !expected.equals(otp)) throw new Fail(401, "Invalid OTP");
        loginOtps.remove(m.mobile());
        return newSession(m);
    }

    private JsonObject passwordLogin(JsonObject body) {
        Mechanic m = mechanics.get(str(body, "mobileNo").trim());
        if (m == null || m.password == null || !m.password.equals(str(body, "password")))
            throw new Fail(401, "Invalid mobile number or password");
        return newSession(m);
    }

    private JsonObject newSession(Mechanic m) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        sessions.put(token.toString(), m);
        return obj("token", token.toString(), "partnerCode", str(m.profile, "PARTNER_CODE"),
                "partnerName", str(m.profile, "MECHANIC_NAME"), "partnerMobile", m.mobile(),
                "partnerUrl", str(m.profile, "PHOTO"), "distributorCode", str(m.profile, "DISTRIBUTOR_CODE"),
                "success", "Login successful");
    }

    private JsonObject forgotPassword(String partnerCode) {
        Mechanic found = mechanics.get(partnerCode == null ? "" : partnerCode.trim());
        for (Mechanic m : mechanics.values())
            if (found == null && str(m.profile, "PARTNER_CODE").equalsIgnoreCase(partnerCode)) found = m;
        if (found == null) throw new Fail(404, "This mobile number is not registered");
        found.password = otp();
        System.out.println("New password for " + found.mobile() + ": " + found.password);
        return obj("success", "A new password has been sent to your mobile number", "status", "1");
    }

    private String otp() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    // ---------------------------------------------------------------- registration and profile

    private JsonObject register(JsonObject form, Mechanic referrer) {
        String mobile = str(form, "MOBILE_NO1").trim();
        if (mobile.isEmpty() || str(form, "MECHANIC_NAME").trim().isEmpty())
            throw new Fail(400, "Name and mobile number are required");
        if (mechanics.containsKey(mobile)) throw new Fail(409, "This mobile number is already registered");
        String distributor = str(form, "DISTRIBUTOR_ID");
        if (!distributor.isEmpty() && distributor(distributor) == null) throw new Fail(400, "Invalid distributor code");
        Mechanic m = new Mechanic();
        m.profile = form.deepCopy();
        m.profile.addProperty("MOBILE_NO1", mobile);
        m.profile.addProperty("PARTNER_CODE", "MEC" + (1000 + mechanics.size() + 1));
        m.profile.addProperty("DISTRIBUTOR_CODE", distributor);
        m.profile.addProperty("KYC_STATUS", "Pending");
        for (JsonObject d : districts)   // the form sends the state's id; the profile shows its name
            if (str(d, "STATE_ID").equals(str(form, "STATE"))) m.profile.addProperty("STATE", str(d, "STATE"));
        if (referrer != null) {
            m.profile.addProperty("referral_partnerCode", str(referrer.profile, "PARTNER_CODE"));
            m.profile.addProperty("referral_name", str(referrer.profile, "MECHANIC_NAME"));
            m.profile.addProperty("referral_number", referrer.mobile());
            referrer.notifications.add("You referred " + str(form, "MECHANIC_NAME") + ". The registration is awaiting approval.");
        }
        for (JsonElement n : seed.getAsJsonArray("notifications")) m.notifications.add(n.getAsString());
        mechanics.put(mobile, m);
        System.out.println("Registered mechanic " + mobile + " as " + str(m.profile, "PARTNER_CODE"));
        return obj("success", "Registration submitted for approval", "status", "1");
    }

    private JsonObject distributor(String code) {
        for (JsonElement e : seed.getAsJsonArray("distributors"))
            if (str(e.getAsJsonObject(), "DISTRIBUTOR_CODE").equalsIgnoreCase(code == null ? "" : code.trim()))
                return e.getAsJsonObject();
        return null;
    }

    private JsonObject verifyDistributor(String code) {
        JsonObject d = distributor(code);
        if (d == null) return obj("success", "Invalid distributor code", "status", "0");
        return obj("success", "Distributor verified: " + str(d, "DISTRIBUTOR_NAME"), "status", "1");
    }

    private JsonObject profile(Mechanic m) {
        JsonObject p = m.profile.deepCopy();
        if (!p.has("DISTRIBUTOR_CODE")) p.addProperty("DISTRIBUTOR_CODE", "");
        JsonObject d = distributor(str(p, "DISTRIBUTOR_CODE"));
        if (d != null) {
            p.addProperty("distributorName", str(d, "DISTRIBUTOR_NAME"));
            p.addProperty("distributorMobileNo", str(d, "DISTRIBUTOR_MOBILE"));
            for (String k : new String[]{"distributorAddress", "distributorCity", "distributorState", "distributorPincode"})
                p.addProperty(k, str(d, k));
        }
        p.addProperty("balancePoints", String.valueOf(m.balance()));
        p.addProperty("redeemedPoints", String.valueOf(m.redeemed));
        p.addProperty("totalPoints", String.valueOf(m.earned));
        p.addProperty("editClickCount", m.editClickCount);
        p.addProperty("isAccountNoAvl", !str(p, "ACCOUNT_NO").isEmpty());
        p.addProperty("isPaytmNoAvl", !str(p, "PAYTM_NO").isEmpty());
        return p;
    }

    private JsonObject saveBankDetails(Mechanic m, JsonObject body) {
        for (String k : new String[]{"PAYTM_NO", "ACCOUNT_NO", "IFSC", "BANK_ACCOUNT_HOLDER_NAME"})
            if (body.has(k) && !body.get(k).isJsonNull()) m.profile.addProperty(k, str(body, k));
        m.profile.addProperty("bankValStatus", str(m.profile, "ACCOUNT_NO").isEmpty() ? "" : "Pending");
        m.editClickCount++;
        JsonObject r = obj("success", "Bank details saved", "status", "1");
        r.addProperty("editClickCount", m.editClickCount);
        return r;
    }

    private JsonObject points(Mechanic m) {
        JsonObject p = obj("balancePoints", String.valueOf(m.balance()), "cartCount", String.valueOf(m.cart.size()),
                "notificationCount", String.valueOf(m.notifications.size() - m.seenNotifications),
                "payTmModalStatus", String.valueOf(m.paytmAlertStatus), "DISTRIBUTOR_CODE", str(m.profile, "DISTRIBUTOR_CODE"),
                "USER_TYPE", "VALID", "KYC_STATUS", str(m.profile, "KYC_STATUS"));
        p.addProperty("is_DB_sales_person", 0);
        return p;
    }

    private String upload(HttpExchange ex, byte[] body, String type) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int at = text.indexOf("filename=\"");
        if (at < 0) throw new Fail(400, "No file in the upload");
        String fileName = text.substring(at + 10, text.indexOf('"', at + 10));
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String stored = (empty(type) ? "image" : type) + "_" + (nextId++) + ext;
        System.out.println("Stored upload " + fileName + " (" + body.length + " bytes) as " + stored);
        return stored;
    }

    private JsonElement addQuery(JsonObject body) {
        if (str(body, "query").trim().isEmpty() && str(body, "userQuery").trim().isEmpty())
            throw new Fail(400, "Please enter your query");
        body.addProperty("CREATED_AT", now());
        queries.add(body);
        return obj("success", "Your query has been submitted", "status", "1");
    }

    private JsonElement questionnaireResult(Mechanic m, JsonArray answers) {
        if (answers.size() == 0) throw new Fail(400, "No answers given");
        for (JsonElement a : answers) m.answers.add(a.getAsJsonObject());
        m.attempted = true;
        return obj("success", "Thank you for taking the survey");
    }

    // ---------------------------------------------------------------- places

    private JsonArray districtList() {
        JsonArray out = new JsonArray();
        for (JsonObject d : districts) out.add(obj("DISTRICT_ID", str(d, "DISTRICT_ID"), "DISTRICT", str(d, "DISTRICT")));
        return out;
    }

    private JsonArray stateList(String district) {
        Set<String> seen = new LinkedHashSet<>();
        JsonArray out = new JsonArray();
        for (JsonObject d : districts)
            if ((empty(district) || str(d, "DISTRICT").equalsIgnoreCase(district) || str(d, "DISTRICT_ID").equals(district))
                    && seen.add(str(d, "STATE_ID")))
                out.add(obj("STATE_ID", str(d, "STATE_ID"), "STATE", str(d, "STATE")));
        return out;
    }

    private JsonArray pincodeList(String district, String state) {
        JsonArray out = new JsonArray();
        for (JsonObject d : districts) {
            boolean districtOk = empty(district) || str(d, "DISTRICT").equalsIgnoreCase(district) || str(d, "DISTRICT_ID").equals(district);
            boolean stateOk = empty(state) || str(d, "STATE").equalsIgnoreCase(state) || str(d, "STATE_ID").equals(state);
            if (districtOk && stateOk)
                for (JsonElement p : d.getAsJsonArray("pincodes"))
                    out.add(obj("PINCODE", p.getAsString(), "DISTRICT", str(d, "DISTRICT"), "DISTRICT_ID", str(d, "DISTRICT_ID")));
        }
        return out;
    }

    // ---------------------------------------------------------------- scanning and points

    private JsonObject code(String uniqueCode) {
        JsonObject c = codes.get(uniqueCode == null ? "" : uniqueCode.trim());
        if (c == null) throw new Fail(404, "Invalid product code");
        return c;
    }

    private JsonObject scan(String barCode) {
        JsonObject c = codes.get(barCode == null ? "" : barCode.trim());
        if (c == null) return obj("type", "INVALID_PRODUCT", "error", "This is not a genuine product code", "UNIQUE_CODE", barCode);
        if (c.has("claimedBy"))
            return obj("type", "ALREADY_CLAIMED", "error", "This code has already been claimed", "UNIQUE_CODE", str(c, "UNIQUE_CODE"), "points", str(c, "POINTS"));
        return obj("type", "VALID_PRODUCT", "success", "Genuine product", "UNIQUE_CODE", str(c, "UNIQUE_CODE"), "points", str(c, "POINTS"));
    }

    /** The scanner screen's batch: every genuine, unclaimed code in the list is claimed. */
    private JsonObject claimList(Mechanic m, JsonArray list) {
        if (list.size() == 0) throw new Fail(400, "No codes scanned");
        int claimed = 0, points = 0;
        List<String> refused = new ArrayList<>();
        String first = null;
        for (JsonElement e : list) {
            JsonObject r = scan(e.getAsString());
            if (str(r, "type").equals("VALID_PRODUCT")) {
                claimed++;
                points += Integer.parseInt(str(claim(m, e.getAsString()), "points"));
                if (first == null) first = str(r, "UNIQUE_CODE");
            } else refused.add(e.getAsString() + ": " + str(r, "error"));
        }
        JsonObject out = obj("type", claimed > 0 ? "VALID_PRODUCT" : "INVALID_PRODUCT", "points", String.valueOf(points),
                "success", claimed + " of " + list.size() + " codes claimed", "UNIQUE_CODE", first);
        if (!refused.isEmpty()) out.addProperty("error", String.join("\n", refused));
        return out;
    }

    private JsonArray codeDetail(String uniqueCode) {
        JsonObject c = code(uniqueCode);
        JsonObject d = obj("UNIQUE_CODE", str(c, "UNIQUE_CODE"), "PART_NUMBER", str(c, "PART_NUMBER"), "PART_NAME", str(c, "PART_NAME"),
                "PART_GROUP_NAME", str(c, "PART_GROUP_NAME"), "PART_DESCRIPTION", str(c, "PART_DESCRIPTION"), "POINTS", str(c, "POINTS"),
                "DISTRIBUTOR_CODE", str(c, "DISTRIBUTOR_CODE"));
        JsonObject dist = distributor(str(c, "DISTRIBUTOR_CODE"));
        if (dist != null) {
            d.addProperty("DISTRIBUTOR_NAME", str(dist, "DISTRIBUTOR_NAME"));
            d.addProperty("DISTRIBUTOR_MOBILE", str(dist, "DISTRIBUTOR_MOBILE"));
        }
        JsonArray out = new JsonArray();
        out.add(d);
        return out;
    }

    private JsonObject claim(Mechanic m, String uniqueCode) {
        JsonObject c = code(uniqueCode);
        if (c.has("claimedBy")) throw new Fail(409, "This code has already been claimed");
        credit(m, c, now());
        m.notifications.add("You earned " + str(c, "POINTS") + " points for code " + str(c, "UNIQUE_CODE") + ".");
        return obj("type", "VALID_PRODUCT", "success", "Points credited", "points", str(c, "POINTS"), "UNIQUE_CODE", str(c, "UNIQUE_CODE"));
    }

    private void credit(Mechanic m, JsonObject code, String when) {
        code.addProperty("claimedBy", m.mobile());
        code.addProperty("claimedAt", when);
        m.earned += Integer.parseInt(str(code, "POINTS"));
        m.transactions.add(obj("UNIQUE_CODE", str(code, "UNIQUE_CODE"), "PART_GROUP_NAME", str(code, "PART_GROUP_NAME"),
                "POINTS", str(code, "POINTS"), "CREATED_AT", when));
    }

    private int claimedThisYear(Mechanic m, int month) {
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        int sum = 0;
        for (JsonObject t : m.transactions) {
            String at = str(t, "CREATED_AT");
            if (at.startsWith(year) && (month == 0 || Integer.parseInt(at.substring(5, 7)) == month))
                sum += Integer.parseInt(str(t, "POINTS"));
        }
        return sum;
    }

    private JsonObject dashboard(Mechanic m) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int redeemedThisYear = 0;
        for (JsonObject r : m.redemptions)
            if (str(r, "redeemDate").startsWith(String.valueOf(year))) redeemedThisYear += Integer.parseInt(str(r, "totalPoints"));
        return obj("totalPoints", String.valueOf(m.earned), "totalPointsThisYear", String.valueOf(claimedThisYear(m, 0)),
                "redeemedPoints", String.valueOf(m.redeemed), "balancePoints", String.valueOf(m.balance()),
                "pointsRedeemedCurrentYearMsg", redeemedThisYear + " points redeemed in " + year);
    }

    private JsonArray graph(Mechanic m) {
        JsonArray out = new JsonArray();
        if (claimedThisYear(m, 0) == 0) return out;
        for (int month = 1; month <= Calendar.getInstance().get(Calendar.MONTH) + 1; month++) {
            JsonObject e = obj("month", MONTHS[month - 1]);
            e.addProperty("points", claimedThisYear(m, month));
            out.add(e);
        }
        return out;
    }

    // ---------------------------------------------------------------- rewards, cart, checkout

    private JsonObject product(String productCode) {
        for (List<JsonObject> list : List.of(rewards, specials))
            for (JsonObject p : list)
                if (str(p, "productCode").equalsIgnoreCase(productCode == null ? "" : productCode.trim())) return p;
        throw new Fail(404, "No such reward: " + productCode);
    }

    private List<JsonObject> catalogue(Mechanic m, List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list) {
            JsonObject c = p.deepCopy();
            c.addProperty("isCart", m.cart.containsKey(str(p, "productCode")) ? "1" : "0");
            c.addProperty("balancePoints", String.valueOf(m.balance()));
            out.add(c);
        }
        return out;
    }

    private static int cost(JsonObject cartItem) {
        if (str(cartItem, "category").equalsIgnoreCase("Paytm_flexible")) return Integer.parseInt(str(cartItem, "payTMPoint"));
        return Integer.parseInt(str(cartItem, "points")) * Integer.parseInt(str(cartItem, "quantity"));
    }

    private JsonObject addCart(Mechanic m, JsonObject body) {
        JsonObject p = product(str(body, "productCode"));
        int qty = str(body, "quantity").isEmpty() ? 1 : Integer.parseInt(str(body, "quantity"));
        if (qty < 1) throw new Fail(400, "Quantity must be at least 1");
        JsonObject item = m.cart.get(str(p, "productCode"));
        if (item == null) {
            item = p.deepCopy();
            item.addProperty("quantity", "0");
        }
        item.addProperty("transferMode", str(body, "transferMode"));
        if (str(p, "category").equalsIgnoreCase("Paytm_flexible")) {
            int pts = Integer.parseInt(str(body, "points"));
            if (pts < 1) throw new Fail(400, "Enter the points to redeem");
            item.addProperty("quantity", "1");
            item.addProperty("payTMPoint", String.valueOf(pts));
        } else {
            item.addProperty("quantity", String.valueOf(Integer.parseInt(str(item, "quantity")) + qty));
            item.addProperty("payTMPoint", str(p, "points"));
        }
        item.addProperty("totalPoints", String.valueOf(cost(item)));
        m.cart.put(str(p, "productCode"), item);
        return obj("success", "Added to cart", "status", "1");
    }

    private JsonObject updateCart(Mechanic m, String productCode, String quantity) {
        JsonObject item = m.cart.get(productCode);
        if (item == null) throw new Fail(404, "Item is not in the cart");
        int qty = Integer.parseInt(quantity);
        if (qty < 1) throw new Fail(400, "Quantity must be at least 1");
        item.addProperty("quantity", String.valueOf(qty));
        item.addProperty("totalPoints", String.valueOf(cost(item)));
        return obj("success", "Cart updated", "status", "1");
    }

    private JsonObject addAddress(Mechanic m, JsonObject address) {
        if (str(address, "addressline1").trim().isEmpty() || str(address, "pincode").trim().isEmpty())
            throw new Fail(400, "Address and pincode are required");
        String id = String.valueOf(nextId++);
        address.addProperty("id", id);
        address.addProperty("addressId", id);
        address.addProperty("partnerCode", str(m.profile, "PARTNER_CODE"));
        address.addProperty("cREATEDAT", now());
        m.addresses.add(address);
        return obj("success", "Address added", "status", "1");
    }

    private JsonObject shipAddress(Mechanic m, JsonObject a) {
        return obj("name", str(m.profile, "MECHANIC_NAME"), "mobileNo", m.mobile(), "addressline1", str(a, "addressline1"),
                "addressline2", str(a, "addressline2"), "landmark", str(a, "landmark"), "city", str(a, "city"),
                "state", str(a, "state"), "pincode", str(a, "pincode"));
    }

    private JsonObject shipping(Mechanic m) {
        JsonObject out = new JsonObject();
        out.add("cartDetail", array(new ArrayList<>(m.cart.values())));
        if (!m.addresses.isEmpty()) out.add("address", shipAddress(m, m.addresses.get(m.addresses.size() - 1)));
        else out.add("address", obj("name", str(m.profile, "MECHANIC_NAME"), "mobileNo", m.mobile(),
                "addressline1", str(m.profile, "GARAGE_ADDRESS"), "city", str(m.profile, "CITY"),
                "state", str(m.profile, "STATE"), "pincode", str(m.profile, "PIN_CODE")));
        return out;
    }

    private JsonArray billing(Mechanic m) {
        JsonArray out = new JsonArray();
        for (JsonObject item : m.cart.values())
            out.add(obj("SKUName", str(item, "SKUName"), "quantity", str(item, "quantity"),
                    "points", str(item, "category").equalsIgnoreCase("Paytm_flexible") ? str(item, "payTMPoint") : str(item, "points"),
                    "totalPoints", String.valueOf(cost(item))));
        return out;
    }

    private JsonObject checkout(Mechanic m, String addressId) {
        if (m.cart.isEmpty()) throw new Fail(400, "Your cart is empty");
        JsonObject address = null;
        for (JsonObject a : m.addresses)
            if (str(a, "addressId").equals(addressId) || (empty(addressId) && a == m.addresses.get(m.addresses.size() - 1))) address = a;
        if (address == null && !(empty(addressId) && m.addresses.isEmpty())) throw new Fail(400, "Please choose a delivery address");
        int total = 0;
        for (JsonObject item : m.cart.values()) total += cost(item);
        if (total > m.balance()) throw new Fail(400, "Insufficient points: " + total + " needed, " + m.balance() + " available");
        String when = now();
        for (JsonObject item : m.cart.values()) {
            JsonObject r = item.deepCopy();
            r.remove("isCart");
            r.remove("balancePoints");
            r.addProperty("totalPoints", String.valueOf(cost(item)));
            r.addProperty("redeemDate", when);
            r.addProperty("overAllStatus", "Processing");
            r.addProperty("billing", address == null ? str(m.profile, "GARAGE_ADDRESS") : str(address, "addressline1"));
            m.redemptions.add(r);
        }
        m.redeemed += total;
        m.cart.clear();
        m.notifications.add("Your order for " + total + " points has been placed.");
        return obj("success", "Order placed: " + total + " points redeemed", "status", "1");
    }

    private JsonObject storeCategories(String storeName) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject p : rewards) names.add(str(p, "category"));
        JsonObject out = obj("storeName", storeName);
        JsonArray categories = new JsonArray();
        for (String n : names) categories.add(n);
        out.add("categories", categories);
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonArray page(List<JsonObject> all, String pageNo) {
        int page = empty(pageNo) ? 1 : Math.max(1, Integer.parseInt(pageNo));
        int totalPages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            JsonObject o = all.get(i).deepCopy();
            o.addProperty("totalPages", totalPages);
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) out.add(list.get(i));
        return out;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o);
        return out;
    }

    private static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JsonObject json(byte[] body) {
        JsonElement e = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
        if (e == null || !e.isJsonObject()) throw new Fail(400, "A JSON object body is required");
        return e.getAsJsonObject();
    }

    private JsonArray jsonArray(byte[] body) {
        JsonElement e = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
        if (e == null || !e.isJsonArray()) throw new Fail(400, "A JSON array body is required");
        return e.getAsJsonArray();
    }

    private static int firstIndex(String path, String... marks) {
        for (String mark : marks) {
            int i = path.indexOf(mark);
            if (i >= 0) return i;
        }
        return -1;
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
