/*
 * Drives one screen for creating or editing a single plan: its category tab, title, date and time,
 * priority level, repeat rule, optional calendar alarm, an optional bound goal and a list of
 * subject rows, each with minutes. initView builds the tab list, requests the plan model and, when
 * the "data" extra holds a plan as JSON, fills every field from it and switches to modify mode;
 * refresh attaches all click handlers. The fields act as shared state between the handlers, the
 * pickers and the network callbacks. On confirm, the plan model must already have arrived.
 * refreshClock then rewrites the alarm string with a new calendar event id before the request
 * built from these fields is sent to create or modify the plan.
 */
package com.mimeza.goalcountdown.newPlan;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.antpower.fast.CreateTimerDialog;
import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.mimeza.gaokaocountdown.RecogntionActivity;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.NewPlanAddActivityBinding;
import com.mimeza.goalcountdown.plan.CalendarUtils;
import com.mimeza.goalcountdown.plan.PlanAddContentItem;
import com.mimeza.goalcountdown.plan.PlanAddRepeatDlg;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;
import com.mimeza.goalcountdown.plan.PlanModelBean;
import com.mimeza.goalcountdown.plan.ReqCreatePlanBean;
import com.mimeza.goalcountdown.test.Cons;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalSignActivity;
import fast.com.mimeza.mygoal.GoalTipActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//计划单个添加
public class NewPlanAddActivity extends FastActivity implements PlanAddRepeatDlg.IOnGetRepeatType {

    /**
     * Binding for new_plan_add_activity, created in initView; every handler and callback reaches
     * the views through it, so none of them may run before initView.
     */
    protected NewPlanAddActivityBinding _binding;

    /**
     * Repeat mode read by refreshRepeatString: 2 and 3 show fixed labels, 4 lists the weekdays set
     * in _repeatInfo, and 1 or any other value hides the label.
     */
    private int _repeatType=1;
    /**
     * Sent as the plan's repeat rule and passed to the calendar reminder. It is replaced wholesale
     * by onGet and by the edited plan's repeat info, so it can become null; refreshRepeatString
     * checks for that only in case 4.
     */
    private ReqCreatePlanBean.RepeatBean _repeatInfo=new ReqCreatePlanBean.RepeatBean();

    /**
     * Index of the highlighted category tab. -1 means none yet, so onTabTitle has nothing to
     * un-highlight on its first call.
     */
    private int _lastChoseTitleIndex=-1;
    private boolean _bCreateSubjectPlan=false;
    /**
     * Text of the selected tab, copied in setTabTitle. It is sent as the plan type, is the key for
     * the model and attribute id lookups, and stands in for the title when the title box is empty.
     */
    private String _currentTitleType="";


    /**
     * Plan priority sent as sort. Starts at 4; setLevel keeps it within 1 to 4.
     */
    private int _iLevel=4;

    /**
     * Subject rows in display order. Each row is added here and to planContentList together in
     * onAddSubject, so list index and view order match.
     */
    private ArrayList<PlanAddContentItem> _planContentItemList = new ArrayList<>();
    /**
     * Row whose edit box has focus, or null. When null, voice text goes to the plan title and the
     * level buttons change only the plan level.
     */
    private PlanAddContentItem _currentPlanContent = null;


    /**
     * Concatenated text of all rows, rebuilt on each edit. Any text hides the total duration
     * field, because the total is then summed from the rows on save.
     */
    private String subjectText = "";//用来判断是否子项有内容，要不要把更多什么什么隐藏了

    /**
     * Stays null until getModel gets a body back. Saving needs it to look up model and attribute
     * ids.
     */
    private PlanModelBean _planModel = null;

    /**
     * Full date as "yyyy-MM-dd HH:mm:ss", sent as planDate. The five int fields below hold its
     * parts with a 1-based month. The time pickers change only the hour and minute fields until a
     * new string is built and passed to setPlanDate.
     */
    private  String _planDate = "";
    private int _planDateYear = 0;
    private int _planDateMonth = 0;
    private int _planDateDay = 0;
    private int _planDateHour =0;
    private int _planDateMin = 0;

    /**
     * Alarm as "<calendar event id>#<minutes before>", or empty for no alarm. It is sent as
     * clockDate after refreshClock has rewritten it.
     */
    private  String _planClockStr = "";

    /**
     * Empty when creating. Holds the edited plan's id as text, so a value that parses above 0
     * marks the request as an update.
     */
    private String _planId = "";

    /**
     * Index into goalList chosen in the bind sheet. Because of the placeholder at 0, real goals
     * start at 1.
     */
    private int goalPosition=0;
    /**
     * True once a goal is known to be bound. It switches the goal button between opening the sign
     * page and offering goals to bind.
     */
    private boolean isBindGoal=false;
    /**
     * Bound goal id, 0 when none. It comes from the "aid" extra, the edited plan or a successful
     * BindGoal, is sent as bindAid, and above 0 makes createPlan finish without a result.
     */
    private int aid=0;
    /**
     * The plan being edited, parsed from the "data" extra. It stays null when creating a new plan.
     */
    private  PlanMainItemBean bean;

    /**
     * Clears only the time of day; the year, month, day and the _planDate string keep their
     * values.
     */
    private void resetPlanDate()
    {
        _planDateHour =0;
        _planDateMin = 0;
    }

