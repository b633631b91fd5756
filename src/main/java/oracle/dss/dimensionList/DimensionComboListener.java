package oracle.dss.dimensionList;

import java.util.EventListener;

/**
 * DimensionComboListener listens for events fired from a
 * DimensionCombo, which extends JComboBox.
 * @see DimensionComboEvent
*/

public interface DimensionComboListener extends EventListener{
/**
 * This method is called when the structure changes. For example, the
 * user collapsed one or more branches.
 * @param dce the DimensionComboEvent
 */
public void dimensionChanged (DimensionComboEvent dce);
/**
 * user is selecting
 * @param dce the DimensionComboEvent
 */
public void dimensionSelecting (DimensionComboEvent dce);
/**
 * user has selected
 * @param dce the DimensionComboEvent
 */
public void dimensionSelected (DimensionComboEvent dce);
}
