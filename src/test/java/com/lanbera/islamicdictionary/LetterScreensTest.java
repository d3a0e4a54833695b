/*
 * Tests the letter list page and the letter screens it opens. Tapping row i of the list must start
 * SCREENS[i]. Each screen's first row must show the first word of TestApp.WORDS[i] together with
 * the meaning stored for that word. Some tests edit the database file before starting a screen;
 * the screen opens that file in onCreate, so the edits decide what its rows show.
 */
package com.lanbera.islamicdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LetterScreensTest {

    /**
     * The order must match both the rows of the letter list and the rows of TestApp.WORDS. Row 11
     * is N, which one test relies on.
     */
    private static final Class<?>[] SCREENS = {Deer.class, B.class, D.class, F.class, G.class,
            H.class, I.class, J.class, K.class, L.class, M.class, N.class, Q.class, R11.class,
            S.class, T.class, U.class, W.class, Y.class, Z.class};

    @Test
    public void eachLetterRowOpensItsScreen() {
        MainActivity main = TestApp.mainScreen();
        for (int row = 0; row < SCREENS.length; row++) {
            assertEquals(SCREENS[row].getName(), tapLetter(main, row).getComponent().getClassName());
        }
    }

    @Test
    public void everyLetterScreenShowsItsFirstWordWithTheMeaningStoredForIt() {
        MainActivity main = TestApp.mainScreen();
        SQLiteDatabase db = database();
        for (int row = 0; row < SCREENS.length; row++) {
            String word = TestApp.WORDS[row][0];
            Cursor stored = db.rawQuery("SELECT meaning, discrption FROM TABLE1 WHERE world=?", new String[] {word});
            stored.moveToFirst();
            View first = firstRow(tapLetter(main, row));
            assertEquals(word, text(first, R.id.text));
            // The word is the assert message, so a failure names the word that did not match.
            assertEquals(word, stored.getString(0), text(first, R.id.playBtn));
            assertEquals(word, stored.getString(1), text(first, R.id.guideBtn));
            stored.close();
        }
        db.close();
    }

    @Test
    public void aRowWithoutItsIdShowsTheWordAndItsActionReadsItByWord() {
        MainActivity main = TestApp.mainScreen();
        SQLiteDatabase db = database();
        // N builds row 0 from _id 0+2+1191=1193. Moving that row to _id 5000 makes the _id lookup
        // find nothing, so the row falls back to the word. The world value is kept, so the
        // action's lookup by word still finds the row.
        db.execSQL("UPDATE TABLE1 SET _id = 5000 WHERE _id = 1193");
        db.close();
        View first = firstRow(tapLetter(main, 11));
        String word = GlobleVariables.Naar[0];
        assertEquals(word, text(first, R.id.playBtn));
        assertEquals(word, text(first, R.id.guideBtn));

        ListView list = (ListView) first.getParent();
        // A plain item click only shows a toast and leaves the row's text as it was.
        list.performItemClick(first, 0, 0);
        assertEquals("Click Read", ShadowToast.getTextOfLatestToast());

        first.findViewById(R.id.guideBtn).performClick();
        assertEquals("the One who benefits", text(first, R.id.playBtn));
        assertEquals("A name of Allah: He alone gives benefit to whom He wills.", text(first, R.id.guideBtn));
    }

    @Test
    public void anActionOnAWordWithNoRowKeepsTheWordShown() {
        MainActivity main = TestApp.mainScreen();
        SQLiteDatabase db = database();
        for (String[] letter : TestApp.WORDS) {
            // Deletes the rows for each letter's first word. The test expects that word in both
            // views before the click and still there after it.
            db.delete("TABLE1", "world=?", new String[] {letter[0]});
        }
        db.close();
        for (int row = 0; row < SCREENS.length; row++) {
            View first = firstRow(tapLetter(main, row));
            first.findViewById(R.id.playBtn).performClick();
            assertEquals(TestApp.WORDS[row][0], text(first, R.id.playBtn));
            assertEquals(TestApp.WORDS[row][0], text(first, R.id.guideBtn));
        }
    }

    @Test
    public void storedUserIdIs100UntilOneIsSaved() {
        Context context = RuntimeEnvironment.getApplication();
        // When nothing has been saved yet, the stored value reads as 100.
        assertEquals(100, ShearedPrefrencesClass.getMyIntPref(context));
        ShearedPrefrencesClass.setMyIntPref(context, 7);
        assertEquals(7, ShearedPrefrencesClass.getMyIntPref(context));
    }

    private static Intent tapLetter(MainActivity main, int row) {
        // The letter list is the second fragment in the fragment manager. The click passes no view
        // and uses row as both position and id.
        ListView letters = ((ListFragment) main.getSupportFragmentManager().getFragments().get(1)).getListView();
        letters.performItemClick(null, row, row);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertTrue(ListFruitActivity.LETTERS[row], started != null);
        return started;
    }

    private static View firstRow(Intent intent) {
        Activity activity = TestApp.start(intent);
        // Running the looper idle lets the list lay out its rows. getChildAt(0) is the first row
        // shown, or null if no rows were laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ListView) activity.findViewById(R.id.list2)).getChildAt(0);
    }

    private static SQLiteDatabase database() {
        // Opens the same file the screens open, read-write, so changes made here are what the
        // screens read next.
        return SQLiteDatabase.openDatabase(TestApp.DATA_DIR + "/database.sqlite", null, SQLiteDatabase.OPEN_READWRITE);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
