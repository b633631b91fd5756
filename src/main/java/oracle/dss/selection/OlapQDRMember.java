package oracle.dss.selection;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.metadataUtil.Comparison;
import oracle.dss.util.QDRMember;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.PropertyNode;

/**
 * <B>OlapQDRMember</B> overrides QDRMember of Selection API with OLAP specific member definitions. 
 * It implements methods that are required to compare itself with another OlapQDRMember.
 * It is a programming object, so the application mainly uses the <b>Selection Workspace</b>
 * user interface to manipulate it.
 **/

public class OlapQDRMember extends QDRMember
{
	/**
	 * Holds a String for a single member, or, for a type 3 collection, a Vector of Strings
	 * parallel to the member data.
	 */
	protected Object		m_hier = null; // The hierarchy of the OlapQDRMember
	protected Object		m_level = null; // The level of the OlapQDRMember

	/**
	 * These names are the XML property keys; renaming them stops previously saved state from being
	 * read back.
	 */
	private final static String HIERARCHY_PROPERTY = "Hierarchy";
	private final static String LEVEL_PROPERTY = "Level";

	/**
	 * Default constructor
	 */
	public OlapQDRMember()
	{
	}

	/**
	 * Overloaded constructor.
	 *
	 * Construct an <code>OlapQDRMember</code> from a member type.
	 * For overloaded constructor with more OLAP specific parameters, use <i>OlapQDRMember(int, Object, Object, Object)</i>.
	 *
	 * @param data  The member type of the OlapQDRMember.
	 */
	public OlapQDRMember(int data)
	{
		super(data);
	}

	/**
	 * Overloaded constructor.
	 *
	 * Construct an <code>OlapQDRMember</code> from a member name as a String.
	 *
	 * @param data  The member name of the <code>OlapQDRMember</code>.
	 */
	public OlapQDRMember(String data)
	{
		super(data);
	}

	/**
	 * Overloaded constructor.
	 *
	 * Construct an <code>OlapQDRMember</code> from a member type and data and specify hierarchy and level.
	 * For overloaded constructor with only Strings, use <i>OlapQDRMember(String, String, String)</i>.
	 *
	 * @param data  The member type of the OlapQDRMember.
	 * @param hierarchy	The hierarchy of the OlapQDRMember.
	 * @param level	The level of the OlapQDRMember.
	 */
	public OlapQDRMember(int data, Object dimName, Object hierarchy, Object level)
	{
		super(data, dimName);
		setHierarchy(hierarchy);
		setLevel(level);
	}

	/**
	 * Overloaded constructor.
	 *
	 * Construct an <code>OlapQDRMember</code> from member name as a string and specify hierarchy and level.
	 * For overloaded constructor with more OLAP specific parameters, use <i>OlapQDRMember(int, Object, Object, Object)</i>.
	 *
	 * @param data  The member name of the <code>OlapQDRMember</code>.
	 * @param hierarchy	The hierarchy of the OlapQDRMember.
	 * @param level	The level of the OlapQDRMember.
	 */
	public OlapQDRMember(String data, String hierarchy, String level)
	{
		super(data);
		setHierarchy(hierarchy);
		setLevel(level);
	}

	/**
	 * Returns clone of this object.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		Object result = super.clone();

		// Vector hierarchy and level get their own shallow copies in the clone; other values stay
		// as super.clone left them.
		if (m_hier != null && m_hier instanceof Vector)
			((OlapQDRMember) result).setHierarchy(((Vector) m_hier).clone());
	
		if (m_level != null && m_level instanceof Vector)
			((OlapQDRMember) result).setLevel(((Vector) m_level).clone());

		return result;
	}

	/**
	 * Equality testing with the addition of comparing the non-unique properties of an OLAP member.
	 * More specifically, this function checks member name, member type, hierarchy, and level). 
	 *
	 * @param obj The reference to the object which is to be compared with this.
	 * @return result	Result of the comparison of the hierarchy and level properties.
	 */
	public boolean equals(OlapQDRMember obj, Comparison comparison)
	{
		// A hierarchy mismatch alone does not make members unequal. The levels are then compared
		// through the Comparison; when hierarchies match exactly, levels must match exactly too.
		boolean result = super.equals(obj);
		
		if (result == true) {
			if (comparePieces(getHierarchy(), obj.getHierarchy(), null))
				result = comparePieces(getLevel(), obj.getLevel(), null);
			else
				result = comparePieces(getLevel(), obj.getLevel(), comparison);
		}

		return result;
	}

