/*
 * Tests logging sessions built from properties: LogLocator.createInstance reads keys under
 * "log.<name>." that name handler classes and their settings, and getSession returns the session
 * that events pass through. Events created by the session go down the handler chain with
 * addMessage. Log.destroy tears the named log down, and that is when buffered events reach the
 * file.
 */
package oracle.olapi.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class LogLocatorTest
{
  /** A session set up from properties buffers its events and writes them, timed, to a file. */
  @Test
  public void bufferedFileLog() throws Exception
  {
    File file = File.createTempFile("olapi", ".log");
    Properties p = new Properties();
    // "handlers" lists handler keys, and each key maps to a class. "buf.next" chains the buffered
    // handler to a second handler whose settings sit under the "log.t.buf." prefix, which is why
    // the writer's file key is nested under buf.
    p.setProperty("log.t.handlers", "buf");
    p.setProperty("log.t.buf", "oracle.olapi.log.BufferedLogHandler");
    p.setProperty("log.t.buf.size", "10");
    p.setProperty("log.t.buf.next", "writer");
    p.setProperty("log.t.buf.writer", "oracle.olapi.log.WriterLogHandler");
    p.setProperty("log.t.buf.file", file.getPath());
    LogSession session = LogLocator.createInstance("t", p).getSession();
    assertTrue(session.hasHandlers());
    // The end event is created from this start event, which pairs the two so that the end line can
    // report the time between them.
    LogStartEvent start = session.createStartEvent(Log.INFO, "step");
    session.addMessage(start);
    session.addMessage(session.createEvent(Log.WARNING, "inner"));
    session.addMessage(session.createEndEvent(start));
    // No lines before destroy shows that the three events are still held by the buffered handler,
    // whose size of 10 they have not filled.
    assertEquals(0, Files.readAllLines(file.toPath()).size());
    // Destroying the log flushes the buffer through the writer and unregisters the session; the
    // null lookup at the end checks the second part.
    Log.destroy("t");
    List lines = Files.readAllLines(file.toPath());
    assertEquals(3, lines.size());
    assertTrue(((String)lines.get(1)).contains("[WARNING] :  inner"));
    // The end event's line finishes with the elapsed time in milliseconds.
    assertTrue(((String)lines.get(2)).endsWith("ms)"));
    assertEquals(null, Log.getSession("t"));
  }

  /** An exception event is written with the stack trace of its throwable. */
  @Test
  public void exceptionEventHasStackTrace() throws Exception
  {
    File file = File.createTempFile("olapi", ".log");
    Properties p = new Properties();
    p.setProperty("log.x.handlers", "writer");
    p.setProperty("log.x.writer", "oracle.olapi.log.WriterLogHandler");
    p.setProperty("log.x.writer.file", file.getPath());
    LogSession session = LogLocator.createInstance("x", p).getSession();
    session.addMessage(session.createExceptionEvent(Log.ERROR, "failed", new IllegalStateException("boom")));
    Log.destroy("x");
    String text = new String(Files.readAllBytes(file.toPath()));
    assertTrue(text, text.contains("java.lang.IllegalStateException: boom"));
    // The trace must include this test method's own frame, because the throwable was created here.
    assertTrue(text, text.contains("at oracle.olapi.log.LogLocatorTest.exceptionEventHasStackTrace"));
  }

  @Test
  public void levelNames()
  {
    assertEquals(Log.ERROR, Log.getLevelFromString("error"));
    // An unknown level name yields MAXLEVEL + 1 instead of throwing.
    assertEquals(Log.MAXLEVEL + 1, Log.getLevelFromString("nonsense"));
  }
}
