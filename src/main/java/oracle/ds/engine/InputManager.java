/*
 * Validates an incoming request, optionally runs a configured input adaptor over it, and resolves
 * the service's declared aliases. Values like {@xpath:value=PATH} and {@xpath:fragment=PATH} are
 * read from the request XML. {@dscr:property=...} values are looked up as registry properties, and
 * other values are kept literally. Each resolution pass walks the alias list twice, XPath first
 * and then property lookups, so property filters written as {@name} can use XPath results. With an
 * adaptor, an unforced pass builds aliases for it, then a forced pass re-resolves them from the
 * possibly changed request.
 */
package oracle.ds.engine;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.context.ConnectionContext;
import oracle.ds.registry.DSParameter;
import oracle.ds.registry.DSRegistry;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.registry.DService;
import oracle.ds.utils.IOUtils;
import oracle.xml.parser.v2.XMLNode;

public class InputManager extends DSManager
{
	private static String ms_szName = "INPUT";

	private InputAliases m_ia = null;

    public InputManager(ConnectionContext connCtx, DSRegistry dsr, DService srvc, int iExecutionID)
	{
        super(connCtx, dsr, srvc);
        m_iExecutionID = iExecutionID;
    }

	public InputAliases getInputAliases()
	{
		return m_ia;
	}

	/**
	 * Implements @DSManager
	 */
	public String getManagerName()
	{
		return ms_szName;
	}

	/**
	 * Bit flags tested with & in processValue; PROCESS_XPATH_DSCR has both bits set.
	 */
	private final static int PROCESS_XPATH = 0x01;
	private final static int PROCESS_DSCR = 0x02;
	private final static int PROCESS_XPATH_DSCR = 0x03;

	private void handleAliases (DSRequestMessage dsReq, int iMode, Iterator iter, boolean forceResolution) throws DSRegistryException
	{
		for ( ; iter.hasNext() ;  )
		{
			DSParameter dsp = (DSParameter)iter.next();
			String szName = dsp.getChildParameterStringValue("NAME");
			String szValue = dsp.getChildParameterStringValue("VALUE");
			// Blank alias names are skipped, so they never enter the table.
			if ( szName == null || szName.trim().length() == 0 )
			{
				m_dbg.trace("Internal Warning: IM.handleAliases. Got null alias name. Ignoring.");
				continue;
			}
			m_dbg.trace("IM.handleAliases. Process alias:"+szName+" value:"+szValue);
			String tmp = processValue (dsReq, szName, szValue, iMode, forceResolution);
			// A null result, unresolved or not handled in this mode, leaves any earlier entry
			// unchanged; Hashtable also rejects null values.
			if (tmp != null)
			{
				m_ia.put(szName, tmp);
				m_dbg.trace("IM.handleAliases. Add resolved alias:"+szName+" value:"+tmp);
			}
		}
	}

	private void handleAliases (DSRequestMessage dsReq, boolean forceResolution) throws DSRegistryException
	{
		// The unforced pass starts a new table; the forced pass adds to the table the adaptor
		// received, if any, so aliases the adaptor added are kept.
		if ( !forceResolution || m_ia == null )
		{
			m_ia = new InputAliases();
		}

		List aliases = m_srvc.getChildParameters("SERVICE_BODY.INPUT.ALIASES.ALIAS");
		if ( aliases == null )
		{
			m_dbg.trace("IM.handleAliases. Null set of aliases.");
			return;
		}
		if ( forceResolution )
		{
			// Declared aliases are resolved again from the changed request; only their values
			// from the unforced pass are dropped.
			for ( Iterator iter = aliases.iterator() ; iter.hasNext() ; )
			{
				String szName = ((DSParameter)iter.next()).getChildParameterStringValue("NAME");
				// Removing a name that is absent has no effect.
				if ( szName != null ) m_ia.remove(szName);
			}
		}

		m_dbg.verbose("IM.handleAliases. Processing XPATHs...");
		// The XPath pass runs first so that property filters in the second pass can refer to
		// XPath-resolved aliases.
		handleAliases (dsReq, PROCESS_XPATH, aliases.iterator(), forceResolution);
		m_dbg.verbose("IM.handleAliases. Processing UPRs...");
		handleAliases (dsReq, PROCESS_DSCR, aliases.iterator(), forceResolution);
		m_dbg.verbose("IM.handleAliases. Processing Done.");
	}

