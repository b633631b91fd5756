/*
 * Marks an MDObject as a saved selection by the object type "Selection". getSelectionArray picks
 * these out of mixed arrays through the shared filter.
 */
package oracle.dss.metadataManager.common;

import java.util.Hashtable;
import java.util.Map;

import oracle.dss.util.ErrorHandler;

/**
 * A saved selection of dimension members.
 */
public class MDSelection extends MDObject
{
  public MDSelection()
  {
    setObjectType("Selection");
  }

  public MDSelection(MetadataManagerServices mds, String name, MDObject parent)
  {
    super(mds, name, parent);
    setObjectType("Selection");
  }

  public static MDSelection[] getSelectionArray(MDObject[] objects)
  {
    return (MDSelection[])filter(objects, MDSelection.class);
  }
}
