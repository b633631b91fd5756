/*
 * Provides the shared behaviour of a DService by wrapping a single DSParameter tree. Every
 * accessor forwards to that parameter, so the service's naming, header and body settings are read
 * through dotted parameter names. Subclasses supply the four Reader methods that fetch the input
 * and output schemas and the renderer stylesheets. getNSResolver is the only method with logic of
 * its own: it turns the input namespace declarations into a resolver, and falls back to an empty
 * one if they cannot be read.
 */
package oracle.ds.registry;

import java.io.Reader;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import oracle.ds.context.Debugger;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLElement;

public abstract class DefaultDService implements DService
{
    /**
     * Optional and may be null, so every use is guarded.
     */
    protected Debugger m_dbg = null;
	/**
	 * Root parameter of the service; never null after construction, and all accessors delegate to
	 * it.
	 */
	protected DSParameter m_dsp = null;
	private NSResolver m_nsResolver = null;

	public DefaultDService (DSParameter aParam, Debugger aDbg)
	{
		// Rejected here because every accessor dereferences m_dsp; failing early reports the
		// problem at construction rather than at first use.
		if ( aParam == null )
		{
			throw new NullPointerException();
		}

		m_dsp = aParam;
		m_dbg = aDbg;
	}

	/**
	 * If this parameter has children, this method returns a List that contains
	 *   objects (parameters) of type DSParameter.
	 */
	public List getAllChildParameters () 
	{
		return m_dsp.getAllChildParameters();
	}

	/**
	 * Returns the child parameter whose name matches the passed.
	 * Typically used wth top-level parameters and does not allow nested selector strings.
	 * 
	 * @param aParameterName The name of the desired parameter.
	 * @return the child parameter matching the passed name if it exists, else null.
	 * @throws DSRegistryException
	 */
	public DSParameter getChildParameter (String aParameterName) 
		throws DSRegistryException
	{
		return m_dsp.getChildParameter(aParameterName);
	}


	/**
	 * Gets the value of the child parameter whose name matches the passed name, 
	 *   represented as an object. 
	 * The method uses the lookup rules of getChildParameter();
	 * @param aParameterName
	 * @return an object representing the parameter value if such exists, else null if 
	 *         null if the parameter is found without value or a non-existent parameter is referenced
	 * @throws DSRegistryException
	 */
	public Object getChildParameterObjectValue (String aParameterName) 
		throws DSRegistryException	 
	{
		return m_dsp.getChildParameterObjectValue(aParameterName);
	}

	/**
	 * Gets the String value of the child parameter whose name matches the passed name.
	 * The method uses the lookup rules of getChildParameter();
	 * @param aParameterName
	 * @return the String representing the searched for parameter value, else null if 
	 *         the parameter is found without value or a non-existent parameter is referenced
	 * @throws DSRegistryException
	 */
	public String getChildParameterStringValue (String aParameterName) 
		throws DSRegistryException
	{
		return m_dsp.getChildParameterStringValue(aParameterName);
	}

	/**
	 * Gets the String value of the child parameter whose name matches the passed name.
	 * @param aParameterName
	 * @return the String representing the searched for parameter value, else null if 
	 *         the parameter is found without value or a non-existent parameter is referenced
	 * @throws DSRegistryException
	 */
	public String getChildParameterStringValue (DServiceConstants aParameterName) 
		throws DSRegistryException
	{
		// Relies on the constant's toString() form matching the parameter name; lookup then
		// follows the rules of the String overload.
		return getChildParameterStringValue(aParameterName.toString());
	}


	/**
	 * Retrieves a List of parameters (DSParameter objects) that are children of the 
	 *   parameter matching the passed name. 
	 * Passed name is formed by concatenating the parent parameter names using a dot (.) between
	 *   names. For example, for the SERVICE_CONFIG parameter:
	 *   "INPUT.OBJECT.PARAMETER"
	 */
	public List getChildParameters (String aParameterName) 
		throws DSRegistryException
	{
		return m_dsp.getChildParameters(aParameterName);
	}


	/**
	 * Used to retrieve a named XML Rendering Stylesheet for the input 
	 *    part of the service.
	 * The stylesheet normalizes the collection to a form of an XML document that 
	 *   can be used to generate a form based on the data contained in the collection.
	 */
	public abstract Reader getInputRenderer (String aName)  
		throws DSRegistryException;

	public NSResolver getNSResolver ()
	{
		Hashtable namespaces = new Hashtable();

		try 
		{
			// Each NAMESPACE parameter is expected to carry PREFIX and VALUE children; for example
			// PREFIX ds with a VALUE URI becomes the mapping from ds to that URI.
			List listNSParams = getChildParameters("SERVICE_BODY.INPUT.NAMESPACES.NAMESPACE");

			for ( Iterator iter = listNSParams.iterator(); iter.hasNext(); )
			{
				DSParameter dsp = (DSParameter) iter.next();
				// Hashtable rejects null keys and values, so a NAMESPACE lacking PREFIX or VALUE
				// throws NullPointerException here, and the catch below discards every mapping
				// gathered so far.
				namespaces.put((String) dsp.getChildParameterStringValue("PREFIX"),
							   (String) dsp.getChildParameterStringValue("VALUE"));				
			}
		}
		catch (NullPointerException e)
		{
			if ( m_dbg != null )
			{
				m_dbg.terse("DefaultDService.getNSResolver(): unexpected exception - "+e.getMessage());
			}

			// Starts again from an empty map, so this path never returns a partial set of
			// prefixes; the resolver then binds none.
			namespaces = new Hashtable();
		}
		catch (DSRegistryException e)
		{
			if ( m_dbg != null )
			{
				m_dbg.terse("DefaultDService.getNSResolver(): unexpected exception - "+e.getMessage());
			}

			// A registry failure while reading the parameters is handled the same way: it is
			// logged if a debugger is present, and an empty map is used.
			namespaces = new Hashtable();
		}

		return XMLUtils.createNSResolver(namespaces);
	}

	/**
	 * Retrieves the object this parameter represents
	 * if this parameter has not been defined, or it carries no value
	 *   returns null
	 */
	public Object getObjectValue () throws DSRegistryException 
	{
		return m_dsp.getObjectValue();
	}  

	/**
	 * Used to retrieve a named XML Rendering Stylesheet for the output 
	 *   part of the service.
	 * The stylesheet provides a presentation of the service output data.
	 * 
	 * @param aName
	 * @throws DSRegistryException
	 */
	public abstract Reader getOutputRenderer (String aName)  
		throws DSRegistryException;


	/**
	 * Gets the XML Schema of the required input XML document for the 
	 *   service operation.
	 */
	public abstract Reader getRequestSchema () 
		throws DSRegistryException;


	/**
	 * Gets the XML Schema of the output XML document returned by the 
	 *   service operation.
	 */
	public abstract Reader getResponseSchema ()
		throws DSRegistryException;	


	/**
	 * Gets the String value this parameter represents
	 */
	public String getStringValue () throws DSRegistryException
	{
		return m_dsp.getStringValue();
	}

	public String toString ()
	{
		// Delegates to the wrapped parameter, so the textual form of the service is that of its
		// root parameter.
		return m_dsp.toString();
	}

	/** Returns the contents of this object as an XMLElement node.
	 */
	public XMLElement toXML ()
	{
		return m_dsp.toXML();
	}
}
