/*
 * Model of a recipe-detail reply with three wrapper levels. Each level only holds the next, down
 * to RecipeBean. RecipeBean carries the text fields, nutrition numbers and three lists: two use
 * MaterialBean and one uses StepsBean.
 */
package com.dalvitor.app.data;

import java.util.List;

/**
 * 菜谱详情: data.content.recipe
 */
public class CpDetailBean {
    /**
     * There are private fields with getters only and no setters or constructors, so values can
     * only get in by reflection, and any key missing from the reply leaves its field null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The nested classes are static, so each level can be built without an instance of the one
     * around it.
     */
    public static class DataBean {
        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {
            private RecipeBean recipe;

            public RecipeBean getRecipe() {
                return recipe;
            }

            public static class RecipeBean {
                private String coverImgUrl;
                private String title;
                private String cookTimeStr;
                private String recipeDesc;
                /**
                 * Boxed numbers stay null when a value is missing, so callers must check before
                 * unboxing. kcal is a Double; carbon, protein and fat are whole-number Integers.
                 */
                private Double kcal;
                private Integer carbon;
                private Integer protein;
                private Integer fat;
                /**
                 * mainMaterial and chargeMixture share MaterialBean: a name and a text totalStr.
                 */
                private List<MaterialBean> mainMaterial;
                private List<MaterialBean> chargeMixture;
                /**
                 * Each step keeps its own idx, separate from its place in the list, and nothing
                 * here sorts by idx.
                 */
                private List<StepsBean> steps;

                public String getCoverImgUrl() {
                    return coverImgUrl;
                }

                public String getTitle() {
                    return title;
                }

                public String getCookTimeStr() {
                    return cookTimeStr;
                }

                public String getRecipeDesc() {
                    return recipeDesc;
                }

                public Double getKcal() {
                    return kcal;
                }

                public Integer getCarbon() {
                    return carbon;
                }

                public Integer getProtein() {
                    return protein;
                }

                public Integer getFat() {
                    return fat;
                }

                public List<MaterialBean> getMainMaterial() {
                    return mainMaterial;
                }

                public List<MaterialBean> getChargeMixture() {
                    return chargeMixture;
                }

                public List<StepsBean> getSteps() {
                    return steps;
                }

                public static class MaterialBean {
                    private String name;
                    private String totalStr;

                    public String getName() {
                        return name;
                    }

                    public String getTotalStr() {
                        return totalStr;
                    }
                }

                public static class StepsBean {
                    private String imgUrl;
                    /**
                     * An Integer, so a missing idx reads as null rather than 0.
                     */
                    private Integer idx;
                    private String content;

                    public String getImgUrl() {
                        return imgUrl;
                    }

                    public Integer getIdx() {
                        return idx;
                    }

                    public String getContent() {
                        return content;
                    }
                }
            }
        }
    }
}
