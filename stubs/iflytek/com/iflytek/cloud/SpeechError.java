// Stand-in for iFlytek's speech error (com.iflytek.cloud.SpeechError); the stand-in synthesizer never fails.
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
