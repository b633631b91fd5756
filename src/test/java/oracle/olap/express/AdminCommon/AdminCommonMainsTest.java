/*
 * Captures what the developer mains of StringTokenizerArray and the two XCA streams print, and
 * checks that bytes encoded by XCABinaryOutputStream decode unchanged through
 * XCABinaryInputStream, including 0xff and end of input.
 */
package oracle.olap.express.AdminCommon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AdminCommonMainsTest
{
  /**
   * Swaps System.out for a buffer around main.run(), restores it in finally even if main throws,
   * and returns the printed text.
   */
  private static String run(Runnable main)
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      main.run();
    }
    finally
    {
      System.setOut(out);
    }
    return buf.toString();
  }

  /** The developer mains print the token split and the XCA encoding samples. */
  @Test
  public void mainsPrintTheirSamples()
  {
    String tokens = run(() -> StringTokenizerArray.main(new String[0]));
    assertTrue(tokens, tokens.startsWith("tokens length="));
    // The checked exception is wrapped because Runnable.run cannot throw it.
    String encoded = run(() -> { try { XCABinaryOutputStream.main(new String[0]); } catch (Exception e) { throw new RuntimeException(e); } });
    assertTrue(encoded.trim().length() > 0);
    String chars = run(() -> { try { XCABinaryInputStream.main(new String[0]); } catch (Exception e) { throw new RuntimeException(e); } });
    assertEquals(4, chars.trim().split("\\R").length);
  }

  /** What the output stream encodes, the input stream gives back. */
  @Test
  public void encodingRoundTrips() throws Exception
  {
    byte[] data = {(byte)0x81, 0x4c, (byte)0xd4, 0x35, 0, (byte)0xff, 7};
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    XCABinaryOutputStream os = new XCABinaryOutputStream(bos);
    os.write(data);
    // flush moves any encoded bytes still held by the stream into bos before they are read back.
    os.flush();
    XCABinaryInputStream is = new XCABinaryInputStream(new ByteArrayInputStream(bos.toByteArray()));
    byte[] back = new byte[data.length];
    int n = 0;
    // read may return fewer bytes than requested, so the loop continues until the array is full or
    // -1 ends it.
    while (n < back.length)
    {
      int r = is.read(back, n, back.length - n);
      if (r < 0) break;
      n += r;
    }
    assertArrayEquals(data, back);
  }

  /** A byte with its high bit set reads back as 0..255, and the end of input reads as -1. */
  @Test
  public void highByteAndEndOfInput() throws Exception
  {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    XCABinaryOutputStream os = new XCABinaryOutputStream(bos);
    os.write(new byte[] {(byte)0xff});
    os.flush();
    XCABinaryInputStream is = new XCABinaryInputStream(new ByteArrayInputStream(bos.toByteArray()));
    assertEquals(0xff, is.read());
    // After the single byte, a bulk read returns -1 rather than 0.
    assertEquals(-1, is.read(new byte[4], 0, 4));
  }
}
