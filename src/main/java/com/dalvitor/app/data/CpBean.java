/*
 * Models a nested result. CpBean holds status, msg and a DataBean; DataBean holds lastId and a
 * list of RecipesBean; each RecipesBean is a flat set of boxed numbers, strings and lists. Values
 * arrive only through setters or the public fields, and all of them start null. String getters map
 * null or empty to "", List getters map null to a new empty ArrayList, and Integer, Double and
 * Boolean getters pass null through. Reading a field directly bypasses these defaults.
 */
package com.dalvitor.app.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * No explicit constructor, so all three fields are null after new CpBean().
 */
public class CpBean {

    public DataBean data;
    public String msg;
    public String status;

    public DataBean getData() {
        // Returns null when data was never set; guard the result before chaining getRecipes().
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        // TextUtils.isEmpty covers both null and "". So msg = null gives "", and msg = "done"
        // gives "done"; an absent message and an empty one look the same.
        return TextUtils.isEmpty(msg) ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        // Never returns null, so calling equals on the result cannot throw for an unset status.
        return TextUtils.isEmpty(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static, so instances need no enclosing CpBean.
     */
    public static class DataBean {

        public Integer lastId;
        public List<RecipesBean> recipes;

        public Integer getLastId() {
            // Boxed Integer: an unset lastId comes back null, and assigning it to an int throws
            // NullPointerException.
            return lastId;
        }

        public void setLastId(Integer lastId) {
            this.lastId = lastId;
        }

        public List<RecipesBean> getRecipes() {
            // A null recipes field yields a new, unstored ArrayList on each call. Adding to it
            // leaves the bean unchanged, and the next call starts empty again. Once the field is
            // set, the stored list is returned by reference.
            return recipes == null ? new ArrayList<>() : recipes;
        }

        public void setRecipes(List<RecipesBean> recipes) {
            this.recipes = recipes;
        }

        /**
         * Data record only; wrapper types let each numeric field keep unset (null) distinct from
         * zero.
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
             * Wildcard lists: elements can be read only as Object here, unlike imgUrls, which is
             * List<String>.
             */
            public List<?> chargeMixture;
            public List<?> coverImgUrls;
            public List<String> imgUrls;
            public List<?> mainMaterial;
            public List<?> tags;
            public String coverLocalPath;
            public List<?> steps;

            /**
             * Returns null if unset, as do all Integer getters in this class.
             */
            public Integer getCarbon() {
                return carbon;
            }

            public void setCarbon(Integer carbon) {
                this.carbon = carbon;
            }

            /**
             * Accessors follow the field name exactly, so the pair is getfPeople and setfPeople.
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
             * An unset kcal reads as null, not 0.0.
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
             * Can be true, false or null; unboxing a null result in an if throws
             * NullPointerException.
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
             * The fallback is an empty List<?> that is not written back, so items cannot be added
             * to the bean through it.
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
             * With imgUrls null, a for-each over the result runs zero times instead of throwing.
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

            public List<?> getTags() {
                return tags == null ? new ArrayList<>() : tags;
            }

            public void setTags(List<?> tags) {
                this.tags = tags;
            }

            public List<?> getSteps() {
                return steps == null ? new ArrayList<>() : steps;
            }

            /**
             * Storing null here still makes getSteps report an empty list, so null and empty
             * cannot be told apart through the getter.
             */
            public void setSteps(List<?> steps) {
                this.steps = steps;
            }
        }
    }
}
