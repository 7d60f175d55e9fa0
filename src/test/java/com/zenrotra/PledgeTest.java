/*
 * Robolectric tests of the pledge flow against the stub API server that ServerCase starts for each
 * test. They cover the menu's pledge entry fetching the total from count.php, the form's field
 * checks, and one pledge reaching the preferences, the in-memory Firebase values, the server's
 * count and its mail list. Server answers arrive asynchronously, so checks on them go through
 * waitFor or waitForToast.
 */
package com.zenrotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PledgeTest extends ServerCase {

    /**
     * Builds the pledge form directly, skipping the menu, with the starting total under
     * "total_count".
     */
    private static MainActivity form(int total) {
        Intent intent = new Intent().putExtra("total_count", total);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void type(MainActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void pledgeEntryOpensTheFormWithTheTotal() throws Exception {
        // count.php changes count only when the request carries one, so a plain fetch returns this
        // "41", which the form shows as "Total Pledges:41".
        server.count = "41";
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.pledge).performClick();
        // Peek rather than get, so the intent is still there to build the form from.
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);

        Intent intent = shadowOf(menu).getNextStartedActivity();
        MainActivity form = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("Total Pledges:41", ((TextView) form.findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void unreachableServerAsksForTheConnection() throws Exception {
        // With the server stopped the count request fails, and the test expects a toast and no
        // started activity.
        server.stop();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.pledge).performClick();
        waitForToast("Please Check your internet connection!");
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void takingThePledgeSavesItEverywhere() throws Exception {
        // Traced: the form opens at 41 and one pledge makes 42, which must appear on screen, in
        // PrefUtils, as the saved clickedCount and then as the server's count.
        MainActivity form = form(41);
        type(form, R.id.name, "Asha");
        type(form, R.id.email, "asha@example.org");
        type(form, R.id.phone, "5550100");
        View next = form.findViewById(R.id.btnNext);
        next.performClick();

        TextView total = form.findViewById(R.id.textView);
        assertEquals("Total Pledges:42", total.getText().toString());
        assertEquals(View.VISIBLE, total.getVisibility());
        assertFalse(next.isClickable());
        assertEquals("42", PrefUtils.getInstance(form).getString(PrefUtils.count));
        // The push key is not known in advance, so the entry is found by its path prefix; get()
        // throws if nothing was saved.
        Map.Entry<String, Object> saved = FirebaseDatabase.getInstance().values.entrySet().stream()
                .filter(e -> e.getKey().startsWith("UserInformation/Asha/")).findFirst().get();
        assertEquals(42, ((UserInformation) saved.getValue()).getClickedCount());
        assertEquals("asha@example.org", ((UserInformation) saved.getValue()).getEmail());

        // The stub server's sendemail.php builds this text from to_mail, so this toast is the
        // server's status message.
        waitForToast("Mail to asha@example.org recorded");
        waitFor(() -> "42".equals(server.count));
        assertEquals("Asha", server.mails.get(0).get("name").getAsString());

        form.findViewById(R.id.back).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void emptyFieldsAreReportedInOrderAndSaveNothing() {
        // Each click reports only the first empty field, in the order name, email, phone; with the
        // phone still empty the total stays hidden and the button clickable.
        MainActivity form = form(41);
        View next = form.findViewById(R.id.btnNext);
        next.performClick();
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast());
        type(form, R.id.name, "Asha");
        next.performClick();
        assertEquals("Please enter your email id", ShadowToast.getTextOfLatestToast());
        type(form, R.id.email, "asha@example.org");
        next.performClick();
        assertEquals("Please enter your phone number", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form.findViewById(R.id.textView).getVisibility());
        assertTrue(next.isClickable());
    }

    @Test
    public void nullCountOpensNothing() {
        // Passing null straight to getUserCount covers an empty response without the network.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.getUserCount(null);
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
