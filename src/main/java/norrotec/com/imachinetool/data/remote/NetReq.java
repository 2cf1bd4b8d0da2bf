/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method's annotations give the
 * verb, the path and where each argument goes: a path segment, a query parameter, a form field, a
 * request header or a body the caller builds. Retrofit turns each call into a request and returns
 * an RxJava 1 Observable of the converted response body. Paged lists send their page values as
 * request headers, not query parameters. Paths with a leading slash resolve against the host root,
 * while paths without one are appended to the base URL's path.
 */
package norrotec.com.imachinetool.data.remote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import norrotec.com.imachinetool.data.bean.AdBean;
import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.AssetBean;
import norrotec.com.imachinetool.data.bean.BankBean;
import norrotec.com.imachinetool.data.bean.BaseBean;
import norrotec.com.imachinetool.data.bean.CircleComment;
import norrotec.com.imachinetool.data.bean.CircleLikedCommentCount;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.CirclesWrapper;
import norrotec.com.imachinetool.data.bean.CommentResult;
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.Machine;
import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.SearchCondition;
import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.bean.TemplateJson;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.bean.YunQianBean;
import norrotec.com.imachinetool.data.bean.YunUrl;
import norrotec.com.imachinetool.data.bean.search.AgencyCondition;
import norrotec.com.imachinetool.data.bean.search.BuyCondition;
import norrotec.com.imachinetool.data.bean.search.CircleCondition;
import norrotec.com.imachinetool.data.bean.search.EnterpriseCondition;
import norrotec.com.imachinetool.data.bean.search.SaleCondition;
import norrotec.com.imachinetool.data.bean.search.ServiceCondition;
import norrotec.com.imachinetool.data.dao.Category;
import norrotec.com.imachinetool.data.dao.CategoryMin;
import norrotec.com.imachinetool.data.dao.CategoryMsg;
import norrotec.com.imachinetool.data.dao.CategorySecond;
import norrotec.com.imachinetool.data.dao.CategoryThird;
import norrotec.com.imachinetool.data.dao.CircleLabel;
import norrotec.com.imachinetool.data.dao.Version;
import norrotec.com.libpay.wechart.WXPreOrder;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The interface holds no state of its own, so its methods can be called in any order from the
 * client's side; any ordering between steps such as creating an order and then paying for it is
 * left to the server.
 */
public interface NetReq {
    /**
     * The role is written into the path as a decimal integer, and each map entry becomes its own
     * form field. Retrofit throws IllegalArgumentException for a null map or for a null key or
     * value inside it.
     */
    @FormUrlEncoded
    @POST("/user/actor/{role}")
    Observable<String> setUserRole(@FieldMap HashMap<String, String> fieldHashMap, @Path("role") int role);

    @FormUrlEncoded
    @POST("/company/relation")
    Observable<Company> addCompanyRelation(@Field("id") int companyId);

    @FormUrlEncoded
    @POST("/circle/tip-off/{circleId}")
    Observable<String> reportCircle(@Path("circleId") int circleId, @Field("reason") String reason);

    /**
     * Sends the fixed segment 0 in place of an id, so the method needs no argument.
     */
    @GET("user/0")
    Observable<Usr> getCurrentUser();

    @GET("machine/{id}")
    Observable<Machine> getMachine(@Path("id") String id);

    @GET("service/{id}")
    Observable<Service> getService(@Path("id") String id);

    /**
     * max-age=0 with max-stale=0 tells any HTTP cache in front of the server not to return a
     * stored copy without revalidating it, so trade details reflect the server's current state.
     */
    @GET("search/trade/{id}")
    @Headers("Cache-Control: public, max-age=0, max-stale=0")
    Observable<Trade> getTrade(@Path("id") String id);

    /**
     * The phone number goes out under the form field name "name"; both values are URL-encoded into
     * the form body and not otherwise changed.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseBean> login(@Field("name") String phoneNum, @Field("password") String password);

    @GET("/app/ads")
    Observable<ArrayList<AdBean>> fetchAds();

    /**
     * The category is a query parameter, but paging uses the start and page-size headers rather
     * than the page header that the circle and collect lists use.
     */
    @GET("message")
    Observable<ArrayList<Msg>> listMessages(@Query("category") int category, @Header("start") int start, @Header("page-size") int pageSize);

    @GET("message/{id}")
    Observable<Msg> getMessage(@Path("id") int id);

