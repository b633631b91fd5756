/*
 * Builds and splits unique IDs made of a driver type, '!' and an id. Splitting happens at the
 * first '!', so the id part may itself hold '!'. Also finds objects in arrays, either by equality
 * or by name.
 */
package oracle.dss.metadataManager.common;

/**
 * Helpers for metadata unique IDs, which are "DRIVER!id" (e.g. "PERSISTENCE!/Reports").
 */
public class MMUtilities
{
  public static final char SEPARATOR = '!';

  public static String _makeUniqueID(String driverType, String id)
  {
    return driverType + SEPARATOR + id;
  }

  /** The id without the driver type; an id without one is returned as it is. */
  public static String _extractID(String uniqueID)
  {
    if (uniqueID == null)
      return null;
    int i = uniqueID.indexOf(SEPARATOR);
    // E.g. "MDM!a!b" gives "a!b".
    return i < 0 ? uniqueID : uniqueID.substring(i + 1);
  }

  public static String _extractDriverType(String uniqueID)
  {
    int i = uniqueID == null ? -1 : uniqueID.indexOf(SEPARATOR);
    // Null for a null ID or one without '!'. E.g. "MDM!a" gives "MDM".
    return i < 0 ? null : uniqueID.substring(0, i);
  }

  /** The index of the object in the array, or -1. */
  public static int _indexOfByName(MDObject[] objects, MDObject object)
  {
    if (objects != null && object != null)
      for (int i = 0; i < objects.length; i++)
        if (object.equals(objects[i]))
          return i;
    return -1;
  }

  /** The index of the object of the name in the array, or -1. */
  public static int _indexOfByName(MDObject[] objects, String name)
  {
    if (objects != null)
      for (int i = 0; i < objects.length; i++)
        if (objects[i] != null && name != null && (name.equals(objects[i].getName()) || name.equals(objects[i].getUniqueID())))
          return i;
    return -1;
  }
}
