/*
 * Builds a metadata tree from the OLAP server's root schema on attach: a folder with one dimension
 * per schema dimension, each with label metadata and hierarchies with levels and relations, plus
 * an optional measure dimension and the measures linked to their dimensions. Every object made
 * gets a unique ID built from "MDM" and its OLAP metadata ID, is stored with its MDM source in
 * m_sources so getSource can later hand out its OLAP Source, and is cached in the manager. Lookups
 * and saves are passed on to the manager's services, so setMetadataManagerServices and
 * setConnectionDriver must both be called before attach.
 */
package oracle.dss.metadataManager.server.drivers.mdm;

import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.metadataManager.common.MDContentBag;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.metadataManager.server.drivers.MetadataDriver;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.express.connection.Connection;
import oracle.express.mdm.MdmAttribute;
import oracle.express.mdm.MdmDimension;
import oracle.express.mdm.MdmHierarchy;
import oracle.express.mdm.MdmLevel;
import oracle.express.mdm.MdmMeasure;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.mdm.MdmSchema;
import oracle.express.mdm.MdmSource;
import oracle.express.mdm.MdmUnionDimensionDefinition;
import oracle.express.mdm.MetadataNotFoundException;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

/**
 * Metadata driver of the OLAP server: on attach it reads the root schema through the
 * MDM connection and puts a folder with its measures and dimensions under the
 * metadata manager's root.
 */
public class MDMMetadataDriverImpl implements MetadataDriver
{
  /**
   * Both the driver type and the prefix of every unique ID made here; MetadataManagerImpl also
   * looks for connections of this type when asked for the command executor.
   */
  private static final String DRIVER_ID = "MDM";

  private MetadataManagerServices m_mm;
  private ConnectionDriver m_connection;
  private MdmMetadataProvider m_provider;
  private MDFolder m_root;
  /**
   * Maps each object made here to the MDM source it came from; getSource reads it and free removes
   * entries.
   */
  private Hashtable m_sources = new Hashtable();
  /**
   * Label metadata made by addLabels has no MDM source, so this list is how getMemberSource
   * recognises a label.
   */
  private java.util.Vector m_labels = new java.util.Vector();
  /**
   * Read when objects are made, so a setLocale call only affects objects built by a later attach.
   */
  private Locale m_locale = Locale.getDefault();
  private ErrorHandler m_eh = new DefaultErrorHandler();

  public String getDriverType() { return DRIVER_ID; }

  public MetadataManagerServices getMetadataManagerServices() { return m_mm; }

  public int setMetadataManagerServices(MetadataManagerServices services)
  {
    m_mm = services;
    return 1;
  }

  public ConnectionDriver getConnectionDriver() { return m_connection; }

  public int setConnectionDriver(ConnectionDriver driver)
  {
    m_connection = driver;
    return 1;
  }

  public MDObject getRoot() { return m_root; }

  private Object driverObject(String name) throws ConnectionException
  {
    PropertyBag bag = new PropertyBag();
    // The one-property bag uses the requested name as both its name and its value, and the
    // connection driver returns the object it names, cast by attach.
    bag.setStrPropertyValue(name, name, 0);
    return m_connection.getDriverSpecificObject(bag);
  }

