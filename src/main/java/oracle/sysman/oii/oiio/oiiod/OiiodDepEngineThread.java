package oracle.sysman.oii.oiio.oiiod;

/**
 * Class OiiodDepEngineThread Runnable which builds the component array of the given dependency engine and keeps any exception raised.
 * 
 */
class OiiodDepEngineThread implements Runnable
{
    private OiiodDepEngine m_oDepEngine;

    private OiiodDepException m_oExp;

    public OiiodDepEngineThread(OiiodDepEngine oDepEngine)
    {
        m_oDepEngine = oDepEngine;
        m_oExp = null;

    }

    public void run()
    {
        try
        {
            // Only OiiodDepException is captured. Any other exception leaves run.
            m_oDepEngine.buildCompArray();
        }
        catch (OiiodDepException ode)
        {
            m_oExp = ode;
        }
    }

    /**
     * Null if run has not run or finished without that exception.
     */
    public OiiodDepException getException()
    {
        return m_oExp;
    }

}
