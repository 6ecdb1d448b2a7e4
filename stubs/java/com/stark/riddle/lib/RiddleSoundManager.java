package com.stark.riddle.lib;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.blankj.utilcode.util.Utils;

import fgh.qwe.bus.R;

/** Stand-in for the maker's quiz sounds: a click, a pass and an error sound through one SoundPool. */
public final class RiddleSoundManager {
    private static RiddleSoundManager instance;

    private final SoundPool soundPool;
    private final int clickId;
    private final int passId;
    private final int errorId;

    private RiddleSoundManager() {
        soundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME).build()).build();
        clickId = soundPool.load(Utils.getApp(), R.raw.click, 1);
        passId = soundPool.load(Utils.getApp(), R.raw.pass, 1);
        errorId = soundPool.load(Utils.getApp(), R.raw.error, 1);
    }

    public static synchronized RiddleSoundManager getInstance() {
        if (instance == null) {
            instance = new RiddleSoundManager();
        }
        return instance;
    }

    public void playClick() {
        soundPool.play(clickId, 1, 1, 1, 0, 1);
    }

    public void playPass() {
        soundPool.play(passId, 1, 1, 1, 0, 1);
    }

    public void playError() {
        soundPool.play(errorId, 1, 1, 1, 0, 1);
    }
}
