/*
 * Runs the RegTest command-line tool in a child JVM against small .au files written to a fresh
 * temp directory, then checks its console output and the files it leaves there. The two _run
 * overloads start the child with the test classpath, a home property, the given flags and
 * pairs.properties, drain its merged output and require exit code 0. _listTwoAus writes two
 * minimal .au files and lists their URLs. In the first test the -pc run comes after the -ps run
 * that writes tone.au.xml.
 */
package oracle.ord.media.annotator.regtests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;

public class RegTestTest
{
  /** Runs RegTest as a user does, in dir, and returns its output. */
  private static String _run(File dir, String flags) throws Exception
  {
    // The relative src/main/home resolves against this test JVM's working directory, not dir,
    // because the other overload takes its absolute path before the child starts.
    return _run(dir, new File("src/main/home"), flags);
  }

  private static String _run(File dir, File home, String flags) throws Exception
  {
    // The child reuses this JVM's java binary and classpath and runs in dir, so the relative
    // pairs.properties and any output files resolve there; stderr is merged so one stream carries
    // both.
    Process p = new ProcessBuilder(
      new File(System.getProperty("java.home"), "bin/java").getPath(),
      "-DORACLE_HOME=" + home.getAbsolutePath(),
      "-cp", System.getProperty("java.class.path"),
      RegTest.class.getName(), flags, "pairs.properties")
      .directory(dir).redirectErrorStream(true).start();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    InputStream in = p.getInputStream();
    byte[] b = new byte[4096];
    // Reads until end of stream before waitFor, so the child never stalls on a full output pipe;
    // read returns -1 once the child closes its output.
    for (int n; (n = in.read(b)) > 0; )
      out.write(b, 0, n);
    // Any non-zero exit fails the test even when the expected text was printed.
    assertEquals(0, p.waitFor());
    return out.toString("UTF-8");
  }

  /** Writes one.au and two.au in dir and lists their URLs in pairs.properties, each followed by suffix. */
  private static void _listTwoAus(File dir, String suffix) throws Exception
  {
    StringBuffer urls = new StringBuffer();
    for (String name : new String[]{"one.au", "two.au"})
    {
      File au = new File(dir, name);
      DataOutputStream d = new DataOutputStream(new FileOutputStream(au));
      // Same header layout as the tone.au test: magic, header size 24, data size 8, encoding 3,
      // rate 8000, one channel, then exactly the 8 data bytes declared.
      d.writeInt(0x2e736e64);
      d.writeInt(24);
      d.writeInt(8);
      d.writeInt(3);
      d.writeInt(8000);
      d.writeInt(1);
      d.write(new byte[8]);
      d.close();
      // Each line is the file's URL followed by suffix, e.g. an empty suffix for -e or "=" plus
      // the SQL file path for -pi.
      urls.append(au.toURI().toURL()).append(suffix).append("\n");
    }
    Files.write(new File(dir, "pairs.properties").toPath(), urls.toString().getBytes("UTF-8"));
  }

  @Test
  public void parsesSavesAndComparesAnAuFile() throws Exception
  {
    File dir = Files.createTempDirectory("regtest").toFile();
    File au = new File(dir, "tone.au");
    DataOutputStream d = new DataOutputStream(new FileOutputStream(au));
    d.writeInt(0x2e736e64);          // ".snd"
    d.writeInt(24);                  // header size
    d.writeInt(200);                 // data size
    d.writeInt(3);                   // 16 bit linear
    d.writeInt(22050);               // sample rate
    d.writeInt(2);                   // channels
    // 200 zero bytes, matching the data size in the header.
    d.write(new byte[200]);
    d.close();
    Files.write(new File(dir, "pairs.properties").toPath(),
                (au.toURI().toURL() + "\n").getBytes("UTF-8"));

    String saved = _run(dir, "-ps");
    assertTrue(saved, saved.contains("-- Save Annotation for media <" + au.toURI().toURL() + ">... Done"));
    // The saved annotation is named after the media file with .xml appended and lands in dir.
    String xml = new String(Files.readAllBytes(new File(dir, "tone.au.xml").toPath()), "UTF-8");
    assertTrue(xml, xml.contains("<Annotation name=\"AuAnn\">"));
    // Each expected value traces back to the header: rate 22050, channels 2, and encoding 3
    // reported as LINEAR.
    assertTrue(xml, xml.contains("<Attribute name=\"AUDIO_SAMPLE_RATE\">22050</Attribute>"));
    assertTrue(xml, xml.contains("<Attribute name=\"AUDIO_NUM_CHANNELS\">2</Attribute>"));
    assertTrue(xml, xml.contains("<Attribute name=\"MEDIA_FORMAT_ENCODING_CODE\">LINEAR</Attribute>"));

    // This run follows the -ps run, so the tone.au.xml it saved is already in dir.
    String compared = _run(dir, "-pc");
    assertTrue(compared, compared.contains("Attribute Comparision succeded for attrCode = AUDIO_SAMPLE_RATE"));
    assertTrue(compared, !compared.contains("Comparision failed"));
  }

  @Test
  public void extractingAloneGoesOnToEveryListedUrl() throws Exception
  {
    File dir = Files.createTempDirectory("regtest").toFile();
    _listTwoAus(dir, "");

    String out = _run(dir, "-e");
    // Checking the second URL shows the run went on past the first one.
    assertTrue(out, out.contains("-- Parsing Media <" + new File(dir, "two.au").toURI().toURL() + ">..."));
  }

  @Test
  public void insertingRunsTheListedSqlFileForEachUrl() throws Exception
  {
    File dir = Files.createTempDirectory("regtest").toFile();
    File ann = new File(dir, "home/ord/Annotator");
    ann.mkdirs();
    String src = new File("src/main/home/ord/Annotator").getAbsolutePath();
    // The prefs file reuses the source tree's conf and descriptors directories, with trailing
    // slashes, and adds upload.rootann and a connection password.
    Files.write(new File(ann, "Annotator.prefs").toPath(), ("conf.dir=" + src + "/conf/\ndescriptors.dir=" + src
                + "/descriptors/\nupload.rootann=true\nconn.password=tiger\n").getBytes("UTF-8"));
    // IF NOT EXISTS lets the same script run once per listed URL without failing on the second.
    Files.write(new File(dir, "ins.sql").toPath(), "CREATE TABLE IF NOT EXISTS ann_test (name VARCHAR(80))".getBytes("UTF-8"));
    _listTwoAus(dir, "=" + new File(dir, "ins.sql"));

    String out = _run(dir, new File(dir, "home"), "-pi");
    // The second URL's Done line shows inserting continued past the first.
    assertTrue(out, out.contains("-- Inserting Media <" + new File(dir, "two.au").toURI().toURL() + ">... Done"));
  }
}
