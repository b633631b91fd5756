/*
 * Two parsing cases of WMLPatternValidater: a star part after a fixed character, and an escaped
 * character that lies past the end of the value.
 */
package oracle.cabo.ui.validate;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;

import org.junit.Test;

public class WMLPatternValidaterTest
{
  @Test
  public void anyLengthPartAfterAFixedCharacterTakesTheRest() throws Exception
  {
    assertEquals("1AB", new WMLPatternValidater("N*M").parseString("1ab", null));
  }

  @Test(expected = ParseException.class)
  public void escapedCharacterPastTheEndOfTheValueIsAParseError() throws Exception
  {
    // The pattern asks for an escaped second character, but the value "1" has only one character.
    new WMLPatternValidater("N\\-").parseString("1", null);
  }
}
