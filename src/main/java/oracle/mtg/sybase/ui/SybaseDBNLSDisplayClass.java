/*
 * Supplies a fixed, non-localized label and description naming the Sybase source database for
 * display.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migrationUI.NLSDisplayable;

public class SybaseDBNLSDisplayClass 
implements NLSDisplayable
{
	
	public String getLabel() {
		return "Sybase Adaptive Server 11.9";
	  }
	  
	  public String getDescription() {
		return "Sybase Adaptive Server for Windows ";
	  }
}