  /** Reads the schema; 1 when done, 0 without a connected OLAP server. */
  public int attach()
  {
    try
    {
      // Without a connection driver, data provider or Express connection this returns 0 before any
      // field changes, so a previous root stays in place.
      DataProvider dp = m_connection == null ? null : (DataProvider)driverObject("DataProvider");
      Connection conn = dp == null ? null : (Connection)driverObject("ExpressConnection");
      if (conn == null)
        return 0;
      // Setting the provider here makes isAttached true from this point on, even if a later step
      // throws and attach returns 0.
      m_provider = new MdmMetadataProvider(conn.getDefaultDatabase(), dp);
      MdmSchema schema = m_provider.getRootSchema();
      m_root = MDObjectFactory.makeDriverRoot(null, schema, DRIVER_ID, "");
      m_root.setMetadataManagerServices(m_mm);
      // Maps each MDM dimension to the MDDimension made for it so measures reuse the same objects;
      // a measure dimension missing from the schema's list gets a null entry in the measure's
      // array.
      Hashtable dims = new Hashtable();
      List d = schema.getDimensions();
      for (int i = 0; i < d.size(); i++)
      {
        MdmDimension md = (MdmDimension)d.get(i);
        MDDimension dim = MDObjectFactory.makeMDDimension(m_root, md, DRIVER_ID, "", dp, m_locale, m_eh);
        dims.put(md, dim);
        // add runs before the labels and hierarchies so the dimension already has its unique ID
        // and cache entry when they relate to it.
        add(dim, md);
        addLabels(dim);
        addHierarchies(dim, md, dp);
      }
      MDDimension measureDim = null;
      try
      {
        // A schema without a measure dimension throws MetadataNotFoundException here; measures are
        // then made with no "Measure Dimension" relative.
        MdmDimension mmd = schema.getMeasureDimension();
        measureDim = MDObjectFactory.makeMDDimension(m_root, mmd, DRIVER_ID, "", dp, m_locale, m_eh);
        measureDim.setSubObjectType("Measure Dimension");
        add(measureDim, mmd);
        addLabels(measureDim);
      }
      catch (MetadataNotFoundException e)
      {
        // a schema without a measure dimension
      }
      List m = schema.getMeasures();
      for (int i = 0; i < m.size(); i++)
      {
        MdmMeasure mm = (MdmMeasure)m.get(i);
        MDMeasure measure = MDObjectFactory.makeMDMeasure(m_root, mm, DRIVER_ID, "", dp, m_locale, m_eh);
        List md = mm.getDimensions();
        MDDimension[] mdims = new MDDimension[md.size()];
        for (int j = 0; j < mdims.length; j++)
          mdims[j] = (MDDimension)dims.get(md.get(j));
        measure.setDimensions(mdims);
        if (measureDim != null)
          measure.setRelative(measureDim, "Measure Dimension");
        add(measure, mm);
      }
      // Only a MetadataManagerImpl receives the root, and its addDriverRoot keeps the first root
      // of a given name, so a re-attach leaves the earlier root linked under the manager's root.
      if (m_mm instanceof MetadataManagerImpl)
        ((MetadataManagerImpl)m_mm).addDriverRoot(m_root);
      return 1;
    }
    catch (Exception e)
    {
      // Any failure is passed to the error handler with this class and method name and gives 0;
      // objects added before the failure stay in m_sources and the manager's cache.
      m_eh.error(e, getClass().getName(), "attach");
      return 0;
    }
  }

  /** Adds the object with its unique ID, "MDM!" and its OLAP metadata ID. */
  private void add(MDObject object, MdmSource source) throws MetadataManagerException
  {
    // The ID is the driver type plus the OLAP metadata ID, so two objects with the same OLAP
    // metadata ID share one unique ID and the later replaces the earlier in the manager's cache.
    object.setUniqueID(MMUtilities._makeUniqueID(DRIVER_ID, object.getOLAPIMetadataID()));
    // Objects made without a parent go under the driver root; objects the factory gave a parent
    // are not linked here again.
    if (object.getParent() == null)
      m_root.setChild(object);
    m_sources.put(object, source);
    // Before services are set, objects are only kept in m_sources and never reach the manager's
    // cache.
    if (m_mm != null)
      m_mm.setMDObjectInCache(object);
  }

  /**
   * Gives the dimension the hierarchies the server serves for it (the regions of its union
   * definition), each with its levels, parent and ancestors relations and level depth; the
   * default one is related as "Default Hierarchy".
   */
  private void addHierarchies(MDDimension dim, MdmDimension md, DataProvider dp) throws MetadataManagerException
  {
    // Dimensions whose definition is not a union one get no hierarchies.
    if (!(md.getDefinition() instanceof MdmUnionDimensionDefinition))
      return;
    List h = ((MdmUnionDimensionDefinition)md.getDefinition()).getRegions();
    for (int i = 0; i < h.size(); i++)
    {
      MdmHierarchy mh = (MdmHierarchy)h.get(i);
      MDHierarchy hier = MDObjectFactory.makeMDHierarchy(dim, mh, DRIVER_ID, "", dp, m_locale, m_eh);
      add(hier, mh);
      if (mh.hasMdmTag(MdmMetadataProvider.DEFAULT_HIERARCHY_TAG))
        dim.setRelative(hier, "Default Hierarchy");
      // The cast expects each hierarchy's definition to be a union one too; otherwise the
      // ClassCastException is caught and reported by attach, which returns 0.
      MdmUnionDimensionDefinition def = (MdmUnionDimensionDefinition)mh.getDefinition();
      List levels = def.getRegions();
      for (int j = 0; j < levels.size(); j++)
        add(MDObjectFactory.makeMDLevel(hier, (MdmLevel)levels.get(j), DRIVER_ID, "", dp, m_locale, m_eh), (MdmLevel)levels.get(j));
      // Each hierarchy gets the same three relations, each backed by its own member metadata
      // object made by addRelation.
      addRelation(hier, mh.getParentRelation(), "Parent Relation");
      addRelation(hier, mh.getAncestorsRelation(), "Ancestors Relation");
      addRelation(hier, def.getRegionNumberAttribute(), "Level Depth");
    }
  }

