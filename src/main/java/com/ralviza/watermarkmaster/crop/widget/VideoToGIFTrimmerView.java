package com.ralviza.watermarkmaster.crop.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.crop.interfaces.IVideoStatusListener;

/**
 * The trimmer of the video-to-GIF screen: VideoTrimmerView on its own layout, which also passes the
 * player's prepare (not the one after coming back) and its completions to an IVideoStatusListener.
 * The screen needs the video size before a cut.
 */
public class VideoToGIFTrimmerView extends VideoTrimmerView {
    private IVideoStatusListener iVideoStatusListener;

    public VideoToGIFTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.video_to_gif_trimmer_view);
    }

    public void setiVideoStatusListener(IVideoStatusListener iVideoStatusListener) {
        this.iVideoStatusListener = iVideoStatusListener;
    }

    @Override
    protected void onVideoPrepared(MediaPlayer mp) {
        if (iVideoStatusListener != null) {
            iVideoStatusListener.onPrepared(mp);
        }
    }

    @Override
    protected void onVideoCompletion(MediaPlayer mp) {
        if (iVideoStatusListener != null) {
            iVideoStatusListener.onCompletion(mp);
        }
    }
}
