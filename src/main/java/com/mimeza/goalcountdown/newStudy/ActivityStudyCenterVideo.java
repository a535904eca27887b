/*
 * Shows the intent's title, then requests the lesson list for the id extra and the logged-in
 * user's id, showing a loader until a reply or a failure arrives. A successful reply replaces
 * _data and fills the list view with one plain text row per lesson title, and an unsuccessful one
 * shows the server message. Row clicks index into _data, and rows stay aligned with _data because
 * both come from the same reply.
 */
package com.mimeza.goalcountdown.newStudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The lessons of a bought course (extras "id" the classId, "title"); a lesson plays in
 * ActivityLesson.
 */
public class ActivityStudyCenterVideo extends FastActivity {
    /**
     * Starts empty and the list has no adapter yet, so there are no rows to click before the reply
     * arrives.
     */
    private List<Net.StudyCenter.LessonItem> _data = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_study_center_video);
        ((TextView) findViewById(R.id.title)).setText(Tool.getOkStr(getIntent().getStringExtra("title")));
        findViewById(R.id.btBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ListView) findViewById(R.id.lessonList)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Net.StudyCenter.LessonItem item = _data.get(position);
                Intent it = new Intent(ActivityStudyCenterVideo.this, ActivityLesson.class);
                // The lesson's Src is expanded to a full URL through ConfigManager, and
                // ActivityLesson receives it as the data extra.
                it.putExtra("data", ConfigManager.getInstance().getFullUrl(item.Src));
                it.putExtra("title", item.Title);
                startActivity(it);
            }
        });
        getLessons();
    }

    private void getLessons() {
        showLoading();
        Net.StudyCenter.ReqStudyCenterGoodsDetail req = new Net.StudyCenter.ReqStudyCenterGoodsDetail();
        // If the id extra is missing, -1 is sent as the class id.
        req.ClassId = getIntent().getIntExtra("id", -1);
        req.uid = DataManager.getInstance().getUserInfo().getId();
        NetManager.getInstance().create(Net.StudyCenter.class).GetLessonList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<Net.StudyCenter.BackLessonList>() {
            @Override
            public void onOk(Call<Net.StudyCenter.BackLessonList> call, Response<Net.StudyCenter.BackLessonList> response) {
                hideLoading();
                Net.StudyCenter.BackLessonList back = response.body();
                // An unsuccessful reply keeps the old list and shows ret_msg as a tip.
                if (!back.ret_success) {
                    Tool.Tip(back.ret_msg, ActivityStudyCenterVideo.this);
                    return;
                }
                _data = back.ret_data;
                List<String> titles = new ArrayList<>();
                for (Net.StudyCenter.LessonItem item : _data)
                    titles.add(item.Title);
                ((ListView) findViewById(R.id.lessonList)).setAdapter(new ArrayAdapter<>(ActivityStudyCenterVideo.this, android.R.layout.simple_list_item_1, titles));
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }
}
