/*
 * Holds one MDRoot named "Root" with an empty path, and hangs each registered driver's root under
 * it, either at addDriver or, for a driver that builds its root on attach, through addDriverRoot.
 * Drivers report every object they make to setMDObjectInCache, which indexes it in two hashtables,
 * by unique ID and by path. Lookups try those tables first and then fall back to walking the tree
 * or scanning all(), which is every object under the root plus every ID-cached object. The typed
 * finders and the measure and dimension queries are built on byID, getMDObject and the relations
 * the drivers set, and attach status changes are broadcast to the registered listeners.
 */
package oracle.dss.metadataManager.server;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.common.MDSelection;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerEvent;
import oracle.dss.metadataManager.common.MetadataManagerListener;
import oracle.dss.metadataManager.common.MetadataManagerObject;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.connection.server.ConnectionImpl;
import oracle.dss.metadataManager.server.drivers.mdm.MDMMetadataDriverImpl;
import oracle.olapi.data.source.Source;
import oracle.dss.metadataManager.server.drivers.MetadataDriver;
import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.util.DefaultErrorHandler;

/**
 * The metadata manager of the server: the root folder, the drivers that fill
 * it, and a cache of the objects they made, by unique ID and by path.
 */
public class MetadataManagerImpl implements MetadataManagerObject
{
  /**
   * Shared by all instances and only read and advanced inside the class-locked generateID, so two
   * threads never receive the same value; past Integer.MAX_VALUE the post-increment wraps to
   * negative numbers.
   */
  private static int s_nextID = 1;

  private MDRoot m_root;
  private Vector m_drivers = new Vector();
  /**
   * Both tables keep one object per key, so caching a second object under the same unique ID or
   * path replaces the first.
   */
  private Hashtable m_byID = new Hashtable();
  private Hashtable m_byPath = new Hashtable();
  private Vector m_connections = new Vector();
  private Vector m_databases = new Vector();
  private Vector m_listeners = new Vector();
  /**
   * Starts as 2, the detached value in getAttachStatus's terms, until setAttachStatus is called.
   */
  private int m_attachStatus = 2;

  public MetadataManagerImpl()
  {
    // The root gets this manager as its services and the path "", so child paths built by
    // setMDObject start with "/" and walk resolves paths from here.
    m_root = new MDRoot(new Hashtable(), new DefaultErrorHandler());
    m_root.setMetadataManagerServices(this);
    m_root.setName("Root");
    m_root.setPath("");
  }

  /** A new object ID, unique in this process. */
  public static synchronized int generateID()
  {
    return s_nextID++;
  }

  public void addDriver(MetadataDriver driver)
  {
    // The driver receives this manager as its services before its root is read; the MDM driver's
    // getRoot is still null at this point, and its attach later adds the root through
    // addDriverRoot instead.
    driver.setMetadataManagerServices(this);
    m_drivers.addElement(driver);
    MDObject root = driver.getRoot();
    if (root != null)
      m_root.setChild(root);
  }

  public MetadataDriver[] getDrivers()
  {
    MetadataDriver[] a = new MetadataDriver[m_drivers.size()];
    m_drivers.copyInto(a);
    return a;
  }

  /** Adds the root of a driver that made it when it attached. */
  public void addDriverRoot(MDObject root)
  {
    // The name check makes a repeated attach a no-op here: the first root registered under a name
    // stays, and a later root of the same name is not linked.
    if (root != null && m_root.getChild(root.getName()) == null)
      m_root.setChild(root);
  }

  public void addConnectionImpl(ConnectionImpl connection)
  {
    m_connections.addElement(connection);
  }

  public ConnectionImpl[] getConnectionImpls() throws MetadataManagerException
  {
    // toArray with a zero-length typed array allocates an array of the right size and type, so no
    // connections gives an empty array rather than null.
    return (ConnectionImpl[])m_connections.toArray(new ConnectionImpl[0]);
  }

