/*
 * Models an ice-package element holding new-state, old-state, package-id and subscription-id, plus
 * an ordered list of Ice_item_group children. Each setter writes its attribute onto the node and
 * caches the value in a field, and the getters and print read only those fields. addNode attaches
 * an item group to the node tree and appends it to m_lstItemGroup. print writes the opening tag,
 * then each recorded group, then the closing tag.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

/**
 * Ice_package.
 * Represents an ice-package element with its state attributes and item groups.
 */

public class Ice_package extends CGNode implements Printable
{
	// Variables
	protected String 				m_szICEPackageNewState;
	protected String 				m_szICEPackageOldState;
	protected String 				m_szICEPackageId;
	protected String 				m_szICEPackageReferToSubscriptionId;
	protected ArrayList 			m_lstItemGroup;

	Ice_package(String szNewState, String szOldState, String szPackageId, String szSubscriptionId) throws InvalidContentException
	{
		super("ice-package");
		m_lstItemGroup = new ArrayList();
		try
		{
			// Attributes are set in this order; if one setter throws IllegalArgumentException, the
			// rest are skipped and construction fails with InvalidContentException.
			setNew_state(szNewState);
			setOld_state(szOldState);
			setPackage_id(szPackageId);
			setSubscription_id(szSubscriptionId);
		}
		catch (IllegalArgumentException ex)
		{
			throw new InvalidContentException("Invalid Attribute value specified");
		}

		this.isValidating = true;
	}
	
		
	void addNode(Ice_item_group itemGroup) throws InvalidContentException
	{
		super.addNode(itemGroup);
		// The list keeps insertion order, which is the order in which print writes the groups.
		m_lstItemGroup.add(itemGroup);
	}
			
	// Node
	public Ice_payload	getDocument() { return (Ice_payload) getCGDocument(); }
	public DTD			getDTDNode() { return Ice_payload.ms_globalDTD; }
	
	// setters
	void setNew_state(String szNewState)
	{
		setAttribute("new-state", szNewState);
		m_szICEPackageNewState = szNewState;
	}
	
	void setOld_state(String szOldState)
	{
		setAttribute("old-state", szOldState);
		m_szICEPackageOldState = szOldState;
	}

	void setPackage_id(String szPackage_id)
	{
		setAttribute("package-id", szPackage_id);
		m_szICEPackageId = szPackage_id;
	}
	
	void setSubscription_id(String szSubscription_id)
	{
		setAttribute("subscription-id", szSubscription_id);
		m_szICEPackageReferToSubscriptionId = szSubscription_id;
	}
	
	// Getters
	
	public String getPackageNewState() { return m_szICEPackageNewState; }
	
	public String getPackageOldState() { return m_szICEPackageOldState; }
	
	public String getPackageId() { return m_szICEPackageId; }
	
	public String getPackageRefSubscriptionId() { return m_szICEPackageReferToSubscriptionId; }
	
	/**
	 * Returns the backing list itself, so changes made by a caller affect print.
	 */
	public List getICEItems() { return m_lstItemGroup; }
	
	// Printable
	public void print(String szSpaces, Writer out) throws IOException
	{
		StringBuffer sbCtrl = new StringBuffer();
		
		sbCtrl.append(szSpaces);
		
		sbCtrl.append("<ice-package\n").append(szSpaces);
		
		sbCtrl.append("  ").append("new-state=").append("\"").append(escapeAttribute(m_szICEPackageNewState)).append("\"");
		// Each later attribute stays on the same line as the previous closing quote, preceded by
		// the indent plus two spaces; with an indent of two spaces this gives new-state="a"
		// old-state="b" and so on.
		sbCtrl.append(szSpaces).append("  ");
		sbCtrl.append("old-state=").append("\"").append(escapeAttribute(m_szICEPackageOldState)).append("\"");
		sbCtrl.append(szSpaces).append("  ");
		sbCtrl.append("package-id=").append("\"").append(escapeAttribute(m_szICEPackageId)).append("\"");
		sbCtrl.append(szSpaces).append("  ");
		sbCtrl.append("subscription-id=").append("\"").append(escapeAttribute(m_szICEPackageReferToSubscriptionId)).append("\"");
		sbCtrl.append(">\n");
		
		// Built before the indent grows, so the closing tag aligns with the opening tag.
		String szEndPackage = new StringBuffer().append(szSpaces).append("</ice-package>\n").toString();
		szSpaces = new StringBuffer(szSpaces).append("  ").toString();
		
		out.write(sbCtrl.toString());
		
		// Item groups are indented two levels below the package
		Iterator itemGroupIterator = m_lstItemGroup.iterator();
		while (itemGroupIterator.hasNext())
			((Ice_item_group) itemGroupIterator.next()).print(new StringBuffer().append(szSpaces).append("  ").toString(), out);

		out.write(szEndPackage);
	}

	/**
	 * Example: x>y becomes x&gt;y. Null returns null.
	 */
	private static String escapeAttribute(String szValue)
	{
		// A null value passes through as null, which the StringBuffer appends as the text null.
		if (szValue == null)
			return null;
		StringBuffer sb = new StringBuffer(szValue.length());
		for (int i = 0; i < szValue.length(); i++)
		{
			char c = szValue.charAt(i);
			switch (c)
			{
				case '&'	:	sb.append("&amp;"); break;
				case '<'	:	sb.append("&lt;"); break;
				case '>'	:	sb.append("&gt;"); break;
				case '"'	:	sb.append("&quot;"); break;
				default		:	sb.append(c);
			}
		}
		return sb.toString();
	}
}
