/*
 * Header widget. The constructor inflates my_info_head and wires the two count nodes and the
 * message node to GoalManager's request object; each click checks that the object is ready before
 * using it. refresh stores the user info that later count clicks send, and setLogin swaps the
 * logged-in and logged-out nodes and zeroes the counts. refreshNewMsgNum and refreshFanStr update
 * the badge and the fan count. The nested types are plain data holders and a result listener.
 */
package fast.com.mimeza.mygoal.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.bean.CommonRetBean1;
import fast.com.mimeza.mygoal.databinding.MyInfoHeadBinding;

/**
 * The header of the "My" page: the user (or a login prompt), his fans and the users he follows
 * (each opening its list) and the messages with their unread count. Call and CallBack carry the
 * chat and blacklist requests of the goal module.
 */
public class MyInfoHead extends FrameLayout {
    /**
     * Plain holder filled by the caller and passed to refresh; uid and name are what the count
     * nodes send.
     */
    public static class UserSimpleInfo {
        public String name;
        public String headUrl;
        public int age;
        public String sex;
        public int fans;
        public int attentions;
        public int uid;
    }

    public static class Call {
        /** uid is the user, fuid the other one. */
        public static class ReqChatting {
            public String uid;
            public int fuid;
            public String content;
            public int page;
            public int limit;
        }
    }

    public interface CallBack {
        void CallBack(CommonRetBean1 bean);
    }

    private MyInfoHeadBinding _bind;
    /**
     * Starts as an empty holder so showUserList never reads a null _info; before refresh, a click
     * would send uid 0 and a null name.
     */
    private UserSimpleInfo _info = new UserSimpleInfo();

    public MyInfoHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        _bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_info_head, this, true);
        _bind.node1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserList(3);
            }
        });
        _bind.node2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserList(2);
            }
        });
        _bind.msgNode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isGoalReqOk is checked before getGoalReq is used. A user who is not logged in is
                // sent to log in instead of to the message page.
                if (!GoalManager.getInstance().isGoalReqOk())
                    return;
                if (GoalManager.getInstance().isLogin())
                    GoalManager.getInstance().getGoalReq().enterMyMsgPage(getContext());
                else
                    GoalManager.getInstance().getGoalReq().reLogin(getContext());
            }
        });
        // The unread badge starts hidden.
        refreshNewMsgNum(0);
    }

    /** type 3 the fans, 2 the followed users. */
    private void showUserList(int type) {
        // Does nothing when the user is not logged in, unlike the message node, which asks for a
        // login.
        if (GoalManager.getInstance().isGoalReqOk() && GoalManager.getInstance().isLogin())
            GoalManager.getInstance().getGoalReq().showUserList(getContext(), _info.uid, type, _info.name);
    }

    public void refresh(UserSimpleInfo info, Context context) {
        // Kept for later count clicks, which read its uid and name.
        _info = info;
        _bind.nameAndFlag.setName(info.name);
        GoalManager.getInstance().refreshHead(context, _bind.head, info.headUrl);
        _bind.sex.setSexAndAge(info.sex, info.age);
        // "" + turns the int into text, because setText given a bare int would treat it as a
        // string resource id.
        _bind.num1.setText("" + info.fans);
        _bind.num2.setText("" + info.attentions);
    }

    public void setLogin(boolean login) {
        _bind.loginNode.setVisibility(login ? View.VISIBLE : View.GONE);
        _bind.unLoginNode.setVisibility(login ? View.GONE : View.VISIBLE);
        // Only logging out clears the numbers; logging in leaves them as they are until refresh
        // fills them.
        if (!login) {
            _bind.num1.setText("0");
            _bind.num2.setText("0");
            refreshNewMsgNum(0);
        }
    }

    public void setClickCallBack(OnClickListener listener) {
        _bind.btBg.setOnClickListener(listener);
    }

    public void refreshNewMsgNum(int num) {
        _bind.unRead.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        // Counts over 99 show as 99+. Zero or less hides the badge, though the text is still set.
        _bind.unRead.setText(num > 99 ? "99+" : "" + num);
    }

    /** The fans, with the new ones since they were last listed. */
    public void refreshFanStr(int totalFans, int addFans) {
        // Example: 120 fans with 3 new shows "120 +3"; with 0 new it shows "120".
        _bind.num1.setText(addFans > 0 ? totalFans + " +" + addFans : "" + totalFans);
    }
}
