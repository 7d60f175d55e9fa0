/*
 * Main menu with three tappable entries: site opens ActivityFirst, quiz opens LoginActivity, and
 * pledge asks the server for the current pledge total instead of opening a screen directly.
 */
package com.zenrotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrotra.connection.NetworkCommunicator;
import com.zenrotra.response.UserCount;

public class MenuActivity  extends AppCompatActivity
{
    LinearLayout pledge, site, quiz;
    int user ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
         pledge = findViewById(R.id.pledge);
        pledge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCount();
            }
        });
         site = findViewById(R.id.site);
        site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ActivityFirst.class));
            }
        });
         quiz = findViewById(R.id.quiz);
        quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MenuActivity.this, LoginActivity.class));
            }
        });
    }
    private void getCount()
    {
        // No screen opens here; MainActivity is started only from getUserCount(UserCount).
        new NetworkCommunicator(this).getCount();
    }

    /**
     * A null response opens nothing. Otherwise the count text is parsed, so "41" becomes 41, and
     * MainActivity reads that number from the total_count extra as its starting total.
     */
    public void getUserCount(UserCount userCount) {
        if (userCount !=null){
            int count = Integer.parseInt(userCount.getCount());
            startActivity(new Intent(this, MainActivity.class).putExtra("total_count", count));
        }
    }

}
