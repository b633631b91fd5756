package oracle.dss.dataView;

import java.awt.event.KeyListener;

/**
 * A key listener that a view passes to all its parts.
 */
public interface ViewKeyListener extends KeyListener
{
}
