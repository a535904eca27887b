/*
 * Declares the Retrofit service interfaces of the app server, one per path prefix (Upload, Req,
 * Chat, MyGoal, ReqAsk, StudyCenter, Test), with plain request and response classes nested inside
 * them. A caller fills a request class, turns it into a field map with java2Map or java2MapEx, and
 * passes the map to a @FieldMap method of a service got from NetManager.getInstance().create.
 * toMap uses each Java field name as the form key exactly as written, so renaming a field changes
 * what the server receives. Uploads go through the two static helpers, which build multipart parts
 * from local files.
 */
package com.mimeza.goalcountdown;

import com.mimeza.goalcountdown.bean.ClassifyBean;
import com.mimeza.goalcountdown.bean.CashChangeBean;
import com.mimeza.goalcountdown.bean.CashDetailBean;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.FeedBackBean;
import com.mimeza.goalcountdown.bean.GoalAdBean;
import com.mimeza.goalcountdown.bean.HelpListBean;
import com.mimeza.goalcountdown.bean.InfomationBean;
import com.mimeza.goalcountdown.bean.MottoListHistoryBean;
import com.mimeza.goalcountdown.bean.MottoListTodayBean;
import com.mimeza.goalcountdown.bean.MyGeYanHistoryBean;
import com.mimeza.goalcountdown.bean.UserListBean;
import com.mimeza.goalcountdown.bean.UserLoginBean;
import com.mimeza.goalcountdown.bean.UserNotify;
import com.mimeza.goalcountdown.bean.WallPaperBean;
import com.mimeza.goalcountdown.chart.TodoChartBean;
import com.mimeza.goalcountdown.goods.StudyCenterToolItemBean;
import com.mimeza.goalcountdown.newPlan.PlanGoalBean;
import com.mimeza.goalcountdown.plan.PlanDoneBean;
import com.mimeza.goalcountdown.plan.PlanModelBean;
import com.mimeza.goalcountdown.plan.PlanMyBean;
import com.mimeza.goalcountdown.plan.ReqCreatePlanBean;
import com.mimeza.goalcountdown.teamGoal.MyTeamGoalBean;
import com.mimeza.goalcountdown.teamGoal.TeamSquareBean;
import com.mimeza.goalcountdown.test.TestResultBean;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fast.com.mimeza.mygoal.bean.CommonRetBean1;
import fast.com.mimeza.mygoal.bean.GeYanListBean;
import fast.com.mimeza.mygoal.bean.GoalContentBean;
import fast.com.mimeza.mygoal.bean.GoalGuidleBean;
import fast.com.mimeza.mygoal.bean.GoalListBean;
import fast.com.mimeza.mygoal.bean.GoalSignBackBean;
import fast.com.mimeza.mygoal.bean.GoalSignContentBean;
import fast.com.mimeza.mygoal.bean.GoalSignShareBean;
import fast.com.mimeza.mygoal.bean.HotGoalListBean;
import fast.com.mimeza.mygoal.bean.HotSearchBean;
import fast.com.mimeza.mygoal.bean.ModifyClassBean;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import fast.com.mimeza.mygoal.bean.OtherPersonInfo;
import fast.com.mimeza.mygoal.bean.UpLoadPicBean;
import fast.com.mimeza.mygoal.bean.VideoListBean;
import fast.com.mimeza.mygoal.bean.WatchGoalBean;
import fast.com.mimeza.mygoal.chat.ChatListBean;
import fast.com.mimeza.mygoal.chat.ChattingBean;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app server's API. A request object goes through java2Map into a form post
 * (`Interface/method`); calls without a request object are plain GETs. The tick of a logged-in
 * user travels in the "tick" header.
 */
public class Net {

    /** Public, non-static, non-null fields of req by name. */
    public static Map<String, Object> java2Map(Object req) {
        // Example: a ReqGetGoalDetail with aid 7 gives {uid="0", aid=7}, and a ReqUserLogin whose
        // channel is null has no channel key at all. Primitive fields are never null, so an unset
        // int is always sent as 0 and an unset boolean as false.
        return toMap(req, false);
    }

    /** Like java2Map, but a null field is sent as an empty value, so every field is present. */
    public static Map<String, Object> java2MapEx(Object req) {
        // Example: the same ReqUserLogin with a null channel gives channel="" here, while unset
        // primitives still go as 0 and false, just as with java2Map.
        return toMap(req, true);
    }

