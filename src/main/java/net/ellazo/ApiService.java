/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps to one path through
 * @GET, @POST, @PUT or @DELETE, @Query arguments are appended to the URL, and @Body objects are
 * serialized by whatever converter the Retrofit instance is built with. Every method returns an
 * RxJava Observable, so no request is sent until something subscribes. Paths begin with a slash,
 * so Retrofit resolves each one against the host of the base URL and drops any path the base URL
 * carries. Paged lists take a page index plus a size, named limit for most endpoints and rows for
 * a few.
 */
package net.ellazo;

import com.eltatix.shoppingmallrabbit.model.AddressInfoModel;
import com.eltatix.shoppingmallrabbit.model.AdminAddressListModel;
import com.eltatix.shoppingmallrabbit.model.AppVersionModel;
import com.eltatix.shoppingmallrabbit.model.CashwithdrawalModel;
import com.eltatix.shoppingmallrabbit.model.CommissionDetailListModel;
import com.eltatix.shoppingmallrabbit.model.CommissionRecordListModel;
import com.eltatix.shoppingmallrabbit.model.CountByOrderStatusModel;
import com.eltatix.shoppingmallrabbit.model.DailySignModel;
import com.eltatix.shoppingmallrabbit.model.DataParameterModel;
import com.eltatix.shoppingmallrabbit.model.DefaultAddressModel;
import com.eltatix.shoppingmallrabbit.model.EvaluateAllModel;
import com.eltatix.shoppingmallrabbit.model.ExpressDetailsModel;
import com.eltatix.shoppingmallrabbit.model.FundPoolModel;
import com.eltatix.shoppingmallrabbit.model.GetPostageModel;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsGroupModel;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsLimitTimeModel;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsMemberForBuyUpgradeModel;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsMemberForFreeModel;
import com.eltatix.shoppingmallrabbit.model.GoodsDetailsSpecsModel;
import com.eltatix.shoppingmallrabbit.model.GroupGoodsDetailsBtnModel;
import com.eltatix.shoppingmallrabbit.model.HelpListModel;
import com.eltatix.shoppingmallrabbit.model.IndexAllGoodsModel;
import com.eltatix.shoppingmallrabbit.model.IndexBannerGroupRecommendModel;
import com.eltatix.shoppingmallrabbit.model.IndexGoodsTypeModel;
import com.eltatix.shoppingmallrabbit.model.IntegralRecordListModel;
import com.eltatix.shoppingmallrabbit.model.Json.EvaluatePusblishJson;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitLimitOrderJson;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderGroupJson;
import com.eltatix.shoppingmallrabbit.model.Json.SubmitOrderJson;
import com.eltatix.shoppingmallrabbit.model.LimitTimeShoppingModel;
import com.eltatix.shoppingmallrabbit.model.LoginSuccessModel;
import com.eltatix.shoppingmallrabbit.model.MemberExplainModel;
import com.eltatix.shoppingmallrabbit.model.MemberGetFreeGoodsModel;
import com.eltatix.shoppingmallrabbit.model.MemberGroupModel;
import com.eltatix.shoppingmallrabbit.model.MessageCenterModel;
import com.eltatix.shoppingmallrabbit.model.MessageListModel;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyEndListModel;
import com.eltatix.shoppingmallrabbit.model.MyGroupBuyingListModel;
import com.eltatix.shoppingmallrabbit.model.MyOrderListModel;
import com.eltatix.shoppingmallrabbit.model.MyTeamInfoModel;
import com.eltatix.shoppingmallrabbit.model.MyTeamListModel;
import com.eltatix.shoppingmallrabbit.model.PaymentParameterMode;
import com.eltatix.shoppingmallrabbit.model.RankingListModel;
import com.eltatix.shoppingmallrabbit.model.SaleRecordListModel;
import com.eltatix.shoppingmallrabbit.model.ShoppingCartModel;
import com.eltatix.shoppingmallrabbit.model.SubmitGroupModel;
import com.eltatix.shoppingmallrabbit.model.TeamDayModel;
import com.eltatix.shoppingmallrabbit.model.UserInfoModel;
import com.eltatix.shoppingmallrabbit.model.VipUpGoodsModel;
import com.eltatix.shoppingmallrabbit.model.ZeroGroupShoppingModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 接口
 */

public interface ApiService {

    /**
     * 登录:主登录入口  路径：/auth/login
     * RequestMethod:POST
     * ContentType:JSON
     *
     * @return 登录成功
     */
    @POST("/auth/login")
    Observable<LoginSuccessModel> login(@Body() HashMap<String, String> body);

