/*
 * Collects a name, email and phone for a pledge and, once all three are non-empty, records the
 * pledge in several places at once. The total handed in through the total_count extra seeds
 * new_count. saveInformation then raises it by one, shows it in textView in place of textView1,
 * stores it in PrefUtils, sends a count request and an email request through NetworkCommunicator,
 * and pushes a UserInformation record to Firebase. The next button is then greyed and stops taking
 * clicks. onSuccess and getUserCount(UserCount) are public entry points that take server
 * responses.
 */
package com.zenrotra;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zenrotra.connection.NetworkCommunicator;
import com.zenrotra.request.CountRequest;
import com.zenrotra.request.EmailRequest;
import com.zenrotra.response.EmailResponse;
import com.zenrotra.response.UserCount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class MainActivity extends AppCompatActivity {
    EditText name, email, phone;
    TextView textView, textView1;
    Button next, next1;
    ImageView back;
    /**
     * Running pledge total: the total_count extra, or 0 when there are no extras, plus one per
     * submit.
     */
    int new_count;
    FirebaseAuth mAuth;
    private DatabaseReference databaseReference;
    UserInformation userInformation;
    String name1, email1, phone1;
    int user;
    int clickCount = 0;
    int count_new, count_new1, count;
    private DatabaseReference dataRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        name =  findViewById(R.id.name);
        email = findViewById(R.id.email);
        phone = findViewById(R.id.phone);
        next = findViewById(R.id.btnNext);
        next1 = findViewById(R.id.btnNext1);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        textView = findViewById(R.id.textView);
        textView1 = findViewById(R.id.textView1);
        // Only a launch with extras shows the incoming total; without them textView1 keeps its
        // layout visibility.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            new_count = bundle.getInt("total_count");
            textView1.setVisibility(View.VISIBLE);
            textView1.setText("Total Pledges:"+new_count);
        }
        mAuth = FirebaseAuth.getInstance();
        userInformation = new UserInformation();
        databaseReference = FirebaseDatabase.getInstance().getReference().child("UserInformation");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                name1 = name.getText().toString();
                email1 = email.getText().toString();
                phone1 = phone.getText().toString();
                // Fields are checked in the order name, email, phone; the first empty one gets a
                // toast and ends the click, so saveInformation only sees three non-empty strings.
                // Spaces alone count as text.
                if (TextUtils.isEmpty(name1)) {
                    Toast.makeText(getApplicationContext(), "Please enter name", Toast.LENGTH_LONG)
                            .show();
                    return;
                } else if (TextUtils.isEmpty(email1)) {
                    Toast.makeText(
                                    getApplicationContext(), "Please enter your email id",
                                    Toast.LENGTH_LONG)
                            .show();
                    return;
                } else if (TextUtils.isEmpty(phone1)) {
                    Toast.makeText(
                                    getApplicationContext(), "Please enter your phone number",
                                    Toast.LENGTH_LONG)
                            .show();
                    return;
                }
                saveInformation();
            }
        });
    }
    private void saveInformation() {
        userInformation.setName(name1);
        userInformation.setEmail(email1);
        userInformation.setMobile(phone1);
        // Incremented before any use, so with a total_count of 41 the label, the stored count, the
        // clicked count and the count request all carry 42.
        new_count++;
        textView1.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        textView.setText("Total Pledges:"+new_count);

        // Stored as text, so it must be read back with getString, not getInt.
        PrefUtils.getInstance(MainActivity.this).setString(PrefUtils.count, new_count+"");
        userInformation.setClickedCount(new_count);
        sendEmail(name1, email1, phone1);
        getUserCount(new_count);
        // Greying the button and making it unclickable keeps a second tap from sending another
        // email or pushing another record.
        next.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.rounded_corners_grey));
        next.setTextColor(Color.BLACK);
        next.setClickable (false);
        // push() adds a child with a generated key under UserInformation/<name>, so repeat pledges
        // under one name sit side by side instead of overwriting each other.
        databaseReference.child(name1).push().setValue(userInformation);
    }

    private void getUserCount(int total) {
        CountRequest request = new CountRequest();
        request.setCount(total+"");
        new NetworkCommunicator(this).getUserCount(request);
    }

    private void sendEmail(String name, String email, String phone) {
        EmailRequest request = new EmailRequest();
        request.setFromMail("noreply@sender.example");
        request.setToMail(email);
        request.setName(name);
        request.setPhone(phone);
        new NetworkCommunicator(this).sendEmail(request);
    }

    public void onSuccess(EmailResponse myInfo) {
        Toast.makeText(getApplicationContext(), myInfo.getStatusMsg().toString() + "", Toast.LENGTH_LONG)
                .show();
    }

    /**
     * The count must be decimal text, or parseInt throws NumberFormatException; a null response is
     * ignored.
     */
    public void getUserCount(UserCount userCount) {
        if (userCount !=null){
            int count = Integer.parseInt(userCount.getCount());
        }
    }
}
