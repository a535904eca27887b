/*
 * Runs speech recognition through the platform SpeechRecognizer, with the activity as its own
 * RecognitionListener, so each callback updates the status and result text on screen. initView
 * wires the buttons and asks for the microphone permission, and listening first starts from the
 * grant callback. A tap on the status text starts another round. _text is shared by onResults and
 * back, so either return button hands back the last final result, or an empty string if none has
 * arrived.
 */
package com.mimeza.gaokaocountdown;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice input: listens through the system's speech recogniser and hands back what was said in
 * "str": 完成 with RESULT_OK, 下一条 with 4399 (the caller takes it and starts another one).
 */
public class RecogntionActivity extends FastActivity implements RecognitionListener {
    private SpeechRecognizer _recognizer;
    private TextView _state;
    private TextView _result;
    /**
     * Starts empty rather than null, so back always puts a string into "str".
     */
    private String _text = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.recogntion_activity);
        _state = findViewById(R.id.tvState);
        _result = findViewById(R.id.tvResult);
        _recognizer = SpeechRecognizer.createSpeechRecognizer(this);
        _recognizer.setRecognitionListener(this);
        _state.setOnClickListener(v -> listen());
        findViewById(R.id.btClose).setOnClickListener(v -> finish());
        findViewById(R.id.btSure).setOnClickListener(v -> back(RESULT_OK));
        findViewById(R.id.btNext).setOnClickListener(v -> back(4399));
        XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                listen();
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
                _state.setText("没有录音权限");
            }
        });
    }

    private void listen() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The language is fixed to Mandarin, whatever the device locale.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        // Turns on onPartialResults, which shows the text while the user is still speaking.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        _state.setText("正在准备…");
        _recognizer.startListening(intent);
    }

    private void back(int resultCode) {
        // finish right after setResult delivers the Intent to the caller.
        setResult(resultCode, new Intent().putExtra("str", _text));
        finish();
    }

    private String first(Bundle results) {
        // Takes the first candidate; a missing or empty list gives null, and both callers then
        // keep the text they had.
        ArrayList<String> list = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        _state.setText("请说话…");
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        _state.setText("正在识别…");
    }

    @Override
    public void onError(int error) {
        // Every error code gets the same message; listening resumes only when the user taps the
        // status text.
        _state.setText("没有听清，点击重新说");
    }

    @Override
    public void onResults(Bundle results) {
        String text = first(results);
        // Only final results overwrite _text, so a later round that yields nothing leaves the
        // earlier result for back to return.
        if (text != null) {
            _text = text;
            _result.setText(text);
        }
        _state.setText("点击重新说");
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        String text = first(partialResults);
        // Partial text only changes the screen, not _text, so closing mid-speech returns the last
        // final result.
        if (text != null) {
            _result.setText(text);
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    @Override
    public void onDestroy() {
        // Releases the recogniser; it was created in initView, which runs in onCreate, so it is
        // set here.
        _recognizer.destroy();
        super.onDestroy();
    }
}
