/*
 * Plays background music through one looping MediaPlayer, which is built on the first play request
 * and released when the service is destroyed.
 */
package flc.ast.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import fgh.qwe.bus.R;

/** Background music: ACTION_MUSIC_PLAY starts or resumes it, looping; ACTION_MUSIC_PAUSE pauses it. */
public class BgmService extends Service {
    public static final String ACTION_MUSIC_PLAY = "com.example..action.ACTION_MUSIC_PLAY";
    public static final String ACTION_MUSIC_PAUSE = "com.example..action.ACTION_MUSIC_PAUSE";

    private MediaPlayer mPlayer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an unknown action changes nothing.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_MUSIC_PLAY.equals(action)) {
            // Built only once, so later play requests resume the same player from where it was
            // paused.
            if (mPlayer == null) {
                mPlayer = MediaPlayer.create(this, R.raw.bgm);
                mPlayer.setLooping(true);
            }
            mPlayer.start();
        } else if (ACTION_MUSIC_PAUSE.equals(action) && mPlayer != null) {
            mPlayer.pause();
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it until
        // another start request arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
