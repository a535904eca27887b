/*
 * Fetches the user's stored test result for the current order, turns its point JSON into an
 * ordered list of type codes and scores, and fills the report screen from it. Type codes are
 * looked up in a map that parseConfig loads from the hld.json asset. The response handler calls
 * parseConfig before its first lookup, and only when the result holds at least one entry. initView
 * must bind the views before getResult starts the request, because the callback writes into those
 * bound fields. The first three types form the headline, up to six rows get text and a progress
 * bar, and up to three known types get detail notes in a panel that openDetail shows or hides.
 */
package com.mimeza.goalcountdown.test;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antpower.fast.FastActivity;
import com.antpower.fast.MessageEvent;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.TestNetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ActivitySelfEvaluationResultHld extends FastActivity {

    /**
     * One entry of the asset config. With a non-null object, optString turns missing keys into
     * empty strings, so no field is null after parse. With a null object, parse changes nothing
     * and all four fields stay null.
     */
    class sHldDataConfig {

        public void parse(JSONObject jo) {
            if (jo != null) {
                this._name = jo.optString("name");
                this._nameChinese = jo.optString("nameChinese");
                this._common = jo.optString("common");
                this._job = jo.optString("job");
            }
        }

        public String _name;
        public String _nameChinese;
        public String _common;
        public String _job;
    }

    /**
     * Keyed by each config entry's name and rebuilt on every parseConfig call. Lookups use the
     * upper-cased type from the response, so a name only matches if it is stored exactly in that
     * form.
     */
    private Map<String, sHldDataConfig> _mConfig = new HashMap<>();
    /**
     * Type codes in response order, cleared per response. Index j lines up with the score at index
     * j in the handler's local score list.
     */
    private List<String> _listType = new ArrayList<>();

    @BindView(R.id.title)
    TextView _headBarTitle;
    @BindView(R.id.scoreTitle1)
    TextView _scoreTitle1;
    @BindView(R.id.scoreTitle2)
    TextView _scoreTitle2;
    @BindView(R.id.textScore)
    TextView _textScore;

    @BindView(R.id.xqShow)
    LinearLayout _xqShow;
    @BindView(R.id.xqData)
    LinearLayout _xqData;
    @BindView(R.id.btOpenXq)
    ImageView _btOpenXq;

    /**
     * Row index 0 to 5 follows the order of ids here, which is also the order of entries in the
     * response.
     */
    @BindViews({R.id.score1_1, R.id.score2_1, R.id.score3_1, R.id.score4_1, R.id.score5_1, R.id.score6_1})
    List<TextView> _score1;
    @BindViews({R.id.score1_2, R.id.score2_2, R.id.score3_2, R.id.score4_2, R.id.score5_2, R.id.score6_2})
    List<ProgressBar> _score2;

    /**
     * Sends the user id and order id and fills the views in onOk. onFailed does nothing, so on
     * failure the screen keeps its layout text.
     */
    private void getResult() {
        final Net.Test.GetTestInfo info = new Net.Test.GetTestInfo();
        info.uid = DataManager.getInstance().getUserInfo().getId();
        info.orderId = Cons.orderId;

        TestNetManager.getInstance().create(Net.Test.class)
                .GetMyTestResult(Net.java2Map(info))
                .enqueue(new TestNetManager.CallbackEx<TestResultBean>() {
                    @Override
                    public void onOk(Call<TestResultBean> call, Response<TestResultBean> response) {
                        final TestResultBean rec = response.body();
                        if (rec.isRet_success()) {
                            String jstr = rec.getRet_object().getPointJson();
                            // A null or empty point string leaves every view unchanged.
                            if (jstr != null && jstr.length() > 0) {
                                //解析
                                try {
                                    JSONArray ret = new JSONArray(jstr);
                                    _listType.clear();
                                    Log.d("jj", "测试结果：" + ret.toString(4));
                                    List<Integer> listScore = new ArrayList<>();
                                    if (ret.length() > 0) {
                                        // Loaded here so the map is filled before any lookup
                                        // below.
                                        parseConfig();
                                        for (int j = 0; j < ret.length(); ++j) {
                                            JSONObject jo = ret.getJSONObject(j);
                                            // A lowercase type such as "a" becomes "A" for both
                                            // the lookup and the displayed text.
                                            final String typeTemp = jo.optString("type").toUpperCase();
                                            _listType.add(typeTemp);
                                            listScore.add(jo.optInt("score"));
                                        }

                                        String tmpStrType = "";
                                        // Joins up to three codes: types R, I, A, S give "RIA",
                                        // and a response with only two entries gives a two-letter
                                        // headline.
                                        for (int j = 0; j < 3 && j < _listType.size(); ++j) {
                                            tmpStrType += _listType.get(j);
                                        }

                                        _scoreTitle1.setText(tmpStrType);
                                        // Index 0 exists because the response held at least one
                                        // entry.
                                        if (_mConfig.containsKey(_listType.get(0))) {
                                            _scoreTitle2.setText("主导兴趣为：" + _mConfig.get(_listType.get(0))._nameChinese);
                                        }

                                        // The breakdown needs three entries, all known to the
                                        // config; otherwise _textScore keeps its earlier text.
                                        // With scores 30, 25 and 20 the format yields "RIA(<name
                                        // of R>30+<name of I>25+<name of A>20)", with no spaces
                                        // between name and score.
                                        if (_listType.size() >= 3 &&
                                                _mConfig.containsKey(_listType.get(0)) &&
                                                _mConfig.containsKey(_listType.get(1)) &&
                                                _mConfig.containsKey(_listType.get(2)) &&
                                                listScore.size() >= 3) {
                                            String txtTemp = String.format("%s(%s%d+%s%d+%s%d)",
                                                    tmpStrType,
                                                    _mConfig.get(_listType.get(0))._nameChinese,
                                                    listScore.get(0),
                                                    _mConfig.get(_listType.get(1))._nameChinese,
                                                    listScore.get(1),
                                                    _mConfig.get(_listType.get(2))._nameChinese,
                                                    listScore.get(2)
                                            );
                                            _textScore.setText(txtTemp);
                                        }

                                        // Fills at most six rows, matching the six views bound in
                                        // _score1 and _score2. _listType and listScore grow
                                        // together, so they have the same length. Rows beyond the
                                        // received entries keep their layout text. A type the
                                        // config doesn't know shows without its Chinese name.
                                        for (int j = 0; j < 6 && j < _listType.size() && j < listScore.size(); ++j) {
                                            final String typeTemp = _listType.get(j);
                                            String txtTemp = String.format("%s %s  (%d)",
                                                    typeTemp, _mConfig.containsKey(typeTemp) ? _mConfig.get(typeTemp)._nameChinese : "",
                                                    listScore.get(j));
                                            _score1.get(j).setText(txtTemp);
                                            // The bar's maximum is fixed at 50: a score of 25
                                            // fills half the bar, and ProgressBar clamps any score
                                            // above 50 to a full bar.
                                            _score2.get(j).setMax(50);
                                            _score2.get(j).setProgress(listScore.get(j));
                                        }

                                        // Old notes are removed first, so a repeated response does
                                        // not stack items. One note is added per leading type the
                                        // config knows, up to three.
                                        _xqData.removeAllViews();
                                        for (int j = 0; j < 3 && j < _listType.size(); ++j) {
                                            if (!_mConfig.containsKey(_listType.get(j)))
                                                continue;
                                            LinearLayout item = (LinearLayout) LayoutInflater.from(ActivitySelfEvaluationResultHld.this).inflate(R.layout.item_self_evaluation_result_hld_note, null);
                                            TextView title = (TextView) item.findViewById(R.id.title);
                                            title.setText(_listType.get(j) + _mConfig.get(_listType.get(j))._nameChinese);
                                            TextView content1 = (TextView) item.findViewById(R.id.content1);
                                            content1.setText(_mConfig.get(_listType.get(j))._common);
                                            TextView content2 = (TextView) item.findViewById(R.id.content2);
                                            content2.setText(_mConfig.get(_listType.get(j))._job);

                                            _xqData.addView(item);
                                        }

                                    }
                                } catch (JSONException e) {
                                    // Malformed JSON is only logged. Types collected before the
                                    // bad entry stay in _listType, and no views are updated.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                    }
                });
    }

    /**
     * Closes the report without any other action.
     */
    @OnClick(R.id.btBack)
    void onBack() {
        finish();
    }

    /**
     * Both buttons toggle the same panel. Any state other than VISIBLE counts as hidden and opens
     * it, and the icon on _btOpenXq switches to match.
     */
    @OnClick({R.id.btOpenXq, R.id.btOpenXq2})
    void openDetail(View view) {
        if (_xqShow.getVisibility() == View.VISIBLE) {
            _xqShow.setVisibility(View.GONE);
            _btOpenXq.setImageResource(R.drawable.self_evaluation_bt4);
        } else {
            _xqShow.setVisibility(View.VISIBLE);
            _btOpenXq.setImageResource(R.drawable.self_evaluation_bt5);
        }
    }

    /**
     * Closes this screen and posts a retest event for subscribers to act on; finish only schedules
     * the close, so the post still runs.
     */
    @OnClick(R.id.btRetest)
    void reTest(){
        finish();
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnReSelfEvaluation, null));
    }

    /**
     * The content view must be set before binding, and binding must come before getResult, whose
     * callback uses the bound views.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_self_evaluation_result_hld);

        ButterKnife.bind(this);

        _headBarTitle.setText("霍兰德测试报告");

        getResult();

    }

    /**
     * Reads the whole asset as UTF-8 and joins its lines with no separator. It expects a top-level
     * object with a "personalities" array. Entries with an empty name are skipped, and a repeated
     * name replaces the earlier entry. On an IO or JSON error the problem is only logged. The map
     * keeps its old contents if the failure happens before the clear, and is left partly filled if
     * it happens after.
     */
    private void parseConfig() {
        try {
            AssetManager assetManager = getAssets();
            InputStream inputStream = assetManager.open("hld.json");

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            // 读取JSON字符串
            StringBuilder jsonStringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                jsonStringBuilder.append(line);
            }
            // 关闭流
            bufferedReader.close();
            inputStreamReader.close();
            // 解析JSON字符串
            JSONObject jsonObject = new JSONObject(jsonStringBuilder.toString());
            final JSONArray ar = jsonObject.getJSONArray("personalities");
            // Cleared right before refilling, so repeated calls do not keep entries that are no
            // longer in the asset.
            _mConfig.clear();
            for (int j = 0; j < ar.length(); ++j) {
                final JSONObject jo = ar.getJSONObject(j);
                sHldDataConfig config = new sHldDataConfig();
                config.parse(jo);
                if (config._name.length() > 0) {
                    _mConfig.put(config._name, config);
                }
            }
        } catch (IOException e) {
            // 处理IO异常
            e.printStackTrace();
        } catch (JSONException e) {
            // 处理JSON解析异常
            e.printStackTrace();
        }
    }

    /**
     * Left empty; all content comes from the single request made in initView.
     */
    @Override
    protected void refresh() {

    }
}