    @GET("search/buy/{id}")
    @Headers("Cache-Control: public, max-age=0, max-stale=0")
    Observable<TradeBuy> getBuyDetail(@Path("id") int id);

    @PUT("user")
    Observable<BaseBean> updateUser(@Body MultipartBody multipartBody);

    //Circle
    @POST("/circle ")
    Observable<String> createCircle(@Body MultipartBody multipartBody);

    /**
     * Takes the same condition body and page header as searchCircles, but reads the response as
     * one CirclesWrapper instead of a list of circle messages.
     */
    @POST("/search/circle/head")
    Observable<CirclesWrapper> searchCircleHeads(@Body CircleCondition circleCondition, @Header("page") int page);

    @POST("/search/circle")
    Observable<ArrayList<CircleMessage>> searchCircles(@Body CircleCondition circleCondition, @Header("page") int page);

    @GET("/circle/{circleId}")
    Observable<CircleMessage> getCircle(@Path("circleId") int circleId);

    /**
     * Together with unlikeCircle, this makes a POST/DELETE pair on one path, and both return
     * CircleLikedCommentCount, so one handler can process either response.
     */
    @POST("/circle/thumbs/{circleId}")
    Observable<CircleLikedCommentCount> likeCircle(@Path("circleId") int circleId);

    @DELETE("/circle/thumbs/{circleId}")
    Observable<CircleLikedCommentCount> unlikeCircle(@Path("circleId") int circleId);

    @POST("/circle/collect/{circleId}")
    Observable<String> collectCircle(@Path("circleId") int circleId);

    @DELETE("/circle/collect/{circleId}")
    Observable<String> removeCircleCollect(@Path("circleId") int circleId);

    @DELETE("/circle/{circleId}")
    Observable<String> deleteCircle(@Path("circleId") int circleId);

    /**
     * The 1 is a literal path segment, so this builds exactly the request that
     * listCircleComments(1, page) builds.
     */
    @GET("/circle/msg/1")
    Observable<ArrayList<CircleComment>> listTopComments(@Header("page") int page);

    @GET("/circle/msg")
    Observable<ArrayList<CircleComment>> listComments(@Header("page") int page);

    /**
     * The same /circle/msg/{id} position holds a circle id here but a comment id in replyToComment
     * and deleteComment, so only the HTTP verb tells the server which one is meant.
     */
    @GET("/circle/msg/{circleId}")
    Observable<ArrayList<CircleComment>> listCircleComments(@Path("circleId") int circleId, @Header("page") int page);

    /**
     * The comment id goes in the path, and the id of the user being answered goes in the toUsr
     * form field beside the content.
     */
    @FormUrlEncoded
    @POST("/circle/msg/{commentId}")
    Observable<String> replyToComment(@Path("commentId") int commentId, @Field("toUsr") int toUserId, @Field("content") String content);

    @DELETE("/circle/msg/{commentId}")
    Observable<String> deleteComment(@Path("commentId") int commentId);

    @FormUrlEncoded
    @POST("/circle/msg")
    Observable<CommentResult> postCircleComment(@Field("id") int circleId, @Field("content") String content);

    /**
     * Both ids go in as separate path segments. For example, comment 7 and reply 3 give DELETE
     * /circle/msg/7/3.
     */
    @DELETE("/circle/msg/{commentId}/{replyId}")
    Observable<String> deleteReply(@Path("commentId") int commentId, @Path("replyId") int replyId);

    @GET("/circle/tags")
    Observable<ArrayList<CircleLabel>> listCircleTags();

    @GET("search/model")
    Observable<ArrayList<Machine>> searchModel(@Query("model") String model);

    @GET("search/hot/machine")
    Observable<ArrayList<Trade>> listHotMachines();

    @GET("search/hot/msg")
    Observable<ArrayList<Msg>> listHotMessages();

    /**
     * The condition object becomes the request body through whatever converter the Retrofit
     * instance is built with, and page and page-size travel as headers.
     */
    @Headers("Cache-Control: public, max-age=0, max-stale=0")
    @POST("search/buy")
    Observable<ArrayList<TradeBuy>> searchBuys(@Body BuyCondition buyCondition, @Header("page") int page, @Header("page-size") int pageSize);

