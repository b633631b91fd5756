/*
 * Looks up a fixed schema by a number that none is registered under and expects null.
 */
package oracle.aurora.rdbms;

import static org.junit.Assert.*;

import org.junit.Test;

public class SchemaTest
{
  @Test
  public void lookupFixedOfAnUnknownNumberIsNull()
  {
    assertNull(Schema.lookupFixed(4711));
  }
}
