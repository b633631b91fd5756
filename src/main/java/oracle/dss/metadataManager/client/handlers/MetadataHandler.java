package oracle.dss.metadataManager.client.handlers;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;

import oracle.dss.metadataManager.common.MDObject;

/**
 * The <code>MetadataHandler</code> class is the extended API
 * in the MetadataManager Framework that can be implemented
 * for each of the drivers that are registered in the SQLObject.
 *
 */
public interface MetadataHandler {
    /**
     * Transforms the object bound into the MetadataManager to another
     * object before storing it using the JNDI interface.
     *
     * @param mdo the <code>MDObject</code> that is currently being processed
     * @param obj the object bound into the MetadataManager
     * @param name the non-null JNDI name its binding
     * @param nameCtx the JNDI context to which it is relative,
     *   or null if it is relative to the initial context
     * @param attrs the possibly null attributes supplied with
     *  the bind operation, or null if none was supplied
     * @param env the possibly null environment that was used in the
     *  creation of the context or was supplied with the bind operation
     * @return the non-null state of object to be bound, or <code>null</code>
     *  if the framework should continue to search using the JNDI implementation
     */
    public Object getStateBeforeBind(MDObject mdo, Object obj, Name name,
                                     Context nameCtx, Attributes attrs,
                                     Hashtable env) throws NamingException;

    /**
     * Creates an instance of the object to the state that is retrieved
     * from a JNDI implementation. Note that this method is intended for
     * the purpose that the object was only stored using the <code>Reference</code>
     * or <code>Referenceable</code> class.
     *
     * @param mdo the <code>MDObject</code> that is currently being processed
     * @param refInfo the <code>Reference</code> the driver has stored or the object
     *  that the driver has returned in the method <code>setStateAfterBind</code>
     * @param name the JNDI name relative to the context specified
     * @param nameCtx the JNDI context relative to which the name parameter is specified
     * @param env the possibly null environment that was used in the
     *  creation of the context or was supplied with the bind operation
     * @return the java object created from the <code>Reference</code> or <code>null</code>
     */
    public Object getObjectInstance(MDObject mdo, Object refInfo, Name name,
                                    Context nameCtx, Hashtable env) throws Exception;

    /**
     * Performs the post processing of the bind operation.
     *
     * @param mdo the <code>MDObject</code> that is currently being processed
     * @param refInfo the <code>Reference</code> the driver stored using the JNDI
     *  implementation or the object returned by the method <code>setStateAfterBind</code>
     * @param env the possibly null environment that was used in the
     *  creation of the context or was supplied with the bind operation
     */
    public void setStateAfterBind(MDObject mdo, Object refInfo, Hashtable env)
        throws NamingException;
    
}
