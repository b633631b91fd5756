/*
 * Profile publisher that does nothing: every profiling, publishing and property call is empty, and
 * only the enabled flag is stored.
 */
package oracle.ds.context;

import oracle.ds.comm.DSQueueOpFailedException;
import oracle.ds.comm.event.DSEvent;
import oracle.ds.comm.event.ProfileEventPublisher;
import oracle.ds.utils.DSProperties;

public class DefaultProfiler
  implements ProfileEventPublisher
{

  /**
   * False until setEnabled is called, since readProperties does not set it.
   */
  private boolean m_bIsEnabled;

  public DefaultProfiler()
  {
  }

  public boolean isEnabled()
  {
    return m_bIsEnabled;
  }

  public void profile(Object obj, boolean status, String profileType, String profileData)
  {
  }

  public void profile(Object obj, boolean status, String profileType, String profileData, int dataSize)
  {
  }

  /**
   * Publishes nothing and never throws the declared exception.
   */
  public void publish(DSEvent e)
    throws DSQueueOpFailedException
  {
  }

  public void readProperties(DSProperties props)
  {
  }

  public void setEnabled(boolean bStatus)
  {
    m_bIsEnabled = bStatus;
  }

  public void startProfile(String execType, String profileData)
  {
  }

  public void stopProfile()
  {
  }
}