    @Override
    protected  void initView(Bundle saved)
    {
        // Tabs and the goal list are cleared first so that running initView again does not leave
        // duplicate entries.
        _binding =  DataBindingUtil.setContentView(this, R.layout.new_plan_add_activity);

        goalList.clear();
        _titleTab2.clear();

        // The order in which tabs are added defines tab indexes 0 to 7. It must match the indexes
        // wired in refresh and the name array in refreshTitle.
        _titleTab2.add(_binding.titleTab12);
        _titleTab2.add(_binding.titleTab22);
        _titleTab2.add(_binding.titleTab32);
        _titleTab2.add(_binding.titleTab42);
        _titleTab2.add(_binding.titleTab52);
        _titleTab2.add(_binding.titleTab62);
        _titleTab2.add(_binding.titleTab72);
        _titleTab2.add(_binding.titleTab82);
        // Goals need the user id, so they are only requested for a logged-in user. Otherwise
        // goalList stays empty.
        if(DataManager.getInstance().isLogin()){
            GetRunningGoal();
        }
        _binding.levelNode.setVisibility(View.VISIBLE);
        DataManager.stateBarClearTextBlack(this);
        // Selects the first tab so that _currentTitleType holds its text before any save.
        onTabTitle(0);
        // Focusing the plan title calls showChangeLevelNode(false), which shows the plan level bar
        // with the smaller bottom margin on the scroll view.
        _binding.planTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showChangeLevelNode(false);
                }
            }
        });

        // Runs asynchronously, so _planModel can still be null when the user first presses
        // confirm.
        getModel();
         Intent intent = getIntent();

         // When the "date" extra is missing or cannot be parsed, the date fields stay 0 and
         // _planDate stays empty.
         setPlanDate(intent.getStringExtra("date"));

         aid = intent.getIntExtra("aid",0);

         String data = intent.getStringExtra("data");

         // Edit path, taken only when "data" holds text. Any exception in this block is swallowed,
         // so fields filled before the failing step keep their values.
         if(Tool.isOkStr(data)) {//修改一个memo
             _binding.title.setText("修改日程");
             try {
                     Gson gson = new Gson();
                      bean = gson.fromJson(data, PlanMainItemBean.class);
                     // Set right after parsing succeeds, so confirm sends modifyPlan instead of
                     // createPlan.
                     _bModifyPlan = true;

                     // The stored time is in milliseconds. It is turned back into the pattern
                     // setPlanDate parses, so the plan's own time replaces the "date" extra.
                     SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                     try {
                         String s = sdf.format(new Date(bean.getTime()));
                         setPlanDate(s);
                     } catch (Exception e) {
                     }

                     // The top right button deletes the plan, so it is shown only when editing.
                     _binding.btRight.setVisibility(View.VISIBLE);

                     _planId = bean.getPlanId() + "";
                     aid = bean.getAid();

                     // Keeping the stored alarm lets the alarm dialog start in its cancel state,
                     // and lets refreshClock delete the old calendar event before it adds a new
                     // one.
                     _planClockStr = Tool.getOkStr(bean.getClockStr());

             _binding.allTodo.setText(Tool.getOkStr(bean.getTitleTo() + "分钟"));//显示总时长
             // The stored duration becomes the fallback total that is sent when no row has
             // minutes.
             timeGot = bean.getTitleTo();

             Tool.setEditText(_binding.planTitle, Tool.getOkStr(bean.getTitle()));
             // A goal title on the plan means a goal is already bound, so the button opens the
             // sign page instead of the bind sheet.
             if(Tool.isOkStr(bean.getGoalTitle())){
                 _binding.bindGoal.setText("去签到");
                 _binding.goalItem.setVisibility(View.VISIBLE);
                 _binding.goalName.setText(bean.getGoalTitle());
                 isBindGoal=true;
             }else {//没得绑定目标
                 _binding.goalItem.setVisibility(View.GONE);
                 _binding.bindGoal.setText("绑定目标");
                 isBindGoal=false;
             }
                 // Selects the tab whose text equals the stored type. An unknown type selects the
                 // last tab.
                 _currentTitleType = Tool.getOkStr(bean.getType());
                 refreshTitle(_currentTitleType);


                     // Copied from the plan as is; refreshRepeatString then updates the label.
                     _repeatInfo = bean.getRepeatInfo();
                     _repeatType = bean.getRepeatType();
                     refreshRepeatString();

                     // Each stored subject becomes one row through onAddSubject and is then filled
                     // in, keeping its own extra info so that save can send its existing id.
                     ArrayList<PlanMainItemBean.Subject> subjectList = bean.getAllSubject();

                     if (subjectList != null && subjectList.size() > 0) {
                         for (int i = 0; i < subjectList.size(); i++) {

                             PlanAddContentItem contentItem =  onAddSubject();
                             contentItem.setLevel(subjectList.get(i).getLevel());
                             contentItem.addString(subjectList.get(i).getContent());
                             contentItem.setOver(subjectList.get(i).isOver());
                             contentItem.setMinute(subjectList.get(i).getExtralInfo().getTodo());
                             contentItem.setExtralInfo(subjectList.get(i).getExtralInfo());
                             contentItem.setTodayTodo(subjectList.get(i).getExtralInfo().getTodayTodo());
                         }
                     }
             }catch(Exception e){
             }

         }else{
             _binding.bindGoal.setVisibility(View.GONE);
         }



        //这个是新建子项必须执行的，普通新建也要加载一下
        onAddSubject();
    }

    @Override
    protected void refresh() {

         // Opens a 24-hour time picker at the current time. On set, the date string is rebuilt
         // from the stored year, month and day with seconds fixed at 0, then parsed again by
         // setPlanDate to refresh the label.
         _binding.planTime.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {

                 Calendar localCalendar = Calendar.getInstance();
                 Date now = new   Date(System.currentTimeMillis());
                 localCalendar.setTime(now);
                 int hour = localCalendar.get(Calendar.HOUR_OF_DAY);//时
                 int minute = localCalendar.get(Calendar.MINUTE);//分


                 TimePickerDialog mTimePickerDialog = new TimePickerDialog(NewPlanAddActivity.this, new TimePickerDialog.OnTimeSetListener() {

                     @Override
                     public void onTimeSet(TimePicker arg0, int hour, int minute) {
                         _planDateHour = hour;
                         _planDateMin = minute;

                         // %02d pads each part to two digits, so picking 9:05 gives "... 09:05:00"
                         // and setPlanDate can parse it.
                         String s = String.format("%d-%02d-%02d %02d:%02d:%02d",_planDateYear,_planDateMonth,_planDateDay,_planDateHour, _planDateMin,0);
                         setPlanDate(s);
                     }
                 }, hour, minute, true);
                 mTimePickerDialog.show();
             }
         });


        // Delete needs confirmation. Each button handler reads the dialog from the clicked view's
        // tag and dismisses it; only the delete button then sends the request.
        _binding.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tool.createCommonDlgTwoButton(NewPlanAddActivity.this, "确定要删除此日程吗？",
                        "删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AlertDialog dlg = (AlertDialog) view.getTag();
                                dlg.dismiss();
                                sendDelPlan();
                            }
                        },
                        "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AlertDialog dlg = (AlertDialog) view.getTag();
                                dlg.dismiss();
                            }
                        });
            }
        });

          // Tapping the repeat label opens the same repeat dialog as btOp4.
          _binding.repeatString.setOnClickListener(new View.OnClickListener() {//重复
              @Override
              public void onClick(View view) {
                  showRepeatDlg();
              }
          });

        // Leaves without saving and without setting a result.
        _binding.btClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

        // Each level button sets both the plan level and the level of the focused row; with no row
        // focused, only the plan level changes.
        _binding.btLevel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLevel(1);
                changeCurrentSubjectLevel(1);
            }
        });

        _binding.btLevel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLevel(2);
                changeCurrentSubjectLevel(2);
            }
        });


        _binding.btLevel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLevel(3);
                changeCurrentSubjectLevel(3);
            }
        });


        _binding.btLevel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLevel(4);
                changeCurrentSubjectLevel(4);
            }
        });


        // The date dialog opens only after both calendar permissions are granted, because the
        // alarm option in it writes calendar events. If they are denied, nothing happens.
        _binding.btOp3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XXPermissions.with(NewPlanAddActivity.this)
                        // 申请多个权限
                        .permission("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR")
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {
                                    View dlgView = LayoutInflater.from(NewPlanAddActivity.this).inflate(R.layout.plan_add_chose_date_dlg, null);
                                    // Shown immediately; the date is applied only when btSure is
                                    // pressed.
                                    final AlertDialog dlg = new AlertDialog.Builder(NewPlanAddActivity.this).setView(dlgView).show();
                                    final DatePicker datePicker = dlgView.findViewById(R.id.datePicker);

                                    // Only stores the picked hour and minute. The date string is
                                    // rebuilt when btSure is pressed, so closing the dialog
                                    // another way leaves the new time in the fields but not in
                                    // _planDate.
                                    dlgView.findViewById(R.id.btSetTime).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Calendar localCalendar = Calendar.getInstance();
                                            Date now = new   Date(System.currentTimeMillis());
                                            localCalendar.setTime(now);
                                            int hour = localCalendar.get(Calendar.HOUR_OF_DAY);//时
                                            int minute = localCalendar.get(Calendar.MINUTE);//分


                                            TimePickerDialog mTimePickerDialog = new TimePickerDialog(NewPlanAddActivity.this, new TimePickerDialog.OnTimeSetListener() {

                                                @Override
                                                public void onTimeSet(TimePicker arg0, int hour, int minute) {
                                                    _planDateHour = hour;
                                                    _planDateMin = minute;
                                                }
                                            }, hour, minute, true);
                                            mTimePickerDialog.show();
                                        }
                                    });

                                    // Its label switches between set and cancel, and the click
                                    // handler reads that label to decide what to do.
                                    final TextView btSetClock = dlgView.findViewById(R.id.btSetClock);

                                    String strClock = Tool.getOkStr(_planClockStr);
                                    int nMin = -1;
                                    int nId = -1;
                                    boolean bTextSetDel = false;
                                    // The alarm button starts as "取消闹钟" only when the stored
                                    // string has a minutes part of 0 (on time) or more.
                                    if(Tool.isOkStr(strClock) && strClock.contains("#")) {

                                        // "5#10", for example, gives id 5 and 10 minutes before. A
                                        // minutes part that is not a number gives -1 and leaves
                                        // the button in its set state.
                                        String[] parts = strClock.split("#");
                                        if(parts.length>=2) {
                                            nMin = Tool.getInt(parts[1], -1);
                                            nId = Tool.getInt(parts[0], -1);
                                            if(nMin >= 0){
                                                bTextSetDel = true;
                                            }
                                        }
                                    }


                                    // Shows the initial state found in the stored alarm string.
                                    refreshDelClock(bTextSetDel, btSetClock);
                                    btSetClock.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // The label decides the mode: text containing "设置"
                                            // comes from refreshDelClock(false), so this branch
                                            // sets an alarm and the other branch cancels it.
                                            if(btSetClock.getText().toString().contains("设置")){
                                                //开始设置
                                                View dlgClockBefore = LayoutInflater.from(NewPlanAddActivity.this).inflate(R.layout.plan_add_alarm_before_dlg, null);
                                                dlgClockBefore.setBackgroundColor(Color.TRANSPARENT);
                                                final android.app.AlertDialog dlgSetClocBf = new android.app.AlertDialog.Builder(NewPlanAddActivity.this).setView(dlgClockBefore).show();

                                                // The four buttons pick 0, 5, 10 or 30 minutes
                                                // before. Each writes id 0, so refreshClock creates
                                                // a new calendar event on save instead of deleting
                                                // one.
                                                dlgClockBefore.findViewById(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        _planClockStr = "0#0";
                                                        dlgSetClocBf.dismiss();
                                                    }
                                                });

                                                dlgClockBefore.findViewById(R.id.bt2).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                         _planClockStr = "0#5";
                                                            dlgSetClocBf.dismiss();
                                                        }


                                                });


                                                dlgClockBefore.findViewById(R.id.bt3).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                     _planClockStr = "0#10";
                                                       dlgSetClocBf.dismiss();

                                                    }
                                                });


                                                dlgClockBefore.findViewById(R.id.bt4).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                   _planClockStr = "0#30";
                                                        dlgSetClocBf.dismiss();


                                                    }
                                                });

                                                // Switches the button to its cancel state as soon as
                                                // the minutes dialog opens, before any choice;
                                                // closing that dialog without a choice leaves
                                                // _planClockStr unchanged.
                                                refreshDelClock(true,btSetClock);

                                            }else{
                                                //开始取消
                                                String strClock = _planClockStr;
                                                // nMin is parsed but only the id matters here.
                                                int nMin = -1;
                                                int nId = -1;

                                                // Deletes the calendar event only when the id is
                                                // above 0, then clears the clock string so no event
                                                // is made on save.
                                                String[] parts = strClock.split("#");
                                                if(parts.length>=2) {
                                                    nMin = Tool.getInt(parts[1], -1);
                                                    nId = Tool.getInt(parts[0],-1);
                                                    if(nId>0){
                                                        CalendarUtils.deleteCalendarClock(NewPlanAddActivity.this, nId);
                                                    }
                                                }
                                                // Clearing the string means refreshClock finds a
                                                // single part and adds no event on save.
                                                _planClockStr = "";
                                                refreshDelClock(false,btSetClock);
                                            }

                                        }
                                    });


                                    // Applies the picked date with the stored hour and minute,
                                    // then updates the label through setPlanDate.
                                    dlgView.findViewById(R.id.btSure).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dlg.dismiss();

                                            int year = datePicker.getYear();
                                            // DatePicker months run from 0 to 11, so 1 is added;
                                            // the first month becomes "01" in the string.
                                            int month = datePicker.getMonth() + 1;
                                            int day = datePicker.getDayOfMonth();

                                            String s = String.format("%d-%02d-%02d %02d:%02d:%02d", year, month, day, _planDateHour, _planDateMin, 0);
                                            setPlanDate(s);
                                        }
                                    });
                            }

                            // With permission refused, no dialog is shown.
                            @Override
                            public void noPermission(List<String> denied, boolean never) {

                            }
                        });

            }
        });


        // Same repeat dialog as the repeat label.
        _binding.btOp4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRepeatDlg();
            }
        });


        // The recognition screen is started with request code 993, which onActivityResult checks.
        // The flag records that a voice session is open.
        _binding.btOp5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewPlanAddActivity.this, RecogntionActivity.class);
                startActivityForResult(intent,993);
                _isShowVoiceDlg = true;
            }
        });

        // Saving needs a user id, so a visitor who is not logged in is sent to registration and
        // nothing is sent.
        _binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(DataManager.getInstance().isLogin()) {
                    ReqCreatePlanBean reqCreatePlan = new ReqCreatePlanBean();
                    reqCreatePlan.setUid(DataManager.getInstance().getUserInfo().getId());

                    // An empty title falls back to the category name.
                    String title = _binding.planTitle.getText().toString();
                    if(!Tool.isOkStr(title)){
                        title = _currentTitleType;
                    }
                    reqCreatePlan.setTitle(title);
                    // _planId is empty for a new plan, so getInt returns the -1 default and no id
                    // is set, which leaves the server to create one.
                    int nPid = Tool.getInt(_planId, -1);
                    if(nPid > 0){
                        reqCreatePlan.setId(nPid);
                    }
                    // Can still be empty if no date extra, stored time or picker value has been
                    // applied.
                    reqCreatePlan.setPlanDate(_planDate);

                    reqCreatePlan.setPlanType(_currentTitleType);

                    // Model and attribute ids are looked up by type name in the model returned
                    // from getModel; "子项" names the attribute for subjects. Until getModel has
                    // answered, a press asks for the model again and saves nothing.
                    if(_planModel == null){
                        getModel();
                        return;
                    }
                    // Both ids are looked up by the selected category name, so the tab texts must
                    // match names the model knows.
                    int nModelId = _planModel.getModelId(_currentTitleType);

                    int nAttrId = _planModel.getAttrId(_currentTitleType, "子项");

                    reqCreatePlan.setModelId(nModelId);

                    // The plan level, 1 to 4, is sent as sort.
                    reqCreatePlan.setSort(_iLevel);

                    reqCreatePlan.setRepeat(_repeatInfo);

                    List<ReqCreatePlanBean.PlanContentBean> contentList = new ArrayList<ReqCreatePlanBean.PlanContentBean>();


                    // allTime is reset before summing row minutes. Rows with no text are skipped
                    // and add no minutes. For example, rows of 30 and 15 minutes send 45. With no
                    // filled rows the sum is 0, and timeGot (25, or the edited plan's duration,
                    // unless picked in the duration dialog) is sent instead.
                    allTime=0;
                    for(int i=0; i<_planContentItemList.size();i++) {


                        PlanAddContentItem item = _planContentItemList.get(i);

                        // The trailing empty row added on focus, and any other blank row, is
                        // skipped here.
                        if(!Tool.isOkStr(item.getPlanContent()))
                            continue;

                        ReqCreatePlanBean.PlanContentBean content = new ReqCreatePlanBean.PlanContentBean();

                        content.setModelId(nModelId);
                        content.setAttrid(nAttrId);
                        // Content is trimmed before sending, but the blank test above uses the
                        // untrimmed text.
                        content.setData(item.getPlanContent().trim());
                        content.setSort(item.getLevel());
                        content.setComplete(item.isOver());
                        content.setTodo(item.getMinute());
                        content.setTodayTodo(item.getTodayTodo());
                        allTime = allTime+item.getMinute();
                        // Rows loaded from an edited plan carry their stored id above 0, so the
                        // server updates those rows rather than adding new ones.
                        if(item.getExtralInfo().getId()>0){
                            content.setId(item.getExtralInfo().getId());
                        }
                        // Ties each row to the edited plan. For a new plan the id is empty and
                        // nothing is set.
                        if(Tool.isOkStr(_planId)){
                            content.setPlanId(Tool.getInt(_planId));
                        }
                        contentList.add(content);
                    }
                    if(allTime==0) {
                        reqCreatePlan.setTodo(timeGot);
                    }else{
                        reqCreatePlan.setTodo(allTime);
                    }


                    reqCreatePlan.setPlanContent(contentList);

                    // The mode was fixed in initView; only a successfully parsed "data" extra
                    // leads to modifyPlan.
                    if(_bModifyPlan){
                        modifyPlan(reqCreatePlan);
                    }else{
                        createPlan(reqCreatePlan);

                    }

                }
                else {
                    DataManager.wantUserToRegist(NewPlanAddActivity.this);
                }
            }
        });
        // Only a positive choice replaces the fallback duration and its label; 0 or less keeps the
        // earlier value.
        _binding.allTodo.setOnClickListener(new View.OnClickListener() {//弹出一个时长选择弹窗
            @Override
            public void onClick(View view) {
                PlanTimeDialog dialog = new PlanTimeDialog(NewPlanAddActivity.this);
                dialog.show();
                dialog.setCallSure(new PlanTimeDialog.CallSure() {
                    @Override
                    public void timeSure(int min) {
                       if(min>0){
                           timeGot=min;
                           _binding.allTodo.setText(min+"分钟");//显示总时长
                       }
                    }
                });
            }
        });

        // Tab buttons 0 to 7 call onTabTitle with their index, matching the order of _titleTab2
        // set in initView.
        _binding.titleTab11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(0);
            }
        });


        _binding.titleTab21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(1);
            }
        });


        _binding.titleTab31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(2);
            }
        });


        _binding.titleTab41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(3);
            }
        });


        _binding.titleTab51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(4);
            }
        });


        _binding.titleTab61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(5);
            }
        });


        _binding.titleTab71.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(6);
            }
        });


        _binding.titleTab81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(7);
            }
        });
        // One button with two roles chosen by isBindGoal: open the sign page of the bound goal, or
        // offer goals to bind.
        _binding.bindGoal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isBindGoal) {//已经绑定目标,去签到
                    //跳转的绑定目标的签到页面
                    Intent intent = new Intent(NewPlanAddActivity.this, GoalSignActivity.class);
                    // bSign false and a text summary of the edited plan's subjects are passed to
                    // the sign page.
                    intent.putExtra("aid",aid);
                    intent.putExtra("bSign",false);
                    String content = "";
                    if(bean!=null){
                        ArrayList<PlanMainItemBean.Subject> subjectList = bean.getAllSubject();
                        if (subjectList != null && subjectList.size() > 0) {
                            for (int i = 0; i < subjectList.size(); i++) {
                               // A subject with 10 minutes done today out of 30 gives "10/30分钟",
                               // so its line reads "1：<content>  (10/30分钟)  <已完成 or 未完成>".
                               String time = subjectList.get(i).getExtralInfo().getTodayTodo()+"/"+ subjectList.get(i).getExtralInfo().getTodo()+"分钟";
                               String state =  subjectList.get(i).isOver()?"已完成":"未完成";
                               content = content + String.format("%d：%s  (%s)  <%s> \n",i+1,subjectList.get(i).getContent(),time,state);
                            }
                        }
                    }
                    intent.putExtra("content",content);
                    startActivity(intent);
                }else {
                    // goalList stays empty until GetRunningGoal answers, which is only requested
                    // when logged in. Until then the "no goal" dialog is shown.
                    if(goalList!=null){
                        if(goalList.size()>0){
                            //绑定目标
                            BottomSheetDialog dialog = new BottomSheetDialog(NewPlanAddActivity.this, R.style.BottomSheetDialog);
                            BindGoalTool view = new BindGoalTool(NewPlanAddActivity.this);
                            view.setData(goalList, new BindGoalTool.MottoCallBack() {
                                @Override
                                public void onCall(int position) {
                                    // Position 0 is the "创建新目标" placeholder added in
                                    // GetRunningGoal, so only higher positions name a real goal to
                                    // bind.
                                    if (position > 0) {
                                        goalPosition = position;
                                        BindGoal();
                                    } else {//去创建新目标
                                        // The goal manager is primed with the plan's id and title
                                        // before the goal creation screen opens.
                                        GoalManager.getInstance().resetGoalDay();
                                        GoalManager.getInstance().set_pid(bean.getPlanId());
                                        GoalManager.getInstance().setGoalName(bean.getTitle());
                                        Intent intent = new Intent(NewPlanAddActivity.this, GoalTipActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });
                            view.setDialog(dialog);
                            dialog.setContentView(view);
                            // A translucent status bar lets the sheet draw under it.
                            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            dialog.setCancelable(true);

                            dialog.setCanceledOnTouchOutside(true);
                            dialog.show();
                            // The sheet's container has its own background, which is made
                            // transparent so the view's styling shows. The cast is guarded because
                            // the parent is not known to be a ViewGroup.
                            try {
                                ((ViewGroup) view.getParent()).setBackgroundResource(android.R.color.transparent);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }else{//暂无目标
                            // Shown when goalList is empty. Only the save buttons get handlers:
                            // confirm dismisses and opens goal creation as above, and cancel only
                            // dismisses.
                            CreateTimerDialog dialog = new CreateTimerDialog(NewPlanAddActivity.this);
                            dialog.show();
                            dialog.setData(false,false,null,0);
                            dialog.setFinishToast("您未有可绑定的目标,请新建目标进行绑定。","好的","再想想");
                            dialog.setOnClick(new CreateTimerDialog.Onclick() {
                                //弹窗完成之后的操作
                                @Override
                                public View.OnClickListener OnTimerOk() {
                                    return null;
                                }

                                @Override
                                public View.OnClickListener OnTimerCancel() {
                                    return null;
                                }

                                @Override
                                public View.OnClickListener OnSaveOk() {
                                    return new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            GoalManager.getInstance().resetGoalDay();
                                            GoalManager.getInstance().set_pid(bean.getPlanId());
                                            GoalManager.getInstance().setGoalName(bean.getTitle());
                                            Intent intent = new Intent(NewPlanAddActivity.this, GoalTipActivity.class);
                                            startActivity(intent);

                                        }
                                    };
                                }

                                @Override
                                public View.OnClickListener OnSaveCancel() {
                                    return new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                             dialog.dismiss();
                                        }
                                    };
                                }

                                @Override
                                public View.OnClickListener OnModifyOk() {
                                    return null;
                                }
                            });
                        }
                    }


                }

            }
        });

    }
    /**
     * The list of running goals is rebuilt with a placeholder at index 0 whose aid is 0 and title
     * is "创建新目标". The bind sheet relies on this: position 0 means create a goal, and any higher
     * position is a real goal in goalList.
     */
    private void GetRunningGoal(){
        // A null body leaves goalList unchanged, and a failure is ignored, so the bind button
        // keeps showing the no-goal dialog.
        NetManager.getInstance().create(Net.Req.class)
                .GetRunningGoal(DataManager.getInstance().getUserInfo().getId())
                .enqueue(new Callback<PlanGoalBean>() {
                    @Override
                    public void onResponse(Call<PlanGoalBean> call, Response<PlanGoalBean> response) {
                        PlanGoalBean goalBean = response.body();
                        if (goalBean == null)
                            return;
                        if (goalBean.getRet_data() != null){
                            // The response list is used as is, and the placeholder is then
                            // inserted at its front.
                            goalList = goalBean.getRet_data();
                        }else {
                            goalList= new ArrayList<>();
                        }
                        PlanGoalBean.RetDataBean bean = new PlanGoalBean.RetDataBean();
                        bean.setAid(0);
                        bean.setTitle("创建新目标");
                        goalList.add(0,bean);

                    }

                    @Override
                    public void onFailure(Call<PlanGoalBean> call, Throwable t) {

                    }
                });
    }
    /**
     * goalPosition indexes goalList and includes the placeholder at 0, so it must be above 0 here.
     * On success the goal's aid is kept in aid, which is sent with later saves.
     */
    private void BindGoal(){
        // The request pairs the user, the chosen goal's aid and this plan's id text; for a plan
        // not saved yet, that text is empty.
        Net.Req.BindGoal bindGoal = new Net.Req.BindGoal();
        bindGoal.uid = DataManager.getInstance().getUserInfo().getId();
        bindGoal.aid = goalList.get(goalPosition).getAid();
        bindGoal.pid = _planId;
        NetManager.getInstance().create(Net.Req.class)
                .BindGoal(Net.java2Map(bindGoal))
                .enqueue(new Callback<CommonRetBean>() {
                    @Override
                    public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        CommonRetBean retBean = response.body();
                        // A missing body or an unsuccessful answer leaves the screen and the
                        // binding state unchanged.
                        if(retBean == null)
                            return;
                        if(retBean.isRet_success()){
                            Tool.Tip(retBean.getRet_msg(),NewPlanAddActivity.this);
                            _binding.goalItem.setVisibility(View.VISIBLE);
                            _binding.goalName.setText(goalList.get(goalPosition).getTitle());
                            //已经绑定目标了
                            if(bean!=null){//存在计划
                                _binding.bindGoal.setText("去签到");
                                _binding.bindGoal.setVisibility(View.VISIBLE);

                            }else {
                                _binding.bindGoal.setVisibility(View.GONE);
                            }
                            // Stored so that the next save sends this goal as bindAid and
                            // createPlan takes its aid > 0 path.
                            aid=goalList.get(goalPosition).getAid();
                            isBindGoal=true;
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonRetBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Keeps _iLevel and the level image in step. Level 4 and any other value set 4 and show the
     * level_5 image.
     */
    public void setLevel(int level)
    {
        switch(level)
        {
            case 1:
                _iLevel=1;
                _binding.level.setImageResource(R.drawable.level_1);
                break;
            case 2:
                _iLevel=2;
                _binding.level.setImageResource(R.drawable.level_2);
                break;
            case 3:
                _iLevel=3;
                _binding.level.setImageResource(R.drawable.level_3);
                break;
            case 4:
                _iLevel=4;
                _binding.level.setImageResource(R.drawable.level_5);
                break;
            default:
                _iLevel=4;
                _binding.level.setImageResource(R.drawable.level_5);
                break;
        }
    }


    /**
     * Parses the string and spreads it into the year, month, day, hour and minute fields, then
     * shows it as "MM-dd HH:mm". Empty or unparseable input leaves every field and the label
     * unchanged.
     */
    protected void setPlanDate(String strDate)
    {
        if(Tool.isOkStr(strDate))
        {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try
            {

                Calendar c=Calendar.getInstance();
                c.setTime(sdf.parse(strDate));
                _planDateYear = c.get(Calendar.YEAR);
                // Calendar.MONTH is 0-based, so 1 is added and the stored month runs from 1 to 12,
                // the form the format calls expect.
                _planDateMonth = c.get(Calendar.MONTH)+1;
                _planDateDay = c.get(Calendar.DAY_OF_MONTH);
                _planDateHour = c.get(Calendar.HOUR_OF_DAY);
                _planDateMin = c.get(Calendar.MINUTE);

                _planDate = strDate;
                 // The label drops the year and seconds, so "... 09:05:00" shows as "<month>-<day>
                 // 09:05".
                 _binding.planTime.setText(String.format("%02d-%02d %02d:%02d", _planDateMonth, _planDateDay, _planDateHour, _planDateMin));
            }
            catch(Exception e)
            {

            }
        }
    }



    /**
     * Appends one subject row to both the layout and _planContentItemList and returns it so
     * callers can fill it. Focusing a row for the first time appends another row, so there is
     * always an empty row at the end for new input.
     */
    private PlanAddContentItem onAddSubject()
    {
        boolean bAddNext = _bCreateSubjectPlan;

        final PlanAddContentItem comingItem = new PlanAddContentItem(this);

        _binding.planContentList.addView(comingItem);

        _planContentItemList.add(comingItem);


        // On each edit, all row texts are joined again. Any text hides the manual total duration,
        // and clearing every row shows it again.
        comingItem.setDelegate(new PlanAddContentItem.IClickCall()
        {
            @Override
            public void onEditChange()
            {


                    subjectText = "";
                     for(int i = 0 ; i<_planContentItemList.size();i++ )
                     {
                             PlanAddContentItem exsitItem = _planContentItemList.get(i);
                             subjectText = subjectText + exsitItem.getPlanContent();
                     }

                    if (Tool.isOkStr(subjectText))
                         {
                             _binding.allTodo.setVisibility(View.GONE);
                        }
                         else
                         {
                             _binding.allTodo.setVisibility(View.VISIBLE);
                         }

            }
        });


        // Only the last row hides its divider line; the row that was last before gets its line
        // back.
        if (_planContentItemList.size() > 1) {
            _planContentItemList.get(_planContentItemList.size() - 1).setLineVisi(false);
            _planContentItemList.get(_planContentItemList.size() - 2).setLineVisi(true);
        } else {
            _planContentItemList.get(_planContentItemList.size() - 1).setLineVisi(false);
        }
        // The row is stored as the edit box's tag so the shared focus listener can find its row.
        comingItem.getPlanContentEdit().setTag(comingItem);
        comingItem.getPlanContentEdit().setOnFocusChangeListener(new View.OnFocusChangeListener()
        {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Object obj = v.getTag();
                    if(obj instanceof PlanAddContentItem)
                    {
                        PlanAddContentItem item = (PlanAddContentItem)obj;
                        _currentPlanContent = item;
                        // The flag makes each row add a following row at most once, even if it
                        // gains focus many times.
                        if(!item.isAddNextItem())
                        {
                            item.setAddNextItem(true);
                            onAddSubject();

                        }
                    }
                    // While a row is focused, the plan level bar is hidden and the scroll view
                    // gets the larger bottom margin.
                    showChangeLevelNode(true);

                } else {
                    // Losing focus clears the current row, so voice text and level buttons go back
                    // to the plan.
                    _currentPlanContent = null;
                    showChangeLevelNode(false);
                }
            }
        });
        return comingItem;
    }



    /**
     * Un-highlights the previous tab and highlights the new one. An index outside 0 to 7 only
     * clears the old highlight and keeps _currentTitleType and the stored index.
     */
    private void onTabTitle(int index)
    {

        if(_lastChoseTitleIndex >= 0 && _lastChoseTitleIndex < _titleTab2.size())
        {
            setTabTitle(_lastChoseTitleIndex, false);
        }

        if(index>=0 && index < _titleTab2.size())
        {
            setTabTitle(index, true);
            _lastChoseTitleIndex = index;
        }
    }

    /**
     * Without a focused row this does nothing.
     */
    private void changeCurrentSubjectLevel(int level)
    {
        if(_currentPlanContent!=null)
        {
            _currentPlanContent.setLevel(level);
        }
    }

    /**
     * true hides the plan level bar and sets a y180 bottom margin on the scroll view; false shows
     * the bar with y100. -1 is MATCH_PARENT for both width and height.
     */
    private void showChangeLevelNode(boolean bShow)
    {
        if(bShow)
        {
            _binding.levelNode.setVisibility(View.GONE);
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1,-1);
            l.setMargins(0,0,0,(int) getResources().getDimension(R.dimen.y180));
            _binding.scrollView.setLayoutParams(l);

        }
        else {
            _binding.levelNode.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1,-1);
            l.setMargins(0,0,0,(int) getResources().getDimension(R.dimen.y100));
            _binding.scrollView.setLayoutParams(l);
        }
    }


    //语音识别


    private boolean _isShowVoiceDlg = false;
    /**
     * Only request code 993 from the recognition screen is handled. RESULT_OK appends the text
     * once. Result code 4399 appends it, moves focus to the last row and opens recognition again,
     * so dictation continues until another result code comes back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cleared on every result and set again only when recognition is restarted.
        _isShowVoiceDlg = false;

        Log.i("11","requestCode"+requestCode);

        if (requestCode == 993) {


            if(resultCode == RESULT_OK) {
                String result =  data.getStringExtra("str");

                //处理语音结果
                if(null != result)
                {
                    // Text goes to the focused row, or is appended to the plan title when no row
                    // has focus.
                    if(_currentPlanContent==null)
                    {
                        Tool.setEditText(_binding.planTitle, _binding.planTitle.getText().toString() + result);
                    }
                    else
                    {
                        _currentPlanContent.addString(result);
                    }

                }
            }
            else if(resultCode == 4399)
            {
                _isShowVoiceDlg = true;
                String result =  data.getStringExtra("str");
                if(null != result)
                {
                    if(_currentPlanContent==null)
                    {
                        Tool.setEditText(_binding.planTitle, _binding.planTitle.getText().toString() + result);
                    }
                    else
                    {
                        _currentPlanContent.addString(result);
                    }

                    int nCount = _planContentItemList.size();

                    if(nCount>0)
                    {
                        // Focuses the last row, normally the trailing empty one. When that row
                        // gains focus, the listener from onAddSubject makes it current and appends
                        // a new trailing row.
                        PlanAddContentItem item = _planContentItemList.get(nCount-1);
                        item.setFocus();
                    }

                    Intent intent = new Intent(NewPlanAddActivity.this, RecogntionActivity.class);
                    startActivityForResult(intent,993);
                }
            }
            else
            {
                String toast = "对话框的识别结果：";
                String content =  toast + "没有结果";
            }
        }

    }


    /**
     * Called by the repeat dialog through PlanAddRepeatDlg.IOnGetRepeatType; the new mode and info
     * replace the current ones and the label is refreshed.
     */
    @Override
    public void onGet(int nRepeatType, ReqCreatePlanBean.RepeatBean info) {

        Log.d("11","hahha getInfo="+nRepeatType);

        this._repeatType = nRepeatType;
        this._repeatInfo = info;
        refreshRepeatString();
    }

    private void refreshRepeatString()
    {

        // Case 1 shares the default branch, so any unknown mode also hides and clears the label.
        switch (_repeatType)
        {
            case 1:
            default:
            {
                _binding.repeatString.setVisibility(View.GONE);
                _binding.repeatString.setText("");
                break;
            }
            case 2:
            {
                _binding.repeatString.setVisibility(View.VISIBLE);
                _binding.repeatString.setText("重复：每天");
                break;
            }
            case 3:
            {
                _binding.repeatString.setVisibility(View.VISIBLE);
                _binding.repeatString.setText("重复：周一至周五");
                break;
            }
            case 4:
            {
                // Mode 4 with null info leaves the label as it was.
                if(_repeatInfo!=null)
                {
                    _binding.repeatString.setVisibility(View.VISIBLE);


                    // Days are listed Monday to Sunday to line up with arrWeek by index.
                    List<Boolean> weekList=new ArrayList<>();
                    weekList.add(_repeatInfo.isMon());
                    weekList.add(_repeatInfo.isTues());
                    weekList.add(_repeatInfo.isWed());
                    weekList.add(_repeatInfo.isThur());
                    weekList.add(_repeatInfo.isFri());
                    weekList.add(_repeatInfo.isSat());
                    weekList.add(_repeatInfo.isSun());

                    String []arrWeek =  {"星期一","星期二","星期三","星期四","星期五","星期六","星期日"};
                    String s = "重复：";
                    // Monday and Friday set, for example, give "重复：星期一 星期五 " with a trailing
                    // space.
                    for(int i = 0; i < weekList.size(); i++)
                    {
                        boolean b =  weekList.get(i);
                        if(b)
                        {
                            s = s + arrWeek[i] + " ";
                        }
                    }

                    _binding.repeatString.setText(s);
                }
                break;
            }
        }


    }

    /**
     * Adds a calendar event titled with a fixed prefix plus the plan title, or the category when
     * the title is empty. The event runs from the planned time to one hour later, with a reminder
     * min minutes before and the current repeat rule. Returns the event id text from
     * CalendarUtils; the result listener does nothing.
     */
    protected String setClockWithBeforeMin(int min)
    {
        String titlePrefix = "目标倒计时--";

        String title = _binding.planTitle.getText().toString();
        if(!Tool.isOkStr(title)){
            title = _currentTitleType;
        }
         String clockId = CalendarUtils.addCalendarEventRemind(NewPlanAddActivity.this,titlePrefix+title,"记得要完成哦！",
                 CalendarUtils.remindTimeCalculator(_planDateYear,_planDateMonth,_planDateDay,_planDateHour, _planDateMin),
                 CalendarUtils.remindTimeCalculator(_planDateYear,_planDateMonth,_planDateDay,_planDateHour, _planDateMin)+ 60 * 60 * 1000L,min,
                 new CalendarUtils.onCalendarRemindListener() {
                     @Override
                     public void onSuccess() {

                     }

                     @Override
                     public void onFailed(Status status) {

                     }
                 },_repeatInfo);
         return clockId;
    }



    /**
     * _planClockStr has the form "<calendar event id>#<minutes before>". The alarm dialog writes
     * "0#N" with id 0, meaning nothing exists yet. Here an existing event (id > 0) is deleted, a
     * new event is added, and the string is rewritten with the new id. For example, "0#10" deletes
     * nothing, adds a reminder 10 minutes before and becomes "<newId>#10". An empty string splits
     * into one part, so no event is touched.
     */
    protected void refreshClock()
    {
        int nMin = 0;
        String strId ="";
        String strClock = _planClockStr;

        String[] parts = strClock.split("#");
        if(parts.length>=2) {
            // A minutes part that is not a number gives -1, which is still passed on to the
            // reminder.
            nMin = Tool.getInt(parts[1], -1);
            int nId = Tool.getInt(parts[0],-1);
            if(nId>0){

                CalendarUtils.deleteCalendarClock(NewPlanAddActivity.this, nId);

            }
            strId = setClockWithBeforeMin(nMin);
            // If no id comes back, the alarm string is left as it was.
            if(Tool.isOkStr(strId)) {
                _planClockStr= strId+"#"+nMin;
            }
        }

    }


    private void refreshTitle(String title)
    {
       // Names in tab order 0 to 7. A name that is not in the list, or an empty one, selects index
       // 7.
       String strTitle[] = {"日常","工作","学习","运动","理财","旅游","购物","其他"};
       int index = 7;
        for(int i = 0 ; i < strTitle.length;i++)
        {
            if(strTitle[i].equals(title))
            {
                index = i;
                break;
            }
        }

        onTabTitle(index);
    }

    /**
     * The eight category tab views, filled in initView; the position in this list is the tab
     * index.
     */
    List<TextView> _titleTab2 = new ArrayList<>();
    /**
     * Selecting a tab also copies its text into _currentTitleType, so the visible tab label is the
     * category that gets saved.
     */
    private   void setTabTitle(int index, boolean bSet)
    {

        if(bSet) {//需要选中

            if(index>=0 && index < _titleTab2.size())
            {
                _titleTab2.get(index).setBackgroundResource(R.drawable.plan_bt_7_2);
                _titleTab2.get(index).setTextColor(ContextCompat.getColor(this,R.color.lightBlue));

                _currentTitleType = _titleTab2.get(index).getText().toString();
            }
        }
        else
        {
            if(index>=0 && index < _titleTab2.size())
            {
                _titleTab2.get(index).setBackgroundResource(R.drawable.plan_bt_7_1);
                _titleTab2.get(index).setTextColor(ContextCompat.getColor(this,R.color.white));
            }
        }
    }

    /**
     * The two labels set here are the text the alarm click handler tests for "设置".
     */
    protected  void refreshDelClock(boolean bDel, TextView v)
    {
        if(bDel)
        {
            v.setText("取消闹钟");
            v.setBackgroundResource(R.drawable.round_rect_red);
        }
        else
        {
            v.setText("设置闹钟");
            v.setBackgroundResource(R.drawable.round_rect_green);
        }
    }

    /**
     * Starts the dialog from the current mode and info; the answer comes back through onGet
     * because this activity is the callback.
     */
    private void showRepeatDlg()
    {
        PlanAddRepeatDlg dlg = new PlanAddRepeatDlg(this);
        dlg.setRepeatInfo(_repeatType, _repeatInfo);
        dlg.setCallBack(this);
        dlg.show();
    }


    /**
     * A loading indicator covers the request. A null body stores null, so saving keeps asking
     * again; a failure only hides the indicator.
     */
    protected void getModel()
    {
        showLoading();
        NetManager.getInstance().create(Net.Req.class).getPlanModel().enqueue(new Callback<PlanModelBean>() {
            @Override
            public void onResponse(Call<PlanModelBean> call, Response<PlanModelBean> response) {

                _planModel = response.body();
                hideLoading();
            }
            @Override
            public void onFailure(Call<PlanModelBean> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * refreshClock runs first, so the calendar event is created and its id is in the alarm string
     * before the request is built. The event stays even if the request later fails.
     */
    protected void createPlan(ReqCreatePlanBean info)
    {

        refreshClock();
        info.setClockDate(_planClockStr);
        info.setBindAid(aid);
        showLoading();
         NetManager.getInstance().create(Net.Req.class).AddUserPlan(info).enqueue(new Callback<CommonRetBean>() {
            @Override
            public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {

                hideLoading();
                CommonRetBean retBean = response.body();
                if(retBean == null)
                    return;
                // The server's message is shown whatever the outcome; only success closes the
                // screen.
                Tool.Tip(retBean.getRet_msg(),NewPlanAddActivity.this);
                if(retBean.isRet_success())
                {
                    // When the plan is bound to a goal (aid > 0), the screen closes without a
                    // result. Otherwise the returned count is stored in Cons.pid and result code
                    // 88 is set for the caller.
                    if(aid>0){
                        finish();
                        return;
                    }else {
                        Cons.pid = retBean.getRet_count();
                        setResult(88);
                        finish();
                    }
                }
            }
            @Override
            public void onFailure(Call<CommonRetBean> call, Throwable t) {
                hideLoading();
            }
        });

    }
    /**
     * Does nothing for a user who is not logged in. On success the screen closes without a result.
     */
    protected void sendDelPlan()
    {
        if(DataManager.getInstance().isLogin()) {
            showLoading();
            Net.Req.ReqDelPlan delPlan = new Net.Req.ReqDelPlan();
            delPlan.uid = DataManager.getInstance().getUserInfo().getId();
            delPlan.planid = _planId;
            NetManager.getInstance().create(Net.Req.class).delPlan(Net.java2Map(delPlan)).enqueue(new Callback<CommonRetBean>() {
                @Override
                public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                    hideLoading();
                    CommonRetBean retBean = response.body();
                    if (retBean == null)
                        return;
                    Tool.Tip(retBean.getRet_msg(), NewPlanAddActivity.this);
                    if (retBean.isRet_success()) {

                        finish();

                    }
                }

                @Override
                public void onFailure(Call<CommonRetBean> call, Throwable t) {
                    hideLoading();
                }
            });
        }
    }
    /**
     * Set only when a plan was parsed from the "data" extra; it chooses modifyPlan over
     * createPlan.
     */
    private boolean _bModifyPlan = false;
    /**
     * Reset to 0 and summed from the row minutes on each save.
     */
    private int allTime=25;
    /**
     * Duration sent when no row has minutes: the edited plan's own, else 25. It changes otherwise
     * only when the duration dialog returns more than 0.
     */
    private int timeGot=25;
    /**
     * Goals that can be bound, with the placeholder at index 0 once GetRunningGoal has answered.
     */
    private List<PlanGoalBean.RetDataBean> goalList=new ArrayList<>();

    /**
     * Same sequence as createPlan, but success only closes the screen, with no result code.
     */
    protected void modifyPlan(ReqCreatePlanBean info)
    {

        refreshClock();
        info.setClockDate(_planClockStr);
        info.setBindAid(aid);
        showLoading();
        NetManager.getInstance().create(Net.Req.class).modifyPlan(info).enqueue(new Callback<CommonRetBean>() {
            @Override
            public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {

                hideLoading();
                CommonRetBean retBean = response.body();
                if(retBean == null)
                    return;
                Tool.Tip(retBean.getRet_msg(),NewPlanAddActivity.this);
                if(retBean.isRet_success())
                {
                    finish();

                }
            }
            @Override
            public void onFailure(Call<CommonRetBean> call, Throwable t) {
                hideLoading();
            }
        });
    }

}