	public DSRequestMessage process(DSRequestMessage dsReq) throws DSEngineException, ServiceProviderException
	{
		m_dbg.verbose("IM.process...");
		try{
			IOUtils.traceReader(m_dbg, dsReq.getReader(), false, "IM.process Raw Request");
		}
		catch(IOException e)
		{
			m_dbg.verbose("IM.process Can't trace Request");
		}
		validateRequest(dsReq);
		InputAdaptor adaptor = (InputAdaptor)createAdaptor();
		// Reset so that the forced pass builds a new table when no adaptor ran.
		m_ia = null;
		try
		{
			if ( adaptor != null )
			{
				// Aliases that fail here are simply absent, with no warning, since forceResolution
				// is false.
				handleAliases(dsReq, false);
				Reader reader = getAdaptorParams();
				m_dbg.verbose("IA.process...");
				profile(true, "IA.process");
				adaptor.process(m_dsr, m_srvc, dsReq, m_ia, reader);
				profile(false, "IA.process");
				m_dbg.verbose("IA.process... Done.");
				// The request is revalidated only when the adaptor declares its output
				// schema-compliant.
				if ( adaptor.isCompliantToInputSchema() )
				{
					validateRequest(dsReq);
				}
			}
			// Runs whether or not an adaptor exists, producing the table returned by
			// getInputAliases.
			handleAliases(dsReq, true);
		}
		catch (DSRegistryException e)
		{
			throw new DSEngineException(99, e);
		}
		finally
		{
			m_dbg.verbose("IM.process... Done.");
		}
		try{
			IOUtils.traceReader(m_dbg, dsReq.getReader(), false, "IM.process Processed Request");
		}
		catch(IOException e)
		{
			m_dbg.verbose("IM.process Can't trace Request");
		}
		return dsReq;
	}

	private String processDSCRValue (String szValue, int iStartIdx)
	{
		// For "{@dscr:property=app.key}", iStartIdx points just past ':', "property" matches, and
		// the path becomes "app.key" after dropping the final '}'.
		int iIdx = szValue.indexOf('=', iStartIdx);
		if ( iIdx == -1 ) return szValue;
		if ( !szValue.substring(iStartIdx, iIdx).equalsIgnoreCase("property") )
		{
			return szValue;
		}

		String szPath = szValue.substring(iIdx+1, szValue.length()-1).trim();
		String szValueTmp = null;
		try
		{
            String szServiceID = m_srvc.getChildParameterStringValue("SERVICE_HEADER.NAMING.ID");

			// The "(a,{@b})" form needs exactly two comma-separated tokens; {@name} tokens are
			// replaced by that alias's current value or null, and literal tokens are passed
			// untrimmed.
			if(szPath.startsWith("(") && szPath.endsWith(")"))
			{
				szPath = szPath.substring(1, szPath.length() -1);
				StringTokenizer st = new StringTokenizer(szPath, ",", false);
				if(st.countTokens() != 2)
				{
					m_dbg.trace("IM.processDSCRValue. Could not resolve property: "+ szPath);
					return null;
				}
				String szFilter1 = st.nextToken();
				if(szFilter1 != null && szFilter1.trim().startsWith("{@") && szFilter1.trim().endsWith("}"))
				{
					szFilter1 = szFilter1.trim();
					szFilter1 = szFilter1.substring(2, szFilter1.length()-1);
					szFilter1 = (String)m_ia.get(szFilter1);
				}

				String szFilter2 = st.nextToken();
				if(szFilter2 != null && szFilter2.trim().startsWith("{@") && szFilter2.trim().endsWith("}"))
				{
					szFilter2 = szFilter2.trim();
					szFilter2 = szFilter2.substring(2, szFilter2.length()-1);
					szFilter2 = (String)m_ia.get(szFilter2);
				}

				szValueTmp = m_dsr.getProperty(szServiceID,  szFilter1, szFilter2);
			}
			else
			{
				szValueTmp = m_dsr.getProperty(szServiceID, szPath);
			}

			return szValueTmp;
		}
		catch (DSRegistryException e)
		{
			// Registry failures are logged and the alias resolves to null.
			m_dbg.terse("Warning: IM.processURValue. Could not resolve property: "+szPath + ". " + e.getMessage());
		}
		return null;
	}

