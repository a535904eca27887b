/*
 * Turns a layout resource id and an inflated root view into the matching generated binding class
 * for this module's nineteen layouts. getDataBinder first maps the R.layout id to a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the view's tag names the same layout before
 * constructing the binding. getLayoutId does the reverse lookup from a tag string to an R.layout
 * id through InnerLayoutIdLookup, and convertBrIdToString names bindable ids through
 * InnerBrLookup. collectDependencies adds the base adapters mapper so lookups can reach that
 * library's bindings too.
 */
package fast.com.mimeza.mygoal;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import fast.com.mimeza.mygoal.databinding.ActivityModifyPlanBindingImpl;
import fast.com.mimeza.mygoal.databinding.ChatListActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.FinishRecordActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.GeYanToolBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalContentHeaderItemBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalContentItemBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalCreatePointActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalRuleActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalSignContentActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalTipActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.ImageItemBindingImpl;
import fast.com.mimeza.mygoal.databinding.ItemGoalCreateIndexBindingImpl;
import fast.com.mimeza.mygoal.databinding.ItemGoalSignHeadBindingImpl;
import fast.com.mimeza.mygoal.databinding.ItemGoalSignReplyBindingImpl;
import fast.com.mimeza.mygoal.databinding.MyInfoHeadBindingImpl;
import fast.com.mimeza.mygoal.databinding.NewChatActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.OtherInfoActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.SelectModuleVideoBindingImpl;
import fast.com.mimeza.mygoal.databinding.UserTagViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYMODIFYPLAN = 1;

  private static final int LAYOUT_CHATLISTACTIVITY = 2;

  private static final int LAYOUT_FINISHRECORDACTIVITY = 3;

  private static final int LAYOUT_GEYANTOOL = 4;

  private static final int LAYOUT_GOALCONTENTHEADERITEM = 5;

  private static final int LAYOUT_GOALCONTENTITEM = 6;

  private static final int LAYOUT_GOALCREATEPOINTACTIVITY = 7;

  private static final int LAYOUT_GOALRULEACTIVITY = 8;

  private static final int LAYOUT_GOALSIGNCONTENTACTIVITY = 9;

  private static final int LAYOUT_GOALTIPACTIVITY = 10;

  private static final int LAYOUT_IMAGEITEM = 11;

  private static final int LAYOUT_ITEMGOALCREATEINDEX = 12;

  private static final int LAYOUT_ITEMGOALSIGNHEAD = 13;

  private static final int LAYOUT_ITEMGOALSIGNREPLY = 14;

  private static final int LAYOUT_MYINFOHEAD = 15;

  private static final int LAYOUT_NEWCHATACTIVITY = 16;

  private static final int LAYOUT_OTHERINFOACTIVITY = 17;

  private static final int LAYOUT_SELECTMODULEVIDEO = 18;

  private static final int LAYOUT_USERTAGVIEW = 19;

  /**
   * The capacity of 19 matches the nineteen layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each R.layout id maps to its local constant once, when the class is initialized, so the
    // switch can use small fixed case values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.activity_modify_plan, LAYOUT_ACTIVITYMODIFYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.chat_list_activity, LAYOUT_CHATLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.finish_record_activity, LAYOUT_FINISHRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.ge_yan_tool, LAYOUT_GEYANTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_content_header_item, LAYOUT_GOALCONTENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_content_item, LAYOUT_GOALCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_create_point_activity, LAYOUT_GOALCREATEPOINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_rule_activity, LAYOUT_GOALRULEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_sign_content_activity, LAYOUT_GOALSIGNCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_tip_activity, LAYOUT_GOALTIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.item_goal_create_index, LAYOUT_ITEMGOALCREATEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.item_goal_sign_head, LAYOUT_ITEMGOALSIGNHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.item_goal_sign_reply, LAYOUT_ITEMGOALSIGNREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.my_info_head, LAYOUT_MYINFOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.new_chat_activity, LAYOUT_NEWCHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.other_info_activity, LAYOUT_OTHERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.select_module_video, LAYOUT_SELECTMODULEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.user_tag_view, LAYOUT_USERTAGVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered above comes back as 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag tells which layout file the view was inflated from, and the binding is
      // only built when it matches.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error, not as a missing binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern, for example R.layout.image_item maps to 11, case
        // LAYOUT_IMAGEITEM needs the tag "layout/image_item_0" and returns an
        // ImageItemBindingImpl, and any other tag throws with the received value in the message.
        case  LAYOUT_ACTIVITYMODIFYPLAN: {
          // Calling equals on the string literal lets a tag that is not a String simply fail the
          // match.
          if ("layout/activity_modify_plan_0".equals(tag)) {
            return new ActivityModifyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTACTIVITY: {
          if ("layout/chat_list_activity_0".equals(tag)) {
            return new ChatListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHRECORDACTIVITY: {
          if ("layout/finish_record_activity_0".equals(tag)) {
            return new FinishRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finish_record_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GEYANTOOL: {
          if ("layout/ge_yan_tool_0".equals(tag)) {
            return new GeYanToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ge_yan_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALCONTENTHEADERITEM: {
          if ("layout/goal_content_header_item_0".equals(tag)) {
            return new GoalContentHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_content_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALCONTENTITEM: {
          if ("layout/goal_content_item_0".equals(tag)) {
            return new GoalContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALCREATEPOINTACTIVITY: {
          if ("layout/goal_create_point_activity_0".equals(tag)) {
            return new GoalCreatePointActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_create_point_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALRULEACTIVITY: {
          if ("layout/goal_rule_activity_0".equals(tag)) {
            return new GoalRuleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_rule_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALSIGNCONTENTACTIVITY: {
          if ("layout/goal_sign_content_activity_0".equals(tag)) {
            return new GoalSignContentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_sign_content_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALTIPACTIVITY: {
          if ("layout/goal_tip_activity_0".equals(tag)) {
            return new GoalTipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_tip_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOALCREATEINDEX: {
          if ("layout/item_goal_create_index_0".equals(tag)) {
            return new ItemGoalCreateIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal_create_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOALSIGNHEAD: {
          if ("layout/item_goal_sign_head_0".equals(tag)) {
            return new ItemGoalSignHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal_sign_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOALSIGNREPLY: {
          if ("layout/item_goal_sign_reply_0".equals(tag)) {
            return new ItemGoalSignReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal_sign_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_MYINFOHEAD: {
          if ("layout/my_info_head_0".equals(tag)) {
            return new MyInfoHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_info_head is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCHATACTIVITY: {
          if ("layout/new_chat_activity_0".equals(tag)) {
            return new NewChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_chat_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERINFOACTIVITY: {
          if ("layout/other_info_activity_0".equals(tag)) {
            return new OtherInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTMODULEVIDEO: {
          if ("layout/select_module_video_0".equals(tag)) {
            return new SelectModuleVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_module_video is invalid. Received: " + tag);
        }
        case  LAYOUT_USERTAGVIEW: {
          if ("layout/user_tag_view_0".equals(tag)) {
            return new UserTagViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_tag_view is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a registered layout with a tagged first view, this method returns null; its only
    // effect is the exception for a missing tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/goal_tip_activity_0" returns R.layout.goal_tip_activity, and a tag not
    // in the map returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one dependency mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all".
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must match the tag strings checked in getDataBinder exactly, so adding a layout
     * needs a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an entry here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_modify_plan_0", fast.com.mimeza.mygoal.R.layout.activity_modify_plan);
      sKeys.put("layout/chat_list_activity_0", fast.com.mimeza.mygoal.R.layout.chat_list_activity);
      sKeys.put("layout/finish_record_activity_0", fast.com.mimeza.mygoal.R.layout.finish_record_activity);
      sKeys.put("layout/ge_yan_tool_0", fast.com.mimeza.mygoal.R.layout.ge_yan_tool);
      sKeys.put("layout/goal_content_header_item_0", fast.com.mimeza.mygoal.R.layout.goal_content_header_item);
      sKeys.put("layout/goal_content_item_0", fast.com.mimeza.mygoal.R.layout.goal_content_item);
      sKeys.put("layout/goal_create_point_activity_0", fast.com.mimeza.mygoal.R.layout.goal_create_point_activity);
      sKeys.put("layout/goal_rule_activity_0", fast.com.mimeza.mygoal.R.layout.goal_rule_activity);
      sKeys.put("layout/goal_sign_content_activity_0", fast.com.mimeza.mygoal.R.layout.goal_sign_content_activity);
      sKeys.put("layout/goal_tip_activity_0", fast.com.mimeza.mygoal.R.layout.goal_tip_activity);
      sKeys.put("layout/image_item_0", fast.com.mimeza.mygoal.R.layout.image_item);
      sKeys.put("layout/item_goal_create_index_0", fast.com.mimeza.mygoal.R.layout.item_goal_create_index);
      sKeys.put("layout/item_goal_sign_head_0", fast.com.mimeza.mygoal.R.layout.item_goal_sign_head);
      sKeys.put("layout/item_goal_sign_reply_0", fast.com.mimeza.mygoal.R.layout.item_goal_sign_reply);
      sKeys.put("layout/my_info_head_0", fast.com.mimeza.mygoal.R.layout.my_info_head);
      sKeys.put("layout/new_chat_activity_0", fast.com.mimeza.mygoal.R.layout.new_chat_activity);
      sKeys.put("layout/other_info_activity_0", fast.com.mimeza.mygoal.R.layout.other_info_activity);
      sKeys.put("layout/select_module_video_0", fast.com.mimeza.mygoal.R.layout.select_module_video);
      sKeys.put("layout/user_tag_view_0", fast.com.mimeza.mygoal.R.layout.user_tag_view);
    }
  }
}
