/*
 * Shows the words of GlobleVariables.Aaar in an ActionSlideExpandableListView, and fills each row
 * with the meaning and description stored in TABLE1 of the dictionary database. onCreate opens the
 * database and onDestroy closes it. Between those calls, both the adapter and the action listener
 * on the rows query that single connection. Rows are matched to database rows by list position
 * plus a fixed offset, while the action buttons look the word up again by its text.
 */
package com.lanbera.islamicdictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Lists the words of one letter together with their meanings and
 * descriptions from the dictionary database.
 */
public class Deer extends AppCompatActivity {

	private SQLiteDatabase sqliteDB;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This opens the database file that the Dictionary fragment copies from the assets. If the
		// file does not exist yet, an empty database is created at this path.
		sqliteDB = SQLiteDatabase.openOrCreateDatabase("/data/data/"+getPackageName()+"/database.sqlite", null);
		
		setContentView(R.layout.single_expandable_list2);

		// find the slide list view.
		final ActionSlideExpandableListView list = this
				.findViewById(R.id.list2);

		// set the adapter.
		list.setAdapter(buildAdapter());

		// A simple row tap only shows a toast; the lookups are done by the action buttons below.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				Toast.makeText(Deer.this,
						"Click Read", Toast.LENGTH_SHORT).show();
			}

		});

		// action buttons look up the word's meaning and description
		list.setItemActionListener(
				new ActionSlideExpandableListView.OnActionClickListener() {

					// position is not used; the word is taken from the row's text view, which
					// getView filled from Aaar.
					@Override
					public void onClick(View listView, View buttonview,
							int position) {
						TextView data = listView
								.findViewById(R.id.text);
						TextView Meaning = listView
								.findViewById(R.id.playBtn);
						TextView Discription = listView
								.findViewById(R.id.guideBtn);

						
						
						String cell = data.getText().toString();
	
						Cursor cursor = sqliteDB.rawQuery(
								"SELECT meaning,discrption FROM TABLE1 WHERE world=?",
								new String[] { cell });
							
						
						// If the word occurs more than once, only the first matching row is read. With no
						// match, the row keeps what it shows.
						if (cursor.moveToFirst()) {
							String wordMean = cursor.getString(0);
							String wordDis = cursor.getString(1);
							Meaning.setText(wordMean);
							Discription.setText(wordDis);
						}
						cursor.close();

					}
				}, R.id.playBtn, R.id.guideBtn);

	}

	@Override
	protected void onDestroy() {
		sqliteDB.close();
		super.onDestroy();
	}

	/**
	 * Builds the list adapter over this letter's words.
	 */
	public ListAdapter buildAdapter() {
		// getView indexes the same Aaar array given to the adapter here, so Aaar's length sets the
		// row count.
		return new CustomListAdapter(
				this, R.layout.expandable_list_item2,
				GlobleVariables.Aaar);
	}

	/**
	 * list adapter.
	 * 
	 */
	class CustomListAdapter extends ArrayAdapter<String> {

		View.OnClickListener mObjKItemClickListner = null;

		CustomListAdapter(Context context, int resource,
				final String[] Data) {
			super(context, resource, Data);
		}

		/**
		 * Every call inflates a fresh row layout and runs one query, so each displayed row costs a
		 * database read.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View customListLayout = getLayoutInflater()
					.inflate(R.layout.expandable_list_item2, parent, false);

			TextView textMeaning = customListLayout
					.findViewById(R.id.playBtn);
			TextView textDisription = customListLayout
					.findViewById(R.id.guideBtn);

			TextView text = customListLayout.findViewById(R.id.text);
			text.setText(GlobleVariables.Aaar[position]);
			String strMsg = text.getText().toString();
			
			// Turns the list position into a TABLE1 _id by adding 2: position 0 reads _id 2, and
			// position 7 reads _id 9. The meanings match only while Aaar keeps the same order as
			// these ids.
			int x = position+2;
			
			Cursor cursor = sqliteDB.rawQuery(
					"SELECT meaning,discrption FROM TABLE1 WHERE _id="
							+ x, null);
			
			try {
				// moveToFirst is not checked. When no row has this _id, getString throws
				// CursorIndexOutOfBoundsException and control passes to the catch.
				cursor.moveToFirst();
				String wordMean = cursor.getString(0);
				String wordDis = cursor.getString(1);

				textMeaning.setText(wordMean);
				textDisription.setText(wordDis);
				cursor.close();
			} catch (android.database.CursorIndexOutOfBoundsException e) {
			
				// When there is no matching row, both slots display the word itself.
				textMeaning.setText(strMsg);
				textDisription.setText(strMsg);
				cursor.close();	
			}

		

			return customListLayout;
		}

	}

}
