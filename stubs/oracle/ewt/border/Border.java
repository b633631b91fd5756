// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a component border (a border painter).
package oracle.ewt.border;

import oracle.ewt.painter.Painter;

public interface Border extends Painter
{
}
