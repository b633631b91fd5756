package oracle.dss.metadataManager.common;

import java.util.Hashtable;
import java.util.Map;

import oracle.dss.util.ErrorHandler;

/**
 * A folder of metadata objects; a root folder also keeps the driver class names and the error handler.
 */
public class MDFolder extends MDObject
{
  public MDFolder()
  {
    setObjectType("Folder");
  }

  public MDFolder(MetadataManagerServices mds, String name, MDObject parent)
  {
    super(mds, name, parent);
    setObjectType("Folder");
  }

  protected Hashtable m_stringMap = new Hashtable();
  protected transient ErrorHandler m_errorHandler;

  /** A root folder: the map of driver class names, and the error handler of its tree. */
  public MDFolder(Hashtable stringMap, ErrorHandler errorHandler)
  {
    this();
    if (stringMap != null)
      m_stringMap = stringMap;
    m_errorHandler = errorHandler;
  }

  public MDFolder(MetadataManagerServices mds, String name, MDObject parent, Hashtable stringMap, ErrorHandler errorHandler)
  {
    this(mds, name, parent);
    if (stringMap != null)
      m_stringMap = stringMap;
    m_errorHandler = errorHandler;
  }

  public Map getStringMap()
  {
    return m_stringMap;
  }

  public ErrorHandler getErrorHandler()
  {
    return m_errorHandler != null ? m_errorHandler : super.getErrorHandler();
  }

  public void setErrorHandler(ErrorHandler errorHandler)
  {
    m_errorHandler = errorHandler;
  }

  public MDFolder[] getFolders() throws MetadataManagerException
  {
    return getFolderArray(getChildren());
  }

  public static MDFolder[] getFolderArray(MDObject[] objects)
  {
    return (MDFolder[])filter(objects, MDFolder.class);
  }
}