    /**
     * Posts a string map to the WeChat login path and yields the same LoginSuccessModel type as
     * login, so both success paths can share one handler.
     */
    @POST("/auth/wxlogin")
    Observable<LoginSuccessModel> loginWithWechat(@Body() HashMap<String, String> body);

    /**
     * Takes no parameters; all home-page data arrives as a single IndexBannerGroupRecommendModel.
     */
    @GET("/index/data")
    Observable<IndexBannerGroupRecommendModel> getHomeData();

    /**
     * Takes no user id, so which address comes back depends on request context set outside this
     * interface.
     */
    @GET("/address/defaultInfo")
    Observable<DefaultAddressModel> getDefaultAddress();

    /**
     * The int is sent as its decimal text, e.g. osType 1 becomes ?osType=1.
     */
    @GET("/appversion/info")
    Observable<AppVersionModel> getAppVersion(@Query("osType") int osType);

    /**
     * 发起支付
     */
    @POST("/pay/orderpay")
    Observable<PaymentParameterMode> payOrder(@Body() HashMap<String, Object> body);

    /**
     * The response is converted straight to a List of MemberExplainModel rather than to a wrapper
     * model.
     */
    @GET("/user/GetPrivileges")
    Observable<List<MemberExplainModel>> getPrivileges();

    /**
     * PUT with neither body nor query; Retrofit still sends an empty request body because PUT
     * requires one.
     */
    @PUT("/user/Sign")
    Observable<String> signIn();

    /**
     * GET with no arguments; the sign-in record comes back as one DailySignModel.
     */
    @GET("/user/GetSignList")
    Observable<DailySignModel> getSignList();

    /**
     * Keys inside the string map are not checked here; whatever the caller puts in is serialized
     * as the body.
     */
    @POST("/auth/regist")
    Observable<String> register(@Body() HashMap<String, String> body);

    /**
     * Same string-map body shape as register and findPassword.
     */
    @POST("/auth/setpaypwd")
    Observable<String> setPayPassword(@Body() HashMap<String, String> body);

    /**
     * Declared to yield a String rather than a model.
     */
    @POST("/auth/findpwd")
    Observable<String> findPassword(@Body() HashMap<String, String> body);

    /**
     * No arguments; the profile comes back as one UserInfoModel.
     */
    @GET("/user/GetUserInfo")
    Observable<UserInfoModel> getUserInfo();

    /**
     * Deletion uses PUT, not DELETE, with the address id under the capitalized query key Id.
     */
    @PUT("/address/deladdr")
    Observable<String> deleteAddress(@Query("Id") int Id);

    /**
     * Uses the same capitalized Id key as deleteAddress.
     */
    @GET("/address/addrInfo")
    Observable<AddressInfoModel> getAddressInfo(@Query("Id") int Id);

    /**
     * The body type is AddressInfoModel, the same type getAddressInfo returns, so a fetched
     * address can be changed and posted back.
     */
    @POST("/address/addaddr")
    Observable<String> addAddress(@Body() AddressInfoModel body);

    /**
     * No arguments; declared to yield a String.
     */
    @GET("/appsetting/GetServicePhone")
    Observable<String> getServicePhone();

    /**
     * The body map is Object-valued, unlike the login maps, so numbers and nested values keep
     * their own types when serialized.
     */
    @POST("/auth/wechatauth")
    Observable<String> authWechat(@Body() HashMap<String, Object> body);

    /**
     * Pages with rows instead of limit as the page-size key.
     */
    @GET("/helpcenter/list")
    Observable<HelpListModel> getHelpList(@Query("page") int page, @Query("rows") int rows);

    @GET("/pay/headimg")
    Observable<String> getHeadImage(@Query("phone") String phone);

    /**
     * No arguments; yields one CashwithdrawalModel.
     */
    @GET("/pay/cashwithdrawalinfo")
    Observable<CashwithdrawalModel> getCashWithdrawalInfo();

    /**
     * Both values are Strings passed through unchanged, and a null for either drops that key from
     * the URL.
     */
    @GET("/product/getpostage")
    Observable<List<GetPostageModel>> getPostage(@Query("provinceName") String provinceName, @Query("ids") String ids);

    /**
     * orderid is a String here, and the result uses the same model as each entry of getOrderList.
     */
    @GET("/order/orderinfo")
    Observable<MyOrderListModel> getOrderInfo(@Query("orderid") String orderid);

    /**
     * String-map body; declared to yield a String.
     */
    @POST("/auth/bind")
    Observable<String> bindAccount(@Body() HashMap<String, String> body);

    /**
     * Declared to yield a String rather than a model.
     */
    @GET("/user/GetProductRule")
    Observable<String> getProductRule();

