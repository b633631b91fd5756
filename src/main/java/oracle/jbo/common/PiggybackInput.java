/*
 * Decodes a piggyback payload laid out as a count, the class name of the entries, then that many
 * objects, read through a PiggybackInputStream with the optional marshaller. The decoded array and
 * the entry class are then exposed through getters.
 */
package oracle.jbo.common;

import java.io.ByteArrayInputStream;

import oracle.jbo.PiggybackException;

/**
 * This class is responsible for extracting the content of an entire
 * byte array containing the piggyback payload.
 */
public class PiggybackInput
{
  private Object[]  Entries;
  private Class     entryClass;
  
  /**
   * Default constructor; creates an input without entries.
   */
  public PiggybackInput()
  {
    Entries    = null;
    entryClass = null;
  }
    
  public PiggybackInput(byte[] content)
  {
    this(null, content);
  }

  public PiggybackInput(ObjectMarshaller marshaller,
                        byte[] content)
  {
    try
    {
      // Null content or content of at most 4 bytes yields an empty array and a null entry class.
      if ((content != null) && (content.length > 4))
      {
        ByteArrayInputStream bs = new ByteArrayInputStream(content);
        PiggybackInputStream ps = new PiggybackInputStream(marshaller,bs);
        int numEntries = ps.readInt();
        String cls = ps.readUTF();
        // The class name must resolve, even though the entries themselves are read as plain
        // objects.
        entryClass = JBOClass.forName(cls);
        Entries = new Object[numEntries];
        for (int i=0; i < numEntries; i++)
        {
          Entries[i] = ps.readObject();
        }
      }
      else
      {
        Entries = new Object[0];
      }
    }
    catch (Exception e)
    {
      // Any failure, including a class name that cannot be resolved, is logged and rethrown as
      // JBO-28300 with the cause in its details.
      Diagnostic.printStackTrace(e);
      PiggybackException pe =
         new PiggybackException("JBO-28300: Piggyback read error");
      pe.addToDetails(e);
      throw pe;
    }
  }

  /**
   * Returns the class of the piggyback entries
   */
  public Class getEntryClass()
  {
    return entryClass;
  }

  /**
   * Returns array of piggyback entries
   */
  public Object[] getPiggybackEntries()
  {
    // Returns the internal array itself.
    return Entries;
  }

  /**
   * Returns number of piggyback entries
   */
  public int getNumOfEntries()
  {
    return Entries.length;
  }
  

}
