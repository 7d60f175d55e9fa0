/*
 * Robolectric tests of the stage grid and the screens it opens; none of them needs the server.
 * They check the three stages ActivityFirst lists, that an icon opens VideoActivity playing that
 * stage's video id in the YouTube player stub, and that the begin and site buttons lead to
 * MenuActivity and back to the grid.
 */
package com.zenrotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StagesTest {

    /**
     * getChildAt counts laid-out children, so the index matches the adapter position only while
     * the grid is not scrolled.
     */
    private static View stage(ActivityFirst activity, int position) {
        RecyclerView stages = activity.findViewById(R.id.stages);
        return stages.getChildAt(position);
    }

    @Test
    public void startShowsTheStageGrid() {
        ActivityFirst activity = Robolectric.buildActivity(ActivityFirst.class).setup().get();
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.stages)).getChildCount());
        // Child 1 is the second stage that ActivityFirst adds.
        assertEquals("Stage 2", ((TextView) stage(activity, 1).findViewById(R.id.txt_video)).getText().toString());
    }

    @Test
    public void iconPlaysItsVideoAndBackButtonGoesBack() {
        ActivityFirst activity = Robolectric.buildActivity(ActivityFirst.class).setup().get();
        stage(activity, 1).findViewById(R.id.img_icon_new).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        TextView player = video.findViewById(R.id.youtube_player);
        // The YouTube player stub is a TextView that shows "Playing " plus the video id, here the
        // id ActivityFirst gives Stage 2.
        assertEquals("Playing stage2video", player.getText().toString());
        View back = video.findViewById(R.id.back);
        // The test expects the back button to stay hidden until the player is tapped.
        assertEquals(View.GONE, back.getVisibility());
        player.performClick();
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void beginOpensTheMenuAndSiteOpensTheGrid() {
        ActivityFirst activity = Robolectric.buildActivity(ActivityFirst.class).setup().get();
        stage(activity, 0).findViewById(R.id.begin).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), intent.getComponent().getClassName());

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        menu.findViewById(R.id.site).performClick();
        assertEquals(ActivityFirst.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
