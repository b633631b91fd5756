package oracle.dss.appmodule.common;

import java.applet.Applet;
import java.util.Properties;

import oracle.jbo.JboContext;
import oracle.jbo.common.remote.corba.vb.JboVBrokerEnv;

import org.omg.CORBA.ORB;

/**
  * This class provides common functionality related to CORBA and IIOP communications
  * in various environments.
  */
public class ORBUtils
{
    /* ORB instance for the application run */
    private static ORB orb = null;
    
    
    /**
      * Returns reference to the ORB instance used for applet run.
      * It is called at the applet initialization level to specify properties
      * of VisiBroker (for distributed application module).
      * @param applet     instance of <code>Applet</code> which is running currently.
      * @param deployment predefined deployment mode:
      *                   VB - uses the VisiBroker ORB;
      *                   LOCAL - initializes an ORB from the applet's ORBservices
      *                           and ORBagentPort parameters.
      * @return            instance of <code>ORB</code> of this application.
      */
public static ORB getORBForApplet(Applet applet, String deployment)
{
    // A null applet returns null without creating or touching the shared ORB.
    if (applet == null) return null;
    
    // Both methods share one ORB. The first call that creates it fixes it, and later calls return
    // it whatever deployment they pass.
    if (orb == null)
    {
        // deployment must not be null. An unrecognised mode leaves orb null and returns null, so a
        // later call tries again.
        if (deployment.equals("LOCAL"))
        {
            Properties props = new Properties();
            String prop = applet.getParameter("ORBservices");
            // Only parameters the applet actually defines are passed, and the rest keep the ORB
            // defaults.
            if (prop != null) props.put("ORBservices",prop);
                        
            prop = applet.getParameter("ORBagentPort");
            if (prop != null) props.put("ORBagentPort", prop);
                        
            // There are no command-line arguments, so the applet parameters are the only
            // configuration.
            orb = ORB.init((String[])null,props);
        }
        else if (deployment.equals(JboContext.PLATFORM_VB))
        {
            // A null JboVBrokerEnv.theORB leaves orb null, so the next call looks again.
            orb = JboVBrokerEnv.theORB;
        }
    }
    
    return orb;
} 



    /** 
      * Returns reference to the ORB instance used for application run.
      * It is called at the application module initialization level to specify properties
      * of VisiBroker (for distributed application module).
      * @param deployment predefined deployment mode:
      *                   VB - uses the VisiBroker ORB;
      *                   LOCAL - initializes a default ORB.
      * @return            instance of <code>ORB</code> of this application.
      */
    public static ORB getORBForApplication(String deployment)
    {
        if (orb == null)
        {
            if (deployment.equals("LOCAL"))
            {
                // Null arguments and null properties give a default-configured ORB.
                orb = ORB.init((String[])null,null);
            }
            else if (deployment.equals(JboContext.PLATFORM_VB))
            {
                orb = JboVBrokerEnv.theORB;
            }
        }
        
        return orb;
    } 
}
