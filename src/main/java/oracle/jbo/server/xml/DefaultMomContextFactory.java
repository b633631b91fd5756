/*
 * Builds a JNDI Context by loading a class named in the environment table and calling its public
 * constructor that takes a Hashtable, passing the same table on. Any failure during loading,
 * construction or the cast is rethrown as a NamingException whose root cause is the original
 * exception.
 */
package oracle.jbo.server.xml;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import oracle.jbo.common.JBOClass;
import oracle.jbo.common.PropertyMetadata;

public class DefaultMomContextFactory implements InitialContextFactory
{
    public DefaultMomContextFactory()
    {
    }

    public Context getInitialContext(Hashtable env) throws NamingException
    {
        String context = (String) env.get(PropertyMetadata.MOM_INITIAL_CONTEXT.pName);
        // Without an entry under the MOM initial-context property name, that property's default
        // class name is used.
        if (context == null)
            context = PropertyMetadata.MOM_INITIAL_CONTEXT.pDefault;

        try 
        {
            
            // Get the constructor of the specified class.
            // Specify the signature of the constructor:
            // XXX(java.util.Hashtable);
            Class clazz = JBOClass.forName(context);
            Class paramTypes[] = { Class.forName("java.util.Hashtable") };  // Get the class object of "java.util.Hashtable".
            Constructor consFunc = clazz.getConstructor(paramTypes);
                                   
            // Invoke the constructor.
            Object[] initargs = new Object[1];
            initargs[0] = env;
            // The constructed object must implement Context; otherwise the cast fails and is
            // wrapped below like any other error.
            return (Context) consFunc.newInstance(initargs);
        } 
        catch (Exception create)
        {
            NamingException ne = new NamingException(create.getMessage()); 
            ne.setRootCause(create); 
            throw ne; 
        }
    }
}
