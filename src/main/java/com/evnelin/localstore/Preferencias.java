/*
 * Static accessors over one private SharedPreferences file that holds the user id, store id, role
 * id and two flags. The flags mark that user data and store data have been saved. Every writer
 * uses apply, so the disk write is asynchronous but later reads in the same process already see
 * the new values.
 */
package com.evnelin.localstore;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferencias {

    /**
     * Sets flagUser to true together with the id, so getFlagUser reports true once any user id has
     * been stored.
     */
    public static void saveFlagDatosUser(Context context, int data){
        SharedPreferences preferences = context.getSharedPreferences("DATA_PREFERENCIA_V4", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("flagUser", true);
        editor.putInt("idUser", data);
        editor.apply();
    }

    public static void saveFlagDatosStore(Context context, int data) {
        SharedPreferences preferences = context.getSharedPreferences("DATA_PREFERENCIA_V4", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("idStore", data);
        editor.putBoolean("flagDataStore", true);
        editor.apply();
    }

    /**
     * Returns 0 when no store has been saved yet.
     */
    public static int getIdStore(Context context){
        SharedPreferences preferences = context.getSharedPreferences("DATA_PREFERENCIA_V4", Context.MODE_PRIVATE);
        return preferences.getInt("idStore", 0);
    }

    public static boolean getFlagUser(Context context){
        SharedPreferences preferences = context.getSharedPreferences("DATA_PREFERENCIA_V4", Context.MODE_PRIVATE);
        return preferences.getBoolean("flagUser", false);
    }

    public static boolean getFlagStore(Context context){
        SharedPreferences preferences = context.getSharedPreferences("DATA_PREFERENCIA_V4", Context.MODE_PRIVATE);
        return preferences.getBoolean("flagDataStore", false);
    }

    public static void saveRol(Context context, int rolId){
        SharedPreferences preferences = context.getSharedPreferences("DATA_PREFERENCIA_V4", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("idRol", rolId);
        editor.apply();
    }

    /**
     * Defaults to 1, so a missing role is treated like role 1: MainActivity keeps the full drawer
     * and may offer the promo.
     */
    public static int getIdRol(Context context){
        SharedPreferences preferences = context.getSharedPreferences("DATA_PREFERENCIA_V4", Context.MODE_PRIVATE);
        return preferences.getInt("idRol", 1);
    }

}
