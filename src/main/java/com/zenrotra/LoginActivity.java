package com.zenrotra;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrotra.connection.NetworkCommunicator;
import com.zenrotra.response.UserData;

/**
 * Quiz sign-up: posts the six fields, then opens the quiz for the registered user.
 */
public class LoginActivity extends AppCompatActivity {
    EditText username, emailid, mobileno, degree, college, year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        username = findViewById(R.id.username);
        emailid = findViewById(R.id.email_id);
        mobileno = findViewById(R.id.mobile_no);
        degree = findViewById(R.id.degree);
        college = findViewById(R.id.college);
        year = findViewById(R.id.year);
        findViewById(R.id.register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first empty field, in form order, is reported, and nothing is sent.
                for (EditText field : new EditText[]{username, emailid, mobileno, degree, college, year}) {
                    if (TextUtils.isEmpty(field.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "Please enter your " + field.getHint(),
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                new NetworkCommunicator(LoginActivity.this).postUser(username.getText().toString(),
                        emailid.getText().toString(), mobileno.getText().toString(),
                        degree.getText().toString(), college.getText().toString(),
                        year.getText().toString());
            }
        });
    }

    /**
     * Opens the quiz when the server registered the user (status code "1"); otherwise opens
     * nothing and shows the server's message, if any.
     */
    public void UpdateUser(UserData userData) {
        if (userData != null && "1".equals(userData.getStatusCode())) {
            startActivity(new Intent(this, QuizActivity.class)
                    .putExtra("question", userData.getQuestionCount())
                    .putExtra("user_id", userData.getLastid() + ""));
        } else if (userData != null && userData.getStatusMsg() != null) {
            Toast.makeText(this, userData.getStatusMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