    /**
     * Hits the same search/buy endpoint with the same cache and paging headers as searchBuys; only
     * the body type differs.
     */
    @Deprecated
    @Headers("Cache-Control: public, max-age=0, max-stale=0")
    @POST("search/buy")
    Observable<ArrayList<TradeBuy>> searchBuysLegacy(@Body SearchCondition legacySearchCondition, @Header("page") int page, @Header("page-size") int pageSize);

    @POST("search/agency")
    Observable<ArrayList<Agency>> searchAgencies(@Body AgencyCondition agencyCondition, @Header("page") int page, @Header("page-size") int pageSize);

    @POST("search/company ")
    Observable<ArrayList<Company>> searchCompanies(@Body EnterpriseCondition enterpriseCondition, @Header("page") int page, @Header("page-size") int pageSize);

    @Headers("Cache-Control: public, max-age=0, max-stale=0")
    @POST("search/trade")
    Observable<ArrayList<Trade>> searchSales(@Body SaleCondition saleCondition, @Header("page") int page, @Header("page-size") int pageSize);

    @POST("/search/service")
    Observable<ArrayList<Service>> searchServices(@Body ServiceCondition serviceCondition, @Header("page") int page, @Header("page-size") int pageSize);

    @GET("/asset/recharge")
    Observable<String> getRechargeInfo();

    /**
     * The fee is converted with Double.toString, so 10.0 is sent as "10.0" and not "10".
     */
    @FormUrlEncoded
    @POST("/asset/recharge/wx")
    Observable<WXPreOrder> createWechatRecharge(@Field("body") String rechargeIntro, @Field("fee") double totalFee);

    //collect
    @FormUrlEncoded
    @POST("/collect")
    Observable<String> addCollect(@Field("flag") int collectFlag, @Field("id") int collectId);

    /**
     * The category segment selects which collection the id is removed from. The list methods below
     * pair segments 1 to 6 with Trade, TradeBuy, Agency, Company, Msg and Service results in that
     * order. Adding an item passes its kind in addCollect's flag field instead of in the path.
     */
    @DELETE("/collect/{category}/{id}")
    Observable<String> removeCollect(@Path("category") int category, @Path("id") int collectId);

    @GET("/collect/1")
    Observable<ArrayList<Trade>> listCollectedTrades(@Header("page") int page, @Header("page-size") int pageSize);

    @GET("/collect/2")
    Observable<ArrayList<TradeBuy>> listCollectedBuys(@Header("page") int page, @Header("page-size") int pageSize);

    @GET("/collect/3")
    Observable<ArrayList<Agency>> listCollectedAgencies(@Header("page") int page, @Header("page-size") int pageSize);

    @GET("/collect/4")
    Observable<ArrayList<Company>> listCollectedCompanies(@Header("page") int page, @Header("page-size") int pageSize);

    @GET("/collect/5")
    Observable<ArrayList<Msg>> listCollectedMessages(@Header("page") int page, @Header("page-size") int pageSize);

    @GET("/collect/6")
    Observable<ArrayList<Service>> listCollectedServices(@Header("page") int page, @Header("page-size") int pageSize);

    /**
     * Sends no body, only the paging headers, and reads a list back, the same way publishBuy and
     * publishService do.
     */
    @POST("publish/sell")
    Observable<ArrayList<Trade>> publishSell(@Header("page") int page, @Header("page-size") int pageSize);

    @POST("publish/buy")
    Observable<ArrayList<TradeBuy>> publishBuy(@Header("page") int page, @Header("page-size") int pageSize);

    @POST("/publish/service")
    Observable<ArrayList<Service>> publishService(@Header("page") int page, @Header("page-size") int pageSize);

    @GET("version")
    Observable<ArrayList<Version>> listVersions();

    //getcategory
    @GET("category")
    Observable<ArrayList<Category>> listCategories();

    @GET("category/min")
    Observable<ArrayList<CategoryMin>> listMinCategories();

    @GET("category/second")
    Observable<ArrayList<CategorySecond>> listSecondCategories();

    @GET("category/third")
    Observable<ArrayList<CategoryThird>> listThirdCategories();

    @GET("category/msg")
    Observable<ArrayList<CategoryMsg>> listCategoryMessages();

    @FormUrlEncoded
    @POST("/valid/code")
    Observable<String> sendValidCode(@Field("mobile") String tele, @Field("flag") int scenes);

    /**
     * Only the code is sent; the mobile number given to sendValidCode is not repeated here.
     */
    @FormUrlEncoded
    @POST("/valid/code/verify")
    Observable<String> verifyValidCode(@Field("code") String validCode);

