package com.ralviza.watermarkmaster.crop.interfaces;

import android.media.MediaPlayer;

/**
 * Player events a trimmer view passes on: the video is prepared (its size and duration are known),
 * and playback reached the end of the video.
 */
public interface IVideoStatusListener {
    void onPrepared(MediaPlayer mp);

    void onCompletion(MediaPlayer mp);
}
