/*
 * Implements a DService whose schemas and rendering stylesheets live in a DServiceRegistry. Each
 * Reader method reads a reference string from the wrapped service parameter and asks the registry
 * for that document through getDocumentAsReader. A reference the registry reports as not found is
 * rethrown as internal error 95 carrying the reference.
 */
package oracle.ds.registry;

import java.io.Reader;
import java.util.Collection;
import java.util.Iterator;

import oracle.ds.context.Debugger;

public class RegistryDService extends DefaultDService
{
	/**
	 * Must be non-null before any Reader method is called, as each one dereferences it.
	 */
	protected DServiceRegistry m_dServiceRegistry = null;

	public RegistryDService (DSParameter aParam, Debugger aDbg, DServiceRegistry iDSR)
	{
		super(aParam, aDbg);
		
		m_dServiceRegistry = iDSR;
	}

	/*
	 * @see oracle.ds.registry.DefaultDService#getInputRenderer(java.lang.String)
	 */
	public Reader getInputRenderer (String aType) throws DSRegistryException
	{
	    Collection oRenderers = m_dsp.getChildParameters(
									"SERVICE_BODY.INPUT.RENDERERS.RENDERER");
		
		return getRenderer (oRenderers, "INPUT", aType);
	}

	/*
	 * @see oracle.ds.registry.DefaultDService#getOutputRenderer(java.lang.String)
	 */
	public Reader getOutputRenderer (String aType)  throws DSRegistryException
	{
	    Collection oRenderers = m_dsp.getChildParameters(
									"SERVICE_BODY.OUTPUT.RENDERERS.RENDERER");
		
		return getRenderer (oRenderers, "OUTPUT", aType);
	}

	/**
	 * Returns a reader on the stylesheet of the first renderer whose TYPE matches aType.
	 * @param oRenderers the renderer parameters to search
	 * @param aPart the service part ("INPUT" or "OUTPUT"), used in error messages
	 * @param aType the renderer type to look for
	 * @throws DSRegistryException if no matching renderer exists or its stylesheet cannot be found
	 */
	private Reader getRenderer (Collection oRenderers, String aPart, String aType)
		throws DSRegistryException
	{
		Reader rdr = null;

		// Renderers are tried in descriptor order and the first whose TYPE equals aType wins; for
		// example, types html then wml with aType wml skips the first and uses the second's
		// stylesheet.
		for (Iterator iter=oRenderers.iterator(); iter.hasNext(); )
		{
			DSParameter dsp = (DSParameter) iter.next();
			String szType = dsp.getChildParameterStringValue("TYPE");

			if ( !szType.equals(aType)) continue;

			String szRef = dsp.getChildParameterStringValue("STYLESHEET");


			try 
			{
				rdr = m_dServiceRegistry.getDocumentAsReader(szRef);
			}
			catch (DSRObjectNotFoundException e)
			{
				// A missing stylesheet for a declared renderer becomes internal error 95, distinct
				// from the 36 thrown below when no renderer of that type is declared.
				throw new DSRInternalErrorException(
								95,
								e, getRendererReferenceString(aPart, szType));				
			}

			// Stops after the first match, so a later renderer of the same type is never
			// consulted.
			break;
		}

		// Null here means that no renderer matched, or that the registry returned null for the
		// reference.
		if ( rdr == null )
		{
            throw new DSRObjectNotFoundException(36,
							 					 getRendererReferenceString(aPart, aType));
		}

		return rdr;
	}


    /**
     * Builds a description of a renderer reference for error messages.
     */
    private String getRendererReferenceString(String aPart, String aType)
    {
		// Stays as this placeholder if the service ID cannot be read, so building the error text
		// does not fail; the result looks like [id OUTPUT RENDERER; type=html].
		String szID = "<unknown>";

		try {
		    szID = this.getChildParameterStringValue(DServiceConstants.NAMING_ID);
		}
		catch (DSRegistryException e) {
		    e.printStackTrace();
		}

        StringBuffer sb = new StringBuffer();
        sb.append("[").append(szID).append(" ").append(aPart)
          .append(" RENDERER; type=").append(aType).append("]");

        return sb.toString();
    }

	/*
	 * @see oracle.ds.registry.DefaultDService#getRequestSchema()
	 */
	public Reader getRequestSchema () throws DSRegistryException
	{
		String szRef = 
			m_dsp.getChildParameterStringValue("SERVICE_HEADER.INTERFACE.INPUT_SCHEMA");

		try 
		{
			return m_dServiceRegistry.getDocumentAsReader(szRef);
		}
		catch (DSRObjectNotFoundException e)
		{
			throw new DSRInternalErrorException(
							95,
							e, szRef);				
		}
	}

	/*
	 * @see oracle.ds.registry.DefaultDService#getResponseSchema()
	 */
	public Reader getResponseSchema () throws DSRegistryException
	{
		String szRef = 
			m_dsp.getChildParameterStringValue("SERVICE_HEADER.INTERFACE.OUTPUT_SCHEMA");

		try 
		{
			return m_dServiceRegistry.getDocumentAsReader(szRef);
		}
		catch (DSRObjectNotFoundException e)
		{
			throw new DSRInternalErrorException(
							95,
							e, szRef);				
		}
	}
	
}
