/*
 * Runs a server-driven quiz one multiple-choice question at a time. questionCount is both the id
 * that getQuestion asks for and the id sent with each answer. setQuestionResponse clears the
 * previous choice and shows the fetched text, and submitForm sends the chosen option's position.
 * onSuccess moves to the next id or, once past the limit from the question extra, returns to
 * MenuActivity. onFailour only shows the given message.
 */
package com.zenrotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrotra.connection.NetworkCommunicator;
import com.zenrotra.request.QuestionRequest;
import com.zenrotra.request.SendAnswerRequest;
import com.zenrotra.response.QuestionResponse;

public class QuizActivity extends AppCompatActivity
{
    private TextView question, q_no;
    private RadioGroup rg;
    private RadioButton op1,op2,op3,op4;  Button next;
     /**
      * 1-based id of the current question; only onSuccess changes it.
      */
     private int questionCount=1;
     /**
      * Question limit as text; it must parse as an int whenever onSuccess runs.
      */
     private String maxQuestionCount="";
    private EditText summery;
     String qId="";
    String user_id="";
    TextView name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);
        if (getIntent().getExtras() != null) {
            Bundle bundle= getIntent().getExtras();
            maxQuestionCount= bundle.getString("question");
            user_id = bundle.getString("user_id");

        }

        question=findViewById(R.id.question);
        q_no=findViewById(R.id.question_no);

        rg=findViewById(R.id.radio_btn);

        op1=findViewById(R.id.ans1);
        op2=findViewById(R.id.ans2);
        op3=findViewById(R.id.ans3);
        op4=findViewById(R.id.ans4);

        next=findViewById(R.id.submit);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm(user_id);
            }
        });
        // The first question, id 1, is requested as soon as the views are bound.
        getQuestion();

    }


    private void getQuestion() {
        QuestionRequest request = new QuestionRequest();
        request.setQid(questionCount + "");
        new NetworkCommunicator(this).getQuestion(request);
    }

    private void submitForm(String  user_id) {
        // -1 means no option is checked, so the user is prompted and nothing is sent.
        if (rg.getCheckedRadioButtonId() == -1)
        {
            Toast.makeText(this, "Please select the option first.", Toast.LENGTH_SHORT).show();
        }
        else
        {
            SendAnswerRequest request = new SendAnswerRequest();
            request.setQid(questionCount + "");
            request.setUid(user_id);
            // The answer sent is the checked option's position, 1 to 4.
            request.setAnswer(rg.indexOfChild(rg.findViewById(rg.getCheckedRadioButtonId())) + 1 + "");
            new NetworkCommunicator(this).submitQuestion(request);
        }
    }

    public void setQuestionResponse(QuestionResponse questionResponse)
    {
        // Unchecking each button and then the group keeps the last answer from carrying into the
        // new question.
        op1.setChecked(false);
        op2.setChecked(false);
        op3.setChecked(false);
        op4.setChecked(false);
        rg.clearCheck();
        q_no.setText("Q." + questionCount);
        question.setText(questionResponse.getQuestion());
        op1.setText(questionResponse.getOptFirst());
        op2.setText(questionResponse.getOptSecond());
        op3.setText(questionResponse.getOptThird());
        op4.setText(questionResponse.getOptFourth());
    }
    public void onSuccess() {

        // Advanced before the check, so with a limit of "5" the fifth success makes it 6 and ends
        // the quiz, while the earlier successes fetch questions 2 to 5.
        questionCount++;

        if ( questionCount > Integer.parseInt(maxQuestionCount)) {
            Toast.makeText(this, "Thanks For participating", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MenuActivity.class));
            // finish drops the quiz, so Back from the menu does not return to it.
            finish();
        }

        else {
                getQuestion();
        }
    }

    public void onFailour(String message) {
        Toast.makeText(QuizActivity.this, message, Toast.LENGTH_SHORT).show();
    }
}
