// Stand-in for oracle.bali.ewt.elaf.windows.WindowsLookAndFeel of the Swing toolkit: the toolkit
// delegates used under the Windows and Metal looks; here they are the Oracle ones.
package oracle.bali.ewt.elaf.windows;

import oracle.bali.ewt.elaf.oracle.OracleLookAndFeel;

public class WindowsLookAndFeel extends OracleLookAndFeel
{
  public WindowsLookAndFeel() {}
}
