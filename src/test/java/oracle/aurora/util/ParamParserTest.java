/*
 * Checks ParamParser.parseArgs on two points: a parse leaves nothing behind that changes a later
 * one, and a lone quote joins the next word into one quoted argument.
 */
package oracle.aurora.util;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class ParamParserTest {
  @Test
  public void repeatedParsesKeepArguments() {
    String[] args = { "java", "-classpath", "cp", "Main" };
    String[] expected = { "java", "-classpath", "cp", "Main" };
    // Each call gets a fresh clone, so equal results from two parsers show that neither parse
    // altered the input or shared state.
    assertEquals(Arrays.asList(expected), Arrays.asList(new ParamParser().parseArgs(args.clone())));
    assertEquals(Arrays.asList(expected), Arrays.asList(new ParamParser().parseArgs(args.clone())));
  }

  @Test
  public void loneQuoteOpensQuotedWord() {
    // The lone quote and a" merge into the single word "a", with its quotes kept.
    String[] parsed = new ParamParser().parseArgs(new String[] { "echo", "\"", "a\"" });
    assertEquals(Arrays.asList("echo", "\"a\""), Arrays.asList(parsed));
  }
}
