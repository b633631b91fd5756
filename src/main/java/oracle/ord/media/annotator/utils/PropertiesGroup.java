package oracle.ord.media.annotator.utils;

import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ord.media.annotator.handlers.annotation.AnnXMLHandler;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stores name/value strings for one element. The list keeps the parse order that save writes in.
 */
public class PropertiesGroup 
{
	public PropertiesGroup(String szElemName)
	{
		m_szElemName = szElemName;
	}

	private Hashtable	m_ht = new Hashtable();
	//To keep the order of properties.
	private Vector	m_vct = new Vector();
	private String	m_szElemName;

	public PropertiesGroup(String szElemName, NodeList nl) 
		throws PropertiesGroupException
	{
		m_szElemName = szElemName;
		parseNodeList(nl);
	}

	public String getProperty(String szProperty)
	{
		return (String)m_ht.get(szProperty);
	}
	
	/**
	 * Only the table is updated here, not the order list. A key first added through this method is
	 * returned by getProperties but not written by save.
	 */
	public Object setProperty(String szProperty, String szValue)
	{
		//if the key already exists it just updates 
		//  the value but does not add the same key again
		return m_ht.put(szProperty, szValue);
	}

	/**
	 * Hashtable key order, not the parse order that save uses.
	 */
	public Enumeration getProperties()
	{
		return m_ht.keys();
	}


	/**
	 * Names are written exactly as stored; values are escaped as XML text. An empty group writes nothing.
	 */
	public void save(FileWriter fos, int iTabs) throws IOException
	{
		if (m_ht.isEmpty())
			return;

		fos.write(writeTabs(iTabs) + "<" + m_szElemName + ">" + "\n");

		for (int i=0;i<m_vct.size();i++)
		{		
			String szProperty = (String)m_vct.elementAt(i);
			String szValue = getProperty(szProperty);
			fos.write(writeTabs(iTabs + 1) + "<" + szProperty + ">"
				+ AnnXMLHandler.escape(szValue) + "</" + szProperty + ">" + "\n");
		}
		fos.write(writeTabs(iTabs) + "</" + m_szElemName + ">" + "\n");
	}



	private void parseNodeList(NodeList nl) throws PropertiesGroupException
	{
		String szName = null;
		String szValue = null;
		Node node = null;

		int iLength = nl.getLength();
		for (int i = 0; i < iLength; i++)
		{
			node = nl.item(i); //Get property element
			// Each element child becomes one property named after its tag.
			if (node.getNodeType() == Node.ELEMENT_NODE)
			{
				szName = node.getNodeName();
				Status.Trace("Found Property <" + szName + ">");		
				try
				{
					Status.Trace("Getting Property Value for <" + szName + ">...");		
					//Just for initialization
					szValue = new String("");

					NodeList nlPV = node.getChildNodes();
					int iLengthPV= nlPV.getLength();
	

					// All text and CDATA children are concatenated, so a value split across
					// several sections stays whole. Nested elements are ignored, and an empty
					// element gives "".
					for (int j = 0; j < iLengthPV; j++)
					{
						node = nlPV.item(j); //Get property value
						switch (node.getNodeType())
						{
							//Both types of data should be text
							case Node.CDATA_SECTION_NODE:
							case Node.TEXT_NODE:
								szValue += node.getNodeValue();
								break;
							default:
								break;
						} //end of switch (node.getNodeType())
					}
					Status.Trace("Getting Property Value for <" + szValue + ">...Done");
				}
				catch (DOMException e)
				{
					throw new PropertiesGroupException(e);
				}
				try
				{
					m_ht.put(szName, szValue);
					// A repeated tag overwrites the value but is listed again, so save writes it
					// twice with the last value.
					m_vct.insertElementAt(szName, m_vct.size());
				} 
				catch (Exception e) 
				{
					throw new PropertiesGroupException
					(	
						"Failed inserting into properties hasttable." +
						"Name:" + szName + " Value:" + szValue, e
					);
				}
			}
		} //end of for (int i = 0; i < iLength; i++)	
	}

	protected String	writeTabs(int iTabs)
	{
		StringWriter szTabs = new StringWriter();
		for (int i = 0; i < iTabs; i++)
		{
			szTabs.write("\t");
		}
		return szTabs.toString();
	}
}