  /** Relates the member metadata of the hierarchy's attribute to it. */
  private void addRelation(MDHierarchy hier, MdmAttribute attribute, String relation) throws MetadataManagerException
  {
    MDMemberMetadata m = MDObjectFactory.makeMDMemberMetadata(hier, attribute, DRIVER_ID, "", m_locale, m_eh);
    // Clearing the parent keeps the member metadata out of the tree, so it is reached only through
    // the hierarchy's relation or the manager's ID cache, never by walking paths.
    m.setParent(null);
    m.setUniqueID(MMUtilities._makeUniqueID(DRIVER_ID, m.getOLAPIMetadataID()));
    hier.setRelative(m, relation);
    m_sources.put(m, attribute);
    if (m_mm != null)
      m_mm.setMDObjectInCache(m);
  }

  /**
   * Gives the dimension long and short label metadata; the server serves no
   * label attributes, so a member is labelled by its value.
   */
  private void addLabels(MDDimension dim) throws MetadataManagerException
  {
    // The two arrays run in parallel, so index i pairs a relation with its name suffix, e.g. a
    // dimension named PRODUCT gets PRODUCT.LONGLABEL as its long label.
    String[] relations = {"Long Label Metadata", "Short Label Metadata"};
    String[] names = {".LONGLABEL", ".SHORTLABEL"};
    for (int i = 0; i < relations.length; i++)
    {
      MDMemberMetadata label = new MDMemberMetadata();
      label.setName(dim.getName() + names[i]);
      label.setDriverType(DRIVER_ID);
      label.setDependency(dim);
      // The OLAP metadata ID is the dimension's with the suffix, so each label gets its own unique
      // ID distinct from the dimension's.
      label.setOLAPIMetadataID(dim.getOLAPIMetadataID() + names[i]);
      label.setUniqueID(MMUtilities._makeUniqueID(DRIVER_ID, label.getOLAPIMetadataID()));
      dim.setRelative(label, relations[i]);
      // Labels go here and not into m_sources, which is what makes getSource return null for them.
      m_labels.addElement(label);
      if (m_mm != null)
        m_mm.setMDObjectInCache(label);
    }
  }

  /** The source of the member metadata for the members of the parent: the values for a label. */
  public Source getMemberSource(MDObject member, Source parent)
  {
    Source s = getSource(member);
    // A label has no source, so the parent's value() Source is returned and each member is
    // labelled by its own value; an unknown object gives null, and a label with a null parent
    // throws NullPointerException.
    return s == null && m_labels.contains(member) ? parent.value() : s;
  }

  /** The OLAP source of an object this driver made, or null. */
  public Source getSource(MDObject object)
  {
    MdmSource s = (MdmSource)m_sources.get(object);
    // Null for objects not made here, made by addLabels, or already freed.
    return s == null ? null : s.getSource();
  }

  public int detach()
  {
    // Only the provider is dropped; the root, sources and labels stay, so getSource and
    // getMemberSource still answer after detach.
    m_provider = null;
    return 1;
  }

  public boolean isAttached() { return m_provider != null; }

  public MDObject getMDObject(PropertyBag properties) throws MetadataManagerException
  {
    // Without services there is nothing to search, so the lookup yields null.
    return m_mm == null ? null : m_mm.getMDObject(properties);
  }

  public MDObject setMDObject(MDObject object, PropertyBag properties) throws MetadataManagerException
  {
    // Without services the object is returned unchanged with none of the properties applied.
    return m_mm == null ? object : m_mm.setMDObject(object, properties);
  }

  /**
   * Always reports 0; nothing is removed from the tree, the sources or the manager.
   */
  public int removeMDObject(MDObject object) { return 0; }

  public MDContentBag getChildren(MDObject object) throws MetadataManagerException
  {
    MDContentBag contents = new MDContentBag();
    // A null object gives an empty bag; each child is entered with its object type.
    MDObject[] c = object == null ? null : object.getChildren();
    for (int i = 0; c != null && i < c.length; i++)
      contents.setContentItem(c[i], c[i].getObjectType());
    return contents;
  }

  public int free(MDObject object)
  {
    // After this getSource returns null for the object, while the tree and the manager's cache
    // still hold it.
    m_sources.remove(object);
    return 1;
  }

  public void setLocale(Locale locale) { m_locale = locale; }

  public Locale getLocale() { return m_locale; }
}
