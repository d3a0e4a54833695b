/*
 * Shows the words in GlobleVariables.Maar in an expandable list, filling each row's play and guide
 * text views with the meaning and description columns of TABLE1. One SQLite database is opened in
 * onCreate and closed in onDestroy, and both the adapter and the action listener query it, so it
 * must stay open while the list is on screen. Rows are looked up by an _id computed from their
 * position when drawn, but by their word text when an action button is clicked.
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

public class M extends AppCompatActivity {

    
	 private SQLiteDatabase sqliteDB;

		public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			 // The file is database.sqlite in the app's data directory; if it is missing, an empty
			 // database is created.
			 sqliteDB= SQLiteDatabase.openOrCreateDatabase("/data/data/"+getPackageName()+"/database.sqlite", null);
			setContentView(R.layout.single_expandable_list2);
			
			// retrieve the ListView item from the layout
			ActionSlideExpandableListView list  = findViewById(R.id.list2);
			
			

			// Set the ArrayAdapter as the ListView's adapter.
			list.setAdapter(buildAdapter());
			list.setOnItemClickListener(new AdapterView.OnItemClickListener(){

				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {

					Toast.makeText(M.this, "Click Read", Toast.LENGTH_SHORT).show();
					
				}
				
			});
			
			// Handles clicks on playBtn and guideBtn, refilling that row's two text views from the
			// row whose world column equals the word shown.
			list.setItemActionListener(new ActionSlideExpandableListView.OnActionClickListener() {

				public void onClick(View itemView, View clickedView, int position) {
				
					TextView text = itemView.findViewById(R.id.text);
					TextView play =itemView.findViewById(R.id.playBtn);
					TextView Guide =itemView.findViewById(R.id.guideBtn);
					
					
					
					String dictionary=text.getText().toString();
					Cursor cursor =sqliteDB.rawQuery("SELECT meaning,discrption FROM TABLE1 WHERE world=?", new String[] { dictionary });
		      		  
		       		   // With no matching word, the texts keep whatever getView put there.
		       		   if (cursor.moveToFirst()) {
		       		   
		       		   play.setText(cursor.getString(0));
		        		
		        		Guide.setText(cursor.getString(1));
		       		   }
		      		  
		      		  cursor.close();
					
		
				}
			}, R.id.playBtn, R.id.guideBtn);

			
		}
	
	
	/**
	 * The adapter and the action listener must not query sqliteDB after this close.
	 */
	protected void onDestroy() {
		sqliteDB.close();
		super.onDestroy();
	}

	/**
	 * Builds the adapter over the word list.
	 * @return the list adapter
	 */
	public ListAdapter  buildAdapter() {
		
	    return new CustomListAdapter(this,R.layout.expandable_list_item2, GlobleVariables.Maar);
	}

	class CustomListAdapter extends ArrayAdapter<String> {
		View.OnClickListener mObjKItemClickListner = null;
		CustomListAdapter(Context context,int resource, String[] objects) {
			super(context, resource, objects);
		}
		

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			
			View view= getLayoutInflater().inflate(R.layout.expandable_list_item2, parent, false);


TextView play =view.findViewById(R.id.playBtn);

TextView Guide =view.findViewById(R.id.guideBtn);

TextView text = view.findViewById(R.id.text);
text.setText(GlobleVariables.Maar[position]);

String dictionary=text.getText().toString();
 // The row position maps to _id as position + 946; for example, position 0 reads _id 946 and
 // position 5 reads _id 951, so Maar's order must match consecutive ids in TABLE1.
 Cursor cursor =sqliteDB.rawQuery("SELECT meaning,discrption FROM TABLE1 WHERE _id="+(position+2+944) , null);
  
   try{
   cursor.moveToFirst();
   play.setText(cursor.getString(0));
	Guide.setText(cursor.getString(1));
	  
	  cursor.close();
	  
   }catch(CursorIndexOutOfBoundsException e){
	   
	   // When no row has that _id, getString throws CursorIndexOutOfBoundsException, and both
	   // views fall back to showing the word itself.
	   play.setText(dictionary);
		Guide.setText(dictionary);
		  
		  cursor.close();
   }
   

  

		return view;
		}
	
	
	
}



	
	
}
