/*
 * Lists each word of GlobleVariables.Saar with a meaning and a description from TABLE1. onCreate
 * opens the database that the adapter and the click listener share, and onDestroy closes it. Each
 * drawn row reads TABLE1 by a computed _id. A tap on either action view reads it again by the word
 * and overwrites both views.
 */
package com.lanbera.islamicdictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows the words of GlobleVariables.Saar, each with a meaning and a description read from TABLE1.
 */
public class S extends AppCompatActivity {

    private SQLiteDatabase sqliteDB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database is opened before setAdapter, since every row drawn queries this handle. The
        // path points into the app's own data folder.
        sqliteDB = SQLiteDatabase.openOrCreateDatabase("/data/data/" + getPackageName() + "/database.sqlite", null);
        setContentView(R.layout.single_expandable_list2);
        final ActionSlideExpandableListView list =
                findViewById(R.id.list2);

        // ActionSlideExpandableListView wraps this adapter so that playBtn and guideBtn in each
        // drawn row reach the listener set below.
        list.setAdapter(buildAdapter());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Toast.makeText(S.this, "Click Read", Toast.LENGTH_SHORT).show();
            }
        });

        // Both ids are passed, so a tap on either view runs the same lookup and refreshes both
        // views together.
        list.setItemActionListener(new ActionSlideExpandableListView.OnActionClickListener() {
            @Override
            public void onClick(View itemView, View clickedView, int position) {

                TextView txt = itemView.findViewById(R.id.text);
                TextView playBtn = itemView.findViewById(R.id.playBtn);
                TextView guideBtn = itemView.findViewById(R.id.guideBtn);
                String nxt = txt.getText().toString();
                // The word goes in as a bound argument, so quotes or other SQL characters in it
                // need no escaping.
                Cursor cur = sqliteDB.rawQuery("SELECT meaning,discrption FROM TABLE1 WHERE world=?", new String[]{nxt});
                // The first row whose world equals the shown text fills both views; with none,
                // the row keeps what it shows.
                if (cur.moveToFirst()) {
                    playBtn.setText(cur.getString(0));
                    guideBtn.setText(cur.getString(1));
                }
                cur.close();
            }
        }, R.id.playBtn, R.id.guideBtn);

    }

    @Override
    protected void onDestroy() {
        sqliteDB.close();
        super.onDestroy();
    }

    public ListAdapter buildAdapter() {

        // Saar's order must follow TABLE1's _id order, since getView maps each position straight
        // to an _id.
        return new CustomListAdapter(this, R.layout.expandable_list_item2, GlobleVariables.Saar);
    }

    class CustomListAdapter extends ArrayAdapter<String> {

        View.OnClickListener mObjKItemClickListner = null;

        /**
         * ArrayAdapter takes its count from the array, so getView sees positions 0 up to
         * Saar.length - 1. The last position reads _id 1410 + Saar.length - 1.
         */
        CustomListAdapter(Context context, int resource, String str_Names[]) {
            super(context, resource, str_Names);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = getLayoutInflater();

            // convertView is ignored, so each call inflates a new row and sets all three texts
            // afresh.
            View rowView = inflater.inflate(R.layout.expandable_list_item2, parent, false);

            TextView playBtn = rowView.findViewById(R.id.playBtn);
            TextView guideBtn = rowView.findViewById(R.id.guideBtn);
            final TextView txt = rowView.findViewById(R.id.text);
            txt.setText(GlobleVariables.Saar[position]);

            String nxt = txt.getText().toString();
            // map the list position to its row id in TABLE1
            final int rv = position + 2 + 1408;
            // Example: position 0 reads _id 1410, and position 10 reads _id 1420.
            Cursor cur = sqliteDB.rawQuery("SELECT meaning,discrption FROM TABLE1 WHERE _id=" + rv, null);
            try {
                // The result of moveToFirst is not checked. With no row for rv, the cursor stays
                // before the first row and getString throws CursorIndexOutOfBoundsException, which
                // is handled below.
                cur.moveToFirst();
                playBtn.setText(cur.getString(0));
                guideBtn.setText(cur.getString(1));
                cur.close();
            } catch (CursorIndexOutOfBoundsException e) {

                // With no TABLE1 row at that _id, both views show the word itself instead.
                playBtn.setText(nxt);
                guideBtn.setText(nxt);
                cur.close();
            }
            // The wrapping adapter then sets click listeners on this row's playBtn and guideBtn.
            return rowView;
        }

    }
}
