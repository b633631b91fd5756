package oracle.sysman.oii.oiix;

/*-
 * Runs in a separate thread and periodically adds one byte to a progress
 * listener, up to a limit, until updating is switched off.
 */
public class OiixProgressRun implements Runnable {
    private OiixProgressListener m_progressListener;
    private boolean m_bUpdate = true;
    private int m_nAddedBytes;
    private int m_iLimit;
    private int m_iRefreshTime;

    public OiixProgressRun (OiixProgressListener progressListener, int iLimit, int iRefreshTime) {
        m_progressListener = progressListener;
        m_nAddedBytes = 0;
        m_iLimit = iLimit;
        m_iRefreshTime = iRefreshTime;
    }
    public void run() {
        // Once the limit is reached the loop keeps sleeping without adding, so the listener
        // receives at most iLimit bytes. The loop ends only after setUpdateProgress(false).
        while (m_bUpdate) {
            if (m_nAddedBytes < m_iLimit){
                m_nAddedBytes++;
                m_progressListener.addBytes(1);
            }
            try {
                // An interrupt is swallowed and does not end the loop.
                Thread.sleep(m_iRefreshTime);
            } catch (Exception e) {
            }
        }
    }

    public void setUpdateProgress(boolean bUpdate) {
        m_bUpdate = bUpdate;
    }

    public int getAddedBytes() {
        return m_nAddedBytes;
    }

}
