package com.mimeza.goalcountdown.bean;

/**
 * The user's saved settings: the countdown page, the home motto and the motto share picture.
 */
public class Config {
    protected CountDownManger countDownManger = new CountDownManger();
    protected MottoManger mottoManger = new MottoManger();
    // 格言分享的背景图
    protected String chosedMottoSharePic = "";

    /**
     * Back to the defaults, as after a logout.
     */
    public void reset() {
        countDownManger = new CountDownManger();
        mottoManger = new MottoManger();
        chosedMottoSharePic = "";
    }

    public CountDownManger getCountDownManger() {
        return countDownManger;
    }

    public MottoManger getMottoManger() {
        return mottoManger;
    }

    public String getChosedMottoSharePic() {
        return chosedMottoSharePic;
    }

    public void setChosedMottoSharePic(String chosedMottoSharePic) {
        this.chosedMottoSharePic = chosedMottoSharePic;
    }
}
