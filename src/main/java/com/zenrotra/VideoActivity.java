/*
 * Plays one YouTube video full screen, named by the url extra. onCreate hides the title and status
 * bars and initializes the player view with the key from PrefUtils.PlayerConfig. The listener then
 * loads and starts videoURL once initialization succeeds. Tapping the player shows the back
 * button, which closes the screen through onBackPressed.
 */
package com.zenrotra;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class VideoActivity extends YouTubeBaseActivity {
    ImageButton btnPlayPause;
    YouTubePlayerView youTubePlayerView;
    YouTubePlayer.OnInitializedListener onInitializedListener;
    String videoURL = "";
    Button button;
    ImageView back_btn;
    VideoView videoView;
    ProgressDialog mProgressDialog;
    YouTubePlayerView youtube_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // No title bar, full-screen window
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Content is set only after the window feature and flags, since requesting a window
        // feature after setContentView throws.
        setContentView(R.layout.layout_video);
        // Extras are assumed present; starting this screen with none throws NullPointerException.
        videoURL = getIntent().getExtras().getString("url");

        videoURL = getIntent().getExtras().getString("url");
        youTubePlayerView = findViewById(R.id.youtube_player);
        back_btn = findViewById(R.id.back);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Immersive full-screen system UI
        youTubePlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        onInitializedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {


                // Prefixing "" passes the text "null" rather than null when the url key is absent.
                youTubePlayer.loadVideo("" + videoURL);
                youTubePlayer.play();
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };
        // Playback starts only in onInitializationSuccess, never directly after this call.
        youTubePlayerView.initialize(PrefUtils.PlayerConfig.API_KEY, onInitializedListener);
        // Same id as youTubePlayerView, so both fields hold one view.
        youtube_view = findViewById(R.id.youtube_player);



        youtube_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing here hides the back button again.
                back_btn.setVisibility(View.VISIBLE);

            }
        });

    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