    //company
    @POST("company")
    Observable<String> createCompany(@Body MultipartBody body);

    /**
     * The key is a String path value, while getCompanyByUser takes an int user id on a different
     * path.
     */
    @GET("company/{key}")
    Observable<Company> getCompany(@Path("key") String companyId);

    /**
     * Uses the fixed segment 0 instead of a caller-given id, like getCurrentUser.
     */
    @GET("/company/0")
    Observable<Company> getSelfCompany();

    @GET("/search/company/{userId}")
    Observable<Company> getCompanyByUser(@Path("userId") int userId);

    @PUT("company")
    Observable<String> updateCompany(@Body MultipartBody body);

    @POST("/yun/register ")
    Observable<YunQianBean> registerYun();

    /**
     * A POST that carries the asset password as a form field and reads back an AssetBean.
     */
    @FormUrlEncoded
    @POST("/user/asset/0")
    Observable<AssetBean> queryAsset(@Field("password") String assetPassword);

    @POST("trade")
    Observable<String> createTrade(@Body MultipartBody body);

    @PUT("trade/{id}")
    Observable<String> updateTrade(@Path("id") int id, @Body MultipartBody body);

    @POST("service")
    Observable<String> createService(@Body MultipartBody body);

    @PUT("/service/{serviceId}")
    Observable<String> updateService(@Path("serviceId") int serviceId, @Body MultipartBody body);

    @GET("/agency/company")
    Observable<List<Company>> listAgencyCompanies();

    @GET("/company/agency")
    Observable<Agency> getCompanyAgency();

    @POST("agency/0")
    Observable<Agency> initAgency();

    /**
     * A generic PUT in which all three path segments come from the caller. Retrofit URL-encodes
     * path values by default, so a type of "a/b" is sent as a%2Fb and cannot add extra segments.
     */
    @PUT("/{type}/{action}/{id}")
    Observable<String> updateByPath(@Path("type") String type, @Path("action") String action, @Path("id") int id);

    @FormUrlEncoded
    @POST("/agency/company")
    Observable<String> submitAgencyCompany(@FieldMap HashMap<String, String> fieldHashMap);

    /**
     * max-stale=2419200 seconds is 28 days; the header is sent with the request to say how stale a
     * stored response a cache may return.
     */
    @Headers("Cache-Control: public, max-age=0, max-stale=2419200")
    @POST("agency")
    Observable<String> createAgency(@Body MultipartBody body);

    @Headers("Cache-Control: public, max-age=0, max-stale=2419200")
    @PUT("agency")
    Observable<String> updateAgency(@Body MultipartBody body);

    @GET("/search/agency/{userId}")
    Observable<Agency> getAgencyByUser(@Path("userId") int userId);

    /**
     * The security answers travel as one string field next to the password, so the caller must
     * format them into that single value.
     */
    @FormUrlEncoded
    @POST("/user/asset")
    Observable<String> setAssetPassword(@Field("password") String password, @Field("security") String securityAnswers);

    @FormUrlEncoded
    @POST("/user/asset/security")
    Observable<String> setSecurity(@Field("security") String security);

    @FormUrlEncoded
    @POST("/user/asset/order")
    Observable<String> createAssetOrder(@Field("password") String password, @Field("amount") String price);

    /**
     * no-store asks caches to keep neither the request nor the response; paging uses the start
     * header, as listMessages does.
     */
    @GET("/user/asset/order")
    @Headers("Cache-Control: no-store")
    Observable<ArrayList<AssetBean>> listAssetOrders(@Header("start") int startIndex, @Header("page-size") int pageSize);

    @GET("/user/asset/security")
    Observable<ArrayList<Integer>> listSecurityLevels();

    /**
     * The new password goes under the field name assetPwd, unlike setAssetPassword, which uses
     * password.
     */
    @FormUrlEncoded
    @PUT("/user/asset ")
    Observable<String> updateAssetPassword(@Field("assetPwd") String newPassword, @Field("security") String securityAnswers);

    @POST("buy")
    Observable<String> createBuy(@Body MultipartBody body);

    @PUT("/buy/{buyId}")
    Observable<String> updateBuy(@Path("buyId") int buyId, @Body MultipartBody body);

    @GET("/order/{orderNo}")
    Observable<OrderBean> getOrder(@Path("orderNo") String orderNo);

