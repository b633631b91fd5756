/*
 * Adds nothing to Vector; it inherits all storage and access.
 */
package oracle.dss.dimensionList;

import java.util.Vector;

public class DimFindHistory extends Vector {
}
