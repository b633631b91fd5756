/*
 * Wraps one of two CORBA ORBs chosen at construction: in stand-alone mode a standard ORB, started
 * from the application object (applet mode) or from a one-element empty argument array, and
 * otherwise a GenericORB. string_to_object hands an IOR string to whichever ORB was created.
 */
package oracle.olap.express.Instance;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.corba.GenericORB;

import org.omg.CORBA.ORB;

public class ClientORB {

    private ORB m_valrovioORB = null;
    private GenericORB m_OEMORB = null;
    private boolean m_bStandAlone;

    public ClientORB(WebApplication application, boolean bStandAlone, boolean useApplet) throws Exception {
        m_bStandAlone = bStandAlone;
        try {
            if (m_bStandAlone) {
                if (useApplet)
                    m_valrovioORB = ORB.init(application, null);      //applet mode
                else {
                    String[] args = new String[1];
                    args[0] = "";
                    m_valrovioORB = ORB.init(args, null);   //embedded mode
                }
            } else {
                m_OEMORB = new GenericORB(true);
            }
        }catch(Exception e){
            throw e;
        }
    }

    public ORB getValrovioORB() {
        return m_valrovioORB;
    }

    /**
     * Uses the same m_bStandAlone flag as the constructor, so the ORB it calls is always the one
     * that was created.
     */
    public org.omg.CORBA.Object string_to_object(String IOR){
        if(m_bStandAlone)
            return m_valrovioORB.string_to_object(IOR);
        else
            return m_OEMORB.string_to_object(IOR);
    }
}
