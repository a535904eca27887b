package com.mimeza.goalcountdown.newPlan;

import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.PlanTodoActivityBinding;
import com.mimeza.goalcountdown.goalTeamNew.SelectMusicBean;
import com.mimeza.goalcountdown.home.ShareFormalData;
import com.mimeza.goalcountdown.plan.PlanDoneBean;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;
import com.mimeza.goalcountdown.widget.WheelView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the TakePhoto result listener and InvokeListener so the TakePhoto proxy can hand back
 * picked images and ask this screen to check permissions before each call.
 */
public class PlanTodoActivity extends FastActivity implements TakePhoto.TakeResultListener, InvokeListener {
    protected PlanTodoActivityBinding _binding;
    /**
     * Minutes still to do for the selected entry: its target minus what is already done today. It
     * stays 5 when no "data" extra is given, and modify compares it with the uploaded minutes to
     * decide completion.
     */
    int todoTime = 5;
    /**
     * Subject id sent as the request id in modify; 0 means the plan-level entry, used when the
     * plan has no subjects.
     */
    int reqId = 0;
    /**
     * Minutes already done today for the selected entry; modify sends this plus the new minutes as
     * the day's total.
     */
    int todayTime = 0;
    /**
     * Minute count from the last timer callback that was neither full nor stopped; the back and
     * exit handlers upload it when the timer is idle.
     */
    int runningTime = 0;

    /**
     * Kept only while a permission check answered WAIT, so onRequestPermissionsResult can resume
     * the pending TakePhoto call.
     */
    private InvokeParam invokeParam;

    private TranslateAnimation mShowAction;
    private TranslateAnimation mHiddenAction;
    private TakePhoto takePhoto;

    /**
     * Stays null when no "data" extra arrives; modify and sendReason then skip the network.
     */
    private PlanMainItemBean bean;
    private List<PlanMainItemBean.Subject> list = new ArrayList<>();
    /**
     * Subject texts in the same order as list, so an index picked from the wheel in changeTitle is
     * also an index into list.
     */
    List<String> contentList = new ArrayList<>();
    List<SelectMusicBean> selectMusicBeans;
    /**
     * True while this screen has MusicServer running with musicIntent; the music toggle, the
     * picker and the exit paths read it before stopping.
     */
    private boolean isPlaying = false;
    private boolean isBlack = false;

    private SelectMusicAdapter musicAdapter;
    /**
     * Intent last used to start MusicServer; stopService needs it, and it stays null until music
     * is first started.
     */
    private Intent musicIntent;
    /**
     * Text of the current subject (or the plan title), sent with an interruption reason.
     */
    private String content = "";

