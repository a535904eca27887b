package com.mimeza.goalcountdown.newPlan;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.mimeza.goalcountdown.R;

/**
 * The focus timer's background sound: loops the track of the intent's "position" (0 静音, 1 火炉,
 * 2 小溪流水, 3 咖啡馆, 4 森林) until the service is stopped or started with another one.
 */
public class MusicServer extends Service {
    private static final int[] TRACKS = {0, R.raw.music_fire, R.raw.music_stream, R.raw.music_cafe, R.raw.music_forest};
    private MediaPlayer _player;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        release();
        int position = intent == null ? 2 : intent.getIntExtra("position", 2);
        if (position > 0 && position < TRACKS.length) {
            _player = MediaPlayer.create(this, TRACKS[position]);
            if (_player != null) {
                _player.setLooping(true);
                _player.start();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    private void release() {
        if (_player != null) {
            _player.stop();
            _player.release();
            _player = null;
        }
    }
}
