/*
 * Holds one node of the metadata tree. Scalar facts live in the inherited property bag under fixed
 * keys, while tree links, relatives, dependents and driver-attached user objects live in fields of
 * this class. setParent keeps m_parent and the parent's m_children in step; setChild delegates to
 * it, while removeChild and removeAllChildren undo both sides by hand. Identity rests on the
 * unique ID, which getUniqueID derives from the path when none is stored, and equals, hashCode and
 * the MMUtilities lookups all depend on it.
 */
package oracle.dss.metadataManager.common;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.util.ErrorHandler;

/**
 * A metadata object (folder, measure, dimension, hierarchy, level, attribute,
 * selection, ...): a property bag ("Name", "Unique ID", "Short Label", "Path",
 * ...) with its parent and children, its relatives by relation type
 * ("Dimension", "Folder", "Attribute", ...), its dependents, and the user objects
 * the drivers attach to it. Setters return 1 when they stored the value.
 */
public class MDObject extends PropertyBag
{
  public static final String UNIQUE_ID = "Unique ID";

  /**
   * Transient, so Java serialization leaves it out and a deserialized copy has it null until
   * setMetadataManagerServices is called.
   */
  protected transient MetadataManagerServices m_mds;
  protected MDObject m_parent;
  /**
   * Children in insertion order, kept in step with each child's m_parent by setParent.
   */
  protected Vector m_children = new Vector();
  /**
   * Maps a relation type to a Vector of relatives with no duplicates, as setRelative stores them.
   */
  protected Hashtable m_relatives = new Hashtable();
  /**
   * Parallel vectors: entry i of m_dependentPositions holds the position given with entry i of
   * m_dependents.
   */
  protected Vector m_dependents = new Vector();
  protected Vector m_dependentPositions = new Vector();
  protected MDObject m_dependency;
  protected Hashtable m_userObjects = new Hashtable();
  /**
   * Maps a driver type to its Integer load status, read back by getChildrenStatus.
   */
  protected Hashtable m_childrenStatus = new Hashtable();
  protected int m_relativeStatus = 0;
  protected Vector m_olapiRuntimeIDs;

  public MDObject()
  {
  }

  public MDObject(MetadataManagerServices mds, String name, MDObject parent)
  {
    m_mds = mds;
    // The name is set before linking to the parent, so getChild(name) on the parent finds the new
    // object at once.
    setName(name);
    if (parent != null)
      setParent(parent);
  }

  public MetadataManagerServices getMetadataManagerServices() { return m_mds; }
  public void setMetadataManagerServices(MetadataManagerServices mds) { m_mds = mds; }

  /** The unique ID: as set, else the driver type and path ("MDM!..."). */
  public String getUniqueID()
  {
    String id = getStrPropertyValue(UNIQUE_ID);
    if (id != null)
      return id;
    String path = getPath();
    if (path == null)
      return null;
    // A path already holding '!' is taken as a full unique ID. Otherwise the driver type is
    // prefixed, e.g. driver "PERSISTENCE" and path "/Reports" give "PERSISTENCE!/Reports". With no
    // driver type the bare path is returned.
    return path.indexOf('!') >= 0 || getDriverType() == null ? path : MMUtilities._makeUniqueID(getDriverType(), path);
  }

  /** The unique ID this object has for a driver type, e.g. "MDM!" and its OLAP metadata ID. */
  public String getUniqueID(String driverType)
  {
    String id = getUniqueID();
    // The prefix check includes the separator, so a driver type that is only the start of another
    // driver's name does not match.
    if (id != null && id.startsWith(driverType + MMUtilities.SEPARATOR))
      return id;
    // For "MDM", the OLAPI metadata ID is used in preference to re-prefixing the current ID.
    if ("MDM".equals(driverType) && getOLAPIMetadataID() != null)
      return MMUtilities._makeUniqueID(driverType, getOLAPIMetadataID());
    // Otherwise only the driver part is swapped: "PERSISTENCE!/Reports" asked for as "MDM", with
    // no OLAPI ID, gives "MDM!/Reports".
    return id == null ? null : MMUtilities._makeUniqueID(driverType, MMUtilities._extractID(id));
  }

