/*
 * Reports whether Android external storage is currently in the mounted state.
 */
package utils;

import android.os.Environment;

/**
 * Tools工具类
 */

public class Tools {
    public static boolean hasSdcard(){

        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


}