    /**
     * No arguments; the per-status counts arrive as one CountByOrderStatusModel.
     */
    @GET("/order/countbyorderstatus")
    Observable<CountByOrderStatusModel> getOrderStatusCounts();

    /**
     * Posts a string map, the same body type that confirmOrder, deleteOrder and returnOrder use.
     */
    @POST("/order/ordercancel")
    Observable<String> cancelOrder(@Body() HashMap<String, String> body);

    /**
     * Takes no paging parameters and yields a List of AdminAddressListModel.
     */
    @GET("/address/list")
    Observable<List<AdminAddressListModel>> getAddressList2();


    /**
     * All three ints are appended in declaration order, e.g. state 0, page 1, limit 10 gives
     * ?state=0&page=1&limit=10.
     */
    @GET("/order/orderlist")
    Observable<List<MyOrderListModel>> getOrderList(@Query("state") int state, @Query("page") int page, @Query("limit") int limit);

    /**
     * 商城商品分类
     */
    @GET("/product/typelist")
    Observable<List<IndexGoodsTypeModel>> getIndexGoodsType();

    /**
     * 商城商品列表
     */
    @GET("/product/pg_prolist")
    Observable<List<IndexAllGoodsModel>> getGroupGoodsList(
            @Query("page") int page, @Query("limit") int limit);

    /**
     * 商品列表
     */
    @GET("/product/sc_prolist")
    Observable<List<IndexAllGoodsModel>> getSeckillGoodsList(
            @Query("producttypeId") int producttypeId,@Query("keyword") String Keyword,  @Query("page") int page, @Query("limit") int limit);

    /**
     * 商城商品详情
     */
    @GET("/product/sc_proinfo")
    Observable<GoodsDetailsSpecsModel> getGoodsDetailsSpecs(@Query("productId") int id);

    /**
     * 商城商品详情规格
     */
    @GET("/product/pt_proinfo")
    Observable<GoodsDetailsGroupModel> getGroupGoodsDetails(@Query("productId") int id,@Query("aabId") int aabid);


    /**
     * 商品详情规格
     */
    @GET("/product/pg_proinfo")
    Observable<GoodsDetailsSpecsModel> getSeckillGoodsDetails(@Query("productId") int id, @Query("SupplierId") int supplierId);


    /**
     * 商品详情评论列表
     */
    @GET("/comment/list")
    Observable<List<EvaluateAllModel>> getGoodsDetailsEvaluates(@Query("productId") int id, @Query("page") int page, @Query("limit") int limit);

    /**
     * 我的粉丝
     */
    @GET("/user/DirectPromoter")
    Observable<List<MyTeamListModel>> getMyFans(@Query("Phone") String phoneNum, @Query("page") int page, @Query("limit") int limit);

    /**
     * 商城提交订单
     */
    @POST("/order/ordersubmit")
    Observable<String> submitOrder(@Body() SubmitOrderJson model);

    /**
     * 购物车加入商品
     */
    @POST("/cart/cartadd")
    Observable<String> GoodsAddGoodsCarInfo(@Body() HashMap<String, Object> body);

    /**
     * 删除购物车商品
     */
    @POST("/cart/cartdelete")
    Observable<String> deleteGoodsCarInfo(@Body() HashMap<String, String> body);

    /**
     * 积分记录
     */
    @GET("/user/GetPointsRecord")
    Observable<IntegralRecordListModel> getMyIntegralRecordList(@Query("Date") String date, @Query("page") int page, @Query("limit") int limit);

    /**
     * 消息列表
     */
    @GET("/message/list")
    Observable<MessageListModel> getMessageList(@Query("userId") int userId, @Query("messageType") int messageType, @Query("page") int page, @Query("rows") int rows);

    /**
     * 会员升级
     */
    @PUT("/user/LevelUp")
    Observable<String> submitMemberUp(@Body() HashMap<String, Object> body);

    /**
     * 重置密码
     */
    @PUT("/user/ResetPwd")
    Observable<String> resetPw(@Body() HashMap<String, String> body);

    /**
     * Cart rows come back as a List of ShoppingCartModel, paged by page and limit.
     */
    @GET("/cart/cartlist")
    Observable<List<ShoppingCartModel>> getCartList(@Query("page") int page, @Query("limit") int limit);

    /**
     * Object-valued body map; declared to yield a String.
     */
    @POST("/pay/alipayauth")
    Observable<String> authAlipay(@Body() HashMap<String, Object> body);

    /**
     * Fields go in an Object map, so numeric values keep their type in the serialized body.
     */
    @POST("/pay/cashwithdrawal")
    Observable<String> submitCashWithdrawal(@Body() HashMap<String, Object> body);