  public int setUniqueID(String id) { return setStrPropertyValue(UNIQUE_ID, id, 0); }

  public String getName() { return getStrPropertyValue("Name"); }
  public int setName(String value) { return setStrPropertyValue("Name", value, 0); }
  public String getShortLabel() { return getStrPropertyValue("Short Label"); }
  public int setShortLabel(String value) { return setStrPropertyValue("Short Label", value, 0); }
  public String getMediumLabel() { return getStrPropertyValue("Medium Label"); }
  public int setMediumLabel(String value) { return setStrPropertyValue("Medium Label", value, 0); }
  public String getLongLabel() { return getStrPropertyValue("Long Label"); }
  public int setLongLabel(String value) { return setStrPropertyValue("Long Label", value, 0); }
  public String getDescription() { return getStrPropertyValue("Description"); }
  public int setDescription(String value) { return setStrPropertyValue("Description", value, 0); }
  public String getPath() { return getStrPropertyValue("Path"); }
  public int setPath(String value) { return setStrPropertyValue("Path", value, 0); }
  public String getObjectType() { return getStrPropertyValue("Object Type"); }
  public int setObjectType(String value) { return setStrPropertyValue("Object Type", value, 0); }
  public String getSubObjectType() { return getStrPropertyValue("Sub Object Type"); }
  public int setSubObjectType(String value) { return setStrPropertyValue("Sub Object Type", value, 0); }
  public String getDriverType() { return getStrPropertyValue("Driver Type"); }
  public int setDriverType(String value) { return setStrPropertyValue("Driver Type", value, 0); }
  public String getClassName() { return getStrPropertyValue("Class Name"); }
  public int setClassName(String value) { return setStrPropertyValue("Class Name", value, 0); }
  public String getStringType() { return getStrPropertyValue("String Type"); }
  public int setStringType(String value) { return setStrPropertyValue("String Type", value, 0); }
  public String getValueFormat() { return getStrPropertyValue("Value Format"); }
  public int setValueFormat(String value) { return setStrPropertyValue("Value Format", value, 0); }
  public String getShortPluralLabel() { return getStrPropertyValue("Short Plural Label"); }
  public int setShortPluralLabel(String value) { return setStrPropertyValue("Short Plural Label", value, 0); }
  public String getLongPluralLabel() { return getStrPropertyValue("Long Plural Label"); }
  public int setLongPluralLabel(String value) { return setStrPropertyValue("Long Plural Label", value, 0); }
  public String getAttributeType() { return getStrPropertyValue("Attribute Type"); }
  public int setAttributeType(String value) { return setStrPropertyValue("Attribute Type", value, 0); }
  public String getOLAPIMetadataID() { return getStrPropertyValue("OLAPI Metadata ID"); }
  public int setOLAPIMetadataID(String value) { return setStrPropertyValue("OLAPI Metadata ID", value, 0); }
  public String getOLAPIRuntimeID() { return getStrPropertyValue("Olapi Runtime ID"); }
  public int setOLAPIRuntimeID(String value) { return setStrPropertyValue("Olapi Runtime ID", value, 0); }
  public String getPersistenceRuntimeID() { return getStrPropertyValue("Persistence Runtime ID"); }
  public int setPersistenceRuntimeID(String value) { return setStrPropertyValue("Persistence Runtime ID", value, 0); }

  public String getDataType() { return getStrPropertyValue("Data Type"); }
  public int setDataType(String dataType) { return setStrPropertyValue("Data Type", dataType, 16); }

  public int getObjectID() { return getIntPropertyValue("ObjectID"); }
  public int setObjectID(int id) { return setIntPropertyValue("ObjectID", id, 1); }

  public Vector getOLAPIRuntimeIDs() { return m_olapiRuntimeIDs; }
  public void setOLAPIRuntimeIDs(Vector ids) { m_olapiRuntimeIDs = ids; }

