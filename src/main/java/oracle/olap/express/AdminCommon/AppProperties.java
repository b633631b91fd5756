/*
 * Loads and saves the properties from the file named at construction; without a file name, load
 * and save do nothing, so the object holds only what was put in memory.
 */
package oracle.olap.express.AdminCommon;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The settings file of an admin tool. A missing setting reads as the empty string.
 */
public class AppProperties extends Properties
{
  private String m_fileName;

  public AppProperties()
  {
  }

  public AppProperties(String fileName)
  {
    m_fileName = fileName;
  }

  public void load() throws IOException
  {
    if (m_fileName == null)
      return;
    InputStream in = new FileInputStream(m_fileName);
    try
    {
      load(in);
    }
    finally
    {
      // Closed in finally, so a read or parse error does not leave the file open.
      in.close();
    }
  }

  public void save() throws IOException
  {
    if (m_fileName == null)
      return;
    OutputStream out = new FileOutputStream(m_fileName);
    try
    {
      store(out, null);
    }
    finally
    {
      out.close();
    }
  }

  public String getProperty(String key)
  {
    String value = super.getProperty(key);
    // Callers can test for "" instead of null; defaults held by super still apply first.
    return value == null ? "" : value;
  }
}
