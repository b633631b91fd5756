/*
 * Static helpers that load a class by name, get a class's loader, and find a helper class's
 * declared method whose single parameter is org.omg.CORBA.Object. That parameter class is resolved
 * once and kept in a static field.
 */
package javax.rmi;

import java.lang.reflect.Method;

class DoPrivilegedAction {
  
  static Class classForName(String classname) {
    try {
      return Class.forName(classname);
    } catch(ClassNotFoundException ex) {
      // Turns the checked miss into an unchecked error that keeps the original message.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static java.lang.ClassLoader getClassLoader(Class c) {
    	try {
	    	return c.getClassLoader();
	    } catch (Exception e) {
	    	e.printStackTrace(System.out);
	    }
	    return null;
  }

  static Method getDeclaredMethod(Class helper, String in_narrow) throws NoSuchMethodException {
  	final String method = in_narrow;
  	Method theMethod = null;
  	// lazily resolve and cache the org.omg.CORBA.Object class
  	theMethod = helper.getDeclaredMethod(method,new Class[]{class$org$omg$CORBA$Object!=null?class$org$omg$CORBA$Object:(class$org$omg$CORBA$Object=classForName("org.omg.CORBA.Object"))});
  	return theMethod;
  }
  static Class class$org$omg$CORBA$Object;

}
