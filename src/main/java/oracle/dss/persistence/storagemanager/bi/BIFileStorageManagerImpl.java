/*
 * Storage manager whose catalog is served by a FileAdapter. At init it copies the service setting
 * into path when path is missing, so callers that pass only a service still name the catalog
 * directory.
 */
package oracle.dss.persistence.storagemanager.bi;

import java.util.Hashtable;

import javax.naming.NamingException;

import oracle.dss.persistence.storagemanager.bi.filemapping.FileAdapter;

/**
 * The catalog kept in a directory of files (FileAdapter) instead of the database.
 * The directory is the "path" setting; the catalog tools pass it as the service (-s).
 */
public class BIFileStorageManagerImpl extends BIStorageManagerImpl
{
  public BIFileStorageManagerImpl()
  {
  }

  protected Adapter createAdapter()
  {
    return new FileAdapter(this);
  }

  public void init(Hashtable env) throws NamingException
  {
    if (env != null && env.get("path") == null && env.get("service") != null)
    {
      // The caller's table is cloned before the put, so the caller's own environment is left
      // unchanged.
      env = (Hashtable)env.clone();
      env.put("path", env.get("service"));
    }
    super.init(env);
  }
}
