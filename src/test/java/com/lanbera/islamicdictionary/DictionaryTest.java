/*
 * Robolectric tests of the search page of the main screen. Each test first sets the shared main
 * field, which the helpers read. suggestionsFor types into the search box and reads back the box's
 * adapter. pick types a prefix and touches one suggestion row, which starts a lookup. The tests
 * then check the passage and Discrpion views, the SMS intent started by the fab, and how the
 * database file is set up on first start.
 */
package com.lanbera.islamicdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    private MainActivity main;

    @Test
    public void typingAPrefixSuggestsUpToTenWordsThatStartWithIt() {
        main = TestApp.mainScreen();
        List<String> expected = new ArrayList<String>();
        for (String[] letter : TestApp.WORDS) {
            for (String word : letter) {
                // The expected list follows TestApp.WORDS in order, matches the prefix without
                // regard to case and stops at ten entries. The suggestions must keep that order
                // and that limit to pass.
                if (word.toLowerCase().startsWith("za") && expected.size() < 10) {
                    expected.add(word);
                }
            }
        }

        assertEquals(expected, suggestionsFor("za"));
        assertEquals(new ArrayList<String>(), suggestionsFor("zq"));
    }

    @Test
    public void touchingASuggestionShowsItsMeaningAndDescription() {
        main = TestApp.mainScreen();

        // The word passed to pick must equal the row text exactly, trailing spaces included,
        // because pick locates the row with indexOf.
        pick("baaghii", "baaghii (pl. bughaah)  ");
        assertEquals("rebel", text(R.id.passage));
        assertEquals("One who takes up arms against the lawful Muslim ruler.", text(R.id.Discrpion));

        pick("'aab", "'aabiq  ");
        assertEquals("runaway slave", text(R.id.passage));
        assertEquals("A slave who has run away from his master.", text(R.id.Discrpion));
        // After the pick, the box holds the chosen word exactly as the row showed it, with its
        // trailing spaces.
        assertEquals("'aabiq  ", text(R.id.searchbox));

        // the pick's own change suggests nothing; the next one does again
        assertEquals(0, ((AutoCompleteTextView) main.findViewById(R.id.searchbox)).getAdapter().getCount());
        assertEquals(10, suggestionsFor("za").size());
    }

    @Test
    public void sendButtonStartsTheSmsOnlyAfterALookup() {
        main = TestApp.mainScreen();

        // Before any lookup, the fab starts no activity and shows two toasts.
        main.findViewById(R.id.fab).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowToast.showedToast("Search a Word"));
        assertTrue(ShadowToast.showedToast("Send this word via Sms"));

        pick("'aab", "'aabiq  ");
        main.findViewById(R.id.fab).performClick();
        Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        // The SMS body is the meaning, a newline, "-->", and then the description.
        assertEquals("runaway slave\n-->A slave who has run away from his master.",
                sms.getStringExtra("sms_body"));
    }

    @Test
    public void firstStartCopiesTheDictionaryAndAnExistingOneIsKept() {
        main = TestApp.mainScreen();
        // On first start the app copies the database into TestApp.DATA_DIR, and the copy holds
        // 1931 rows in TABLE1.
        SQLiteDatabase copied = SQLiteDatabase.openDatabase(TestApp.DATA_DIR + "/database.sqlite", null,
                SQLiteDatabase.OPEN_READONLY);
        assertEquals(1931, DatabaseUtils.queryNumEntries(copied, "TABLE1"));
        copied.close();

        TestApp.install();
        // After TestApp.install, the test writes a one-row database by hand before building a new
        // MainActivity. The only suggestion for "za" is then that row's word, which shows the
        // existing file is kept.
        SQLiteDatabase existing = SQLiteDatabase.openOrCreateDatabase(
                new File(TestApp.DATA_DIR, "database.sqlite"), null);
        existing.execSQL("CREATE TABLE TABLE1 (_id INTEGER PRIMARY KEY, world TEXT, meaning TEXT, discrption TEXT)");
        existing.execSQL("INSERT INTO TABLE1 VALUES (2, 'zakaat own', 'kept', 'kept')");
        existing.close();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> kept = new ArrayList<String>();
        kept.add("zakaat own");
        assertEquals(kept, suggestionsFor("za"));
    }

    /**
     * The adapter is read right after setText returns, so the suggestions must already be filtered
     * by then.
     */
    private List<String> suggestionsFor(String typed) {
        AutoCompleteTextView searchbox = (AutoCompleteTextView) main.findViewById(R.id.searchbox);
        searchbox.setText(typed);
        ListAdapter adapter = searchbox.getAdapter();
        List<String> words = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            words.add((String) adapter.getItem(i));
        }
        return words;
    }

    /** Clears the box, types the prefix and touches the suggestion row of the given word. */
    private void pick(String typed, String word) {
        AutoCompleteTextView searchbox = (AutoCompleteTextView) main.findViewById(R.id.searchbox);
        searchbox.setText("");
        // indexOf gives -1 when the word is not among the suggestions.
        int row = suggestionsFor(typed).indexOf(word);
        TextView item = (TextView) searchbox.getAdapter().getView(row, null, null).findViewById(R.id.item_text);
        assertEquals(word, item.getText().toString());
        // Only an ACTION_DOWN at (0,0) is sent, with no up event. The lookup the tests check must
        // therefore be started by the touch-down itself.
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
