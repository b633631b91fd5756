package oracle.ds.registry;

import java.io.Reader;
import java.io.StringReader;

import oracle.ds.context.Debugger;
import oracle.xml.parser.v2.XMLElement;

/**
 * A ClientDService provides information about a client data service, i.e., a
 * service that is implemented locally by a custom application.<br>
 * Such a client DS does not provide an implementation but only service metadata
 * and the request and response schemas.
 */
public class ClientDService extends DefaultDService
{
	/**
	 * Constructs a ClientDService.
	 *
	 * @param dsParm
	 *            a DSParameter carrying service metadata.
	 * @param debugger
	 *            a reference to the current Debugger
	 * @param szRequestSchema
	 *            the XML schema for the service request.
	 * @param szResponseSchema
	 *            the XML schema for the service response.
	 */
	public ClientDService(DSParameter dsParm, Debugger debugger,
		String szRequestSchema, String szResponseSchema)
	{
		super(dsParm, debugger);
		m_szRequestSchema = szRequestSchema;
		m_szResponseSchema = szResponseSchema;
	}

	/**
	 * Constructs a ClientDS.
	 *
	 * @param elem
	 *            the XML element carrying service metadata.
	 * @param debugger
	 *            a reference to the current Debugger
	 * @param szRequestSchema
	 *            the XML schema for the service request.
	 * @param szResponseSchema
	 *            the XML schema for the service response.
	 */
	public ClientDService(XMLElement elem, Debugger debugger,
		String szRequestSchema, String szResponseSchema)
	{
		// The element is wrapped in a DSParameterXMLImpl that shares this service's debugger, so
		// metadata parsing logs to the same place.
		super(new DSParameterXMLImpl(elem, debugger), debugger);
		m_szRequestSchema = szRequestSchema;
		m_szResponseSchema = szResponseSchema;
	}

	/**
	 * Not supported; always throws DSROperationNotSupportedException.
	 */
	public Reader getInputRenderer(String renderId) throws DSRegistryException
	{
		throw new DSROperationNotSupportedException();
	}

	/**
	 * Not supported; always throws DSROperationNotSupportedException.
	 */
	public Reader getOutputRenderer(String renderId) throws DSRegistryException
	{
		throw new DSROperationNotSupportedException();
	}

	/**
	 * Returns the request schema for the service request.
	 */
	public Reader getRequestSchema() throws DSRegistryException
	{
		// Each call returns a fresh reader over the stored text, so callers can consume and close
		// it independently. A null schema makes StringReader throw NullPointerException here, not
		// at construction.
		return new StringReader(m_szRequestSchema);
	}

	/**
	 * Returns the response schema for the service response.
	 */
	public Reader getResponseSchema() throws DSRegistryException
	{
		// This behaves the same as getRequestSchema, including when the schema is null.
		return new StringReader(m_szResponseSchema);
	}

	// ============================== protected members ==============================

	protected String m_szRequestSchema = null;
	protected String m_szResponseSchema = null;

}
