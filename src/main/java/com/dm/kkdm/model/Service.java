/*
 * Declares the backend's HTTP API as a Retrofit interface. Each method is a POST to a path
 * relative to the base URL of the Retrofit instance that builds it, takes a prebuilt okhttp
 * RequestBody, and returns the raw ResponseBody wrapped in an RxJava 2 Observable. Because both
 * sides are plain okhttp bodies, no converter touches them, so callers must serialize the request
 * and parse the response themselves. Retrofit turns these annotations into a proxy, and a request
 * is only sent once its Observable is subscribed. The one exception to this body shape is
 * upload_img, a multipart POST carrying a single file part.
 */
package com.dm.kkdm.model;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Several methods share one endpoint and differ only by name, so the server can tell them apart
 * only by the request body. auth_login and yzm_login both hit loginByMobile; nickname, sex, remark
 * and headimg all hit updateUserInfo; hot_play, comment_rank and new_rank all hit rank/list/v3;
 * message, message_like and message_comment all hit getUserMessageByType. No path has a leading
 * slash, so Retrofit appends each one to the base URL's path; adding a slash would replace that
 * path instead. The event and upload_img paths start with app/ rather than api/.
 */
public interface Service {
    //服务设置初始化 api/app/sys/init
    @POST("api/app/sys/init")
    Observable<ResponseBody> init(@Body RequestBody requestBody);

    //同步注册 ID 设置 api/app/sys/syncRegisterId
    @POST("api/app/sys/syncRegisterId")
    Observable<ResponseBody> syncRegisterId(@Body RequestBody requestBody);

    //版本信息
    @POST("api/app/sys/checkVersion")
    Observable<ResponseBody> version_data(@Body RequestBody requestBody);

    //手机号一键登录
    @POST("api/app/user/loginByMobile")
    Observable<ResponseBody> auth_login(@Body RequestBody requestBody);

    //手机验证码登录
    @POST("api/app/user/loginByMobile")
    Observable<ResponseBody> yzm_login(@Body RequestBody requestBody);

    //手机验证码获取
    @POST("api/app/user/sendSms")
    Observable<ResponseBody> hyzm(@Body RequestBody requestBody);

    //微信登录
    @POST("api/app/user/loginByWx")
    Observable<ResponseBody> wechat(@Body RequestBody requestBody);

    //微信二维码登录
    @POST("api/app/user/login/qrCode")
    Observable<ResponseBody> qrCode(@Body RequestBody requestBody);

    //绑定手机号
    @POST("api/app/user/bindMobileByWx")
    Observable<ResponseBody> wechat_bind(@Body RequestBody requestBody);

    //用户信息
    @POST("api/app/user/getUserInfo")
    Observable<ResponseBody> self(@Body RequestBody requestBody);

    //修改昵称       api/app/user/updateUserInfo
    @POST("api/app/user/updateUserInfo")
    Observable<ResponseBody> nickname(@Body RequestBody requestBody);

    //修改性别       api/app/user/updateUserInfo
    @POST("api/app/user/updateUserInfo")
    Observable<ResponseBody> sex(@Body RequestBody requestBody);

    //修改备注       api/app/user/updateUserInfo
    @POST("api/app/user/updateUserInfo")
    Observable<ResponseBody> remark(@Body RequestBody requestBody);

    //头像修改       api/app/user/updateUserInfo
    @POST("api/app/user/updateUserInfo")
    Observable<ResponseBody> headimg(@Body RequestBody requestBody);

    //消费记录         api/app/user/consumerOrder/query
    @POST("api/app/user/consumerOrder/query")
    Observable<ResponseBody> expend_record(@Body RequestBody requestBody);

    //我的 收益 账单
    @POST("api/app/creator/count")
    Observable<ResponseBody> wirter_count(@Body RequestBody requestBody);

    //电子网板初始化            / api/app/series/homePage/init/v3
    @POST("api/app/series/homePage/init/v3")
    Observable<ResponseBody> home(@Body RequestBody requestBody);

    //电子网板二次加载            /api/app/series/channel/query/v3
    @POST("api/app/series/channel/query/v3")
    Observable<ResponseBody> home_next(@Body RequestBody requestBody);

    //电子网板二次加载 热播           /api/app/series/rank/list/v3
    @POST("api/app/series/rank/list/v3")
    Observable<ResponseBody> hot_play(@Body RequestBody requestBody);

    //添加追番           api/app/series/user/reservation/add
    @POST("api/app/series/user/reservation/add")
    Observable<ResponseBody> sub_add(@Body RequestBody requestBody);

