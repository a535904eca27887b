/*
 * Single-method callback given to IGoalReq.onCreateGoal, which receives a success flag for the
 * create request.
 */
package fast.com.mimeza.mygoal;

public interface IGoalCreatePoint {
    void onCreateGoal(boolean isSuccess);
}
