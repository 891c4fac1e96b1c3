/*
 * Stand-in for the product servers on AppConstant.API_IP_immmmmm: the taobao material search
 * (ApiService.getJieZhiInfo -> JieZhiInfo), the item pictures (getTbcache -> Tbcache) and the item
 * detail (getWxappDetail_cache -> WxappDetailinfo), from the "goods" records of the data file,
 * and the pictures those answers name (small solid-colour PNGs).
 */
package com.dalvitor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

final class ShopEndpoints {
    private static final int PICTURES = 3;
    private static final String[] EVALUATES = {"宝贝描述", "卖家服务", "物流服务"};

    private ShopEndpoints() {
    }

    static void register(StandInServer s) {
        // POST /open.taobao/taobao.tbk.dg.material.optional.php?q=&page=&total_sales=&tmall=&coupon=&start_price=&start_tk_rate=
        // q: words that must all be in the title or keywords ("A/B": either); page_size defaults to 20
        s.on("POST", "/open.taobao/taobao.tbk.dg.material.optional.php", req -> {
            String q = req.param("q");
            if (q == null || q.trim().isEmpty()) throw new StandInServer.Fail(400, "q is empty");
            int page = req.intParam("page", 1);
            int size = req.intParam("page_size", 20);
            if (page < 1 || size < 1) throw new StandInServer.Fail(400, "bad page or page_size");
            double startPrice = Double.parseDouble(orZero(req.param("start_price")));
            boolean coupon = "1".equals(req.param("coupon"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : s.records("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!matches(g, q)) continue;
                if (Double.parseDouble(g.get("zk_final_price").getAsString()) < startPrice) continue;
                if (coupon && Double.parseDouble(g.get("coupon_amount").getAsString()) <= 0) continue;
                hits.add(g);
            }
            if ("tk_total_sales_des".equals(req.param("total_sales"))) {
                hits.sort((a, b) -> Integer.compare(b.get("volume").getAsInt(), a.get("volume").getAsInt()));
            }
            JsonArray mapData = new JsonArray();
            for (int i = (page - 1) * size; i < hits.size() && i < page * size; i++) {
                JsonObject g = hits.get(i);
                JsonObject item = new JsonObject();
                for (String k : new String[]{"item_id", "title", "zk_final_price", "reserve_price", "volume", "coupon_amount"}) {
                    item.add(k, g.get(k));
                }
                item.addProperty("pict_url", s.url() + picture(g, 0));
                item.add("shop_title", g.get("shop"));
                mapData.add(item);
            }
            JsonObject resultList = new JsonObject();
            resultList.add("map_data", mapData);
            JsonObject out = new JsonObject();
            out.add("result_list", resultList);
            out.addProperty("total_results", hits.size());
            return out;
        });
        // GET /wxapp/tbcache.php?id= -> {data{images[]}}
        s.on("GET", "/wxapp/tbcache.php", req -> {
            JsonObject g = find(s, req.param("id"));
            JsonArray images = new JsonArray();
            for (int n = 1; n <= PICTURES; n++) images.add(s.url() + picture(g, n));
            JsonObject data = new JsonObject();
            data.add("images", images);
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });
        // GET /wxapp/detail_cache.php?id= -> {data{item{title, images[] (paths on the picture host), h5moduleDescUrl}, seller{shopName, evaluates[]}}}
        s.on("GET", "/wxapp/detail_cache.php", req -> {
            JsonObject g = find(s, req.param("id"));
            String id = g.get("item_id").getAsString();
            JsonObject item = new JsonObject();
            item.add("title", g.get("title"));
            JsonArray images = new JsonArray();
            for (int n = 1; n <= PICTURES; n++) images.add("/imgextra/" + id + "_desc_" + n + ".jpg");
            item.add("images", images);
            item.addProperty("h5moduleDescUrl", "https://item.taobao.com/item.htm?id=" + id);
            JsonArray evaluates = new JsonArray();
            JsonArray scores = g.getAsJsonArray("scores");
            for (int i = 0; i < EVALUATES.length; i++) {
                JsonObject ev = new JsonObject();
                ev.addProperty("title", EVALUATES[i]);
                ev.add("score", scores.get(i));
                evaluates.add(ev);
            }
            JsonObject seller = new JsonObject();
            seller.add("shopName", g.get("shop"));
            seller.add("evaluates", evaluates);
            JsonObject data = new JsonObject();
            data.add("item", item);
            data.add("seller", seller);
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });
        for (JsonElement e : s.records("goods")) {
            for (int n = 0; n <= PICTURES; n++) {
                String path = picture(e.getAsJsonObject(), n);
                s.on("GET", path, req -> png(path));
            }
        }
    }

    private static boolean matches(JsonObject g, String q) {
        String text = (g.get("title").getAsString() + " " + g.get("keywords").getAsString()).toLowerCase(Locale.ROOT);
        for (String word : q.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            boolean any = false;
            for (String alt : word.split("/")) {
                if (!alt.isEmpty() && text.contains(alt)) any = true;
            }
            if (!any) return false;
        }
        return true;
    }

    private static JsonObject find(StandInServer s, String id) {
        JsonArray found = StandInServer.where(s.records("goods"), "item_id", String.valueOf(id));
        if (found.size() == 0) throw new StandInServer.Fail(404, "no item " + id);
        return found.get(0).getAsJsonObject();
    }

    private static String orZero(String v) {
        return v == null || v.isEmpty() ? "0" : v;
    }

    /** Picture n of an item: 0 is the list picture, 1.. the detail banner. */
    private static String picture(JsonObject g, int n) {
        return "/img/goods/" + g.get("item_id").getAsString() + (n == 0 ? "" : "_" + n) + ".png";
    }

    /** A 200x200 PNG in a colour taken from the path, so different pictures look different. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, c.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
