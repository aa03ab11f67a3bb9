// Stand-in for iFlytek's text-to-speech engine (com.iflytek.cloud.SpeechSynthesizer). Nothing is
// spoken: the InitListener gets ErrorCode.SUCCESS, and each startSpeaking runs its listener through
// onSpeakBegin and then onCompleted(null), posted in turn on the main thread; isSpeaking is true in
// between. stopSpeaking drops the pending callbacks. Parameters are accepted and not used.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean speaking;

    private SpeechSynthesizer() {
    }

    /**
     * The listener is called after this returns, so it may use the returned synthesizer.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        handler.removeCallbacksAndMessages(null);
        speaking = true;
        handler.post(() -> {
            listener.onSpeakBegin();
            handler.post(() -> {
                speaking = false;
                listener.onCompleted(null);
            });
        });
        return ErrorCode.SUCCESS;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(null);
        speaking = false;
    }
}
