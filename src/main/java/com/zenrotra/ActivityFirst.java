package com.zenrotra;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Launcher screen: the grid of video stages.
 */
public class ActivityFirst extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // Each stage: icon, title and the YouTube video id that VideoActivity plays.
        ArrayList<StagesVideosModel> stages = new ArrayList<>();
        stages.add(new StagesVideosModel(R.drawable.stage_one, "Stage 1", "stage1video"));
        stages.add(new StagesVideosModel(R.drawable.stage_two, "Stage 2", "stage2video"));
        stages.add(new StagesVideosModel(R.drawable.stage_three, "Stage 3", "stage3video"));
        RecyclerView recyclerView = findViewById(R.id.stages);
        recyclerView.setAdapter(new StagesVideosAdapter(this, stages));
    }
}
