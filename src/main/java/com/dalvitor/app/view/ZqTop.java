/*
 * Holds a list of football match rows. Each row has a league name, both team names, a match time,
 * both scores and both team logo values. Every value is kept as a string, and nothing here sorts
 * or filters the list.
 */
package com.dalvitor.app.view;

import java.util.List;

/**
 * 足球赛程比分 (POST v2/Matche/getMorningMatche): 首页头部的前两场和比分页的列表
 */
public class ZqTop {
    /**
     * Left null when the reply has no data array. An empty list is a separate case, so code taking
     * leading rows must check both null and size.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String league_name;
        private String team_a_name;
        private String team_b_name;
        /**
         * Kept as the raw string from the reply; no date format is parsed here.
         */
        private String match_time;
        /**
         * Scores are strings, so comparing or adding them needs explicit parsing first.
         */
        private String score_a;
        private String score_b;
        /**
         * The _a fields describe one side and the _b fields the other, consistently across name,
         * score and logo.
         */
        private String team_a_logo;
        private String team_b_logo;

        public String getLeague_name() {
            return league_name;
        }

        public String getTeam_a_name() {
            return team_a_name;
        }

        public String getTeam_b_name() {
            return team_b_name;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getScore_a() {
            return score_a;
        }

        public String getScore_b() {
            return score_b;
        }

        public String getTeam_a_logo() {
            return team_a_logo;
        }

        public String getTeam_b_logo() {
            return team_b_logo;
        }
    }
}
