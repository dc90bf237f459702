/*
 * Builds a SoundPool marked as game sonification audio, with at most three simultaneous streams.
 * It uses the AudioAttributes and SoundPool builders, which exist only from Lollipop (API 21), so
 * it must be called only on those versions.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.util.Log;

public class SoundPoolFactory {
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public SoundPool initSoundPool(SoundPool sp) {
    Log.d("Sound", "Initialize Audio Attributes.");
    AudioAttributes audioAttrib = new AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_GAME)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build();

    Log.d("Sound", "Set AudioAttributes for SoundPool.");
    return new SoundPool.Builder().setAudioAttributes(audioAttrib).setMaxStreams(3).build();
  }

}
