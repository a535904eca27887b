package fast.com.cqzxkj.mygoal;

/**
 * Callback for goal creation, reporting only whether it succeeded.
 */
public interface IGoalCreatePoint {
    void onCreateGoal(boolean isSuccess);
}
