package hc.ttsl.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The home module's actions on index.php/MallApi (home page: adverts, articles, nearby shops) and
 * index.php/ConsultApi (the Q&A tab: the user's questions and the doctors who answered them), and
 * the signed-in user's messages on index.php/MallApi (type 1 major, 2 optometry service, 3 notice;
 * status "0" unread, "1" read). Lists come in pages of 10; an empty page is answered with 4000.
 * The personal centre's actions on index.php/MallApi: recommenders (each user's own recommend code
 * groom_code, given when a recommender is bound; recommender_id the user who recommended them), the
 * wallet (the user's balance, withdrawals as cash_records: status "0" pending, "1" paid, "2" refused)
 * and feedback.
 */
class HomeApi {

    private static final int PAGE_SIZE = 10;
    /** how many of the newest articles the home page shows */
    private static final int HOME_ARTICLES = 3;
    /** the wallet's note on withdrawals */
    private static final String CASH_INTRODUCE = "提现金额将在3个工作日内到账";
    private static final String[] CASH_STATES = {"审核中", "已到账", "已驳回"};

    void register(BackendServer server) {
        server.on("MallApi", "get_home", this::getHome);
        server.on("MallApi", "get_mall_info", this::getMallInfo);
        server.on("ConsultApi", "get_current_server", this::getCurrentServer);
        server.on("ConsultApi", "get_all_server", this::getAllServer);
        server.on("ConsultApi", "get_my_doctor", this::getMyDoctor);
        server.on("MallApi", "get_my_message_number", this::getMyMessageNumber);
        server.on("MallApi", "get_my_message", this::getMyMessage);
        server.on("MallApi", "old_my_message", this::oldMyMessage);
        server.on("MallApi", "del_my_message", this::delMyMessage);
        server.on("MallApi", "get_be_recommend", this::getBeRecommend);
        server.on("MallApi", "get_user_recommend", this::getUserRecommend);
        server.on("MallApi", "add_recommend", this::addRecommend);
        server.on("MallApi", "get_recommend", this::getRecommend);
        server.on("MallApi", "get_cash_info", this::getCashInfo);
        server.on("MallApi", "add_cash_info", this::addCashInfo);
        server.on("MallApi", "get_cash_history_info", this::getCashHistoryInfo);
        server.on("MallApi", "add_feedback", this::addFeedback);
    }

    /** no request_param: {adpic: the adverts, article: the newest articles with their doctor} */
    Object getHome(Call call) {
        List<JSONObject> articles = rows(call.state.table("articles"));
        articles.sort(Comparator.comparingLong((JSONObject a) -> a.getLongValue("create_time")).reversed());
        JSONArray article = new JSONArray();
        for (JSONObject row : articles.subList(0, Math.min(HOME_ARTICLES, articles.size()))) {
            JSONObject doctor = call.state.find("doctors", "doctor_id", row.getString("doctor_id"));
            JSONObject item = new JSONObject(true);
            item.put("article_id", row.getString("article_id"));
            item.put("doctor_id", row.getString("doctor_id"));
            item.put("title", row.getString("title"));
            if (doctor != null) {
                item.put("nickname", doctor.getString("nickname"));
                item.put("grades", doctor.getString("grade"));
                item.put("hospital", doctor.getString("hospital"));
                item.put("headimgurl", doctor.getString("headurl"));
            }
            article.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("adpic", call.state.table("adverts"));
        data.put("article", article);
        return data;
    }

    /**
     * {longitude, dimension (latitude), page, city_key} and the search's near_info (metres), area_info (a circle's
     * key), index_info (a service), filter_info (a service or facility), discount_info (shops with discounts),
     * key_word (in the name, area, address or services), order_info (离我最近, 人气最高, 评价最好): the shops (of
     * that city when given), nearest first unless ordered otherwise
     */
    Object getMallInfo(Call call) {
        String cityKey = call.string("city_key");
        String near = call.string("near_info");
        List<JSONObject> shops = new ArrayList<>();
        for (JSONObject shop : rows(call.state.table("shops"))) {
            if (!cityKey.isEmpty() && !cityKey.equals(shop.getString("city_key")) || !searched(call, shop)) {
                continue;
            }
            JSONObject item = shopItem(call, shop, "shop_id", "shop_name", "logo_url", "area", "address", "cellphone", "server", "average_price");
            if (near.isEmpty() || !item.getString("distance").isEmpty() && item.getDoubleValue("km") * 1000 <= Double.parseDouble(near)) {
                shops.add(item);
            }
        }
        shops.sort(Comparator.comparingDouble(s -> s.getDoubleValue("km")));
        if ("人气最高".equals(call.string("order_info"))) {
            shops.sort(Comparator.comparingLong((JSONObject s) -> rows(call.state.table("favorites")).stream()
                    .filter(f -> s.getString("shop_id").equals(f.getString("shop_id"))).count()).reversed());
        } else if ("评价最好".equals(call.string("order_info"))) {
            shops.sort(Comparator.comparingDouble((JSONObject s) -> s.getDoubleValue("average_comment")).reversed());
        }
        if (shops.isEmpty()) {
            // no shop at all: an empty list, which the lists show as their end; past the last page: 4000
            return shops;
        }
        List<JSONObject> page = page(shops, call, "暂无商户");
        page.forEach(s -> s.remove("km"));
        return page;
    }

    /** whether the shop meets the search's conditions that are given (a row without a list has none of it) */
    private static boolean searched(Call call, JSONObject shop) {
        List<String> services = shop.containsKey("server") ? shop.getJSONArray("server").toJavaList(String.class) : new ArrayList<>();
        List<String> offers = new ArrayList<>(services);
        if (shop.containsKey("supporting")) {
            offers.addAll(shop.getJSONArray("supporting").toJavaList(String.class));
        }
        String area = call.string("area_info");
        String index = call.string("index_info");
        String filter = call.string("filter_info");
        String word = call.string("key_word");
        return (area.isEmpty() || area.equals(shop.getString("circle_key")))
                && (index.isEmpty() || services.contains(index))
                && (filter.isEmpty() || offers.contains(filter))
                && (call.string("discount_info").isEmpty() || shop.containsKey("discount") && !shop.getJSONArray("discount").isEmpty())
                && (word.isEmpty() || offers.contains(word) || (shop.getString("shop_name") + shop.getString("area") + shop.getString("address")).contains(word));
    }

    /**
     * the fields of the shop row, its average comment score, km (to sort by; 0 unknown) and distance ("170m",
     * "1.2km"; "" unless the request gives the longitude and dimension and the shop has coordinates)
     */
    static JSONObject shopItem(Call call, JSONObject shop, String... fields) {
        JSONObject item = new JSONObject(true);
        for (String field : fields) {
            item.put(field, shop.get(field));
        }
        boolean located = !call.string("longitude").isEmpty() && !call.string("dimension").isEmpty() && shop.containsKey("latitude");
        double km = located ? distanceKm(Double.parseDouble(call.string("dimension")), Double.parseDouble(call.string("longitude")),
                shop.getDoubleValue("latitude"), shop.getDoubleValue("longitude")) : 0;
        item.put("km", km);
        item.put("distance", located ? (km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km)) : "");
        double sum = 0;
        int count = 0;
        for (JSONObject comment : rows(call.state.table("comments"))) {
            if (shop.getString("shop_id").equals(comment.getString("shop_id"))) {
                sum += comment.getDoubleValue("comment_score");
                count++;
            }
        }
        item.put("average_comment", count == 0 ? 0 : Math.round(sum / count * 10) / 10.0);
        return item;
    }

    /** {page}: the signed-in user's questions still open (status 0), newest first */
    Object getCurrentServer(Call call) {
        return page(questions(call, true), call, "暂无进行中的服务");
    }

    /** {page}: all the signed-in user's questions, newest first */
    Object getAllServer(Call call) {
        return page(questions(call, false), call, "暂无服务");
    }

    /** {page}: the doctors who answered the signed-in user's questions: {doctors (type 1), optometrys (type 2)} */
    Object getMyDoctor(Call call) {
        Set<String> doctorIds = new LinkedHashSet<>();
        for (JSONObject question : questions(call, false)) {
            for (JSONObject answer : CommunityApi.answers(call, question)) {
                doctorIds.add(answer.getString("doctor_id"));
            }
        }
        List<JSONObject> doctors = new ArrayList<>();
        for (String id : doctorIds) {
            JSONObject doctor = call.state.find("doctors", "doctor_id", id);
            if (doctor != null) {
                doctors.add(doctor);
            }
        }
        return CommunityApi.byType(page(doctors, call, "暂无医生"));
    }

    /** no request_param: the signed-in user's unread messages of each type */
    Object getMyMessageNumber(Call call) {
        int[] unread = new int[4];
        for (JSONObject message : messages(call, "")) {
            if ("0".equals(message.getString("status"))) {
                unread[message.getIntValue("type")]++;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("professional_message", unread[1]);
        data.put("optometry_message", unread[2]);
        data.put("notice_message", unread[3]);
        return data;
    }

    /** {type, page, page_line}: the signed-in user's messages of the type, newest first, page_line a page */
    Object getMyMessage(Call call) {
        List<JSONObject> list = messages(call, call.required("type", "消息类型不能为空"));
        list.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("create_time")).reversed());
        int size = call.param.getIntValue("page_line");
        return page(list, call, size > 0 ? size : PAGE_SIZE, "暂无消息");
    }

    /** {message_id}: marks the user's message read; an empty message_id marks all of them */
    Object oldMyMessage(Call call) {
        for (JSONObject message : chosenMessages(call)) {
            message.put("status", "1");
        }
        return null;
    }

    /** {message_id}: deletes the user's message; an empty message_id deletes all of them */
    Object delMyMessage(Call call) {
        call.state.table("messages").removeAll(chosenMessages(call));
        return null;
    }

    /** no request_param: the signed-in user's recommender (DoctorInfoModel); none is answered without data */
    Object getBeRecommend(Call call) {
        JSONObject recommender = call.state.find("users", "user_id", call.user().getString("recommender_id"));
        return recommender == null ? null : recommender(recommender);
    }

    /** {groom_code}: the user of that recommend code (or cellphone), as DoctorInfoModel */
    Object getUserRecommend(Call call) {
        String code = call.required("groom_code", "推荐码不能为空");
        JSONObject user = call.state.find("users", "groom_code", code);
        if (user == null) {
            user = call.state.find("users", "cellphone", code);
        }
        if (user == null) {
            throw ApiError.fail("推荐人不存在");
        }
        return recommender(user);
    }

    /** {user_id}: that user becomes the signed-in user's recommender; a user without a recommend code is given one */
    Object addRecommend(Call call) {
        JSONObject user = call.user();
        JSONObject recommender = call.state.find("users", "user_id", call.required("user_id", "推荐人不能为空"));
        if (recommender == null) {
            throw ApiError.fail("推荐人不存在");
        }
        user.put("recommender_id", recommender.getString("user_id"));
        user.put("recommend_time", System.currentTimeMillis() / 1000);
        if (user.getString("groom_code") == null || user.getString("groom_code").isEmpty()) {
            user.put("groom_code", String.format("TT%04d", user.getIntValue("user_id")));
        }
        return "";
    }

    /** no request_param (the app asks for no page): the users the signed-in user recommended, newest first (RecommenderModel) */
    Object getRecommend(Call call) {
        String userId = call.user().getString("user_id");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject user : rows(call.state.table("users"))) {
            if (userId.equals(user.getString("recommender_id"))) {
                JSONObject item = new JSONObject(true);
                item.put("user_id", user.getString("user_id"));
                item.put("nickname", user.getString("nickname"));
                item.put("recommd_time", user.getLongValue("recommend_time"));
                list.add(item);
            }
        }
        if (list.isEmpty()) {
            throw ApiError.empty("暂无推荐记录");
        }
        list.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("recommd_time")).reversed());
        return list;
    }

    /** no request_param: {total_price: the signed-in user's balance, cash_introduce} */
    Object getCashInfo(Call call) {
        JSONObject data = new JSONObject(true);
        data.put("total_price", balance(call.user()).toPlainString());
        data.put("cash_introduce", CASH_INTRODUCE);
        return data;
    }

    /** {total_price, pay_type, pay_card}: withdraws the amount (at most the balance) to the account, pending */
    Object addCashInfo(Call call) {
        JSONObject user = call.user();
        String payType = call.required("pay_type", "提现方式不能为空");
        String payCard = call.required("pay_card", "提现账号不能为空");
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.required("total_price", "金额不能为空"));
        } catch (NumberFormatException e) {
            throw ApiError.fail("金额不正确");
        }
        if (amount.signum() <= 0 || amount.compareTo(balance(user)) > 0) {
            throw ApiError.fail("金额不正确");
        }
        user.put("balance", balance(user).subtract(amount).toPlainString());
        JSONObject record = new JSONObject(true);
        record.put("cash_id", call.state.nextId("cash_records", "cash_id"));
        record.put("user_id", user.getString("user_id"));
        record.put("total_price", amount.toPlainString());
        record.put("pay_type", payType);
        record.put("pay_card", payCard);
        record.put("status", "0");
        record.put("create_time", System.currentTimeMillis() / 1000);
        call.state.table("cash_records").add(record);
        return "";
    }

    /** {page}: the signed-in user's withdrawals, newest first (CashRegisterModel: quDao the pay type, state the status) */
    Object getCashHistoryInfo(Call call) {
        String userId = call.user().getString("user_id");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject record : rows(call.state.table("cash_records"))) {
            if (userId.equals(record.getString("user_id"))) {
                JSONObject item = new JSONObject(true);
                for (String field : new String[]{"user_id", "total_price", "status", "create_time"}) {
                    item.put(field, record.get(field));
                }
                item.put("state", CASH_STATES[record.getIntValue("status")]);
                item.put("quDao", record.getString("pay_type"));
                list.add(item);
            }
        }
        list.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("create_time")).reversed());
        return page(list, call, "暂无提现记录");
    }

    /** {content}: the signed-in user's feedback, kept */
    Object addFeedback(Call call) {
        JSONObject feedback = new JSONObject(true);
        feedback.put("feedback_id", call.state.nextId("feedbacks", "feedback_id"));
        feedback.put("user_id", call.user().getString("user_id"));
        feedback.put("content", call.required("content", "内容不能为空"));
        feedback.put("create_time", System.currentTimeMillis() / 1000);
        call.state.table("feedbacks").add(feedback);
        return "";
    }

    /** a user as the recommender screens show one (DoctorInfoModel of type "0") */
    private static JSONObject recommender(JSONObject user) {
        JSONObject item = new JSONObject(true);
        item.put("id", user.getString("user_id"));
        for (String field : new String[]{"nickname", "sex", "headurl"}) {
            item.put(field, user.getString(field));
        }
        item.put("type", "0");
        return item;
    }

    private static BigDecimal balance(JSONObject user) {
        return new BigDecimal(user.getString("balance") == null ? "0" : user.getString("balance"));
    }

    /** the signed-in user's messages (of the type, unless empty) */
    private static List<JSONObject> messages(Call call, String type) {
        String userId = call.user().getString("user_id");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject message : rows(call.state.table("messages"))) {
            if (userId.equals(message.getString("user_id")) && (type.isEmpty() || type.equals(message.getString("type")))) {
                list.add(message);
            }
        }
        return list;
    }

    /** the message of message_id, or all the user's messages when it is empty */
    private static List<JSONObject> chosenMessages(Call call) {
        List<JSONObject> list = messages(call, "");
        String id = call.string("message_id");
        if (!id.isEmpty()) {
            list.removeIf(m -> !id.equals(m.getString("message_id")));
            if (list.isEmpty()) {
                throw ApiError.fail("消息不存在");
            }
        }
        return list;
    }

    /** the user's questions as ServiceModel, newest first, with their answer count */
    private static List<JSONObject> questions(Call call, boolean openOnly) {
        String userId = call.user().getString("user_id");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject question : rows(call.state.table("questions"))) {
            if (!userId.equals(question.getString("user_id")) || openOnly && !"0".equals(question.getString("status"))) {
                continue;
            }
            JSONObject item = new JSONObject(true);
            for (String field : new String[]{"question_id", "nickname", "sex", "age", "content", "create_time"}) {
                item.put(field, question.get(field));
            }
            item.put("answer_count", CommunityApi.answers(call, question).size());
            list.add(item);
        }
        list.sort(Comparator.comparingLong((JSONObject q) -> q.getLongValue("create_time")).reversed());
        return list;
    }

    /** page {page} (from 1) of the list, 10 a page; an empty page is refused with 4000 and msg */
    static List<JSONObject> page(List<JSONObject> list, Call call, String emptyMsg) {
        return page(list, call, PAGE_SIZE, emptyMsg);
    }

    private static List<JSONObject> page(List<JSONObject> list, Call call, int size, String emptyMsg) {
        int page = Math.max(1, call.param.getIntValue("page"));
        int from = (page - 1) * size;
        if (from >= list.size()) {
            throw ApiError.empty(emptyMsg);
        }
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    static List<JSONObject> rows(JSONArray table) {
        List<JSONObject> list = new ArrayList<>();
        for (Object row : table) {
            list.add((JSONObject) row);
        }
        return list;
    }

    /** great-circle distance in km */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
