/*
 * Tests how OrdVideo and OrdAudio load a comments file in chunks. A Connection proxy returns, from
 * prepareCall, a statement proxy that records bound parameters 1–3 into m_calls on each execute.
 * The chunks must start at consecutive 1-based positions and together carry the whole text.
 */
package oracle.ord.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.driver.OracleCallableStatement;

import org.junit.Test;

public class OrdCommentsChunksTest
{
  /** Each executed writeToComments call: offset, amount, data. */
  private final List<Object[]> m_calls = new ArrayList<Object[]>();

  /**
   * Every other method of either proxy returns null, so only setInt, setString, execute and
   * prepareCall have an effect. The binds map lives across executions, so each chunk's binds
   * overwrite the previous ones by index.
   */
  private Connection connection()
  {
    final Map<Integer, Object> binds = new HashMap<Integer, Object>();
    final Object stmt = Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] { OracleCallableStatement.class }, (p, m, a) -> {
        if (m.getName().equals("setInt") || m.getName().equals("setString"))
          binds.put((Integer)a[0], a[1]);
        else if (m.getName().equals("execute"))
        {
          m_calls.add(new Object[] { binds.get(1), binds.get(2), binds.get(3) });
          // execute returns a primitive boolean, so the proxy must return a Boolean here; null
          // would fail when unboxed.
          return Boolean.TRUE;
        }
        return null;
      });
    return (Connection)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] { Connection.class }, (p, m, a) -> m.getName().equals("prepareCall") ? stmt : null);
  }

  private static File file(String text) throws Exception
  {
    File f = File.createTempFile("comments", ".txt");
    // deleteOnExit removes the temporary file when the JVM ends.
    f.deleteOnExit();
    Files.write(f.toPath(), text.getBytes());
    return f;
  }

  @Test
  public void videoCommentsChunksFollowEachOther() throws Exception
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < 40000; i++)
      sb.append((char)('a' + i % 26));
    File f = file(sb.toString());
    OrdVideo video = new OrdVideo(connection());
    video.setBindParams("T", "C", "ID=1");
    // The size passed is the file length in bytes.
    video.loadCommentsInChunks(f.getPath(), (int)f.length());
    // 40000 characters split into 32300 and 7700, so the second call starts at offset 32300 + 1 =
    // 32301 and carries the rest of the text.
    assertEquals(2, m_calls.size());
    assertEquals(1, m_calls.get(0)[0]);
    assertEquals(32300, m_calls.get(0)[1]);
    assertEquals(32301, m_calls.get(1)[0]);
    assertEquals(7700, m_calls.get(1)[1]);
    assertEquals(sb.substring(32300), m_calls.get(1)[2]);
  }

  @Test
  public void audioCommentsAmountCountsCharacters() throws Exception
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < 20000; i++)
      sb.append('\u00e9');
    // Each é is two bytes in the default charset, so the file is 40000 bytes but only 20000
    // characters; the test is skipped under a charset where that differs.
    assumeTrue(sb.toString().getBytes().length == 40000);
    File f = file(sb.toString());
    OrdAudio audio = new OrdAudio(connection());
    audio.setBindParams("T", "C", "ID=1");
    audio.loadCommentsInChunks(f.getPath(), (int)f.length());
    StringBuilder written = new StringBuilder();
    for (Object[] call : m_calls)
    {
      // Each chunk starts right after the characters already written, so offsets count characters,
      // not bytes.
      assertEquals(written.length() + 1, call[0]);
      // The amount equals the character length of the chunk's data.
      assertEquals(((String)call[2]).length(), call[1]);
      written.append((String)call[2]);
    }
    // Joined together, the chunks give back the whole text, so no character is lost or split.
    assertEquals(sb.toString(), written.toString());
  }
}
