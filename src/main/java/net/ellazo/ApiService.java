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

import f.a.k;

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
    k<LoginSuccessModel> login(@Body() HashMap<String, String> body);

    /**
     * Every path starts with a slash, so Retrofit resolves it against the base URL's host and
     * drops any path on the base URL.
     */
    @POST("/auth/wxlogin")
    k<LoginSuccessModel> loginWithWechat(@Body() HashMap<String, String> body);

    @GET("/index/data")
    k<IndexBannerGroupRecommendModel> getHomeData();

    @GET("/address/defaultInfo")
    k<DefaultAddressModel> getDefaultAddress();

    /**
     * Primitive int query values are always sent; only null object values are left out of the URL.
     */
    @GET("/appversion/info")
    k<AppVersionModel> getAppVersion(@Query("osType") int osType);

    /**
     * 发起支付
     */
    @POST("/pay/orderpay")
    k<PaymentParameterMode> payOrder(@Body() HashMap<String, Object> body);

    /**
     * Returns a list directly rather than a wrapper model.
     */
    @GET("/user/GetPrivileges")
    k<List<MemberExplainModel>> getPrivileges();

    @PUT("/user/Sign")
    k<String> signIn();

    @GET("/user/GetSignList")
    k<DailySignModel> getSignList();

    /**
     * As with login, each map key becomes a field name in the JSON body.
     */
    @POST("/auth/regist")
    k<String> register(@Body() HashMap<String, String> body);

    @POST("/auth/setpaypwd")
    k<String> setPayPassword(@Body() HashMap<String, String> body);

    @POST("/auth/findpwd")
    k<String> findPassword(@Body() HashMap<String, String> body);

    @GET("/user/GetUserInfo")
    k<UserInfoModel> getUserInfo();

    /**
     * Query names are sent exactly as written, so the capitalised Id must stay as it is.
     */
    @PUT("/address/deladdr")
    k<String> deleteAddress(@Query("Id") int Id);

    @GET("/address/addrInfo")
    k<AddressInfoModel> getAddressInfo(@Query("Id") int Id);

    @POST("/address/addaddr")
    k<String> addAddress(@Body() AddressInfoModel body);

    @GET("/appsetting/GetServicePhone")
    k<String> getServicePhone();

    @POST("/auth/wechatauth")
    k<String> authWechat(@Body() HashMap<String, Object> body);

    /**
     * This endpoint pages with rows, while most others use limit; the key must match each
     * endpoint.
     */
    @GET("/helpcenter/list")
    k<HelpListModel> getHelpList(@Query("page") int page, @Query("rows") int rows);

    /**
     * A null phone drops the parameter from the request rather than sending an empty value.
     */
    @GET("/pay/headimg")
    k<String> getHeadImage(@Query("phone") String phone);

    @GET("/pay/cashwithdrawalinfo")
    k<CashwithdrawalModel> getCashWithdrawalInfo();

    /**
     * ids travels as one query value, so several ids must already be joined into a single string.
     */
    @GET("/product/getpostage")
    k<List<GetPostageModel>> getPostage(@Query("provinceName") String provinceName, @Query("ids") String ids);

    @GET("/order/orderinfo")
    k<MyOrderListModel> getOrderInfo(@Query("orderid") String orderid);

    @POST("/auth/bind")
    k<String> bindAccount(@Body() HashMap<String, String> body);

    @GET("/user/GetProductRule")
    k<String> getProductRule();

    @GET("/order/countbyorderstatus")
    k<CountByOrderStatusModel> getOrderStatusCounts();

    @POST("/order/ordercancel")
    k<String> cancelOrder(@Body() HashMap<String, String> body);

    @GET("/address/list")
    k<List<AdminAddressListModel>> getAddressList2();


    /**
     * state, page and limit are all primitives, so every request carries all three.
     */
    @GET("/order/orderlist")
    k<List<MyOrderListModel>> getOrderList(@Query("state") int state, @Query("page") int page, @Query("limit") int limit);

    /**
     * 商城商品分类
     */
    @GET("/product/typelist")
    k<List<IndexGoodsTypeModel>> getIndexGoodsType();

    /**
     * 商城商品列表
     */
    @GET("/product/pg_prolist")
    k<List<IndexAllGoodsModel>> getGroupGoodsList(
            @Query("page") int page, @Query("limit") int limit);

    /**
     * 商品列表
     */
    @GET("/product/sc_prolist")
    k<List<IndexAllGoodsModel>> getSeckillGoodsList(
            @Query("producttypeId") int producttypeId,@Query("keyword") String Keyword,  @Query("page") int page, @Query("limit") int limit);

    /**
     * 商城商品详情
     */
    @GET("/product/sc_proinfo")
    k<GoodsDetailsSpecsModel> getGoodsDetailsSpecs(@Query("productId") int id);

    /**
     * 商城商品详情规格
     */
    @GET("/product/pt_proinfo")
    k<GoodsDetailsGroupModel> getGroupGoodsDetails(@Query("productId") int id,@Query("aabId") int aabid);


    /**
     * 商品详情规格
     */
    @GET("/product/pg_proinfo")
    k<GoodsDetailsSpecsModel> getSeckillGoodsDetails(@Query("productId") int id, @Query("SupplierId") int supplierId);


    /**
     * 商品详情评论列表
     */
    @GET("/comment/list")
    k<List<EvaluateAllModel>> getGoodsDetailsEvaluates(@Query("productId") int id, @Query("page") int page, @Query("limit") int limit);

    /**
     * 我的粉丝
     */
    @GET("/user/DirectPromoter")
    k<List<MyTeamListModel>> getMyFans(@Query("Phone") String phoneNum, @Query("page") int page, @Query("limit") int limit);

    /**
     * 商城提交订单
     */
    @POST("/order/ordersubmit")
    k<String> submitOrder(@Body() SubmitOrderJson model);

    /**
     * 购物车加入商品
     */
    @POST("/cart/cartadd")
    k<String> GoodsAddGoodsCarInfo(@Body() HashMap<String, Object> body);

    /**
     * 删除购物车商品
     */
    @POST("/cart/cartdelete")
    k<String> deleteGoodsCarInfo(@Body() HashMap<String, String> body);

    /**
     * 积分记录
     */
    @GET("/user/GetPointsRecord")
    k<IntegralRecordListModel> getMyIntegralRecordList(@Query("Date") String date, @Query("page") int page, @Query("limit") int limit);

    /**
     * 消息列表
     */
    @GET("/message/list")
    k<MessageListModel> getMessageList(@Query("userId") int userId, @Query("messageType") int messageType, @Query("page") int page, @Query("rows") int rows);

    /**
     * 会员升级
     */
    @PUT("/user/LevelUp")
    k<String> submitMemberUp(@Body() HashMap<String, Object> body);

    /**
     * 重置密码
     */
    @PUT("/user/ResetPwd")
    k<String> resetPw(@Body() HashMap<String, String> body);

    @GET("/cart/cartlist")
    k<List<ShoppingCartModel>> getCartList(@Query("page") int page, @Query("limit") int limit);

    @POST("/pay/alipayauth")
    k<String> authAlipay(@Body() HashMap<String, Object> body);

    @POST("/pay/cashwithdrawal")
    k<String> submitCashWithdrawal(@Body() HashMap<String, Object> body);

    /**
     * type and paging are always sent; date is omitted when it is null.
     */
    @GET("/pay/billdetails")
    k<CommissionRecordListModel> getBillDetails(@Query("type") int type,@Query("date") String date, @Query("page") int page, @Query("limit") int limit);


    @Multipart
    @POST("/upload/upimage")
    k<List<String>> uploadImages(@Part List<MultipartBody.Part> partList);

    @POST("/order/orderconfirm")
    k<String> confirmOrder(@Body() HashMap<String, String> body);

    /**
     * 用户信息修改
     */
    @PUT("/user/EditUserInfo")
    k<String> editUserInfo(@Body() HashMap<String, Object> body);

    /**
     * 团队统计
     */
    @GET("/user/GetPoolTeamStatistic")
    k<TeamDayModel> getCommissions(@Query("date") String date);

    /**
     *  签到规则
     */
    @GET("/user/GetSignRule")
    k<String> getAttendanceRule();

    @GET("/pay/alipayauthstr")
    k<String> getAlipayAuthString();

    @GET("/user/GetGroupRule")
    k<String> getGroupRule();

    @DELETE("/aab/delmyaab")
    k<String> deleteMyGroupBuys(@Query("ids") String ids);

    @POST("/order/orderdelete")
    k<String> deleteOrder(@Body() HashMap<String, String> body);

    @GET("/product/lq_prolist")
    k<List<MemberGetFreeGoodsModel>> getFreeGoodsList(@Query("page") int page, @Query("limit") int limit);

    /**
     * A PUT carrying only a query value, so the body is empty.
     */
    @PUT("/user/CanGetPrize")
    k<DataParameterModel> canGetPrize(@Query("goodid") String goodid);

    @GET("/message/messagecenter")
    k<MessageCenterModel> getMessageCenter(@Query("userId") int userId);

    @PUT("/feedback/add")
    k<String> addFeedback(@Body() HashMap<String, Object> body);

    /**
     * CommissionType, like the other capitalised names, is sent with its exact casing.
     */
    @GET("/user/GetCommissionRecord")
    k<List<CommissionDetailListModel>> getCommissionRecord(@Query("CommissionType") int commissionType, @Query("page") int page, @Query("limit") int limit);

    /**
     * userId is an int and is always sent, even when it is zero.
     */
    @GET("/user/GetRank")
    k<List<RankingListModel>> getRankingList(@Query("RankType") int rankType, @Query("UserId") int userId, @Query("page") int page,
            @Query("limit") int limit);

    /**
     * A POST with no body: aabId goes in the URL and an empty body is sent.
     */
    @POST("/aab/cancelaab")
    k<String> cancelGroupBuy(@Query("aabId") int aabId);

    /**
     * Both values are strings; a null one is dropped from the query.
     */
    @GET("/order/expressinfo")
    k<ExpressDetailsModel> getExpressDetails(@Query("expressno") String expressno, @Query("code") String code);

    /**
     * An empty POST; the result arrives as a string.
     */
    @POST("/pay/paypwdsetted")
    k<String> checkPayPasswordSet();

    @GET("/appsetting/GetSharePosters")
    k<String> getSharePosters();

    @GET("/product/lq_proinfo")
    k<GoodsDetailsMemberForFreeModel> getFreeGoodsDetails(@Query("productId") int productId);

    @GET("/aab/list")
    k<List<ZeroGroupShoppingModel>> getZeroGroupList(@Query("page") int page, @Query("limit") int limit);

    @POST("/auth/sendsm")
    k<String> sendSms(@Body() HashMap<String, Object> body);

    @GET("/product/pt_juagebtn")
    k<GroupGoodsDetailsBtnModel> getGroupGoodsDetailsButton(@Query("aabId") int aabId);

    @POST("/pay/balancetransfer")
    k<String> transferBalance(@Body() HashMap<String, Object> body);

    @GET("/aab/myaabs_finish")
    k<List<MyGroupBuyEndListModel>> getMyFinishedGroupBuys(@Query("page") int page, @Query("limit") int limit);

    /**
     * autoId selects the message in the URL; the PUT body is empty.
     */
    @PUT("/message/read")
    k<String> readMessage(@Query("autoId") int autoId);

    /**
     * No paging: the whole ongoing list comes back in one response.
     */
    @GET("/aab/myaabs_going")
    k<List<MyGroupBuyingListModel>> getMyOngoingGroupBuys();

    @GET("/user/IndirectPromoter")
    k<List<MyTeamListModel>> getMyIndirectFans(@Query("Phone") String phoneNum, @Query("page") int page, @Query("limit") int limit);

    /**
     * Creates from productId alone; the PUT body is empty.
     */
    @PUT("/aab/createaab")
    k<String> createGroupBuy(@Query("productId") int productId);

    /**
     * Unlike most writes, this takes a typed body rather than a map.
     */
    @PUT("/comment/addcomment")
    k<String> publishEvaluate(@Body() EvaluatePusblishJson model);

    @GET("/product/pt_prolist")
    k<List<MemberGroupModel>> getMemberGroupList();

    @GET("/product/sj_proinfo")
    k<GoodsDetailsMemberForBuyUpgradeModel> getUpgradeGoodsDetails(@Query("productId") int productId);

    @POST("/order/orderreturn")
    k<String> returnOrder(@Body() HashMap<String, String> body);

    @GET("/product/sj_prolist")
    k<List<VipUpGoodsModel>> getVipUpGoodsList();

    @GET("/seckill/list")
    k<List<LimitTimeShoppingModel>> getLimitTimeGoodsList(@Query("page") int page, @Query("limit") int limit);

    @POST("/seckill/orderadd")
    k<String> submitLimitOrder(@Body() SubmitLimitOrderJson model);

    @GET("/seckill/goodsdetail")
    k<GoodsDetailsLimitTimeModel> getLimitTimeGoodsDetails(@Query("productId") int productId);

    /**
     * Unlike the other order submits, this returns a model rather than a string.
     */
    @PUT("/aab/joinaab")
    k<SubmitGroupModel> joinGroupBuy(@Body() SubmitOrderGroupJson model);

    @GET("/user/GetMyTeamInfo")
    k<MyTeamInfoModel> getMyTeamInfo();

    /**
     * Each map key becomes a field name in the body, so renaming a key changes the request.
     */
    @POST("/cart/cartupdate")
    k<String> updateCart(@Body() HashMap<String, Object> body);

    @GET("/user/GetPoolRecord")
    k<FundPoolModel> getFundPoolRecord(@Query("page") int page, @Query("limit") int limit);

    @GET("/order/orderlist_pg")
    k<List<SaleRecordListModel>> getSaleRecordList(@Query("page") int page, @Query("limit") int limit);
}
