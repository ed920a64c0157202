/*
 * Builds the JSON body for saving the category order: one object per category with its position,
 * its id and the store id.
 */
package com.evnelin.localstore.categoriasModule;

import com.evnelin.localstore.dataBase.entity.CategoryEntity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {

    public static String jsonOrden(List<CategoryEntity> list, int idStore){
        final JSONArray rootArray = new JSONArray();

        // Positions count from 1 in list order, the same numbering the repository writes locally.
        // Two categories give orden 1 and 2.
        int n=1;

        for (CategoryEntity c : list){
            try {
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("orden", n);
                jsonObject.put("id", c.getIdCategoria());
                jsonObject.put("idStore", idStore);

                rootArray.put(jsonObject);

                n++;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return rootArray.toString();
    }
}
