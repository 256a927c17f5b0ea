package hc.ttsl.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The community module's actions on index.php/ConsultApi for asking a question: the question tags
 * and their articles (pages of 10), the recommended doctors, a Ping++ charge for the price, the
 * COS upload sign, the new question and its order (priced from the doctors' ask_price; a priced
 * order needs an unused charge of that amount).
 */
class CommunityApi {

    private static final String API = "ConsultApi";

    void register(BackendServer server) {
        server.on(API, "get_question_tags", this::getQuestionTags);
        server.on(API, "get_question_tags_article", this::getQuestionTagsArticle);
        server.on(API, "get_recommend_doctor", this::getRecommendDoctor);
        server.on(API, "get_ping_json", this::getPingJson);
        server.on(API, "get_qcloud_sign", this::getQcloudSign);
        server.on(API, "add_quick_question", this::addQuickQuestion);
        server.on(API, "add_question_order", this::addQuestionOrder);
    }

    /** no request_param: the tags a question can carry (TagsModel) */
    Object getQuestionTags(Call call) {
        JSONArray tags = call.state.table("question_tags");
        if (tags.isEmpty()) {
            throw ApiError.empty("暂无标签");
        }
        return tags;
    }

    /** {tags_info: [{id}], page}: the articles carrying any of the tags, newest first (ArticleModel) */
    Object getQuestionTagsArticle(Call call) {
        List<String> tagIds = new ArrayList<>();
        JSONArray tagsInfo = call.param.getJSONArray("tags_info");
        for (int i = 0; tagsInfo != null && i < tagsInfo.size(); i++) {
            tagIds.add(tagsInfo.getJSONObject(i).getString("id"));
        }
        List<JSONObject> articles = new ArrayList<>();
        for (Object row : call.state.table("articles")) {
            JSONObject article = (JSONObject) row;
            JSONArray tags = article.getJSONArray("tag_ids");
            if (tags != null && tags.stream().anyMatch(tagIds::contains)) {
                articles.add(article);
            }
        }
        articles.sort(Comparator.comparingLong((JSONObject a) -> a.getLongValue("create_time")).reversed());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject article : HomeApi.page(articles, call, "暂无相关文章")) {
            JSONObject item = new JSONObject(true);
            item.put("article_id", article.getString("article_id"));
            item.put("doctor_id", article.getString("doctor_id"));
            item.put("title", article.getString("title"));
            item.put("time", day.format(new Date(article.getLongValue("create_time") * 1000)));
            list.add(item);
        }
        return list;
    }

    /** no request_param: the recommended doctors {doctors (type 1), optometrys (type 2)} */
    Object getRecommendDoctor(Call call) {
        JSONArray doctors = new JSONArray();
        JSONArray optometrys = new JSONArray();
        for (Object row : call.state.table("doctors")) {
            JSONObject doctor = (JSONObject) row;
            if ("1".equals(doctor.getString("recommend"))) {
                ("2".equals(doctor.getString("type")) ? optometrys : doctors).add(doctor);
            }
        }
        if (doctors.isEmpty() && optometrys.isEmpty()) {
            throw ApiError.empty("暂无推荐医生");
        }
        JSONObject data = new JSONObject(true);
        data.put("doctors", doctors);
        data.put("optometrys", optometrys);
        return data;
    }

    /** {price (yuan), pay_info, channel}: a new unpaid Ping++ charge of the signed-in user, as JSON text */
    Object getPingJson(Call call) {
        JSONObject user = call.user();
        String channel = call.required("channel", "请选择支付方式");
        if (!"alipay".equals(channel) && !"wx".equals(channel)) {
            throw ApiError.fail("不支持的支付方式");
        }
        BigDecimal price = new BigDecimal(call.required("price", "金额错误"));
        if (price.signum() <= 0) {
            throw ApiError.fail("金额错误");
        }
        JSONObject charge = new JSONObject(true);
        charge.put("id", "ch_" + call.state.nextId("charges", "number"));
        charge.put("object", "charge");
        charge.put("livemode", false);
        charge.put("paid", false);
        charge.put("channel", channel);
        charge.put("currency", "cny");
        charge.put("amount", price.movePointRight(2).intValueExact());
        charge.put("subject", call.string("pay_info"));
        JSONObject row = new JSONObject(true);
        row.put("number", charge.getString("id").substring(3));
        row.put("user_id", user.getString("user_id"));
        row.put("charge", charge);
        call.state.table("charges").add(row);
        return charge.toJSONString();
    }

    /** no request_param: the signature the COS uploads of the signed-in user carry */
    Object getQcloudSign(Call call) {
        JSONObject user = call.user();
        long expires = System.currentTimeMillis() / 1000 + 3600;
        return BackendServer.md5(BackendServer.SIGN_SECRET + user.getString("user_id") + expires) + ":" + expires;
    }

    /** SubmitModel: the signed-in user's new open question, answered as {question_id} */
    Object addQuickQuestion(Call call) {
        JSONObject user = call.user();
        String content = call.required("content", "请输入问题描述");
        JSONObject question = new JSONObject(true);
        question.put("question_id", call.state.nextId("questions", "question_id"));
        question.put("user_id", user.getString("user_id"));
        question.put("nickname", user.getString("nickname"));
        question.put("sex", user.getString("sex"));
        question.put("age", "");
        question.put("content", content);
        question.put("status", "0");
        question.put("create_time", System.currentTimeMillis() / 1000);
        question.put("archives_id", call.string("archives_id"));
        question.put("answer_form", call.string("answer_form"));
        for (String list : new String[]{"optometry_ids", "electronic_ids", "member_doctor_ids", "member_optometry_ids"}) {
            question.put(list, call.param.getJSONArray(list) != null ? call.param.getJSONArray(list) : new JSONArray());
        }
        JSONArray images = new JSONArray();
        JSONArray sent = call.param.getJSONArray("images");
        for (int i = 0; sent != null && i < sent.size(); i++) {
            images.add(sent.getJSONObject(i).getString("data"));
        }
        question.put("images", images);
        call.state.table("questions").add(question);
        JSONObject data = new JSONObject();
        data.put("question_id", question.getString("question_id"));
        return data;
    }

    /**
     * {question_id, consult_info: [doctors], ch_id}: an order for one of the user's questions,
     * priced from the doctors' ask_price; a price above 0 needs an unused charge of that amount
     * (ch_id). Answered as {order_id}.
     */
    Object addQuestionOrder(Call call) {
        JSONObject user = call.user();
        JSONObject question = call.state.find("questions", "question_id", call.string("question_id"));
        if (question == null || !user.getString("user_id").equals(question.getString("user_id"))) {
            throw ApiError.fail("问题不存在");
        }
        JSONArray consultInfo = call.param.getJSONArray("consult_info");
        if (consultInfo == null || consultInfo.isEmpty()) {
            throw ApiError.fail("请选择医生");
        }
        BigDecimal total = BigDecimal.ZERO;
        JSONArray doctors = new JSONArray();
        for (int i = 0; i < consultInfo.size(); i++) {
            JSONObject doctor = call.state.find("doctors", "doctor_id", consultInfo.getJSONObject(i).getString("doctor_id"));
            if (doctor == null) {
                throw ApiError.fail("医生不存在");
            }
            total = total.add(new BigDecimal(doctor.getString("ask_price")));
            JSONObject item = new JSONObject(true);
            item.put("doctor_id", doctor.getString("doctor_id"));
            item.put("doctor_name", doctor.getString("nickname"));
            item.put("price", doctor.getString("ask_price"));
            item.put("type", doctor.getIntValue("type"));
            item.put("status", 0);
            item.put("pay_status", 1);
            doctors.add(item);
        }
        JSONObject order = new JSONObject(true);
        order.put("order_id", call.state.nextId("question_orders", "order_id"));
        order.put("question_id", question.getString("question_id"));
        order.put("user_id", user.getString("user_id"));
        order.put("content", question.getString("content"));
        order.put("answer_form", question.getIntValue("answer_form"));
        if (total.signum() > 0) {
            JSONObject row = unusedCharge(call, user, call.string("ch_id"));
            JSONObject charge = row.getJSONObject("charge");
            if (charge.getIntValue("amount") != total.movePointRight(2).intValueExact()) {
                throw ApiError.fail("支付金额不符");
            }
            row.put("order_id", order.getString("order_id"));
            order.put("ch_id", charge.getString("id"));
            order.put("pay_type", "wx".equals(charge.getString("channel")) ? 1 : 0);
        }
        order.put("total_price", total.setScale(2).toPlainString());
        order.put("pay_status", 1);
        order.put("create_time", System.currentTimeMillis() / 1000);
        order.put("doctors", doctors);
        call.state.table("question_orders").add(order);
        JSONObject data = new JSONObject();
        data.put("order_id", order.getString("order_id"));
        return data;
    }

    /** the user's charges row of that charge id, not yet used by an order */
    static JSONObject unusedCharge(Call call, JSONObject user, String chId) {
        for (Object item : call.state.table("charges")) {
            JSONObject row = (JSONObject) item;
            if (row.getJSONObject("charge").getString("id").equals(chId) && user.getString("user_id").equals(row.getString("user_id"))) {
                if (row.containsKey("order_id")) {
                    throw ApiError.fail("该支付已使用");
                }
                return row;
            }
        }
        throw ApiError.fail("请先支付");
    }
}
