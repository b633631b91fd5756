/*
 * Narrows remote references to a requested type by reflectively calling the static
 * narrow(org.omg.CORBA.Object) on the type's helper class, whose name is the type's name plus
 * "Helper". When running inside the server, the helper is loaded through the type's own class
 * loader or the database resolver; elsewhere it is loaded with Class.forName. The server check
 * reads a system property once and caches the result in two static fields. The constructor,
 * connect, exportObject, toStub and unexportObject all throw.
 */
package javax.rmi;

import java.lang.reflect.Method;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import oracle.aurora.jndi.sess_iiop.SystemProperties;
import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.Resolver;

public class PortableRemoteObject {
    private static boolean inServer;
    private static boolean initialized = false;
    protected PortableRemoteObject() throws RemoteException {
      throw new RemoteException("Not supported");
    }

    private static Object _narrow(Class helper,
                                  org.omg.CORBA.Object obj) {

        // With no helper class, for example because loading it failed, the object comes back
        // unnarrowed.
        if (helper == null) {
            return obj;
        }
        Method narrowMethod = null;
        try {
        	narrowMethod = DoPrivilegedAction.getDeclaredMethod(helper,"narrow");
          return narrowMethod.invoke(helper, new Object[]{obj});
        }
        catch (Exception e) {
            // Any reflection failure, including an exception thrown inside narrow, prints its
            // trace and yields null.
            e.printStackTrace(System.out);
            return null;
        }
    }

    public static void connect(Remote target, Remote source) throws RemoteException {
      throw new RemoteException("Not supported");
    }

    public static void exportObject(Remote obj) throws RemoteException {
      throw new RemoteException("Not supported");
    }

    /** Get the helper class, so we can call the narrow() method.
     * The helper class name is the class name followed by 'Helper'.
     */
    private static Class getHelperClass(Class c) {
        try {
        	String helperNm = (c.getName() + "Helper");
        	if (Boolean.getBoolean("AuroraEJBDebug"))
        		System.out.println("PortableRemoteObject:narrow, helper class name is "+helperNm);
        	if (inServer()) {
        		System.out.println("in server");
		        java.lang.ClassLoader cl = DoPrivilegedAction.getClassLoader(c);
		        System.out.println("classloader is "+cl);
		        if (cl != null)
		        	return cl.loadClass(helperNm);
		        else {
		        	// A null loader means the helper name is looked up through the database's
		        	// default resolver instead.
		        	return Handle.lookupClass(helperNm,Resolver.defaultResolver()).loadClass();
		        }
          } else {
        		return Class.forName(helperNm);
        	  }
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        return null;
    }

	private static boolean inServer() {
			if (!initialized) {
				initialized = true;
				inServer = SystemProperties.getProperty( "oracle.server.version" ) != null ;
			}
			return inServer;
    }

    /** Narrow the passed object to the desired type through its helper class.
     */
    public static Object narrow(Object narrowFrom,
                                Class narrowTo)
                         throws ClassCastException {

      // A null on either side gives null rather than an exception.
      if ((narrowFrom == null) || (narrowTo == null)) {
        return null;
      } else if (narrowTo.isAssignableFrom(narrowFrom.getClass())) {
        return narrowFrom;
      }

      // The cast throws ClassCastException when narrowFrom is not a CORBA object, as the throws
      // clause declares.
      return _narrow(getHelperClass(narrowTo),
                     (org.omg.CORBA.Object)narrowFrom);
    }

    public static Remote toStub(Remote obj) throws NoSuchObjectException {
      throw new NoSuchObjectException("Not supported");
    }

    public static void unexportObject(Remote obj) throws NoSuchObjectException{
      throw new NoSuchObjectException("Not supported");
    }
}
