/*
 * Shows the loading_data layout as a splash screen, then after SPLASH_TIME_OUT milliseconds (5000,
 * so five seconds) opens MainActivity.
 */
package com.lanbera.islamicdictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class LoadingData extends Activity {
	
	
	@Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.loading_data);
	    
	    new Handler().postDelayed(new Runnable() {

	    
	        @Override
	        public void run() {
	        
	            Intent i = new Intent(LoadingData.this, MainActivity.class);
	            startActivity(i);

	        
	            // Finishing removes the splash from the back stack, so Back from MainActivity does
	            // not return here.
	            finish();
	        }
	    }, SPLASH_TIME_OUT);

	    	
	}


	   
	    private static int SPLASH_TIME_OUT = 5000;


}