  public MDObject getParent() throws MetadataManagerException { return m_parent; }

  /** Makes this a child of the parent (and no longer of its former parent). */
  public int setParent(MDObject parent)
  {
    // The same parent, including null to null, is a no-op that still reports 1.
    if (m_parent == parent)
      return 1;
    // Leaves the old parent's list first, so a child is never listed under two parents.
    if (m_parent != null)
      m_parent.m_children.removeElement(this);
    m_parent = parent;
    // The contains check keeps the child list free of duplicates.
    if (parent != null && !parent.m_children.contains(this))
      parent.m_children.addElement(this);
    return 1;
  }

  /** Adds a child of an object type (the type is the child's own). */
  public int setChild(MDObject child, String type)
  {
    return setChild(child);
  }

  public int setChild(MDObject child)
  {
    // A null child gives 0. Otherwise the child is re-parented, leaving any former parent.
    if (child == null)
      return 0;
    return child.setParent(this);
  }

  /** The child of the name, or null. */
  public MDObject getChild(String name)
  {
    for (int i = 0; i < m_children.size(); i++)
    {
      MDObject c = (MDObject)m_children.elementAt(i);
      // Linear scan in child order, so the first match wins when names repeat. A null name never
      // matches.
      if (name != null && name.equals(c.getName()))
        return c;
    }
    return null;
  }

  public MDObject[] getChildren() throws MetadataManagerException
  {
    MDObject[] a = new MDObject[m_children.size()];
    m_children.copyInto(a);
    return a;
  }

  public int removeChild(MDObject child)
  {
    // Returns 0 when the object is not a child here, and then leaves its m_parent alone.
    if (child == null || !m_children.removeElement(child))
      return 0;
    child.m_parent = null;
    return 1;
  }

  public void removeAllChildren()
  {
    // Clears each back link before emptying the list, so no former child still points at this
    // object.
    for (int i = 0; i < m_children.size(); i++)
      ((MDObject)m_children.elementAt(i)).m_parent = null;
    m_children.removeAllElements();
  }

  /**
   * The ancestors of the object below the top of its tree, top first, ending with
   * the object; skip leaves out that many more at the top.
   */
  public MDObject[] getPathToRoot(MDObject object, int skip)
  {
    Vector chain = new Vector();
    // The loop stops at the node with no parent, so the top of the tree never enters the chain.
    // E.g. for root>A>B>C, object C with skip 0 gives [A, B, C] and skip 1 gives [B, C]. Only the
    // argument's chain is used, not this instance's.
    for (MDObject o = object; o != null && o.m_parent != null; o = o.m_parent)
      chain.insertElementAt(o, 0);
    // A skip larger than the chain empties the result instead of failing.
    for (int i = 0; i < skip && chain.size() > 0; i++)
      chain.removeElementAt(0);
    MDObject[] a = new MDObject[chain.size()];
    chain.copyInto(a);
    return a;
  }

  /** Adds a relative of a relation type, e.g. a measure's "Dimension" relatives. */
  public int setRelative(MDObject relative, String type)
  {
    if (relative == null || type == null)
      return 0;
    Vector v = (Vector)m_relatives.get(type);
    // The list for a type is created on first use.
    if (v == null)
      m_relatives.put(type, v = new Vector());
    // Duplicates are found by equals, which compares unique IDs; a dropped duplicate still returns
    // 1.
    if (!v.contains(relative))
      v.addElement(relative);
    return 1;
  }

  public MDObject[] getRelatives(String type) throws MetadataManagerException
  {
    Vector v = (Vector)m_relatives.get(type);
    // An unknown type yields an empty array, never null.
    MDObject[] a = new MDObject[v == null ? 0 : v.size()];
    if (v != null)
      v.copyInto(a);
    return a;
  }

  /** Adds an object this one depends on, at a position (aggregate number). */
  public int setDependent(MDObject dependent, int position)
  {
    if (dependent == null)
      return 0;
    // Unlike setRelative, duplicates are kept, so one object may appear at several positions.
    m_dependents.addElement(dependent);
    m_dependentPositions.addElement(new Integer(position));
    return 1;
  }

