/*
 * Declares HTTP endpoints as a Retrofit service interface; Retrofit builds the implementation and
 * resolves each path against the base URL the service was created with. Every method returns an
 * unexecuted Call of raw ResponseBody, so the caller must run it with execute or enqueue and parse
 * the body itself. Arguments become path segments, query parameters, headers or a request body
 * according to their annotations.
 */
package com.dalvitor.app.lly.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 抽象的接口
 */
public interface APi {
    @GET("book/{id}")
    Call<ResponseBody> getbok(@Path("id") int id);

    /**
     * A leading slash resolves against the host root and drops any path segment of the base URL;
     * the same holds for every path here that starts with a slash.
     */
    @POST("/mm/hub/device/op")
    Call<ResponseBody> jww_defense(@Body RequestBody body);

    /**
     * An empty path requests the base URL itself.
     */
    @GET("")
    Call<ResponseBody> getbok1();

    /**
     * Sent as POST with all values in the query string and no body.
     */
    @POST("hqshuju/Video_findAppSchoolVideo.action")
    Call<ResponseBody> nhqshuju(@Query("userid")String user_id,@Query("type")String type,@Query("page")String page,@Query("rows")String rows);

    @POST("hqshuju/Video_videoDetails.action")
    Call<ResponseBody> Video_videoDetails(@Query("videoId")String videoId,@Query("type")String type);


    @POST("content/article/detail?version=5.3.0&ch=tgsite35")
    Call<ResponseBody> getCYDetails(@Query("UUID")String reg_uuid,@Query("deviceid")String deviceid,@Query("uid")String uid);

    @GET("ps001/article/list")
    Call<ResponseBody> getTbPptLst(@Query("type")String ppt_type);


    @GET("esports/videos/getEsportsVideos")
    Call<ResponseBody> getEsportsVideos(@Query("videoType")String videoType, @Query("pageSize")int pageSize, @Query("currentPage")int currentPage);

    @GET("/v3/news/search")
    @Headers({"DeviceUniqid:515id3dcb6084-3663-391d-a04f-e056ffcc78c2"})
    Call<ResponseBody> getCYBSeach(@Query("keyword")String keyword, @Query("page")int page, @Query("modelid")int modelid);

    @GET("api/info/user/article/view")
    Call<ResponseBody> getCYBinfoid2(@Query("countFlag")String countFlag,@Query("id")String id);

    /**
     * Retrofit URL-encodes the id before placing it in the path segment.
     */
    @GET("api/info/user/article/getOtherArticles/{id}")
    Call<ResponseBody> getCYBinfoid(@Path("id")String id);

    @GET("api/info/user/article/topAppPageList")
    Call<ResponseBody> getCYBinfo(@Query("gameType")String gameType, @Query("pageSize")int pageSize, @Query("pageNum")int pageNum);

    /**
     * Two overloads hit the same endpoint: this one sends the values as query parameters, the next
     * sends a body built by the caller.
     */
    @POST("/traffic-manager/sdk/queryAppTopon")
    Call<ResponseBody> getQueryAppTopon(@Query("partnerKey")String partnerKey, @Query("appId")String appId, @Query("adId")String adId);

    @POST("/traffic-manager/sdk/queryAppTopon")
    Call<ResponseBody> getQueryAppTopon(@Body RequestBody requestBody);

    /**
     * The chain-channel-header value comes from the caller on each call; the wallet, award and
     * exchange endpoints below follow the same header-plus-body pattern.
     */
    @POST("api/v2/wallet-wap/sendEmailCode")
    Call<ResponseBody> sendEmailCode(@Header("chain-channel-header") String text, @Body RequestBody requestBody);

    @POST("api/v2/wallet-wap/bindEmail")
    Call<ResponseBody> bindEmail(@Header("chain-channel-header") String text, @Body RequestBody requestBody);

    @POST("api/v2/wallet/queryDevote")
    Call<ResponseBody> queryDevote(@Header("chain-channel-header") String text, @Body RequestBody requestBody);

    /**
     * This and the next method share one path and differ by the act value and their other
     * parameters.
     */
    @GET("wxapp/wxapi.php")
    Call<ResponseBody> getPPlist(@Query("act") String reg_act, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("wxapp/wxapi.php")
    Call<ResponseBody> getPPlistDetails(@Query("act") String reg_act,@Query("id") String id);

    @POST("api/v2/wallet/hasSetPassword")
    Call<ResponseBody> hasSetPassword(@Header("chain-channel-header") String text, @Body RequestBody requestBody);

    /**
     * All seven parameters are strings; Retrofit omits any query parameter whose value is null.
     */
    @GET("api/video/list")
    Call<ResponseBody> getQs_List(@Query("app_id")String app_id,@Query("category_id")String category_id,
                                  @Query("order_by")String order_by,@Query("page_index")String page_index,@Query("page_size")String page_size,
                                  @Query("search_val")String search_val,@Query("user_id")String user_id);

  @GET("NnQAbknY.mock/{qy_ppt}")
    Call<ResponseBody> getMock(@Path("qy_ppt")String qy_ppt);




    @POST("api/v2/wallet-wap/queryBalance")
    Call<ResponseBody> getQueryBalance(@Header("chain-channel-header") String text, @Body RequestBody requestBody);



    @POST("api/v2/wallet-wap/getPassWordMessage")
    Call<ResponseBody> getPassWordMessage(@Header("chain-channel-header") String text, @Body RequestBody requestBody);

    @POST("api/v2/wallet-wap/messageToSetPassword")
    Call<ResponseBody> messageToSetPassword(@Header("chain-channel-header") String text, @Body RequestBody requestBody);


    @GET("/api/v1/getVideos")
    Call<ResponseBody> getPPt_Ru_Men_Jiao_Cheng(@Query("pid") String reg_Pid);

    @POST("api/v2/award-wap/interQuery")
    Call<ResponseBody> getInterQuery(@Header("chain-channel-header") String text, @Body RequestBody requestBody);

    @POST("api/v2/wallet-wap/accStatusQuery")
    Call<ResponseBody> getAccStatusQuery(@Header("chain-channel-header") String text, @Body RequestBody requestBody);

    @POST("api/v2/exchange-wap/devoteExchange")
    Call<ResponseBody> exchangeMessage(@Header("chain-channel-header") String text, @Body RequestBody requestBody);
 /**
  * Overloaded with the next method on a different path; this POST carries no body or parameters.
  */
 @POST("/v2/Matche/getMorningMatche")
    Call<ResponseBody> getZqbsDetal();
 @POST("v2/Threads/ThreadDetail")
    Call<ResponseBody> getZqbsDetal(@Query("token") String token, @Query("t_id") String t_id);
@POST("v2/Threads/getThreadList")
    Call<ResponseBody> getZqbsList(@Query("token") String token, @Query("tag") String tag, @Query("type") String type, @Query("page") String page, @Query("page_size") String page_size);
@POST("/ycys/api/v2/recipe/detail")
    Call<ResponseBody> getSCB_List_detail(@Body RequestBody body);
}
