/*
 * Sits at the top of the metadata tree as an MDFolder with object type "Root". The second
 * constructor passes its string map and error handler on to MDFolder.
 */
package oracle.dss.metadataManager.common;

import java.util.Hashtable;

import oracle.dss.util.ErrorHandler;

/**
 * The root folder of a metadata manager: each driver's root folder is a child of it.
 */
public class MDRoot extends MDFolder
{
  public MDRoot()
  {
    setObjectType("Root");
  }

  public MDRoot(Hashtable stringMap, ErrorHandler errorHandler)
  {
    super(stringMap, errorHandler);
    setObjectType("Root");
  }
}