  public MDObject[] getDependents()
  {
    MDObject[] a = new MDObject[m_dependents.size()];
    m_dependents.copyInto(a);
    return a;
  }

  public int[] getDependentPositions()
  {
    int[] a = new int[m_dependentPositions.size()];
    for (int i = 0; i < a.length; i++)
      a[i] = ((Integer)m_dependentPositions.elementAt(i)).intValue();
    return a;
  }

  public MDObject getDependency() { return m_dependency; }
  public int setDependency(MDObject dependency) { m_dependency = dependency; return 1; }

  public int addUserObject(String name, UserObject userObject)
  {
    if (name == null || userObject == null)
      return 0;
    // A second user object under the same name replaces the first.
    m_userObjects.put(name, userObject);
    return 1;
  }

  /** The user object of the name attached by the driver type (any driver when null). */
  public UserObject getUserObject(String name, String driverType) throws MetadataManagerException
  {
    UserObject u = name == null ? null : (UserObject)m_userObjects.get(name);
    // A null driver type matches any driver. A user object of another driver is hidden, not
    // removed.
    if (u == null || driverType == null || driverType.equals(u.getDriverType()))
      return u;
    return null;
  }

  /** The object held by the user object of the name, or null. */
  public Object getObject(String name)
  {
    UserObject u = name == null ? null : (UserObject)m_userObjects.get(name);
    return u == null ? null : u.getObject();
  }

  public UserObject removeUserObject(String name)
  {
    return (UserObject)m_userObjects.remove(name);
  }

  public Enumeration getUserObjectNames()
  {
    return m_userObjects.keys();
  }

  /** Whether the children from the driver type are loaded (0 unknown, 1 loading, 2 loaded). */
  public int getChildrenStatus(String driverType)
  {
    Integer s = (Integer)m_childrenStatus.get(driverType);
    // Driver types never recorded report 0.
    return s == null ? 0 : s.intValue();
  }

  public int setChildrenStatus(String driverType, int status)
  {
    // A null driver type throws NullPointerException, as Hashtable takes no null keys.
    m_childrenStatus.put(driverType, new Integer(status));
    return 1;
  }

  public int getRelativeStatus() { return m_relativeStatus; }
  public int setRelativeStatus(int status) { m_relativeStatus = status; return 1; }

  /** The error handler of the root of this object's tree. */
  public ErrorHandler getErrorHandler()
  {
    // Recurses up the parent chain, so the top object's own getErrorHandler decides the result. In
    // this class that is null, so only an override at the top supplies a handler.
    return m_parent == null ? null : m_parent.getErrorHandler();
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    // Objects with no unique ID are equal only to themselves.
    if (!(o instanceof MDObject) || getUniqueID() == null)
      return false;
    return getUniqueID().equals(((MDObject)o).getUniqueID());
  }

  public int hashCode()
  {
    // Matches equals: without a unique ID the identity hash is used, just as equals then falls
    // back to identity.
    return getUniqueID() == null ? System.identityHashCode(this) : getUniqueID().hashCode();
  }

  public String toString()
  {
    // Tries the long label, then the name, then the unique ID, which prints as "null" when all are
    // missing.
    String label = getLongLabel();
    if (label == null)
      label = getName();
    return label == null ? String.valueOf(getUniqueID()) : label;
  }

  /** The objects of an array that are of the class, as an array of that class. */
  protected static Object[] filter(MDObject[] objects, Class type)
  {
    Vector v = new Vector();
    if (objects != null)
      for (int i = 0; i < objects.length; i++)
        if (type.isInstance(objects[i]))
          v.addElement(objects[i]);
    // Array.newInstance makes an array whose runtime class is type[], so callers such as
    // getHierarchyArray can cast the result. A null input gives an empty array.
    Object[] a = (Object[])java.lang.reflect.Array.newInstance(type, v.size());
    v.copyInto(a);
    return a;
  }
}
