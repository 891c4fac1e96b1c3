/*
 * Holds a nested tree of plain mutable value objects with no behaviour beyond field access. The
 * outer object carries a status int, a result string and one DataBean; DataBean carries three ints
 * and two lists, one of DongtaiBean and one of RacesBean, and each of those entries owns further
 * nested beans. Every member is a private field paired with a public getter that returns the
 * stored reference and a setter that replaces it, so the tree is built by setting outer objects
 * first or last in any order. No constructor is declared, and nothing validates, copies or
 * synchronizes values.
 */
package com.dalvitor.common.bean;

import java.util.List;

/**
 * Root of the tree; a caller reads data here first and walks down through getData(). A fresh
 * instance has data null, status 0 and result null until the setters run, so readers must handle
 * the unset case themselves.
 */
public class ZiXunInfo {

    /**
     * Stays null until setData is called; getData() does not create a DataBean on demand, so
     * chained calls such as getData().getRaces() throw NullPointerException on an unset instance.
     */
    private DataBean data;
    /**
     * Primitive int, so an absent value is indistinguishable from an explicit 0.
     */
    private int status;
    /**
     * Kept as a String with no parsing; the class gives it no meaning and does not tie it to
     * status.
     */
    private String result;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created with new ZiXunInfo.DataBean() without any outer
     * ZiXunInfo instance and holds no reference back to one. Its two lists are independent:
     * nothing in this class links an entry in dongtai to an entry in races.
     */
    public static class DataBean {
        /**
         * The three ints default to 0 and are stored exactly as given; no code checks that they
         * agree with each other or with the sizes of the two lists.
         */
        private int total;
        private int page;
        private int per_page;
        /**
         * Null until set; an empty list and a null list are different states, and the getter
         * passes either through unchanged.
         */
        private List<DongtaiBean> dongtai;
        private List<RacesBean> races;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        /**
         * Returns the list object held by the field, not a copy, so adding or removing elements
         * through the returned list changes what every later getDongtai() call sees.
         */
        public List<DongtaiBean> getDongtai() {
            return dongtai;
        }

        /**
         * Stores the caller's list reference as is; later changes the caller makes to that list
         * show through this bean, and passing null clears it.
         */
        public void setDongtai(List<DongtaiBean> dongtai) {
            this.dongtai = dongtai;
        }

        /**
         * Like getDongtai, returns the stored list itself, so callers share and can mutate it.
         */
        public List<RacesBean> getRaces() {
            return races;
        }

        public void setRaces(List<RacesBean> races) {
            this.races = races;
        }

        /**
         * Static nested type used as the element of DataBean.dongtai. Every field but two is a
         * String, one nested TcBean and one list of PhotosBean complete it, and all start as null
         * except the int is_zhuanti, which starts at 0.
         */
        public static class DongtaiBean {
            private String id;
            private String title;
            /**
             * Shares its name with the enclosing list field in DataBean but is a separate String
             * on each element; getDongtai() here and on DataBean return different types.
             */
            private String dongtai;
            /**
             * Both time fields are plain Strings with no parsing or format rule, so comparing them
             * is text comparison unless a caller converts them.
             */
            private String add_time;
            private String update_time;
            /**
             * Declared int here, while LeagueBean declares a field of the same name as String, so
             * code that reads both must treat them differently, for example comparing with == 1
             * here and with equals("1") there.
             */
            private int is_zhuanti;
            private String type_id;
            private String new_editor;
            /**
             * The is_ fields below are Strings, not booleans; any test of them is a string
             * comparison the caller chooses.
             */
            private String is_hot;
            private String summary;
            private String is_widescreen;
            private String show_title;
            /**
             * Holds a TcBean, which has six String fields; RacesBean also has a field named tc but
             * of the smaller TcBeanX type, so the two are not interchangeable.
             */
            private TcBean tc;
            /**
             * Null until set, and like the DataBean lists it is handed out and stored by reference
             * with no defensive copy.
             */
            private List<PhotosBean> photos;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDongtai() {
                return dongtai;
            }

