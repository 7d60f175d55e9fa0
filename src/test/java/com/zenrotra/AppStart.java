package com.zenrotra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrotra.connection.RetrofitClient;
import com.zenrotra.server.ApiServer;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start, not a test (surefire's default names leave it out): starts the stub API
 * server on the port that RetrofitClient.BASE_URL names, launches ActivityFirst under Robolectric
 * and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(HttpUrl.get(RetrofitClient.BASE_URL).port());
        try {
            ActivityFirst activity = Robolectric.buildActivity(ActivityFirst.class).setup().get();
            print(activity.findViewById(R.id.stages), "");
        } finally {
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
