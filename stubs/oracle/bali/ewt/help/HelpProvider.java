// Stand-in for oracle.bali.ewt.help.HelpProvider of the Swing toolkit: shows help for a component.
package oracle.bali.ewt.help;

import java.awt.Component;

public interface HelpProvider
{
  public void showHelp(Component c) throws HelpUnavailableException;
}
