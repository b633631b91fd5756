/*
 * Builds the page writer with a null target, once with each special buffer-size constant, and
 * prints short text; the timeout fails the test if either print never returns.
 */
package oracle.jsp.runtime;

import javax.servlet.jsp.JspWriter;

import org.junit.Test;

/** A page's writer built with the default or unbounded buffer size constant takes text. */
public class OracleJspWriterTest {

  @Test(timeout = 5000)
  public void defaultAndUnboundedBufferSizesWrite() throws Exception {
    new OracleJspWriter(null, JspWriter.DEFAULT_BUFFER, true).print("Hello");
    new OracleJspWriter(null, JspWriter.UNBOUNDED_BUFFER, false).print("Hello");
  }
}
