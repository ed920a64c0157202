/*
 * Runtime permission helpers for read-external-storage access. checkReadPermission reports whether
 * reading is allowed, and it is always true below API 23. checkPermiso asks for the permission
 * only when it is missing. It first shows an explanation dialog if the system says a rationale is
 * due, and it requests coarse location in the same batch under request code 1.
 */
package com.evnelin.localstore;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Permisos {

    //Permisos para android 6 API 23

    public static void checkPermiso(Activity context){
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Nothing happens when the permission is already granted.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED){
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_EXTERNAL_STORAGE)){

                //Si el usuario ya denego los permisos, se explica el motivo antes de volver a pedirlos

                new AlertDialog.Builder(context)
                        .setTitle("Proporciona los permisos para continuar")
                        .setMessage("Se requieren permisos de lectura")
                        .setPositiveButton("Ok", (dialog, which) -> ActivityCompat.requestPermissions(context, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        }, 1))
                        .create().show();

            }else {
                // Used on a first request or after "don't ask again"; the outcome goes to the
                // activity's permission-result callback with code 1.
                ActivityCompat.requestPermissions(context, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, 1);
            }
        }
    }

    public static boolean checkReadPermission(Context applicationContext){
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

}