    private static Map<String, Object> toMap(Object req, boolean keepNull) {
        Map<String, Object> map = new HashMap<>();
        // getFields returns only public fields, inherited ones included. The HashMap keeps no
        // order either, so the form keys follow no set order.
        for (Field f : req.getClass().getFields()) {
            // Static fields are skipped, so a constant declared on a request class never reaches
            // the form.
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            try {
                // Values are stored as objects, and Retrofit's @FieldMap turns each one into text
                // with toString. For example, true becomes "true" and a double 10 becomes "10.0".
                Object v = f.get(req);
                if (v != null)
                    map.put(f.getName(), v);
                else if (keepNull)
                    map.put(f.getName(), "");
            } catch (IllegalAccessException e) {
            }
        }
        return map;
    }

    private static MultipartBody.Part filePart(String localPath) {
        File file = new File(localPath);
        return MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
    }

    /** Uploads a new avatar; ret_data[0].src is its server path. */
    public static void changeHead(String localFilePath, String uid, Callback<CommonRetBean> cb) {
        // uid goes as its own text/plain part next to the picture part.
        NetManager.getInstance().create(Upload.class)
                .changeHead(RequestBody.create(MediaType.parse("text/plain"), uid), filePart(localFilePath))
                .enqueue(cb);
    }

    /** Uploads a sign-in picture; data.src is its server path. */
    public static void sendGoalSignPic(String localPath, Callback<UpLoadPicBean> cb) {
        // Unlike changeHead, this sends no uid part, only the picture.
        NetManager.getInstance().create(Upload.class).sendGoalSignPic(filePart(localPath)).enqueue(cb);
    }

    /**
     * Multipart endpoints, reached only through changeHead and sendGoalSignPic above.
     */
    public interface Upload {
        @Multipart
        @POST("Upload/changeHead")
        Call<CommonRetBean> changeHead(@Part("uid") RequestBody uid, @Part MultipartBody.Part file);

        @Multipart
        @POST("Upload/sendGoalSignPic")
        Call<UpLoadPicBean> sendGoalSignPic(@Part MultipartBody.Part file);
    }

    /**
     * Most Req calls take the java2Map of one of the request classes below. The GETs take their
     * arguments as query parameters, which Retrofit leaves out when the value is null.
     */
    public interface Req {
        // user
        @GET("Req/getAppNewVersion")
        Call<CommonRetBean> getAppNewVersion(@Query("channel") String channel);

