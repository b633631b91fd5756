/*
 * Collects piggyback entries in a list under the object's lock until a reply asks for them.
 * getPiggyback writes every queued entry to a PiggybackOutput built with the root module and its
 * session locale, then clears the queue and returns the stream bytes.
 */
package oracle.jbo.server.remote;

import java.util.Locale;

import oracle.jbo.ApplicationModule;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackOutput;

/**
 * Queues the piggyback entries of one root application module (range
 * refreshes, row changes, navigation, exceptions) until a reply to the
 * client carries them.
 */
public class PiggybackManager
{
  private ObjectMarshaller mMarshaller;
  /**
   * Entries are written out in the order addEntry received them.
   */
  private java.util.ArrayList mEntries = new java.util.ArrayList();

  public PiggybackManager(ObjectMarshaller m)
  {
    mMarshaller = m;
  }

  public ObjectMarshaller getMarshaller()
  {
    return mMarshaller;
  }

  public synchronized void addEntry(Object entry)
  {
    mEntries.add(entry);
  }

  /**
   * The queued entries as a stream, which empties the queue. When the
   * client does not read the reply's piggyback, the entries stay queued
   * for a later reply.
   */
  public synchronized byte[] getPiggyback(boolean isPiggyback,
                                          AbstractRemoteApplicationModuleImpl rami)
  {
    // In this case no stream is built and the queue is left as it is.
    if (!isPiggyback || mEntries.isEmpty())
      return new byte[0];
    ApplicationModule am = (rami == null) ? null : rami.getAdaptee();
    // The locale is null when there is no module or no session.
    Locale locale = (am == null || rami.getAdaptee().getSession() == null)
      ? null : rami.getAdaptee().getSession().getLocale();
    PiggybackOutput out = new PiggybackOutput(locale, am);
    for (int i = 0; i < mEntries.size(); i++)
      out.addEntry(mEntries.get(i));
    // The queue is cleared only after every entry has been added, so a failure in out.addEntry
    // leaves all entries queued.
    mEntries.clear();
    return out.getPiggybackStream();
  }
}
