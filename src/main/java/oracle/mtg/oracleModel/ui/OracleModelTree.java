/*
 * Supplies the Oracle model tab's texts from the MigrationUIRes bundle: the label reads
 * EMPTY_ORACLE_MODEL_TAB and the description reads ORACLE_MODEL_TAB.
 */
package oracle.mtg.oracleModel.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationUI.NLSDisplayable;
import oracle.mtg.migrationUI.ResConsts;

/** The Oracle model tree of the workbench: the label of its tab and its tooltip. */
public class OracleModelTree implements NLSDisplayable, ResConsts
{
  public String getLabel()
  {
    return _sRes.getString(EMPTY_ORACLE_MODEL_TAB);
  }

  public String getDescription()
  {
    // replace drops every "&" from the text, so a text such as "A&B" yields "AB".
    return _sRes.getString(ORACLE_MODEL_TAB).replace("&", "");
  }

  private static final ResourceBundle _sRes =
    ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
}
