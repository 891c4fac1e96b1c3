/*
 * Holds a paged list response as plain mutable objects: a top-level status code and message, plus
 * a body that carries one page of article-like rows and a separate list of top-set entries.
 * Nothing here parses, validates or computes anything, so each value comes back out of its getter
 * exactly as it was last stored. Row entries and top-set entries declare the same 38 fields but
 * are unrelated types, so code that handles both must deal with each class on its own. References
 * that were never set stay null and numbers stay 0, so a reader cannot tell an absent number from
 * a real zero.
 */
package com.dalvitor.app.data;

import java.util.List;

/**
 * Root object whose three fields are independent: a non-zero code with a null body, or a body with
 * a null message, is stored like any other combination.
 */
public class SchqInfo {

    /**
     * Status number with no value reserved or checked here; an instance that was never filled
     * reports 0.
     */
    private int code;
    /**
     * Free text carried next to the code; it stays null until setMessage is called.
     */
    private String message;
    /**
     * Payload that stays null until setBody is called, so a caller must null-check it before
     * reaching getPage or getTopSetList.
     */
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored reference itself, so a change made through the result, such as setPage,
     * is seen by every holder of this SchqInfo.
     */
    public BodyBean getBody() {
        return body;
    }

    /**
     * Accepts null, which later makes getBody return null; no copy is taken, so the caller and
     * this object share one BodyBean.
     */
    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested, so a BodyBean can be built without an enclosing SchqInfo and attached later
     * with setBody.
     */
    public static class BodyBean {

        /**
         * Paging counters together with the rows of one page; it is null until setPage is called.
         */
        private PageBean page;
        /**
         * Entries kept apart from the paged rows. Nothing checks for overlap, so the same id can
         * appear both here and in the page's rows.
         */
        private List<TopSetListBean> topSetList;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }
        /**
         * Returns the live list or null. An empty list and an unset list are different states
         * here, so a loop over the result needs a null-check first.
         */
        public List<TopSetListBean> getTopSetList() {
            return topSetList;
        }

        /**
         * Stores the caller's list without copying, so later edits the caller makes to that list
         * show up through getTopSetList.
         */
        public void setTopSetList(List<TopSetListBean> topSetList) {
            this.topSetList = topSetList;
        }
        /**
         * Paging numbers and the current page's rows, with no rule tying one to the other.
         */
        public static class PageBean {

            /**
             * No base is fixed here: whether the first page is 0 or 1 depends entirely on what was
             * stored.
             */
            private int pageNum;
            /**
             * A limit on rows per page that is not enforced against the size of rows.
             */
            private int pageSize;
            /**
             * Total item count across all pages; int, so it is capped at 2147483647.
             */
            private int total;
            /**
             * Stored on its own rather than derived. With total 45 and pageSize 10, a consistent
             * value would be 5 (45 / 10 rounded up), but this class neither computes nor checks
             * it.
             */
            private int pageTotal;
            /**
             * Can hold fewer or more entries than pageSize, or be null; its size is not tied to
             * any of the counters above.
             */
            private List<RowsBean> rows;

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Gives back the stored number, not one worked out from total and pageSize, so a
             * caller that loops up to this bound depends on whoever filled it.
             */
            public int getPageTotal() {
                return pageTotal;
            }

            public void setPageTotal(int pageTotal) {
                this.pageTotal = pageTotal;
            }

            /**
             * Returns the same list object the field holds, so removing an element through the
             * result removes it from this page.
             */
            public List<RowsBean> getRows() {
                return rows;
            }

            /**
             * Keeps the caller's list by reference; null is accepted and later returned as null.
             */
            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            /**
             * One entry on the page. Its fields match TopSetListBean exactly, but with no shared
             * supertype or conversion method a RowsBean cannot be passed where a TopSetListBean is
             * expected.
             */
            public static class RowsBean {

