/*
 * Maps each layout resource of the app to the binding class that wraps it, and answers the reverse
 * lookups that the data binding library asks of a mapper. A layout's resource id is first turned
 * into a dense local index through INTERNAL_LAYOUT_ID_LOOKUP. That index picks one of two switch
 * methods, and the switch checks the root view's tag string before it constructs the matching
 * binding. The tag-to-resource map in InnerLayoutIdLookup serves getLayoutId, the BR-name table in
 * InnerBrLookup serves convertBrIdToString, and collectDependencies hands back two further
 * mappers. All tables are static, filled once in static initializers and only read afterwards, so
 * instances hold no state of their own.
 */
package com.mimeza.goalcountdown;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.mimeza.goalcountdown.databinding.ActivityAskReplyBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityCareerPlanningBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamMoneyBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamMyGoalBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamNameBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamTimeBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityEmptyBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityGasDetailBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityInterestBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityLogoutOneBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityLogoutTwoBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityMainBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityNewInfoBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityNewMsgDetailBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityStudyCenterMyBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityStudyGraysCreateBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityStudyMethodBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityStudyToolsBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityStudyViewsBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityTeamMemberBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityTimerViewBindingImpl;
import com.mimeza.goalcountdown.databinding.AddDialogBindingImpl;
import com.mimeza.goalcountdown.databinding.AnimalWallFragmentBindingImpl;
import com.mimeza.goalcountdown.databinding.BindGoalToolBindingImpl;
import com.mimeza.goalcountdown.databinding.BlackListActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.BlackThemeActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.CalendarViewFragmentBindingImpl;
import com.mimeza.goalcountdown.databinding.ChoseCountDownActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.ChoseWidgetTypeActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.ClassifyActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.ContentEditClassifyBindingImpl;
import com.mimeza.goalcountdown.databinding.CountdownManagerActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.CreateChatActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.FragmentNewGoalTeamBindingImpl;
import com.mimeza.goalcountdown.databinding.FragmentStudyBindingImpl;
import com.mimeza.goalcountdown.databinding.GoalToolBindingImpl;
import com.mimeza.goalcountdown.databinding.GuideOneBindingImpl;
import com.mimeza.goalcountdown.databinding.GuideTwoBindingImpl;
import com.mimeza.goalcountdown.databinding.HomeAddCountDownActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.HomeSettingActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.HomeSettingChangeColorActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.ImageItemBigBindingImpl;
import com.mimeza.goalcountdown.databinding.JoinTeamActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.MyFeedBackActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.MyGoalHistoryWatchActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.MyLoginActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.MyMsgActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.MyMsgDetailActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.MyMsgDetailItemBindingImpl;
import com.mimeza.goalcountdown.databinding.MyUserLicenseActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.NewChosePaperWallActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.NewGoalToolBindingImpl;
import com.mimeza.goalcountdown.databinding.NewHomeFragmentBindingImpl;
import com.mimeza.goalcountdown.databinding.NewItemSquareTeamBindingImpl;
import com.mimeza.goalcountdown.databinding.NewMyTestActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.NewPlanAddActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.NewPlanChildViewBindingImpl;
import com.mimeza.goalcountdown.databinding.NewPlanHomeFragmentBindingImpl;
import com.mimeza.goalcountdown.databinding.NewResultTestActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.NewStudyFragmentBindingImpl;
import com.mimeza.goalcountdown.databinding.NewTestActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.NewTestDetailActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.PayActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.PlanTodoActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.PreviewWallActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.ReplyDetailActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.SearchActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.SearchTeamGoalActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.ShareVideoActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.StaticWallFragmentBindingImpl;
import com.mimeza.goalcountdown.databinding.TeamGoalDetailActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.TeamMakePlanActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.TeamSignContentActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.TodoChartActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.WebActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here needs four entries kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the right switch method, and a tag entry in
 * InnerLayoutIdLookup. If any of the four is missing or disagrees with the others, that layout
 * either binds to null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks and
   * getDataBinder treats 0 as not registered. A layout given the id 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYASKREPLY = 1;

  /**
   * The ids run densely from 1 to 75. getDataBinder divides (id - 1) by 50 to pick a switch
   * method, so the value of an id, and not only its uniqueness, decides which method must hold its
   * case.
   */
  private static final int LAYOUT_ACTIVITYCAREERPLANNING = 2;

  private static final int LAYOUT_ACTIVITYCREATETEAMMONEY = 3;

  private static final int LAYOUT_ACTIVITYCREATETEAMMYGOAL = 4;

  private static final int LAYOUT_ACTIVITYCREATETEAMNAME = 5;

  private static final int LAYOUT_ACTIVITYCREATETEAMTIME = 6;

  private static final int LAYOUT_ACTIVITYEMPTY = 7;

  private static final int LAYOUT_ACTIVITYGASDETAIL = 8;

  private static final int LAYOUT_ACTIVITYINTEREST = 9;

  private static final int LAYOUT_ACTIVITYLOGOUTONE = 10;

  private static final int LAYOUT_ACTIVITYLOGOUTTWO = 11;

  /**
   * For example, activity_main's id 12 gives (12 - 1) / 50 = 0, so its case has to live in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYNEWINFO = 13;

  private static final int LAYOUT_ACTIVITYNEWMSGDETAIL = 14;

  private static final int LAYOUT_ACTIVITYSTUDYCENTERMY = 15;

  private static final int LAYOUT_ACTIVITYSTUDYGRAYSCREATE = 16;

  private static final int LAYOUT_ACTIVITYSTUDYMETHOD = 17;

  private static final int LAYOUT_ACTIVITYSTUDYTOOLS = 18;

  private static final int LAYOUT_ACTIVITYSTUDYVIEWS = 19;

  private static final int LAYOUT_ACTIVITYTEAMMEMBER = 20;

  private static final int LAYOUT_ACTIVITYTIMERVIEW = 21;

  private static final int LAYOUT_ADDDIALOG = 22;

  private static final int LAYOUT_ANIMALWALLFRAGMENT = 23;

  private static final int LAYOUT_BINDGOALTOOL = 24;

  private static final int LAYOUT_BLACKLISTACTIVITY = 25;

  private static final int LAYOUT_BLACKTHEMEACTIVITY = 26;

  private static final int LAYOUT_CALENDARVIEWFRAGMENT = 27;

  private static final int LAYOUT_CHOSECOUNTDOWNACTIVITY = 28;

  private static final int LAYOUT_CHOSEWIDGETTYPEACTIVITY = 29;

  private static final int LAYOUT_CLASSIFYACTIVITY = 30;

  private static final int LAYOUT_CONTENTEDITCLASSIFY = 31;

  private static final int LAYOUT_COUNTDOWNMANAGERACTIVITY = 32;

  private static final int LAYOUT_CREATECHATACTIVITY = 33;

  private static final int LAYOUT_FRAGMENTNEWGOALTEAM = 34;

  private static final int LAYOUT_FRAGMENTSTUDY = 35;

  private static final int LAYOUT_GOALTOOL = 36;

  private static final int LAYOUT_GUIDEONE = 37;

  private static final int LAYOUT_GUIDETWO = 38;

  private static final int LAYOUT_HOMEADDCOUNTDOWNACTIVITY = 39;

  private static final int LAYOUT_HOMESETTINGACTIVITY = 40;

  private static final int LAYOUT_HOMESETTINGCHANGECOLORACTIVITY = 41;

  private static final int LAYOUT_IMAGEITEMBIG = 42;

  private static final int LAYOUT_JOINTEAMACTIVITY = 43;

  private static final int LAYOUT_MYFEEDBACKACTIVITY = 44;

  private static final int LAYOUT_MYGOALHISTORYWATCHACTIVITY = 45;

  private static final int LAYOUT_MYLOGINACTIVITY = 46;

  private static final int LAYOUT_MYMSGACTIVITY = 47;

  private static final int LAYOUT_MYMSGDETAILACTIVITY = 48;

  private static final int LAYOUT_MYMSGDETAILITEM = 49;

  /**
   * This is the last id routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_MYUSERLICENSEACTIVITY = 50;

  /**
   * (51 - 1) / 50 = 1, so this is the first id served by internalGetViewDataBinding1. Renumbering
   * a layout across the 50/51 boundary means moving its switch case to the other method as well.
   */
  private static final int LAYOUT_NEWCHOSEPAPERWALLACTIVITY = 51;

  private static final int LAYOUT_NEWGOALTOOL = 52;

  private static final int LAYOUT_NEWHOMEFRAGMENT = 53;

  private static final int LAYOUT_NEWITEMSQUARETEAM = 54;

  private static final int LAYOUT_NEWMYTESTACTIVITY = 55;

  private static final int LAYOUT_NEWPLANADDACTIVITY = 56;

  private static final int LAYOUT_NEWPLANCHILDVIEW = 57;

  private static final int LAYOUT_NEWPLANHOMEFRAGMENT = 58;

  private static final int LAYOUT_NEWRESULTTESTACTIVITY = 59;

  private static final int LAYOUT_NEWSTUDYFRAGMENT = 60;

  private static final int LAYOUT_NEWTESTACTIVITY = 61;

  private static final int LAYOUT_NEWTESTDETAILACTIVITY = 62;

  private static final int LAYOUT_PAYACTIVITY = 63;

  private static final int LAYOUT_PLANTODOACTIVITY = 64;

  private static final int LAYOUT_PREVIEWWALLACTIVITY = 65;

  private static final int LAYOUT_REPLYDETAILACTIVITY = 66;

  private static final int LAYOUT_SEARCHACTIVITY = 67;

  private static final int LAYOUT_SEARCHTEAMGOALACTIVITY = 68;

  private static final int LAYOUT_SHAREVIDEOACTIVITY = 69;

  private static final int LAYOUT_STATICWALLFRAGMENT = 70;

  private static final int LAYOUT_TEAMGOALDETAILACTIVITY = 71;

  private static final int LAYOUT_TEAMMAKEPLANACTIVITY = 72;

  private static final int LAYOUT_TEAMSIGNCONTENTACTIVITY = 73;

  private static final int LAYOUT_TODOCHARTACTIVITY = 74;

  /**
   * This is the highest id, and it matches the capacity of 75 given to both lookup tables. An id
   * of 101 or more would give method index 2, which no case in getDataBinder handles, so such a
   * layout would bind to null without any error.
   */
  private static final int LAYOUT_WEBACTIVITY = 75;

  /**
   * Translates an R.layout resource id into its local LAYOUT_ constant. Resource ids are large,
   * sparse integers, so a SparseIntArray keyed on them gives the small dense values the switch
   * methods need without boxing. The capacity of 75 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Each put has the resource id as key and the local id as value. A resource left out here
    // makes getDataBinder return null for that layout, even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_ask_reply, LAYOUT_ACTIVITYASKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_career_planning, LAYOUT_ACTIVITYCAREERPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_create_team_money, LAYOUT_ACTIVITYCREATETEAMMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_create_team_my_goal, LAYOUT_ACTIVITYCREATETEAMMYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_create_team_name, LAYOUT_ACTIVITYCREATETEAMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_create_team_time, LAYOUT_ACTIVITYCREATETEAMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_gas_detail, LAYOUT_ACTIVITYGASDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_interest, LAYOUT_ACTIVITYINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_logout_one, LAYOUT_ACTIVITYLOGOUTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_logout_two, LAYOUT_ACTIVITYLOGOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_new_info, LAYOUT_ACTIVITYNEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_new_msg_detail, LAYOUT_ACTIVITYNEWMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_study_center_my, LAYOUT_ACTIVITYSTUDYCENTERMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_study_grays_create, LAYOUT_ACTIVITYSTUDYGRAYSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_study_method, LAYOUT_ACTIVITYSTUDYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_study_tools, LAYOUT_ACTIVITYSTUDYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_study_views, LAYOUT_ACTIVITYSTUDYVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_team_member, LAYOUT_ACTIVITYTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.activity_timer_view, LAYOUT_ACTIVITYTIMERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.add_dialog, LAYOUT_ADDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.animal_wall_fragment, LAYOUT_ANIMALWALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.bind_goal_tool, LAYOUT_BINDGOALTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.black_list_activity, LAYOUT_BLACKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.black_theme_activity, LAYOUT_BLACKTHEMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.calendar_view_fragment, LAYOUT_CALENDARVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.chose_count_down_activity, LAYOUT_CHOSECOUNTDOWNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.chose_widget_type_activity, LAYOUT_CHOSEWIDGETTYPEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.classify_activity, LAYOUT_CLASSIFYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.content_edit_classify, LAYOUT_CONTENTEDITCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.countdown_manager_activity, LAYOUT_COUNTDOWNMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.create_chat_activity, LAYOUT_CREATECHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.fragment_new_goal_team, LAYOUT_FRAGMENTNEWGOALTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.goal_tool, LAYOUT_GOALTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.guide_one, LAYOUT_GUIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.guide_two, LAYOUT_GUIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.home_add_count_down_activity, LAYOUT_HOMEADDCOUNTDOWNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.home_setting_activity, LAYOUT_HOMESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.home_setting_change_color_activity, LAYOUT_HOMESETTINGCHANGECOLORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.image_item_big, LAYOUT_IMAGEITEMBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.join_team_activity, LAYOUT_JOINTEAMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.my_feed_back_activity, LAYOUT_MYFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.my_goal_history_watch_activity, LAYOUT_MYGOALHISTORYWATCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.my_login_activity, LAYOUT_MYLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.my_msg_activity, LAYOUT_MYMSGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.my_msg_detail_activity, LAYOUT_MYMSGDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.my_msg_detail_item, LAYOUT_MYMSGDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.my_user_license_activity, LAYOUT_MYUSERLICENSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.new_chose_paper_wall_activity, LAYOUT_NEWCHOSEPAPERWALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.new_goal_tool, LAYOUT_NEWGOALTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.new_home_fragment, LAYOUT_NEWHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.new_item_square_team, LAYOUT_NEWITEMSQUARETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.new_my_test_activity, LAYOUT_NEWMYTESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.new_plan_add_activity, LAYOUT_NEWPLANADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.new_plan_child_view, LAYOUT_NEWPLANCHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.new_plan_home_fragment, LAYOUT_NEWPLANHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.new_result_test_activity, LAYOUT_NEWRESULTTESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.new_study_fragment, LAYOUT_NEWSTUDYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.new_test_activity, LAYOUT_NEWTESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.new_test_detail_activity, LAYOUT_NEWTESTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.pay_activity, LAYOUT_PAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.plan_todo_activity, LAYOUT_PLANTODOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.preview_wall_activity, LAYOUT_PREVIEWWALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.reply_detail_activity, LAYOUT_REPLYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.search_team_goal_activity, LAYOUT_SEARCHTEAMGOALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.share_video_activity, LAYOUT_SHAREVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.static_wall_fragment, LAYOUT_STATICWALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.team_goal_detail_activity, LAYOUT_TEAMGOALDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.team_make_plan_activity, LAYOUT_TEAMMAKEPLANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.team_sign_content_activity, LAYOUT_TEAMSIGNCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.todo_chart_activity, LAYOUT_TODOCHARTACTIVITY);
    // If two puts used the same resource id, the later one would overwrite the earlier, and the
    // earlier local id could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimeza.goalcountdown.R.layout.web_activity, LAYOUT_WEBACTIVITY);
  }

  /**
   * Builds the binding for local ids 1 through 50. Each case calls equals on its constant expected
   * tag, which keeps the comparison null-safe, although getDataBinder already rejects a null tag
   * before calling here. A matching tag yields a new binding built from component and view. A
   * mismatch throws IllegalArgumentException naming the layout and the tag received, because the
   * view's tag does not belong to the requested layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through to the next and none needs a
    // break.
    switch(internalId) {
      case  LAYOUT_ACTIVITYASKREPLY: {
        // The tag text, including its _0 suffix, must equal the key for the same layout in
        // InnerLayoutIdLookup, or getLayoutId and this check will disagree about which layout a
        // view came from.
        if ("layout/activity_ask_reply_0".equals(tag)) {
          // A new binding object is built on each call, and nothing is cached in this class.
          return new ActivityAskReplyBindingImpl(component, view);
        }
        // The message echoes the received tag. A view tagged layout/guide_one_0 but passed with
        // this layout's resource id ends up here with Received: layout/guide_one_0.
        throw new IllegalArgumentException("The tag for activity_ask_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAREERPLANNING: {
        if ("layout/activity_career_planning_0".equals(tag)) {
          return new ActivityCareerPlanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_career_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETEAMMONEY: {
        if ("layout/activity_create_team_money_0".equals(tag)) {
          return new ActivityCreateTeamMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_team_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETEAMMYGOAL: {
        if ("layout/activity_create_team_my_goal_0".equals(tag)) {
          return new ActivityCreateTeamMyGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_team_my_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETEAMNAME: {
        if ("layout/activity_create_team_name_0".equals(tag)) {
          return new ActivityCreateTeamNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_team_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETEAMTIME: {
        if ("layout/activity_create_team_time_0".equals(tag)) {
          return new ActivityCreateTeamTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_team_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPTY: {
        if ("layout/activity_empty_0".equals(tag)) {
          return new ActivityEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGASDETAIL: {
        if ("layout/activity_gas_detail_0".equals(tag)) {
          return new ActivityGasDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gas_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEREST: {
        if ("layout/activity_interest_0".equals(tag)) {
          return new ActivityInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUTONE: {
        if ("layout/activity_logout_one_0".equals(tag)) {
          return new ActivityLogoutOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUTTWO: {
        if ("layout/activity_logout_two_0".equals(tag)) {
          return new ActivityLogoutTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_two is invalid. Received: " + tag);
      }
      // Trace: activity_main's resource id maps to local 12, getDataBinder computes (12 - 1) / 50
      // = 0, and control lands on this case, which constructs ActivityMainBindingImpl only if the
      // tag is layout/activity_main_0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWINFO: {
        if ("layout/activity_new_info_0".equals(tag)) {
          return new ActivityNewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWMSGDETAIL: {
        if ("layout/activity_new_msg_detail_0".equals(tag)) {
          return new ActivityNewMsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYCENTERMY: {
        if ("layout/activity_study_center_my_0".equals(tag)) {
          return new ActivityStudyCenterMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_center_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYGRAYSCREATE: {
        if ("layout/activity_study_grays_create_0".equals(tag)) {
          return new ActivityStudyGraysCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_grays_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYMETHOD: {
        if ("layout/activity_study_method_0".equals(tag)) {
          return new ActivityStudyMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYTOOLS: {
        if ("layout/activity_study_tools_0".equals(tag)) {
          return new ActivityStudyToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYVIEWS: {
        if ("layout/activity_study_views_0".equals(tag)) {
          return new ActivityStudyViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_views is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMMEMBER: {
        if ("layout/activity_team_member_0".equals(tag)) {
          return new ActivityTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMERVIEW: {
        if ("layout/activity_timer_view_0".equals(tag)) {
          return new ActivityTimerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDDIALOG: {
        if ("layout/add_dialog_0".equals(tag)) {
          return new AddDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ANIMALWALLFRAGMENT: {
        if ("layout/animal_wall_fragment_0".equals(tag)) {
          return new AnimalWallFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for animal_wall_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDGOALTOOL: {
        if ("layout/bind_goal_tool_0".equals(tag)) {
          return new BindGoalToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_goal_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_BLACKLISTACTIVITY: {
        if ("layout/black_list_activity_0".equals(tag)) {
          return new BlackListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for black_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BLACKTHEMEACTIVITY: {
        if ("layout/black_theme_activity_0".equals(tag)) {
          return new BlackThemeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for black_theme_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARVIEWFRAGMENT: {
        if ("layout/calendar_view_fragment_0".equals(tag)) {
          return new CalendarViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOSECOUNTDOWNACTIVITY: {
        if ("layout/chose_count_down_activity_0".equals(tag)) {
          return new ChoseCountDownActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chose_count_down_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOSEWIDGETTYPEACTIVITY: {
        if ("layout/chose_widget_type_activity_0".equals(tag)) {
          return new ChoseWidgetTypeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chose_widget_type_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFYACTIVITY: {
        if ("layout/classify_activity_0".equals(tag)) {
          return new ClassifyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classify_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTEDITCLASSIFY: {
        if ("layout/content_edit_classify_0".equals(tag)) {
          return new ContentEditClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_edit_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTDOWNMANAGERACTIVITY: {
        if ("layout/countdown_manager_activity_0".equals(tag)) {
          return new CountdownManagerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for countdown_manager_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATECHATACTIVITY: {
        if ("layout/create_chat_activity_0".equals(tag)) {
          return new CreateChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_chat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWGOALTEAM: {
        if ("layout/fragment_new_goal_team_0".equals(tag)) {
          return new FragmentNewGoalTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_goal_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDY: {
        if ("layout/fragment_study_0".equals(tag)) {
          return new FragmentStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
      }
      case  LAYOUT_GOALTOOL: {
        if ("layout/goal_tool_0".equals(tag)) {
          return new GoalToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goal_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEONE: {
        if ("layout/guide_one_0".equals(tag)) {
          return new GuideOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_one is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDETWO: {
        if ("layout/guide_two_0".equals(tag)) {
          return new GuideTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_two is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEADDCOUNTDOWNACTIVITY: {
        if ("layout/home_add_count_down_activity_0".equals(tag)) {
          return new HomeAddCountDownActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_add_count_down_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESETTINGACTIVITY: {
        if ("layout/home_setting_activity_0".equals(tag)) {
          return new HomeSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESETTINGCHANGECOLORACTIVITY: {
        if ("layout/home_setting_change_color_activity_0".equals(tag)) {
          return new HomeSettingChangeColorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_setting_change_color_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEITEMBIG: {
        if ("layout/image_item_big_0".equals(tag)) {
          return new ImageItemBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item_big is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINTEAMACTIVITY: {
        if ("layout/join_team_activity_0".equals(tag)) {
          return new JoinTeamActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_team_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYFEEDBACKACTIVITY: {
        if ("layout/my_feed_back_activity_0".equals(tag)) {
          return new MyFeedBackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_feed_back_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYGOALHISTORYWATCHACTIVITY: {
        if ("layout/my_goal_history_watch_activity_0".equals(tag)) {
          return new MyGoalHistoryWatchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_goal_history_watch_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLOGINACTIVITY: {
        if ("layout/my_login_activity_0".equals(tag)) {
          return new MyLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMSGACTIVITY: {
        if ("layout/my_msg_activity_0".equals(tag)) {
          return new MyMsgActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_msg_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMSGDETAILACTIVITY: {
        if ("layout/my_msg_detail_activity_0".equals(tag)) {
          return new MyMsgDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_msg_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMSGDETAILITEM: {
        if ("layout/my_msg_detail_item_0".equals(tag)) {
          return new MyMsgDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_msg_detail_item is invalid. Received: " + tag);
      }
      // This case closes the range 1 to 50. Inserting a new layout at id 50 would push this one to
      // 51, and its case would then have to move into internalGetViewDataBinding1.
      case  LAYOUT_MYUSERLICENSEACTIVITY: {
        if ("layout/my_user_license_activity_0".equals(tag)) {
          return new MyUserLicenseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_user_license_activity is invalid. Received: " + tag);
      }
    }
    // Returns null for an id with no case here, and getDataBinder passes that null on unchanged.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for local ids 51 through 75. getDataBinder
   * sends here every id whose (id - 1) / 50 equals 1, a range that would also cover 76 through 100
   * if the tables grew.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 gives (51 - 1) / 50 = 1, which routes it here and makes it this method's first case.
      case  LAYOUT_NEWCHOSEPAPERWALLACTIVITY: {
        // As in the first method, a tag from any other layout, or an altered tag, fails this
        // equals test and reaches the throw below.
        if ("layout/new_chose_paper_wall_activity_0".equals(tag)) {
          return new NewChosePaperWallActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_chose_paper_wall_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWGOALTOOL: {
        if ("layout/new_goal_tool_0".equals(tag)) {
          return new NewGoalToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_goal_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWHOMEFRAGMENT: {
        if ("layout/new_home_fragment_0".equals(tag)) {
          return new NewHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWITEMSQUARETEAM: {
        if ("layout/new_item_square_team_0".equals(tag)) {
          return new NewItemSquareTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_square_team is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMYTESTACTIVITY: {
        if ("layout/new_my_test_activity_0".equals(tag)) {
          return new NewMyTestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_my_test_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPLANADDACTIVITY: {
        if ("layout/new_plan_add_activity_0".equals(tag)) {
          return new NewPlanAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_plan_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPLANCHILDVIEW: {
        if ("layout/new_plan_child_view_0".equals(tag)) {
          return new NewPlanChildViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_plan_child_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPLANHOMEFRAGMENT: {
        if ("layout/new_plan_home_fragment_0".equals(tag)) {
          return new NewPlanHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_plan_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWRESULTTESTACTIVITY: {
        if ("layout/new_result_test_activity_0".equals(tag)) {
          return new NewResultTestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_result_test_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSTUDYFRAGMENT: {
        if ("layout/new_study_fragment_0".equals(tag)) {
          return new NewStudyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_study_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTESTACTIVITY: {
        if ("layout/new_test_activity_0".equals(tag)) {
          return new NewTestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_test_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTESTDETAILACTIVITY: {
        if ("layout/new_test_detail_activity_0".equals(tag)) {
          return new NewTestDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_test_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYACTIVITY: {
        if ("layout/pay_activity_0".equals(tag)) {
          return new PayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANTODOACTIVITY: {
        if ("layout/plan_todo_activity_0".equals(tag)) {
          return new PlanTodoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_todo_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIEWWALLACTIVITY: {
        if ("layout/preview_wall_activity_0".equals(tag)) {
          return new PreviewWallActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_wall_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYDETAILACTIVITY: {
        if ("layout/reply_detail_activity_0".equals(tag)) {
          return new ReplyDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACTIVITY: {
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHTEAMGOALACTIVITY: {
        if ("layout/search_team_goal_activity_0".equals(tag)) {
          return new SearchTeamGoalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_team_goal_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREVIDEOACTIVITY: {
        if ("layout/share_video_activity_0".equals(tag)) {
          return new ShareVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_video_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STATICWALLFRAGMENT: {
        if ("layout/static_wall_fragment_0".equals(tag)) {
          return new StaticWallFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for static_wall_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMGOALDETAILACTIVITY: {
        if ("layout/team_goal_detail_activity_0".equals(tag)) {
          return new TeamGoalDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_goal_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMMAKEPLANACTIVITY: {
        if ("layout/team_make_plan_activity_0".equals(tag)) {
          return new TeamMakePlanActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_make_plan_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMSIGNCONTENTACTIVITY: {
        if ("layout/team_sign_content_activity_0".equals(tag)) {
          return new TeamSignContentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_sign_content_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TODOCHARTACTIVITY: {
        if ("layout/todo_chart_activity_0".equals(tag)) {
          return new TodoChartActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_chart_activity is invalid. Received: " + tag);
      }
      // Id 75 gives (75 - 1) / 50 = 1, so the last registered layout is still handled by this
      // method.
      case  LAYOUT_WEBACTIVITY: {
        if ("layout/web_activity_0".equals(tag)) {
          return new WebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
      }
    }
    // Null here reaches the caller of getDataBinder as-is.
    return null;
  }

  /**
   * Finds the binding for a layout inflated with a single root view. The resource id is translated
   * to a local id first. A result of 0 means the layout is not registered here, and null is
   * returned without touching the view. For a registered layout, the view must carry a tag, and
   * the switch methods then check that tag against the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, which is why no local id is ever 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this test, so a view from a layout this mapper does not know
    // returns null even when it has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen switch method compares against the
      // same value that passed the null check.
      final Object tag = view.getTag();
      // A registered layout's root without a tag ends the call with RuntimeException. A tag that
      // is present but wrong instead throws IllegalArgumentException inside a switch method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across two methods of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Trace: web_activity has local id 75, so (75 - 1) / 50 = 1 selects case 1.
      // activity_ask_reply has id 1, so (1 - 1) / 50 = 0 selects case 0. A method index other than
      // 0 or 1 matches no case and ends at the null return below.
      switch (methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null for unregistered layouts, and for a local id whose method index has no case.
    return null;
  }

  /**
   * Overload for a layout whose root is given as an array of views. Null or empty input returns
   * null at once. For a registered layout it checks only that the first view has a tag, throwing
   * RuntimeException if not. It builds no binding on any path, so every call that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check has to come before views[0] is read below, because reading index 0 of an empty
    // array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined, and the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a resource id. For example, layout/pay_activity_0
   * gives the R.layout id of pay_activity. A null tag and a tag missing from the table both give
   * 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses to mean absent.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here is what initializes InnerLayoutIdLookup's map, because Java runs a
    // nested class's static block on first use rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing the null from a missing
    // key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric BR id to its property name. Only id 0 is registered, with the name _all. Any
   * other id returns null, because SparseArray.get yields null for a key it lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers the static initializer of InnerBrLookup, which fills the table
    // before get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mapper instances, in the order they are added. Each call allocates a new
   * list and new mappers, so nothing is shared between callers and each caller owns the list it
   * receives.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new fast.com.mimeza.mygoal.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table in its own nested class, so the table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR ids and values are property names. The table is written only in the static block
     * below and only read afterwards.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId and built lazily on its first use. Its values are
   * R.layout resource ids, not the local LAYOUT_ ids, so getLayoutId's result is in the same id
   * space as the key passed to getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 75 up to 128 buckets. At the default load factor of
     * 0.75 that gives a resize threshold of 96, which stays above the 75 entries, so filling the
     * map triggers no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Every key ends in _0 and must match, letter for letter, the tag string checked in the
      // corresponding switch case.
      sKeys.put("layout/activity_ask_reply_0", com.mimeza.goalcountdown.R.layout.activity_ask_reply);
      sKeys.put("layout/activity_career_planning_0", com.mimeza.goalcountdown.R.layout.activity_career_planning);
      sKeys.put("layout/activity_create_team_money_0", com.mimeza.goalcountdown.R.layout.activity_create_team_money);
      sKeys.put("layout/activity_create_team_my_goal_0", com.mimeza.goalcountdown.R.layout.activity_create_team_my_goal);
      sKeys.put("layout/activity_create_team_name_0", com.mimeza.goalcountdown.R.layout.activity_create_team_name);
      sKeys.put("layout/activity_create_team_time_0", com.mimeza.goalcountdown.R.layout.activity_create_team_time);
      sKeys.put("layout/activity_empty_0", com.mimeza.goalcountdown.R.layout.activity_empty);
      sKeys.put("layout/activity_gas_detail_0", com.mimeza.goalcountdown.R.layout.activity_gas_detail);
      sKeys.put("layout/activity_interest_0", com.mimeza.goalcountdown.R.layout.activity_interest);
      sKeys.put("layout/activity_logout_one_0", com.mimeza.goalcountdown.R.layout.activity_logout_one);
      sKeys.put("layout/activity_logout_two_0", com.mimeza.goalcountdown.R.layout.activity_logout_two);
      sKeys.put("layout/activity_main_0", com.mimeza.goalcountdown.R.layout.activity_main);
      sKeys.put("layout/activity_new_info_0", com.mimeza.goalcountdown.R.layout.activity_new_info);
      sKeys.put("layout/activity_new_msg_detail_0", com.mimeza.goalcountdown.R.layout.activity_new_msg_detail);
      sKeys.put("layout/activity_study_center_my_0", com.mimeza.goalcountdown.R.layout.activity_study_center_my);
      sKeys.put("layout/activity_study_grays_create_0", com.mimeza.goalcountdown.R.layout.activity_study_grays_create);
      sKeys.put("layout/activity_study_method_0", com.mimeza.goalcountdown.R.layout.activity_study_method);
      sKeys.put("layout/activity_study_tools_0", com.mimeza.goalcountdown.R.layout.activity_study_tools);
      sKeys.put("layout/activity_study_views_0", com.mimeza.goalcountdown.R.layout.activity_study_views);
      sKeys.put("layout/activity_team_member_0", com.mimeza.goalcountdown.R.layout.activity_team_member);
      sKeys.put("layout/activity_timer_view_0", com.mimeza.goalcountdown.R.layout.activity_timer_view);
      sKeys.put("layout/add_dialog_0", com.mimeza.goalcountdown.R.layout.add_dialog);
      sKeys.put("layout/animal_wall_fragment_0", com.mimeza.goalcountdown.R.layout.animal_wall_fragment);
      sKeys.put("layout/bind_goal_tool_0", com.mimeza.goalcountdown.R.layout.bind_goal_tool);
      sKeys.put("layout/black_list_activity_0", com.mimeza.goalcountdown.R.layout.black_list_activity);
      sKeys.put("layout/black_theme_activity_0", com.mimeza.goalcountdown.R.layout.black_theme_activity);
      sKeys.put("layout/calendar_view_fragment_0", com.mimeza.goalcountdown.R.layout.calendar_view_fragment);
      sKeys.put("layout/chose_count_down_activity_0", com.mimeza.goalcountdown.R.layout.chose_count_down_activity);
      sKeys.put("layout/chose_widget_type_activity_0", com.mimeza.goalcountdown.R.layout.chose_widget_type_activity);
      sKeys.put("layout/classify_activity_0", com.mimeza.goalcountdown.R.layout.classify_activity);
      sKeys.put("layout/content_edit_classify_0", com.mimeza.goalcountdown.R.layout.content_edit_classify);
      sKeys.put("layout/countdown_manager_activity_0", com.mimeza.goalcountdown.R.layout.countdown_manager_activity);
      sKeys.put("layout/create_chat_activity_0", com.mimeza.goalcountdown.R.layout.create_chat_activity);
      sKeys.put("layout/fragment_new_goal_team_0", com.mimeza.goalcountdown.R.layout.fragment_new_goal_team);
      sKeys.put("layout/fragment_study_0", com.mimeza.goalcountdown.R.layout.fragment_study);
      sKeys.put("layout/goal_tool_0", com.mimeza.goalcountdown.R.layout.goal_tool);
      sKeys.put("layout/guide_one_0", com.mimeza.goalcountdown.R.layout.guide_one);
      sKeys.put("layout/guide_two_0", com.mimeza.goalcountdown.R.layout.guide_two);
      sKeys.put("layout/home_add_count_down_activity_0", com.mimeza.goalcountdown.R.layout.home_add_count_down_activity);
      sKeys.put("layout/home_setting_activity_0", com.mimeza.goalcountdown.R.layout.home_setting_activity);
      sKeys.put("layout/home_setting_change_color_activity_0", com.mimeza.goalcountdown.R.layout.home_setting_change_color_activity);
      sKeys.put("layout/image_item_big_0", com.mimeza.goalcountdown.R.layout.image_item_big);
      sKeys.put("layout/join_team_activity_0", com.mimeza.goalcountdown.R.layout.join_team_activity);
      sKeys.put("layout/my_feed_back_activity_0", com.mimeza.goalcountdown.R.layout.my_feed_back_activity);
      sKeys.put("layout/my_goal_history_watch_activity_0", com.mimeza.goalcountdown.R.layout.my_goal_history_watch_activity);
      sKeys.put("layout/my_login_activity_0", com.mimeza.goalcountdown.R.layout.my_login_activity);
      sKeys.put("layout/my_msg_activity_0", com.mimeza.goalcountdown.R.layout.my_msg_activity);
      sKeys.put("layout/my_msg_detail_activity_0", com.mimeza.goalcountdown.R.layout.my_msg_detail_activity);
      sKeys.put("layout/my_msg_detail_item_0", com.mimeza.goalcountdown.R.layout.my_msg_detail_item);
      sKeys.put("layout/my_user_license_activity_0", com.mimeza.goalcountdown.R.layout.my_user_license_activity);
      // This entry and those after it belong to layouts whose local ids are 51 and above. Their
      // position in this map does not matter, because a HashMap keeps no order, and only the key
      // and value pairing counts.
      sKeys.put("layout/new_chose_paper_wall_activity_0", com.mimeza.goalcountdown.R.layout.new_chose_paper_wall_activity);
      sKeys.put("layout/new_goal_tool_0", com.mimeza.goalcountdown.R.layout.new_goal_tool);
      sKeys.put("layout/new_home_fragment_0", com.mimeza.goalcountdown.R.layout.new_home_fragment);
      sKeys.put("layout/new_item_square_team_0", com.mimeza.goalcountdown.R.layout.new_item_square_team);
      sKeys.put("layout/new_my_test_activity_0", com.mimeza.goalcountdown.R.layout.new_my_test_activity);
      sKeys.put("layout/new_plan_add_activity_0", com.mimeza.goalcountdown.R.layout.new_plan_add_activity);
      sKeys.put("layout/new_plan_child_view_0", com.mimeza.goalcountdown.R.layout.new_plan_child_view);
      sKeys.put("layout/new_plan_home_fragment_0", com.mimeza.goalcountdown.R.layout.new_plan_home_fragment);
      sKeys.put("layout/new_result_test_activity_0", com.mimeza.goalcountdown.R.layout.new_result_test_activity);
      sKeys.put("layout/new_study_fragment_0", com.mimeza.goalcountdown.R.layout.new_study_fragment);
      sKeys.put("layout/new_test_activity_0", com.mimeza.goalcountdown.R.layout.new_test_activity);
      sKeys.put("layout/new_test_detail_activity_0", com.mimeza.goalcountdown.R.layout.new_test_detail_activity);
      sKeys.put("layout/pay_activity_0", com.mimeza.goalcountdown.R.layout.pay_activity);
      sKeys.put("layout/plan_todo_activity_0", com.mimeza.goalcountdown.R.layout.plan_todo_activity);
      sKeys.put("layout/preview_wall_activity_0", com.mimeza.goalcountdown.R.layout.preview_wall_activity);
      sKeys.put("layout/reply_detail_activity_0", com.mimeza.goalcountdown.R.layout.reply_detail_activity);
      sKeys.put("layout/search_activity_0", com.mimeza.goalcountdown.R.layout.search_activity);
      sKeys.put("layout/search_team_goal_activity_0", com.mimeza.goalcountdown.R.layout.search_team_goal_activity);
      sKeys.put("layout/share_video_activity_0", com.mimeza.goalcountdown.R.layout.share_video_activity);
      sKeys.put("layout/static_wall_fragment_0", com.mimeza.goalcountdown.R.layout.static_wall_fragment);
      sKeys.put("layout/team_goal_detail_activity_0", com.mimeza.goalcountdown.R.layout.team_goal_detail_activity);
      sKeys.put("layout/team_make_plan_activity_0", com.mimeza.goalcountdown.R.layout.team_make_plan_activity);
      sKeys.put("layout/team_sign_content_activity_0", com.mimeza.goalcountdown.R.layout.team_sign_content_activity);
      sKeys.put("layout/todo_chart_activity_0", com.mimeza.goalcountdown.R.layout.todo_chart_activity);
      // A layout added to the mapper without an entry here makes getLayoutId return 0 for its tag,
      // while getDataBinder can still bind it by resource id.
      sKeys.put("layout/web_activity_0", com.mimeza.goalcountdown.R.layout.web_activity);
    }
  }
}