    /**
     * Index into the five picker entries built in selectMusic; 0 is the mute entry, and the
     * openMusic toggle restarts this track.
     */
    private int musicPosition = 2;//默认背景音乐序号

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.plan_todo_activity);
        // Keeps the display awake for the length of the focus session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Moves from one own height above to the resting place over 500 ms, so the overlay drops
        // in from the top; mHiddenAction runs the same path in reverse.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        mShowAction.setDuration(500);

        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        mHiddenAction.setDuration(500);

        String data = getIntent().getStringExtra("data");
        if (Tool.isOkStr(data)) {
            Gson gson = new Gson();
            bean = gson.fromJson(data, PlanMainItemBean.class);
            _binding.title.setText(Tool.getOkStr(bean.getTitle()));
            content = Tool.getOkStr(bean.getTitle());

            list.clear();
            contentList.clear();

            // Replaces the list with the plan's subjects, which may be null; the next check guards
            // both null and empty.
            list = bean.getAllSubject();
            if (null != list && list.size() > 0) {
                _binding.title.setText(Tool.getOkStr(list.get(0).getContent()));
                content = Tool.getOkStr(list.get(0).getContent());
                todoTime = list.get(0).getExtralInfo().getTodo() - list.get(0).getExtralInfo().getTodayTodo();
                reqId = list.get(0).getExtralInfo().getPContId();
                todayTime = list.get(0).getExtralInfo().getTodayTodo();
                for (PlanMainItemBean.Subject item : list) {
                    contentList.add(item.getContent());
                }
            } else {
                reqId = 0;
                todayTime = bean.getTitleTodayTodo();
                todoTime = bean.getTitleTo() - bean.getTitleTodayTodo();
            }
            // The picker icon shows only when there is more than one subject to switch to,
            // matching the check in the btSelect handler.
            if (contentList.size() > 1) {
                _binding.titleIcon.setVisibility(View.VISIBLE);
            } else {
                _binding.titleIcon.setVisibility(View.GONE);
            }

        }

        _binding.waterWaveProgress.setShowProgress(true);
        _binding.waterWaveProgress.animateWave();
        // The remaining minutes are handed to the progress view here, and changeTitle hands over
        // the new value the same way.
        _binding.waterWaveProgress.setValue(todoTime);
        _binding.waterWaveProgress.setFontSize(75);
        _binding.waterWaveProgress.setWaterAlpha(0.1f);
        // Mirrors the timer's text onto the overlay label, so the time stays visible while the
        // black overlay covers the screen.
        _binding.waterWaveProgress.setShowTime(new NewWaterWaveProgress.ShowTime() {
            @Override
            public void showBack(String data) {
                _binding.blackShowTime.setText(data);
            }
        });
        _binding.waterWaveProgress.setOnFinish(new NewWaterWaveProgress.onFinish() {
            @Override
            public void timeOnFinish(boolean full, int time, boolean stop) {
                if (full) {//完成专注上传
                    initDia("您已完成专注,确认上传数据？", todoTime);
                } else if (stop) {
                    if (time > 1) {
                        initDia("您已专注" + time + "分钟，确认上传数据？", time);
                    } else {
                        finish();
                    }
                } else {
                    runningTime = time;
                }
            }
        });

        // Paths containing the server image folder are turned into full URLs first; with no saved
        // background the bundled drawable is shown. onResume may later replace this with a
        // user-picked photo.
        String bg = DataManager.getInstance().getUserInfo().getCountDownManger().getMainBg();
        if (Tool.isOkStr(bg)) {
            if (bg.contains("Content/Images/")) {
                bg = ConfigManager.getInstance().getFullUrl(bg);
            }
            Glide.with(this).load(bg).apply(new RequestOptions().placeholder(R.drawable.bg1main)).into(_binding.bg);
        } else {
            Glide.with(this).load(R.drawable.bg1main).into(_binding.bg);
        }
        // Acts on the timer state: while running it asks for confirmation and then stops music,
        // overlay tab and timer; while idle it starts a fresh session with music and the overlay
        // tab.
        _binding.btnClose.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (_binding.waterWaveProgress.getState()) {//正在专注
                    Tool.createCommonDlgTwoButton(PlanTodoActivity.this, "确定要退出专注？", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((AlertDialog)view.getTag()).dismiss();
                        }
                    }, "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((AlertDialog)view.getTag()).dismiss();
                            // Music is stopped only if it was ever started, since stopService
                            // needs the intent.
                            if(null != musicIntent){
                                stopService(musicIntent);
                                isPlaying = false;
                                _binding.openMusic.setBackgroundResource(R.drawable.music_un);
                            }
                            _binding.tabBlack.setVisibility(View.GONE);
                            _binding.waterWaveProgress.stopTimer(true);
                        }
                    });
                } else {//开始专注
                    // The timer is reset before starting, so each session begins from zero rather
                    // than resuming.
                    _binding.waterWaveProgress.reStartTimer();
                    _binding.waterWaveProgress.startTimer();
                    musicIntent = new Intent(PlanTodoActivity.this, MusicServer.class);
                    // A new session always starts track 2, while the music toggle later restarts
                    // musicPosition.
                    musicIntent.putExtra("position",2);
                    startService(musicIntent);
                    isPlaying = true;
                    _binding.tabBlack.setVisibility(View.VISIBLE);
                    _binding.musicView.setVisibility(View.VISIBLE);
                    _binding.btnClose.setText("退出专注");
                    _binding.openMusic.setBackgroundResource(R.drawable.music_on);
                }
            }
        });

        _binding.btSelect.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only when there is a choice, so a single subject never needs
                // it.
                if (contentList.size() > 1) {
                    changeTitle();
                }
            }
        });

        _binding.btBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tool.createCommonDlgTwoButton(PlanTodoActivity.this, "确定要退出专注？", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AlertDialog)view.getTag()).dismiss();
                    }
                }, "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AlertDialog)view.getTag()).dismiss();
                        // While the timer runs, confirming only stops it and resets the music
                        // icon; the screen stays open.
                        if (_binding.waterWaveProgress.getState()) {
                            _binding.waterWaveProgress.stopTimer(true);
                            _binding.openMusic.setBackgroundResource(R.drawable.music_un);
                        } else {
                            // When idle, minutes recorded from the last timer callback are
                            // uploaded only if above one. modify closes the screen only on a
                            // successful reply, or at once when there is no plan.
                            if (runningTime > 1) {
                                modify(runningTime);
                            } else {
                                finish();
                            }
                        }
                    }
                });
            }
        });

        // Toggles music: stops the current service, or starts a new one with the last chosen
        // track.
        _binding.openMusic.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlaying) {
                    stopService(musicIntent);
                    _binding.openMusic.setBackgroundResource(R.drawable.music_un);
                    isPlaying = false;
                } else {
                    musicIntent = new Intent(PlanTodoActivity.this, MusicServer.class);
                    musicIntent.putExtra("position",musicPosition);
                    startService(musicIntent);
                    isPlaying = true;
                    _binding.openMusic.setBackgroundResource(R.drawable.music_on);
                }
            }
        });

        _binding.tabBlack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animation starts before the visibility change so the slide plays over the
                // view as it appears or leaves.
                isBlack = !isBlack;
                if (isBlack) {
                    _binding.blackView.startAnimation(mShowAction);
                    _binding.blackView.setVisibility(View.VISIBLE);
                } else {
                    _binding.blackView.startAnimation(mHiddenAction);
                    _binding.blackView.setVisibility(View.GONE);
                }
            }
        });
        _binding.blackView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the overlay always hides it, whatever isBlack was.
                isBlack = false;
                _binding.blackView.startAnimation(mHiddenAction);
                _binding.blackView.setVisibility(View.GONE);
            }
        });

        _binding.selectMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMusic();
            }
        });

        // Sets up TakePhoto with compression capped at 1920 pixels and its own gallery, then
        // offers camera, gallery or cancel in a bottom sheet; a picked image arrives in
        // takeSuccess.
        _binding.picSelect.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TakePhoto takePhoto = getTakePhoto();

                // Camera output goes to a file made by Tool.CreateFile under "widget"; the gallery
                // choice does not use it.
                final Uri imageUri = Uri.fromFile(Tool.CreateFile(PlanTodoActivity.this, "widget"));
                CompressConfig config = new CompressConfig.Builder().setMaxPixel(1920).create();
                takePhoto.onEnableCompress(config, false);

                TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
                builder.setWithOwnGallery(true);
                takePhoto.setTakePhotoOptions(builder.create());

                final BottomSheetDialog dialog = new BottomSheetDialog(PlanTodoActivity.this);
                View dialogView = LayoutInflater.from(PlanTodoActivity.this).inflate(R.layout.dlg_show_chose_pic_type, null);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                dialog.setContentView(dialogView);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                // Any failure here is only logged, so the sheet stays usable.
                try {
                    ViewGroup parent = (ViewGroup) view.getParent();
                    parent.setBackgroundResource(android.R.color.transparent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dialogView.findViewById(R.id.type1).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takePhoto.onPickFromCapture(imageUri);
                        dialog.cancel();
                    }
                });

                dialogView.findViewById(R.id.type2).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takePhoto.onPickFromGallery();
                        dialog.cancel();
                    }
                });

                dialogView.findViewById(R.id.type3).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
            }
        });

    }

    @Override
    protected void refresh() {

    }

    /**
     * Created once and reused; wrapping TakePhotoImpl with TakePhotoInvocationHandler routes each
     * call through invoke() for permission checks, and onActivityResult needs this same instance
     * to receive results.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        String picPath = result.getImage().getOriginalPath();
        boolean isCompressed = result.getImage().isCompressed();
        String compressPicFileName = Tool.getRandomFilePath(this, "widget", "big");
        Tool.compressPicToFile(picPath, compressPicFileName, 1080, 1920);
        String fileName = compressPicFileName;
        // Same path rule as the startup background: a server image path is expanded to a full URL
        // before it is stored.
        if (compressPicFileName.contains("Content/Images/")) {
            fileName = ConfigManager.getInstance().getFullUrl(compressPicFileName);
        }
        ShareFormalData.saveData(this, "todoBg", fileName);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg1main);
        Glide.with(this).load(fileName).apply(options).into(_binding.bg);
    }

    /**
     * A failed pick keeps the current background.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Builds a new adapter and dialog on each call with five fixed entries. The list index is
     * passed straight to MusicServer as the track, so the order of the beans decides which sound
     * each entry plays. Index 0 means mute.
     */
    private void selectMusic() {
        musicAdapter = new SelectMusicAdapter(R.layout.item_select_music, null);

        View view = LayoutInflater.from(this).inflate(R.layout.select_music_dialog, null);
        view.setBackgroundColor(0);
        RecyclerView recyclerView = view.findViewById(R.id.rvMusic);
        initRecyclerView(recyclerView, musicAdapter, LinearLayoutManager.VERTICAL);
        AlertDialog dialog = new AlertDialog.Builder(this,R.style.MyDialog).setView(view).show();
        dialog.setCanceledOnTouchOutside(true);

        selectMusicBeans = new ArrayList<>();

        SelectMusicBean bean1 = new SelectMusicBean();
        bean1.setText("静音");
        bean1.setIcon(R.drawable.no_voice_icon);

        SelectMusicBean bean2 = new SelectMusicBean();
        bean2.setText("火炉");
        bean2.setIcon(R.drawable.fire_icon);

        SelectMusicBean bean3 = new SelectMusicBean();
        bean3.setText("小溪流水");
        bean3.setIcon(R.drawable.sea_icon);

        SelectMusicBean bean4 = new SelectMusicBean();
        bean4.setText("咖啡馆");
        bean4.setIcon(R.drawable.coffei_icon);

        SelectMusicBean bean5 = new SelectMusicBean();
        bean5.setText("森林");
        bean5.setIcon(R.drawable.forse_icon);

        selectMusicBeans.add(bean1);
        selectMusicBeans.add(bean2);
        selectMusicBeans.add(bean3);
        selectMusicBeans.add(bean4);
        selectMusicBeans.add(bean5);

        musicAdapter.addData(selectMusicBeans);
        musicAdapter.notifyDataSetChanged();

        musicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dialog.dismiss();
                // The old service is stopped before musicIntent is replaced, since stopService
                // needs the intent it was started with.
                if(isPlaying){
                    stopService(musicIntent);
                }
                musicPosition = position;
                // Mute stops the service again if any intent exists, resets the icon and leaves
                // musicIntent in place for later stop calls.
                if(musicPosition == 0){
                    if (musicIntent != null) {
                        stopService(musicIntent);
                    }
                    _binding.openMusic.setBackgroundResource(R.drawable.music_un);
                    isPlaying = false;
                    return;
                }
                musicIntent = new Intent(PlanTodoActivity.this, MusicServer.class);
                musicIntent.putExtra("position",position);
                isPlaying = true;
                _binding.openMusic.setBackgroundResource(R.drawable.music_on);
                startService(musicIntent);

            }
        });

    }

    /**
     * A grid with a span count of 1 behaves as a single-column list in the given orientation.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation) {
        recyclerView.setHasFixedSize(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the upload prompt with an optional reason field. It cannot be dismissed by touching
     * outside, so the only way out is the button, which sends any non-blank reason and then calls
     * modify with add minutes.
     */
    private void initDia(String title, final int add) {
        View v = LayoutInflater.from(this).inflate(R.layout.dlg_common6, null);
        v.setBackgroundColor(0);
        TextView text = v.findViewById(R.id.text);
        TextView centerButton = v.findViewById(R.id.btCenter);
        final TextView rtReason = v.findViewById(R.id.rtReason);
        rtReason.setVisibility(View.VISIBLE);
        centerButton.setText("好的");
        text.setText(title);
        final AlertDialog dialog = new AlertDialog.Builder(this,R.style.MyDialog).setView(v).show();
        dialog.setCanceledOnTouchOutside(false);
        centerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The reason is sent only when the field has text and Tool.isOkStr accepts it;
                // modify runs either way.
                if (rtReason.getText().length() > 0 && Tool.isOkStr(rtReason.getText().toString())) {
                    sendReason(Tool.getOkStr(rtReason.getText().toString()));
                }
                modify(add);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timer and music are torn down with the screen so neither outlives it.
        _binding.waterWaveProgress.destroyTimer();
        if(musicIntent!=null) {
            stopService(musicIntent);
            isPlaying = false;
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only hides the overlay; otherwise the same confirm flow as the back
        // button runs, except that stopping leaves the music icon as it is.
        if (isBlack) {
            isBlack = false;
            _binding.blackView.startAnimation(mHiddenAction);
            _binding.blackView.setVisibility(View.GONE);
        } else {
            Tool.createCommonDlgTwoButton(this, "确定退出专注？", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((AlertDialog)view.getTag()).dismiss();
                }
            }, "确认", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((AlertDialog)view.getTag()).dismiss();
                    if (_binding.waterWaveProgress.getState()) {
                        _binding.waterWaveProgress.stopTimer(true);
                    } else {
                        if (runningTime > 1) {
                            modify(runningTime);
                        } else {
                            finish();
                        }
                    }
                }
            });

        }
    }

    /**
     * Lets the user switch subjects on a wheel. The wheel is preselected with the user's stored
     * location when that text is one of the subjects (indexOf returns -1 otherwise, leaving the
     * default). Confirming copies that subject's remaining minutes, id and today's minutes into
     * the fields that modify uses.
     */
    protected void changeTitle(){
        View v = LayoutInflater.from(this).inflate(R.layout.select_child_todo, null);
        v.setBackgroundColor(0);
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
                .setView(v).show();
        final WheelView location = v.findViewById(R.id.location);
        location.setOffset(1);
        location.setItems(contentList);
        int index = contentList.indexOf(DataManager.getInstance().getUserInfo().getLocation());
        if(index >= 0 && index < contentList.size()){
            location.setSelection(index);
        }

        v.findViewById(R.id.btSure).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectedstring = location.getSelectedItem().toString();
                _binding.title.setText(selectedstring);
                content = Tool.getOkStr(selectedstring);

                todoTime = list.get(location.getSelectedIndex()).getExtralInfo().getTodo()
                        - list.get(location.getSelectedIndex()).getExtralInfo().getTodayTodo();
                reqId = list.get(location.getSelectedIndex()).getExtralInfo().getPContId();
                todayTime = list.get(location.getSelectedIndex()).getExtralInfo().getTodayTodo();
                _binding.waterWaveProgress.setValue(todoTime);
                dialog.dismiss();
            }
        });

    }

    /**
     * Reports an interruption reason. The reply is not acted on, and failures are ignored. Without
     * a plan ("data" extra) nothing is sent.
     */
    private void sendReason(String reason) {
        if (bean == null)
            return;
        // The plan id is sent as a string here, and content names the subject the reason refers
        // to.
        Net.Req.Interrupt params = new Net.Req.Interrupt();
        params.reason = reason;
        params.pid = "" + bean.getPlanId();
        params.uid = DataManager.getInstance().getUserInfo().getId();
        params.content = content;

        NetManager.getInstance().create(Net.Req.class).Interrupt(Net.java2Map(params)).enqueue(new retrofit2.Callback<CommonRetBean>() {
            @Override
            public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                if (response.body() != null) {
                    response.body().isRet_success();
                }
            }

            @Override
            public void onFailure(Call<CommonRetBean> call, Throwable t) {

            }
        });
    }

    /**
     * Uploads add minutes for the current subject, or for the plan-level entry when reqId is 0.
     * The screen closes only when the server reports success. On failure it stays open. Without a
     * plan ("data" extra) there is nothing to report to, and the screen just closes.
     */
    private void modify(int add) {
        if (bean == null) {
            finish();
            return;
        }
        // Each request starts as not complete and not whole-plan, and the threshold below may
        // raise both flags.
        Net.Req.ReqModifyPlanContent params = new Net.Req.ReqModifyPlanContent();
        params.id = reqId;
        params.uid = DataManager.getInstance().getUserInfo().getId();
        params.complete = false;
        params.pid = bean.getPlanId();
        params.isall = false;
        params.plandate = bean.getPlanDate();
        // Sends the new daily total. Example: todayTime 10 plus add 15 gives 25.
        params.todayTodo = todayTime + add;
        params.add = add;
        if (todoTime <= add) {
            params.complete = true;
            if (contentList.size() == 0) {
                params.isall = true;
            }
        }
        NetManager.getInstance().create(Net.Req.class).modifyPlanContent(Net.java2Map(params)).enqueue(new retrofit2.Callback<PlanDoneBean>() {
            @Override
            public void onResponse(Call<PlanDoneBean> call, Response<PlanDoneBean> response) {
                // A missing body or a false flag leaves the screen open.
                if (response.body() != null && response.body().isRet_success()) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<PlanDoneBean> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Music is stopped whenever the screen leaves view, so it does not keep playing in the
        // background.
        if(musicIntent!=null) {
            stopService(musicIntent);
            isPlaying = false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape turns on full screen and drops the overlay; portrait turns full screen off.
        portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        tryFullScreen(!portrait);
    }

    private boolean portrait;

    /**
     * The action bar is hidden and the overlay shown only when a support action bar exists;
     * setFullScreen runs in every case.
     */
    private void tryFullScreen(boolean fullScreen) {
        if (this instanceof AppCompatActivity) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                if (fullScreen) {
                    _binding.blackView.startAnimation(mShowAction);
                    _binding.blackView.setVisibility(View.VISIBLE);
                    isBlack = true;
                    supportActionBar.hide();
                } else {
                    supportActionBar.show();
                }
            }
        }
        setFullScreen(fullScreen);
    }

    /**
     * Full screen is toggled two ways: the FULLSCREEN bit through the window attributes, and the
     * NO_LIMITS flag so the layout can extend past the system bars.
     */
    private void setFullScreen(boolean fullScreen) {
        android.view.WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullScreen) {
            attrs.flags |= android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            attrs.flags &= (~android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees camera and gallery results first, since it sent those requests.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is classified and handed back with the saved invokeParam so a waiting
        // TakePhoto call can go on.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the proxy before each TakePhoto method; a WAIT answer means a permission
        // request is pending, so the call is kept for onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A saved photo overrides the background on every resume. The view's background drawable
        // is cleared first, then Glide loads the photo with the default image as placeholder.
        if(Tool.isOkStr(ShareFormalData.getData(this, "todoBg",""))){
            _binding.bg.setBackgroundResource(0);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.bg1main);
            Glide.with(this).load(ShareFormalData.getData(this, "todoBg","")).apply(options).into(_binding.bg);
        }
    }
}
