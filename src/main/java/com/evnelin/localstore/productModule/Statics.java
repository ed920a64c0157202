package com.evnelin.localstore.productModule;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Small helpers shared by the image uploads and the price labels.
 */
public class Statics {

    /**
     * The file path behind a picked image: for a content Uri the MediaStore DATA column, for a
     * file Uri (or when the provider has no such row) the Uri's own path.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            }
        }
        return uri.getPath();
    }

    /**
     * The amount with two decimals, e.g. 11 gives "11.00".
     */
    public static String moneyFormat(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
