/*
 * Shows a list of letters and, when a row is tapped, opens that letter's activity, first showing a
 * full-screen interstitial ad if one has finished loading. The list adapter and the click switch
 * both work from LETTERS, so a row's position is the index of its letter and picks the case that
 * runs. The single interstitialAd field is loaded once when the activity is created, and each time
 * it is shown it is replaced by a new ad that starts loading for the next tap. newInstance builds
 * the fragment with a page number stored in its arguments.
 */
package com.lanbera.islamicdictionary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ListFruitActivity extends ListFragment  {
	private int mPageNo; 
	/**
	 * Key under which newInstance stores the page number in the fragment's arguments Bundle.
	 */
	public static final String ARG_PAGE = "ARG_PAGE";
	/**
	 * Creates the fragment and stores the page number in its arguments rather than a field.
	 */
	public static ListFruitActivity newInstance(int page) {

		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, page);
		ListFruitActivity fragment = new ListFruitActivity();
		// Arguments set here are kept by the framework when it recreates the fragment, which a
		// plain field would not be.
		fragment.setArguments(args);
		return fragment;
	}
	 /* Your data set. */
    static final String[] LETTERS = new String[] {
            "A", "B", "D", "F", "G", "H", "I", "J", "K", "L", "M", "N", "Q", "R", "S", "T", "U", "W", "Y", "Z" };
    
    /**
     * Holds the ad to show on the next tap; every case below swaps in a new instance right after
     * showing the current one.
     */
    private InterstitialAd interstitialAd;
    /**
     * Runs after the fragment's view exists, so getListView and getActivity can be used here.
     */
    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);
	    // Each row shows one LETTERS entry at its array index, which is the position the click
	    // switch below receives; with this constructor the list_fruit layout must be a TextView.
	    setListAdapter(new ArrayAdapter<String>(getActivity(), R.layout.list_fruit,
		            LETTERS));
	    
	    // Starts the first ad load now; loading is asynchronous, so an early tap may find the ad
	    // not yet loaded and skip it.
	    interstitialAd = new InterstitialAd(getActivity());
	    // The ad unit id is read from the string resource intersitial_unit_id, and every reload
	    // below uses the same id.
	    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitialAd.loadAd(adRequest);
	    
	    // Typing while the list has focus filters the rows through the adapter.
	    ListView lv = getListView();
	    // listening to single listitem on click
	    lv.setTextFilterEnabled(true);
	    // Every case follows the same order: show the ad if ready, queue a fresh ad, then start
	    // the letter's activity.
	    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	 
	        // Suppresses deprecation warnings for everything inside onItemClick.
	        @SuppressWarnings("deprecation")
			public void onItemClick(AdapterView<?> parent, View view,
	                int position, long id) {
	            // Cases are keyed by row position, so each case number must equal its letter's
	            // index in LETTERS. Inserting a letter into LETTERS shifts every later case; for
	            // example, index 13 is "R".
	            switch (position) {
				// Row 0, shown as "A", opens Deer.
				case 0:
					// If the ad has not finished loading, nothing is shown or reloaded and the tap
					// goes straight to the activity.
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    // A shown InterstitialAd cannot be shown again, so a new one is built and
					    // loaded now so the next tap can have an ad.
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					// The activity starts whether or not an ad was shown.
					Intent in = new Intent(getActivity(),Deer.class);
		            startActivity(in);
				break;
				// Row 1, "B", opens B after the same ad step.
				case 1:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in1 = new Intent(getActivity(),B.class);
		            startActivity(in1);
				break;
				// Row 2, "D", opens D.
				case 2:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in2 = new Intent(getActivity(),D.class);
		            startActivity(in2);
				break;
				// Row 3, "F", opens F.
				case 3:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in3 = new Intent(getActivity(),F.class);
		            startActivity(in3);
				break;
				// Row 4, "G", opens G.
				case 4:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in4 = new Intent(getActivity(),G.class);
		            startActivity(in4);
				break;
				// Row 5, "H", opens H.
				case 5:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in5 = new Intent(getActivity(),H.class);
		            startActivity(in5);
				break;
				// Row 6, "I", opens I.
				case 6:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in6 = new Intent(getActivity(),I.class);
		            startActivity(in6);
				break;
				// Row 7, "J", opens J.
				case 7:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in7 = new Intent(getActivity(),J.class);
		            startActivity(in7);
				break;
				// Row 8, "K", opens K.
				case 8:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in8 = new Intent(getActivity(),K.class);
		            startActivity(in8);
				break;
				// Row 9, "L", opens L.
				case 9:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in9 = new Intent(getActivity(),L.class);
		            startActivity(in9);
				break;
				// Row 10, "M", opens M.
				case 10:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in10 = new Intent(getActivity(),M.class);
		            startActivity(in10);
				break;
				// Row 11, "N", opens N.
				case 11:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in11 = new Intent(getActivity(),N.class);
		            startActivity(in11);
				break;
				// Row 12, "Q", opens Q.
				case 12:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in12 = new Intent(getActivity(),Q.class);
		            startActivity(in12);
				break;
				// Row 13, "R", opens R11.
				case 13:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in13 = new Intent(getActivity(),R11.class);
		            startActivity(in13);
				break;
				// Row 14, "S", opens S.
				case 14:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in14 = new Intent(getActivity(),S.class);
		            startActivity(in14);
				break;
				// Row 15, "T", opens T.
				case 15:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in15 = new Intent(getActivity(),T.class);
		            startActivity(in15);
				break;
				// Row 16, "U", opens U.
				case 16:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in16 = new Intent(getActivity(),U.class);
		            startActivity(in16);
				break;
				// Row 17, "W", opens W.
				case 17:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in17 = new Intent(getActivity(),W.class);
		            startActivity(in17);
				break;
				// Row 18, "Y", opens Y.
				case 18:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in18 = new Intent(getActivity(),Y.class);
		            startActivity(in18);
				break;
				// Row 19, "Z", the last LETTERS entry, opens Z.
				case 19:
					if (interstitialAd != null && interstitialAd.isLoaded()) {
					    interstitialAd.show();
					    interstitialAd = new InterstitialAd(getActivity());
					    interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_unit_id));
					    AdRequest adRequest = new AdRequest.Builder().build();
					    interstitialAd.loadAd(adRequest);
					}
					Intent in19 = new Intent(getActivity(),Z.class);
		            startActivity(in19);
				break;
				
				// LETTERS has 20 entries, positions 0 to 19, and every one has a case above.
				default:
					// Any other position neither shows an ad nor starts an activity.
					break;
				}
	        }
	  
	    });

	}
	
	
}
