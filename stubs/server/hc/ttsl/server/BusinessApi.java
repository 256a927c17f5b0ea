package hc.ttsl.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The business module's actions on index.php/MallApi: the search page's adverts and circles, a shop's details,
 * related shops, comments and photos, and the signed-in user's favourite shops. Lists come in pages of 10; an
 * empty page is answered with 4000.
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
                "server", "average_price", "introduce", "shop_time", "supporting", "discount");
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

    /** {shop_id, type, page}: the shop's comments, newest first */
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
        List<JSONObject> page = HomeApi.page(comments, call, "暂无评论");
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