    //取消追番           api/app/series/user/reservation/delete
    @POST("api/app/series/user/reservation/delete")
    Observable<ResponseBody> sub_delete(@Body RequestBody requestBody);

    //追番列表           /api/app/series/user/onlineReservation/query
    @POST("api/app/series/user/onlineReservation/query")
    Observable<ResponseBody> sub_ysx(@Body RequestBody requestBody);

    //追番列表           /api/app/series/user/notOnlineReservation/query
    @POST("api/app/series/user/notOnlineReservation/query")
    Observable<ResponseBody> sub_wsx(@Body RequestBody requestBody);

    //追番列表           api/app/series/reservation/query
    @POST("api/app/series/reservation/query")
    Observable<ResponseBody> sub(@Body RequestBody requestBody);

    // 首页新番 / 首页推荐 / 搜索结果候补
    @POST("api/app/series/newRecommend")
    Observable<ResponseBody> news(@Body RequestBody requestBody);

    //首页推荐 热播
    @POST("api/app/series/hotSearch/list")
    Observable<ResponseBody> recommend(@Body RequestBody requestBody);

    //排行模块接口
    @POST("api/app/series/rank/list/v3")
    Observable<ResponseBody> comment_rank(@Body RequestBody requestBody);

    //筛选功能
    @POST("api/app/series/filter/v3")
    Observable<ResponseBody> sift_class(@Body RequestBody requestBody);

    //筛选查询   api/app/series/filter/query/v3
    @POST("api/app/series/filter/query/v3")
    Observable<ResponseBody> sift_seach(@Body RequestBody requestBody);

    //排行 api/app/series/rank/list/v3
    @POST("api/app/series/rank/list/v3")
    Observable<ResponseBody> new_rank(@Body RequestBody requestBody);

    //短视频界面数据
    @POST("api/app/series/look/list")
    Observable<ResponseBody> shorts(@Body RequestBody requestBody);

    //我的界面 已追番
    @POST("api/app/user/series/details")
    Observable<ResponseBody> series_details(@Body RequestBody requestBody);

    //搜索功能    / api/app/series/search/query
    @POST("api/app/series/search/query")
    Observable<ResponseBody> seach(@Body RequestBody requestBody);

    //搜索功能-补充填充文字?
    @POST("api/app/series/default/search")
    Observable<ResponseBody> seach_txt(@Body RequestBody requestBody);

    //搜索历史记录       /api/app/series/searchHistory/list
    @POST("api/app/series/searchHistory/list")
    Observable<ResponseBody> seach_history(@Body RequestBody requestBody);

    //历史记录删除            /api/app/series/searchHistory/deleteSingle
    @POST("api/app/series/searchHistory/deleteSingle")
    Observable<ResponseBody> seach_delete(@Body RequestBody requestBody);

    //全删除            /api/app/series/searchHistory/delete
    @POST("api/app/series/searchHistory/delete")
    Observable<ResponseBody> delete(@Body RequestBody requestBody);

    //广告曝光            /api/app/series/adReport
    @POST("api/app/series/adReport")
    Observable<ResponseBody> ad_add(@Body RequestBody requestBody);

    //点击+ 关注按钮
    @POST("api/app/user/addFollow")
    Observable<ResponseBody> add_follow(@Body RequestBody requestBody);

    //点击- 关注按钮
    @POST("api/app/user/deleteFollow")
    Observable<ResponseBody> delete_follow(@Body RequestBody requestBody);

    //关注按钮 - 关注按钮    / api/app/user/user/follow
    @POST("api/app/user/user/follow")
    Observable<ResponseBody> follow_tf(@Body RequestBody requestBody);

    //详情页数据获取       /api/app/series/detail/get
    @POST("api/app/series/detail/get")
    Observable<ResponseBody> details(@Body RequestBody requestBody);

    //评论数据获取       /api/app/series/suggest/list
    @POST("api/app/series/suggest/list")
    Observable<ResponseBody> comment(@Body RequestBody requestBody);

    //详情页剧情内容播放请求/api/app/series/play
    @POST("api/app/series/play")
    Observable<ResponseBody> play(@Body RequestBody requestBody);

    //粉丝数量   /api/app/user/fans/list
    @POST("api/app/user/fans/list")
    Observable<ResponseBody> fans(@Body RequestBody requestBody);

    //关注数量   /api/app/user/follow/list
    @POST("api/app/user/follow/list")
    Observable<ResponseBody> follow(@Body RequestBody requestBody);


    //作品数量   /api/app/user/series/list
    @POST("api/app/user/series/list")
    Observable<ResponseBody> user_Myseries(@Body RequestBody requestBody);

