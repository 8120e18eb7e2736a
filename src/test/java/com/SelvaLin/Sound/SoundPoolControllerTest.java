/*
 * Checks that SoundPoolController plays the sound loaded under a key, at the given volume, and
 * plays nothing for an unknown key. Playbacks are read from Robolectric's shadow of the private
 * _soundPool field.
 */
package com.SelvaLin.Sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundPoolControllerTest {

    @Test
    public void playsTheSoundLoadedUnderTheKeyAndNothingForAnUnknownKey() {
        SoundPoolController controller = new SoundPoolController();
        // Calling PlaySe before Init must not throw.
        controller.PlaySe("coin", 1.0f);
        controller.Init(4);
        controller.LoadSe("jump", "/se/jump.ogg");
        controller.LoadSe("coin", "/se/coin.ogg");
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(controller, "_soundPool"));

        controller.PlaySe("coin", 0.5f);
        controller.PlaySe("missing", 1.0f);

        assertEquals(1, pool.getPathPlaybacks("/se/coin.ogg").size());
        ShadowSoundPool.Playback playback = pool.getPathPlaybacks("/se/coin.ogg").get(0);
        // The one volume argument is applied to both the left and the right channel.
        assertEquals(0.5f, playback.leftVolume, 0f);
        assertEquals(0.5f, playback.rightVolume, 0f);
        assertFalse(pool.wasPathPlayed("/se/jump.ogg"));
        controller.Delete();
    }

    @Test
    public void loadWithoutInitMakesThePool() {
        SoundPoolController controller = new SoundPoolController();
        // LoadSe creates the pool itself when Init was never called.
        controller.LoadSe("jump", "/se/jump.ogg");
        controller.PlaySe("jump", 1.0f);
        SoundPool pool = ReflectionHelpers.getField(controller, "_soundPool");
        assertEquals(1, shadowOf(pool).getPathPlaybacks("/se/jump.ogg").size());
    }
}
