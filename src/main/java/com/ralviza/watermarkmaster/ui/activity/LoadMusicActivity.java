/*
 * Shows local songs loaded by AudioFileUtils in a vertical list and ties their playback to the
 * activity lifecycle. init creates the adapter and starts loadMusic, which shows a loading dialog
 * and asks AudioFileUtils for the songs. A success result is sent as a Message to mHandler, which
 * closes the dialog and replaces the adapter's data. onRestart, onStop and onDestroy resume, pause
 * and stop the adapter's audio.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.bean.Song;
import com.ralviza.watermarkmaster.ui.adapter.LoadMusicAdapter;
import com.ralviza.watermarkmaster.util.AudioFileUtils;

import java.util.List;

public class LoadMusicActivity extends BaseActivity {

    @BindView(R.id.rv_load_music)
    RecyclerView rvLoadMusic;

    private LoadMusicAdapter mAdapter;

    /**
     * Bound to the looper of the thread that creates the activity, so the list is updated there
     * whatever thread calls onLoadSuccess.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissDialog();
            // msg.obj holds the list set in onLoadSuccess below, so the unchecked cast matches
            // what was sent.
            List<Song> songs = (List<Song>) msg.obj;
            mAdapter.replaceData(songs);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_load_music;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initTitle() {
        setTitle("本地音乐");
    }

    @Override
    public void init() {
        // The adapter must exist before loadMusic runs, because the handler writes into mAdapter.
        mAdapter = new LoadMusicAdapter(context);
        rvLoadMusic.setAdapter(mAdapter);
        rvLoadMusic.setLayoutManager(new LinearLayoutManager(context));
        loadMusic();
    }

    private void loadMusic() {
        showDialog("加载中");
        AudioFileUtils.getInstance().loadMusic(this, new AudioFileUtils.OnLoadListener() {
            @Override
            public void onLoadSuccess(List<Song> songs) {
                Message msg = mHandler.obtainMessage();
                msg.obj = songs;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onLoadFailed() {
                // On failure only the dialog closes, and the adapter keeps whatever data it
                // already had.
                dismissDialog();
            }
        },null,null);
    }

    @Override
    public void processClick(View view) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Any exception from the adapter is swallowed so the lifecycle call still completes.
        try {
            mAdapter.resumeAudio();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            mAdapter.pauseAudio();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            mAdapter.stopAudio();
        } catch (Exception e) {
        }
    }
}