                /**
                 * Identifiers here, and in the other id fields, are kept as text, so comparisons
                 * need equals rather than ==.
                 */
                private String id;
                private String type;
                private String articleCategoryId;
                private String title;
                private String briefContent;
                private String coverPicUrl;
                /**
                 * Declared as Object, like gameName, leagueId, matchId, authorUserName, headPic,
                 * content, searchKey and keyWordsList, so it accepts a value of any type. A reader
                 * must check the runtime type before casting, or a ClassCastException follows.
                 */
                private Object picsUrl;
                private String videoUrl;
                private String gameType;
                private Object gameName;
                private Object leagueId;
                private Object matchId;
                private String teamId;
                private String playerId;
                /**
                 * Counters are plain ints with no lower bound, so a negative value is stored
                 * exactly as given.
                 */
                private int clickTimes;
                /**
                 * Held apart from clickTimes; nothing here adds the two, so any combined figure
                 * has to be computed by the caller.
                 */
                private int initClickTimes;
                /**
                 * An int flag with no enum or range check; any int value is accepted.
                 */
                private int isTop;
                private String authorUserId;
                private Object authorUserName;
                private Object headPic;
                private int screen;
                /**
                 * A long, so values beyond the int range fit; this class does not fix a unit for
                 * it.
                 */
                private long createdTime;
                /**
                 * The underscore is kept in the accessor names (getCategory_dictText), so any
                 * mapping that works from property names sees exactly that spelling.
                 */
                private String category_dictText;
                private int commentNum;
                private int collectNum;
                private int bestStatus;
                private Object content;
                private int isSeo;
                private String keyword;
                private int likeNum;
                private int likeStatus;
                private Object searchKey;
                private int shareNum;
                private String surfacePlot;
                /**
                 * Another int code with no allowed set defined here.
                 */
                private int videoType;
                private String shareLinks;
                private String normKeyword;
                private Object keyWordsList;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getArticleCategoryId() {
                    return articleCategoryId;
                }

                public void setArticleCategoryId(String articleCategoryId) {
                    this.articleCategoryId = articleCategoryId;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getBriefContent() {
                    return briefContent;
                }

                public void setBriefContent(String briefContent) {
                    this.briefContent = briefContent;
                }

                public String getCoverPicUrl() {
                    return coverPicUrl;
                }

                public void setCoverPicUrl(String coverPicUrl) {
                    this.coverPicUrl = coverPicUrl;
                }

                /**
                 * Comes back typed as Object; use instanceof before treating it as a string or a
                 * collection.
                 */
                public Object getPicsUrl() {
                    return picsUrl;
                }

                public void setPicsUrl(Object picsUrl) {
                    this.picsUrl = picsUrl;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }

                public String getGameType() {
                    return gameType;
                }

                public void setGameType(String gameType) {
                    this.gameType = gameType;
                }

                public Object getGameName() {
                    return gameName;
                }

                public void setGameName(Object gameName) {
                    this.gameName = gameName;
                }

                public Object getLeagueId() {
                    return leagueId;
                }

                public void setLeagueId(Object leagueId) {
                    this.leagueId = leagueId;
                }

                public Object getMatchId() {
                    return matchId;
                }

                public void setMatchId(Object matchId) {
                    this.matchId = matchId;
                }

                public String getTeamId() {
                    return teamId;
                }

                public void setTeamId(String teamId) {
                    this.teamId = teamId;
                }

                public String getPlayerId() {
                    return playerId;
                }

                public void setPlayerId(String playerId) {
                    this.playerId = playerId;
                }

                public int getClickTimes() {
                    return clickTimes;
                }

                public void setClickTimes(int clickTimes) {
                    this.clickTimes = clickTimes;
                }

                public int getInitClickTimes() {
                    return initClickTimes;
                }

                public void setInitClickTimes(int initClickTimes) {
                    this.initClickTimes = initClickTimes;
                }

                public int getIsTop() {
                    return isTop;
                }

                public void setIsTop(int isTop) {
                    this.isTop = isTop;
                }

                public String getAuthorUserId() {
                    return authorUserId;
                }

                public void setAuthorUserId(String authorUserId) {
                    this.authorUserId = authorUserId;
                }

                public Object getAuthorUserName() {
                    return authorUserName;
                }

                public void setAuthorUserName(Object authorUserName) {
                    this.authorUserName = authorUserName;
                }

                public Object getHeadPic() {
                    return headPic;
                }

                public void setHeadPic(Object headPic) {
                    this.headPic = headPic;
                }

                public int getScreen() {
                    return screen;
                }

                public void setScreen(int screen) {
                    this.screen = screen;
                }

                /**
                 * Returned as long. Narrowing it to int would corrupt any value above 2147483647.
                 */
                public long getCreatedTime() {
                    return createdTime;
                }

                public void setCreatedTime(long createdTime) {
                    this.createdTime = createdTime;
                }

                /**
                 * Accessor named with the same underscore spelling as its field.
                 */
                public String getCategory_dictText() {
                    return category_dictText;
                }

                public void setCategory_dictText(String category_dictText) {
                    this.category_dictText = category_dictText;
                }

                public int getCommentNum() {
                    return commentNum;
                }

                public void setCommentNum(int commentNum) {
                    this.commentNum = commentNum;
                }

                public int getCollectNum() {
                    return collectNum;
                }

                public void setCollectNum(int collectNum) {
                    this.collectNum = collectNum;
                }

                public int getBestStatus() {
                    return bestStatus;
                }

                public void setBestStatus(int bestStatus) {
                    this.bestStatus = bestStatus;
                }

                /**
                 * Typed as Object, so it may hold text or a structured value; callers must inspect
                 * the type before rendering it.
                 */
                public Object getContent() {
                    return content;
                }

                public void setContent(Object content) {
                    this.content = content;
                }

                public int getIsSeo() {
                    return isSeo;
                }

                public void setIsSeo(int isSeo) {
                    this.isSeo = isSeo;
                }

                public String getKeyword() {
                    return keyword;
                }

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }

