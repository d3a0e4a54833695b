/*
 * Lists the words of GlobleVariables.Zaar in an ActionSlideExpandableListView, each row with a
 * meaning and description taken from TABLE1 in the app's SQLite file. onCreate opens the database,
 * then attaches the adapter, then the action listener. getView reads each row by an _id computed
 * from its position. The action listener reads it by the row's word in the world column. One
 * shared database handle serves both and is closed in onDestroy.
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

public class Z extends AppCompatActivity{
    /**
     * The handle shared by getView and the action listener. It is usable from onCreate to
     * onDestroy.
     */
    private SQLiteDatabase sqliteDB;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Opened before setAdapter, since getView runs queries on this handle while the first rows
        // are laid out.
        sqliteDB = SQLiteDatabase.openOrCreateDatabase("/data/data/" + getPackageName() + "/database.sqlite", null);

        setContentView(R.layout.single_expandable_list2);

        ActionSlideExpandableListView list = findViewById(R.id.list2);
        list.setAdapter(buildAdapter());

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int possition, long l) {

                // A plain tap only shows a toast. Lookups happen in the action listener.
                Toast.makeText(Z.this, "Click Read", Toast.LENGTH_SHORT).show();
            }
        });

        // Note : we must first assign List,then Set actionListener

        // there's no need for a for-loop
        // no position <-> resource mapping required
        // just set OnActionClickListener and List of resources :)

        list.setItemActionListener( new ActionSlideExpandableListView.OnActionClickListener() {

            @Override
            public void onClick(View listView, View buttonview, int position) {

                TextView text = listView.findViewById(R.id.text);
                TextView meaning = listView.findViewById(R.id.playBtn);
                TextView disc =  listView.findViewById(R.id.guideBtn);

                String keyword = text.getText().toString();
                // The word shown in the row is bound as the query argument for the world column.
                Cursor cr = sqliteDB.rawQuery("SELECT meaning,discrption FROM TABLE1 WHERE world=?", new String[]{keyword});

                // If the word has no row, the fields keep the values from getView.
                if (cr.moveToFirst()) {
                    meaning.setText(cr.getString(0));
                    disc.setText(cr.getString(1));
                }

                cr.close();
            }
        }
                ,R.id.playBtn,R.id.guideBtn);


    }

    @Override
    protected void onDestroy() {
        // After closing, any query through this handle would fail, so list lookups must end here.
        sqliteDB.close();
        super.onDestroy();
    }

    public ListAdapter buildAdapter() {
        // Rows mirror Zaar in array order, so position is the index into Zaar.
        return new CustomListAdapter(this, R.layout.expandable_list_item2, GlobleVariables.Zaar);
    }



    class CustomListAdapter extends ArrayAdapter<String> {

        View.OnClickListener mObjKItemClickListner =null;

        CustomListAdapter(Context context, int res, String[] objects) {
            super(context, res, objects);

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = getLayoutInflater();
            View objView = inflater.inflate(R.layout.expandable_list_item2, parent, false);
            TextView meaning = objView.findViewById(R.id.playBtn);
            TextView dicri =  objView.findViewById(R.id.guideBtn);
            TextView nameTxt = objView.findViewById(R.id.text);

            nameTxt.setText(GlobleVariables.Zaar[position]);
            String select = nameTxt.getText().toString();
            // The _id is position-based. For example, position 0 gives 0+2+1900 = 1902 and
            // position 6 gives 1908.
            int item = position+2+1900;
            Cursor cr = sqliteDB.rawQuery("SELECT meaning,discrption FROM TABLE1 WHERE _id=" + item, null);
            try {
                // A missing _id leaves the cursor before the first row, so getString throws
                // CursorIndexOutOfBoundsException and control moves to the catch.
                cr.moveToFirst();
                meaning.setText(cr.getString(0));
                dicri.setText(cr.getString(1));

                cr.close();


            } catch (CursorIndexOutOfBoundsException e) {
                // With no row found, the word fills both the meaning and the description.
                meaning.setText(select);
                dicri.setText(select);
                cr.close();
            }



            return objView;

        }

    }
}
