package hc.ttsl.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The vision module's actions on index.php/ArchivesApi: the signed-in user's patient archives
 * (each with its six history items, "cases"), the vision tests saved to them, their optometry
 * documents (with the images of the optometry order each came from) and their electronic cases
 * (four image groups and voice notes, uploaded to the object store first). Test history comes in
 * pages of 10; an empty page or list is answered with 4000.
 */
class VisionApi {

    private static final String API = "ArchivesApi";
    private static final String[] ARCHIVE_FIELDS = {"nickname", "age", "sex", "address", "cellphone", "profession"};
    private static final String[] CASE_FIELDS = {"hypertension", "diabetes", "eye_disease", "eye_operation", "eye_surgery", "other_operation"};
    /** an electronic case's four image groups and its voice notes */
    private static final String[] CASE_GROUPS = {"doctor_images", "optometry_images", "check_images", "old_images", "new_audios"};

    void register(BackendServer server) {
        server.on(API, "get_archives", this::getArchives);
        server.on(API, "add_archives", call -> saveArchives(call, false));
        server.on(API, "modify_archives", call -> saveArchives(call, true));
        server.on(API, "del_archives", this::delArchives);
        server.on(API, "add_archives_test", this::addTest);
        server.on(API, "get_archives_test_history", this::getTestHistory);
        server.on(API, "get_archives_optometry_info", this::getOptometryInfo);
        server.on(API, "get_archives_optometry_detail_info", call -> withArchive(call, ownOptometry(call, "optometry_id", call.string("optometry_id"))));
        server.on(API, "del_archives_optometry", this::delOptometry);
        server.on(API, "get_optometry_order_image", call -> ownOptometry(call, "order_id", call.string("order_id")).getJSONArray("images"));
        server.on(API, "get_archives_electronic", this::getElectronic);
        server.on(API, "get_archives_electronic_detail", call -> withArchive(call, ownElectronic(call)));
        server.on(API, "del_archives_electronic", this::delElectronic);
        server.on(API, "add_archives_electronic", call -> saveElectronic(call, false));
        server.on(API, "modify_archives_electronic", call -> saveElectronic(call, true));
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

    /** {archives_id}: the archive, its tests, documents and cases removed; the user's archives left (maybe none) */
    Object delArchives(Call call) {
        JSONObject row = own(call, call.required("archives_id", "档案ID不能为空"));
        call.state.table("archives").remove(row);
        for (String table : new String[]{"archives_tests", "archives_optometry", "archives_electronic"}) {
            call.state.table(table).removeIf(test -> row.getString("archives_id").equals(((JSONObject) test).getString("archives_id")));
        }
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
        List<JSONObject> tests = rowsOf(call, "archives_tests", archivesId);
        tests.sort(Comparator.comparingLong((JSONObject t) -> t.getLongValue("test_time")).reversed());
        return HomeApi.page(tests, call, "暂无测试记录");
    }

    /** {archives_id, order}: the archive's optometry documents (VisionDocumentBean), newest first by the order field (create_time) */
    Object getOptometryInfo(Call call) {
        String archivesId = own(call, call.string("archives_id")).getString("archives_id");
        String order = call.string("order").isEmpty() ? "create_time" : call.string("order");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rowsOf(call, "archives_optometry", archivesId)) {
            list.add(withArchive(call, row));
        }
        list.sort(Comparator.comparingLong((JSONObject d) -> d.getLongValue(order)).reversed());
        if (list.isEmpty()) {
            throw ApiError.empty("暂无视光档案");
        }
        return list;
    }

    /** {optometry_id}: the document removed; its id */
    Object delOptometry(Call call) {
        JSONObject row = ownOptometry(call, "optometry_id", call.required("optometry_id", "视光档案ID不能为空"));
        call.state.table("archives_optometry").remove(row);
        return row.getString("optometry_id");
    }

