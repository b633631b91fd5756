package oracle.dss.dimensionList;

import java.util.EventListener;

/**
 * interface for listener of a <code>DimToolbar</code>.
 *
 */

public interface DimToolbarListener extends EventListener {
        /**
         * Called once per toolbar event. The command and index may be null and -1 if they were
         * never set.
         */
        public void buttonAction( DimToolbarEvent event );
}
