/*
 * Holds the user's profile, wallet figures, UI flags and session credentials, plus a Config
 * through which the countdown and motto managers are reached. The constructor and onLogout both
 * run reset, which puts the name, login flag, channel, sex, id, goal number and gold back to
 * defaults and resets the config. Other fields, such as openId, head, age and the shown-tip list,
 * keep their values across reset. getId hides the stored id unless isLogin is true, and
 * isLoginSessionOk decides whether the saved token and tick can still be used.
 */
package com.mimeza.goalcountdown.bean;

import com.antpower.fast.Tool;

import java.util.ArrayList;
import java.util.List;

public class UserInfoBean {
    protected int age;
    /**
     * Starts true and reset never touches it, so only setTiXing changes it.
     */
    private boolean isTiXing = true;
    // 配置
    protected Config config = new Config();

    /**
     * Read through getId, which returns an empty string whenever isLogin is false, so callers see
     * the id only while logged in.
     */
    private String id = "";

    private String sex = "";
    private String location = "";
    private String channel = "未知";

    // 积分的情况
    public int proportionPoint = 1000;

    // 授权的场景
    private String authChannel = "";
    private String openId = "";
    private String name = "";
    private String head = "";

    // 1就是正式,2就是体验，3就是游客
    private int userType = 1;

    // 是否展示提现信息
    public boolean isShowTip = false;
    // 是否展示过指引
    private boolean isShowGuide = false;
    // 首次视频解锁权
    private boolean isFirstVideo = true;
    // 已经展示过的提示
    private List<Integer> isShowedTip = new ArrayList<>();

    // 用户的金币数
    public int IntegralCount = 0;
    private String Consignee = "";
    private String Address = "";
    private String Tel = "";

    /**
     * Gates getId. reset sets it false, so a new bean and a logged-out bean both count as not
     * logged in until setLogin(true).
     */
    private boolean isLogin = false;

    // 目标的天数
    private int goalNumber = -1;
    private boolean isVisiable = false;

    // 隐藏还是展示列表
    private boolean isCloseList = false;
    // 用来判断登陆或者请求过期的东西
    private String token = "";
    /**
     * Paired with token and lastLoginTime in isLoginSessionOk; onLogout empties all three.
     */
    private String tick = "";

    /**
     * Epoch milliseconds, compared against System.currentTimeMillis in isLoginSessionOk. onLogout
     * sets it to 0, so the age check fails as well.
     */
    private long lastLoginTime;

    private int fans = 0;
    private int attentions = 0;
    private int gold = 0;
    /**
     * Fractional gold balance, grown by addGoldReal and zeroed by reset alongside the integer
     * gold.
     */
    private double goldReal = 0;
    private int appVersion = 1;


    /**
     * Field initializers run before this body, so config already exists when reset calls
     * config.reset(). The defaults reset writes replace initial values such as sex = "".
     */
    public UserInfoBean(){
        reset();
    }

    public int getGoalNumber() {
        return goalNumber;
    }

    public void setGoalNumber(int goalNumber) {
        this.goalNumber = goalNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Gives "2" when the sex text contains 女 and "1" otherwise, so the reset default 男 and an
     * empty string both give "1".
     */
    public String getSexNum(){
        return "" + (sex.contains("女")?2:1);
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isTiXing() {
        return isTiXing;
    }

    public void setTiXing(boolean tiXing) {
        isTiXing = tiXing;
    }

    public String getId() {
        return isLogin?id:"";
    }

    public void setId(String id) {
        this.id = id;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Both manager getters delegate to config, so config must be non-null; setConfig stores
     * whatever it is given, null included.
     */
    public CountDownManger getCountDownManger() {
        return config.getCountDownManger();
    }

    public MottoManger getMottoManger() {
        return config.getMottoManger();
    }

    public String getAuthChannel() {
        return authChannel;
    }

    public void setAuthChannel(String authChannel) {
        this.authChannel = authChannel;
    }

    public boolean isFirstVideo() {
        return isFirstVideo;
    }

    public void setFirstVideo(boolean firstVideo) {
        isFirstVideo = firstVideo;
    }

    /**
     * Returns the stored list itself, so adding to it changes this bean's record of shown tips
     * directly.
     */
    public List<Integer> getIsShowedTip() {
        return isShowedTip;
    }

    public void setIsShowedTip(List<Integer> isShowedTip) {
        this.isShowedTip = isShowedTip;
    }

    public boolean isShowGuide() {
        return isShowGuide;
    }

    public void setShowGuide(boolean showGuide) {
        isShowGuide = showGuide;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }


    public boolean isCloseList() {
        return isCloseList;
    }

    public void setCloseList(boolean closeList) {
        isCloseList = closeList;
    }

    public boolean isVisiable() {
        return isVisiable;
    }

    public void setVisiable(boolean visiable) {
        isVisiable = visiable;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTick() {
        return tick;
    }

    public void setTick(String tick) {
        this.tick = tick;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * True only when tick and token both pass Tool.isOkStr and fewer than 518400000 ms (six days)
     * have passed since lastLoginTime. For example, a login stamped five days ago passes, but one
     * exactly six days ago fails because the comparison is strict.
     */
    public boolean isLoginSessionOk(){
        return Tool.isOkStr(tick) && Tool.isOkStr(token) && (System.currentTimeMillis() - lastLoginTime < 518400000L);
    }


    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getAttentions() {
        return attentions;
    }

    public void setAttentions(int attentions) {
        this.attentions = attentions;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public double getGoldReal() {
        return goldReal;
    }

    public void setGoldReal(double goldReal) {
        this.goldReal = goldReal;
    }

    /**
     * The float is widened to double before it is added: 0.5f adds exactly 0.5, while 0.1f adds
     * its float approximation.
     */
    public void addGoldReal(float addVal){
        this.goldReal += addVal;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }


    /**
     * 注销登陆
     */
    public void onLogout(){
        // Logout restores the fields set in reset() and ends the session: token, tick and the last
        // login time are cleared. openId, head, age and the rest keep their values.
        reset();
        token = "";
        tick = "";
        lastLoginTime = 0;
    }

    /**
     * The config is reset in place rather than replaced, so references to it that callers took
     * earlier still point at the live object.
     */
    private void reset(){
        name = "名字";
        isLogin = false;
        channel = "未知";
        sex = "男";
        id = "";
        goalNumber = -1;

        gold = 0;
        goldReal = 0.0;

        config.reset();
    }
}
