package hc.ttsl.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The business module's actions on index.php/MallApi: the search page's adverts and circles, a shop's details,
 * related shops, comments and photos, and the signed-in user's favourite shops; the user's coupons, discount and
 * optometry orders placed (paid through a Ping++ charge of CommunityApi's), listed by state, detailed, cancelled,
 * deleted and evaluated; an optometrist's bookable slots for CommunityApi's doctor details. On index.php/ConsultApi: the user's question orders (stored by CommunityApi), listed and detailed.
 * Lists come in pages of 10; an empty page is answered with 4000.
 */
class BusinessApi {

    void register(BackendServer server) {
        server.on("MallApi", "get_mall_base", this::getMallBase);
        server.on("MallApi", "get_mall_circles", this::getMallCircles);
        server.on("MallApi", "get_mall_detail", this::getMallDetail);
        server.on("MallApi", "get_shop_love", this::getShopLove);
        server.on("MallApi", "get_shop_comment", this::getShopComment);
        server.on("MallApi", "get_shop_image", this::getShopImage);
        server.on("MallApi", "add_favorites", this::addFavorites);
        server.on("MallApi", "del_favorites", this::delFavorites);
        server.on("MallApi", "my_favorites", this::myFavorites);
        server.on("MallApi", "get_my_coupon", this::getMyCoupon);
        server.on("MallApi", "get_ping_json", new CommunityApi()::getPingJson);
        server.on("MallApi", "add_discount_order", call -> addOrder(call, 2));
        server.on("MallApi", "add_optometry_order", call -> addOrder(call, 1));
        server.on("MallApi", "get_my_order", this::getMyOrder);
        server.on("MallApi", "get_my_order_detail", this::getMyOrderDetail);
        server.on("MallApi", "modify_order_status", this::modifyOrderStatus);
        server.on("MallApi", "add_comment", this::addComment);
        server.on("ConsultApi", "get_question_order_list", this::getQuestionOrderList);
        server.on("ConsultApi", "get_question_order_detail", this::getQuestionOrderDetail);
    }

    /** no request_param: {adpic: the adverts} */
    Object getMallBase(Call call) {
        JSONObject data = new JSONObject(true);
        data.put("adpic", call.state.table("adverts"));
        return data;
    }

    /** {city_key}: the city's areas, each {area_name, circles: [{city_key, city_name}]} */
    Object getMallCircles(Call call) {
        List<JSONObject> areas = new ArrayList<>();
        for (JSONObject row : HomeApi.rows(call.state.table("circles"))) {
            if (call.string("city_key").equals(row.getString("city_key"))) {
                JSONObject area = new JSONObject(true);
                area.put("area_name", row.getString("area_name"));
                area.put("circles", row.get("circles"));
                areas.add(area);
            }
        }
        if (areas.isEmpty()) {
            throw ApiError.empty("暂无商圈");
        }
        return areas;
    }

    /** {shop_id, longitude, dimension}: the shop with its details, and its favorites_id when the signed-in user keeps it */
    Object getMallDetail(Call call) {
        JSONObject shop = shop(call);
        JSONObject item = HomeApi.shopItem(call, shop, "shop_id", "shop_name", "logo_url", "area", "address", "cellphone",
                "server", "average_price", "introduce", "shop_time", "supporting", "discount", "service_price", "optometry");
        item.remove("km");
        item.put("longitude", shop.getString("longitude"));
        item.put("dimension", shop.getString("latitude"));
        String token = call.token();
        if (token != null && !token.isEmpty()) {
            JSONObject favorite = favorite(call, call.user().getString("user_id"), shop.getString("shop_id"));
            item.put("favorites_id", favorite == null ? null : favorite.getString("favorites_id"));
        }
        return item;
    }

    /**
     * {shop_id, city_key, longitude, dimension}: the other shops of the city (else the shop's), nearest first; none is
     * an empty list, not 4000: the details page asks for them together with the shop and its comments, and takes any
     * other answer as a failed page
     */
    Object getShopLove(Call call) {
        JSONObject shop = shop(call);
        String cityKey = call.string("city_key").isEmpty() ? shop.getString("city_key") : call.string("city_key");
        List<JSONObject> shops = new ArrayList<>();
        for (JSONObject row : HomeApi.rows(call.state.table("shops"))) {
            if (cityKey.equals(row.getString("city_key")) && !row.getString("shop_id").equals(shop.getString("shop_id"))) {
                shops.add(HomeApi.shopItem(call, row, "shop_id", "shop_name", "logo_url", "area", "average_price"));
            }
        }
        shops.sort(Comparator.comparingDouble(s -> s.getDoubleValue("km")));
        List<JSONObject> page = shops.isEmpty() ? shops : HomeApi.page(shops, call, "暂无相关商户");
        page.forEach(s -> s.remove("km"));
        return page;
    }

    /** {shop_id, type, page}: the shop's comments, newest first; none at all is an empty list */
    Object getShopComment(Call call) {
        List<JSONObject> comments = new ArrayList<>();
        for (JSONObject row : HomeApi.rows(call.state.table("comments"))) {
            if (call.string("shop_id").equals(row.getString("shop_id"))) {
                JSONObject comment = new JSONObject(true);
                for (String field : new String[]{"nickname", "headurl", "comment_score", "comment_content", "images"}) {
                    comment.put(field, row.get(field));
                }
                comment.put("create_time", row.getLongValue("create_time"));
                comments.add(comment);
            }
        }
        comments.sort(Comparator.comparingLong((JSONObject c) -> c.getLongValue("create_time")).reversed());
        List<JSONObject> page = comments.isEmpty() ? comments : HomeApi.page(comments, call, "暂无评论");
        page.forEach(c -> c.remove("create_time"));
        return page;
    }

    /** {shop_id}: the shop's photos {all, product (type 1), environment (type 2)}, each [{url, title}] */
    Object getShopImage(Call call) {
        JSONArray all = new JSONArray();
        JSONArray product = new JSONArray();
        JSONArray environment = new JSONArray();
        for (JSONObject row : HomeApi.rows(call.state.table("shop_images"))) {
            if (call.string("shop_id").equals(row.getString("shop_id"))) {
                JSONObject photo = new JSONObject(true);
                photo.put("url", row.getString("url"));
                photo.put("title", row.getString("title"));
                all.add(photo);
                ("1".equals(row.getString("type")) ? product : environment).add(photo);
            }
        }
        if (all.isEmpty()) {
            throw ApiError.empty("暂无图片");
        }
        JSONObject data = new JSONObject(true);
        data.put("all", all);
        data.put("product", product);
        data.put("environment", environment);
        return data;
    }

    /** {shop_id}: the signed-in user keeps the shop; {favorites_id} */
    Object addFavorites(Call call) {
        String userId = call.user().getString("user_id");
        String shopId = shop(call).getString("shop_id");
        JSONObject favorite = favorite(call, userId, shopId);
        if (favorite == null) {
            favorite = new JSONObject(true);
            favorite.put("favorites_id", call.state.nextId("favorites", "favorites_id"));
            favorite.put("user_id", userId);
            favorite.put("shop_id", shopId);
            call.state.table("favorites").add(favorite);
        }
        JSONObject data = new JSONObject(true);
        data.put("favorites_id", favorite.getString("favorites_id"));
        return data;
    }

    /** {favorites_id}: one of the signed-in user's favourites removed */
    Object delFavorites(Call call) {
        JSONObject favorite = call.state.find("favorites", "favorites_id", call.string("favorites_id"));
        if (favorite == null || !favorite.getString("user_id").equals(call.user().getString("user_id"))) {
            throw ApiError.fail("收藏不存在");
        }
        call.state.table("favorites").remove(favorite);
        return null;
    }

    /** {longitude, dimension, page}: the signed-in user's favourite shops, the last kept first */
    Object myFavorites(Call call) {
        String userId = call.user().getString("user_id");
        List<JSONObject> shops = new ArrayList<>();
        for (JSONObject favorite : HomeApi.rows(call.state.table("favorites"))) {
            JSONObject shop = call.state.find("shops", "shop_id", favorite.getString("shop_id"));
            if (userId.equals(favorite.getString("user_id")) && shop != null) {
                JSONObject item = HomeApi.shopItem(call, shop, "shop_id", "shop_name", "logo_url", "area", "average_price");
                item.remove("km");
                item.put("favorites_id", favorite.getString("favorites_id"));
                shops.add(0, item);
            }
        }
        return HomeApi.page(shops, call, "暂无收藏");
    }

    /**
     * {server_price}: the signed-in user's unused coupons {yes_coupon, no_coupon}; usable are those not expired whose
     * rule_value the price reaches (any, without a price), the others unusable; none at all is 4000
     */
    Object getMyCoupon(Call call) {
        String userId = call.user().getString("user_id");
        String price = call.string("server_price");
        JSONArray yes = new JSONArray();
        JSONArray no = new JSONArray();
        for (JSONObject row : HomeApi.rows(call.state.table("coupons"))) {
            if (userId.equals(row.getString("user_id")) && !row.containsKey("order_id")) {
                JSONObject coupon = new JSONObject(true);
                for (String field : new String[]{"coupon_id", "coupon_name", "face_value", "rule_value", "rule_info", "expiry_date"}) {
                    coupon.put(field, row.get(field));
                }
                (usable(row, price.isEmpty() ? null : new BigDecimal(price)) ? yes : no).add(coupon);
            }
        }
        if (yes.isEmpty() && no.isEmpty()) {
            throw ApiError.empty("暂无优惠券");
        }
        JSONObject data = new JSONObject(true);
        data.put("yes_coupon", yes);
        data.put("no_coupon", no);
        return data;
    }

    private static boolean usable(JSONObject coupon, BigDecimal price) {
        return coupon.getLongValue("expiry_date") > System.currentTimeMillis() / 1000
                && (price == null || price.compareTo(coupon.getBigDecimal("rule_value")) >= 0);
    }

    /**
     * CurrencyData of a discount bill (type 2: price, no_discount_price, coupon) or a booking (type 1: server_price,
     * contact, archive, date and time, coupon), with the order number the app made (order_id) and the Ping++ charge
     * (ch_id): the signed-in user's new paid order, answered as {order_id}. actual_price must be what the bill comes to
     * (the excluded amount at full price, the rest at the shop's tier for it or undiscounted, less the coupon); a price
     * above 0 needs an unused charge of that amount; the coupon is used up.
     */
    Object addOrder(Call call, int type) {
        JSONObject user = call.user();
        JSONObject shop = shop(call);
        BigDecimal actual = new BigDecimal(call.required("actual_price", "金额错误"));
        JSONObject coupon = null;
        BigDecimal couponPrice = BigDecimal.ZERO;
        if (!call.string("coupon_id").isEmpty()) {
            coupon = call.state.find("coupons", "coupon_id", call.string("coupon_id"));
            if (coupon == null || !user.getString("user_id").equals(coupon.getString("user_id")) || coupon.containsKey("order_id")
                    || !usable(coupon, actual.add(coupon.getBigDecimal("face_value")))) {
                throw ApiError.fail("优惠券不可用");
            }
            couponPrice = coupon.getBigDecimal("face_value");
        }
        JSONObject order = new JSONObject(true);
        order.put("order_id", call.state.nextId("orders", "order_id"));
        order.put("order_no", call.string("order_id"));
        order.put("order_type", type);
        order.put("user_id", user.getString("user_id"));
        order.put("shop_id", shop.getString("shop_id"));
        order.put("status", 1);
        if (type == 2) {
            BigDecimal price = new BigDecimal(call.required("price", "请输入消费金额"));
            BigDecimal excluded = new BigDecimal(call.string("no_discount_price").isEmpty() ? "0" : call.string("no_discount_price"));
            BigDecimal eligible = price.subtract(excluded);
            BigDecimal tier = BigDecimal.ONE;
            for (JSONObject discount : HomeApi.rows(shop.getJSONArray("discount"))) {
                if (eligible.compareTo(discount.getBigDecimal("price_limit")) >= 0 && discount.getBigDecimal("discount").compareTo(tier) < 0) {
                    tier = discount.getBigDecimal("discount");
                }
            }
            if (actual.compareTo(eligible.multiply(tier).add(excluded).subtract(couponPrice).setScale(2, RoundingMode.HALF_UP)) != 0
                    && actual.compareTo(price.subtract(couponPrice)) != 0) {
                throw ApiError.fail("金额错误");
            }
            order.put("price", price.toPlainString());
            order.put("no_discount_price", excluded.toPlainString());
            order.put("server_price", price.toPlainString());
        } else {
            BigDecimal serverPrice = new BigDecimal(call.required("server_price", "金额错误"));
            if (actual.compareTo(serverPrice.subtract(couponPrice).max(BigDecimal.ZERO)) != 0) {
                throw ApiError.fail("金额错误");
            }
            order.put("server_price", serverPrice.toPlainString());
            for (String field : new String[]{"archives_id", "inquiry_date", "inquiry_time", "say_content", "optometry_id"}) {
                order.put(field, call.param.get(field));
            }
            order.put("contact_name", call.string("nickname"));
            order.put("contact_cellphone", call.string("cellphone"));
            order.put("server_code", String.format("%08d", Long.parseLong(order.getString("order_id")) * 7919 % 100000000));
        }
        if (actual.signum() > 0) {
            CommunityApi.pay(call, user, order, actual);
        } else if (actual.signum() < 0) {
            throw ApiError.fail("金额错误");
        }
        order.put("coupon_id", call.string("coupon_id"));
        order.put("coupon_price", couponPrice.toPlainString());
        order.put("actual_price", actual.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.put("order_time", System.currentTimeMillis() / 1000);
        if (coupon != null) {
            coupon.put("order_id", order.getString("order_id"));
        }
        call.state.table("orders").add(order);
        JSONObject data = new JSONObject();
        data.put("order_id", order.getString("order_id"));
        return data;
    }

    /**
     * {page, status}: the signed-in user's orders of a tab, newest first: HAS_THE_PAYMENT paid (1), FOR_COMMENTS done
     * bookings (3) and paid bills (1), ALREADY_COMMENT evaluated (4), REFUND cancelled or refunded (2, 5), ALL_ORDERS
     * all but the deleted (6)
     */
    Object getMyOrder(Call call) {
        String userId = call.user().getString("user_id");
        List<JSONObject> orders = new ArrayList<>();
        for (JSONObject order : HomeApi.rows(call.state.table("orders"))) {
            int status = order.getIntValue("status");
            boolean inTab;
            switch (call.string("status")) {
                case "HAS_THE_PAYMENT":
                    inTab = status == 1;
                    break;
                case "FOR_COMMENTS":
                    inTab = status == (order.getIntValue("order_type") == 1 ? 3 : 1);
                    break;
                case "ALREADY_COMMENT":
                    inTab = status == 4;
                    break;
                case "REFUND":
                    inTab = status == 2 || status == 5;
                    break;
                default:
                    inTab = status != 6;
            }
            if (inTab && userId.equals(order.getString("user_id"))) {
                JSONObject shop = call.state.find("shops", "shop_id", order.getString("shop_id"));
                JSONObject item = new JSONObject(true);
                for (String field : new String[]{"order_id", "order_type", "status", "shop_id", "optometry_id", "actual_price", "order_time"}) {
                    item.put(field, order.get(field));
                }
                for (String field : new String[]{"shop_name", "logo_url", "area", "server"}) {
                    item.put(field, shop.get(field));
                }
                orders.add(item);
            }
        }
        orders.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("order_time")).reversed());
        return HomeApi.page(orders, call, "暂无订单");
    }

    /**
     * {order_id, order_type}: one of the signed-in user's orders with its shop, contact and optometrist, a booking with
     * its settlement (OrderDetailsModel)
     */
    Object getMyOrderDetail(Call call) {
        JSONObject user = call.user();
        JSONObject order = order(call, user);
        JSONObject shop = call.state.find("shops", "shop_id", order.getString("shop_id"));
        JSONObject details = new JSONObject(true);
        details.putAll(order);
        details.remove("ch_id");
        details.put("nickname", user.getString("nickname"));
        details.put("cellphone", user.getString("cellphone"));
        details.put("shop_name", shop.getString("shop_name"));
        details.put("logo_url", shop.getString("logo_url"));
        details.put("area", shop.getString("area"));
        details.put("address", shop.getString("address"));
        details.put("shop_cellphone", shop.getString("cellphone"));
        if (order.getIntValue("order_type") == 1) {
            // the settlement of a cancelled or refunded booking: its price, coupon and paid amount back; else nothing
            boolean settled = order.getIntValue("status") == 2 || order.getIntValue("status") == 5;
            JSONObject clear = new JSONObject(true);
            clear.put("clear_server_price", settled ? order.getString("server_price") : "0.00");
            clear.put("clear_price", settled ? order.getString("coupon_price") : "0.00");
            clear.put("clear_actual_price", settled ? order.getString("actual_price") : "0.00");
            details.put("clear", clear);
        }
        JSONObject doctor = call.state.find("doctors", "doctor_id", order.getString("optometry_id"));
        if (doctor != null) {
            details.put("doctor_name", doctor.getString("nickname"));
            details.put("headurl", doctor.getString("headurl"));
            details.put("doctor_cellphone", doctor.getString("cellphone"));
        }
        return details;
    }

    /**
     * {order_id, status, order_type}: one of the signed-in user's orders deleted (6; without order_type a question
     * order), or a booking not yet served (1) cancelled by the user (2) with its clear_reason
     */
    Object modifyOrderStatus(Call call) {
        JSONObject user = call.user();
        int status = call.param.getIntValue("status");
        if (status == 2) {
            JSONObject order = order(call, user);
            if (order.getIntValue("order_type") != 1 || order.getIntValue("status") != 1) {
                throw ApiError.fail("该订单不能取消");
            }
            order.put("clear_reason", call.required("clear_reason", "请输入取消原因"));
            order.put("clear_from", 0);
            order.put("status", 2);
            return null;
        }
        if (status != 6) {
            throw ApiError.fail("不支持的操作");
        }
        JSONObject order = call.string("order_type").isEmpty() ? questionOrder(call, user) : order(call, user);
        order.put("status", 6);
        return null;
    }

    /**
     * An optometrist's bookable slots (DoctorInfoModel's plan_time), for get_doctor_details: each slot of the doctor's
     * daily schedule on each of the next 7 days (plan_date that day's midnight, in seconds), at the doctor's shop with
     * its name, logo, address and services
     */
    static JSONArray planTime(Call call, JSONObject doctor) {
        JSONObject shop = call.state.find("shops", "shop_id", doctor.getString("shop_id"));
        JSONArray slots = new JSONArray();
        LocalDate today = LocalDate.now();
        for (int day = 1; day <= 7; day++) {
            long date = today.plusDays(day).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            for (JSONObject plan : HomeApi.rows(doctor.getJSONArray("schedule"))) {
                JSONObject slot = new JSONObject(true);
                slot.put("plan_date", date);
                slot.put("xm_time", plan.getString("xm_time"));
                slot.put("server_price", plan.getString("server_price"));
                for (String field : new String[]{"shop_id", "shop_name", "logo_url", "address", "optometry"}) {
                    slot.put(field, shop.get(field));
                }
                slots.add(slot);
            }
        }
        return slots;
    }

    /**
     * EvaluateModel: the signed-in user's comment on a done booking (status 3) or a paid bill (status 1) of theirs,
     * listed with the shop's comments; the order is then evaluated (4)
     */
    Object addComment(Call call) {
        JSONObject user = call.user();
        JSONObject order = order(call, user);
        if (order.getIntValue("status") != (order.getIntValue("order_type") == 1 ? 3 : 1)) {
            throw ApiError.fail("该订单不能评价");
        }
        int score = call.param.getIntValue("comment_score");
        if (score < 1 || score > 5) {
            throw ApiError.fail("请评分");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("comment_id", call.state.nextId("comments", "comment_id"));
        comment.put("shop_id", order.getString("shop_id"));
        comment.put("user_id", user.getString("user_id"));
        boolean anonymous = "1".equals(call.string("comment_anonymous"));
        comment.put("nickname", anonymous ? "匿名用户" : user.getString("nickname"));
        comment.put("headurl", anonymous ? "" : user.getString("headurl"));
        comment.put("comment_score", score);
        comment.put("comment_content", call.required("comment_content", "请多写点评价哦!"));
        JSONArray images = new JSONArray();
        JSONArray sent = call.param.getJSONArray("comment_images");
        for (int i = 0; sent != null && i < sent.size(); i++) {
            JSONObject image = new JSONObject();
            image.put("url", sent.getJSONObject(i).getString("data"));
            images.add(image);
        }
        comment.put("images", images);
        comment.put("create_time", System.currentTimeMillis() / 1000);
        comment.put("order_id", order.getString("order_id"));
        comment.put("comment_type", call.string("comment_type"));
        comment.put("object_id", call.string("object_id"));
        call.state.table("comments").add(comment);
        order.put("status", 4);
        return null;
    }

    /** {page}: the signed-in user's question orders not deleted, newest first (OrderConsultationModel) */
    Object getQuestionOrderList(Call call) {
        JSONObject user = call.user();
        List<JSONObject> orders = new ArrayList<>();
        for (JSONObject order : HomeApi.rows(call.state.table("question_orders"))) {
            if (user.getString("user_id").equals(order.getString("user_id")) && order.getIntValue("status") != 6) {
                orders.add(consultation(order, user));
            }
        }
        orders.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("create_time")).reversed());
        return HomeApi.page(orders, call, "暂无咨询订单");
    }

    /** {order_id}: one of the signed-in user's question orders (OrderConsultationModel) */
    Object getQuestionOrderDetail(Call call) {
        JSONObject user = call.user();
        return consultation(questionOrder(call, user), user);
    }

    /** a question order as OrderConsultationModel reads it: paid, asked doctors and refunded amount */
    private static JSONObject consultation(JSONObject order, JSONObject user) {
        JSONObject item = new JSONObject(true);
        item.putAll(order);
        item.remove("ch_id");
        item.put("nickname", user.getString("nickname"));
        item.put("actual_price", order.getString("total_price"));
        item.put("order_time", order.getLongValue("create_time"));
        JSONArray doctors = order.getJSONArray("doctors");
        item.put("ask_count", doctors.size());
        BigDecimal refund = BigDecimal.ZERO;
        for (int i = 0; i < doctors.size(); i++) {
            if (doctors.getJSONObject(i).getIntValue("pay_status") != 1) {
                refund = refund.add(doctors.getJSONObject(i).getBigDecimal("price"));
            }
        }
        item.put("refund_price", refund.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return item;
    }

    /** the signed-in user's order of the request's order_id, not deleted, else refused */
    private static JSONObject order(Call call, JSONObject user) {
        return order(call, user, "orders");
    }

    /** the signed-in user's question order of the request's order_id, not deleted, else refused */
    private static JSONObject questionOrder(Call call, JSONObject user) {
        return order(call, user, "question_orders");
    }

    private static JSONObject order(Call call, JSONObject user, String table) {
        JSONObject order = call.state.find(table, "order_id", call.string("order_id"));
        if (order == null || !user.getString("user_id").equals(order.getString("user_id")) || order.getIntValue("status") == 6) {
            throw ApiError.fail("订单不存在");
        }
        return order;
    }

    /** the shop of the request's shop_id, else refused */
    private static JSONObject shop(Call call) {
        JSONObject shop = call.state.find("shops", "shop_id", call.string("shop_id"));
        if (shop == null) {
            throw ApiError.fail("商户不存在");
        }
        return shop;
    }

    private static JSONObject favorite(Call call, String userId, String shopId) {
        for (JSONObject row : HomeApi.rows(call.state.table("favorites"))) {
            if (userId.equals(row.getString("user_id")) && shopId.equals(row.getString("shop_id"))) {
                return row;
            }
        }
        return null;
    }
}
