/*
 * Checks Dictionary get, put and remove, including lookup through an equal but distinct String;
 * put returns the value it replaced.
 */
package oracle.aurora.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class DictionaryTest {
  @Test
  public void getAndRemoveFindStoredKeys() {
    Dictionary d = new Dictionary();
    d.put("a", "1");
    // new String makes a distinct object, so remove("b") must match the key by equals rather than
    // identity.
    d.put(new String("b"), "2");
    assertEquals("1", d.get("a"));
    assertEquals("1", d.put("a", "3"));
    assertEquals("3", d.get("a"));
    assertEquals("2", d.remove("b"));
    assertNull(d.get("b"));
  }
}
