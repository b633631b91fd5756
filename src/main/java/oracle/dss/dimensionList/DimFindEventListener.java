package oracle.dss.dimensionList;

import java.util.EventListener;

/**
 * Implementors tell actions apart by DimFindEvent.getId, one of the FIND_ constants.
 */
public interface DimFindEventListener extends EventListener {

    /**
     * Performs FIND/GOTO actions when event occurs
     * @param event the DimFindEvent
     */
    public void processDimFindEvent (DimFindEvent event);
}
