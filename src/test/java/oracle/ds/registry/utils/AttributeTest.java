package oracle.ds.registry.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class AttributeTest
{
  /** The values that only one of the two attributes holds, those of the argument first. */
  @Test
  public void differenceKeepsTheValuesThatOnlyOneAttributeHolds()
  {
    Attribute current = new Attribute("objectclass", new String[] { "a", "b", "c" });
    Attribute diff = current.difference(new Attribute("ObjectClass", new String[] { "d", "C" }));
    assertArrayEquals(new String[] { "d", "a", "b" }, diff.getValues());
  }
}