                public int getLikeNum() {
                    return likeNum;
                }

                public void setLikeNum(int likeNum) {
                    this.likeNum = likeNum;
                }

                public int getLikeStatus() {
                    return likeStatus;
                }

                public void setLikeStatus(int likeStatus) {
                    this.likeStatus = likeStatus;
                }

                public Object getSearchKey() {
                    return searchKey;
                }

                public void setSearchKey(Object searchKey) {
                    this.searchKey = searchKey;
                }

                public int getShareNum() {
                    return shareNum;
                }

                public void setShareNum(int shareNum) {
                    this.shareNum = shareNum;
                }

                public String getSurfacePlot() {
                    return surfacePlot;
                }

                public void setSurfacePlot(String surfacePlot) {
                    this.surfacePlot = surfacePlot;
                }

                public int getVideoType() {
                    return videoType;
                }

                public void setVideoType(int videoType) {
                    this.videoType = videoType;
                }

                public String getShareLinks() {
                    return shareLinks;
                }

                public void setShareLinks(String shareLinks) {
                    this.shareLinks = shareLinks;
                }

                public String getNormKeyword() {
                    return normKeyword;
                }

                public void setNormKeyword(String normKeyword) {
                    this.normKeyword = normKeyword;
                }

                /**
                 * Declared as Object, so it cannot be iterated as a List without a type check and
                 * a cast.
                 */
                public Object getKeyWordsList() {
                    return keyWordsList;
                }

                /**
                 * Stores any object as given, including null, with no conversion.
                 */
                public void setKeyWordsList(Object keyWordsList) {
                    this.keyWordsList = keyWordsList;
                }
            }
        }
        /**
         * Top-set entry with the same 38 fields as RowsBean. A field added to one class is not
         * added to the other, so both need editing together to stay in step.
         */
        public static class TopSetListBean {
            private String id;
            private String type;
            private String articleCategoryId;
            private String title;
            private String briefContent;
            private String coverPicUrl;
            /**
             * Object-typed, like the other loosely typed fields in this class; cast only after
             * checking the runtime type.
             */
            private Object picsUrl;
            private String videoUrl;
            private String gameType;
            private Object gameName;
            private Object leagueId;
            private Object matchId;
            private String teamId;
            private String playerId;
            /**
             * Plain int with no lower bound; the value set is the value returned.
             */
            private int clickTimes;
            private int initClickTimes;
            private int isTop;
            private String authorUserId;
            private Object authorUserName;
            private Object headPic;
            private int screen;
            /**
             * Kept as long, so narrowing to int would corrupt values above 2147483647.
             */
            private long createdTime;
            /**
             * The underscore spelling carries through to getCategory_dictText and
             * setCategory_dictText.
             */
            private String category_dictText;
            private int commentNum;
            private int collectNum;
            private int bestStatus;
            /**
             * Any type can be stored here; readers must inspect it before casting.
             */
            private Object content;
            private int isSeo;
            private String keyword;
            private int likeNum;
            private int likeStatus;
            private Object searchKey;
            private int shareNum;
            private String surfacePlot;
            private int videoType;
            private String shareLinks;
            private String normKeyword;
            /**
             * Object rather than List, so iterating it needs an instanceof check first.
             */
            private Object keyWordsList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getArticleCategoryId() {
                return articleCategoryId;
            }