    /**
     * Four query keys appended in parameter order: type, date, page, then limit.
     */
    @GET("/pay/billdetails")
    Observable<CommissionRecordListModel> getBillDetails(@Query("type") int type,@Query("date") String date, @Query("page") int page, @Query("limit") int limit);


    @Multipart
    @POST("/upload/upimage")
    Observable<List<String>> uploadImages(@Part List<MultipartBody.Part> partList);

    /**
     * String-map body; declared to yield a String.
     */
    @POST("/order/orderconfirm")
    Observable<String> confirmOrder(@Body() HashMap<String, String> body);

    /**
     * 用户信息修改
     */
    @PUT("/user/EditUserInfo")
    Observable<String> editUserInfo(@Body() HashMap<String, Object> body);

    /**
     * 团队统计
     */
    @GET("/user/GetPoolTeamStatistic")
    Observable<TeamDayModel> getCommissions(@Query("date") String date);

    /**
     *  签到规则
     */
    @GET("/user/GetSignRule")
    Observable<String> getAttendanceRule();

    /**
     * No arguments; declared to yield a String.
     */
    @GET("/pay/alipayauthstr")
    Observable<String> getAlipayAuthString();

    /**
     * No arguments; declared to yield a String.
     */
    @GET("/user/GetGroupRule")
    Observable<String> getGroupRule();

    /**
     * DELETE carries its ids in the query string as one String value, not in a body.
     */
    @DELETE("/aab/delmyaab")
    Observable<String> deleteMyGroupBuys(@Query("ids") String ids);

    /**
     * String-map body, the same shape as cancelOrder.
     */
    @POST("/order/orderdelete")
    Observable<String> deleteOrder(@Body() HashMap<String, String> body);

    /**
     * Paged by page and limit; yields a List of MemberGetFreeGoodsModel.
     */
    @GET("/product/lq_prolist")
    Observable<List<MemberGetFreeGoodsModel>> getFreeGoodsList(@Query("page") int page, @Query("limit") int limit);

    /**
     * A PUT that returns data: goodid goes in the query, the body is empty, and the answer arrives
     * as DataParameterModel.
     */
    @PUT("/user/CanGetPrize")
    Observable<DataParameterModel> canGetPrize(@Query("goodid") String goodid);

    /**
     * userId is an int query value, as in getMessageList.
     */
    @GET("/message/messagecenter")
    Observable<MessageCenterModel> getMessageCenter(@Query("userId") int userId);

    /**
     * Uses PUT with an Object-valued body map.
     */
    @PUT("/feedback/add")
    Observable<String> addFeedback(@Body() HashMap<String, Object> body);

    /**
     * The key CommissionType keeps its capital C, as RankType and UserId do in getRankingList;
     * keys are sent exactly as spelled.
     */
    @GET("/user/GetCommissionRecord")
    Observable<List<CommissionDetailListModel>> getCommissionRecord(@Query("CommissionType") int commissionType, @Query("page") int page, @Query("limit") int limit);

