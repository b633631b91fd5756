/*
 * Loads the Informix7UIRes bundle and checks the text behind its accessibility keys for the rule
 * name and the tables folder name.
 */
package oracle.mtg.informix7.ui;

import static org.junit.Assert.assertEquals;

import java.util.ResourceBundle;

import org.junit.Test;

public class Informix7UIResTest
{
  @Test
  public void tablesFolderKeysLeaveRuleTextsInPlace()
  {
    ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.informix7.ui.Informix7UIRes");
    assertEquals("Informix Rule", res.getString(ResConsts.ACCESSIBILITY_RULE_NAME));
    assertEquals("Informix Tables", res.getString(ResConsts.ACCESSIBILITY_TABLES_NAME));
  }
}
