/*
 * Holds a nested result. CpBean carries status, msg and a DataBean; DataBean carries lastId and a
 * list of RecipesBean; each RecipesBean is a flat record of boxed numbers, strings and lists. No
 * method calls another or parses anything, so every field stays null until a setter or a direct
 * field write assigns it. String getters turn null or empty into "", and List getters turn null
 * into a new empty ArrayList. Integer, Double and Boolean getters return the stored value
 * unchanged, null included. All fields are public, so reading them directly skips these defaults.
 */
package com.dalvitor.app.adapter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no explicit constructor, so data, msg and status are all null on a new instance.
 */
public class CpBean {

    /**
     * May be null; getData returns it as is, so check it before calling getRecipes or getLastId on
     * it.
     */
    public DataBean data;
    public String msg;
    public String status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        // TextUtils.isEmpty is true for both null and zero length. So msg = null gives "", msg =
        // "" gives "", and msg = "ok" gives "ok". The result is never null, but an empty message
        // cannot be told apart from a missing one.
        return TextUtils.isEmpty(msg) ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        // Follows the same rule as getMsg: an unset status reads as "", so calling equals on the
        // result cannot throw.
        return TextUtils.isEmpty(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class, so it can be created without an enclosing CpBean instance.
     */
    public static class DataBean {

        /**
         * Boxed, so it can be null; unboxing a null getLastId() into an int throws
         * NullPointerException.
         */
        public Integer lastId;
        public List<RecipesBean> recipes;

        public Integer getLastId() {
            return lastId;
        }

        public void setLastId(Integer lastId) {
            this.lastId = lastId;
        }

        public List<RecipesBean> getRecipes() {
            // When recipes is null, each call builds a fresh empty list that is not stored back.
            // Items added to that list are lost, and two calls return different objects. Once the
            // field is set, the stored list itself is returned, so changes to it show in this
            // bean.
            return recipes == null ? new ArrayList<>() : recipes;
        }

        public void setRecipes(List<RecipesBean> recipes) {
            // Stores the given reference, null included; a later getRecipes returns that same
            // list.
            this.recipes = recipes;
        }

        /**
         * Flat record with no logic beyond the getter defaults; wrapper types let an absent
         * numeric value stay null instead of becoming 0.
         */
        public static class RecipesBean {

            public Integer carbon;
            public Integer fPeople;
            public Integer type;
            public String recipeDesc;
            public Integer protein;
            public Integer coverImgId;
            public Integer fat;
            public Integer flag;
            public Integer userId;
            public Integer weight;
            public Double kcal;
            public Integer cookTime;
            public String title;
            public String cookTimeStr;
            public String tagStr;
            public Integer id;
            public Integer viewNum;
            public String fromParam;
            public Integer createTime;
            public String imgPath;
            public String toapp;
            public Boolean haveCollect;
            public String coverPath;
            public String fPeopleStr;
            public String shareUrl;
            public String searchKey;
            public Integer baseRecipe;
            public String coverImgUrl;
            /**
             * The element type of these wildcard lists is unknown here, so callers can read
             * elements only as Object; imgUrls is the only list typed to String.
             */
            public List<?> chargeMixture;
            public List<?> coverImgUrls;
            public List<String> imgUrls;
            public List<?> mainMaterial;
            public List<?> tags;
            public String coverLocalPath;
            public List<?> steps;

            /**
             * Like every Integer getter in this class, returns null when the field is unset; check
             * before unboxing.
             */
            public Integer getCarbon() {
                return carbon;
            }

            public void setCarbon(Integer carbon) {
                this.carbon = carbon;
            }

            /**
             * The accessor names keep the field's lower-case f, giving getfPeople and setfPeople
             * rather than getFPeople.
             */
            public Integer getfPeople() {
                return fPeople;
            }

            public void setfPeople(Integer fPeople) {
                this.fPeople = fPeople;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getRecipeDesc() {
                return TextUtils.isEmpty(recipeDesc) ? "" : recipeDesc;
            }

            public void setRecipeDesc(String recipeDesc) {
                this.recipeDesc = recipeDesc;
            }

            public Integer getProtein() {
                return protein;
            }

            public void setProtein(Integer protein) {
                this.protein = protein;
            }

            public Integer getCoverImgId() {
                return coverImgId;
            }

            public void setCoverImgId(Integer coverImgId) {
                this.coverImgId = coverImgId;
            }

            public Integer getFat() {
                return fat;
            }

            public void setFat(Integer fat) {
                this.fat = fat;
            }

            public Integer getFlag() {
                return flag;
            }

            public void setFlag(Integer flag) {
                this.flag = flag;
            }

            public Integer getUserId() {
                return userId;
            }

            public void setUserId(Integer userId) {
                this.userId = userId;
            }

            public Integer getWeight() {
                return weight;
            }

            public void setWeight(Integer weight) {
                this.weight = weight;
            }

            /**
             * A Double, so a missing value reads as null rather than 0.0.
             */
            public Double getKcal() {
                return kcal;
            }

            public void setKcal(Double kcal) {
                this.kcal = kcal;
            }

            public Integer getCookTime() {
                return cookTime;
            }

            public void setCookTime(Integer cookTime) {
                this.cookTime = cookTime;
            }

            public String getTitle() {
                return TextUtils.isEmpty(title) ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCookTimeStr() {
                return TextUtils.isEmpty(cookTimeStr) ? "" : cookTimeStr;
            }

            public void setCookTimeStr(String cookTimeStr) {
                this.cookTimeStr = cookTimeStr;
            }

            public String getTagStr() {
                return TextUtils.isEmpty(tagStr) ? "" : tagStr;
            }

            public void setTagStr(String tagStr) {
                this.tagStr = tagStr;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getViewNum() {
                return viewNum;
            }

            public void setViewNum(Integer viewNum) {
                this.viewNum = viewNum;
            }

            public String getFromParam() {
                return TextUtils.isEmpty(fromParam) ? "" : fromParam;
            }

            public void setFromParam(String fromParam) {
                this.fromParam = fromParam;
            }

            public Integer getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Integer createTime) {
                this.createTime = createTime;
            }

            public String getImgPath() {
                return TextUtils.isEmpty(imgPath) ? "" : imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getToapp() {
                return TextUtils.isEmpty(toapp) ? "" : toapp;
            }

            public void setToapp(String toapp) {
                this.toapp = toapp;
            }

            /**
             * Three states are possible: true, false and null. A plain if (getHaveCollect())
             * throws NullPointerException when the field is unset.
             */
            public Boolean getHaveCollect() {
                return haveCollect;
            }

            public void setHaveCollect(Boolean haveCollect) {
                this.haveCollect = haveCollect;
            }

            public String getCoverPath() {
                return TextUtils.isEmpty(coverPath) ? "" : coverPath;
            }

            public void setCoverPath(String coverPath) {
                this.coverPath = coverPath;
            }

            public String getfPeopleStr() {
                return TextUtils.isEmpty(fPeopleStr) ? "" : fPeopleStr;
            }

            public void setfPeopleStr(String fPeopleStr) {
                this.fPeopleStr = fPeopleStr;
            }

            public String getShareUrl() {
                return TextUtils.isEmpty(shareUrl) ? "" : shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getSearchKey() {
                return TextUtils.isEmpty(searchKey) ? "" : searchKey;
            }

            public void setSearchKey(String searchKey) {
                this.searchKey = searchKey;
            }

            public Integer getBaseRecipe() {
                return baseRecipe;
            }

            public void setBaseRecipe(Integer baseRecipe) {
                this.baseRecipe = baseRecipe;
            }

            public String getCoverImgUrl() {
                return TextUtils.isEmpty(coverImgUrl) ? "" : coverImgUrl;
            }

            public void setCoverImgUrl(String coverImgUrl) {
                this.coverImgUrl = coverImgUrl;
            }

            public String getCoverLocalPath() {
                return TextUtils.isEmpty(coverLocalPath) ? "" : coverLocalPath;
            }

            public void setCoverLocalPath(String coverLocalPath) {
                this.coverLocalPath = coverLocalPath;
            }

            /**
             * The fallback is an empty List<?>, and as with getRecipes it is not written back, so
             * nothing can be added to the bean through it.
             */
            public List<?> getChargeMixture() {
                return chargeMixture == null ? new ArrayList<>() : chargeMixture;
            }

            public void setChargeMixture(List<?> chargeMixture) {
                this.chargeMixture = chargeMixture;
            }

            public List<?> getCoverImgUrls() {
                return coverImgUrls == null ? new ArrayList<>() : coverImgUrls;
            }

            public void setCoverImgUrls(List<?> coverImgUrls) {
                this.coverImgUrls = coverImgUrls;
            }

            /**
             * Typed List<String>, so elements read as strings directly; when the field is null, a
             * for-each over the result runs zero times.
             */
            public List<String> getImgUrls() {
                return imgUrls == null ? new ArrayList<>() : imgUrls;
            }

            public void setImgUrls(List<String> imgUrls) {
                this.imgUrls = imgUrls;
            }

            public List<?> getMainMaterial() {
                return mainMaterial == null ? new ArrayList<>() : mainMaterial;
            }

            public void setMainMaterial(List<?> mainMaterial) {
                this.mainMaterial = mainMaterial;
            }

            public List<?> getSteps() {
                return steps == null ? new ArrayList<>() : steps;
            }

            /**
             * Storing null is allowed, and getSteps then still reports an empty list, so null and
             * empty cannot be told apart through the getter.
             */
            public void setSteps(List<?> steps) {
                this.steps = steps;
            }

            public List<?> getTags() {
                return tags == null ? new ArrayList<>() : tags;
            }

            public void setTags(List<?> tags) {
                this.tags = tags;
            }
        }
    }
}
