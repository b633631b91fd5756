/*
 * Runs AdminURL.main with stdout captured and expects exactly its start and end lines, so any
 * other line it prints fails the test.
 */
package oracle.ldap.admin.common;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The developer main of AdminURL runs its self-check and reports no mismatch. */
public class AdminURLTest
{
  @Test
  public void selfCheckPasses()
  {
    PrintStream old = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      AdminURL.main(new String[0]);
    }
    finally
    {
      System.setOut(old);
    }
    // Carriage returns are stripped so the text compares equal with CRLF line endings.
    assertEquals("Starting AdminURL tests.\nEnding AdminURL tests.\n", buf.toString().replace("\r", ""));
  }
}
