// Stand-in for the YouTube Android Player API (not served here): why a player could not start.
// This stand-in always starts one.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
