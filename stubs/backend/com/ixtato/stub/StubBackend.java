/*
 * Stands in for the app's backend HTTP API (the base URL RetrofitUtil talks to), which cannot be had.
 * A small HTTP server on 127.0.0.1 serving every endpoint of ILoginService, IUpdateService, IReadService
 * and IMineService. Its state lives in memory, seeded from one data file (stubs/backend/seed.json, or the
 * file named by the system property "stub.seed"), and every answer is computed from that state: login
 * checks the MD5 password, saved scores change later answers, report counts come from stored choices,
 * patrol adds and deletes rows. Answer images are served from the "images" folder next to the seed file.
 * It also stands in for the image server that the app names (api.server.example), which hosts reach
 * through it as their HTTP proxy: GET /uploads/<path> answers the file images/uploads/<path>.
 */
package com.ixtato.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubBackend {

    /** Papers handed out per examlist/getStuAnswers call. */
    private static final int BATCH = 3;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static String base;
    private static File seedFile;
    private static StubState state;

    private StubBackend() {
    }

    /** Starts the server once (later calls return the same URL); returns the base URL, ending in "/". */
    public static synchronized String start() {
        if (server != null) {
            return base;
        }
        if (state == null) {
            reset();
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        server.createContext("/api/", StubBackend::handle);
        server.createContext("/uploads/", StubBackend::upload);
        // Started from a daemon thread, so the server's dispatcher thread is a daemon too and does
        // not keep the host's JVM alive.
        Thread starter = new Thread(server::start, "stub-backend-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return base;
    }

    /** Re-seeds the state from the seed file. */
    public static synchronized void reset() {
        seedFile = new File(System.getProperty("stub.seed", "stubs/backend/seed.json"));
        try (Reader r = new InputStreamReader(Files.newInputStream(seedFile.toPath()), StandardCharsets.UTF_8)) {
            state = GSON.fromJson(r, StubState.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> p = params(ex);
            byte[] file = null;
            String type = null;
            Object answer = null;
            synchronized (StubBackend.class) {
                if (path.startsWith("images/") && path.substring(7).matches("[\\w-]+\\.png")) {
                    File f = new File(new File(seedFile.getAbsoluteFile().getParentFile(), "images"), path.substring(7));
                    file = f.isFile() ? Files.readAllBytes(f.toPath()) : null;
                    type = "image/png";
                } else if (path.equals("files/" + state.version.apk)) {
                    file = new byte[state.version.apk_size];
                    for (int i = 0; i < file.length; i++) {
                        file[i] = (byte) (i * 31 + state.version.version);
                    }
                    type = "application/vnd.android.package-archive";
                } else {
                    answer = route(path, p);
                }
            }
            if (answer != null) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (file != null) {
                send(ex, 200, type, file);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void upload(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            File f = new File(new File(seedFile.getAbsoluteFile().getParentFile(), "images"), path);
            if (!path.contains("..") && f.isFile()) {
                send(ex, 200, URLConnection.guessContentTypeFromName(path), Files.readAllBytes(f.toPath()));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static Object route(String path, Map<String, String> p) {
        switch (path) {
            case "login": return login(p.get("username"), p.get("password"));
            case "versions/getExamInspectionNo":
                return map("result", map("url", base + "files/" + state.version.apk,
                        "version", state.version.version, "isForce", state.version.isForce));
            case "examlist/getMarking": return marking(p.getOrDefault("uid", ""), p.get("status"));
            case "examlist/getStuAnswers": return stuAnswers(p.get("id"), p.getOrDefault("uid", ""));
            case "examlist/saveStuScore": return saveScore(p.get("id"), p.get("score"));
            case "examlist/loading": return report(p.get("id"));
            case "inspection": return inspection(p.get("id"), p.getOrDefault("uid", ""), p.get("resultId"));
            case "patrol": return patrol(p.get("exam_id"));
            case "patrol/savePatrol": return savePatrol(p.getOrDefault("sn", ""), p.get("exam_id"), p.get("status"));
            case "patrol/saveTempSn": return saveTempSn(p);
            case "patrol/structure": return map("code", 200, "message", "获取成功", "school", state.colleges);
            default: return null;
        }
    }

    private static Object login(String username, String password) {
        for (StubState.User u : state.users) {
            if (u.username.equals(username) && md5(u.password).equalsIgnoreCase(String.valueOf(password))) {
                return map("return_code", 200, "return_msg", "登录成功", "user", map("id", u.id,
                        "job_number", u.job_number, "username", u.username, "name", u.name, "school", u.school));
            }
        }
        return map("return_code", 400, "return_msg", "用户名或密码错误", "user", null);
    }

    /** Status "0": the exams the user patrols (null data when none, 404 for an unknown user); otherwise the user's marking tasks. */
    private static Object marking(String uid, String status) {
        List<Object> data = new ArrayList<>();
        if ("0".equals(status)) {
            if (state.users.stream().noneMatch(u -> u.id.equals(uid))) {
                return answer(404, "用户不存在", null);
            }
            for (StubState.Exam e : state.exams) {
                if (e.patrollers.contains(uid)) {
                    data.add(map("id", e.id, "name", e.name, "room", e.room));
                }
            }
            return answer(200, data.isEmpty() ? "暂无考试数据" : "获取成功", map("data", data.isEmpty() ? null : data));
        }
        for (StubState.Task t : state.tasks) {
            if (t.markers.contains(uid)) {
                data.add(map("id", t.id, "name", t.name));
            }
        }
        return answer(200, data.isEmpty() ? "暂无阅卷任务" : "获取成功", map("data", data));
    }

    private static Object stuAnswers(String id, String uid) {
        StubState.Task t = task(id);
        if (t == null || !t.markers.contains(uid)) {
            return answer(t == null ? 404 : 403, t == null ? "阅卷任务不存在" : "无阅卷权限", null);
        }
        List<Object> data = new ArrayList<>();
        for (StubState.Paper pa : t.papers) {
            if (pa.score == null && data.size() < BATCH) {
                data.add(map("id", pa.id, "score", t.full_mark, "trueScore", 0, "answer", t.answer, "img", images(pa)));
            }
        }
        return answer(200, data.isEmpty() ? "暂无试卷可以批阅" : "获取成功", data);
    }

    private static Object saveScore(String id, String score) {
        for (StubState.Task t : state.tasks) {
            for (StubState.Paper pa : t.papers) {
                if (pa.id.equals(id)) {
                    BigDecimal s = new BigDecimal(score.trim());
                    if (s.signum() < 0 || s.compareTo(BigDecimal.valueOf(t.full_mark)) > 0) {
                        return map("return_code", 400, "return_msg", "分数超出范围");
                    }
                    pa.score = s;
                    return map("return_code", 200, "return_msg", "保存成功");
                }
            }
        }
        return map("return_code", 404, "return_msg", "试卷不存在");
    }

    /** Per question of the task, how many papers chose each option. */
    private static Object report(String id) {
        StubState.Task t = task(id);
        if (t == null) {
            return answer(404, "阅卷任务不存在", null);
        }
        List<Object> data = new ArrayList<>();
        for (StubState.Question q : t.questions) {
            List<Object> options = new ArrayList<>();
            for (StubState.Option o : q.options) {
                int n = 0;
                for (StubState.Paper pa : t.papers) {
                    if (pa.choices.size() >= q.index && o.single_name.equals(pa.choices.get(q.index - 1))) {
                        n++;
                    }
                }
                options.add(map("value", n, "single_name", o.single_name, "name", o.name,
                        "itemStyle", o.color == null ? null : map("color", o.color)));
            }
            data.add(map("question", q.question, "index", q.index, "answer", options));
        }
        return answer(200, "获取成功", data);
    }

    /** The marked papers of a task, one at a time: the first, or the one named by resultId ("" after the last). */
    private static Object inspection(String id, String uid, String resultId) {
        StubState.Task t = task(id);
        if (t == null || !t.markers.contains(uid)) {
            return answer(t == null ? 404 : 403, t == null ? "阅卷任务不存在" : "无阅卷权限", null);
        }
        List<StubState.Paper> marked = new ArrayList<>();
        for (StubState.Paper pa : t.papers) {
            if (pa.score != null) {
                marked.add(pa);
            }
        }
        int i = 0;
        if (resultId != null) {
            if (resultId.isEmpty()) {
                return answer(200, "复查完成", null);
            }
            while (i < marked.size() && !marked.get(i).id.equals(resultId)) {
                i++;
            }
            if (i == marked.size()) {
                return answer(404, "试卷不存在", null);
            }
        } else if (marked.isEmpty()) {
            return answer(200, "暂无试卷可以复查", null);
        }
        StubState.Paper pa = marked.get(i);
        return answer(200, "获取成功", map("result_id", pa.id,
                "next_resultId", i + 1 < marked.size() ? marked.get(i + 1).id : "",
                "score", String.valueOf(t.full_mark), "trueScore", pa.score.stripTrailingZeros().toPlainString(),
                "answer", t.answer, "img", images(pa)));
    }

    private static Object patrol(String examId) {
        StubState.Exam e = exam(examId);
        if (e == null) {
            return map("code", "404", "message", "考试不存在", "data", null);
        }
        List<Object> data = new ArrayList<>();
        for (StubState.Missing m : e.missing) {
            StubState.Student s = student(m.sn);
            data.add(map("sn", m.sn, "name", m.name != null ? m.name : s != null ? s.name : "",
                    "room", m.room != null ? m.room : s != null ? s.room : "", "status", m.status));
        }
        return map("code", "200", "message", data.isEmpty() ? "暂无数据" : "获取成功", "data", data);
    }

    /** Status "0" records the student with exam number sn as missing; "1" deletes that record. */
    private static Object savePatrol(String sn, String examId, String status) {
        StubState.Exam e = exam(examId);
        if (e == null) {
            return map("return_code", "404", "message", "考试不存在");
        }
        StubState.Missing m = missing(e, sn);
        if ("0".equals(status)) {
            StubState.Student s = student(sn);
            if (s == null) {
                return map("return_code", "404", "message", "考号不存在：" + sn);
            }
            if (m != null) {
                return map("return_code", "409", "message", "该学生已登记");
            }
            e.missing.add(0, new StubState.Missing(sn, "9"));
            return map("return_code", "200", "message", "登记成功",
                    "studentMsg", map("sn", s.sn, "name", s.name, "room", s.room));
        }
        if ("1".equals(status) && m != null) {
            e.missing.remove(m);
            return map("return_code", "200", "message", "删除成功");
        }
        return map("return_code", m == null ? "404" : "400", "message", m == null ? "记录不存在" : "状态错误");
    }

    /** Records a student added by hand; an empty sn is replaced by the temporary number. */
    private static Object saveTempSn(Map<String, String> p) {
        StubState.Exam e = exam(p.get("exam_id"));
        String sn = p.getOrDefault("sn", "").trim().isEmpty() ? p.get("tempsn") : p.get("sn");
        if (e == null || missing(e, sn) != null) {
            return map("status", 0, "message", e == null ? "考试不存在" : "该学生已登记");
        }
        StubState.Missing m = new StubState.Missing(sn, p.get("status"));
        m.name = p.get("name");
        m.room = "暂无";
        e.missing.add(0, m);
        return map("status", 1, "message", "添加成功");
    }

    private static List<Object> images(StubState.Paper pa) {
        List<Object> l = new ArrayList<>();
        for (StubState.Img i : pa.img) {
            l.add(map("path", base + "images/" + i.image, "left", i.left, "top", i.top, "width", i.width, "height", i.height));
        }
        return l;
    }

    private static StubState.Task task(String id) {
        for (StubState.Task t : state.tasks) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    private static StubState.Exam exam(String id) {
        for (StubState.Exam e : state.exams) {
            if (e.id.equals(id)) {
                return e;
            }
        }
        return null;
    }

    private static StubState.Student student(String sn) {
        for (StubState.Student s : state.students) {
            if (s.sn.equals(sn)) {
                return s;
            }
        }
        return null;
    }

    private static StubState.Missing missing(StubState.Exam e, String sn) {
        for (StubState.Missing m : e.missing) {
            if (m.sn.equals(sn)) {
                return m;
            }
        }
        return null;
    }

    private static Map<String, Object> answer(int code, String msg, Object data) {
        return map("return_code", code, "return_msg", msg, "return_data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Query string and form-urlencoded body, both decoded as UTF-8. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String s : new String[] {ex.getRequestURI().getRawQuery(), body}) {
            if (s == null) {
                continue;
            }
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) {
                    m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                            i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