            public void setArticleCategoryId(String articleCategoryId) {
                this.articleCategoryId = articleCategoryId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBriefContent() {
                return briefContent;
            }

            public void setBriefContent(String briefContent) {
                this.briefContent = briefContent;
            }

            public String getCoverPicUrl() {
                return coverPicUrl;
            }

            public void setCoverPicUrl(String coverPicUrl) {
                this.coverPicUrl = coverPicUrl;
            }

            /**
             * Returns whatever object was stored, or null if none was.
             */
            public Object getPicsUrl() {
                return picsUrl;
            }

            public void setPicsUrl(Object picsUrl) {
                this.picsUrl = picsUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getGameType() {
                return gameType;
            }

            public void setGameType(String gameType) {
                this.gameType = gameType;
            }

            public Object getGameName() {
                return gameName;
            }

            public void setGameName(Object gameName) {
                this.gameName = gameName;
            }

            public Object getLeagueId() {
                return leagueId;
            }

            public void setLeagueId(Object leagueId) {
                this.leagueId = leagueId;
            }

            public Object getMatchId() {
                return matchId;
            }

            public void setMatchId(Object matchId) {
                this.matchId = matchId;
            }

            public String getTeamId() {
                return teamId;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public String getPlayerId() {
                return playerId;
            }

            public void setPlayerId(String playerId) {
                this.playerId = playerId;
            }

            public int getClickTimes() {
                return clickTimes;
            }

            public void setClickTimes(int clickTimes) {
                this.clickTimes = clickTimes;
            }

            public int getInitClickTimes() {
                return initClickTimes;
            }

            public void setInitClickTimes(int initClickTimes) {
                this.initClickTimes = initClickTimes;
            }

            public int getIsTop() {
                return isTop;
            }

            public void setIsTop(int isTop) {
                this.isTop = isTop;
            }

            public String getAuthorUserId() {
                return authorUserId;
            }

            public void setAuthorUserId(String authorUserId) {
                this.authorUserId = authorUserId;
            }

            public Object getAuthorUserName() {
                return authorUserName;
            }

            public void setAuthorUserName(Object authorUserName) {
                this.authorUserName = authorUserName;
            }

            public Object getHeadPic() {
                return headPic;
            }

            public void setHeadPic(Object headPic) {
                this.headPic = headPic;
            }

            public int getScreen() {
                return screen;
            }

            public void setScreen(int screen) {
                this.screen = screen;
            }

            /**
             * Returns the long unchanged; no conversion or unit handling happens here.
             */
            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public String getCategory_dictText() {
                return category_dictText;
            }

            public void setCategory_dictText(String category_dictText) {
                this.category_dictText = category_dictText;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public int getCollectNum() {
                return collectNum;
            }

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public int getBestStatus() {
                return bestStatus;
            }

            public void setBestStatus(int bestStatus) {
                this.bestStatus = bestStatus;
            }

            /**
             * Typed as Object, so rendering code must branch on the actual type.
             */
            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public int getIsSeo() {
                return isSeo;
            }

            public void setIsSeo(int isSeo) {
                this.isSeo = isSeo;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getLikeStatus() {
                return likeStatus;
            }

            public void setLikeStatus(int likeStatus) {
                this.likeStatus = likeStatus;
            }

            public Object getSearchKey() {
                return searchKey;
            }

            public void setSearchKey(Object searchKey) {
                this.searchKey = searchKey;
            }

            public int getShareNum() {
                return shareNum;
            }

            public void setShareNum(int shareNum) {
                this.shareNum = shareNum;
            }

            public String getSurfacePlot() {
                return surfacePlot;
            }

            public void setSurfacePlot(String surfacePlot) {
                this.surfacePlot = surfacePlot;
            }

            public int getVideoType() {
                return videoType;
            }

            public void setVideoType(int videoType) {
                this.videoType = videoType;
            }

            public String getShareLinks() {
                return shareLinks;
            }

            public void setShareLinks(String shareLinks) {
                this.shareLinks = shareLinks;
            }

            public String getNormKeyword() {
                return normKeyword;
            }

            public void setNormKeyword(String normKeyword) {
                this.normKeyword = normKeyword;
            }

            /**
             * Returns the stored object; a cast to List without checking can throw
             * ClassCastException.
             */
            public Object getKeyWordsList() {
                return keyWordsList;
            }

            /**
             * Stores the reference without copying, so later changes to the passed object are seen
             * through the getter.
             */
            public void setKeyWordsList(Object keyWordsList) {
                this.keyWordsList = keyWordsList;
            }
        }
    }
}
