/*
 * Builds one tablespace from three separate per-name queries, each adding its own attributes, and
 * then reads them back through typed getters. Those getters parse or compare the stored strings:
 * case-insensitive text checks give the booleans, and the allocation type becomes a number.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * A tablespace: extent management from sys.dba_tablespaces, size and AUTOEXTEND limit from
 * sys.dba_data_files, free space from sys.dba_free_space. Sizes in kilobytes.
 */
public class VbogTablespaceImpl extends VboDBObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    String[] name = { getName() };
    loadRow("select extent_management, allocation_type, next_extent/1024, min_extlen/1024 "
            + "from sys.dba_tablespaces where tablespace_name = ?", name,
            new String[] { "extentManagement", "allocationType", "uniformSize", "minExtentSize" });
    // Sums over all the tablespace's data files. maxSize counts maxbytes for files that extend and
    // bytes for the rest, so a 100 MB file extensible to 1000 MB plus a fixed 50 MB file gives
    // 1050 MB. max(autoextensible) is 'YES' as soon as one file extends, since 'YES' sorts after
    // 'NO'.
    loadRow("select sum(bytes)/1024, sum(case when autoextensible = 'YES' then maxbytes else bytes end)/1024, "
            + "max(autoextensible) from sys.dba_data_files where tablespace_name = ?", name,
            new String[] { "size", "maxSize", "autoExtend" });
    // coalesce gives 0 rather than null when the tablespace has no free extents at all.
    loadRow("select coalesce(sum(bytes), 0)/1024 from sys.dba_free_space where tablespace_name = ?", name,
            new String[] { "freeSpace" });
  }

  public boolean isLocallyManaged() throws VboInsufficientInitException
  {
    // A null or any other value counts as not locally managed.
    return "LOCAL".equalsIgnoreCase(getStringAttribute("extentManagement"));
  }

  /** 1 system-managed (autoallocate), 2 uniform, 0 dictionary or user-managed. */
  public int getAllocationType() throws VboInsufficientInitException
  {
    String t = getStringAttribute("allocationType");
    return "UNIFORM".equalsIgnoreCase(t) ? 2 : "SYSTEM".equalsIgnoreCase(t) ? 1 : 0;
  }

  public int getUniformSize() throws VboInsufficientInitException
  {
    return getIntAttribute("uniformSize");
  }

  public int getMinExtentSize() throws VboInsufficientInitException
  {
    return getIntAttribute("minExtentSize");
  }

  public int getSize() throws VboInsufficientInitException
  {
    return getIntAttribute("size");
  }

  /** The size the data files may grow to; the size when none may extend. */
  public int getMaxSize() throws VboInsufficientInitException
  {
    return getIntAttribute("maxSize");
  }

  public int getFreeSpace() throws VboInsufficientInitException
  {
    return getIntAttribute("freeSpace");
  }

  public boolean isAutoExtend() throws VboInsufficientInitException
  {
    return "YES".equalsIgnoreCase(getStringAttribute("autoExtend"));
  }
}
