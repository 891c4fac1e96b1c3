/*
 * Declares the app's HTTP endpoints for Retrofit, and each method returns an RxJava Observable
 * that emits the parsed response bean. The base URL and response converter come from whatever
 * Retrofit instance creates this interface. Arguments become query parameters (@Query), form
 * fields (@FormUrlEncoded with @Field), a raw body (@Body) or path segments (@Path). Several
 * endpoints carry fixed query strings in their paths and take no arguments at all.
 */
package com.dalvitor.common.net;

import com.dalvitor.common.bean.BannerZDSinfo;
import com.dalvitor.common.bean.CascadeDetailInfo;
import com.dalvitor.common.bean.CascadeListInfo;
import com.dalvitor.common.bean.Dhinfo;
import com.dalvitor.common.bean.GoldHomeInfo;
import com.dalvitor.common.bean.GoldPriceList;
import com.dalvitor.common.bean.JieZhiInfo;
import com.dalvitor.common.bean.KXInfo;
import com.dalvitor.common.bean.PPT_Deatil_bean;
import com.dalvitor.common.bean.PPT_Rmjc_bean;
import com.dalvitor.common.bean.PPtTemplateBean;
import com.dalvitor.common.bean.PPtTemplateDetailsBean;
import com.dalvitor.common.bean.PxInfo;
import com.dalvitor.common.bean.Tbcache;
import com.dalvitor.common.bean.TodayOilInfo;
import com.dalvitor.common.bean.WxappDetailinfo;
import com.dalvitor.common.bean.YwInfo;
import com.dalvitor.common.bean.ZDSInfo;
import com.dalvitor.common.bean.ZiXunInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {


    /**
     * The id argument is added to the request as a query parameter after this path.
     */
    @GET("/wxapp/tbcache.php?")
    Observable<Tbcache> getTbcache(@Query("id") String id);
    /**
     * 资讯列表
     */
    @GET("/v9/dongtai/discovery")
    Observable<ZiXunInfo> getInfo(@Query("token") String token, @Query ("page") String page, @Query ("per_page") String per_page);

    /**
     * This is a form-encoded POST that sends businessType and settingType as fields. It shares the
     * name getInfo with the GET above, and Java tells the two apart by their parameter lists:
     * (String, int) here versus three Strings there. The response type is Object, so the
     * converter's generic mapping is used rather than a bean.
     */
    @FormUrlEncoded
    @POST("/api/configset/saveRequired")
    Observable<Object> getInfo(@Field("businessType") String businessType, @Field("settingType") int settingType);

    /**
     * The caller builds the whole RequestBody, including its media type, and Retrofit sends it as
     * given, with no form or query encoding.
     */
    @POST("/api/gold/rate/list")
    Observable<GoldPriceList> GoldPriceList(@Body RequestBody body);
    /**
     * 黄金标准数据
     */
    @POST("/api/gold/rate/last")
    Observable<GoldHomeInfo> GoldRateLast();
    /**
     * 油卡数据
     */
    @POST("/api/oil/card/today/oil/price")
    Observable<TodayOilInfo> getTodayOil(@Query("city") String city);

    /**
     * 资讯5
     */
    @FormUrlEncoded
    @POST("app.php?c=Article&a=getArticleMsg")
    Observable<PPtTemplateDetailsBean> getArticleMsg(@Field("article_id") String article_id);
    /**
     * 资讯4
     */
    @FormUrlEncoded
    @POST("/app.php?c=Article&a=getArticleList")
    Observable<PPtTemplateBean> getArticleList(@Field("search") String search, @Field("cat_id") String cat_id, @Field("p") int p, @Field("per") int per);

    /**
     * 资讯3
     */
    @GET("/v6/tiku/examClass/getCategory")
    Observable<Object> getCategory(@Query("classId") String id);
    /**
     * 普通教程
     */
    @GET("/api/v1/getVideoUrl")
    Observable<PPT_Deatil_bean> getPPt_Details_Jiao_Cheng(@Query("vid") String id);
    /**
     * 入门教程
     */
    @GET("/api/v1/getVideos")
    Observable<PPT_Rmjc_bean> getPPt_Ru_Men_Jiao_Cheng(@Query("pid") String id);

    /**
     * 洗车培训1
     */
    @GET("/index.php?m=api&c=space&a=jigou_space_index&uid=")
    Observable<DetailInfo> getPxDetailInfo(@Query("to_uid") String id);
    /**
     * 洗车培训
     */
    @GET("/index.php?m=api&c=jigou&a=jigou_list&medo_source=1&product=CDY-AN00&v=1.4.3&release=10&language=cn&brand=HUAWEI")
    Observable<PxInfo> getPxInfo();

    /**
     * 资讯2
     */
    @POST("/ishop/web/?app_act=api/&method=item.get.banner&sid=YOUR_SID&sign=YOUR_SIGN_1")
    Observable<BannerZDSinfo> getBannerZDS();

    /**
     * 资讯1
     */
    @POST("/ishop/web/?app_act=api/&method=item.list.category&params={%22platform_type%22:6,%22platform_category_code%22:%22A001%22,%22isindex%22:true}&sid=YOUR_SID&sign=YOUR_SIGN_2")
    Observable<Dhinfo> getDhInfo();


    /**
     * app头条（优惠券）
     */
    @POST("/open.taobao/taobao.tbk.dg.material.optional.php")
    Observable<JieZhiInfo> getJieZhiInfo(@Query("q") String q, @Query("page") int page, @Query("total_sales") String total_sales, @Query("tmall") String tmall, @Query("coupon") String coupon,@Query("start_price") String start_price,@Query("start_tk_rate") String start_tk_rate);

    /**
     * app头条（资讯）
     */
    @POST("/ishop/web/?app_act=api/&method=article.get.select&sid=YOUR_SID&sign=YOUR_SIGN_1")
    Observable<ZDSInfo> getZxInfo();


    /**
     * app头条（资讯2）
     */
    @POST("/ishop/web/?app_act=api/&method=article.get.list&params={%22cid%22:%2222%22}&sid=YOUR_SID&sign=YOUR_SIGN_3")
    Observable<ZDSInfo> getZxInfo2();

    /**
     * 慧车学堂
     */
    @GET("/pobo_info_app5/info/v1/app/getInfoDetail/{id}/?")
    Observable<CascadeDetailInfo> getInfoDetail(@Path("id") String id);

    /**
     * 经纬资讯
     */
    @GET("/kuaixun/v2/api/yw")
    Observable<YwInfo> getYwInfo(@Query("encode") String encode, @Query("limit") String limit, @Query("banner") String banner, @Query("source") String source, @Query("sys") String sys, @Query("version") String version);

    /**
     * 资讯
     */
    @GET("/kuaixun/v2/api/list")
    Observable<KXInfo> getKXInfo(@Query("column") String column, @Query("limit") String limit, @Query("source") String source, @Query("sys") String sys, @Query("version") String version);

    /**
     * 慧车学堂2
     */
    @GET("/pobo_info_app5/info/v1/v1/getInfoByTypeIdCascadeList/1086/{id}?currentPage=1&pageSize=40")
    Observable<CascadeListInfo> getInfoByTypeIdCascadeList(@Path("id") String id);

    /**
     *  商品详情
     */
    @GET("/wxapp/detail_cache.php")
    Observable<WxappDetailinfo> getWxappDetail_cache(@Query("id") String id);





}