    //根据用户id获取作品列表 /api/app/user/series/listByUserId
    @POST("api/app/user/series/listByUserId")
    Observable<ResponseBody> user_series(@Body RequestBody requestBody);


    //根据用户id获取用户信息
    @POST("api/app/user/getUserDetails")
    Observable<ResponseBody> user_info(@Body RequestBody requestBody);


    //点赞                api/app/user/addLike
    @POST("api/app/user/addLike")
    Observable<ResponseBody> addlike(@Body RequestBody requestBody);

    //取消点赞                / api/app/user/deleteLike
    @POST("api/app/user/deleteLike")
    Observable<ResponseBody> unlike(@Body RequestBody requestBody);

    //获取点赞列表                / api/app/user/getLike
    @POST("api/app/user/getLike")
    Observable<ResponseBody> getLike(@Body RequestBody requestBody);

    //追番                api/app/user/addCollect
    @POST("api/app/user/addCollect")
    Observable<ResponseBody> addcollect(@Body RequestBody requestBody);

    //取消追番                / api/app/user/deleteCollect
    @POST("api/app/user/deleteCollect")
    Observable<ResponseBody> uncollect(@Body RequestBody requestBody);

    //获取追番列表                / api/app/user/getCollect
    @POST("api/app/user/getCollect")
    Observable<ResponseBody> getCollect(@Body RequestBody requestBody);

    //分享                / api/app/user/addShare
    @POST("api/app/user/addShare")
    Observable<ResponseBody> add_share(@Body RequestBody requestBody);

    //评论获取首页              / api/app/comment/getFirstPageComment
    @POST("api/app/comment/getFirstPageComment")
    Observable<ResponseBody> firstComment(@Body RequestBody requestBody);

    //评论获取下一页                / api/app/comment/getNextPageComment
    @POST("api/app/comment/getNextPageComment")
    Observable<ResponseBody> nextComment(@Body RequestBody requestBody);

    //评论点赞                / api/app/comment/likeComment
    @POST("api/app/comment/likeComment")
    Observable<ResponseBody> likeComment(@Body RequestBody requestBody);

    //取消-评论点赞                / api/app/comment/unLikeComment
    @POST("api/app/comment/unLikeComment")
    Observable<ResponseBody> unlikeComment(@Body RequestBody requestBody);

    //回复              / api/app/comment/replyComment
    @POST("api/app/comment/replyComment")
    Observable<ResponseBody> replyComment(@Body RequestBody requestBody);

    //评论                / api/app/comment/addComment
    @POST("api/app/comment/addComment")
    Observable<ResponseBody> addComment(@Body RequestBody requestBody);

    //查看历史                / api/app/user/addView
    @POST("api/app/user/addView")
    Observable<ResponseBody> addhistory(@Body RequestBody requestBody);

    //查看历史                / api/app/user/getView
    @POST("api/app/user/getView")
    Observable<ResponseBody> gethistory(@Body RequestBody requestBody);

    //点位业务               /app/tongji/report
    @POST("app/tongji/report")
    Observable<ResponseBody> event(@Body RequestBody requestBody);


    //发送视频弹幕               /api/app/comment/addBarrage
    @POST("api/app/comment/addBarrage")
    Observable<ResponseBody> addBarrage(@Body RequestBody requestBody);

    //获取视频弹幕               /api/app/comment/getBarrage
    @POST("api/app/comment/getBarrage")
    Observable<ResponseBody> getDanmu(@Body RequestBody requestBody);

    //图片上传地址
    @Multipart
    @POST("app/file/upload/uploadFile")
    Observable<ResponseBody> upload_img(
            @Part MultipartBody.Part files);


    //支付相关菜单

    //会员管理               /api/app/pay/getPaymentMenu
    @POST("api/app/pay/getPaymentMenu")
    Observable<ResponseBody> vip_menu(@Body RequestBody requestBody);

    //创建预支付订单               /api/app/pay/createOrder
    @POST("api/app/pay/createOrder")
    Observable<ResponseBody> create_order(@Body RequestBody requestBody);

    //结果预支付订单               /api/app/pay/prepay
    @POST("api/app/pay/prepay")
    Observable<ResponseBody> payment(@Body RequestBody requestBody);

    //最终支付订单               /api/app/pay/checkOrder
    @POST("api/app/pay/checkOrder")
    Observable<ResponseBody> result_finish(@Body RequestBody requestBody);

    //支付记录               /api/app/pay/getPayRecord
    @POST("api/app/pay/getPayRecord")
    Observable<ResponseBody> win_record(@Body RequestBody requestBody);

