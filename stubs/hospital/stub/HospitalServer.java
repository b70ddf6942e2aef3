/*
 * Stand-in for the hospital's server, which can't be had here: answers the app's JSON api
 * from seed.json and its own in-memory bookings, SMS codes and feedback.
 */
package hospital.stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A local HTTP server speaking the hospital's api; one instance per port in this JVM. */
public final class HospitalServer {

    private static final Map<Integer, HospitalServer> RUNNING = new HashMap<>();
    /** Success messages of the apis that say more than 成功. */
    private static final Map<String, String> SUCCESS_INFO = Map.of(
            "G002007", "预约成功", "G002015", "预约成功", "api.regist.cancel", "取消成功",
            "api.jx.regist.valid", "验证码已发送", "api.feedback", "感谢您的反馈");
    private static final DateTimeFormatter START_DATE =
            DateTimeFormatter.ofPattern("uuuu-M-d").withResolverStyle(ResolverStyle.STRICT);
    private static final String BOOKED = "已预约";
    private static final String CANCELLED = "已取消";

    private final int port;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final HttpServer http;
    private final Random random = new Random();

    private final List<JSONObject> departments;
    private final List<JSONObject> doctors;
    private final List<JSONObject> slots;
    private final List<JSONObject> users;
    private final List<JSONObject> inpatients;
    private final List<JSONObject> fees;
    private final List<JSONObject> faculties;
    private final JSONObject version;

    /** In-memory state, guarded by this server's lock. */
    private final List<JSONObject> bookings = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();

