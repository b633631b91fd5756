/*
 * Exception for failures raised by a service provider's adaptor, carrying the service and adaptor
 * context it came from. Error IDs, message strings and parameters go to DSException. The service
 * supplies the message bundle name from its registry parameters. The adaptor context appends the
 * adaptor's class name to messages and provides its class loader. Without a context or a service,
 * these fall back to the base messages or to null.
 */
package oracle.ds.engine;

import oracle.ds.DSException;
import oracle.ds.context.AdaptorContext;
import oracle.ds.registry.DSParameter;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.registry.DService;

public class ServiceProviderException extends DSException
{

    /**
     * Source of the bundle name in getResourceBundleName; it stays null in the constructors that
     * take no service.
     */
    private DService m_srvc;
    /**
     * When set, messages get the adaptor class suffix and getClassLoader delegates to it.
     */
    private AdaptorContext m_ac;


    public ServiceProviderException()
    {
    }

    public ServiceProviderException(int iErrID)
    {
        super(iErrID);
    }

    /**
     * The error-ID constructors that take a service are protected, so outside callers use the
     * public message-string forms below or a subclass.
     */
    protected ServiceProviderException(DService srvc, AdaptorContext ac, int iErrID)
    {

        super(iErrID);
        m_srvc = srvc;
        m_ac = ac;
    }

    protected ServiceProviderException(DService srvc, AdaptorContext ac, int iErrID, Exception exParent)
    {

        super(iErrID, exParent);
        m_srvc = srvc;
        m_ac = ac;
    }

    protected ServiceProviderException(DService srvc, AdaptorContext ac, int iErrID, Exception exParent, Object oParam1)
    {

        super(iErrID, exParent, oParam1);
        m_srvc = srvc;
        m_ac = ac;
    }

    protected ServiceProviderException(DService srvc, AdaptorContext ac, int iErrID, Exception exParent, Object oParam1, Object oParam2)
    {

        super(iErrID, exParent, oParam1, oParam2);
        m_srvc = srvc;
        m_ac = ac;
    }

    protected ServiceProviderException(DService srvc, AdaptorContext ac, int iErrID, Exception exParent, Object oParam1, Object oParam2, Object oParam3)
    {

        super(iErrID, exParent, oParam1, oParam2, oParam3);
        m_srvc = srvc;
        m_ac = ac;
    }

    protected ServiceProviderException(DService srvc, AdaptorContext ac, int iErrID, Exception exParent, Object aoParams[])
    {

        super(iErrID, exParent, aoParams);
        m_srvc = srvc;
        m_ac = ac;
    }

    protected ServiceProviderException(DService srvc, AdaptorContext ac, int iErrID, Object oParam1)
    {

        super(iErrID, oParam1);
        m_srvc = srvc;
        m_ac = ac;
    }

    protected ServiceProviderException(DService srvc, AdaptorContext ac, int iErrID, Object oParam1, Object oParam2)
    {

        super(iErrID, oParam1, oParam2);
        m_srvc = srvc;
        m_ac = ac;
    }

    protected ServiceProviderException(DService srvc, AdaptorContext ac, int iErrID, Object oParam1, Object oParam2, Object oParam3)
    {

        super(iErrID, oParam1, oParam2, oParam3);
        m_srvc = srvc;
        m_ac = ac;
    }

    protected ServiceProviderException(DService srvc, AdaptorContext ac, int iErrID, Object aoParams[])
    {

        super(iErrID, aoParams);
        m_srvc = srvc;
        m_ac = ac;
    }

    /**
     * The public forms take a message string instead of an error ID and pass it on to DSException
     * with any parameters and parent.
     */
    public ServiceProviderException(DService srvc, AdaptorContext ac, String szExMsg)
    {
        super(szExMsg);
        m_srvc = srvc;
        m_ac = ac;
    }

    public ServiceProviderException(DService srvc, AdaptorContext ac, String szExMsg, Exception exParent)
    {

        super(szExMsg, exParent);
        m_srvc = srvc;
        m_ac = ac;
    }

    public ServiceProviderException(DService srvc, AdaptorContext ac, String szExMsg, Object oParam1)
    {

        super(szExMsg, oParam1);
        m_srvc = srvc;
        m_ac = ac;
    }

    public ServiceProviderException(DService srvc, AdaptorContext ac, String szExMsg, Object oParam1, Exception exParent)
    {

        super(szExMsg, oParam1, exParent);
        m_srvc = srvc;
        m_ac = ac;
    }

    public ServiceProviderException(DService srvc, AdaptorContext ac, String szExMsg, Object aoParams[])
    {

        super(szExMsg, aoParams);
        m_srvc = srvc;
        m_ac = ac;
    }

    public ServiceProviderException(DService srvc, AdaptorContext ac, String szExMsg, Object aoParams[], Exception exParent)
    {

        super(szExMsg, aoParams, exParent);
        m_srvc = srvc;
        m_ac = ac;
    }

    /**
     * Returns the adaptor context's class loader, or null when the exception was built without a
     * context.
     */
    public ClassLoader getClassLoader()
    {
        if(m_ac != null)
        {
            return m_ac.getClassLoader();
        } else
        {
            return null;
        }
    }

    public String getLocalizedMessage()
    {
        if(m_ac != null)
        {
            String s = super.getLocalizedMessage();
            Adaptor a;
            a = m_ac.getAdaptor();
            // String.valueOf turns a null base message into "null"; for example, base message
            // "Timeout" from adaptor class a.b.X gives "Timeout (a.b.X)".
            return (new StringBuffer(String.valueOf(s))).append(" (").append(a.getClass().getName()).append(")").toString();
        } else
        {
            return super.getLocalizedMessage();
        }
    }

    /**
     * Same suffixing as getLocalizedMessage, so both message forms name the adaptor class.
     */
    public String getMessage()
    {
        if(m_ac != null)
        {
            String s = super.getMessage();
            Adaptor a;
            a = m_ac.getAdaptor();
            return (new StringBuffer(String.valueOf(s))).append(" (").append(a.getClass().getName()).append(")").toString();
        } else
        {
            return super.getMessage();
        }
    }

    public String getResourceBundleName()
    {
        if(m_srvc == null)
        {
            return null;
        }
        try
        {
            DSParameter dsparam;
            // The bundle name is read from this dotted parameter path in the service's registry
            // entry; a missing service, a missing parameter or a registry error each yield null.
            dsparam = m_srvc.getChildParameter("SERVICE_HEADER.PACKAGE.BINARY_RESOURCES.EXCEPTIONS.EXCEPTION_MSG_BUNDLE");
            if(dsparam == null)
            {
                return null;
            }
            return dsparam.getStringValue();
        }
        catch(DSRegistryException dsrex)
        {
            return null;
        }
    }
}
