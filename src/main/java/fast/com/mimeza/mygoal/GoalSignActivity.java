/*
 * Builds the sign-in form, then asks the server through GoalManager's request object for the
 * goal's details. The reply sets the remaining days off, whether this sign-in ends the challenge,
 * whether the goal is still running and whether today is already signed. A picked picture is
 * copied, compressed into a large and a small file, and uploaded large first; each upload answers
 * through IGoalSign callbacks that append to _src and _srcMin. Signing in or taking a day off runs
 * guard checks and an optional text check, then sends _req; a successful reply marks the day
 * signed and closes the page.
 */
package fast.com.mimeza.mygoal;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;

import fast.com.mimeza.mygoal.bean.GeYanListBean;
import fast.com.mimeza.mygoal.bean.GoalContentBean;
import fast.com.mimeza.mygoal.bean.GoalSignBackBean;
import fast.com.mimeza.mygoal.databinding.GeYanToolBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Today's sign-in of goal "aid": what was done (after the plan summary of the "content" extra),
 * the mood, a motto and up to nine pictures; or a day off. "bSign" says today is signed already.
 */
public class GoalSignActivity extends FastActivity implements IGoalSign {
    /**
     * The request code that ties the picker result in onActivityResult to the add-picture button.
     */
    private static final int REQ_PIC = 301;
    private static final int MAX_PIC = 9;
    /** The mood icons, feel 1 to 5, as the goal pages show them. */
    private static final int[] FEEL = {R.drawable.biaoqing1, R.drawable.biaoqing4, R.drawable.biaoqing2,
            R.drawable.biaoqing5, R.drawable.biaoqing3};

