/*
 * Declares the contract the goal screens use to ask for server work, navigation and session data.
 * The nested Req classes are plain request bodies with public fields, and a few of those fields
 * have defaults. Most operations return nothing and take a callback parameter to receive their
 * result. The login check, the own id, name and head, and the user info are instead returned
 * directly by their getters. The chat and blacklist calls take a MyInfoHead.Call.ReqChatting and
 * no Context, unlike most of the others.
 */
package fast.com.mimeza.mygoal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.antpower.fast.LikeShow;

import fast.com.mimeza.mygoal.bean.GoalGuidleBean;
import fast.com.mimeza.mygoal.bean.UserInfoBean;
import fast.com.mimeza.mygoal.chat.ChatListActivity;
import fast.com.mimeza.mygoal.chat.NewChatActivity;
import fast.com.mimeza.mygoal.widget.MyInfoHead;

public interface IGoalReq {

    /**
     * A sign request built without setting these fields goes out with IsEnd false, Feel 2 and the
     * fixed Motto string below. Both content and context are separate string fields, so check
     * which one a given caller fills in.
     */
    class  ReqGoalSign{
        public String uid;
        public int gid;
        public String src;
        public String srcmin;
        public String content;
        public String Bg;
        public int type;
        public int aid;
        public boolean IsEnd = false;
        public String Motto = "如果你的面前有阴影，那是因为你的背后有阳光。";
        public int Feel = 2;
        public String context;
    }

    class ReqReport{
        public String uid;
        public int oid;
        public String reason;
        public int type;
    }

    /**
     * aid defaults to 1, so a request that sets only uid asks about aid 1.
     */
    class ReqGoalDetailInfo{
        public String uid;
        public int aid = 1;
    }

    /**
     * The paging defaults ask for the first page of ten. The next page is page 2 with the same
     * limit, so an offset is (page - 1) * limit, for example 10 for page 2.
     */
    class ReqGoalSignInfo{
        public int sid;
        public int limit = 10;
        public int page = 1;
        public String uid;
    }

    /**
     * limit and page have no defaults and start at 0, unlike ReqGoalSignInfo, so every caller must
     * set them.
     */
    class ReqFriendInfo{
        public String uid;
        public String fuid;
        public int limit;
        public int page;
    }

    class ReqGoalTalk{
        public int sid;
        public int type;
        public int aid;
        public String context;
        public int rcid;
        public String cuid;
    }

    class ReqGoalLike{
        public String uid;
        public int type;
        public int sid;
        public int aid;
    }

    class ReqModifyGoalIntro{
        public String uid;
        public int aid;
        public String intro;
    }

    /**
     * isBigPic: the picture itself (onSendPicOk) rather than its thumbnail (onSendSmallPicOk).
     */
    void goalSignSendPic(Context context, String path, boolean isBigPic, IGoalSign callBack);
    void goalSign(Activity context, ReqGoalSign req, IGoalSign callBack);
    void goalSignGetDetailInfo(Context context, ReqGoalDetailInfo req, IGoalSign callBack);
    void goalSignReport(Context context, ReqReport req);
    void goalSignShareGetTip(Context context, IGoalSignShare callBack);
    void goalSignSharePic(Context context, View shareNode, IGoalSignShare callBack);
    void GoToMyBanenceActivity(Context context);
    /**
     * The result arrives through IGoalCreatePoint.onCreateGoal. isEnd and isSend are passed
     * through as given.
     */
    void onCreateGoal(Activity context, int aid, int planid, IGoalCreatePoint callBack, boolean isEnd, boolean isSend);
    void GoToMyGoal(Activity context, int type);
    void GoToSquare(Activity context);
    /**
     * Takes the LikeShow view itself in place of a callback object.
     */
    void onSendGoalLike(Context context, ReqGoalLike req, LikeShow view);
    void onSendWatchGoal(Context context, int aid, int sid, String uid, boolean isWatch, IGoalContent callBack);
    void GoToShare(Activity context, String path, int num, boolean isLocal, boolean selfVideo, int day);
    void onSendGetGoalContent(Context context, int aid, IGoalContent callBack);
    void onSendGetGoalSignContent(Context context, ReqGoalSignInfo req, IGoalSignContent callBack);
    void onSengGoalTalk(Context context, ReqGoalTalk req, IGoalSignContent callBack);
    void onSendGetHotGoal(Context context, IHotGoalList callBack);
    void getMoreClass(Context context, GetClassify callBack);
    void onSendGetMyGoal(int type, Context context, IGoalMyList callBack);
    void attentionUser(Context context, ReqFriendInfo req, IOtherInfo callBack);
    void getFriendInfo(Context context, ReqFriendInfo req, IOtherInfo callBack);
    void GetVideoData(Context context, IVideoCall call);
    void CachVideo(CachCall call, Context c);
    /**
     * The chat calls report back through callback types nested in ChatListActivity,
     * NewChatActivity and MyInfoHead rather than through the goal-level callbacks.
     */
    void GetChatList(MyInfoHead.Call.ReqChatting req, ChatListActivity.CallGetChatList call);
    void GotoWeb(Context c, GoalGuidleBean bean);
    void ChatToSb(MyInfoHead.Call.ReqChatting req, NewChatActivity.CallChatToSb call);
    void BlackList(MyInfoHead.Call.ReqChatting req, MyInfoHead.CallBack call);
    void Chat(MyInfoHead.Call.ReqChatting req, MyInfoHead.CallBack call);
    void IsBlack(MyInfoHead.Call.ReqChatting req, MyInfoHead.CallBack call);
    void ToWeb(Context context, String webUrl);
    void SetFalseFirst(Context c);
    boolean getIsFirst();
    void goToSearch(Context c, String keyWord);
    boolean checkIsLogin();
    /**
     * Takes an int while getMyId returns a String, so any comparison between the two needs a
     * conversion.
     */
    boolean checkIsMyId(int uid);
    /**
     * fullUrl chooses between two forms of the head address. Which form a call site needs depends
     * on how it uses the string.
     */
    String getHeadUrl(String url, boolean fullUrl);
    String getMyHead();
    String getMyName();
    String getMyId();
    String WxId();
    void reLogin(Context c);
    UserInfoBean GetUserInfo();
    void showUserList(Context c, int uid, int type, String title);
    void getGoalHelpList(Context c);
    void GoToActivityModifyPlan(Context c, String title, String aid);
    void GoToActivityTimer(Context c, String planContent, int time);
    void updateAimPlan(Context c, String planContent, String toDoTime, boolean finish, String aid, String tid, IUpdatePlan callBack, IUpdatePlanShow call);
    void GetGuideNews(Context c, IGetData callBack);
    void modifyGoalContent(Context c, ReqModifyGoalIntro req);
    void DelAim(Context context, int aid, IUpdatePlan callBack);
    void modifyClass(Context c, int classId, int aid);
    void refreshHead(Context context, ImageView iv, String head);
    void AimsSignShareList(Context c, GeYanCall call);
    void enterMyMsgPage(Context c);
}
