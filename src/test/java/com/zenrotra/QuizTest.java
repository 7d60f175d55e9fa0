/*
 * Robolectric tests of the quiz against the stub API server that ServerCase starts for each test.
 * They cover the menu's quiz entry leading through LoginActivity's sign-up to QuizActivity, the
 * sign-up field checks, and answering questions one at a time. Registration, each question and
 * each answer go over Retrofit, so the tests idle the main looper until the screen or a toast
 * changes.
 */
package com.zenrotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenrotra.response.UserData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class QuizTest extends ServerCase {
    /**
     * The same order as LoginActivity's check loop, so index i matches the i-th message in the
     * sign-up check test.
     */
    private static final int[] FIELDS = {R.id.username, R.id.email_id, R.id.mobile_no, R.id.degree, R.id.college, R.id.year};

    /**
     * Opens the quiz as LoginActivity.UpdateUser does, with the question count and the user id
     * both as strings.
     */
    private static QuizActivity quiz(String questions, String userId) {
        Intent intent = new Intent().putExtra("question", questions).putExtra("user_id", userId);
        return Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
    }

    private static String text(QuizActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    @Test
    public void quizEntryRegistersAndOpensTheQuiz() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.quiz).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        for (int id : FIELDS) {
            ((EditText) login.findViewById(id)).setText("Ravi");
        }
        login.findViewById(R.id.register).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        // The stub server sends questions.size() as a string, so "3" holds only while
        // questions.json has three questions.
        assertEquals("3", intent.getStringExtra("question"));
        // lastid is users.size() right after the add, so 1 for the first registration.
        assertEquals("1", intent.getStringExtra("user_id"));
        assertEquals("Ravi", server.users.get(0).get("college").getAsString());
        // No log line may contain the entered sign-up data.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(item -> item.msg.contains("Ravi")));
    }

    @Test
    public void signUpReportsTheFirstEmptyFieldAndSendsNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // These are the fields' hints, since LoginActivity builds its toast as "Please enter your
        // " plus the hint.
        String[] messages = {"username", "email id", "mobile no", "degree", "college", "year"};
        for (int i = 0; i < FIELDS.length; i++) {
            login.findViewById(R.id.register).performClick();
            assertEquals("Please enter your " + messages[i], ShadowToast.getTextOfLatestToast());
            ((EditText) login.findViewById(FIELDS[i])).setText("x");
        }
        // Each pass clicks before filling field i, so the last click still finds year empty and
        // nothing reaches appregistration.php.
        assertTrue(server.users.isEmpty());
    }

    @Test
    public void nullOrFailedSignUpOpensNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A null result opens nothing and shows no toast, so the latest toast comes from the
        // failed result.
        login.UpdateUser(null);
        UserData failed = new UserData();
        failed.setStatusCode("0");
        failed.setStatusMsg("Registration closed");
        login.UpdateUser(failed);
        assertEquals("Registration closed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void answeringEveryQuestionEndsTheQuiz() throws Exception {
        // Two placeholder users make uid "2" valid, since the stub server accepts ids from 1 to
        // users.size().
        server.users.add(new JsonObject());
        server.users.add(new JsonObject());
        QuizActivity quiz = quiz("3", "2");
        // Options 2, 4 and 1 are expected to be stored as "2", "4" and "1" under the keys "1/2",
        // "2/2" and "3/2", that is qid/uid.
        int[] options = {R.id.ans2, R.id.ans4, R.id.ans1};
        for (int i = 0; i < options.length; i++) {
            String number = "Q." + (i + 1);
            // Waits until question i is numbered and its text has arrived before answering it.
            waitFor(() -> number.equals(text(quiz, R.id.question_no)) && !text(quiz, R.id.question).isEmpty());
            ((RadioButton) quiz.findViewById(options[i])).setChecked(true);
            quiz.findViewById(R.id.submit).performClick();
        }
        waitFor(quiz::isFinishing);
        assertEquals("Thanks For participating", ShadowToast.getTextOfLatestToast());
        assertEquals(MenuActivity.class.getName(),
                shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        // Expects the fourth option on screen to read "LED", a text the stub server serves from
        // questions.json.
        assertEquals("LED", text(quiz, R.id.ans4));
        assertEquals("2", server.answers.get("1/2"));
        assertEquals("4", server.answers.get("2/2"));
        assertEquals("1", server.answers.get("3/2"));
    }

    @Test
    public void unansweredOrRejectedAnswerKeepsTheQuestion() throws Exception {
        // User id "5" with no one registered: the stub server finds the question but rejects the
        // user with "No such user".
        QuizActivity quiz = quiz("3", "5");
        waitFor(() -> "Q.1".equals(text(quiz, R.id.question_no)));
        quiz.findViewById(R.id.submit).performClick();
        assertEquals("Please select the option first.", ShadowToast.getTextOfLatestToast());

        ((RadioButton) quiz.findViewById(R.id.ans1)).setChecked(true);
        quiz.findViewById(R.id.submit).performClick();
        waitForToast("No such user");
        // A rejected answer leaves the quiz on its first question and stores nothing.
        assertEquals("Q.1", text(quiz, R.id.question_no));
        assertTrue(server.answers.isEmpty());
    }
}
