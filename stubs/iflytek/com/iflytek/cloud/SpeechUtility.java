// Stand-in for iFlytek's speech SDK setup (com.iflytek.cloud.SpeechUtility); no speech service is reached.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