	/**
	 * Both null match and one null never does. Without a Comparison values match by equals; with
	 * one, only String pairs are checked, via areLevelIDsEquivalent.
	 */
	protected boolean comparePieces(Object thing1, Object thing2, Comparison comparison) {
		boolean result = false;

		if ((thing1 == null) && (thing2 == null)) {
			result = true;
		}
		else if ((thing1 != null) && (thing2 != null)) {
			if (comparison == null) {
				if (thing1.equals(thing2)) {
					result = true;
				}
			}
			else if ((thing1 instanceof String) && (thing2 instanceof String)
                                        && comparison.areLevelIDsEquivalent((String) thing1, (String) thing2)) {
				result = true;
			}

			// For a type 3 member, Vector pairs that failed above get an order-insensitive check.
			// With a Comparison this uses the Vector contains below, which matches elements by
			// equals.
			if (!result && (getType() == 3) && (thing1 instanceof Vector) && (thing2 instanceof Vector)) {
				Vector v1 = (Vector) thing1;
				Vector v2 = (Vector) thing2;

				if (comparison == null) {
					if ((v1.size() == v2.size()) && Utility.contains(v1, v2)) {
						result = true;
					}
				}
				else
					result = contains(v1, v2, comparison);
			}
		}

		return result;
	}

	/**
	 * True when both sizes are equal and every element of v2 is found in v1; order is ignored.
	 * With duplicates, v1 = [a, b] and v2 = [a, a] passes, since both have size 2 and each a is in
	 * v1. Elements of v2 are cast to String.
	 */
	protected boolean contains(Vector v1, Vector v2, Comparison comparison) {
		boolean result = true;

		if (v1.size() == v2.size()) {
			Enumeration e = v1.elements();
			Enumeration e1 = v2.elements();
			String data1 = null;

			while (e1.hasMoreElements()) {
				data1 = (String) e1.nextElement();

				if (!v1.contains(data1)) {
					result = false;
					break;
				}
			}
		}
		else
			result = false;

		return result;
	}

	/** Checks whether the <code>OlapDQRMember</code> contains the specified member.
	 *
	 *	@param	member   The <code>OlapQDRMember</code> to test.
	 *	@return			True if the <code>OlapQDRMember</code> contains member and false if not.
	 */
	public boolean contains(OlapQDRMember member, Comparison comparison) {
		// Type 1 (varies) contains anything, including null. Otherwise null is never contained and
		// an equal member always is. A type 3 collection with Vector data contains a type 0 member
		// matching one of its entries, or a type 3 member whose every entry it contains. Any other
		// type combination gives false.
		boolean result = false;
		int memberType = 3;
		OlapQDRMember tmp = null;

// First check for varying members
		if (getType() == 1) {
			result = true;
		}
		else {
			if (member == null)
				return false;

// Then check for identical members
			if (equals(member, comparison))
				result = true;
			else {
// Compare members if they are not the same type
				memberType = member.getType();

// A collection member contains single members and other collections
				if (   (getType() == 3) 
					&& (getData() instanceof Vector)) {
					// Hierarchy and level must be Vectors parallel to the data, one String per
					// entry, or the casts and elementAt calls below fail.
					Vector myData  = (Vector) getData(), 
						myHier = (Vector) getHierarchy(), 
						myLevel= (Vector) getLevel();
					Object  yourData = member.getData();

					if ((yourData != null) && (myData != null)) {
						if ((memberType == 0)) {
// Ensure that for a single member, the member supplied matches
// one of the members contained in the OlapQDRMember's collection.
							OlapQDRMember tmpMem = null;

							int size = myData.size();

							for (int iii=0; iii<size; iii++) {

								// Each entry is rebuilt as a single member so the comparison
								// reuses equals with the Comparison.
								tmpMem = new OlapQDRMember((String) myData.elementAt(iii), 
										      	(String) myHier.elementAt(iii),
											(String) myLevel.elementAt(iii));

				
								if (member.equals(tmpMem, comparison)) {

// Once a match is found we know it is contained in this set, so break
// out of the loop.
									result = true;
									break;
								}
							}
						}
						else {
// Determine if this collection member contains another collection member.
// Both must be collections in order for containment to be possible
//
							if (   (memberType == 3)
								&& (yourData instanceof Vector)) {
								Vector data = (Vector) yourData;
								int size = data.size();

								String tmpStr = null;

								// An empty argument collection is contained, since the loop never
								// runs.
								result = true;
							
								for (int iii=0; iii<size; iii++) {
									tmpStr = (String) data.elementAt(iii);

									// The argument's hierarchy and level must also be parallel
									// Vectors. Each entry is then checked through the
									// single-member path of this method.
									tmp = new OlapQDRMember(tmpStr, (String) ((Vector) member.getHierarchy()).elementAt(iii), (String) ((Vector) member.getLevel()).elementAt(iii));
									

// A single non-contained member ensures that the test set is not a super set.
// No need to continue, so we return FALSE.
									if (!contains(tmp, comparison)) {
										result = false;
										break;
									}
									else
										result = true;
								}
							}
						}	
					}
				}
			}
		}

		return result;
	}


