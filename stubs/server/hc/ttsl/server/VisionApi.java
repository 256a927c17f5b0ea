package hc.ttsl.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The vision module's actions on index.php/ArchivesApi: the signed-in user's patient archives
 * (each with its six history items, "cases") and the vision tests saved to them. Test history
 * comes in pages of 10; an empty page is answered with 4000.
 */
class VisionApi {

    private static final String API = "ArchivesApi";
    private static final int PAGE_SIZE = 10;
    private static final String[] ARCHIVE_FIELDS = {"nickname", "age", "sex", "address", "cellphone", "profession"};
    private static final String[] CASE_FIELDS = {"hypertension", "diabetes", "eye_disease", "eye_operation", "eye_surgery", "other_operation"};

    void register(BackendServer server) {
        server.on(API, "get_archives", this::getArchives);
        server.on(API, "add_archives", call -> saveArchives(call, false));
        server.on(API, "modify_archives", call -> saveArchives(call, true));
        server.on(API, "del_archives", this::delArchives);
        server.on(API, "add_archives_test", this::addTest);
        server.on(API, "get_archives_test_history", this::getTestHistory);
    }

    /** no request_param: the user's archives as DocumentInfoBean {archives, cases}; none is answered 4000 */
    Object getArchives(Call call) {
        List<JSONObject> list = archives(call);
        if (list.isEmpty()) {
            throw ApiError.empty("暂无档案");
        }
        return list;
    }

    /** DocumentInfoBean {archives: {archives_id when modified, nickname, age, ...}, cases: {...}}: the user's archives after */
    Object saveArchives(Call call, boolean modify) {
        JSONObject archives = call.param.getJSONObject("archives");
        JSONObject cases = call.param.getJSONObject("cases");
        if (archives == null || isEmpty(archives.getString("nickname"))) {
            throw ApiError.fail("姓名不能为空");
        }
        if (isEmpty(archives.getString("age"))) {
            throw ApiError.fail("年龄不能为空");
        }
        JSONObject row;
        if (modify) {
            row = own(call, archives.getString("archives_id"));
        } else {
            row = new JSONObject(true);
            row.put("archives_id", call.state.nextId("archives", "archives_id"));
            row.put("user_id", call.user().getString("user_id"));
            row.put("cases", new JSONObject(true));
            call.state.table("archives").add(row);
        }
        for (String field : ARCHIVE_FIELDS) {
            row.put(field, archives.get(field));
        }
        for (String field : CASE_FIELDS) {
            row.getJSONObject("cases").put(field, cases == null ? null : cases.getString(field));
        }
        return archives(call);
    }

    /** {archives_id}: the archive and its tests removed; the user's archives left (maybe none) */
    Object delArchives(Call call) {
        JSONObject row = own(call, call.required("archives_id", "档案ID不能为空"));
        call.state.table("archives").remove(row);
        call.state.table("archives_tests").removeIf(test -> row.getString("archives_id").equals(((JSONObject) test).getString("archives_id")));
        return archives(call);
    }

    /** {left_score, right_score, archives_id}: a test of the user's archive stored now; its test_id */
    Object addTest(Call call) {
        JSONObject archive = own(call, call.string("archives_id"));
        if (isEmpty(call.string("left_score")) && isEmpty(call.string("right_score"))) {
            throw ApiError.fail("没有测试结果");
        }
        JSONObject test = new JSONObject(true);
        test.put("test_id", call.state.nextId("archives_tests", "test_id"));
        test.put("archives_id", archive.getString("archives_id"));
        test.put("left_score", call.string("left_score"));
        test.put("right_score", call.string("right_score"));
        test.put("test_time", System.currentTimeMillis() / 1000);
        call.state.table("archives_tests").add(test);
        return test.getString("test_id");
    }

    /** {archives_id, page}: the archive's tests as VisionBean, newest first, 10 a page */
    Object getTestHistory(Call call) {
        String archivesId = own(call, call.string("archives_id")).getString("archives_id");
        List<JSONObject> tests = new ArrayList<>();
        for (Object test : call.state.table("archives_tests")) {
            if (archivesId.equals(((JSONObject) test).getString("archives_id"))) {
                tests.add((JSONObject) test);
            }
        }
        tests.sort(Comparator.comparingLong((JSONObject t) -> t.getLongValue("test_time")).reversed());
        int from = (Math.max(1, call.param.getIntValue("page")) - 1) * PAGE_SIZE;
        if (from >= tests.size()) {
            throw ApiError.empty("暂无测试记录");
        }
        return tests.subList(from, Math.min(from + PAGE_SIZE, tests.size()));
    }

    /** the user's archives as {archives, cases}, in the order they were made */
    private static List<JSONObject> archives(Call call) {
        String userId = call.user().getString("user_id");
        List<JSONObject> list = new ArrayList<>();
        for (Object o : call.state.table("archives")) {
            JSONObject row = (JSONObject) o;
            if (userId.equals(row.getString("user_id"))) {
                JSONObject archives = new JSONObject(true);
                archives.put("archives_id", row.getString("archives_id"));
                archives.put("user_id", userId);
                for (String field : ARCHIVE_FIELDS) {
                    archives.put(field, row.get(field));
                }
                JSONObject cases = new JSONObject(true);
                cases.putAll(row.getJSONObject("cases"));
                cases.put("archiver_id", row.getString("archives_id"));
                JSONObject item = new JSONObject(true);
                item.put("archives", archives);
                item.put("cases", cases);
                list.add(item);
            }
        }
        return list;
    }

    /** the archive of that id if it is the signed-in user's, else refused */
    private static JSONObject own(Call call, String archivesId) {
        JSONObject row = call.state.find("archives", "archives_id", archivesId);
        if (row == null || !call.user().getString("user_id").equals(row.getString("user_id"))) {
            throw ApiError.fail("档案不存在");
        }
        return row;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