    /**
     * The four int fields are always sent. Retrofit leaves a null params string out of the form
     * entirely instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("order")
    Observable<OrderBean> createOrder(@Field("id") int tradeId, @Field("quantity") int quantity, @Field("tradeType") int tradeType, @Field("contractId") int contractId, @Field("params") String params);

    /**
     * Retrofit omits flag or stage from the query when they are null. The argument named start is
     * sent in the page header, not a start header.
     */
    @GET("order")
    Observable<ArrayList<OrderBean>> listOrdersByFlagStage(@Query("flag") String flag, @Query("stage") String stage, @Header("page") int start, @Header("page-size") int pageSize);

    /**
     * The amount is formatted with Double.toString and the boolean as true or false. For example,
     * 99.5 and true are sent as amount=99.5 and rentBuy=true alongside pwd.
     */
    @FormUrlEncoded
    @POST("/order/contract/pay/{orderNo}")
	Observable<String> payContract(@Path("orderNo") String orderNo, @Field("pwd") String payPwd, @Field("amount") double amount, @Field("rentBuy") boolean isPayDeposit);

    @GET("/contract/{orderNo}")
    Observable<OrderBean> getContract(@Path("orderNo") String orderNo);

    @POST("/order/contract/delivery/{orderNo}")
    Observable<String> confirmDelivery(@Path("orderNo") String orderNo);

    @POST("/order/contract/sign/{orderNo}")
    Observable<String> signContract(@Path("orderNo") String orderNo);

    @POST("/order/rant/back/{orderNo}")
    Observable<String> backRent(@Path("orderNo") String orderNo);

    @POST("/order/rant/sign/{orderNo}")
    Observable<String> signRent(@Path("orderNo") String orderNo);

    /**
     * Both ints become path segments in order. For example, tradeId 12 with tradeType 1 requests
     * /order/contract/12/1.
     */
    @GET("/order/contract/{tradeId}/{tradeType}")
    Observable<TemplateJson> getContractTemplate(@Path("tradeId") int tradeId,@Path("tradeType") int tradeType);

	@POST("/order/contract/draw/agree/{orderNo}")
	Observable<OrderBean> agreeContractDraw(@Path("orderNo") String orderNo);

	@FormUrlEncoded
	@POST("/order/contract/draw/cancel/{orderNo}")
	Observable<String> cancelContractDraw(@Path("orderNo") String orderNo,@Field("reason") String reason);

	@FormUrlEncoded
	@POST("/order/contract/mail/{orderNo}")
	Observable<String> sendContractMail(@Path("orderNo") String orderNo,@Field("to") String to,@Field("cc") String cc);

	/**
	 * Returns the same BankBean list type as listPlatformBanks; only the path decides whose
	 * accounts come back.
	 */
	@GET("/user/bank")
	Observable<List<BankBean>> listUserBanks();

	@GET("/platform/bank")
	Observable<List<BankBean>> listPlatformBanks();

	@FormUrlEncoded
	@POST("/order/contract/draw/update/{orderNo}")
	Observable<OrderBean> updateContractDraw(@Path("orderNo") String orderNo,@Field("params") String contractParams);

	/**
	 * GET, PUT and both POST methods below share /order/contract/yun/{orderNo}. The verb and the
	 * presence of a reason field select the operation. PUT, GET and the POST with a reason read a
	 * YunUrl, while the bare POST reads an OrderBean.
	 */
	@PUT("/order/contract/yun/{orderNo}")
	Observable<YunUrl> updateYunContract(@Path("orderNo") String orderNo);

	/**
	 * Sends no body, while requestYunContract posts to the same path as a form with a reason
	 * field.
	 */
	@POST("/order/contract/yun/{orderNo}")
	Observable<OrderBean> startYunContract(@Path("orderNo") String orderNo);

	@FormUrlEncoded
	@POST("/order/contract/yun/{orderNo}")
	Observable<YunUrl> requestYunContract(@Path("orderNo") String orderNo,@Field("reason") String reason);

	@GET("/order/contract/yun/{orderNo}")
	Observable<YunUrl> getYunUrl(@Path("orderNo") String orderNo);

	@PUT("/order/contract/platform/{orderNo}")
	Observable<OrderBean> updatePlatformContract(@Path("orderNo") String orderNo);

	/**
	 * The response is delivered as a plain String, so any structure inside it has to be parsed by
	 * the caller.
	 */
	@GET("/asset/vip")
	Observable<String> getVipInfo();
}
