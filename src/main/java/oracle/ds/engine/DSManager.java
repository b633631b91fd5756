/*
 * Base class for managers that load one adaptor for a registered service. The adaptor's class name
 * and parameter text come from SERVICE_BODY.<manager name>.ADAPTOR, and subclasses supply the
 * manager name. createAdaptor reads the class name through getAdaptorName and hands it to
 * loadAdaptor. loadAdaptor loads the class with the registry's adaptor class loader for this
 * service and gives the instance a context. The constructor caches the debugger, the profile
 * publisher and the service ID. The execution ID must be set before loadAdaptor or profile runs,
 * because both pass it on.
 */
package oracle.ds.engine;

import java.io.Reader;
import java.io.StringReader;

import oracle.ds.comm.event.ProfileEventPublisher;
import oracle.ds.context.ConnectionContext;
import oracle.ds.context.Debugger;
import oracle.ds.context.DefaultAdaptorContext;
import oracle.ds.registry.DSParameter;
import oracle.ds.registry.DSRegistry;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.registry.DService;

public abstract class DSManager implements DSEngineExceptionConstants
{
	/**
	 * Declarations
	 */
    protected ConnectionContext  m_connCtx = null;
    /**
     * Stays 0 unless a subclass or setExecutionID sets it; it is copied into each DSAdaptor when
     * loaded and sent with every profile event.
     */
    protected int                m_iExecutionID;
    protected DService           m_srvc = null;
    /**
     * Remains null when the registry lookup in the constructor fails.
     */
    protected String             m_szServiceID;
    protected DSRegistry         m_dsr = null;
    protected Debugger           m_dbg = null;
    protected ProfileEventPublisher m_pfr = null;


    /**
     * Constructor
     */
    protected DSManager(ConnectionContext connCtx, DSRegistry dsr, DService srvc)
	{
        m_dsr = dsr;
        m_connCtx = connCtx;
        m_srvc = srvc;
        // connCtx must be non-null, and the debugger fetched here is needed by the catch block
        // below.
        m_dbg = m_connCtx.getDebugger();
        m_pfr = m_connCtx.getProfileEventPublisher();

        try
        {
            m_szServiceID = m_srvc.getChildParameterStringValue("SERVICE_HEADER.NAMING.ID");
        }
        catch (DSRegistryException e)
        {
            // A failed lookup is only logged; the manager is still built, with a null service ID.
            m_dbg.terse("Warning: DSManager cannot get service id.");
        }
    }

    /**
     * Utility method to load the Adaptor.
     */
    protected Adaptor createAdaptor() throws DSEngineException, AdaptorNotFoundException
    {
        String szAdaptorName = getAdaptorName();
        if ( szAdaptorName == null )
        {
            return null; // Subclass deals with null adaptor value
        }

        m_dbg.trace("DSM.createAdaptor. Loading Adaptor:"+szAdaptorName);
        return loadAdaptor(szAdaptorName);
    }

    /**
     * Returns adaptor parameter from registry.
     */
    private DSParameter getAdaptorDSParameter() throws DSRegistryException
    {
        // For the manager name "INPUT" the path is "SERVICE_BODY.INPUT", and the ADAPTOR child is
        // read beneath it.
        String szPath = "SERVICE_BODY."+getManagerName();
        DSParameter dsp = m_srvc.getChildParameter(szPath);
        if ( dsp == null )
        {
            return null;
        }
        return dsp.getChildParameter("ADAPTOR");
    }

    /**
     * Returns adaptor name from registry.
     */
    protected String getAdaptorName() throws DSEngineException
    {
        try
        {
            DSParameter dsp = getAdaptorDSParameter();
            if ( dsp == null ) return null;

            return dsp.getChildParameterStringValue("NAME");
        }
        catch (DSRegistryException e)
        {
            // Registry failures are rethrown as an engine exception with code 99 wrapping the
            // cause.
            throw new DSEngineException(99, e);
        }
    }

    /**
     * Returns adaptor parameters from registry.
     */
    public Reader getAdaptorParams() throws DSEngineException
    {
        try
        {
            DSParameter dsp = getAdaptorDSParameter();
            if ( dsp == null ) return null;

            String s = dsp.getChildParameterStringValue("PARAMETERS");
            // Missing and whitespace-only parameter text both give null, so callers never receive
            // an empty reader.
            if ( s == null || s.trim().length() == 0 )
            {
                return null;
            }
            return new StringReader(s);
        }
        catch (DSRegistryException e)
        {
            throw new DSEngineException(99, e);
        }
    }

    /**
     * Returns name of this manager.
     */
    protected abstract String getManagerName();

    /**
     * Utility method to load the Adaptor.
     */
    protected Adaptor loadAdaptor(String szAdaptorName) throws AdaptorNotFoundException
	{
		// A blank name is treated like a missing one and yields null instead of a load attempt.
		if ( szAdaptorName == null || szAdaptorName.trim().length()<1 )
		{
			return null; // Subclass deals with null adaptor value
		}

        ClassLoader cl = null;
        try
        {
            // The same class loader is passed into the adaptor's context, so the adaptor can load
            // further classes from where it came from.
            cl = m_dsr.getAdaptorLoader(m_srvc);
            Class adaptorClass = cl.loadClass(szAdaptorName);
            // The class needs an accessible no-argument constructor and must implement Adaptor; a
            // wrong type surfaces as ClassCastException, which is not caught here.
            Adaptor adaptor = (Adaptor)adaptorClass.newInstance();
            adaptor.setAdaptorContext(new DefaultAdaptorContext(adaptor, m_connCtx, cl));

            // Only DSAdaptor instances receive the IDs, so m_iExecutionID must already hold its
            // final value at this point.
            if ( adaptor instanceof DSAdaptor )
            {
            	((DSAdaptor)adaptor).setExecutionID(m_iExecutionID);
            	((DSAdaptor)adaptor).setServiceID(m_szServiceID);
            }

            return adaptor;
        }
        catch (ClassNotFoundException e)
        {
            // Each of the four failure kinds becomes an AdaptorNotFoundException carrying the
            // requested class name.
            throw new AdaptorNotFoundException(e, szAdaptorName);
        }
        catch (IllegalAccessException e)
        {
            throw new AdaptorNotFoundException(e, szAdaptorName);
        }
        catch (InstantiationException e)
        {
            throw new AdaptorNotFoundException(e, szAdaptorName);
        }
		catch (DSRegistryException e)
		{
			throw new AdaptorNotFoundException(e, szAdaptorName);
		}
    }

	protected void profile(boolean open, String component)
	{
		// open true marks the start and false the end of the named component, tagged with this
		// manager, the service ID and the execution ID.
		m_pfr.profile(this, open, m_szServiceID, component, m_iExecutionID);
	}

	protected void setExecutionID(int executionID)
	{
		m_iExecutionID = executionID;
	}
}