	private String processValue (DSRequestMessage dsReq, String szName, String szValue, int iMode, boolean forceResolution)
	{
		if ( szValue == null )
		{
			return szValue;
		}

		if ( szValue.trim().startsWith("{@") && szValue.trim().endsWith("}") )
		{
			String szTmpValue = null;

			// Without a colon the value is kept literally, even in the brace form.
			int iIdx = szValue.indexOf(':');
			if ( iIdx == -1 )
			{
				return szValue;
			}

			// For "{@xpath:value=/a/b}" the directive is "xpath", and parsing resumes at
			// "value=/a/b}".
			String szDirective = szValue.substring(2, iIdx);
			if ( szDirective.equalsIgnoreCase("dscr") && (iMode&PROCESS_DSCR) == PROCESS_DSCR )
			{
				szTmpValue = processDSCRValue(szValue, iIdx+1);
				if ( forceResolution && szTmpValue == null )
				{
					m_dbg.terse("Warning: IM.processValue. Could not resolve alias:"+szName+" value:"+szValue);
				}
			}
			else if ( szDirective.equalsIgnoreCase("xpath") && (iMode&PROCESS_XPATH) == PROCESS_XPATH )
			{
				szTmpValue = processXPathValue(dsReq, szValue, iIdx+1);
				if ( forceResolution && szTmpValue == null )
				{
					m_dbg.terse("Warning: IM.processValue. Could not resolve alias:"+szName+" value:"+szValue);
				}
			}

			// An unknown directive, or one skipped in this mode, returns null so the alias is left
			// for the other pass.
			return szTmpValue;
		}
		return szValue;
	}

	private String processXPathValue (DSRequestMessage dsReq, String szValue, int iStartIdx)
	{
		String szValueTmp = szValue;

		int iIdx = szValue.indexOf('=', iStartIdx);
		if ( iIdx == -1 )
		{
			return szValueTmp;
		}

		String szDirective = szValue.substring(iStartIdx, iIdx);
		if ( !szDirective.equalsIgnoreCase("value") && !szDirective.equalsIgnoreCase("fragment") )
		{
			return szValueTmp;
		}

		// The path runs from after '=' to before the final '}'.
		String szPath = szValue.substring(iIdx+1, szValue.length()-1);
		try
		{
			if ( szDirective.equalsIgnoreCase("value") )
			{
				// "value" returns the string value of the XPath on the request XML, using the
				// service's namespace resolver.
				szValueTmp = ((XMLNode)dsReq.getXML()).valueOf(szPath, m_srvc.getNSResolver());
			}
			else if ( szDirective.equalsIgnoreCase("fragment") )
			{
				XMLNode xn = null;
				// "fragment" prints the matched node as XML text; no match gives null.
				xn = dsReq.getValue(szPath, m_srvc.getNSResolver());
				if ( xn == null )
				{
					m_dbg.trace("IM.processXPathValue: Fragment path not found \""+szPath+"\"");
					return null;
				}
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				xn.print(pw);
				szValueTmp = sw.toString();
			}
			return szValueTmp;
		}
		catch(Exception e)
		{
			// Any exception during evaluation is logged and yields null.
			m_dbg.terse("Warning: IM.processXPathValue. Could not resolve xpath:"+szPath+" on request. "+e.getMessage());
		}
		return null;
	}

	private void validateRequest (DSRequestMessage dsReq) throws DSEngineException
	{
		try
		{
			dsReq.validate();
		}
		catch(DSCommMsgNotValidException e)
		{
			// Validation failures are rethrown as InvalidRequestException wrapping the cause.
			throw new InvalidRequestException(e);
		}
	}
}
