/*
 * Reads integrity values of the running app for Unity code. One is the classes.dex digest recorded
 * in the installed package's JAR manifest. The other is a Base64 hash of the signing certificate.
 * Both methods reach the context through UnityPlayer.currentActivity, so they need a live Unity
 * activity. Handled failures return "-1" or an empty string instead of throwing.
 */
package com.lanleria.encryptplugin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.unity3d.player.UnityPlayer;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.jar.Attributes;
import java.util.jar.JarFile;

public class AndroidEncrypt {
    public AndroidEncrypt() {
    }

    public static String GetEncryptValue() {
        String val;
        JarFile jarFile = null;
        try {
            Activity activity = UnityPlayer.currentActivity;
            Context context = activity.getApplicationContext();
            String packageResourcePath = context.getApplicationInfo().sourceDir;
            jarFile = new JarFile(packageResourcePath);
            java.util.jar.Manifest manifest = jarFile.getManifest();
            // The manifest's per-entry section for classes.dex holds its digest. If that entry is
            // absent, dexAttr is null, and the resulting exception yields "-1".
            Attributes dexAttr = manifest.getEntries().get("classes.dex");
            val = dexAttr.getValue("SHA-256-Digest");
            String sha1Digest = dexAttr.getValue("SHA1-Digest");
            // Prefers SHA-256, falls back to SHA-1, and returns "-1" when neither attribute
            // exists.
            if (val == null) {
                if (sha1Digest != null) {
                    val = sha1Digest;
                } else {
                    val = "-1";
                }
            }
        } catch (Exception ex) {
            val = "-1";
        } finally {
            try {
                // The close runs in finally, so the package file is released on success and
                // failure alike. Close errors are ignored.
                if (jarFile != null) jarFile.close();
            } catch (IOException ignored) {
            }
        }

        return val;
    }

    /**
     * Type 0 selects SHA-1 and any other value selects SHA-256. The result comes from the first
     * signature, and Base64.DEFAULT output ends with a line break. Returns an empty string when
     * there is no signature or the lookup fails.
     */
    public static String GetHashValue(int type) {
        String val;

        try {

            Activity activity = UnityPlayer.currentActivity;
            Context context = activity.getApplicationContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest SHA1 = MessageDigest.getInstance("SHA-1");
                MessageDigest SHA256 = MessageDigest.getInstance("SHA-256");

                SHA1.update(signature.toByteArray());
                SHA256.update(signature.toByteArray());

                if (type == 0) {
                    val = Base64.encodeToString(SHA1.digest(), Base64.DEFAULT);
                    if (val != null)
                        return val;
                } else {
                    val = Base64.encodeToString(SHA256.digest(), Base64.DEFAULT);
                    if (val != null)
                        return val;
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            val = "";
        }

        return "";
    }

}
