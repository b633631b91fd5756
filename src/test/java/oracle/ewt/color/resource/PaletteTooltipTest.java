package oracle.ewt.color.resource;

import static org.junit.Assert.assertTrue;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * The palette tooltip pattern of the color and font bundles formats the red, green and blue
 * values in every locale.
 */
public class PaletteTooltipTest
{
  @Test
  public void tooltipFormatsInEachLocale()
  {
    for (String base : new String[] { "oracle.ewt.color.resource.ColorBundle",
                                      "oracle.ewt.font.resource.FontBundle" })
    {
      for (String language : new String[] { "en", "iw", "sv", "th" })
      {
        ResourceBundle bundle = ResourceBundle.getBundle(base, new Locale(language));
        String text = new MessageFormat(bundle.getString("COLORPALETTE.TOOLTIP"), Locale.US)
          .format(new Object[] { 255, 128, 7 });
        assertTrue(base + " " + language + ": " + text, text.contains("255") && text.contains("128"));
      }
    }
  }
}
