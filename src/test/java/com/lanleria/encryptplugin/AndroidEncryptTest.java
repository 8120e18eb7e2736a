/*
 * Installs fake package files and signatures in Robolectric and checks both AndroidEncrypt values.
 * GetEncryptValue returns the classes.dex digest written in the jar manifest, preferring SHA-256
 * over SHA-1, and "-1" when there is none or the file is not a jar. GetHashValue returns a Base64
 * digest of the first signature, SHA-1 for argument 0 and SHA-256 for 1.
 */
package com.lanleria.encryptplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import jp.lanleria.unityplayeractivity.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidEncryptTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;

    @Before
    public void startGame() {
        // The plug-in calls take no context, so a running game activity is set up first. Its
        // application context is kept to install files and signatures.
        context = Robolectric.setupActivity(UnityPlayerActivity.class).getApplicationContext();
    }

    /** Installs a package whose jar manifest gives classes.dex the given digest attributes. */
    private void installJar(String... digestNamesAndValues) throws IOException {
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        Attributes dex = new Attributes();
        // The arguments come in name and value pairs; an odd count would throw at i + 1.
        for (int i = 0; i < digestNamesAndValues.length; i += 2) {
            dex.putValue(digestNamesAndValues[i], digestNamesAndValues[i + 1]);
        }
        manifest.getEntries().put("classes.dex", dex);
        File jar = folder.newFile();
        // Only the manifest is written and no classes.dex data. The digest attribute is all the
        // plug-in reads.
        new JarOutputStream(new FileOutputStream(jar), manifest).close();
        context.getApplicationInfo().sourceDir = jar.getPath();
    }

    @Test
    public void encryptValueIsTheDexDigestPreferringSha256() throws IOException {
        // The values are returned exactly as written and are not checked against any dex data.
        installJar("SHA1-Digest", "c2hhMQ==", "SHA-256-Digest", "c2hhMjU2");
        assertEquals("c2hhMjU2", AndroidEncrypt.GetEncryptValue());
        installJar("SHA1-Digest", "c2hhMQ==");
        assertEquals("c2hhMQ==", AndroidEncrypt.GetEncryptValue());
    }

    @Test
    public void encryptValueIsMinusOneWithoutADigest() throws IOException {
        installJar();
        assertEquals("-1", AndroidEncrypt.GetEncryptValue());
        // An empty file is not a jar, and it gives "-1" as well.
        context.getApplicationInfo().sourceDir = folder.newFile().getPath();
        assertEquals("-1", AndroidEncrypt.GetEncryptValue());
    }

    @Test
    public void hashValueDigestsTheFirstSignature() throws Exception {
        byte[] first = "first certificate".getBytes(StandardCharsets.UTF_8);
        // A second, different signature is added, so the test shows that only the first is
        // digested.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .signatures = new Signature[] {new Signature(first), new Signature(new byte[] {1})};

        assertEquals(base64Line(MessageDigest.getInstance("SHA-1").digest(first)),
                AndroidEncrypt.GetHashValue(0));
        assertEquals(base64Line(MessageDigest.getInstance("SHA-256").digest(first)),
                AndroidEncrypt.GetHashValue(1));
    }

    private static String base64Line(byte[] digest) {
        // The java.util encoder adds no line break; the expected value adds the single trailing
        // newline that the plug-in's result carries.
        return Base64.getEncoder().encodeToString(digest) + "\n";
    }
}
