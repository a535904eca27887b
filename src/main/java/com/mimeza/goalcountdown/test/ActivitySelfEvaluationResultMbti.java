/*
 * Shows a personality-type test report: it requests the user's scored answers for the current
 * order and turns the per-letter scores into four two-letter axes. It then builds a four-letter
 * type code from the winning letter of each axis. Each axis is handled by an sMbtiTypeScore, which
 * must be parsed before setShow fills one pair of progress bars and one tip label. The type code
 * then names an assets JSON file whose fields fill the headline, the tip and three collapsible
 * note sections. The view fields and the _tip/_pro lists are filled by the binding class during
 * ButterKnife.bind in initView, so everything else depends on that step running first.
 */
package com.mimeza.goalcountdown.test;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.antpower.fast.FastActivity;
import com.antpower.fast.MessageEvent;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.TestNetManager;

import java.io.BufferedReader;
import java.io.IOException;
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

public class ActivitySelfEvaluationResultMbti extends FastActivity {

    /**
     * View fields are assigned by ActivitySelfEvaluationResultMbti_ViewBinding. The _xqShowN
     * layouts are the collapsible sections, _xqDataN hold their generated notes, and _btOpenXqN
     * show the expand/collapse icon.
     */
    TextView _headBarTitle;
    TextView _scoreTitle1;
    TextView _scoreTitle2;
    LinearLayout _xqShow1;
    LinearLayout _xqData1;
    ImageView _btOpenXq1;
    LinearLayout _xqShow2;
    LinearLayout _xqData2;
    ImageView _btOpenXq2;
    LinearLayout _xqShow3;
    LinearLayout _xqData3;
    ImageView _btOpenXq3;

    /**
     * Four tip labels and eight progress bars, in bound order (tip1..tip4, pro1..pro8); axis k
     * uses _tip.get(k) and bars 2k and 2k+1.
     */
    List<TextView> _tip;
    List<ProgressBar> _pro;

