/*
 * Carries only the id of the object whose proxy went away; getId returns it exactly as it was
 * stored.
 */
package oracle.jbo.common;

/**
 * Tells the server that the client proxy of an object was finalized.
 */
public final class PiggybackObjRemovedEntry implements PiggybackEntry
{
  static final long serialVersionUID = 1L;

  public PiggybackObjRemovedEntry (int id)
  {
    mId = id;
  }

  public int getId()
  {
    return mId;
  }

  int mId;
}
