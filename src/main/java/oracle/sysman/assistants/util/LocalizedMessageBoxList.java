/*
 * Default resource bundle for message box buttons: a plain SansSerif 11-point font under
 * applicationFont, plus the labels for OK, Cancel, Ignore, Abort, Yes, No and Retry.
 */
package oracle.sysman.assistants.util;

import java.awt.Font;
import java.util.ListResourceBundle;

public class LocalizedMessageBoxList extends ListResourceBundle{
  public Object[][] getContents()
  { return contents; }

  /**
   * Spaces around the labels are part of each value and reach callers unchanged.
   */
  static final Object[][] contents =
    {
        { "applicationFont", new Font("SansSerif", 0, 11) },
        { "okLabel", "  OK   " },
        { "cancelLabel", "Cancel" },
        { "ignoreLabel", " Ignore " },
        { "abortLabel", " Abort  " },
        { "yesLabel","  Yes   " },
        { "noLabel", "   No   " },
        { "retryLabel", "  Retry " }
    };
}
