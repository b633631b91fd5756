/*
 * Fills a data file's tablespace, size, autoextend flag and maximum size, both sizes in kilobytes,
 * from the one dictionary row that matches its full name.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;

/**
 * A data file, read from sys.dba_data_files by file name.
 */
public class VbogDatafileImpl extends VboDBObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select tablespace_name, bytes/1024, autoextensible, maxbytes/1024 from sys.dba_data_files where file_name = ?", new String[] { getName() },
            new String[] { "tablespace", "size", "autoExtend", "maxSize" });
  }
}