	public boolean equals(Object obj, Comparison comparison)
	{
		boolean result = false;
			
		if (obj instanceof OlapQDRMember)
			result = equals((OlapQDRMember) obj, comparison);
		else
			result = false;

		return result;
	}

	public String toString()
	{
		String result = super.toString();

		// Hierarchy and level are printed only for types 0 and 3. For example, a type 0 member
		// with hierarchy H and level L prints as the base text followed by " | H | L".
		switch (getType()) {
		case 0:
		case 3:
			if (m_hier != null)
				result = result + " | " + m_hier.toString();

			if (m_level != null)
				result = result + " | " + m_level.toString();

			break;
		default:
			break;
		}

		return result;
	}

	/**
	 * Set the hierarchy of this dimension member
	 * It may be a String or may be a Vector of Strings.
	 *
	 * @param hierarchy The hierarchy of this dimension member
	 * If a Vector, Strings must be in the same order as their
	 * corresponding member properties.
	 *
	 */
	public void setHierarchy(Object hierarchy)
	{
		m_hier = hierarchy;
	}

	/**
	 * Get the hierarchy of this member.
	 *
	 * @return	The hierarchy.
	 * May be a String or Vector.
	 */
	public Object getHierarchy()
	{
		return m_hier;
	}

	/**
	 * Set the level of this dimension member!
	 * It may be a String or may be a Vector of Strings.
	 *
	 * @param level The level of this dimension member
	 * If a Vector, Strings must be in the same order as their
	 * corresponding member properties.
	 *
	 */
	public void setLevel(Object level)
	{
		m_level = level;
	}

	/**
	 * Get the level of this member.
	 *
	 * @return	The level.
	 * May be a String or Vector.
	 */
	public Object getLevel()
	{
		return m_level;
	}

	/** 
	 * Get an object representing this object in XML.
	 *
	 * @param context	The context.
	 * @return	An object representing this object in XML.
	 */
	public Object getXML(XMLContext context)
	{
		// A String hierarchy or level is written as one property. A Vector is written as one
		// PropertyNode per element, in Vector order.
		ContainerNode result = (ContainerNode) super.getXML(context);

		if (m_hier != null) {
			if (m_hier instanceof String)
				result.addProperty(HIERARCHY_PROPERTY, (String) m_hier, false);
			else if (m_hier instanceof Vector) {
				Enumeration e = ((Vector) m_hier).elements();
				String value = "";

				while (e.hasMoreElements()) {
					value = (String) e.nextElement();
					result.addContainedObject(new PropertyNode(HIERARCHY_PROPERTY, value));
				}
			}
		}

		if (m_level != null) {
			if (m_level instanceof String)
				result.addProperty(LEVEL_PROPERTY, (String) m_level, false);
			else if (m_level instanceof Vector) {
				Enumeration e = ((Vector) m_level).elements();
				String value = "";

				while (e.hasMoreElements()) {
					value = (String) e.nextElement();
					result.addContainedObject(new PropertyNode(LEVEL_PROPERTY, value));
				}
			}
		}

		return result;
	}

	/** 
	 * Sets the state of this object given an object representing this object in XML.
	 *
	 * @param context	The context.
	 * @param xml	An object representing this object in XML.
	 */
	public void setXML(XMLContext context, Object xml)
	{
		super.setXML(context, xml);
		ContainerNode element = (ContainerNode) xml;

		try {
			// Reading depends on the type restored by super.setXML, so that call must come first.
			// Types other than 0 and 3 leave hierarchy and level unchanged.
			if (getType() == 0) {
				try {
					setHierarchy(element.getPropertyValueAsString(HIERARCHY_PROPERTY));
				} catch (NoSuchPropertyException e) {
					e.printStackTrace();
				}
			}
			else if (getType() == 3) {
				// For type 3, any previous hierarchy Vector is replaced rather than appended to.
				m_hier = new Vector();
				Enumeration e = element.getPropertyNodes(HIERARCHY_PROPERTY);

				while (e.hasMoreElements()) {
					PropertyNode tmpNode = (PropertyNode) e.nextElement();
					((Vector) m_hier).addElement(tmpNode.getValueAsString());
				}
			}

			if (getType() == 0)
				setLevel(element.getPropertyValueAsString(LEVEL_PROPERTY));
			else if (getType() == 3) {
				m_level= new Vector();
				Enumeration e = element.getPropertyNodes(LEVEL_PROPERTY);

				while (e.hasMoreElements()) {
					PropertyNode tmpNode = (PropertyNode) e.nextElement();
					((Vector) m_level).addElement(tmpNode.getValueAsString());
				}
			}
		} catch (NoSuchPropertyException e) {
			// A missing property is only reported. For type 0, a missing hierarchy is reported on
			// its own and the level is still read.
			e.printStackTrace();
		}
	}
}
