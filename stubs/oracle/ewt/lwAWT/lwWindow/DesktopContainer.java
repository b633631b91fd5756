// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): container acting as the desktop of inner windows.
package oracle.ewt.lwAWT.lwWindow;

import oracle.ewt.lwAWT.LWContainer;

public class DesktopContainer extends LWContainer
{
}
