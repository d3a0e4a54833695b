package com.lanbera.islamicdictionary;

import android.app.Activity;
import android.content.Intent;
import java.io.File;
import org.robolectric.Robolectric;

/** The host's part: a fresh install of the app, and the screens the tests start from. */
final class TestApp {

    static final File DATA_DIR = new File("/data/data/com.lanbera.islamicdictionary");

    /** Each letter's words, in the order of the letter list. */
    static final String[][] WORDS = {GlobleVariables.Aaar, GlobleVariables.Baar,
            GlobleVariables.Daar, GlobleVariables.Faar, GlobleVariables.Gaar, GlobleVariables.Haar,
            GlobleVariables.Iaar, GlobleVariables.Jaar, GlobleVariables.Kaar, GlobleVariables.Laar,
            GlobleVariables.Maar, GlobleVariables.Naar, GlobleVariables.Qaar, GlobleVariables.Raar,
            GlobleVariables.Saar, GlobleVariables.Taar, GlobleVariables.Uaar, GlobleVariables.Waar,
            GlobleVariables.Yaar, GlobleVariables.Zaar};

    private TestApp() {
    }

    /** The app's data folder, with no database copied yet. */
    static void install() {
        DATA_DIR.mkdirs();
        for (File file : DATA_DIR.listFiles()) {
            file.delete();
        }
    }

    /** A fresh install, then the main screen that the splash opens. */
    static MainActivity mainScreen() {
        install();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the activity that an intent of the app names, as the system would. */
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
