/*
 * Holds the state of a goal being set up (name, intro, pid, class and day counts) in one eagerly
 * created singleton that every caller shares. Login checks and avatar loading go to an injected
 * IGoalReq and fall back to doing nothing, or returning false, until setGoalReq is called. The
 * class also joins relative paths onto a settable base URL. Its static helpers open the rule and
 * privacy text screens through GoalRuleActivity, open a profile screen, and show a one-button tip
 * dialog.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.antpower.fast.Tool;

public class GoalManager {

    /**
     * Built when the class loads, so getInstance never returns null; the private constructor keeps
     * this the only instance.
     */
    private static final GoalManager ourInstance = new GoalManager();

    private String _goalIntro;
    private String _goalName;
    /**
     * Starts at 0, and resetGoalDay puts it back to 0.
     */
    private int _pid = 0;
    private int goalTotalDay;//目标总天数
    private int goalRestDay;//可休息天数
    private int goalIsTodayBegin;//0 明天开始,1 今天开始
    private String _goalClass;
    /**
     * Stays null until setGoalReq is called, so getGoalReq can return null; refreshHead and
     * isLogin check isGoalReqOk before using it.
     */
    private IGoalReq _goalReq = null;
    private String _baseUrl = "https://goal.example/";

    public static GoalManager getInstance() {
        return ourInstance;
    }

    private GoalManager() {
    }

    public IGoalReq getGoalReq() {
        return _goalReq;
    }

    public void setGoalReq(IGoalReq goalReq) {
        _goalReq = goalReq;
    }

    public boolean isGoalReqOk() {
        return _goalReq != null;
    }


    public String getGoalName() {
        return _goalName;
    }

    public void setGoalName(String goalName) {
        this._goalName = goalName;
    }

    public String getGoalIntro() {
        return _goalIntro;
    }

    public void setGoalIntro(String goalIntro) {
        this._goalIntro = goalIntro;
    }

    public int get_pid() {
        return _pid;
    }

    public void set_pid(int _pid) {
        this._pid = _pid;
    }

    public String get_goalClass() {
        return _goalClass;
    }

    public void set_goalClass(String _goalClass) {
        this._goalClass = _goalClass;
    }

    public int getGoalTotalDay() {
        return goalTotalDay;
    }

    public void setGoalTotalDay(int goalTotalDay) {
        this.goalTotalDay = goalTotalDay;
    }

    public int getGoalRestDay() {
        return goalRestDay;
    }

    public void setGoalRestDay(int goalRestDay) {
        this.goalRestDay = goalRestDay;
    }

    public int getGoalIsTodayBegin() {
        return goalIsTodayBegin;
    }

    public void setGoalIsTodayBegin(int goalIsTodayBegin) {
        this.goalIsTodayBegin = goalIsTodayBegin;
    }

    /**
     * Restores the defaults for a new goal: 7 total days, 2 rest days, starting today. Name and
     * intro become empty strings rather than null. _goalClass, the base URL and the IGoalReq are
     * left untouched.
     */
    public void resetGoalDay() {
        goalTotalDay = 7;
        goalRestDay = 2;
        goalIsTodayBegin = 1;
        _goalName = "";
        _goalIntro = "";
        _pid = 0;
    }

    /**
     * Sends the rules text with isHtml set to true and a title extra. The text mixes font and bold
     * tags with newline characters, so GoalRuleActivity receives it as markup.
     */
    public static void showGoalRule(Context ctx) {
        Intent intent = new Intent(ctx, GoalRuleActivity.class);
        intent.putExtra("content", "<font color='#000000'><big><b>1. 目标：</font></big></b>\n\n1.1 目标的定义：在“定目标”页面发起的事件名称，即为所订立的目标。\n\n1.2 目标签到：用户每天进行签到并成功发布，即视为当天成功完成目标。\n\n1.3 目标挑战成功：用户签到天数大于或等于挑战天数减去休假天数，系统判断挑战成功，挑战金返回到“我的余额”。（注：当天未做任何操作，系统默认用户休假）\n\n1.4 目标挑战失败：用户未签到天数超过最大休假天数，系统判断挑战失败。\n\n1.5 目标签到时间：当天00:00--23:59(北京时间)。\n\n\n<font color='#000000'><big><b>2. 挑战金：</font></big></b>\n\n2.1 挑战金定义：在设定目标时，充值的金额即为挑战金。\n\n2.2 设置感谢金：\n　　在发起目标时，挑战者可以设置感谢金。当挑战者成功完成目标后，会将感谢金分给关注并互动了此目标的人，感谢金越多，越能得到更多人的支持和关注。\n\n2.3 挑站金分配方式：\n　　用户挑战成功，挑战金全额返还到“我的余额”或者分配一定比例（该比例由用户在设定目标时设置,即感谢金）给关注用户。\n　　用户挑战失败，挑战金全额分配给关注用户和平台，分配比例由系统自动计算，根据关注用户所给予挑战者的鼓励情况而定。\n　　\n　　\n<font color='#000000'><big><b>3. 提现：</font></big></b>\n\n3.1 平台提现规则：\n用户满10元即可在“我的余额”申请提现\n用户提现将按照提现金额的1%收取手续费\n\n3.2 提现到账时间：\n用户申请提现后，我方将在1~2个工作日完成金额审核及到账工作\n\n<font color='#000000'><big><b>4. 注意事项：</font></big></b>\n\n用户发起目标时需谨慎设置。发起目标后，中途无法退出，直到目标挑战完成。用户发布违反国家法律法规的目标，平台有权将该目标停止，损失将由用户自行承担。用户遇到不可抗力（如地震、火灾等因素）以及网络无法连接、手机丢失等因素所导致的目标挑战失败，损失将由用户自行承担。\n\n如果你同意本协议中全部条款，即可发起目标。");
        intent.putExtra("isHtml", true);
        intent.putExtra("title", "目标规则");
        ctx.startActivity(intent);
    }

    /**
     * Uses the same content, isHtml and title extras as showGoalRule, so one activity serves both
     * texts.
     */
    public static void showPrivate(Context ctx) {
        Intent intent = new Intent(ctx, GoalRuleActivity.class);
        intent.putExtra("content","本隐私政策介绍本公司的隐私数据相关政策和惯例，这将涵盖我们如何收集、使用、处理、存储和/或披露那些通过本公司的移动App收集的关于您的个人信息。请你仔细阅读我们的隐私政策。\n" +
                "\n" +
                "一、本公司如何收集您的个人信息\n" +
                "个人信息是可用于唯一地识别或联系某人的数据。\n" +
                "\n" +
                "当您使用本公司的移动App，注册用户过程中我们将会收集您的个人信息，如：电子邮件地址、电话号码。为了保护个人隐私，您不应提供除本公司特别要求之外的任何其它信息。\n" +
                "二、本公司如何使用您的个人信息\n" +
                "1、通过您的个人信息，向您发送本公司移动App的服务信息。\n" +
                "\n" +
                "2、通过您的个人信息实现密码找回功能。\n" +
                "\n" +
                "3、除本公司发生重组、合并或出售，可将我们收集的一切个人信息转让给相关第三方外，本公司不会向任何无关第三方提供、出售、出租、分享或交易您的个人信息，除非事先得到您的许可，或该第三方和本公司单独或共同为您提供服务，且在该服务结束后，其将被禁止访问包括其以前能够访问的所有这些信息。\n" +
                "\n" +
                "三、个人信息安全\n" +
                "保证您的个人数据的安全对我们来说至关重要。当您在本公司的移动App中注册输入个人数据时，我们会利用安全套接字层技术 (SSL) 对这些信息进行加密。\n" +
                "\n" +
                "在数据传输和数据保管两个阶段里，我们会通过广为接受的行业标准（如防火墙、加密和数据隐私法律要求）来保护您向我们提交的信息。\n" +
                "\n" +
                "然而，没有任何一种互联网传输或电子存储方法是100%安全的。因此，尽管我们通过商业上可接受的方式来保护您的个人信息，但仍无法保证信息的绝对安全。\n" +
                "\n" +
                "四、本公司会将个人信息保存多久\n" +
                "一般来说，本公司仅保留您的个人信息至履行收集目的所需的期限，同时将遵守适用法律规定的数据保留期限。\n" +
                "\n" +
                "五、法律免责声明\n" +
                "在法律要求的情况下，以及本公司认为必须披露与您有关的信息来保护本公司的法定权益和/或遵守司法程序、法院指令或适用于本公司的移动App的法律程序时，我们有权透露您的个人信息。\n" +
                "\n" +
                "如果本公司确定为了执行本公司的条款和条件或保护我们的经营，披露是合理必须的，则我们可披露与您有关的信息。\n" +
                "\n" +
                "六、本隐私政策的更改\n" +
                "如果决定更改隐私政策，我们会在本政策中、本公司网站中以及我们认为适当的位置发布这些更改，以便您了解我们如何收集、使用您的个人信息，哪些人可以访问这些信息，以及在什么情况下我们会透露这些信息。\n" +
                "\n" +
                "本公司保留随时修改本政策的权利，因此请经常查看。如对本政策作出重大更改，本公司会通过网站通知的形式告知。\n" +
                "\n" +
                "七、隐私问题\n" +
                "如果你对本公司的隐私政策或数据处理有任何问题或顾虑，请通过邮箱 contact@mail.example 与本公司联系。");
        intent.putExtra("isHtml", true);
        intent.putExtra("title", "隐私声明");
        ctx.startActivity(intent);
    }

    /**
     * Does nothing when no IGoalReq is set, so the image view keeps whatever it already shows.
     */
    public void refreshHead(Context ctx, ImageView imageView, String headUrl) {
        if(isGoalReqOk())
            _goalReq.refreshHead(ctx,imageView,headUrl);

    }

    /**
     * Reports not logged in whenever no IGoalReq is set, whatever the real session state.
     */
    public boolean isLogin() {
        if(isGoalReqOk())
            return _goalReq.checkIsLogin();
        return false;
    }

    public String getBaseUrl() {
        return _baseUrl;
    }

    public void setBaseUrl(String _baseUrl) {
        this._baseUrl = _baseUrl;
    }

    public String getFullUrl(String addUrl) {
        String u = Tool.getOkStr(addUrl);
        if (u.indexOf("/") == 0)
            u = u.substring(1);
        return getBaseUrl() + u;
    }


    /**
     * An fid of zero or below is ignored and no screen opens.
     */
    public static void showOtherInfo(int fid, Context ctx) {
        if (fid > 0) {
            Intent intent = new Intent(ctx, OtherInfoActivity.class);
            intent.putExtra("fid", fid);
            ctx.startActivity(intent);
        }
    }

    /**
     * Builds the dialog through Tool, then changes its title afterwards. The text states a 40/60
     * split between platform and followers.
     */
    public static void showThankTip(Context ctx) {
        View v = Tool.createCommonDlgOneButton(ctx, "挑战金和感谢金分成比例。平台40%，关注者60%，关注者按照鼓励的权重进行资金分配。\n\n挑战者挑战成功，分配感谢金。\n\n挑战者挑战失败，分配挑战金。", "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on the clicked button's tag holding the AlertDialog. Any other tag type
                // makes this cast throw, and a null tag fails at dismiss.
                AlertDialog alertDiag = (AlertDialog) view.getTag();
                alertDiag.dismiss();
            }
        });
        // Finds the title view inside the returned dialog view and overwrites it after creation.
        TextView tv = (TextView) v.findViewById(R.id.title);
        tv.setText("规则说明");
    }

    /**
     * Returns the constant 1 whatever the manager's state.
     */
    public int getAppType(){
        return 1;
    }

}
