/*
 * Groups the row entries and the navigation entry of one iterator under its view id, which getId
 * also returns.
 */
package oracle.jbo.common;

/**
 * The changes of one iterator: its row entries and its navigation.
 */
public final class PiggybackViewEntry implements PiggybackEntry
{
  static final long serialVersionUID = 1L;

  public PiggybackViewEntry (int viewId, PiggybackRowEntry entry,
                             PiggybackNavigEntry navig)
  {
    // A null entry still yields a one-element array holding null.
    this(viewId, new PiggybackRowEntry[] { entry }, navig);
  }

  public PiggybackViewEntry (int viewId, PiggybackRowEntry[] entries,
                             PiggybackNavigEntry navig)
  {
    mViewId = viewId;
    mEntries = entries;
    mNavig = navig;
  }

  public int getViewId()
  {
    return mViewId;
  }

  public int getId()
  {
    return mViewId;
  }

  public PiggybackEntry[] getEntries()
  {
    // Returns the stored array itself, typed as PiggybackEntry[]; because it is really a
    // PiggybackRowEntry[], storing any other entry kind into it throws ArrayStoreException.
    return mEntries;
  }

  public PiggybackNavigEntry getNavigEntry()
  {
    return mNavig;
  }

  int mViewId;
  PiggybackRowEntry[] mEntries;
  PiggybackNavigEntry mNavig;
}