    private int _aid;
    private int _pid;
    /**
     * Set from the extra, from the detail reply or after a successful sign; while it is true,
     * every sign attempt is refused.
     */
    private boolean _bSign;
    private String _planContent;
    /**
     * Set from the detail reply when this sign-in reaches the required days; it is sent as IsEnd
     * only for a normal sign-in.
     */
    private boolean _isEnd = false;
    /**
     * Starts true so that signing works before the detail reply arrives; it becomes false when the
     * reply reports a nonzero completion.
     */
    private boolean _running = true;
    /**
     * Starts at 0, so a day off is refused until the detail reply supplies the remaining days off.
     */
    private int _restDay = 0;
    private IGoalReq.ReqGoalSign _req = new IGoalReq.ReqGoalSign();
    /**
     * Server addresses of uploaded pictures, full size here and thumbnails in _srcMin, kept in
     * upload order and joined with & in send.
     */
    private List<String> _src = new ArrayList<>();
    private List<String> _srcMin = new ArrayList<>();
    /**
     * Overwritten by every pick; the thumbnail upload and the preview read them after the large
     * upload returns.
     */
    private String _smallPath;
    private String _bigPath;
    private EditText _content;
    private TextView _motto;
    private LinearLayout _llFeel;
    private LinearLayout _llPics;
    private TextView _btSign;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.goal_sign_activity);
        // -1 when the extra is absent.
        _aid = getIntent().getIntExtra("aid", -1);
        _pid = getIntent().getIntExtra("pid", 0);
        _bSign = getIntent().getBooleanExtra("bSign", false);
        _planContent = Tool.getOkStr(getIntent().getStringExtra("content"));
        _content = findViewById(R.id.content);
        _motto = findViewById(R.id.motto);
        _llFeel = findViewById(R.id.llFeel);
        _llPics = findViewById(R.id.llPics);
        _btSign = findViewById(R.id.btSign);
        TextView plan = findViewById(R.id.planContent);
        plan.setText(_planContent);
        plan.setVisibility(Tool.isOkStr(_planContent) ? View.VISIBLE : View.GONE);
        // The form starts from the motto and mood that _req already holds.
        _motto.setText(_req.Motto);
        for (int i = 0; i < FEEL.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(FEEL[i]);
            // Icons are numbered from 1, so the first icon stands for feel 1.
            final int feel = i + 1;
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFeel(feel);
                }
            });
            // Width 0 with weight 1 splits the row evenly among the icons.
            _llFeel.addView(iv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        setFeel(_req.Feel);
        findViewById(R.id.btBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _motto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGeYanTool();
            }
        });
        findViewById(R.id.btAddPic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit counts finished full-size uploads, not picks that are still uploading.
                if (_src.size() >= MAX_PIC) {
                    Tool.Tip("最多添加9张图片", GoalSignActivity.this);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQ_PIC);
            }
        });
        _btSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sign(0);
            }
        });
        findViewById(R.id.btRest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sign(2);
            }
        });
        // Shows the extra's signed state at once; the detail reply may change it later.
        showSigned();
        // Details are requested only when the request object is ready; otherwise the field
        // defaults above stay in force.
        if (GoalManager.getInstance().isGoalReqOk()) {
            IGoalReq.ReqGoalDetailInfo req = new IGoalReq.ReqGoalDetailInfo();
            req.aid = _aid;
            GoalManager.getInstance().getGoalReq().goalSignGetDetailInfo(this, req, this);
        }
    }

    private void showSigned() {
        if (_bSign)
            _btSign.setText("今日已签到");
    }

    private void setFeel(int feel) {
        _req.Feel = feel;
        // The chosen icon is opaque and the others are dimmed; a feel outside 1 to 5 dims every
        // icon.
        for (int i = 0; i < _llFeel.getChildCount(); i++)
            _llFeel.getChildAt(i).setAlpha(i + 1 == feel ? 1f : 0.3f);
    }

    /** type 0 signs in, 2 takes the day off. */
    private void sign(final int type) {
        // Checks run in order: already signed, goal ended, then no days off left for type 2. The
        // first check that fails shows its tip and stops.
        if (_bSign) {
            Tool.Tip("今天已经签到过了", this);
            return;
        }
        if (!_running) {
            Tool.Tip("目标已结束", this);
            return;
        }
        if (2 == type && _restDay <= 0) {
            Tool.Tip("假期已经用完了", this);
            return;
        }
        final String text = _content.getText().toString().trim();
        // A day off with no text skips the text check and sends a fixed note.
        if (2 == type && !Tool.isOkStr(text)) {
            send(type, "今天请假");
            return;
        }
        // Other cases send only if Tool.baiDuCheckStr reports ok, and the text captured here is
        // what gets sent; a failed check sends nothing.
        Tool.baiDuCheckStr(text, this, new Tool.IBaiDuCheck() {
            @Override
            public void OnCheckBack(boolean ok) {
                if (ok)
                    send(type, text);
            }
        });
    }

    private void send(int type, String text) {
        // Does nothing when there is no request object.
        if (!GoalManager.getInstance().isGoalReqOk())
            return;
        _req.aid = _aid;
        _req.gid = _pid;
        _req.type = type;
        // The plan summary is put in front of the typed text, so the server gets both in one
        // content string.
        _req.content = _planContent + text;
        // An empty list joins to an empty string.
        _req.src = TextUtils.join("&", _src);
        _req.srcmin = TextUtils.join("&", _srcMin);
        // Only a normal sign-in can close the challenge; a day off never sets IsEnd.
        _req.IsEnd = 0 == type && _isEnd;
        GoalManager.getInstance().getGoalReq().goalSign(this, _req, this);
    }

    private void showGeYanTool() {
        if (!GoalManager.getInstance().isGoalReqOk())
            return;
        // The sheet opens empty and fills when the sayings list arrives.
        final BottomSheetDialog dlg = new BottomSheetDialog(this);
        final GeYanToolBinding bind = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.ge_yan_tool, null, false);
        final GeYanAdapter adapter = new GeYanAdapter();
        bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bind.recyclerView.setAdapter(adapter);
        bind.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        bind.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                // Confirming with no saying marked closes the sheet and keeps the current motto.
                if (adapter._chosen >= 0) {
                    _req.Motto = adapter._list.get(adapter._chosen).getTitle();
                    _motto.setText(_req.Motto);
                }
            }
        });
        dlg.setContentView(bind.getRoot());
        dlg.show();
        GoalManager.getInstance().getGoalReq().AimsSignShareList(this, new GeYanCall() {
            @Override
            public void onGeYanList(List<GeYanListBean.RetDataBean> list) {
                adapter._list = list;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** The sayings to choose the motto from; a tap marks one. */
    private static class GeYanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<GeYanListBean.RetDataBean> _list = new ArrayList<>();
        /**
         * -1 until a row is tapped.
         */
        int _chosen = -1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            // Padding is in raw pixels, not dp.
            tv.setPadding(32, 24, 32, 24);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(_list.get(position).getTitle());
            tv.setBackgroundColor(position == _chosen ? Color.parseColor("#EEEEEE") : Color.TRANSPARENT);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current position instead of the bound one, so a recycled
                    // row reports the right item.
                    _chosen = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return _list.size();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without a content address.
        if (REQ_PIC != requestCode || Activity.RESULT_OK != resultCode || data == null || data.getData() == null)
            return;
        // compressPicToFile takes a path, so the picked content is first copied into a local file.
        String picked = Tool.getRandomFilePath(this, "sign", "pick");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             FileOutputStream out = new FileOutputStream(picked)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read signals the end of the stream.
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
        } catch (Exception e) {
            // Any failure while opening or copying shows a tip and abandons the pick.
            Tool.Tip("图片读取失败", this);
            return;
        }
        _bigPath = Tool.getRandomFilePath(this, "sign", "big");
        _smallPath = Tool.getRandomFilePath(this, "sign", "small");
        // Two files are made from the copy, with the sizes 1080 by 1920 for the full picture and
        // 240 by 240 for the thumbnail; the copy is then deleted.
        Tool.compressPicToFile(picked, _bigPath, 1080, 1920);
        Tool.compressPicToFile(picked, _smallPath, 240, 240);
        new File(picked).delete();
        // Only the large file's existence is checked before uploading.
        if (!new File(_bigPath).exists()) {
            Tool.Tip("图片读取失败", this);
            return;
        }
        if (GoalManager.getInstance().isGoalReqOk())
            GoalManager.getInstance().getGoalReq().goalSignSendPic(this, _bigPath, true, this);
    }

    @Override
    public void onSendPicOk(String src) {
        // Records the full picture's address, then chains the thumbnail upload for the same pick.
        _src.add(src);
        GoalManager.getInstance().getGoalReq().goalSignSendPic(this, _smallPath, false, this);
    }

    @Override
    public void onSendSmallPicOk(String src) {
        _srcMin.add(src);
        ImageView iv = new ImageView(this);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Thumbnails are square, with their width taken from the strip's height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(_llPics.getLayoutParams().height, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.rightMargin = 8;
        // Inserted just before the last child, so the strip's final child stays at the end.
        _llPics.addView(iv, _llPics.getChildCount() - 1, lp);
        Glide.with(this).load(new File(_smallPath)).into(iv);
    }

    @Override
    public void onSignOk(GoalSignBackBean bean) {
        if (bean == null)
            return;
        // The server message is shown whether or not the sign succeeded; only success closes the
        // page.
        Tool.Tip(Tool.getOkStr(bean.getRet_msg()), this);
        if (bean.isRet_success()) {
            _bSign = true;
            finish();
        }
    }

    @Override
    public void onGetSignDetailInfo(GoalContentBean bean) {
        if (bean == null || bean.getRet_data() == null || bean.getRet_data().size() == 0)
            return;
        GoalContentBean.RetDataBean info = bean.getRet_data().get(0);
        ((TextView) findViewById(R.id.goalTitle)).setText(Tool.getOkStr(info.getTitle()));
        // The days that need a sign-in are getChallenDay minus getSumVacaDay; 30 and 2 give 28.
        int need = info.getChallenDay() - info.getSumVacaDay();
        ((TextView) findViewById(R.id.signInfo)).setText(String.format("已签到%d/%d天，剩余假期%d天",
                info.getSignDay(), need, info.getRemaVacaDay()));
        _restDay = info.getRemaVacaDay();
        // This sign-in ends the challenge when one more day reaches that count: with 27 of 28
        // signed, 27 + 1 >= 28 is true.
        _isEnd = info.getSignDay() + 1 >= need;
        // Any nonzero completion value stops further signing.
        _running = 0 == info.getCompletion();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (info.getSignInfo() != null && info.getSignInfo().size() > 0) {
            GoalContentBean.RetDataBean.SignInfoBean last = info.getSignInfo().get(0);
            // Only the first sign info entry is checked. Today counts as signed if that entry's
            // time starts with today's yyyy-MM-dd date and its type is not 3. The |= keeps a
            // signed state that came from the extra from ever being cleared.
            _bSign |= last.getSignType() != 3 && Tool.getOkStr(last.getSignTime()).startsWith(today);
        }
        showSigned();
    }
}