    /** An error reply; its message is shown to the user. */
    private static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Failure(String message) {
            super(message, null, false, false);
        }
    }

    /** One api call: its name, its params and the logged-in user ("" when none). */
    private record Call(String api, JSONObject params, String user) {

        /** The param as trimmed text, "" when missing. */
        String opt(String key) {
            return params.isNull(key) ? "" : params.optString(key).trim();
        }

        /** The param as trimmed text; missing or empty is an error. */
        String req(String key) {
            String value = opt(key);
            check(!value.isEmpty(), "缺少参数：" + key);
            return value;
        }

        /** The logged-in user; none is an error. */
        String loggedIn() {
            check(!user.isEmpty(), "请先登录");
            return user;
        }
    }

    private HospitalServer(int port) throws IOException {
        this.port = port;
        JSONObject seed = loadSeed();
        departments = list(seed, "departments");
        doctors = list(seed, "doctors");
        slots = list(seed, "slots");
        users = list(seed, "users");
        inpatients = list(seed, "inpatients");
        fees = list(seed, "fees");
        faculties = list(seed, "faculties");
        version = seed.optJSONObject("version");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port, or returns the one already running there. */
    public static synchronized HospitalServer start(int port) {
        HospitalServer server = RUNNING.get(port);
        if (server == null) {
            try {
                server = new HospitalServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            RUNNING.put(port, server);
        }
        return server;
    }

    /** Stops this server; a later start() makes a fresh one with empty state. */
    public void stop() {
        synchronized (HospitalServer.class) {
            RUNNING.remove(port, this);
        }
        http.stop(0);
        executor.shutdown();
    }

    /** Runs the server on args[0] (default 8085) until the process is killed. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        start(port);
        System.out.println("hospital stand-in listening on http://127.0.0.1:" + port + "/api");
    }

    private static JSONObject loadSeed() throws IOException {
        try (InputStream in = HospitalServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not found next to HospitalServer");
            }
            return new JSONObject(new String(in.readAllBytes(), UTF_8));
        } catch (JSONException e) {
            throw new IOException("seed.json is not valid JSON", e);
        }
    }

    private static List<JSONObject> list(JSONObject seed, String name) {
        JSONArray array = seed.optJSONArray(name);
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            out.add(array.optJSONObject(i));
        }
        return out;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            byte[] out = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body)
                    .toString().getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
        } finally {
            exchange.close();
        }
    }

    /** Builds the reply envelope; list results are paged here, once for every list api. */
    @SuppressWarnings("unchecked")
    private synchronized JSONObject answer(String method, String path, String body) {
        try {
            JSONObject request = "POST".equals(method) ? parse(body) : null;
            check(request != null, "未知接口：" + path);
            JSONObject params = request.optJSONObject("params");
            String user = request.isNull("user_name") ? "" : request.optString("user_name").trim();
            Call call = new Call(request.optString("api_name").trim(),
                    params == null ? new JSONObject() : params, user);
            Object result = dispatch(call);
            JSONObject data = result instanceof JSONObject
                    ? (JSONObject) result : page((List<JSONObject>) result, request);
            return obj("ret_code", 0, "ret_info", SUCCESS_INFO.getOrDefault(call.api(), "成功"),
                    "data", data);
        } catch (Failure f) {
            return obj("ret_code", 1, "ret_info", f.getMessage());
        }
    }

    /** data.list with page_no and total_page; without page_no the whole list is one page. */
    private static JSONObject page(List<JSONObject> rows, JSONObject request) {
        int pageNo = 1;
        int totalPage = rows.isEmpty() ? 0 : 1;
        List<JSONObject> shown = rows;
        if (!request.isNull("page_no")) {
            pageNo = Math.max(1, request.optInt("page_no", 1));
            int size = request.optInt("page_size") > 0 ? request.optInt("page_size") : 10;
            totalPage = (rows.size() + size - 1) / size;
            int from = (int) Math.min(rows.size(), (long) (pageNo - 1) * size);
            shown = rows.subList(from, Math.min(rows.size(), from + size));
        }
        return obj("list", new JSONArray(shown), "page_no", pageNo, "total_page", totalPage);
    }

    /** Returns a JSONObject (data) or a List of rows (paged into data.list). */
    private Object dispatch(Call c) {
        return switch (c.api()) {
            case "G002003" -> clinicDates(c);
            case "G002001" -> departmentList(c);
            case "G002002" -> doctorsOfDepartment(c);
            case "api.regist.schedule" -> schedule(c);
            case "G002005" -> {
                String doctorId = doctor(c.req("doctor_id")).optString("doctor_id");
                yield timeSlots(s -> s.optString("doctor_id").equals(doctorId));
            }
            case "G002014" -> {
                String deptId = department(c.req("dept_id")).optString("dept_id");
                yield timeSlots(s -> s.optString("dept_id").equals(deptId) && isDeptSlot(s));
            }
            case "G002007" -> book(c, true);
            case "G002015" -> book(c, false);
            case "api.regist.detail" -> detail(ownBooking(c));
            case "api.regist.cancel" -> cancel(c);
            case "G002012" -> queue(c);
            case "api.jx.regist.valid" -> sendCode(c);
            case "api.user.login" -> login(c);
            case "api.feedback" -> {
                feedback.add(obj("content", c.req("content"), "contact", c.opt("contact"), "user", c.user()));
                yield obj("count", feedback.size());
            }
            case "api.version" -> copy(version);
            case "G002016" -> inpatientRecords(c);
            case "G002017" -> feeItems(c);
            case "F001002" -> floors(c);
            default -> throw new Failure("未知接口：" + c.api());
        };
    }

    // ---- registration: dates, departments, doctors, slots ----

    private static boolean isDeptSlot(JSONObject slot) {
        return slot.optString("doctor_id").isEmpty();
    }

    /** type "1" asks for department-level slots; any other type for doctor slots. */
    private static boolean ofKind(JSONObject slot, String type) {
        return isDeptSlot(slot) == "1".equals(type);
    }

    private List<JSONObject> clinicDates(Call c) {
        String type = c.opt("type");
        return slots.stream().filter(s -> ofKind(s, type)).map(s -> s.optString("clinic_date"))
                .distinct().sorted().map(date -> obj("clinic_date", date)).collect(Collectors.toList());
    }

    private List<JSONObject> departmentList(Call c) {
        String date = c.opt("clinic_date");
        String type = c.opt("type");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : departments) {
            String id = d.optString("dept_id");
            if (date.isEmpty() || slots.stream().anyMatch(s -> s.optString("dept_id").equals(id)
                    && s.optString("clinic_date").equals(date) && ofKind(s, type))) {
                rows.add(pick(d, "dept_id", "dept_name"));
            }
        }
        return rows;
    }

    private List<JSONObject> doctorsOfDepartment(Call c) {
        JSONObject dept = department(c.req("dept_id"));
        String date = c.opt("clinic_date");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : doctors) {
            String id = d.optString("doctor_id");
            if (d.optString("dept_id").equals(dept.optString("dept_id")) && (date.isEmpty()
                    || slots.stream().anyMatch(s -> s.optString("doctor_id").equals(id)
                            && s.optString("clinic_date").equals(date)))) {
                rows.add(put(pick(d, "doctor_id", "doctor_name", "dept_id"),
                        "dept_name", dept.optString("dept_name"), "title", d.optString("title")));
            }
        }
        return rows;
    }

    /** One row per (clinic_date, sxw) of the doctor's slots, remaining places summed. */
    private List<JSONObject> schedule(Call c) {
        JSONObject doctor = doctor(c.req("doct_id"));
        String id = doctor.optString("doctor_id");
        TreeMap<String, JSONObject> rows = new TreeMap<>();
        for (JSONObject s : slots) {
            if (!s.optString("doctor_id").equals(id)) {
                continue;
            }
            JSONObject row = rows.computeIfAbsent(s.optString("clinic_date") + "|" + s.optString("sxw"),
                    k -> obj("doctor_id", id, "doctor_name", doctor.optString("doctor_name"),
                            "dept_name", deptName(s), "title", doctor.optString("title"),
                            "clinic_date", s.optString("clinic_date"), "sxw", s.optString("sxw"),
                            "fee", s.optString("fee"), "remain", "0"));
            put(row, "remain", String.valueOf(row.optInt("remain") + remaining(s)));
        }
        return new ArrayList<>(rows.values());
    }

    private List<JSONObject> timeSlots(Predicate<JSONObject> which) {
        List<JSONObject> rows = new ArrayList<>();
        slots.stream().filter(which)
                .sorted(Comparator.comparing((JSONObject s) -> s.optString("clinic_date"))
                        .thenComparing(s -> s.optString("sxw")))
                .forEach(s -> rows.add(put(pick(s, "week_pb_id", "date_pb_id", "dept_id", "doctor_id",
                        "clinic_date", "sxw", "gh_type", "clinic_time"), "source", String.valueOf(remaining(s)))));
        return rows;
    }

    private JSONObject department(String id) {
        return found(find(departments, "dept_id", id), "未找到该科室");
    }

    private JSONObject doctor(String id) {
        return found(find(doctors, "doctor_id", id), "未找到该医生");
    }

    private String deptName(JSONObject slot) {
        JSONObject dept = find(departments, "dept_id", slot.optString("dept_id"));
        return dept == null ? "" : dept.optString("dept_name");
    }

    /** The doctor's name, or 普通门诊 for a department-level slot. */
    private String doctorName(JSONObject slot) {
        JSONObject doctor = find(doctors, "doctor_id", slot.optString("doctor_id"));
        return doctor == null ? "普通门诊" : doctor.optString("doctor_name");
    }

    /** Capacity less the slot's bookings that are not cancelled. */
    private int remaining(JSONObject slot) {
        String id = slot.optString("week_pb_id");
        long taken = bookings.stream().filter(b -> b.optString("week_pb_id").equals(id)
                && BOOKED.equals(b.optString("status"))).count();
        return slot.optInt("capacity") - (int) taken;
    }

    // ---- bookings ----

    private JSONObject book(Call c, boolean withDoctor) {
        String user = c.loggedIn();
        String weekPbId = c.req("week_pb_id");
        String sxw = c.req("sxw");
        String name = c.req("name");
        String idCard = c.req("id_card");
        String phone = c.req("phone");
        JSONObject slot = find(slots, "week_pb_id", weekPbId);
        check(slot != null && isDeptSlot(slot) != withDoctor, "未找到该排班");
        check(slot.optString("sxw").equals(sxw), "排班时段不符");
        check(remaining(slot) > 0, "该时段号源已满");
        int id = bookings.size() + 1;
        int regNo = (int) bookings.stream().filter(b -> b.optString("week_pb_id").equals(weekPbId)).count() + 1;
        String password = String.format("%06d", random.nextInt(1_000_000));
        bookings.add(obj("id", id, "user", user, "week_pb_id", weekPbId, "reg_no", regNo,
                "order_password", password, "name", name, "id_card", idCard, "phone", phone,
                "card_type", c.opt("card_type"), "treatment_card", c.opt("card_num"), "status", BOOKED));
        return obj("id", String.valueOf(id), "phone", phone, "order_password", password,
                "reg_no", String.valueOf(regNo));
    }

    /** The booking named by param id, if it belongs to the calling user. */
    private JSONObject ownBooking(Call c) {
        JSONObject booking = found(find(bookings, "id", c.req("id")), "未找到该预约");
        check(booking.optString("user").equals(c.user()), "无权查看该预约");
        return booking;
    }

    private JSONObject detail(JSONObject b) {
        JSONObject slot = find(slots, "week_pb_id", b.optString("week_pb_id"));
        return obj("id", b.optString("id"), "dept_name", deptName(slot), "doct_name", doctorName(slot),
                "date", when(slot), "reg_no", b.optString("reg_no"), "id_card", b.optString("id_card"),
                "treatment_card", b.optString("treatment_card"), "name", b.optString("name"),
                "reg_id", b.optString("week_pb_id"), "fee", slot.optString("fee"),
                "status", b.optString("status"), "phone", b.optString("phone"),
                "order_password", b.optString("order_password"),
                "is_able_delete", BOOKED.equals(b.optString("status")) ? "Y" : "0");
    }

    /** "<clinic_date> <上午|下午> <clinic_time>". */
    private static String when(JSONObject slot) {
        return slot.optString("clinic_date") + " " + ("1".equals(slot.optString("sxw")) ? "上午" : "下午")
                + " " + slot.optString("clinic_time");
    }

    private JSONObject cancel(Call c) {
        JSONObject booking = ownBooking(c);
        check(!CANCELLED.equals(booking.optString("status")), "该预约已取消");
        put(booking, "status", CANCELLED);
        return detail(booking);
    }

    /** The user's active bookings, each with how many active bookings of its slot come first. */
    private List<JSONObject> queue(Call c) {
        String user = c.loggedIn();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject b : bookings) {
            if (!b.optString("user").equals(user) || !BOOKED.equals(b.optString("status"))) {
                continue;
            }
            long wait = bookings.stream().filter(o -> o.optString("week_pb_id").equals(b.optString("week_pb_id"))
                    && BOOKED.equals(o.optString("status")) && o.optInt("reg_no") < b.optInt("reg_no")).count();
            rows.add(put(pick(detail(b), "id", "dept_name", "doct_name", "date", "reg_no", "status"),
                    "wait", String.valueOf(wait)));
        }
        return rows;
    }

    // ---- users ----

    private JSONObject sendCode(Call c) {
        String phone = c.req("phone");
        check(phone.matches("1\\d{10}"), "手机号码格式不正确");
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return obj("phone", phone);
    }

    private JSONObject login(Call c) {
        String phone = c.req("phone");
        String password = c.req("password");
        JSONObject user = find(users, "phone", phone);
        check(user != null && user.optString("password").equals(password), "手机号或密码错误");
        return put(pick(user, "real_name", "id_card", "treate_card", "user_sex"), "user_name", phone);
    }

    // ---- inpatients ----

    private List<JSONObject> inpatientRecords(Call c) {
        String cardType = c.req("card_type");
        String patientId = c.req("patient_id");
        String name = c.req("name");
        String field = switch (cardType) {
            case "1" -> "jzkh";
            case "2" -> "ybkh";
            case "3" -> "zjhm";
            case "4" -> "bah";
            default -> throw new Failure("不支持的卡类型");
        };
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : inpatients) {
            if (r.optString(field).equals(patientId) && r.optString("name").equals(name)) {
                rows.add(copy(r));
            }
        }
        check(!rows.isEmpty(), "未查询到住院记录");
        return rows;
    }

    /** Fee items of one stay from start_date on; the patient's name serves as password. */
    private List<JSONObject> feeItems(Call c) {
        String zyId = c.req("patient_id");
        String password = c.req("password");
        String start = c.req("start_date");
        JSONObject record = find(inpatients, "zy_id", zyId);
        check(record != null && record.optString("name").equals(password), "住院号或姓名不正确");
        LocalDate from;
        try {
            from = LocalDate.parse(start, START_DATE);
        } catch (DateTimeParseException e) {
            throw new Failure("日期格式不正确");
        }
        List<JSONObject> rows = new ArrayList<>();
        fees.stream().filter(f -> f.optString("zy_id").equals(zyId)
                        && !LocalDate.parse(f.optString("date")).isBefore(from))
                .sorted(Comparator.comparing((JSONObject f) -> f.optString("date")))
                .forEach(f -> rows.add(pick(f, "item_name", "dj", "sl", "date")));
        return rows;
    }

    // ---- guide ----

    private List<JSONObject> floors(Call c) {
        String text = c.opt("faculty_name").toLowerCase(Locale.ROOT);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject f : faculties) {
            if (!f.optString("name").toLowerCase(Locale.ROOT).contains(text)) {
                continue;
            }
            JSONArray floorList = new JSONArray();
            JSONArray floors = f.optJSONArray("floors");
            for (int i = 0; i < floors.length(); i++) {
                floorList.put(obj("name", floors.optString(i)));
            }
            rows.add(obj("name", f.optString("name"), "floorList", floorList));
        }
        return rows;
    }

    // ---- helpers (Android's org.json throws checked exceptions) ----

    private static void check(boolean ok, String error) {
        if (!ok) {
            throw new Failure(error);
        }
    }

    private static <T> T found(T value, String error) {
        check(value != null, error);
        return value;
    }

    /** A new object holding the given keys of source as text. */
    private static JSONObject pick(JSONObject source, String... keys) {
        JSONObject o = new JSONObject();
        for (String key : keys) {
            put(o, key, source.optString(key));
        }
        return o;
    }

    private static JSONObject find(List<JSONObject> list, String key, String value) {
        for (JSONObject o : list) {
            if (o.optString(key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private static JSONObject obj(Object... keysAndValues) {
        return put(new JSONObject(), keysAndValues);
    }

    private static JSONObject put(JSONObject o, Object... keysAndValues) {
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            return o;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONObject copy(JSONObject o) {
        return parse(o.toString());
    }

    /** The text as a JSON object, or null when it is not one. */
    private static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