    //消息中心               /api/app/msg/getMessage
    @POST("api/app/msg/getMessage")
    Observable<ResponseBody> message_sys(@Body RequestBody requestBody);

    //消息中心分类               /api/app/msg/getUserMessageStatus
    @POST("api/app/msg/getUserMessageStatus")
    Observable<ResponseBody> message_read_status(@Body RequestBody requestBody);

    // 获取分类消息列表               /api/app/msg/getUserMessageByType
    @POST("api/app/msg/getUserMessageByType")
    Observable<ResponseBody> message(@Body RequestBody requestBody);

    //获取分类消息列表               /api/app/msg/getUserMessageByType
    @POST("api/app/msg/getUserMessageByType")
    Observable<ResponseBody> message_like(@Body RequestBody requestBody);

    //获取分类消息列表               /api/app/msg/getUserMessageByType
    @POST("api/app/msg/getUserMessageByType")
    Observable<ResponseBody> message_comment(@Body RequestBody requestBody);

    //设置消息已读               /api/app/msg/readMessage
    @POST("api/app/msg/readMessage")
    Observable<ResponseBody> message_read(@Body RequestBody requestBody);

    // 通用提现                  /api/app/revenue/withdrawAmount
    @POST("api/app/revenue/withdrawAmount")
    Observable<ResponseBody> withdrawAmount(@Body RequestBody requestBody);

    //支付宝认证              /api/app/revenue/zfb/auth
    @POST("api/app/revenue/zfb/auth")
    Observable<ResponseBody> zfb_info(@Body RequestBody requestBody);

    //支付宝绑定              /api/app/revenue/zfb/bind
    @POST("api/app/revenue/zfb/bind")
    Observable<ResponseBody> zfb_bind(@Body RequestBody requestBody);

    //支付宝解绑              /api/app/revenue/zfb/unbind
    @POST("api/app/revenue/zfb/unbind")
    Observable<ResponseBody> zfb_unbind(@Body RequestBody requestBody);

    //微信绑定              /api/app/revenue/wx/bind
    @POST("api/app/revenue/wx/bind")
    Observable<ResponseBody> we_bind(@Body RequestBody requestBody);

    //微信解绑              /api/app/revenue/wx/unbind
    @POST("api/app/revenue/wx/unbind")
    Observable<ResponseBody> wx_unbind(@Body RequestBody requestBody);

    //查询微信和支付宝绑定              /api/app/revenue/withdraw/queryBind
    @POST("api/app/revenue/withdraw/queryBind")
    Observable<ResponseBody> query_bind(@Body RequestBody requestBody);

    //获取银联标准卡开户验证码接口              /api/app/revenue/send/sms
    @POST("api/app/revenue/send/sms")
    Observable<ResponseBody> writer_yzm(@Body RequestBody requestBody);

    //银行卡绑定              /api/app/revenue/yl/bind
    @POST("api/app/revenue/yl/bind")
    Observable<ResponseBody> yhk_bind(@Body RequestBody requestBody);

    //银联标准卡解绑接口              /api/app/revenue/yl/unbind
    @POST("api/app/revenue/yl/unbind")
    Observable<ResponseBody> writer_unbind(@Body RequestBody requestBody);

    //银联标准卡绑定信息              /api/app/revenue/yl/detail
    @POST("api/app/revenue/yl/detail")
    Observable<ResponseBody> yhk_details(@Body RequestBody requestBody);

    //创作者相关

    //创作者信息              /api/app/creator/query
    @POST("api/app/creator/query")
    Observable<ResponseBody> writer_info(@Body RequestBody requestBody);

    //创作者的提现记录              /api/app/creator/withdraw/record
    @POST("api/app/creator/withdraw/record")
    Observable<ResponseBody> writer_record(@Body RequestBody requestBody);

    //申请提现              /api/app/creator/withdraw/apply
    @POST("api/app/creator/withdraw/apply")
    Observable<ResponseBody> tx(@Body RequestBody requestBody);

    //提现记录详情              /api/app/creator/withdraw/record/detail
    @POST("api/app/creator/withdraw/record/detail")
    Observable<ResponseBody> withdraw_details(@Body RequestBody requestBody);

    //确认提现              /api/app/creator/withdraw/confirm
    @POST("api/app/creator/withdraw/confirm")
    Observable<ResponseBody> confirm_wx(@Body RequestBody requestBody);

    //银联列表              /api/app/revenue/yl/list
    @POST("api/app/revenue/yl/list")
    Observable<ResponseBody> query_yhk(@Body RequestBody requestBody);
}
