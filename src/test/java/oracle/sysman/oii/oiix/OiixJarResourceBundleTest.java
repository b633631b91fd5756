/*
 * Packs the packaged component bundle class and a resources/CompID.properties into a temporary
 * jar. It then loads the bundle through a class loader over that jar alone, the way the main does,
 * and reads one key back.
 */
package oracle.sysman.oii.oiix;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiixJarResourceBundleTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // job: a component jar's bundle (the main's dump), read by the bundle class packed in that jar
    @Test
    public void componentBundleFromJar() throws Exception
    {
        File jar = tmp.newFile("compIns.jar");
        String cls = OiixJarResourceBundle.PACKAGED_COMP_JAR_RESOURCE_BUNDLE.replace('.', '/') + ".class";
        ZipOutputStream z = new ZipOutputStream(new FileOutputStream(jar));
        z.putNextEntry(new ZipEntry(cls));
        // The class bytes come from the test classpath and are stored under their package path, so
        // the jar's loader can define the class from the jar itself.
        z.write(getClass().getClassLoader().getResourceAsStream(cls).readAllBytes());
        z.putNextEntry(new ZipEntry("resources/CompID.properties"));
        z.write("Name=Demo\n".getBytes("ISO-8859-1"));
        z.close();
        // as the main reads it (the main then exits the JVM)
        java.util.ResourceBundle rb = OiixJarResourceBundle.extractLanguageBundle(OiixJarClassLoader.createLoader(jar.getPath()),
            OiixJarResourceBundle.PACKAGED_COMP_JAR_RESOURCE_BUNDLE, null, "resources.CompID");
        assertEquals("Demo", rb.getString("Name"));
    }
}
