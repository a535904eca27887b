package fast.com.mimeza.mygoal;

/** The plans of the goal still to do today. */
public interface IUpdatePlanShow {
    void ShowToast(int remaning);
}
