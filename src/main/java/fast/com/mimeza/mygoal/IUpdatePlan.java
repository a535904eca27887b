package fast.com.mimeza.mygoal;

/** The data changed on the server. */
public interface IUpdatePlan {
    void update();
}