  public void setDatabaseString(String database)
  {
    // Null is ignored and duplicates are stored once, so the first string ever set stays at index
    // 0 and is what getName returns.
    if (database != null && !m_databases.contains(database))
      m_databases.addElement(database);
  }

  public String[] getDatabaseStrings()
  {
    return (String[])m_databases.toArray(new String[0]);
  }

  /** The name of the first database. */
  public String getName()
  {
    // Returns null until setDatabaseString has stored at least one non-null string.
    return m_databases.isEmpty() ? null : (String)m_databases.elementAt(0);
  }

  /** 1 when attached, 2 when not. */
  public int getAttachStatus()
  {
    return m_attachStatus;
  }

  /** Records an attach (1) or detach (2) and tells the listeners. */
  public void setAttachStatus(int status)
  {
    // The status is stored before any listener runs, so a listener calling getAttachStatus sees
    // the new value; any value other than 1 is announced as a detach.
    m_attachStatus = status;
    MetadataManagerEvent ev = new MetadataManagerEvent(this);
    // Copying the listeners into an array first lets a listener add or remove listeners during the
    // callbacks without disturbing this loop.
    MetadataManagerListener[] l = (MetadataManagerListener[])m_listeners.toArray(new MetadataManagerListener[0]);
    for (int i = 0; i < l.length; i++)
      if (status == 1)
        l[i].attached(ev);
      else
        l[i].detached(ev);
  }

