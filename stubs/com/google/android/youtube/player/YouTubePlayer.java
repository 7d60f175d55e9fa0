// Stand-in for the YouTube Android Player API (not served here; a video renderer): plays nothing,
// but records the video it is asked for and has its view show it.
package com.google.android.youtube.player;

public class YouTubePlayer {
    private final YouTubePlayerView view;
    private String video;

    YouTubePlayer(YouTubePlayerView view) {
        this.view = view;
    }

    public void loadVideo(String videoId) {
        video = videoId;
        play();
    }

    public void play() {
        view.setText("Playing " + video);
    }

    public interface Provider {
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
