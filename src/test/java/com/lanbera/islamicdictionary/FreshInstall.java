package com.lanbera.islamicdictionary;

import java.io.File;
import org.robolectric.Robolectric;

/** The host's part of an install: the app's data folder, with no database copied yet. */
final class FreshInstall {

    static final File DATA_DIR = new File("/data/data/com.lanbera.islamicdictionary");

    private FreshInstall() {
    }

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
}
