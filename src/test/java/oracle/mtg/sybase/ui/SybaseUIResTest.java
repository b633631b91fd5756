/*
 * Loads the SybaseUIRes bundle by base name and checks that the foreign key and groups
 * accessibility keys each resolve to their own text.
 */
package oracle.mtg.sybase.ui;

import static org.junit.Assert.assertEquals;

import java.util.ResourceBundle;

import org.junit.Test;

public class SybaseUIResTest
{
  @Test
  public void groupsFolderKeysLeaveForeignKeyTextsInPlace()
  {
    ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");
    assertEquals("Sybase Foreign Key", res.getString(ResConsts.ACCESSIBILITY_FOREIGN_KEY_NAME));
    assertEquals("Sybase Groups", res.getString(ResConsts.ACCESSIBILITY_GROUPS_NAME));
  }
}