  public void addListener(MetadataManagerListener listener)
  {
    // Null and repeated listeners are ignored, so each listener is called once per status change;
    // removing one that is absent changes nothing.
    if (listener != null && !m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public void removeListener(MetadataManagerListener listener)
  {
    m_listeners.removeElement(listener);
  }

  /** The OLAP source of the object of the unique ID, from the OLAP driver, or null. */
  public Object getSourceByID(String uniqueID, String database) throws MetadataManagerException
  {
    // The loop returns at the first MDM driver it meets, whatever that driver answers, so an
    // object made by another driver yields null; an ID that byID cannot resolve skips the loop
    // entirely.
    MDObject o = byID(uniqueID, MDObject.class);
    for (int i = 0; o != null && i < m_drivers.size(); i++)
      if (m_drivers.elementAt(i) instanceof MDMMetadataDriverImpl)
        return ((MDMMetadataDriverImpl)m_drivers.elementAt(i)).getSource(o);
    return null;
  }

  /** The OLAP source of the member metadata (e.g. the labels) of the ID, for the members of the parent. */
  public Object getMemberSourceByID(String id, Source parent, String database) throws MetadataManagerException
  {
    // Same driver search as getSourceByID; for label metadata the MDM driver answers with the
    // parent's values, so a null parent is only usable for objects with their own source.
    MDObject o = byID(id, MDObject.class);
    for (int i = 0; o != null && i < m_drivers.size(); i++)
      if (m_drivers.elementAt(i) instanceof MDMMetadataDriverImpl)
        return ((MDMMetadataDriverImpl)m_drivers.elementAt(i)).getMemberSource(o, parent);
    return null;
  }

  /** The command executor of the OLAP connection, or null. */
  public Object getSPLExecutor(String database) throws MetadataManagerException
  {
    // Connections are searched in the order addConnectionImpl added them and the first whose
    // driver type is "MDM" supplies the executor.
    for (int i = 0; i < m_connections.size(); i++)
    {
      ConnectionImpl c = (ConnectionImpl)m_connections.elementAt(i);
      if ("MDM".equals(c.getDriverType()))
        return c.getSPLExecutor();
    }
    return null;
  }

  /**
   * Both accessors return the same root object, typed as a folder or as the root.
   */
  public MDFolder getRoot() { return m_root; }
  public MDRoot getMDRoot() { return m_root; }

  public void setMDObjectInCache(MDObject object)
  {
    // Every cached object gets this manager as its services; an object lacking a unique ID or path
    // is still kept under whichever key it has, and one lacking both is only given the services.
    if (object == null)
      return;
    object.setMetadataManagerServices(this);
    if (object.getUniqueID() != null)
      m_byID.put(object.getUniqueID(), object);
    if (object.getPath() != null)
      m_byPath.put(object.getPath(), object);
  }

  public MDObject getMDObjectByPath(String path)
  {
    if (path == null)
      return null;
    MDObject o = (MDObject)m_byPath.get(path);
    // A cached path wins even if the tree has changed; otherwise the path is resolved by names
    // from the root, e.g. "Sales/Amount" takes the root's child "Sales" and then its child
    // "Amount".
    return o != null ? o : walk(m_root, path);
  }

  /** Follows the names of a "/"-separated path down from the object. */
  private MDObject walk(MDObject from, String path)
  {
    MDObject o = from;
    // StringTokenizer skips empty tokens, so "/Sales//Amount/" resolves like "Sales/Amount", and a
    // missing name at any step ends the loop with null.
    for (java.util.StringTokenizer st = new java.util.StringTokenizer(path, "/"); o != null && st.hasMoreTokens(); )
      o = o.getChild(st.nextToken());
    // An empty path or one of only slashes yields no token and leaves o at the root, so null is
    // returned instead of the root itself.
    return o == from ? null : o;
  }

  public MDObject[] getChildrenFromIndex(MDObject parent)
  {
    try
    {
      // A null parent and a failing getChildren both give null, which collect treats as having no
      // children.
      return parent == null ? null : parent.getChildren();
    }
    catch (MetadataManagerException e)
    {
      return null;
    }
  }

  /** The cached object whose properties all match the given ones. */
  public MDObject getMDObject(PropertyBag properties)
  {
    // The first object in all()'s order wins, root first, then depth-first, then cache-only
    // objects; a property whose value is null never matches, and an empty or null bag matches the
    // root.
    Property[] p = properties == null ? new Property[0] : properties.getProperties();
    for (Enumeration e = all().elements(); e.hasMoreElements(); )
    {
      MDObject o = (MDObject)e.nextElement();
      boolean match = true;
      for (int i = 0; match && i < p.length; i++)
        match = p[i].getObjValue() != null && p[i].getObjValue().equals(o.getObjPropertyValue(p[i].getName()));
      if (match)
        return o;
    }
    return null;
  }

  public MDObject getMDObject(String propertyName, String value, String objectType)
  {
    for (Enumeration e = all().elements(); e.hasMoreElements(); )
    {
      MDObject o = (MDObject)e.nextElement();
      // For "Unique ID" the object's own ID is compared, otherwise the named property's value; a
      // null value never matches, and a null objectType accepts any type.
      Object v = "Unique ID".equals(propertyName) ? o.getUniqueID() : o.getObjPropertyValue(propertyName);
      // an id without its driver type names the object of that id in any driver
      if ("Unique ID".equals(propertyName) && value != null && value.indexOf(MMUtilities.SEPARATOR) < 0)
        v = MMUtilities._extractID((String)v);
      // a measure a query evaluated (a calculation) lists the runtime ids of its sources
      if ("Olapi Runtime ID".equals(propertyName) && o.getOLAPIRuntimeIDs() != null && o.getOLAPIRuntimeIDs().contains(value))
        v = value;
      if (value != null && value.equals(v) && (objectType == null || objectType.equals(o.getObjectType())))
        return o;
    }
    return null;
  }

  public MDObject setMDObject(MDObject object, PropertyBag properties) throws MetadataManagerException
  {
    if (object == null)
      return null;
    Property[] p = properties == null ? new Property[0] : properties.getProperties();
    // Properties are applied in bag order with their own flags, before the path check, so a
    // property bag can set the name the path is then built from.
    for (int i = 0; i < p.length; i++)
      object.setObjPropertyValue(p[i].getName(), p[i].getObjValue(), p[i].getFlags());
    // a new object (a saved calculation) takes its path, and so its unique ID, under its folder
    if (object.getPath() == null && object.getParent() != null)
      object.setPath(object.getParent().getPath() + '/' + object.getName());
    // Caching after the path is set indexes the object under its new path as well as any unique ID
    // it has.
    setMDObjectInCache(object);
    return object;
  }

  /** The cached objects and the objects under the root. */
  private Vector all()
  {
    // The tree is collected first, so tree order decides which match the getMDObject variants
    // return; the list is rebuilt on every call, and each contains is a linear scan of it.
    Vector v = new Vector();
    collect(m_root, v);
    for (Enumeration e = m_byID.elements(); e.hasMoreElements(); )
    {
      Object o = e.nextElement();
      if (!v.contains(o))
        v.addElement(o);
    }
    return v;
  }

  private void collect(MDObject o, Vector v)
  {
    // The object is added before its children, giving a pre-order list; recursion depth equals the
    // tree's depth.
    v.addElement(o);
    MDObject[] c = getChildrenFromIndex(o);
    for (int i = 0; c != null && i < c.length; i++)
      collect(c[i], v);
  }

  private MDObject byID(String uniqueID, Class type)
  {
    // A null ID short-circuits to null before any lookup.
    if (uniqueID == null)
      return null;
    // Three tries in turn: the exact hash key; then getMDObject on "Unique ID", which already
    // strips driver parts for a separator-less argument; and, for such an argument only, a scan
    // comparing the extracted part of every object's ID.
    MDObject o = (MDObject)m_byID.get(uniqueID);
    if (o == null)
      o = getMDObject("Unique ID", uniqueID, null);
    if (o == null && uniqueID.indexOf(MMUtilities.SEPARATOR) < 0)
      for (Enumeration e = all().elements(); o == null && e.hasMoreElements(); )
      {
        MDObject c = (MDObject)e.nextElement();
        if (uniqueID.equals(MMUtilities._extractID(c.getUniqueID())))
          o = c;
      }
    // The type test comes last, so a match of the wrong type gives null rather than a search for
    // another object; isInstance(null) is false, so a miss also gives null.
    return type.isInstance(o) ? o : null;
  }

  public MDFolder getFolderByUniqueID(String id) { return (MDFolder)byID(id, MDFolder.class); }
  public MDMeasure getMeasureByUniqueID(String id) { return (MDMeasure)byID(id, MDMeasure.class); }
  public MDDimension getDimensionByUniqueID(String id) { return (MDDimension)byID(id, MDDimension.class); }
  public MDHierarchy getHierarchyByUniqueID(String id) { return (MDHierarchy)byID(id, MDHierarchy.class); }
  public MDLevel getLevelByUniqueID(String id) { return (MDLevel)byID(id, MDLevel.class); }
  public MDAttribute getAttributeByUniqueID(String id) { return (MDAttribute)byID(id, MDAttribute.class); }
  public MDSelection getSelectionByUniqueID(String id) { return (MDSelection)byID(id, MDSelection.class); }

  public MDMeasure getMeasure(String propertyName, String value)
  {
    // The object type filter and the instanceof test together make a non-measure or a miss come
    // back as null instead of failing the cast.
    MDObject o = getMDObject(propertyName, value, "Measure");
    return o instanceof MDMeasure ? (MDMeasure)o : null;
  }

  public MDDimension getDimension(String propertyName, String value)
  {
    MDObject o = getMDObject(propertyName, value, "Dimension");
    return o instanceof MDDimension ? (MDDimension)o : null;
  }

  public MDMeasure[] getMeasures() throws MetadataManagerException
  {
    // The measures come back in all()'s order, tree first, so the first element is what
    // getMeasureDimension uses when no measure is named.
    return (MDMeasure[])ofType(MDMeasure.class).toArray(new MDMeasure[0]);
  }

  public MDDimension[] getDimensions()
  {
    return (MDDimension[])ofType(MDDimension.class).toArray(new MDDimension[0]);
  }

  private Vector ofType(Class type)
  {
    Vector v = new Vector();
    for (Enumeration e = all().elements(); e.hasMoreElements(); )
    {
      Object o = e.nextElement();
      if (type.isInstance(o))
        v.addElement(o);
    }
    return v;
  }

  /**
   * The dimension that lists the measures: the one related to the measure as "Measure Dimension";
   * with no measure given (null or ""), that of the first measure.
   */
  public MDDimension getMeasureDimension(String measure) throws MetadataManagerException
  {
    // An empty string is treated exactly like null, meaning "use the first measure of the whole
    // cache".
    if ("".equals(measure))
      measure = null;
    MDMeasure[] all = measure == null ? getMeasures() : null;
    // A named measure is looked up by unique ID; with none named, the first of getMeasures is
    // taken, and no measures at all gives null.
    MDMeasure m = measure != null ? getMeasureByUniqueID(measure) : all.length > 0 ? all[0] : null;
    if (m == null)
      return null;
    MDObject[] r = m.getRelatives("Measure Dimension");
    // a calculation saved as a measure is in the measure dimension of its base measures (its dependents)
    if (r.length == 0 && measure != null && m.getDependents().length > 0)
      return getMeasureDimension(m.getDependents()[0].getUniqueID());
    // A relative that is not a dimension is treated as no measure dimension.
    return r.length > 0 && r[0] instanceof MDDimension ? (MDDimension)r[0] : null;
  }

  public MDDimension[] dimensionalityOfMeasures(MDMeasure[] measures, String combine) throws MetadataManagerException
  {
    // A null entry becomes a null ID, which byID maps to null, so the overload below skips it.
    String[] ids = new String[measures == null ? 0 : measures.length];
    for (int i = 0; i < ids.length; i++)
      ids[i] = measures[i] == null ? null : measures[i].getUniqueID();
    return dimensionalityOfMeasures(ids, combine);
  }

  /** The dimensions of all ("Union") or of each ("Intersection") of the measures. */
  public MDDimension[] dimensionalityOfMeasures(String[] measures, String combine) throws MetadataManagerException
  {
    // Stays null until the first resolvable measure, whose dimensions seed the result; unknown IDs
    // are skipped and so never empty an intersection.
    Vector result = null;
    for (int i = 0; measures != null && i < measures.length; i++)
    {
      MDMeasure m = getMeasureByUniqueID(measures[i]);
      if (m == null)
        continue;
      MDDimension[] d = m.getDimensions();
      // a calculation saved as a measure has the dimensions of its base measures (its dependents)
      MDObject[] base = m.getDependents();
      // A measure with no dimensions of its own takes the union of its base measures' dimensions,
      // whatever combine the caller asked for.
      if (d.length == 0 && base.length > 0)
      {
        String[] ids = new String[base.length];
        for (int j = 0; j < ids.length; j++)
          ids[j] = base[j].getUniqueID();
        d = dimensionalityOfMeasures(ids, "Union");
      }
      Vector v = new Vector();
      for (int j = 0; j < d.length; j++)
        v.addElement(d[j]);
      // "Intersection" is matched without case, and any other value, null included, unions; e.g. A
      // with {Time, Geog} and B with {Time, Product} give {Time} or {Time, Geog, Product}, the
      // union keeping first-seen order.
      if (result == null)
        result = v;
      else if ("Intersection".equalsIgnoreCase(combine))
        result.retainAll(v);
      else
        for (int j = 0; j < v.size(); j++)
          if (!result.contains(v.elementAt(j)))
            result.addElement(v.elementAt(j));
    }
    // With no resolvable measure the result is an empty array, never null.
    return result == null ? new MDDimension[0] : (MDDimension[])result.toArray(new MDDimension[0]);
  }
}
