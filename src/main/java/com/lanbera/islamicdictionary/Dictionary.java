/*
 * Provides the search page. As text is typed, up to ten TABLE1 words starting with it are offered
 * in a drop-down, and touching one fills the meaning and description views. On activity creation
 * it first copies the bundled dic.db asset into the app's data directory if no database file
 * exists there, then opens that file; onDestroyView closes the connection. The fields wordMean,
 * wordDis and enablePopup are shared by the drop-down rows, the text watcher and the share button.
 */
package com.lanbera.islamicdictionary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Fragment with the word search box showing the meaning and description of
 * the chosen word.
 */
public class Dictionary extends Fragment {

	public static final String ARG_PAGE = "ARG_PAGE";
	private SQLiteDatabase sqliteDB = null;

	private static final String PENDING_PUBLISH_KEY = "pendingPublishReauthorization";
	/**
	 * When false, the next text change shows no suggestions; the watcher sets it back to true
	 * after each change.
	 */
	private boolean enablePopup = true;
	private boolean pendingPublishReauthorization = false;
	Button fbButton = null;
	/**
	 * These hold the last picked word's meaning and description for the share button. The initial
	 * " " marks that no word has been picked yet.
	 */
	String wordMean = " ";
	String wordDis = " ";

	private static final int SHOW_PREFERENCES = 1;

	private static final List<String> PERMISSIONS = Arrays
			.asList("publish_actions");

	private int mPageNo;

