/*
 * Stand-in server endpoints of the recipe service (Constant.API_codecate): a recipe's detail,
 * looked up by the id in the request body ({id:...}).
 */
package com.dalvitor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class RecipeEndpoints {
    private RecipeEndpoints() {
    }

    static void register(StandInServer s) {
        s.on("POST", "/ycys/api/v2/recipe/detail", req -> {
            String id = req.param("id");
            JsonArray found = StandInServer.where(s.records("recipes"), "id", String.valueOf(id));
            if (found.size() == 0) {
                throw new StandInServer.Fail(404, "no recipe " + id);
            }
            JsonObject content = new JsonObject();
            content.add("recipe", found.get(0));
            JsonObject data = new JsonObject();
            data.add("content", content);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.add("data", data);
            return answer;
        });
    }
}
