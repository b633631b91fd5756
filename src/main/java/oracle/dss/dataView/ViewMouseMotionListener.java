package oracle.dss.dataView;

import java.awt.event.MouseMotionListener;

/**
 * A mouse motion listener that a view passes to all its parts.
 */
public interface ViewMouseMotionListener extends MouseMotionListener
{
}
