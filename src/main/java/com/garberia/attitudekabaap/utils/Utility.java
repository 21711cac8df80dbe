/*
 * Static helpers: one maps a null or empty string to "", the other shows a short toast, which
 * APIClient.Answer uses for every failed call.
 */
package com.garberia.attitudekabaap.utils;

import android.content.Context;
import android.widget.Toast;

public class Utility {

    /**
     * Gives "" for a null or empty value, else the value itself.
     */
    public static String filterNullEmptyValue(String value) {
        return value == null || value.isEmpty() ? "" : value;
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
