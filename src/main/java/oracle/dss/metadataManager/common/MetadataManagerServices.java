/*
 * Declares the lookup and caching contract between the metadata tree and its users. It returns the
 * model classes of this package and signals failures with MetadataManagerException. Objects are
 * found through the root, a property bag, a property name and value, a path, or a unique ID for
 * each object type. setMDObject and setMDObjectInCache place objects so that later lookups can
 * find them.
 */
package oracle.dss.metadataManager.common;

import oracle.dss.metadataUtil.PropertyBag;

/**
 * Finds and keeps metadata objects: the service the drivers and the query use,
 * on the client (MetadataManager) and on the server (MetadataManagerImpl).
 * Objects are looked up by unique ID, by path or by a property (e.g.
 * getDimension("Unique ID", id)).
 */
public interface MetadataManagerServices
{
  public MDFolder getRoot() throws MetadataManagerException;

  public MDRoot getMDRoot() throws MetadataManagerException;

  public MDObject getMDObject(PropertyBag properties) throws MetadataManagerException;

  /**
   * Looks up by one property, e.g. "Unique ID", narrowed to an object type such as "Hierarchy".
   */
  public MDObject getMDObject(String propertyName, String value, String objectType) throws MetadataManagerException;

  public MDObject getMDObjectByPath(String path) throws MetadataManagerException;

  public MDObject setMDObject(MDObject object, PropertyBag properties) throws MetadataManagerException;

  public void setMDObjectInCache(MDObject object) throws MetadataManagerException;

  /**
   * Unlike the other lookups, it declares no checked exception, so it cannot report a failure
   * through MetadataManagerException.
   */
  public MDObject[] getChildrenFromIndex(MDObject parent);

  public MDFolder getFolderByUniqueID(String uniqueID) throws MetadataManagerException;

  public MDMeasure getMeasureByUniqueID(String uniqueID) throws MetadataManagerException;

  public MDDimension getDimensionByUniqueID(String uniqueID) throws MetadataManagerException;

  public MDHierarchy getHierarchyByUniqueID(String uniqueID) throws MetadataManagerException;

  public MDLevel getLevelByUniqueID(String uniqueID) throws MetadataManagerException;

  public MDAttribute getAttributeByUniqueID(String uniqueID) throws MetadataManagerException;

  public MDSelection getSelectionByUniqueID(String uniqueID) throws MetadataManagerException;

  public MDMeasure getMeasure(String propertyName, String value) throws MetadataManagerException;

  public MDDimension getDimension(String propertyName, String value) throws MetadataManagerException;

  public MDMeasure[] getMeasures() throws MetadataManagerException;

  public MDDimension[] getDimensions() throws MetadataManagerException;

  public MDDimension getMeasureDimension(String measure) throws MetadataManagerException;

  /** The dimensions of the measures, combined by "Union" or "Intersection". */
  public MDDimension[] dimensionalityOfMeasures(String[] measures, String combine) throws MetadataManagerException;

  /**
   * Does the same combination as the String form, taking measure objects instead of names.
   */
  public MDDimension[] dimensionalityOfMeasures(MDMeasure[] measures, String combine) throws MetadataManagerException;
}