            public void setDongtai(String dongtai) {
                this.dongtai = dongtai;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            /**
             * Returns the primitive directly; an unset value reads as 0.
             */
            public int getIs_zhuanti() {
                return is_zhuanti;
            }

            public void setIs_zhuanti(int is_zhuanti) {
                this.is_zhuanti = is_zhuanti;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getNew_editor() {
                return new_editor;
            }

            public void setNew_editor(String new_editor) {
                this.new_editor = new_editor;
            }

            public String getIs_hot() {
                return is_hot;
            }

            public void setIs_hot(String is_hot) {
                this.is_hot = is_hot;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getIs_widescreen() {
                return is_widescreen;
            }

            public void setIs_widescreen(String is_widescreen) {
                this.is_widescreen = is_widescreen;
            }

            public String getShow_title() {
                return show_title;
            }

            public void setShow_title(String show_title) {
                this.show_title = show_title;
            }

            /**
             * Returns the nested object or null; there is no lazy creation, so check before
             * calling its getters.
             */
            public TcBean getTc() {
                return tc;
            }

            public void setTc(TcBean tc) {
                this.tc = tc;
            }

            /**
             * The returned list is the live field value; mutating it mutates this bean.
             */
            public List<PhotosBean> getPhotos() {
                return photos;
            }

            public void setPhotos(List<PhotosBean> photos) {
                this.photos = photos;
            }

            /**
             * Static nested type owned by a DongtaiBean through its tc field. It stores six
             * Strings in three pairs whose names end in _c and _r, with no code relating the
             * members of a pair.
             */
            public static class TcBean {
                private String jc_c;
                private String jc_r;
                private String zc_c;
                private String zc_r;
                private String bd_c;
                private String bd_r;

                /**
                 * Each getter simply returns its field, null until the matching setter has run.
                 */
                public String getJc_c() {
                    return jc_c;
                }

                public void setJc_c(String jc_c) {
                    this.jc_c = jc_c;
                }

                public String getJc_r() {
                    return jc_r;
                }

                public void setJc_r(String jc_r) {
                    this.jc_r = jc_r;
                }

                public String getZc_c() {
                    return zc_c;
                }

                public void setZc_c(String zc_c) {
                    this.zc_c = zc_c;
                }

                public String getZc_r() {
                    return zc_r;
                }

                public void setZc_r(String zc_r) {
                    this.zc_r = zc_r;
                }

                /**
                 * The bd_c and bd_r accessors here match those of TcBeanX by name, but the classes
                 * share no supertype, so code written against one cannot accept the other.
                 */
                public String getBd_c() {
                    return bd_c;
                }

                public void setBd_c(String bd_c) {
                    this.bd_c = bd_c;
                }

                public String getBd_r() {
                    return bd_r;
                }

                public void setBd_r(String bd_r) {
                    this.bd_r = bd_r;
                }
            }

            /**
             * Static nested type used as the element of DongtaiBean.photos, holding only two
             * Strings.
             */
            public static class PhotosBean {
                /**
                 * Single-letter fields f and t are stored and returned unchanged; nothing in this
                 * class gives them further meaning.
                 */
                private String f;
                private String t;

                public String getF() {
                    return f;
                }

                public void setF(String f) {
                    this.f = f;
                }

                public String getT() {
                    return t;
                }

                public void setT(String t) {
                    this.t = t;
                }
            }
        }

        /**
         * Static nested type used as the element of DataBean.races, and the widest bean in the
         * tree. It mixes String fields, two int fields, several fields typed Object, and five
         * nested beans (league, host, guest, race_start, tc) that each start as null.
         */
        public static class RacesBean {
            /**
             * The three id Strings are independent; no code checks that host_id or guest_id equal
             * host.getId() or guest.getId().
             */
            private String id;
            private String host_id;
            private String guest_id;
            /**
             * Typed Object, so any value can be stored and a reader must check its runtime type
             * with instanceof before casting, or a ClassCastException follows.
             */
            private Object stats_key;
            /**
             * A String status, unlike the int status on the outer ZiXunInfo; the two are separate
             * fields on different types.
             */
            private String status;
            private String race_time;
            private String focus;
            private String important;
            /**
             * The two _pm fields are Object like stats_key, with the same need to test the runtime
             * type before use.
             */
            private Object host_pm;
            private Object guest_pm;
            private String zhanyi;
            private String is_closed;
            /**
             * Flag-like fields from here down are Strings; nothing converts them to booleans or
             * numbers.
             */
            private String time_status;
            private String has_ot;
            private String sticky;
            private String status_num;
            /**
             * One of only two int fields in this class, defaulting to 0, while status_num just
             * above is a String.
             */
            private int is_started;
            /**
             * The four nested beans below are null until assigned, so code such as
             * getHost().getName() needs a null check first.
             */
            private LeagueBean league;
            /**
             * HostBean and GuestBean declare the same fields, yet they are distinct classes, so a
             * HostBean cannot be stored in guest or passed where GuestBean is required.
             */
            private HostBean host;
            private GuestBean guest;
            private RaceStartBean race_start;
            private String have_enough_history;
            /**
             * Primitive int, so an unset value reads as 0.
             */
            private int sport_id;
            /**
             * The four race_ fields below are typed Object; each reader decides how to interpret
             * or cast them.
             */
            private Object race_half;
            private Object race_end;
            private Object race_plus;
            private Object race_data;
            /**
             * Typed TcBeanX, which carries only the bd_c and bd_r pair, not the full six-field
             * TcBean used by DongtaiBean.
             */
            private TcBeanX tc;
            private String rcn;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getHost_id() {
                return host_id;
            }

            public void setHost_id(String host_id) {
                this.host_id = host_id;
            }

            public String getGuest_id() {
                return guest_id;
            }

            public void setGuest_id(String guest_id) {
                this.guest_id = guest_id;
            }

            /**
             * Returns the raw Object; callers must cast after checking its type.
             */
            public Object getStats_key() {
                return stats_key;
            }

            public void setStats_key(Object stats_key) {
                this.stats_key = stats_key;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRace_time() {
                return race_time;
            }

            public void setRace_time(String race_time) {
                this.race_time = race_time;
            }

            public String getFocus() {
                return focus;
            }

            public void setFocus(String focus) {
                this.focus = focus;
            }

            public String getImportant() {
                return important;
            }

            public void setImportant(String important) {
                this.important = important;
            }

            public Object getHost_pm() {
                return host_pm;
            }

            public void setHost_pm(Object host_pm) {
                this.host_pm = host_pm;
            }

            public Object getGuest_pm() {
                return guest_pm;
            }

            public void setGuest_pm(Object guest_pm) {
                this.guest_pm = guest_pm;
            }

            public String getZhanyi() {
                return zhanyi;
            }

            public void setZhanyi(String zhanyi) {
                this.zhanyi = zhanyi;
            }

            public String getIs_closed() {
                return is_closed;
            }

            public void setIs_closed(String is_closed) {
                this.is_closed = is_closed;
            }

            public String getTime_status() {
                return time_status;
            }

            public void setTime_status(String time_status) {
                this.time_status = time_status;
            }

            public String getHas_ot() {
                return has_ot;
            }

            public void setHas_ot(String has_ot) {
                this.has_ot = has_ot;
            }

            public String getSticky() {
                return sticky;
            }

            public void setSticky(String sticky) {
                this.sticky = sticky;
            }

            public String getStatus_num() {
                return status_num;
            }

            public void setStatus_num(String status_num) {
                this.status_num = status_num;
            }

            /**
             * Returns the primitive; there is no separate flag for whether it was ever set.
             */
            public int getIs_started() {
                return is_started;
            }

            public void setIs_started(int is_started) {
                this.is_started = is_started;
            }

            /**
             * Returns the nested bean or null; no default instance is created.
             */
            public LeagueBean getLeague() {
                return league;
            }

            public void setLeague(LeagueBean league) {
                this.league = league;
            }

            public HostBean getHost() {
                return host;
            }

            public void setHost(HostBean host) {
                this.host = host;
            }

            public GuestBean getGuest() {
                return guest;
            }

            public void setGuest(GuestBean guest) {
                this.guest = guest;
            }

            public RaceStartBean getRace_start() {
                return race_start;
            }

            public void setRace_start(RaceStartBean race_start) {
                this.race_start = race_start;
            }

            public String getHave_enough_history() {
                return have_enough_history;
            }

            public void setHave_enough_history(String have_enough_history) {
                this.have_enough_history = have_enough_history;
            }

            public int getSport_id() {
                return sport_id;
            }

            public void setSport_id(int sport_id) {
                this.sport_id = sport_id;
            }

            /**
             * All four of these getters return untyped Objects, so callers check the runtime type
             * before casting.
             */
            public Object getRace_half() {
                return race_half;
            }

            public void setRace_half(Object race_half) {
                this.race_half = race_half;
            }

            public Object getRace_end() {
                return race_end;
            }

            public void setRace_end(Object race_end) {
                this.race_end = race_end;
            }

            public Object getRace_plus() {
                return race_plus;
            }

            public void setRace_plus(Object race_plus) {
                this.race_plus = race_plus;
            }

            public Object getRace_data() {
                return race_data;
            }

            public void setRace_data(Object race_data) {
                this.race_data = race_data;
            }

            /**
             * Same method name as DongtaiBean.getTc() but a different return type, since the two
             * classes are unrelated.
             */
            public TcBeanX getTc() {
                return tc;
            }

            public void setTc(TcBeanX tc) {
                this.tc = tc;
            }

            public String getRcn() {
                return rcn;
            }

            public void setRcn(String rcn) {
                this.rcn = rcn;
            }

            /**
             * Static nested type owned by RacesBean.league. Every one of its seventeen fields is a
             * String, all null until set, with no checks between them.
             */
            public static class LeagueBean {
                private String id;
                private String country_id;
                private String name;
                private String standard_name;
                private String sb_name;
                private String short_name;
                private String initial;
                private String bei_dan;
                private String jing_cai;
                private String zu_cai;
                private String has_icon;
                private String hot;
                /**
                 * A String here, whereas DongtaiBean keeps a field of this name as an int.
                 */
                private String is_zhuanti;
                private String alias_id;
                private String has_hot_race;
                /**
                 * country_name and country_initial are stored next to country_id with nothing
                 * keeping them in step.
                 */
                private String country_name;
                private String country_initial;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCountry_id() {
                    return country_id;
                }

                public void setCountry_id(String country_id) {
                    this.country_id = country_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getStandard_name() {
                    return standard_name;
                }

                public void setStandard_name(String standard_name) {
                    this.standard_name = standard_name;
                }

                public String getSb_name() {
                    return sb_name;
                }

                public void setSb_name(String sb_name) {
                    this.sb_name = sb_name;
                }

                public String getShort_name() {
                    return short_name;
                }

                public void setShort_name(String short_name) {
                    this.short_name = short_name;
                }

                public String getInitial() {
                    return initial;
                }

                public void setInitial(String initial) {
                    this.initial = initial;
                }

                public String getBei_dan() {
                    return bei_dan;
                }

                public void setBei_dan(String bei_dan) {
                    this.bei_dan = bei_dan;
                }

                public String getJing_cai() {
                    return jing_cai;
                }

                public void setJing_cai(String jing_cai) {
                    this.jing_cai = jing_cai;
                }

                public String getZu_cai() {
                    return zu_cai;
                }

                public void setZu_cai(String zu_cai) {
                    this.zu_cai = zu_cai;
                }

                public String getHas_icon() {
                    return has_icon;
                }

                public void setHas_icon(String has_icon) {
                    this.has_icon = has_icon;
                }

                public String getHot() {
                    return hot;
                }

                public void setHot(String hot) {
                    this.hot = hot;
                }

                public String getIs_zhuanti() {
                    return is_zhuanti;
                }

                public void setIs_zhuanti(String is_zhuanti) {
                    this.is_zhuanti = is_zhuanti;
                }

                public String getAlias_id() {
                    return alias_id;
                }

                public void setAlias_id(String alias_id) {
                    this.alias_id = alias_id;
                }

                public String getHas_hot_race() {
                    return has_hot_race;
                }

                public void setHas_hot_race(String has_hot_race) {
                    this.has_hot_race = has_hot_race;
                }

                public String getCountry_name() {
                    return country_name;
                }

                public void setCountry_name(String country_name) {
                    this.country_name = country_name;
                }

                public String getCountry_initial() {
                    return country_initial;
                }

                public void setCountry_initial(String country_initial) {
                    this.country_initial = country_initial;
                }
            }

            /**
             * Static nested type owned by RacesBean.host; its field set matches GuestBean member
             * for member, but the types are separate.
             */
            public static class HostBean {
                private String id;
                private String country_id;
                private String name;
                private String standard_name;
                private String sb_name;
                private String initial;
                /**
                 * The only non-String field of this type; as an Object it needs a runtime type
                 * check before use.
                 */
                private Object name_alias;
                private String betradar_id;
                /**
                 * Independent of id; no code relates the two.
                 */
                private String alias_id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCountry_id() {
                    return country_id;
                }

                public void setCountry_id(String country_id) {
                    this.country_id = country_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getStandard_name() {
                    return standard_name;
                }

                public void setStandard_name(String standard_name) {
                    this.standard_name = standard_name;
                }

                public String getSb_name() {
                    return sb_name;
                }

                public void setSb_name(String sb_name) {
                    this.sb_name = sb_name;
                }

                public String getInitial() {
                    return initial;
                }

                public void setInitial(String initial) {
                    this.initial = initial;
                }

                public Object getName_alias() {
                    return name_alias;
                }

                public void setName_alias(Object name_alias) {
                    this.name_alias = name_alias;
                }

                public String getBetradar_id() {
                    return betradar_id;
                }

                public void setBetradar_id(String betradar_id) {
                    this.betradar_id = betradar_id;
                }

                public String getAlias_id() {
                    return alias_id;
                }

                public void setAlias_id(String alias_id) {
                    this.alias_id = alias_id;
                }
            }

            /**
             * Static nested type owned by RacesBean.guest, mirroring HostBean field for field,
             * including name_alias as Object.
             */
            public static class GuestBean {
                private String id;
                private String country_id;
                private String name;
                private String standard_name;
                private String sb_name;
                private String initial;
                /**
                 * Same Object typing as in HostBean, so readers need the same instanceof check.
                 */
                private Object name_alias;
                private String betradar_id;
                private String alias_id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCountry_id() {
                    return country_id;
                }

                public void setCountry_id(String country_id) {
                    this.country_id = country_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getStandard_name() {
                    return standard_name;
                }

                public void setStandard_name(String standard_name) {
                    this.standard_name = standard_name;
                }

                public String getSb_name() {
                    return sb_name;
                }

                public void setSb_name(String sb_name) {
                    this.sb_name = sb_name;
                }

                public String getInitial() {
                    return initial;
                }

                public void setInitial(String initial) {
                    this.initial = initial;
                }

                public Object getName_alias() {
                    return name_alias;
                }

                public void setName_alias(Object name_alias) {
                    this.name_alias = name_alias;
                }

                public String getBetradar_id() {
                    return betradar_id;
                }

                public void setBetradar_id(String betradar_id) {
                    this.betradar_id = betradar_id;
                }

                public String getAlias_id() {
                    return alias_id;
                }

                public void setAlias_id(String alias_id) {
                    this.alias_id = alias_id;
                }
            }

            /**
             * Static nested type owned by RacesBean.race_start. Its fields come in groups of
             * three, a handicap or host/tie value followed by paired values, each group repeated
             * with a half_ prefix; only the six corner fields are Object, all others are Strings.
             */
            public static class RaceStartBean {
                /**
                 * The six fields below come in three name pairs with and without the half_ prefix;
                 * each pair is stored separately with no link between the full and half value.
                 */
                private String host_sp;
                private String tie_sp;
                private String guest_sp;
                private String half_host_sp;
                private String half_tie_sp;
                private String half_guest_sp;
                /**
                 * The six corner fields are Object rather than String, so unlike their rangfen and
                 * daxiao neighbours they need a runtime type check before use.
                 */
                private Object corner_handicap;
                private Object corner_up_sp;
                private Object corner_low_sp;
                private Object half_corner_handicap;
                private Object half_corner_up_sp;
                private Object half_corner_low_sp;
                /**
                 * The rangfen and daxiao groups are Strings; any numeric use requires the caller
                 * to parse them and handle a null or non-numeric value.
                 */
                private String rangfen_handicap;
                private String rangfen_host_sp;
                private String rangfen_guest_sp;
                private String half_rangfen_handicap;
                private String half_rangfen_host_sp;
                private String half_rangfen_guest_sp;
                /**
                 * Structured like the rangfen group: a handicap String followed by two paired
                 * String values, then the same three again with the half_ prefix.
                 */
                private String daxiao_handicap;
                private String daxiao_up_sp;
                private String daxiao_low_sp;
                private String half_daxiao_handicap;
                private String half_daxiao_up_sp;
                private String half_daxiao_low_sp;

                public String getHost_sp() {
                    return host_sp;
                }

                public void setHost_sp(String host_sp) {
                    this.host_sp = host_sp;
                }

                public String getTie_sp() {
                    return tie_sp;
                }

                public void setTie_sp(String tie_sp) {
                    this.tie_sp = tie_sp;
                }

                public String getGuest_sp() {
                    return guest_sp;
                }

                public void setGuest_sp(String guest_sp) {
                    this.guest_sp = guest_sp;
                }

                public String getHalf_host_sp() {
                    return half_host_sp;
                }

                public void setHalf_host_sp(String half_host_sp) {
                    this.half_host_sp = half_host_sp;
                }

                public String getHalf_tie_sp() {
                    return half_tie_sp;
                }

                public void setHalf_tie_sp(String half_tie_sp) {
                    this.half_tie_sp = half_tie_sp;
                }

                public String getHalf_guest_sp() {
                    return half_guest_sp;
                }

                public void setHalf_guest_sp(String half_guest_sp) {
                    this.half_guest_sp = half_guest_sp;
                }

                public Object getCorner_handicap() {
                    return corner_handicap;
                }

                public void setCorner_handicap(Object corner_handicap) {
                    this.corner_handicap = corner_handicap;
                }

                public Object getCorner_up_sp() {
                    return corner_up_sp;
                }

                public void setCorner_up_sp(Object corner_up_sp) {
                    this.corner_up_sp = corner_up_sp;
                }

                public Object getCorner_low_sp() {
                    return corner_low_sp;
                }

                public void setCorner_low_sp(Object corner_low_sp) {
                    this.corner_low_sp = corner_low_sp;
                }

                public Object getHalf_corner_handicap() {
                    return half_corner_handicap;
                }

                public void setHalf_corner_handicap(Object half_corner_handicap) {
                    this.half_corner_handicap = half_corner_handicap;
                }

                public Object getHalf_corner_up_sp() {
                    return half_corner_up_sp;
                }

                public void setHalf_corner_up_sp(Object half_corner_up_sp) {
                    this.half_corner_up_sp = half_corner_up_sp;
                }

                public Object getHalf_corner_low_sp() {
                    return half_corner_low_sp;
                }

                public void setHalf_corner_low_sp(Object half_corner_low_sp) {
                    this.half_corner_low_sp = half_corner_low_sp;
                }

                public String getRangfen_handicap() {
                    return rangfen_handicap;
                }

                public void setRangfen_handicap(String rangfen_handicap) {
                    this.rangfen_handicap = rangfen_handicap;
                }

                public String getRangfen_host_sp() {
                    return rangfen_host_sp;
                }

                public void setRangfen_host_sp(String rangfen_host_sp) {
                    this.rangfen_host_sp = rangfen_host_sp;
                }

                public String getRangfen_guest_sp() {
                    return rangfen_guest_sp;
                }

                public void setRangfen_guest_sp(String rangfen_guest_sp) {
                    this.rangfen_guest_sp = rangfen_guest_sp;
                }

                public String getHalf_rangfen_handicap() {
                    return half_rangfen_handicap;
                }

                public void setHalf_rangfen_handicap(String half_rangfen_handicap) {
                    this.half_rangfen_handicap = half_rangfen_handicap;
                }

                public String getHalf_rangfen_host_sp() {
                    return half_rangfen_host_sp;
                }

                public void setHalf_rangfen_host_sp(String half_rangfen_host_sp) {
                    this.half_rangfen_host_sp = half_rangfen_host_sp;
                }

                public String getHalf_rangfen_guest_sp() {
                    return half_rangfen_guest_sp;
                }

                public void setHalf_rangfen_guest_sp(String half_rangfen_guest_sp) {
                    this.half_rangfen_guest_sp = half_rangfen_guest_sp;
                }

                public String getDaxiao_handicap() {
                    return daxiao_handicap;
                }

                public void setDaxiao_handicap(String daxiao_handicap) {
                    this.daxiao_handicap = daxiao_handicap;
                }

                public String getDaxiao_up_sp() {
                    return daxiao_up_sp;
                }

                public void setDaxiao_up_sp(String daxiao_up_sp) {
                    this.daxiao_up_sp = daxiao_up_sp;
                }

                public String getDaxiao_low_sp() {
                    return daxiao_low_sp;
                }

                public void setDaxiao_low_sp(String daxiao_low_sp) {
                    this.daxiao_low_sp = daxiao_low_sp;
                }

                public String getHalf_daxiao_handicap() {
                    return half_daxiao_handicap;
                }

                public void setHalf_daxiao_handicap(String half_daxiao_handicap) {
                    this.half_daxiao_handicap = half_daxiao_handicap;
                }

                public String getHalf_daxiao_up_sp() {
                    return half_daxiao_up_sp;
                }

                public void setHalf_daxiao_up_sp(String half_daxiao_up_sp) {
                    this.half_daxiao_up_sp = half_daxiao_up_sp;
                }

                public String getHalf_daxiao_low_sp() {
                    return half_daxiao_low_sp;
                }

                public void setHalf_daxiao_low_sp(String half_daxiao_low_sp) {
                    this.half_daxiao_low_sp = half_daxiao_low_sp;
                }
            }

            /**
             * Static nested type owned by RacesBean.tc, holding only the bd_c and bd_r Strings. It
             * shares those accessor names with TcBean but has no type relation to it.
             */
            public static class TcBeanX {
                private String bd_c;
                private String bd_r;

                /**
                 * Returns the stored String, null until setBd_c has been called.
                 */
                public String getBd_c() {
                    return bd_c;
                }

                public void setBd_c(String bd_c) {
                    this.bd_c = bd_c;
                }

                /**
                 * Returns the stored String, null until setBd_r has been called; it is set
                 * independently of bd_c.
                 */
                public String getBd_r() {
                    return bd_r;
                }

                public void setBd_r(String bd_r) {
                    this.bd_r = bd_r;
                }
            }
        }
    }
}
