/*
 * Identifies a file-catalog folder or object by its path, which serves as its name, full name and
 * string form; the ID bytes are the path's bytes in the platform default charset.
 */
package oracle.dss.persistence.storagemanager.bi;

/**
 * ID of a folder or object of the file catalog: its path, which is also its name.
 */
public class BIFileStorageManagerID extends BIStorageManagerID
{
  private String m_path;

  public BIFileStorageManagerID(String path)
  {
    // A null path gives null ID bytes.
    super(path, path == null ? null : path.getBytes());
    m_path = path;
  }

  public String getObjectFullName()
  {
    return m_path;
  }

  public String toString()
  {
    return m_path;
  }
}
