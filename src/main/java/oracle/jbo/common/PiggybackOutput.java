/*
 * Entries are buffered in order by addEntry and only serialized when getPiggybackStream is called.
 * Each call builds a fresh PiggybackObjectOutputStream over a new byte buffer, so it can be called
 * repeatedly and always reflects every entry added so far. Any failure while writing is printed
 * through Diagnostic and rethrown as a PiggybackException that carries the cause in its details.
 */
package oracle.jbo.common;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Locale;

import oracle.jbo.ApplicationModule;
import oracle.jbo.PiggybackException;

/**
 * Collects piggyback entries and writes them as the byte array that
 * PiggybackInput reads: the number of entries, the entry class name, then
 * the entries as serialized objects.
 */
public class PiggybackOutput
{
  private ArrayList         mEntries = new ArrayList();
  private Locale            mLocale;
  private ApplicationModule mAM;

  public PiggybackOutput(Locale locale, ApplicationModule am)
  {
    mLocale = locale;
    mAM = am;
  }

  public void addEntry(Object entry)
  {
    mEntries.add(entry);
  }

  public int getNumOfEntries()
  {
    return mEntries.size();
  }

  public byte[] getPiggybackStream()
  {
    try
    {
      ByteArrayOutputStream bs = new ByteArrayOutputStream();
      PiggybackObjectOutputStream ps = new PiggybackObjectOutputStream(bs, mAM, mLocale);
      ps.writeInt(mEntries.size());
      // the class shared by all entries
      Class cls = mEntries.isEmpty() || mEntries.get(0) == null
        ? Object.class : mEntries.get(0).getClass();
      // Narrowing example: two PiggybackRowEntry items keep PiggybackRowEntry; a
      // PiggybackNavigEntry after them widens the class to PiggybackEntry; a null or a non-entry
      // widens it to Object, and once it is Object it stays Object.
      for (int i = 1; i < mEntries.size(); i++)
      {
        Object e = mEntries.get(i);
        if (e == null || e.getClass() != cls)
        {
          cls = (e instanceof PiggybackEntry && PiggybackEntry.class.isAssignableFrom(cls))
            ? PiggybackEntry.class : Object.class;
        }
      }
      ps.writeUTF(cls.getName());
      for (int i = 0; i < mEntries.size(); i++)
        ps.writeObject(mEntries.get(i));
      // ObjectOutputStream buffers primitive data such as the count and the name, so it must be
      // closed (flushed) before the bytes are taken, or the array could come out short.
      ps.close();
      return bs.toByteArray();
    }
    catch (Exception e)
    {
      Diagnostic.printStackTrace(e);
      PiggybackException pe =
         new PiggybackException("JBO-28301: Piggyback write error");
      pe.addToDetails(e);
      throw pe;
    }
  }
}
