// Stand-in for the database maker's class oracle.sql.BFILE: a read-only file outside the database,
// named by a directory alias and a file name. The alias is looked up in the system property
// oracle.jdbc.directory.<ALIAS>; without one it is taken as a directory path itself.
package oracle.sql;

import java.io.*;
import java.nio.file.Files;
import java.sql.SQLException;

public class BFILE extends Datum
{
  private final String dir, name;

  public BFILE(String dir, String name) { this.dir = dir; this.name = name; }

  public Object toJdbc() throws SQLException { return dir + "/" + name; }

  private File file()
  {
    return new File(System.getProperty("oracle.jdbc.directory." + dir.toUpperCase(), dir), name);
  }
  public void openFile() throws SQLException
  {
    if (!file().isFile())
      throw new SQLException("file does not exist: " + file());
  }
  public void closeFile() throws SQLException {}
  public long length() throws SQLException { return file().length(); }
  public InputStream getBinaryStream() throws SQLException
  {
    try
    {
      return new FileInputStream(file());
    }
    catch (FileNotFoundException e)
    {
      throw new SQLException(e.getMessage(), e);
    }
  }
  public byte[] getBytes()
  {
    try
    {
      return Files.readAllBytes(file().toPath());
    }
    catch (IOException e)
    {
      return null;
    }
  }
}