        @FormUrlEncoded
        @POST("Req/userLogin")
        Call<UserLoginBean> userLogin(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/modifyUserInfo")
        Call<UserLoginBean> modifyUserInfo(@FieldMap Map<String, Object> map);

        @GET("Req/GetFeedbackUnreadNum")
        Call<FeedBackBean> GetFeedbackUnreadNum(@Query("uid") String uid);

        @FormUrlEncoded
        @POST("Req/getMyWatch")
        Call<UserListBean> getMyWatch(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/getMyFans")
        Call<UserListBean> getMyFans(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/getFriendInfo")
        Call<OtherPersonInfo> getFriendInfo(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/attentionUser")
        Call<CommonRetBean> attentionUser(@FieldMap Map<String, Object> map);

        // notifications
        @GET("Req/pullRemind")
        Call<CommonRetBean> pullRemind(@Query("uid") String uid);

        @GET("Req/pullAnnounce")
        Call<CommonRetBean> pullAnnounce(@Query("uid") String uid);

        @FormUrlEncoded
        @POST("Req/getUserNotify")
        Call<UserNotify> getUserNotify(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/getUserNotifyEx")
        Call<UserNotify> getUserNotifyEx(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/readUserNotify")
        Call<CommonRetBean> readUserNotify(@FieldMap Map<String, Object> map);

        // money
        @FormUrlEncoded
        @POST("Req/cashChange")
        Call<CashChangeBean> cashChange(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/cashDetail")
        Call<CashDetailBean> cashDetail(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/createOrder")
        Call<CommonRetBean> createOrder(@FieldMap Map<String, Object> map);

        // countdown, ads, help
        @FormUrlEncoded
        @POST("Req/classifyCountDown")
        Call<ClassifyBean> classifyCountDown(@FieldMap Map<String, Object> map);

        @GET("Req/getGoalAd")
        Call<GoalAdBean> getGoalAd();

        /**
         * The result type is the list itself rather than a bean wrapping it, unlike most calls
         * here.
         */
        @GET("Req/getHelpList")
        Call<ArrayList<HelpListBean>> getHelpList(@Query("type") int type);

        @GET("Req/getGoalHelpList")
        Call<ArrayList<HelpListBean>> getGoalHelpList();

        @GET("Req/GetGuideNews")
        Call<GoalGuidleBean> GetGuideNews();

        // mottos
        @FormUrlEncoded
        @POST("Req/getTodayMotto")
        Call<MottoListTodayBean> getTodayMotto(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/getHistoryMotto")
        Call<MottoListHistoryBean> getHistoryMotto(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/getMyHistoryGeYan")
        Call<MyGeYanHistoryBean> getMyHistoryGeYan(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/modifyMyHistoryGeYan")
        Call<CommonRetBean> modifyMyHistoryGeYan(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/writeMotto")
        Call<CommonRetBean> writeMotto(@FieldMap Map<String, Object> map);

        @GET("Req/getShareTip")
        Call<GoalSignShareBean> getShareTip();

        @GET("Req/AimsSignShareList")
        Call<GeYanListBean> AimsSignShareList();

        // plans
        @FormUrlEncoded
        @POST("Req/GetUserPlanToday")
        Call<PlanMyBean> GetUserPlanToday(@FieldMap Map<String, Object> map);

        @GET("Req/getPlanModel")
        Call<PlanModelBean> getPlanModel();

        @POST("Req/AddUserPlan")
        Call<CommonRetBean> AddUserPlan(@Body ReqCreatePlanBean info);

        @POST("Req/modifyPlan")
        Call<CommonRetBean> modifyPlan(@Body ReqCreatePlanBean info);

        @FormUrlEncoded
        @POST("Req/delPlan")
        Call<CommonRetBean> delPlan(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/modifyPlanContent")
        Call<PlanDoneBean> modifyPlanContent(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/Interrupt")
        Call<CommonRetBean> Interrupt(@FieldMap Map<String, Object> map);

        @GET("Req/GetRunningGoal")
        Call<PlanGoalBean> GetRunningGoal(@Query("uid") String uid);

        @FormUrlEncoded
        @POST("Req/BindGoal")
        Call<CommonRetBean> BindGoal(@FieldMap Map<String, Object> map);

        // goals
        @FormUrlEncoded
        @POST("Req/GetAimsList")
        Call<GoalListBean> GetAimsList(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/getMyGoalList")
        Call<MyGoalListBean> getMyGoalList(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/hotSearch")
        Call<HotSearchBean> hotSearch(@FieldMap Map<String, Object> map);

        @GET("Req/getHotGoal")
        Call<HotGoalListBean> getHotGoal();

        /**
         * The tick header carries the logged-in user's session. Retrofit leaves the header out
         * when the value is null, so a call without a tick goes without the header.
         */
        @FormUrlEncoded
        @POST("Req/createGoal")
        Call<MyGoalListBean> createGoal(@FieldMap Map<String, Object> map, @Header("tick") String tick);

        @FormUrlEncoded
        @POST("Req/getGoalDetail")
        Call<GoalContentBean> getGoalDetail(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/watchGoal")
        Call<WatchGoalBean> watchGoal(@FieldMap Map<String, Object> map, @Header("tick") String tick);

        @FormUrlEncoded
        @POST("Req/cancelWatchGoal")
        Call<CommonRetBean> cancelWatchGoal(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/getGoalWatchList")
        Call<UserListBean> getGoalWatchList(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/getGoalSignDetail")
        Call<GoalSignContentBean> getGoalSignDetail(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/goalLike")
        Call<CommonRetBean> goalLike(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/goalTalk")
        Call<CommonRetBean> goalTalk(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/goalSign")
        Call<GoalSignBackBean> goalSign(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/report")
        Call<CommonRetBean> report(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/GetShareBg")
        Call<VideoListBean> GetShareBg(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/updateAimPlan")
        Call<CommonRetBean> updateAimPlan(@FieldMap Map<String, Object> map, @Header("tick") String tick);

        @FormUrlEncoded
        @POST("Req/modifyGoalClassify")
        Call<ModifyClassBean> modifyGoalClassify(@FieldMap Map<String, Object> map, @Header("tick") String tick);

        @FormUrlEncoded
        @POST("Req/DelAim")
        Call<CommonRetBean> DelAim(@FieldMap Map<String, Object> map, @Header("tick") String tick);

        @FormUrlEncoded
        @POST("Req/modifyGoalIntro")
        Call<CommonRetBean> modifyGoalIntro(@FieldMap Map<String, Object> map);

        class ReqClass {
            public String uid;
        }

        /**
         * DataManager.reLogin fills this from the saved profile and sends it through java2Map, so
         * null Strings are left out and age always goes, as 0 when unknown.
         */
        class ReqUserLogin {
            public String username;
            public String nickname;
            public String avator;
            public String channel;
            public String authChannel;
            /** "1" man, "2" woman */
            public String gender;
            public int age;
            public String province;
        }

        /** Only the changed field is set besides uid. */
        class ReqModifyUserInfo {
            /**
             * Because every field is a String, java2Map leaves out each one left null, so only uid
             * and the changed field reach the server.
             */
            public String uid;
            public String nickname;
            public String age;
            public String gender;
            public String province;
        }

        class ReqPage {
            public int page;
            public int limit;
            public String uid;
        }

        class ReqGetGoalList {
            public int type;
            public int limit;
            public int page;
            public int isHistory;
            public String uid;
        }

        class ReqGetMyGoalList {
            public String uid;
            public int limit;
            public int page;
        }

        class ReqGetGoalWatchList {
            public int aid;
            public int limit;
            public int page;
        }

        /** targetType "aims"/"balance"/"announce"; action one name or a comma list; isRead 0 unread, 1 read, -1 all. */
        class ReqGetUserNotify {
            public String uid;
            public int page;
            public int limit;
            public String targetType;
            public String action;
            public int isRead;

            public ReqGetUserNotify() {
            }

            public ReqGetUserNotify(String targetType, String action) {
                this.targetType = targetType;
                this.action = action;
            }
        }

        class ReqReadUserNotify {
            /**
             * Example: marking notices 3, 8 and 12 as read sends notifyids "3,8,12".
             */
            public String uid;
            /** comma-joined notify ids */
            public String notifyids;
        }

        /** paytype 1 Alipay, 2 WeChat; gid is the order type. */
        class ReqCreateOrder {
            public int paytype;
            public int price;
            public int gid;
            public String uid;
        }

        class ReqGetPlan {
            public String uid;
            /** yyyy-MM-dd */
            public String plandate;
        }

        class ReqTodayMotto {
            public String id;
            public int limit;
            public int page;
            public String datetime;
        }

        class ReqModifyMyHistoryGeYan {
            public String content;
            public int uid;
            public int mid;
        }

        class ReqWriteMotto {
            public String id;
            public String content;
        }

        class ReqDelPlan {
            public String uid;
            public String planid;
        }

        /** id is the plan content id (0 for the plan itself); isall completes the whole plan. */
        class ReqModifyPlanContent {
            public int id;
            public String uid;
            public boolean complete;
            public int pid;
            public boolean isall;
            public String plandate;
            public int todayTodo;
            public int add;
        }

        class BindGoal {
            public String uid;
            public int aid;
            public String pid;
        }

        class Interrupt {
            public String reason;
            public String pid;
            public String uid;
            public String content;
        }

        class ReqGetShareBg {
            public String uid;
        }

        class ReqCreatePlanTemplate {
            public String uid;
            public String token;
            public String aid;
            public String planContent;
            public String ToDoTime;
            public boolean Finish;
            public String tid;
        }

        class ReqCreateGoal {
            public String uid;
            public String title;
            public String tag;
            public int challenDay;
            public int sumVacaDay;
            public int pid;
            public String intro;
            /**
             * balance is a double, so a whole amount reaches the form as text such as "10.0".
             */
            public double balance;
            public int proportion;
            public int isSignToday;
            public String token;
        }

        class ReqGetGoalDetail {
            /**
             * uid starts as "0", so the key is present even when the caller sets no user.
             */
            public String uid = "0";
            public int aid;
        }

        class ReqWatchGoal {
            public int aid;
            public String uid;
            public int sid;
        }

        class ModifyClassify {
            public String uid;
            public int aid;
            public int tagId;
            public String token;
        }

        // balance, feedback, account
        @FormUrlEncoded
        @POST("Req/cashOut")
        Call<CommonRetBean> cashOut(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/addFeedback")
        Call<CommonRetBean> addFeedback(@FieldMap Map<String, Object> map);

        /** Cancels the account of uid (ReqClass). */
        @FormUrlEncoded
        @POST("Req/userLogout")
        Call<CommonRetBean> userLogout(@FieldMap Map<String, Object> map);

        class ReqCashOut {
            public String uid;
            public int cashCount;
        }

        class ReqFeedback {
            public String uid;
            public String content;
        }

        @FormUrlEncoded
        @POST("Req/searchGoal")
        Call<GoalListBean> searchGoal(@FieldMap Map<String, Object> map);

        class ReqSearchGoal {
            /**
             * Same "0" default as in ReqGetGoalDetail, so a search always carries a uid key.
             */
            public String uid = "0";
            public String key;
            public int page;
            public int limit;
        }

        // a goal's plan items (ActivityModifyPlan): uid and aid, and tid to delete one
        @FormUrlEncoded
        @POST("Req/getAimPlan")
        Call<MyGoalListBean> getAimPlan(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/delAimPlan")
        Call<CommonRetBean> delAimPlan(@FieldMap Map<String, Object> map);

        // home, countdown categories and the focus chart
        @GET("Req/getWallPaper")
        Call<WallPaperBean> getWallPaper();

        @FormUrlEncoded
        @POST("Req/addClassifyCountDown")
        Call<CommonRetBean> addClassifyCountDown(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Req/delClassifyCountDown")
        Call<CommonRetBean> delClassifyCountDown(@FieldMap Map<String, Object> map);

        @GET("Req/getTodoChart")
        Call<TodoChartBean> getTodoChart(@Query("uid") String uid);

        class ReqClassifyCountDown {
            public String uid;
            public String category;
        }
    }

    /**
     * Both Chat here and MyGoal declare a method and a nested class named Chat. Inside each
     * interface the name means its own member, and the two methods post to different paths.
     */
    public interface Chat {
        @FormUrlEncoded
        @POST("Chat/GetMainMsg")
        Call<InfomationBean> GetMainMsg(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Chat/GetBlackList")
        Call<UserListBean> GetBlackList(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Chat/GetChatList")
        Call<ChatListBean> GetChatList(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Chat/Chat")
        Call<CommonRetBean1> Chat(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Chat/ChatToSb")
        Call<ChattingBean> ChatToSb(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Chat/IsBlack")
        Call<CommonRetBean1> IsBlack(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("Chat/BlackList")
        Call<CommonRetBean1> BlackList(@FieldMap Map<String, Object> map);

        /** The unread message counts of the logged-in user. */
        class GetMainMsg {
            /**
             * This initializer runs on every new GetMainMsg, so the instance takes whichever user
             * DataManager holds at that moment; after a login change, a new instance picks up the
             * new id.
             */
            public String uid = DataManager.getInstance().getUserInfo().getId();
        }

        class ReqGetGoalSchoolGoalWithId {
            /**
             * uid is an int here, unlike the String uid of most request classes, and is sent as a
             * number, 0 when unset.
             */
            public int uid;
            public int limit;
            public int page;
        }
    }

    public interface MyGoal {
        @FormUrlEncoded
        @POST("MyGoal/GetGoalList")
        Call<TeamSquareBean> GetGoalList(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("MyGoal/AddTodo")
        Call<CommonRetBean> AddTodo(@FieldMap Map<String, Object> map, @Header("tick") String tick);

        @FormUrlEncoded
        @POST("MyGoal/Chat")
        Call<CommonRetBean> Chat(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("MyGoal/MyTeamGoal")
        Call<MyTeamGoalBean> MyTeamGoal(@FieldMap Map<String, Object> map);

        class GetGoalList {
            public int page;
            public int limit;
            /**
             * hot, page and limit are ints, so each goes as 0 when the caller leaves it unset.
             */
            public int hot;
        }

        /** The callers name no user: these three are the logged-in user's. */
        class AddTodo {
            /**
             * Read when the object is built, as in Chat.GetMainMsg; learn, aid, tid and teamId go
             * as 0 when not set.
             */
            public String uid = DataManager.getInstance().getUserInfo().getId();
            public String subject;
            public int learn;
            public int aid;
            public int tid;
            public int teamId;
        }

        class Chat {
            /**
             * toId and teamId are sent even when they are 0, since java2Map drops only null
             * fields.
             */
            public String uid = DataManager.getInstance().getUserInfo().getId();
            public String content;
            public int toId;
            public int teamId;
        }

        class MyTeamGoal {
            public String uid = DataManager.getInstance().getUserInfo().getId();
            public int page;
            public int limit;
        }

        /** Creates a team (CreateTeam) or joins one (JoinTeam, by teamId): the member brings a goal and its challenge money. */
        @FormUrlEncoded
        @POST("MyGoal/CreateTeam")
        Call<CommonRetBean> CreateTeam(@FieldMap Map<String, Object> map, @Header("tick") String tick);

        @FormUrlEncoded
        @POST("MyGoal/JoinTeam")
        Call<CommonRetBean> JoinTeam(@FieldMap Map<String, Object> map, @Header("tick") String tick);

        /**
         * TeamDetail and TeamData both answer with TeamDetailBean, named with its full package
         * here.
         */
        @FormUrlEncoded
        @POST("MyGoal/TeamDetail")
        Call<com.mimeza.goalcountdown.teamGoal.TeamDetailBean> TeamDetail(@FieldMap Map<String, Object> map);

        /** One page of a team's list: type 1 its focus records, 2 its members, 3 its messages. */
        @FormUrlEncoded
        @POST("MyGoal/TeamData")
        Call<com.mimeza.goalcountdown.teamGoal.TeamDetailBean> TeamData(@FieldMap Map<String, Object> map);

        /**
         * The same class serves CreateTeam and JoinTeam. With java2Map, Strings left null are
         * dropped, while teamId, days and balance always go, as 0 when unset.
         */
        class CreateTeam {
            public String uid = DataManager.getInstance().getUserInfo().getId();
            public int teamId;
            public String title;
            public String intro;
            public String startTime;
            public int days;
            public String myGoal;
            public int balance;
        }

        /**
         * type, page and limit carry the list choice described at TeamData; a new instance sends
         * type 0 until the caller sets it.
         */
        class TeamDetail {
            public String uid = DataManager.getInstance().getUserInfo().getId();
            public int teamId;
            public int type;
            public int page;
            public int limit;
        }
    }

    public interface ReqAsk {
        @FormUrlEncoded
        @POST("ReqAsk/getStudyCenterMy")
        Call<BackStudyCenterMy> getStudyCenterMy(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("ReqAsk/modifyHomeAddress")
        Call<back> modifyHomeAddress(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("ReqAsk/getBuyItemInfoEx")
        Call<StudyCenterToolItemBean> getBuyItemInfoEx(@FieldMap Map<String, Object> map);

        class ReqStudyCenterMy {
            public String uid;
            public int limit;
            public int page;
        }

        class ReqModifyAddress {
            public String uid;
            public int id;
            public String address;
            public String consignee;
            public String tel;
            public String msg;
        }

        /**
         * Differs from StudyCenter.ReqStudyCenterGoodsDetail by the extra id field, which goes as
         * 0 when unset.
         */
        class ReqStudyCenterGoodsDetail {
            public int ClassId;
            public String uid;
            public int id;
        }

        /**
         * ReqAsk.back and StudyCenter.back are separate classes, and inside each interface an
         * unqualified back means its own. So StudyCenter's buy results carry ret_count, while
         * modifyHomeAddress's result does not.
         */
        class back {
            public boolean ret_success;
            public String ret_msg;
        }

        class BackStudyCenterMy {
            public int ret_count;
            public ArrayList<StudyCenterMyItem> ret_data;
        }

        /** A picture and title of a goods variant. */
        class GoodType {
            public String Src;
            public String Title;
            public float Price;
            public int Stock;

            public String getSrc() {
                return Src;
            }

            public String getTitle() {
                return Title;
            }
        }

        /** One bought item; Type 0 lesson, 1 vip, 3 goods. */
        class StudyCenterMyItem {
            public int ID;
            public int ClassId;
            public int Type;
            public String ShopName;
            public String StageName;
            public String Src;
            public GoodType GoodType;

            public GoodType getGoodType() {
                return GoodType;
            }
        }
    }

    public interface StudyCenter {
        @FormUrlEncoded
        @POST("StudyCenter/GetShopPlanInfo")
        Call<BackStudyCenterGoodsDetail> GetShopPlanInfo(@FieldMap Map<String, Object> map);

        /**
         * ClassId is a query parameter here, while GetShopPlanInfo sends it as a form field.
         */
        @GET("StudyCenter/getStudyCenterBuyer")
        Call<BackStudyCenterBuyer> getStudyCenterBuyer(@Query("ClassId") int classId);

        @FormUrlEncoded
        @POST("StudyCenter/buyPlan")
        Call<back> buyPlan(@FieldMap Map<String, Object> map);

        @FormUrlEncoded
        @POST("StudyCenter/buyPlanEx")
        Call<back> buyPlanEx(@FieldMap Map<String, Object> map);

        class ReqStudyCenterGoodsDetail {
            public int ClassId;
            public String uid;
        }

        /** ret_count is the user's points after a points purchase. */
        class back {
            public boolean ret_success;
            public int ret_count;
            public String ret_msg;
        }

        class BackStudyCenterGoodsDetail {
            public List<StudyCenterGoodsDetailItem> ret_data;
        }

        /** Intro is URL-encoded HTML; Type 3 is goods bought with points, list its variants. */
        class StudyCenterGoodsDetailItem {
            public int ClassId;
            public int Type;
            public String ShopName;
            public String StageName;
            public String Intro;
            public float Price;
            public int PayCount;
            public boolean IsPay;
            /**
             * The variants use ReqAsk.GoodType, the same class that a bought item's GoodType field
             * uses.
             */
            public ArrayList<ReqAsk.GoodType> list;
        }

        class BackStudyCenterBuyer {
            public ArrayList<BackStudyCenterBuyerItem> ret_data;
        }

        class BackStudyCenterBuyerItem {
            public String NikeName;
        }

        @GET("StudyCenter/GetShopList")
        Call<BackStudyCenterGoodsDetail> GetShopList();

        @FormUrlEncoded
        @POST("StudyCenter/GetLessonList")
        Call<BackLessonList> GetLessonList(@FieldMap Map<String, Object> map);

        /** type is the index of the chosen goods in the item's list. */
        class ReqBuyTool {
            /**
             * Example: for an item whose list holds two variants, type 1 picks the second one, and
             * type 0 the first, which is also what an unset type sends.
             */
            public String uid;
            public int ClassId;
            public int num;
            public int type;
            public String consignee;
            public String tel;
            public String address;
            public String msg;
        }

        class BackLessonList {
            public boolean ret_success;
            public String ret_msg;
            public List<LessonItem> ret_data;
        }

        /** Src is the video's path on the server. */
        class LessonItem {
            public String Title;
            public String Src;
        }
    }

    public interface Test {
        @FormUrlEncoded
        @POST("Test/GetMyTestResult")
        Call<TestResultBean> GetMyTestResult(@FieldMap Map<String, Object> map);

        /**
         * orderId selects the result that GetMyTestResult returns; TestItem.orderId and
         * BackSubmitTest.ret_object both hold such an id.
         */
        class GetTestInfo {
            public String uid;
            public String orderId;
        }

        @GET("Test/GetTestList")
        Call<BackTestList> GetTestList(@Query("uid") String uid);

        @FormUrlEncoded
        @POST("Test/SubmitTest")
        Call<BackSubmitTest> SubmitTest(@FieldMap Map<String, Object> map);

        /** answers: per question 1 (answer a) or 2 (answer b), joined by ",". */
        class ReqSubmitTest {
            /**
             * Example: a three-question test answered b, a, b sends answers "2,1,2", one value per
             * entry of the test's questions list.
             */
            public String uid;
            public int testId;
            public String answers;
        }

        class BackTestList {
            public List<TestItem> ret_data;
        }

        /** type "hld" or "mbti"; orderId is the user's last result of the test, if any. */
        class TestItem {
            public int id;
            public String title;
            public String type;
            public String orderId;
            public List<Question> questions;
        }

        /**
         * Each question has exactly two choices, a and b, which ReqSubmitTest.answers sends as 1
         * and 2.
         */
        class Question {
            public String title;
            public String a;
            public String b;
        }

        /** ret_object is the new result's orderId. */
        class BackSubmitTest {
            public boolean ret_success;
            public String ret_msg;
            public String ret_object;
        }
    }
}
