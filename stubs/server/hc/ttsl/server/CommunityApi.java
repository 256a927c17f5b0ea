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
import java.util.stream.Stream;

/**
 * The community module's actions on index.php/ConsultApi. Asking a question: the question tags
 * and their articles (pages of 10), the recommended doctors, a Ping++ charge for the price, the
 * COS upload sign, the new question and its order (priced from the doctors' ask_price; a priced
 * order needs an unused charge of that amount; it lets the user hear those doctors' answers).
 * Doctors and what follows: the search by keyword, city and type, the optometrists nearest first
 * (on index.php/MallApi), a doctor's details, the comments on the doctor's answers and the
 * articles (pages of 10), an article with its likes, the user's follows of doctors, the user's
 * question with its answers (those of the doctors the user chose apart from those the system
 * sent), an answer with its clips (files of the html folder) and the user's one comment on it.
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
        server.on(API, "get_all_doctor", this::getAllDoctor);
        server.on("MallApi", "get_optometry_info", this::getOptometryInfo);
        server.on(API, "get_doctor_details", this::getDoctorDetails);
        server.on(API, "get_doctor_comment", this::getDoctorComment);
        server.on(API, "get_article", this::getArticle);
        server.on(API, "get_article_detail", this::getArticleDetail);
        server.on(API, "add_likes", this::addLikes);
        server.on(API, "add_favorites", this::addFavorites);
        server.on(API, "del_favorites", this::delFavorites);
        server.on(API, "get_my_favorites_doctor", this::getMyFavoritesDoctor);
        server.on(API, "get_question_detail", this::getQuestionDetail);
        server.on(API, "get_answer_list", this::getAnswerList);
        server.on(API, "get_answer_detail", this::getAnswerDetail);
        server.on(API, "add_comment", this::addComment);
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
        return articlePage(articles, call);
    }

    /** page {page} of the articles, newest first (ArticleModel) */
    private static List<JSONObject> articlePage(List<JSONObject> articles, Call call) {
        articles.sort(Comparator.comparingLong((JSONObject a) -> a.getLongValue("create_time")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject article : HomeApi.page(articles, call, "暂无相关文章")) {
            JSONObject item = new JSONObject(true);
            item.put("article_id", article.getString("article_id"));
            item.put("doctor_id", article.getString("doctor_id"));
            item.put("title", article.getString("title"));
            item.put("time", day(article.getLongValue("create_time")));
            list.add(item);
        }
        return list;
    }

    /** the day of a time in seconds, yyyy-MM-dd in Shanghai */
    private static String day(long seconds) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return day.format(new Date(seconds * 1000));
    }

    /** no request_param: the recommended doctors {doctors (type 1), optometrys (type 2)} */
    Object getRecommendDoctor(Call call) {
        List<JSONObject> recommended = new ArrayList<>();
        for (Object row : call.state.table("doctors")) {
            if ("1".equals(((JSONObject) row).getString("recommend"))) {
                recommended.add((JSONObject) row);
            }
        }
        if (recommended.isEmpty()) {
            throw ApiError.empty("暂无推荐医生");
        }
        return byType(recommended);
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
        // This charge is only stored as a row of charges, so it stays unpaid and has no
        // credential. A real Ping++ charge is created by Ping++ itself and carries the credential
        // that the app's payment SDK pays with.
        JSONObject charge = new JSONObject(true);
        String number = call.state.nextId("charges", "number");
        charge.put("id", "ch_" + number);
        charge.put("object", "charge");
        charge.put("livemode", false);
        charge.put("paid", false);
        charge.put("channel", channel);
        charge.put("currency", "cny");
        charge.put("amount", price.movePointRight(2).intValueExact());
        charge.put("subject", call.string("pay_info"));
        // the number of the order it pays for, which the app files the order with
        charge.put("order_no", System.currentTimeMillis() / 1000 + String.format("1%05d", Long.parseLong(number)));
        JSONObject row = new JSONObject(true);
        row.put("number", number);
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

    /**
     * SubmitModel: the signed-in user's new open question, answered as {question_id}; its patient
     * (nickname, sex, age) is that of the user's archive of archives_id when given, else the user's
     * nickname and sex with no age
     */
    Object addQuickQuestion(Call call) {
        JSONObject user = call.user();
        String content = call.required("content", "请输入问题描述");
        JSONObject archive = call.state.find("archives", "archives_id", call.string("archives_id"));
        if (archive != null && !user.getString("user_id").equals(archive.getString("user_id"))) {
            archive = null;
        }
        JSONObject question = new JSONObject(true);
        question.put("question_id", call.state.nextId("questions", "question_id"));
        question.put("user_id", user.getString("user_id"));
        question.put("nickname", (archive != null ? archive : user).getString("nickname"));
        question.put("sex", (archive != null ? archive : user).getString("sex"));
        question.put("age", archive != null ? archive.getString("age") : "");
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
     * (ch_id); only then are the doctors' answers to the question unlocked (pay_status 1). A
     * doctor of the order has status 1 when it has answered the question, else 0. Answered as {order_id}.
     */
    Object addQuestionOrder(Call call) {
        JSONObject user = call.user();
        JSONObject question = ownQuestion(call);
        JSONArray consultInfo = call.param.getJSONArray("consult_info");
        if (consultInfo == null || consultInfo.isEmpty()) {
            throw ApiError.fail("请选择医生");
        }
        List<JSONObject> answers = answers(call, question);
        BigDecimal total = BigDecimal.ZERO;
        JSONArray doctors = new JSONArray();
        List<String> doctorIds = new ArrayList<>();
        for (int i = 0; i < consultInfo.size(); i++) {
            JSONObject doctor = call.state.find("doctors", "doctor_id", consultInfo.getJSONObject(i).getString("doctor_id"));
            if (doctor == null) {
                throw ApiError.fail("医生不存在");
            }
            total = total.add(new BigDecimal(doctor.getString("ask_price")));
            String doctorId = doctor.getString("doctor_id");
            doctorIds.add(doctorId);
            JSONObject item = new JSONObject(true);
            item.put("doctor_id", doctorId);
            item.put("doctor_name", doctor.getString("nickname"));
            item.put("price", doctor.getString("ask_price"));
            item.put("type", doctor.getIntValue("type"));
            item.put("status", answers.stream().anyMatch(a -> doctorId.equals(a.getString("doctor_id"))) ? 1 : 0);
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
            pay(call, user, order, total);
        }
        order.put("total_price", total.setScale(2).toPlainString());
        order.put("pay_status", 1);
        order.put("create_time", System.currentTimeMillis() / 1000);
        order.put("doctors", doctors);
        call.state.table("question_orders").add(order);
        // paying for a question's answer lets its user hear it
        for (JSONObject answer : answers) {
            if (doctorIds.contains(answer.getString("doctor_id"))) {
                answer.put("pay_status", 1);
            }
        }
        JSONObject data = new JSONObject();
        data.put("order_id", order.getString("order_id"));
        return data;
    }

    /**
     * {page, sel_keyword, sel_address (a city), sel_type (1 doctor, 2 optometrist)}: the doctors
     * whose name, grade, hospital, department or skills hold the keyword, of that city and type
     * (each when given), pages of 10 as {doctors, optometrys}
     */
    Object getAllDoctor(Call call) {
        String keyword = call.string("sel_keyword");
        String city = call.string("sel_address");
        String type = call.string("sel_type");
        List<JSONObject> found = new ArrayList<>();
        for (Object row : call.state.table("doctors")) {
            JSONObject doctor = (JSONObject) row;
            boolean named = keyword.isEmpty() || Stream.of("nickname", "grade", "hospital", "department", "hospital_introduce")
                    .anyMatch(field -> doctor.getString(field) != null && doctor.getString(field).contains(keyword));
            if (named && (city.isEmpty() || city.equals(doctor.getString("city"))) && (type.isEmpty() || type.equals(doctor.getString("type")))) {
                found.add(doctor);
            }
        }
        return byType(HomeApi.page(found, call, "没有找到相关医生"));
    }

    /** {page, longitude, dimension (latitude)}: the optometrists (type 2) by their shop, nearest first, with its distance */
    Object getOptometryInfo(Call call) {
        boolean located = !call.string("longitude").isEmpty() && !call.string("dimension").isEmpty();
        List<JSONObject> found = new ArrayList<>();
        for (Object row : call.state.table("doctors")) {
            JSONObject shop = call.state.find("shops", "shop_id", ((JSONObject) row).getString("shop_id"));
            if ("2".equals(((JSONObject) row).getString("type")) && shop != null) {
                JSONObject doctor = new JSONObject(true);
                doctor.putAll((JSONObject) row);
                double km = located ? HomeApi.distanceKm(Double.parseDouble(call.string("dimension")), Double.parseDouble(call.string("longitude")),
                        shop.getDoubleValue("latitude"), shop.getDoubleValue("longitude")) : 0;
                doctor.put("distance", located ? (km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km)) : "");
                doctor.put("km", km);
                found.add(doctor);
            }
        }
        found.sort(Comparator.comparingDouble(d -> d.getDoubleValue("km")));
        found.forEach(d -> d.remove("km"));
        return HomeApi.page(found, call, "附近暂无验光师");
    }

    /** {doctor_id, type}: the doctor, with the signed-in user's favorites_id ("" when not followed) and the count of followers */
    Object getDoctorDetails(Call call) {
        JSONObject doctor = call.state.find("doctors", "doctor_id", call.string("doctor_id"));
        if (doctor == null) {
            throw ApiError.fail("医生不存在");
        }
        JSONObject data = new JSONObject(true);
        data.putAll(doctor);
        if (data.remove("schedule") != null) {
            data.put("plan_time", BusinessApi.planTime(call, doctor));
        }
        JSONObject favorite = favorite(call, call.user(), doctor.getString("doctor_id"));
        data.put("favorites_id", favorite != null ? favorite.getString("favorites_id") : "");
        data.put("favorites_count", String.valueOf(call.state.table("doctor_favorites").stream()
                .filter(f -> doctor.getString("doctor_id").equals(((JSONObject) f).getString("target_id"))).count()));
        return data;
    }

    /** {doctor_id, page}: the comments on the doctor's answers, newest first (EvaluateModel); an anonymous one without its user */
    Object getDoctorComment(Call call) {
        List<JSONObject> comments = new ArrayList<>();
        for (Object row : call.state.table("answers")) {
            JSONObject answer = (JSONObject) row;
            if (call.string("doctor_id").equals(answer.getString("doctor_id")) && answer.getJSONObject("comment") != null) {
                JSONObject comment = new JSONObject(true);
                comment.put("comment_id", answer.getString("answer_id"));
                comment.put("answer_id", answer.getString("answer_id"));
                comment.putAll(answer.getJSONObject("comment"));
                JSONObject question = call.state.find("questions", "question_id", answer.getString("question_id"));
                JSONObject user = call.state.find("users", "user_id", question.getString("user_id"));
                boolean anonymous = "1".equals(comment.getString("comment_anonymous")) || user.getString("nickname").isEmpty();
                comment.put("nickname", anonymous ? "匿名用户" : user.getString("nickname"));
                comment.put("headurl", anonymous ? "" : user.getString("headurl"));
                comments.add(comment);
            }
        }
        comments.sort(Comparator.comparingLong((JSONObject c) -> c.getLongValue("comment_time")).reversed());
        // no comment at all: an empty list, which the expert's page shows as such; past the last page: 4000
        return comments.isEmpty() ? comments : HomeApi.page(comments, call, "暂无评价");
    }

    /** {page, doctor_id}: the articles (of that doctor when given), newest first (ArticleModel); none at all: an empty list */
    Object getArticle(Call call) {
        List<JSONObject> articles = new ArrayList<>();
        for (Object row : call.state.table("articles")) {
            if (call.string("doctor_id").isEmpty() || call.string("doctor_id").equals(((JSONObject) row).getString("doctor_id"))) {
                articles.add((JSONObject) row);
            }
        }
        return articles.isEmpty() ? articles : articlePage(articles, call);
    }

    /** {article_id}: the article with its doctor, images, likes and the signed-in user's likes_id ("" when not liked) */
    Object getArticleDetail(Call call) {
        JSONObject user = call.user();
        JSONObject article = call.state.find("articles", "article_id", call.string("article_id"));
        if (article == null) {
            throw ApiError.fail("文章不存在");
        }
        JSONObject doctor = call.state.find("doctors", "doctor_id", article.getString("doctor_id"));
        JSONObject data = new JSONObject(true);
        data.put("article_id", article.getString("article_id"));
        data.put("doctor_id", doctor.getString("doctor_id"));
        data.put("type", doctor.getString("type"));
        data.put("title", article.getString("title"));
        data.put("content", article.getString("content") != null ? article.getString("content") : "");
        data.put("time", day(article.getLongValue("create_time")));
        data.put("nickname", doctor.getString("nickname"));
        data.put("headimgurl", doctor.getString("headurl"));
        data.put("grades", doctor.getString("grade"));
        data.put("hospital", doctor.getString("hospital"));
        data.put("hospital_introduces", doctor.getString("hospital_introduce"));
        String likesId = "";
        int likes = 0;
        for (Object row : call.state.table("article_likes")) {
            if (article.getString("article_id").equals(((JSONObject) row).getString("article_id"))) {
                likes++;
                if (user.getString("user_id").equals(((JSONObject) row).getString("user_id"))) {
                    likesId = ((JSONObject) row).getString("likes_id");
                }
            }
        }
        data.put("likes_id", likesId);
        data.put("likes_count", likes);
        data.put("images", images(article.getJSONArray("images")));
        return data;
    }

    /** {article_id}: the signed-in user likes the article once, answered as {likes_id} */
    Object addLikes(Call call) {
        JSONObject user = call.user();
        if (call.state.find("articles", "article_id", call.string("article_id")) == null) {
            throw ApiError.fail("文章不存在");
        }
        for (Object row : call.state.table("article_likes")) {
            if (call.string("article_id").equals(((JSONObject) row).getString("article_id"))
                    && user.getString("user_id").equals(((JSONObject) row).getString("user_id"))) {
                throw ApiError.fail("您已经点赞了!");
            }
        }
        JSONObject like = new JSONObject(true);
        like.put("likes_id", call.state.nextId("article_likes", "likes_id"));
        like.put("article_id", call.string("article_id"));
        like.put("user_id", user.getString("user_id"));
        call.state.table("article_likes").add(like);
        JSONObject data = new JSONObject();
        data.put("likes_id", like.getString("likes_id"));
        return data;
    }

    /** {target_id (a doctor), type}: the signed-in user follows the doctor, answered as {favorites_id} */
    Object addFavorites(Call call) {
        JSONObject user = call.user();
        JSONObject doctor = call.state.find("doctors", "doctor_id", call.string("target_id"));
        if (doctor == null) {
            throw ApiError.fail("医生不存在");
        }
        JSONObject favorite = favorite(call, user, doctor.getString("doctor_id"));
        if (favorite == null) {
            favorite = new JSONObject(true);
            favorite.put("favorites_id", call.state.nextId("doctor_favorites", "favorites_id"));
            favorite.put("user_id", user.getString("user_id"));
            favorite.put("target_id", doctor.getString("doctor_id"));
            favorite.put("type", doctor.getString("type"));
            call.state.table("doctor_favorites").add(favorite);
        }
        JSONObject data = new JSONObject();
        data.put("favorites_id", favorite.getString("favorites_id"));
        return data;
    }

    /** {favorites_id}: the signed-in user stops following */
    Object delFavorites(Call call) {
        JSONObject user = call.user();
        JSONObject favorite = call.state.find("doctor_favorites", "favorites_id", call.string("favorites_id"));
        if (favorite == null || !user.getString("user_id").equals(favorite.getString("user_id"))) {
            throw ApiError.fail("未关注该医生");
        }
        call.state.table("doctor_favorites").remove(favorite);
        return null;
    }

    /** no request_param: the doctors the signed-in user follows, each with its favorites_id, {doctors, optometrys} */
    Object getMyFavoritesDoctor(Call call) {
        JSONObject user = call.user();
        List<JSONObject> followed = new ArrayList<>();
        for (Object row : call.state.table("doctor_favorites")) {
            JSONObject favorite = (JSONObject) row;
            JSONObject doctor = call.state.find("doctors", "doctor_id", favorite.getString("target_id"));
            if (user.getString("user_id").equals(favorite.getString("user_id")) && doctor != null) {
                JSONObject item = new JSONObject(true);
                item.putAll(doctor);
                item.put("favorites_id", favorite.getString("favorites_id"));
                followed.add(item);
            }
        }
        if (followed.isEmpty()) {
            throw ApiError.empty("暂无关注");
        }
        return byType(followed);
    }

    /** the user's follow of the doctor, or null */
    private static JSONObject favorite(Call call, JSONObject user, String doctorId) {
        for (Object row : call.state.table("doctor_favorites")) {
            JSONObject favorite = (JSONObject) row;
            if (user.getString("user_id").equals(favorite.getString("user_id")) && doctorId.equals(favorite.getString("target_id"))) {
                return favorite;
            }
        }
        return null;
    }

    /**
     * {question_id}: one of the signed-in user's questions (QAndADetailsModel) with its patient's
     * archive, images, records (optometry), cases (electronic), history and the doctors who answered
     */
    Object getQuestionDetail(Call call) {
        JSONObject question = ownQuestion(call);
        JSONObject archive = call.state.find("archives", "archives_id", question.getString("archives_id"));
        JSONObject data = new JSONObject(true);
        for (String field : new String[]{"question_id", "user_id", "content", "archives_id", "status", "create_time"}) {
            data.put(field, question.get(field));
        }
        JSONObject patient = archive != null ? archive : question;
        for (String field : new String[]{"nickname", "age", "sex", "address", "cellphone"}) {
            data.put(field, patient.get(field));
        }
        data.put("headurl", call.user().getString("headurl"));
        data.put("image", images(question.getJSONArray("images")));
        data.put("optometry", records(call, question, patient, "optometry"));
        data.put("electronic", records(call, question, patient, "electronic"));
        JSONArray cases = new JSONArray();
        if (archive != null && archive.getJSONObject("cases") != null) {
            JSONObject item = new JSONObject(true);
            item.put("case_id", archive.getString("archives_id"));
            for (String field : archive.getJSONObject("cases").keySet()) {
                item.put("case_" + field, archive.getJSONObject("cases").getString(field));
            }
            cases.add(item);
        }
        data.put("cases", cases);
        JSONArray doctors = new JSONArray();
        for (JSONObject answer : answers(call, question)) {
            JSONObject doctor = call.state.find("doctors", "doctor_id", answer.getString("doctor_id"));
            JSONObject item = new JSONObject(true);
            item.put("doctor_id", doctor.getString("doctor_id"));
            item.put("doctor_nickname", doctor.getString("nickname"));
            item.put("doctor_sex", doctor.getString("sex"));
            item.put("doctor_hospital", doctor.getString("hospital"));
            item.put("doctor_department", doctor.getString("department"));
            item.put("doctor_grade", doctor.getString("grade"));
            item.put("doctor_headurl", doctor.getString("headurl"));
            doctors.add(item);
        }
        data.put("doctor", doctors);
        return data;
    }

    /** the images of the urls, {id (from 1), url} each */
    private static JSONArray images(JSONArray urls) {
        JSONArray images = new JSONArray();
        for (int i = 0; urls != null && i < urls.size(); i++) {
            JSONObject image = new JSONObject(true);
            image.put("id", i + 1);
            image.put("url", urls.getString(i));
            images.add(image);
        }
        return images;
    }

    /** the question's records of a kind (its optometry_ids or electronic_ids), each of its patient, with the record's dates */
    private static JSONArray records(Call call, JSONObject question, JSONObject patient, String kind) {
        JSONArray list = new JSONArray();
        JSONArray ids = question.getJSONArray(kind + "_ids");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JSONObject item = new JSONObject(true);
            item.put(kind + "_id", ids.getString(i));
            item.put(kind + "_nickname", patient.getString("nickname"));
            item.put(kind + "_age", patient.getString("age"));
            item.put(kind + "_sex", patient.getString("sex"));
            JSONObject record = call.state.find("archives_" + kind, kind + "_id", ids.getString(i));
            record = record != null ? record : new JSONObject();
            if ("optometry".equals(kind)) {
                item.put("optometry_date", record.getLongValue("optometry_date"));
            } else {
                item.put("electronic_time", record.getLongValue("create_time"));
                item.put("electronic_update_time", record.getLongValue("update_time"));
            }
            list.add(item);
        }
        return list;
    }

    /**
     * {question_id}: the answers to one of the signed-in user's questions (ReplyModel, priced at the
     * doctor's ask_price), those of the doctors the user chose (users) apart from those the system
     * sent (systems), with the question (questions)
     */
    Object getAnswerList(Call call) {
        JSONObject question = ownQuestion(call);
        JSONArray chosen = new JSONArray();
        for (String list : new String[]{"member_doctor_ids", "member_optometry_ids"}) {
            if (question.getJSONArray(list) != null) {
                chosen.addAll(question.getJSONArray(list));
            }
        }
        JSONArray users = new JSONArray();
        JSONArray systems = new JSONArray();
        for (JSONObject answer : answers(call, question)) {
            JSONObject doctor = call.state.find("doctors", "doctor_id", answer.getString("doctor_id"));
            JSONObject item = new JSONObject(true);
            item.put("answer_id", answer.getString("answer_id"));
            item.put("answer_time", answer.getString("answer_time"));
            for (String field : new String[]{"doctor_id", "nickname", "headurl", "grade", "hospital", "department", "type"}) {
                item.put(field, doctor.getString(field));
            }
            item.put("price", doctor.getString("ask_price"));
            item.put("pay_status", answer.getIntValue("pay_status"));
            (chosen.contains(doctor.getString("doctor_id")) ? users : systems).add(item);
        }
        JSONObject service = new JSONObject(true);
        for (String field : new String[]{"question_id", "content", "nickname", "age", "sex", "create_time"}) {
            service.put(field, question.get(field));
        }
        JSONObject data = new JSONObject(true);
        data.put("questions", service);
        data.put("users", users);
        data.put("systems", systems);
        return data;
    }

    /** {answer_id}: an answer to the signed-in user's question (ReplyDetailsBean), its clips only once paid; status 2 once commented */
    Object getAnswerDetail(Call call) {
        JSONObject answer = ownAnswer(call);
        JSONObject data = new JSONObject(true);
        data.put("answer_id", answer.getString("answer_id"));
        data.put("status", answer.getIntValue("status"));
        data.put("pay_status", answer.getIntValue("pay_status"));
        data.put("price", call.state.find("doctors", "doctor_id", answer.getString("doctor_id")).getString("ask_price"));
        JSONArray audios = new JSONArray();
        for (int i = 0; answer.getIntValue("pay_status") == 1 && i < answer.getJSONArray("audios").size(); i++) {
            JSONObject audio = new JSONObject(true);
            audio.putAll(answer.getJSONArray("audios").getJSONObject(i));
            audio.put("url", System.getProperty("ttsl.server") + audio.getString("url"));
            audios.add(audio);
        }
        data.put("audios", audios);
        if (answer.getJSONObject("comment") != null) {
            data.putAll(answer.getJSONObject("comment"));
        }
        return data;
    }

    /** EvaluateModel {answer_id, comment_score, comment_content, comment_tags, comment_anonymous}: the user's one comment on a paid answer, answered as the comment */
    Object addComment(Call call) {
        JSONObject answer = ownAnswer(call);
        if (answer.getIntValue("pay_status") != 1) {
            throw ApiError.fail("请先支付");
        }
        if (answer.getJSONObject("comment") != null) {
            throw ApiError.fail("您已经评价过了");
        }
        int score = call.param.getIntValue("comment_score");
        if (score < 1 || score > 5) {
            throw ApiError.fail("评分错误");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("comment_score", score);
        comment.put("comment_content", call.required("comment_content", "请填写评价"));
        comment.put("comment_tags", call.param.getJSONArray("comment_tags") != null ? call.param.getJSONArray("comment_tags") : new JSONArray());
        comment.put("comment_anonymous", "1".equals(call.string("comment_anonymous")) ? "1" : "0");
        comment.put("comment_time", System.currentTimeMillis() / 1000);
        answer.put("comment", comment);
        answer.put("status", "2");
        JSONObject data = new JSONObject(true);
        data.put("answer_id", answer.getString("answer_id"));
        data.putAll(comment);
        data.put("nickname", call.user().getString("nickname"));
        data.put("headurl", call.user().getString("headurl"));
        return data;
    }

    /** the signed-in user's question of question_id, else refused */
    private static JSONObject ownQuestion(Call call) {
        JSONObject question = call.state.find("questions", "question_id", call.string("question_id"));
        if (question == null || !call.user().getString("user_id").equals(question.getString("user_id"))) {
            throw ApiError.fail("问题不存在");
        }
        return question;
    }

    /** the answer of answer_id to one of the signed-in user's questions, else refused */
    private static JSONObject ownAnswer(Call call) {
        JSONObject answer = call.state.find("answers", "answer_id", call.string("answer_id"));
        JSONObject question = answer == null ? null : call.state.find("questions", "question_id", answer.getString("question_id"));
        if (question == null || !call.user().getString("user_id").equals(question.getString("user_id"))) {
            throw ApiError.fail("回答不存在");
        }
        return answer;
    }

    /** the answers to the question, in the order given */
    static List<JSONObject> answers(Call call, JSONObject question) {
        List<JSONObject> list = new ArrayList<>();
        for (Object row : call.state.table("answers")) {
            if (question.getString("question_id").equals(((JSONObject) row).getString("question_id"))) {
                list.add((JSONObject) row);
            }
        }
        return list;
    }

    /** the doctors as {doctors (type 1), optometrys (type 2)} */
    static JSONObject byType(List<JSONObject> list) {
        JSONArray doctors = new JSONArray();
        JSONArray optometrys = new JSONArray();
        for (JSONObject doctor : list) {
            ("2".equals(doctor.getString("type")) ? optometrys : doctors).add(doctor);
        }
        JSONObject data = new JSONObject(true);
        data.put("doctors", doctors);
        data.put("optometrys", optometrys);
        return data;
    }

    /**
     * the order is paid by the user's unused charge of the request's ch_id, of that amount (yuan), else
     * refused; the charge is marked used by the order, which gets its ch_id and pay_type (1 wx, 0 alipay)
     */
    static void pay(Call call, JSONObject user, JSONObject order, BigDecimal amount) {
        JSONObject row = unusedCharge(call, user, call.string("ch_id"));
        JSONObject charge = row.getJSONObject("charge");
        if (charge.getIntValue("amount") != amount.movePointRight(2).intValueExact()) {
            throw ApiError.fail("支付金额不符");
        }
        row.put("order_id", order.getString("order_id"));
        order.put("ch_id", charge.getString("id"));
        order.put("pay_type", "wx".equals(charge.getString("channel")) ? 1 : 0);
    }

    /** the user's charges row of that charge id, not yet used by an order */
    private static JSONObject unusedCharge(Call call, JSONObject user, String chId) {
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
