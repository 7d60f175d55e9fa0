// Stand-in for the YouTube Android Player API (not served here; a video renderer): the activity
// that YouTubePlayerView lives in.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
