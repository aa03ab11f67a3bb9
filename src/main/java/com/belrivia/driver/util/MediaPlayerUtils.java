/*
 * Plays one sound resource through a single shared MediaPlayer that is released when playback
 * ends.
 */
package com.belrivia.driver.util;

import android.content.Context;
import android.media.MediaPlayer;

public class MediaPlayerUtils {
    private static MediaPlayer mMediaPlayer;

    /**
     * The context and source are used only when no player exists. While a player is alive, a call
     * with another source still replays the old one, and a call made during playback does nothing.
     */
    public static void mediaPlay(Context context, int source) {
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(context, source);
            mMediaPlayer.setOnCompletionListener(mp -> {
                // Releasing the player and clearing the field makes the next call create a fresh
                // player.
                mp.release();
                mMediaPlayer = null;
            });
        }
        if (!mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }
}
