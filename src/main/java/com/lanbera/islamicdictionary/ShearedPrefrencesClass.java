package com.lanbera.islamicdictionary;

import android.content.Context;
import android.content.SharedPreferences;

public class ShearedPrefrencesClass {
    //it is user id of user which is stored in sheared prefrences

    private static String MY_INT_PREF = "shareduserid";


    public static SharedPreferences getPrefs(Context context){
        return context.getSharedPreferences("UserNameAcrossApplication",Context.MODE_PRIVATE);
    }

    public static int getMyIntPref(Context context){
        // Yields 100 until an id is saved, so a stored id of 100 looks the same as none.
        return getPrefs(context).getInt(MY_INT_PREF, 100);
    }

    public static void setMyIntPref(Context context, int userid) {
        // commit writes before returning.
        getPrefs(context).edit()
                .putInt(MY_INT_PREF, userid).commit();
    }



}//end class
