/*
 * Opens a stage area for change. The constructor takes a writer lock on the directory holding the
 * inventory jar, loads the inventory through OiiiStageInvModifier and hands it to the superclass
 * as its area inventory. When a listener is given, a background thread moves the progress bar
 * while loading runs, and it is stopped before the constructor returns or throws. updateInventory
 * saves changes through the modifier; after dispose the modifier is gone, so saving does nothing
 * and the getters return null.
 */
package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixJarModifyException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiiiStageAreaControl extends OiiiTargetAreaControl
{
  private OiiiStageInvModifier m_stgModifier;

  /**
   * Fakes progress for a load of unknown length: one byte per second, up to 98 of the 100 total,
   * so the bar never shows completion on its own. For example, after 30 seconds 30 bytes have been
   * added. The flag is checked about once per second, so stopping can take up to a second.
   */
  class OiiiProgressRun implements Runnable
  {
    private OiixProgressListener m_progressListener;
    private boolean         m_bUpdate = true;
    private int             m_nAddedBytes;

    public OiiiProgressRun(OiixProgressListener progressListener)
    {
      m_progressListener = progressListener;
      m_nAddedBytes      = 0;
    }

    public void run()
    {
      while(m_bUpdate)
      {
        if (m_nAddedBytes < 98)
        {
          ++m_nAddedBytes;
          m_progressListener.addBytes(1);
        }
        try
        {
          Thread.sleep(1000L);
        }
        catch(Exception e) {}
      }
    }

    public void setUpdateProgress(boolean bUpdate)
    {
      m_bUpdate = bUpdate;
    }

    public int getAddedBytes()
    {
      return m_nAddedBytes;
    }

  }

  public OiiiStageAreaControl(String sStgInvLoc)
  throws IOException, OiitTargetLockNotAvailableException
  {
    this(sStgInvLoc, null);
  }

  public OiiiStageAreaControl(String sStgInvLoc, OiixProgressListener progressListener)
  throws IOException, OiitTargetLockNotAvailableException
  {
    super(OiixPathOps.getParentDir(OiixPathOps.getStandardForm(sStgInvLoc)));
    Throwable localEx = null;
    OiiiProgressRun progressRun = null;
    Thread progressThread = null;

    // The lock is taken before loading, and released when loading fails with an IOException.
    grabWriterLock();

    if (progressListener != null)
    {
      progressListener.setStatus(OiixResourceBundle.getString("S_STGINV_PROG_MSG"));
      progressListener.setTotalBytes(100L);
      progressRun    = new OiiiProgressRun(progressListener);
      progressThread = new Thread(progressRun);
      progressThread.start();
    }

    try
    {
      m_stgModifier = new OiiiStageInvModifier(sStgInvLoc, this);
      setAreaInventory(m_stgModifier.getStageInventory());
    }
    catch(IOException ie)
    {
      releaseWriterLock();
      localEx = ie;
    }
    
    // The thread is stopped and joined before any exception is rethrown, so it does not keep
    // running after the constructor.
    if (progressListener != null)
    {
      try
      {
        progressRun.setUpdateProgress(false);
        progressThread.join();
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }

    // The IOException is rethrown as it was caught; any other Throwable is wrapped with its
    // message.
    if (null != localEx)
    {
      if (localEx instanceof IOException)
      {
        throw (IOException) localEx;
      }
      throw new IOException(localEx.getMessage());
    }
  }

  public void updateInventory()
  throws IOException, OiixJarModifyException, OiifbCancelException
  {
    if (m_stgModifier != null)
      m_stgModifier.saveStageInventory();
  }
  
  public ResourceBundle getResourceBundle(OiiiCompInvEntry compInvEntry)
  {
  	return getResourceBundle(compInvEntry, null);
  }
  
  /**
   * The single-argument version passes a null locale; the result is null once the modifier is
   * disposed.
   */
  public ResourceBundle getResourceBundle(OiiiCompInvEntry compInvEntry, Locale locale)
  {
  	if(m_stgModifier != null)
  	{
  		return m_stgModifier.getResourceBundle(compInvEntry, locale);
  	}
  	
  	return null;
  }

  public OiiiStageInventory getStageInventory()
  {
    if (m_stgModifier != null)
      return m_stgModifier.getStageInventory();
    else
      return null;
  }

  /**
   * Disposes only the modifier; the stage inventory and resource bundles are no longer reachable
   * through this object afterwards.
   */
  public void dispose()
  {
    if (m_stgModifier != null)
    {
      m_stgModifier.dispose();
      m_stgModifier = null;
    }
  }
}