    void onBack() {
        finish();
    }
    /**
     * Toggles section 1: a visible section is hidden and its icon set to self_evaluation_bt4,
     * otherwise it is shown with self_evaluation_bt5. openDetail2 and openDetail3 do the same for
     * their sections, and both the icon and a separate show button call each of them.
     */
    void openDetail1(View v) {
        if (_xqShow1.getVisibility()==View.VISIBLE){
            _xqShow1.setVisibility(View.GONE);
            _btOpenXq1.setImageResource(R.drawable.self_evaluation_bt4);
        }else{
            _xqShow1.setVisibility(View.VISIBLE);
            _btOpenXq1.setImageResource(R.drawable.self_evaluation_bt5);
        }
    }
    void openDetail2(View v) {
        if (_xqShow2.getVisibility()==View.VISIBLE){
            _xqShow2.setVisibility(View.GONE);
            _btOpenXq2.setImageResource(R.drawable.self_evaluation_bt4);
        }else{
            _xqShow2.setVisibility(View.VISIBLE);
            _btOpenXq2.setImageResource(R.drawable.self_evaluation_bt5);
        }
    }
    void openDetail3(View v) {
        if (_xqShow3.getVisibility()==View.VISIBLE){
            _xqShow3.setVisibility(View.GONE);
            _btOpenXq3.setImageResource(R.drawable.self_evaluation_bt4);
        }else{
            _xqShow3.setVisibility(View.VISIBLE);
            _btOpenXq3.setImageResource(R.drawable.self_evaluation_bt5);
        }
    }
    /**
     * Closes this screen and posts MsgOnReSelfEvaluation with no payload on the default EventBus,
     * leaving any restart of the test to whichever subscriber handles that event.
     */
    void reTest() {
        finish();
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnReSelfEvaluation,null));
    }



    /*获取测试结果*/
    private void getResult() {
        // The request carries the current user's id and the static Cons.orderId, converted to a
        // map by Net.java2Map.
        Net.Test.GetTestInfo param = new Net.Test.GetTestInfo();
        param.uid = DataManager.getInstance().getUserInfo().getId();
        param.orderId = Cons.orderId;
        TestNetManager.getInstance().create(Net.Test.class)
                .GetMyTestResult(Net.java2Map(param))
                .enqueue(new TestNetManager.CallbackEx<TestResultBean>(){
                    @Override
                    public void onOk(Call<TestResultBean> call, Response<TestResultBean> response) {
                        TestResultBean result = response.body();

                        // Nothing is shown unless the server flags success and pointJson holds a
                        // non-empty JSON array of objects with type and score.
                        if (result.isRet_success()) {
                            String jsonScore = result.getRet_object().getPointJson();
                            if (jsonScore==null || jsonScore.length()<=0)
                                return;
                            try {
                                JSONArray arr = new JSONArray(jsonScore);
                                Log.d("jj","测试结果：" + arr.toString(4));
                                // Collects scores by letter: entries with an empty type are
                                // skipped, a repeated type keeps its last score, and a missing
                                // score reads as 0 through optInt.
                                Map<String,Integer> scores = new HashMap<>();
                                for (int i=0;i<arr.length();i++){
                                    String type = arr.getJSONObject(i).optString("type");
                                    int score = arr.getJSONObject(i).optInt("score");
                                    if (type.length()>0)
                                        scores.put(type,score);
                                }

                                // Each axis follows the same steps: parse the two letters with
                                // their range pairs and descriptions, paint its bars and tip, then
                                // append the winning letter. The order E/I, S/N, T/F, J/P fixes
                                // both the widget indices and the letter order of endResult, e.g.
                                // "ESTJ".
                                List<sMbtiTypeScore> mbtiResult = new ArrayList<>();
                                sMbtiTypeScore mbtiTypeScore = new sMbtiTypeScore();
                                mbtiTypeScore.parseFromMap(scores,
                                        "E", "I",
                                        new int[]{11, 13, 14, 16, 17, 19, 20, 21},
                                        "外向（E）：倾向外部世界，乐意与人交往，积极行动，善于与人交流，兴趣广泛。",
                                        "内向（I）：注重内心体验，关注外部变化对自己的影响，喜欢独立思考，听得比说得多。");
                                mbtiTypeScore.setShow(_pro.get(0),_pro.get(1),_tip.get(0));
                                mbtiResult.add(mbtiTypeScore);
                                String endResult = "" + mbtiTypeScore._type;
                                
                                
                                mbtiTypeScore = new sMbtiTypeScore();
                                mbtiTypeScore.parseFromMap(scores,
                                        "S", "N",
                                        new int[]{13,15,16,20,21,24,25,26},
                                        "感觉（S）：倾向未来可能的事，富有想象力，善于解决问题和发展新技能。",
                                        "直觉（N）：注重事物的整体和发展变化趋势如灵感、预测、暗示，重视推理。");
                                mbtiTypeScore.setShow(_pro.get(2),_pro.get(3),_tip.get(1));
                                mbtiResult.add(mbtiTypeScore);
                                endResult += mbtiTypeScore._type;
                                
                                
                                mbtiTypeScore = new sMbtiTypeScore();
                                mbtiTypeScore.parseFromMap(scores,
                                        "T", "F",
                                        new int[]{12,14,15,18,19,22,23,24},
                                        "思考（T）：重视事物之间的逻辑关系，喜欢通过客观分析作决定评价。",
                                        "情感（F）：以自己的主观价值作判断，欣赏支持他人，善于与他人合作，重视创造和谐的周围环境。");
                                mbtiTypeScore.setShow(_pro.get(4),_pro.get(5),_tip.get(2));
                                mbtiResult.add(mbtiTypeScore);
                                endResult += mbtiTypeScore._type;
                                
                                
                                mbtiTypeScore = new sMbtiTypeScore();
                                mbtiTypeScore.parseFromMap(scores,
                                        "J", "P",
                                        new int[]{11,13,14,16,17,20,21,22},
                                        "判断（J）：喜欢做计划和决定，愿意进行管理和控制，希望生活井然有序。",
                                        "知觉（P）：喜欢以自己的理解和信息作决策，保留事情有可能的余地，较灵活。");
                                mbtiTypeScore.setShow(_pro.get(6),_pro.get(7),_tip.get(3));
                                mbtiResult.add(mbtiTypeScore);
                                endResult += mbtiTypeScore._type;

                                Log.d("","endResult=" + endResult);
                                // refresh runs only when all four axes are built without a
                                // JSONException, so a malformed pointJson leaves the report
                                // unfilled.
                                refresh(endResult);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                    }

                });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up views in the window's
        // decor view. getResult must follow binding because its callback writes to _pro and _tip.
        setContentView(R.layout.activity_self_evaluation_result_mbti);
        ButterKnife.bind(this);

        _headBarTitle.setText("MBTI性格测试报告");

        getResult();
    }

    /**
     * Left empty; the report is drawn by the private refresh(String) overload once the result
     * arrives.
     */
    @Override
    protected void refresh() {

    }

    /**
     * Reads assets/<endResult>.json line by line as UTF-8 and joins the lines without newline
     * characters, which the JSON parser does not need. An IOException, such as no asset for that
     * code, or a JSONException stops the update. Because node1..node3 are read with getJSONArray,
     * a missing key leaves that section and any later ones unfilled.
     */
    private void refresh(String endResult) {
        //读取assets中与性格类型同名的json
        JSONObject report = null;
        try {
            InputStreamReader is = new InputStreamReader(getAssets().open(endResult + ".json"), "UTF-8");
            BufferedReader bf = new BufferedReader(is);
            StringBuilder text = new StringBuilder();
            String line;
            while (( line = bf.readLine()) != null ) {
                text. append(line);
            }
            bf.close();
            is.close();

            report = new JSONObject(text.toString());
            // The headline is name followed by nameChinese in angle brackets, such as "ESTJ<...>";
            // absent keys read as empty strings through optString.
            _scoreTitle1.setText(String.format("%s<%s>",report.optString("name"),report.optString("nameChinese")));
            _scoreTitle2.setText(report.optString("tip"));
            refreshNote(report.getJSONArray("node1"), _xqData1);
            refreshNote(report.getJSONArray("node2"), _xqData2);
            refreshNote(report.getJSONArray("node3"), _xqData3);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the container's children with one inflated note item per array element, setting its
     * title and content text. Clearing first keeps repeated calls from stacking notes. An element
     * that is not an object throws and stops the loop, keeping the notes already added.
     */
    void refreshNote(JSONArray array, LinearLayout showNote) {
        showNote.removeAllViews();

        try {
            for (int i=0;i<array.length();i++){
                LinearLayout note = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_self_evaluation_result_mbti_note,null);
                TextView title = note.findViewById(R.id.title);
                TextView content = note.findViewById(R.id.content);
                title.setText(array.getJSONObject(i).optString("title"));
                content.setText(array.getJSONObject(i).optString("content"));

                showNote.addView(note);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Score for one two-letter axis. After parseFromMap, _type and _tip hold the winning letter
     * and its description, _score holds the higher of the two scores, _level is the index of the
     * range pair containing it, and _isLeft tells whether the first letter won.
     */
    static class sMbtiTypeScore{
        public String _type;
        public String _tip;
        /**
         * Bar fill percentage per level. An eight-number range can only yield levels 0..3, giving
         * 25, 50, 75 or 100.
         */
        public static int[] per = new int[]{25,50,75,100,
                100,100,100,100};
        public int _score;
        public int _level = 0;

        private boolean _isLeft = false;
        private int _score1;
        private int _score2;
        private String _type1;
        private String _type2;
        private String _tip1;
        private String _tip2;
        private int[] _range;

        public sMbtiTypeScore() {
        }

        /**
         * parse runs only when both letters are in the map; otherwise the object keeps its
         * defaults: null _type and _tip, level 0, second side.
         */
        public void parseFromMap(Map<String,Integer> map,
                                 String type1,String type2,
                                 int[] range,
                                 String tip1,String tip2){
            if (map.containsKey(type1) && map.containsKey(type2)){
                parse(type1, map.get(type1), type2, map.get(type2), range, tip1, tip2);
            }
        }
        private void parse(String type1,int score1,String type2,int score2,
                          int[] range,
                          String tip1,String tip2){
            this._score1 = score1;
            this._score2 = score2;
            this._type1 = type1;
            this._type2 = type2;
            this._tip1 = tip1;
            this._tip2 = tip2;
            this._range = range;
            _type = _type2;
            _tip = _tip2;
            _isLeft = false;
            // The strict comparison sends a tie to the second letter: E 12 and I 12 give I.
            if (_score1 > _score2){
                _type = _type1;
                _tip = _tip1;
                _isLeft = true;
            }
            _score = Math.max(_score1, _score2);
            // range 按 [下限, 上限] 成对排列，分数落在第几对即为等级
            for (int i=0;i<_range.length/2;i++){
                // An odd trailing value has no partner and ends the scan. Worked example with the
                // E/I range {11,13,14,16,17,19,20,21}: score 15 misses [11,13] and falls in
                // [14,16], giving level 1 and a 50% bar. A score outside every pair, such as 10,
                // leaves _level at 0.
                if (i*2+1 < _range.length){
                    if (_range[i*2] <= _score && _range[i*2+1] >= _score){
                        _level = i;
                        break;
                    }
                }else{
                    break;
                }
            }
        }

        /**
         * Must follow parseFromMap. Both bars get a 0..100 scale, the winning side's bar gets
         * per[_level], and the other is zeroed, so only one bar of the pair shows progress. The
         * length check keeps per from being indexed past its end.
         */
        public void setShow(ProgressBar pro1, ProgressBar pro2,TextView tip){
            pro1.setMax(100);
            pro2.setMax(100);
            tip.setText(_tip);
            if (_level < per.length){
                if (_isLeft){
                    pro1.setProgress(per[_level]);
                    pro2.setProgress(0);
                }else{
                    pro1.setProgress(0);
                    pro2.setProgress(per[_level]);
                }
            }
        }
    }
}
