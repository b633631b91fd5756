package oracle.dss.dimensionList;

import java.util.EventListener;

/**
 * DimensionListListener listens for changes in the DimensionListEvent.
 * @see DimensionListEvent
*/
public interface DimensionListListener extends EventListener {

/**
 * This method is called when the structure changes. For example, the
 * user collapsed one or more branches.
 * @param dle The DimensionListEvent
 */
public void dimensionChanged (DimensionListEvent dle);
/**
 * This method is called when a specific collapse is requested.
 * This method allows the listener to prevent the collapse.
 * @param dle The DimensionListEvent
 */
public void dimensionCollapsing (DimensionListEvent dle);
/**
 * This method is called when the collapse is done.
 * @param dle The DimensionListEvent
 */
public void dimensionCollapsed (DimensionListEvent dle);
/**
 * This method is called when a specific expand is requested.
 * This method allows the listener to prevent the expand.
 * @param dle The DimensionListEvent
 */
public void dimensionExpanding (DimensionListEvent dle);
/**
 * This method is called when the expand is done.
 * @param dle The DimensionListEvent
 */
public void dimensionExpanded (DimensionListEvent dle);
/**
 * This method is called when a specific drill is requested.
 * This method allows the listener to prevent the drill.
 * @param dle The DimensionListEvent
 */

public void dimensionDrilling (DimensionListEvent dle);
/**
 * This method is called when the drill is done.
 * @param dle The DimensionListEvent
 */
public void dimensionDrilled (DimensionListEvent dle);
/**
 * This method is called when a specific clear is requested.
 * This method allows the listener to prevent the clear.
 * @param dle The DimensionListEvent
 */

public void dimensionClearing (DimensionListEvent dle);
/**
 * This method is called when the clear is done.
 * @param dle The DimensionListEvent
 */
public void dimensionCleared (DimensionListEvent dle);
/**
 * called during the selection (mouseMotion).
 * This method allows the listener to prevent the selection.
 * @param dle The DimensionListEvent
 */
public void dimensionSelecting (DimensionListEvent dle);
/**
 * called when a selection is complete.
 * @param dle The DimensionListEvent
 */
public void dimensionSelected (DimensionListEvent dle);
/**
 * called when dragging starts.
 * @param dle The DimensionListEvent
 */
public void dimensionDragStart (DimensionListEvent dle);

/**
 * called when dragging cancels with no drop.
 * @param dle The DimensionListEvent
 */
public void dimensionDragCancel (DimensionListEvent dle);

/**
 * called after a drop complete
 * @param dle The DimensionListEvent
 */
public void dimensionDragEnd (DimensionListEvent dle);

/**
 * Invoked when the image slot preceding the text slot is being selected in the
 * DimensionList.
 * @param  dle DimensionListEvent corresponding to the prefix selection.
 * @see DimensionListEvent
 */
public void dimensionPrefixIconSelecting (DimensionListEvent dle);

/**
 * Invoked when the image slot preceding the text slot is selected in the
 * DimensionList.
 * @param  dle DimensionListEvent corresponding to the prefix selection.
 * @see DimensionListEvent
 */
public void dimensionPrefixIconSelected (DimensionListEvent dle);

}
