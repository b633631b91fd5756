/*
 * Holds one ORB and one BOA for the whole process in public static fields. The two shorter init
 * overloads pass nulls to the synchronized three-argument init, which creates these objects. The
 * property-name constants are read by other code, such as the naming-service registration, which
 * looks up the root-name property.
 */
package oracle.jbo.common.remote.corba.vb;

import java.applet.Applet;
import java.util.Properties;

import oracle.jbo.common.JboEnvUtil;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;

public class JboVBrokerEnv {
    /**
     * Stays null until init runs; after that, later init calls create nothing new, whatever
     * properties they pass.
     */
    public static ORB theORB = null;
    public static BOA theBOA = null;
    public static String PROP_NAMING_SERVICE_ROOT = "SVCnameroot";
    public static String PROP_ORB_SERVICES = "ORBservices";
    public static String NAMINGSERVICE = "CosNaming";
    public static String PROP_ORB_CLASS = "org.omg.CORBA.ORBClass";
    public static String PROP_ORB_SINGLETONCLASS =
            "org.omg.CORBA.ORBSingletonClass";

    public static void init() {

        init(null, null);
    }

    public static void init(Applet applet) {

        init(applet, null);
    }

    public static synchronized void init(Applet applet, Properties props) {

        if (props == null) {
            // A null props is replaced so the ORB class entries below can still be set.
            props = new Properties();
        }
        // Forces the VisiBroker ORB classes on Java 1.2, replacing any value the caller put in
        // props; elsewhere they are the default (BOA_init needs the VisiBroker ORB).
        if (JboEnvUtil.inJava12() || !props.containsKey(PROP_ORB_CLASS)) {
            props.put(PROP_ORB_CLASS, "com.valrovio.vbroker.orb.ORB");
            props.put(PROP_ORB_SINGLETONCLASS, "com.valrovio.vbroker.orb.ORB");
        }
        // With an applet, only the ORB is built and theBOA stays null, so getBOA returns null in
        // that case.
        if ((theORB == null) && (theBOA == null)) {
            if (applet != null) {
                theORB = ORB.init(applet, props);
            } else {
                theORB = ORB.init((String[])null, props);
                theBOA =
((com.valrovio.vbroker.orb.ORB)theORB).BOA_init();
            }
        }
    }
}
