package oracle.sysman.oii.oiio.oiiol;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiix.OiixFileOps;

/**
 * Writes and reads a configuration log stored as a serialized Vector of entries.
 */

public class OiiolConfigLogManipulator
{
  // Disk space required for the log file
  private static int LOG_FILE_SIZE = 10240;


  /**
   * Write the entries to the log file, replacing any previous contents.
   *    
   * @param entries
   * @param fileName full path of log file
   */
  public static void addEntriesToFile(Vector entries, String fileName)
  {
    FileOutputStream fos = null;
    ObjectOutputStream out = null;

    // A null or empty Vector writes nothing and leaves any existing file as it is.
    if (entries != null && entries.size() > 0)
    {
      // Checking disk space
      try
      {
        // If the disk space check is cancelled, the method returns without writing and the old
        // file is kept.
        OiixFileOps.validateDiskSpace(LOG_FILE_SIZE, fileName, false);
      }
      catch(OiifbCancelException oce)
      {
        return;
      }
    
      try
      {
        // Opening the stream truncates the file. A later failure is only printed, so it can leave
        // the file empty or partial without the caller knowing.
        fos = new FileOutputStream(fileName);
        out = new ObjectOutputStream(fos);
        out.writeObject(entries);

      }
      catch(IOException ex)
      {
        ex.printStackTrace();
      }
      finally
      {
        try
        {
          if (out != null)
            out.close();
          if (fos != null)
            fos.close();
        }
        catch(IOException ex)
        {
          ex.printStackTrace();
        }
      }
    }
  }

  /**
   * Read the serialized Vector of entries from a log file.
   *
   * @param  fileName  full path of log file
   * @return the entries read, or null if reading failed
   */
  public static Vector readComponentToolEntries(String fileName)
  {
    FileInputStream fis = null;
    ObjectInputStream in = null;
    Vector returnVector = null;


    try
    {
      fis = new FileInputStream(fileName);
      in = new ObjectInputStream(fis)
      {
        // Only Vector, its Object[] backing array, String and OiiolConfigLogEntry may be resolved.
        // A Vector holding any other class fails to read, and null is returned.
        protected Class resolveClass(ObjectStreamClass desc)
          throws IOException, ClassNotFoundException
        {
          String name = desc.getName();
          if (!name.equals("java.util.Vector")
              && !name.equals("[Ljava.lang.Object;")
              && !name.equals("java.lang.String")
              && !name.equals(OiiolConfigLogEntry.class.getName()))
          {
            throw new InvalidClassException(name, "Unexpected class in config log");
          }
          return super.resolveClass(desc);
        }
      };

      try 
      {
       returnVector = (Vector)in.readObject();
      } 
      catch(ClassNotFoundException c)
      {
        c.printStackTrace();
        // Rethrown as IOException so the outer catch handles both failures the same way.
        throw new IOException();
      }
    }
    catch(IOException ex)
    {
      ex.printStackTrace();
    }
    finally
    {
      try
      {
        if (in != null)
          in.close();
        if (fis != null)
          fis.close();
      }
      catch(IOException ex) 
      {
        ex.printStackTrace();
      }  
    }
    System.out.println("returning vector");
    // This is null if the file is missing or unreadable, or if it contains a class that is not
    // allowed.
    return returnVector;
  }
}
