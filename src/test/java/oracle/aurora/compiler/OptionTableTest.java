/*
 * Checks that DictionaryOptionTable returns null for an unset option, and that a value set on a
 * package name is returned for a class inside that package.
 */
package oracle.aurora.compiler;

import static org.junit.Assert.*;

import org.junit.Test;

public class OptionTableTest {

  /** An option with no value and no default reads as null, not as the text "null". */
  @Test
  public void unsetOptionWithoutDefaultIsNull() {
    OptionTable table = new DictionaryOptionTable(null);
    Option encoding = new Option("encoding");
    assertNull(table.get(new QName("a.b.C"), encoding));
    table.set(new QName("a.b"), encoding, "UTF8");
    assertEquals("UTF8", table.get(new QName("a.b.C"), encoding));
  }
}
