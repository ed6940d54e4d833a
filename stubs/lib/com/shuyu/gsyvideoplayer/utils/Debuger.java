// Stand-in for the GSYVideoPlayer library (renderer), written for this app: debug logging.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", log);
    }
}