    /** {archives_id, order (electronic_time: when made)}: the archive's electronic cases as CurrencyData {list}, newest first */
    Object getElectronic(Call call) {
        String archivesId = own(call, call.string("archives_id")).getString("archives_id");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rowsOf(call, "archives_electronic", archivesId)) {
            list.add(withArchive(call, row));
        }
        list.sort(Comparator.comparingLong((JSONObject c) -> c.getLongValue("create_time")).reversed());
        if (list.isEmpty()) {
            throw ApiError.empty("暂无电子病历");
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        return data;
    }

    /** {electronic_id}: the case removed; its id */
    Object delElectronic(Call call) {
        JSONObject row = ownElectronic(call);
        call.state.table("archives_electronic").remove(row);
        return row.getString("electronic_id");
    }

    /**
     * CaseUaseModel {archives_id, electronic_id when modified, the four image lists, new_audios}:
     * an entry with an id removes that stored image or voice note, one without adds its uploaded
     * address (data); the case after
     */
    Object saveElectronic(Call call, boolean modify) {
        JSONObject row;
        if (modify) {
            row = ownElectronic(call);
        } else {
            row = new JSONObject(true);
            row.put("electronic_id", call.state.nextId("archives_electronic", "electronic_id"));
            row.put("archives_id", own(call, call.string("archives_id")).getString("archives_id"));
            row.put("create_time", System.currentTimeMillis() / 1000);
            call.state.table("archives_electronic").add(row);
        }
        long nextId = 0;
        for (Object o : call.state.table("archives_electronic")) {
            for (String group : CASE_GROUPS) {
                for (Object item : arrayOf((JSONObject) o, group)) {
                    nextId = Math.max(nextId, ((JSONObject) item).getLongValue("id"));
                }
            }
        }
        for (String group : CASE_GROUPS) {
            JSONArray stored = arrayOf(row, group);
            for (Object o : arrayOf(call.param, group)) {
                JSONObject entry = (JSONObject) o;
                if (entry.getLongValue("id") != 0) {
                    stored.removeIf(item -> ((JSONObject) item).getLongValue("id") == entry.getLongValue("id"));
                } else if (!isEmpty(entry.getString("data"))) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", ++nextId);
                    item.put("url", entry.getString("data"));
                    if (entry.containsKey("audio_second")) {
                        item.put("audio_second", entry.getString("audio_second"));
                    }
                    stored.add(item);
                }
            }
        }
        row.put("update_time", System.currentTimeMillis() / 1000);
        return withArchive(call, row);
    }

    /** the row as the app's bean (VisionDocumentBean, CaseUaseModel), with its archive's nickname, phone and age */
    private static JSONObject withArchive(Call call, JSONObject row) {
        JSONObject archive = call.state.find("archives", "archives_id", row.getString("archives_id"));
        JSONObject bean = new JSONObject(true);
        bean.putAll(row);
        bean.put("nickname", archive.getString("nickname"));
        bean.put("phone", archive.getString("cellphone"));
        bean.put("age", archive.getString("age"));
        return bean;
    }

    /** the optometry row whose field has that value, if its archive is the signed-in user's, else refused */
    private static JSONObject ownOptometry(Call call, String field, String value) {
        return ownRow(call, "archives_optometry", field, value, "视光档案不存在");
    }

    /** the case of request_param's electronic_id, if its archive is the signed-in user's, else refused */
    private static JSONObject ownElectronic(Call call) {
        return ownRow(call, "archives_electronic", "electronic_id", call.required("electronic_id", "病历ID不能为空"), "电子病历不存在");
    }

    private static JSONObject ownRow(Call call, String table, String field, String value, String missing) {
        JSONObject row = call.state.find(table, field, value);
        if (row == null) {
            throw ApiError.fail(missing);
        }
        own(call, row.getString("archives_id"));
        return row;
    }

    /** the rows of a table that belong to the archive */
    private static List<JSONObject> rowsOf(Call call, String table, String archivesId) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : call.state.table(table)) {
            if (archivesId.equals(((JSONObject) row).getString("archives_id"))) {
                rows.add((JSONObject) row);
            }
        }
        return rows;
    }

    /** the row's list under that name, made empty when absent */
    private static JSONArray arrayOf(JSONObject row, String name) {
        if (row.getJSONArray(name) == null) {
            row.put(name, new JSONArray());
        }
        return row.getJSONArray(name);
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