	/**
	 * The page number is stored in the arguments Bundle under ARG_PAGE, which the fragment keeps
	 * if it is recreated.
	 */
	public static Dictionary newInstance(int page) {
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, page);
		Dictionary fragment = new Dictionary();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.main, container, false);
	}

	@SuppressLint("NewApi")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		final FloatingActionButton myFab = getActivity()
				.findViewById(R.id.fab);
		myFab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The text is the meaning, a newline, "-->" and then the description; meaning X
				// with description Y gives "X\n-->Y".
				String messag = wordMean + "\n-->" + wordDis;
				Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);

				smsIntent.putExtra("sms_body", messag);
				smsIntent.setType("vnd.android-dir/mms-sms");
				// wordMean keeps the initial " " object until a drop-down row is touched, so the
				// SMS screen opens only after a pick. The test compares references.
				if (wordMean != " ") {
					startActivity(smsIntent);
				} else {
					Toast.makeText(getActivity(), "Search a Word",
							Toast.LENGTH_LONG).show();
				}

				// This toast is shown on every tap, whether or not the SMS screen opened.
				Toast.makeText(getActivity(), "Send this word via Sms",
						Toast.LENGTH_SHORT).show();

			}
		});

		// copy the bundled database on first start
		File dbFile = new File("/data/data/" + getActivity().getPackageName()
				+ "/database.sqlite");
		// The copy has to run before openOrCreateDatabase below. Once that call has created an
		// empty file at this path, this check would never copy again.
		if (!dbFile.exists()) {

			try {

				FileOutputStream myOutput = new FileOutputStream("/data/data/"
						+ getActivity().getPackageName() + "/database.sqlite");

				InputStream myInput = getActivity().getAssets().open(
						"databases/dic.db");

				// Copies the asset in 1 KB chunks until read returns -1 at the end.
				byte[] buffer = new byte[1024];
				int length;
				while ((length = myInput.read(buffer)) != -1) {
					myOutput.write(buffer, 0, length);
				}

				myInput.close();
				myOutput.close();
			} catch (IOException e) {

			}

		}

		// Log the signing key hash

		try {
			// Reads the signing certificates of the named package and logs a Base64 SHA digest of
			// each one. If that package is not installed, nothing is logged.
			PackageInfo info = getActivity().getPackageManager().getPackageInfo(
					"com.example.bottom.navigation",
					PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.e("MY KEY HASH   123:",
						Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (PackageManager.NameNotFoundException e) {

		} catch (NoSuchAlgorithmException e) {

		}

		// The letter list activities open this same path. This connection is closed in
		// onDestroyView.
		sqliteDB = SQLiteDatabase.openOrCreateDatabase("/data/data/"+getActivity().getPackageName()+"/database.sqlite", null);
		final AutoCompleteTextView autoCompleteTextView1 = getActivity()
				.findViewById(R.id.searchbox);

		// Suggestions can appear after a single typed character.
		autoCompleteTextView1.setThreshold(1);

		final Context context = getActivity();

		autoCompleteTextView1.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Empty text, and a change made while enablePopup is false, both install an empty
				// adapter, which clears any suggestions shown.
				if (s.length() >= 1) {
					if (enablePopup) {
						// Single quotes are doubled so the typed text stays inside the SQL
						// literal. The trailing % makes it a prefix match, capped at 10 words;
						// typing ab gives the pattern 'ab%'.
						Cursor cursor = sqliteDB.rawQuery(
								"SELECT world FROM TABLE1 WHERE world LIKE '"
										+ s.toString().replace("'", "''")
										+ "%'  LIMIT 10", null);
						if (cursor.getCount() > 0) {
							cursor.moveToFirst();

							ArrayList<String> arrayData = new ArrayList<String>();

							// Collects the first column of each row in query order, ten at most.
							while (!cursor.isAfterLast()) {
								arrayData.add(cursor.getString(0));
								cursor.moveToNext();
							}

							DropDownAdapter adapter = new DropDownAdapter(
									context, sqliteDB, arrayData);

							autoCompleteTextView1.setAdapter(adapter);

						} else {

							DropDownAdapter adapter = new DropDownAdapter(
									context, sqliteDB,
									new ArrayList<String>());

							autoCompleteTextView1.setAdapter(adapter);
						}
						cursor.close();
					} else {

						DropDownAdapter adapter = new DropDownAdapter(context,
								sqliteDB, new ArrayList<String>());
						autoCompleteTextView1.setAdapter(adapter);
					}

				} else {

					DropDownAdapter adapter = new DropDownAdapter(context,
							sqliteDB, new ArrayList<String>());
					autoCompleteTextView1.setAdapter(adapter);

				}

				// This is re-armed after every change, so only the one change caused by picking a
				// word is skipped.
				enablePopup = true;
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});

	}

	@Override
	public void onDestroyView() {
		// Closes the connection opened in onActivityCreated.
		sqliteDB.close();
		super.onDestroyView();
	}

	/**
	 * Returns false at the first element of subset missing from superset; an empty subset gives
	 * true.
	 */
	private boolean isSubsetOf(Collection<String> subset,
			Collection<String> superset) {
		for (String string : subset) {
			if (!superset.contains(string)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Supplies the search box's drop-down rows. Touching a row looks up its word, fills the result
	 * views and puts the word in the box.
	 */
	class DropDownAdapter extends ArrayAdapter<String> {

		SQLiteDatabase sqliteDB;
		Context context;
		/**
		 * The same list is passed to ArrayAdapter, so position indexes the adapter's items and
		 * this list alike.
		 */
		ArrayList<String> data;

		public DropDownAdapter(Context context, SQLiteDatabase sqliteDB,
				ArrayList<String> data) {
			super(context, R.layout.list_item_item, data);
			this.context = context;
			this.sqliteDB = sqliteDB;
			this.data = data;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(R.layout.list_item_item, parent,
					false);
			TextView textView = rowView.findViewById(R.id.item_text);
			textView.setText(data.get(position));
			// onTouch is called for each event of a gesture, such as down and up, so the lookup
			// and the view updates run for each of them. Returning true consumes the event.
			textView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {

					// The match is exact, after doubling single quotes.
					Cursor cursor = sqliteDB.rawQuery(
							"SELECT meaning,discrption FROM TABLE1 WHERE world='"
									+ data.get(position)
											.replace("'", "''") + "'", null);
					cursor.moveToFirst();
					// Kept in the fragment's fields so the share button can send them later.
					wordMean = cursor.getString(0);
					wordDis = cursor.getString(1);
					cursor.close();
					AutoCompleteTextView autoCompleteTextView1 = getActivity()
							.findViewById(R.id.searchbox);

					TextView meaning = getActivity().findViewById(
							R.id.passage);
					TextView discription = getActivity()
							.findViewById(R.id.Discrpion);

					meaning.setText(wordMean);
					discription.setText(wordDis);

					// Set before setText, so the picked word's own text change shows no suggestions.
					enablePopup = false;
					autoCompleteTextView1.setText(data.get(position));

					autoCompleteTextView1.dismissDropDown();

					return true;
				}
			});
			return rowView;
		}

	}
}