    /**
     * Four query keys, two capitalized and two lower-case, appended in parameter order.
     */
    @GET("/user/GetRank")
    Observable<List<RankingListModel>> getRankingList(@Query("RankType") int rankType, @Query("UserId") int userId, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * POST whose only input is the aabId query value, so Retrofit sends an empty body.
     */
    @POST("/aab/cancelaab")
    Observable<String> cancelGroupBuy(@Query("aabId") int aabId);

    /**
     * Both values are Strings; a null code drops the code key instead of sending an empty one.
     */
    @GET("/order/expressinfo")
    Observable<ExpressDetailsModel> getExpressDetails(@Query("expressno") String expressno, @Query("code") String code);

    /**
     * POST with no arguments at all; declared to yield a String.
     */
    @POST("/pay/paypwdsetted")
    Observable<String> checkPayPasswordSet();

    /**
     * No arguments; declared to yield a String.
     */
    @GET("/appsetting/GetSharePosters")
    Observable<String> getSharePosters();

    /**
     * Takes productId and yields a GoodsDetailsMemberForFreeModel.
     */
    @GET("/product/lq_proinfo")
    Observable<GoodsDetailsMemberForFreeModel> getFreeGoodsDetails(@Query("productId") int productId);

    /**
     * Paged by page and limit; yields a List of ZeroGroupShoppingModel.
     */
    @GET("/aab/list")
    Observable<List<ZeroGroupShoppingModel>> getZeroGroupList(@Query("page") int page, @Query("limit") int limit);

    /**
     * The request body is an Object-valued map.
     */
    @POST("/auth/sendsm")
    Observable<String> sendSms(@Body() HashMap<String, Object> body);

    /**
     * Uses the same aabId key as getGroupGoodsDetails and cancelGroupBuy.
     */
    @GET("/product/pt_juagebtn")
    Observable<GroupGoodsDetailsBtnModel> getGroupGoodsDetailsButton(@Query("aabId") int aabId);

    /**
     * Object-valued body map; declared to yield a String.
     */
    @POST("/pay/balancetransfer")
    Observable<String> transferBalance(@Body() HashMap<String, Object> body);

    /**
     * Paged by page and limit, unlike getMyOngoingGroupBuys.
     */
    @GET("/aab/myaabs_finish")
    Observable<List<MyGroupBuyEndListModel>> getMyFinishedGroupBuys(@Query("page") int page, @Query("limit") int limit);

    /**
     * PUT with autoId in the query and an empty body.
     */
    @PUT("/message/read")
    Observable<String> readMessage(@Query("autoId") int autoId);

    /**
     * Takes no page or limit, unlike getMyFinishedGroupBuys.
     */
    @GET("/aab/myaabs_going")
    Observable<List<MyGroupBuyingListModel>> getMyOngoingGroupBuys();

    /**
     * Same parameters as getMyFans (Phone, page, limit); only the path differs.
     */
    @GET("/user/IndirectPromoter")
    Observable<List<MyTeamListModel>> getMyIndirectFans(@Query("Phone") String phoneNum, @Query("page") int page, @Query("limit") int limit);

    /**
     * PUT with only productId in the query and an empty body.
     */
    @PUT("/aab/createaab")
    Observable<String> createGroupBuy(@Query("productId") int productId);

    /**
     * The body is a whole EvaluatePusblishJson object rather than a map.
     */
    @PUT("/comment/addcomment")
    Observable<String> publishEvaluate(@Body() EvaluatePusblishJson model);

    /**
     * No arguments; yields a List of MemberGroupModel.
     */
    @GET("/product/pt_prolist")
    Observable<List<MemberGroupModel>> getMemberGroupList();

    /**
     * Takes productId and yields a GoodsDetailsMemberForBuyUpgradeModel.
     */
    @GET("/product/sj_proinfo")
    Observable<GoodsDetailsMemberForBuyUpgradeModel> getUpgradeGoodsDetails(@Query("productId") int productId);

    /**
     * String-map body, the same shape as cancelOrder.
     */
    @POST("/order/orderreturn")
    Observable<String> returnOrder(@Body() HashMap<String, String> body);

    /**
     * No arguments and no paging; yields a List of VipUpGoodsModel.
     */
    @GET("/product/sj_prolist")
    Observable<List<VipUpGoodsModel>> getVipUpGoodsList();

    /**
     * Paged by page and limit; yields a List of LimitTimeShoppingModel.
     */
    @GET("/seckill/list")
    Observable<List<LimitTimeShoppingModel>> getLimitTimeGoodsList(@Query("page") int page, @Query("limit") int limit);

    /**
     * The body is a SubmitLimitOrderJson object; declared to yield a String, like submitOrder.
     */
    @POST("/seckill/orderadd")
    Observable<String> submitLimitOrder(@Body() SubmitLimitOrderJson model);

    /**
     * Takes productId and yields one GoodsDetailsLimitTimeModel.
     */
    @GET("/seckill/goodsdetail")
    Observable<GoodsDetailsLimitTimeModel> getLimitTimeGoodsDetails(@Query("productId") int productId);

    /**
     * Unlike submitOrder and submitLimitOrder, which yield a String, joining returns a
     * SubmitGroupModel.
     */
    @PUT("/aab/joinaab")
    Observable<SubmitGroupModel> joinGroupBuy(@Body() SubmitOrderGroupJson model);

    /**
     * No arguments; yields one MyTeamInfoModel.
     */
    @GET("/user/GetMyTeamInfo")
    Observable<MyTeamInfoModel> getMyTeamInfo();

    /**
     * Object-valued body map, so quantities and ids keep their types.
     */
    @POST("/cart/cartupdate")
    Observable<String> updateCart(@Body() HashMap<String, Object> body);

    /**
     * Paged, but returns a single FundPoolModel rather than a List.
     */
    @GET("/user/GetPoolRecord")
    Observable<FundPoolModel> getFundPoolRecord(@Query("page") int page, @Query("limit") int limit);

    /**
     * Paged by page and limit; yields a List of SaleRecordListModel.
     */
    @GET("/order/orderlist_pg")
    Observable<List<SaleRecordListModel>> getSaleRecordList(@Query("page") int page, @Query("limit") int limit);
}
