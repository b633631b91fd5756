/*
 * Adds a changeable catalog object type and a transient ObjectLoader to a JNDI SearchResult. Each
 * constructor passes its other arguments unchanged to the SearchResult constructor of the same
 * shape.
 */
package oracle.dss.bicontext;

import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;

/**
 * Search result that knows the catalog object type ("Folder" for folders)
 * and the loader that resolves its stored object ID.
 */
public class BISearchResult extends SearchResult
{
  private String m_objectType;
  /**
   * Transient: a deserialized result has no loader until setObjectLoader is called again.
   */
  private transient ObjectLoader m_loader;

  public BISearchResult(String name, Object obj, Attributes attrSet, String objectType)
  {
    super(name, obj, attrSet);
    m_objectType = objectType;
  }

  public BISearchResult(String name, Object obj, Attributes attrSet, boolean isRelative, String objectType)
  {
    // isRelative is passed to SearchResult, which records whether the name is relative to the
    // context that was searched.
    super(name, obj, attrSet, isRelative);
    m_objectType = objectType;
  }

  /** The name first, then the class name, as in SearchResult (the storage managers pass them so). */
  public BISearchResult(String name, String className, Object obj, Attributes attrSet, String objectType)
  {
    super(name, className, obj, attrSet);
    m_objectType = objectType;
  }

  public BISearchResult(String name, String className, Object obj, Attributes attrSet, boolean isRelative, String objectType)
  {
    super(name, className, obj, attrSet, isRelative);
    m_objectType = objectType;
  }

  public String getObjectType()
  {
    return m_objectType;
  }

  /**
   * Unlike in BIBinding, the type can be replaced after construction; getObjectType returns the
   * last value set.
   */
  public void setObjectType(String objectType)
  {
    m_objectType = objectType;
  }

  public ObjectLoader getObjectLoader()
  {
    return m_loader;
  }

  public void setObjectLoader(ObjectLoader loader)
  {
    m_loader = loader;
  }
}
