package com.teltezo.common.util;

import android.util.Log;

/**
 *   This class is purpose is to avoid double writing whenever we need to use logs
 *   this way when it is necessary to stop logs it will be easily done
 */
public class MyLogs {


    /**
     * Logging is off by default and only code in this package can switch it on.
     */
    static boolean debugEnable=false;

    public static void debug(String tag,String debug){

        if(debugEnable) {

            Log.d(tag,debug);
        }
    }

    public  static void error(String tag,String error){

        // A null message is skipped because Log.e with a null message throws.
        if(error!=null)  {
            if(debugEnable)
            Log.e(tag,error);
        }
    }


}
