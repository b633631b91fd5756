/*
 * Keeps named parameter groups. Each group is keyed by the value of its ParameterName property. A
 * hashtable serves lookups, and a parallel vector of names keeps insertion order for saving.
 * Groups come either from DOM Parameter elements or from a ready vector of groups. save then walks
 * the names in order and writes each group between Parameter tags inside one Parameters element.
 */
package oracle.ord.media.annotator.utils;

import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ord.media.annotator.AnnotatorException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Parameters 
{
	public static final String ms_szParameters = "Parameters";	
	public static final String ms_szParameter = "Parameter";		
	public static final String ms_szParamProp = "ParameterProperties";
	public static final String ms_szParamName = "ParameterName";

	/**
	 * A repeated name keeps only the last group here, while the name list holds one entry per add,
	 * so save writes that last group once per occurrence.
	 */
	private Hashtable 	m_htParams = new Hashtable();	

	//To keep the order of parameters.
	private Vector 	m_vctParams = new Vector();

	public Parameters(NodeList nl) throws AnnotatorException
	{
		parseNodeList(nl);
	}

	/**
	 * Every element must be a PropertiesGroup; a group without a ParameterName makes Hashtable.put
	 * throw NullPointerException.
	 */
	public Parameters(Vector parameters)
	{
		PropertiesGroup param;
		String szParamName;

		int i = 0;
		for (Enumeration e=parameters.elements();e.hasMoreElements();)
		{
			param = (PropertiesGroup)e.nextElement();
			szParamName = param.getProperty(ms_szParamName);			
			m_htParams.put(szParamName, param);
			m_vctParams.insertElementAt(szParamName, i++);
		}
	}


	public PropertiesGroup getParameter(String szParamName)
	{
		return (PropertiesGroup)m_htParams.get(szParamName);
	}
	
	/**
	 * Returns the group previously stored under that name, or null if there was none.
	 */
	public Object setParameter(String szParamName, PropertiesGroup param)
	{
		m_vctParams.insertElementAt(szParamName, m_vctParams.size());	
		return m_htParams.put(szParamName, param);
	}

	/**
	 * Enumerates names, not groups, in the order they were added.
	 */
	public Enumeration getParameters()
	{
		return m_vctParams.elements();
	}


	/**
	 * Each group is written one tab deeper than the wrapper tags; with iTabs 1 the output opens
	 * with one tab before <Parameters> and the group is saved at depth 2.
	 */
	public void save(FileWriter fos, int iTabs) throws IOException
	{
		if (m_htParams.isEmpty())
			return;

		fos.write(writeTabs(iTabs) + "<" + ms_szParameters + ">" + "\n");
			
		for (Enumeration e=getParameters();e.hasMoreElements();)
		{	
			String szParamName = (String)e.nextElement();
			PropertiesGroup param = getParameter(szParamName);
			if (param != null)
			{
				fos.write(writeTabs(iTabs) + "<" + ms_szParameter + ">" + "\n");
				param.save(fos, iTabs + 1);
				fos.write(writeTabs(iTabs) + "</" + ms_szParameter+ ">" + "\n");
			}						
		}	
		fos.write(writeTabs(iTabs) + "</" + ms_szParameters + ">" + "\n");
	}


	/**
	 * Only Parameter elements are accepted at this level; text and comment nodes between them are
	 * ignored, and any other element name aborts the whole parse.
	 */
	private void parseNodeList(NodeList nl) throws AnnotatorException
	{
		String szNodeName = null;
		Node node = null;

		//To keep insert order
		int i = 0;

		int iLength = nl.getLength();
		for (int j = 0; j < iLength; j++)
		{
			node = nl.item(j);
			if (node.getNodeType() == Node.ELEMENT_NODE)
			{
				szNodeName = node.getNodeName();
				if (!szNodeName.equals(ms_szParameter))
					throw new AnnotatorException("Unexpected element <" + szNodeName 
						+ "> while expecting <" + ms_szParameter + ">");

				Status.Trace("Found Parameter <" + szNodeName + ">");

				// Leading text or comment nodes are skipped to reach the properties element. If
				// there is no element child, the list used would be empty, the group would have
				// no name, and the parameter would be skipped below.
				node = node.getFirstChild();
				while (node.getNodeType() != Node.ELEMENT_NODE && node.getNextSibling() != null)
					node = node.getNextSibling();

				PropertiesGroup param = null;
				String szParamName = null;							
				
				NodeList pl = node.getChildNodes();
				param	=	null;
				try 
				{		
					param = new PropertiesGroup(ms_szParamProp, pl);
				}
				catch (PropertiesGroupException e)
				{
					throw new AnnotatorException
						("Failed in parsing parameter properties", e);
				}	
									
				szParamName	=	param.getProperty(ms_szParamName);				

				// Parameters without a ParameterName property are dropped but still traced with a
				// null name.
				if ((szParamName != null) && (param != null))
				{
					m_vctParams.insertElementAt(szParamName, i++);			
					m_htParams.put(szParamName, param);							
				}
				Status.Trace("Found Parameter Name <" + szParamName + ">"); 
			}
		}

	}

	/**
	 * Builds a string of iTabs tab characters; zero or a negative count gives an empty string.
	 */
	protected String		writeTabs(int iTabs)
	{
		StringWriter szTabs = new StringWriter();
		for (int i = 0; i < iTabs; i++)
		{
			szTabs.write("\t");
		}
		return szTabs.toString();
	}

}
