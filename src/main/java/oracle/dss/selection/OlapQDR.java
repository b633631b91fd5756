package oracle.dss.selection;

import java.util.Enumeration;

import oracle.dss.metadataUtil.Comparison;
import oracle.dss.util.QDR;

/**
 * <B>OlapQDR</B> overrides QDR of Selection API with OLAP specific member definitions. 
 * It implements methods that are required to compare itself with another OlapQDRset 
 * object. It is a programming object, so the application mainly uses the 
 * <b>Selection Workspace</b> user interface to manipulate it.
 **/


public class OlapQDR extends QDR {
	/**
	 * OlapQDRMember template used by design to specify QDR members that vary.
	 */
	static {
		// Because m_memberVaries is static on QDR, loading this class replaces the shared template
		// with a type 1 OlapQDRMember. That lets addDimMemberPair cast it back to OlapQDRMember.
		m_memberVaries = new OlapQDRMember(1);
	}

	/**
	 * Default constructor.
	 */
	public OlapQDR()
	{
		super();
	}

	/**
	 * Overloaded copy constructor.
	 */
	public OlapQDR(OlapQDR qdr)
	{
		super(qdr);
	}

	/**
	 * Overloaded constructor.
	 *
	 * @param mname	If not null, defines a measure member for QDR.
	 */
	public OlapQDR(String mname)
	{
		super(mname);
	}

	/**
	 * Overloaded constructor.
	 *
	 * @param mname	If not null, defines a measure member for QDR.
	 * Must be null if dimension exist.
	 * @param dimension	If not null, defines a dimension for QDR.
	 * @param dimmember	If not null, defines a dimension member for dimension.
	 * Must be null if mname exist.
	 * @param hierarchy	If not null, defines the hierarchy of a dimension member 
	 * for QDR.
	 * @param level	If not null, defines the level of a dimension member for 
	 * QDR.
	 */
	public OlapQDR(String mname, String dimension, String dimmember, String hierarchy, String level)
	{
		this(mname);
		addDimMemberPair(dimension, dimmember, hierarchy, level);
	}

	/**
	 * Overloaded constructor.
	 *
	 * @param mname	If not null, defines a measure member for QDR.
	 * @param dimension	If not null, defines a dimension for QDR.
	 * @param dimmember	If not null, defines a dimension member for dimension.
	 */
	public OlapQDR(String mname, String dimension, OlapQDRMember dimmember)
	{
		super(mname, dimension, dimmember);
	}

	/**
	 * Overrides this method in the superclass by casting the member to an OlapQDRMember.
	 * This is just a convenience method.
	 *
	 * @param dimension	If not null, defines a dimension for QDR.
	 * @param dimmember	If not null, defines a dimension member for dimension.
	 * Must have a type defined. If it is set to QDRMember.QDR_MEMBER_ONLY, dimension must 
	 * be the last dimension.
	 * @param hierarchy	If not null, defines the hierarchy of a dimension member for QDR.
	 * Ignored with support for non-olap multi-value members, set to null if not used.
	 * @param level	If not null, defines the level of a dimension member for QDR.
	 * Ignored with support for non-olap multi-value members, set to null if not used.
	 */
	public void addDimMemberPair(String dimension, String dimmember, String hierarchy, String level)
	{
		OlapQDRMember dimMembr = null;

		// A null member name marks the dimension as varying. The same shared template instance is
		// added each time, not a new member.
		if (dimmember!= null)
			dimMembr = new OlapQDRMember(dimmember, hierarchy, level);
		else
			dimMembr = (OlapQDRMember) QDR.m_memberVaries;

		addDimMemberPair(dimension, dimMembr);
	}

	/**
	 * Checks whether a QDR member contains another.
	 *
	 * @param qdr1 QDR object to be checked with qdr2 to see whether it is a 
	 * superset of qdr2.
	 * @param qdr2 QDR object to be checked with qdr1 to see whether it is a 
	 * subset of qdr1.
	 * @return True if qdr1 contains qdr2, otherwise false (also false if
	 * qdr1 or qdr2 is null).
	 */
	protected static boolean contains(OlapQDR qdr1, OlapQDR qdr2, Comparison comparison) {
		// An empty qdr1 contains anything. Otherwise each dimension of qdr1 must contain qdr2's
		// member for that dimension. Dimensions present only in qdr2 are never checked, so a QDR
		// naming fewer dimensions is the broader one.
		boolean result = true;

		if ((qdr1 != null) && (qdr2 != null)) {
			if (qdr1.size() == 0) // If qdr1 is the all-inclusive set, then it is by definition a superset of qdr2 
				result = true;
			else {
				Enumeration dims = qdr1.getDimensions();
				// i indexes m_members in step with the dimension enumeration, so getDimensions
				// must list dimensions in the same order as m_members.
				int i = 0;

				while (dims.hasMoreElements()) {
					// If qdr2 gives no member here, it counts as contained only when qdr1's member
					// is type 1 (varies).
					if (!((OlapQDRMember) qdr1.m_members.elementAt(i)).contains((OlapQDRMember) qdr2.getDimMember((String) dims.nextElement()), comparison)) {
						result = false;
						break;
					}
					i++;
				}
			}
		}
		else
			result = false;

		return result;
	}

	/**
 	* OlapQDR equality testing with OlapQDR specific non-key properties added.
 	*
 	* @param qdr	A reference to the OlapQDR object which is to be compared
	* with this.
	* @param comparison
 	*
	* @return result	TRUE if qdr equals this, FALSE otherwise.
	*/
	public boolean equals(OlapQDR qdr, Comparison comparison)
	{
		boolean result = true;

		if (qdr == null)
			return false;

		// Dimension-only QDRs are equal only to other dimension-only QDRs, and only their first
		// dimension is compared.
		if (isDimensionOnlyQDR()) {
			if (!qdr.isDimensionOnlyQDR())
				return false;

			Object s1 = m_dimensions.elementAt(0);
			Object s2 = qdr.m_dimensions.elementAt(0);

			result = s1.equals(s2);
		}
		else {
			// Equality here means mutual containment under the given Comparison, not identical
			// member lists.
			if (!(contains(this, qdr, comparison)) || !(contains(qdr, this, comparison)))
				result = false;
		}

		return result;
	}

	/**
 	* OlapQDR equality testing with OlapQDR specific non-key properties added.
 	*
 	* @param qdr	A reference to the OlapQDR object which is to be compared
	* with this.
 	*
	* @return result	TRUE if qdr equals this, FALSE otherwise.
	* @exception IllegalArgumentException Thrown to enforce use of the other version of this method.
	*/
	public boolean equals(OlapQDR qdr)
	{
		throw new IllegalArgumentException();
	}

	public boolean equals(Object obj, Comparison comparison)
	{
		// Null and non-QDR arguments give false without throwing.
		if ((obj == null) || (!(obj instanceof QDR)))
			return false;

		return equals((QDR) obj, comparison);
	}

	public boolean equals(Object obj)
	{
		// Any collection or library code that calls equals(Object) on an OlapQDR therefore throws
		// IllegalArgumentException.
		throw new IllegalArgumentException();
	}

	/**
 	* Determines if this OlapQDR set contains more members than a given set.
 	*
 	* @param qdr The OlapQDR object which is to be compared with this object.
	* @param comparison
 	*
	* @return result TRUE if this contains more data than qdr, otherwise FALSE.
	*/
	public boolean isProperSupersetOf(OlapQDR qdr, Comparison comparison)
	{
		boolean result = true;

		// Proper superset means this contains qdr but qdr does not contain this. Two empty QDRs
		// contain each other, so neither is a proper superset of the other.
		if (!(contains(this, qdr, comparison)) || (contains(qdr, this, comparison)))
			result = false;

		return result;
	}

	public boolean isProperSupersetOf(OlapQDR qdr)
	{
		throw new IllegalArgumentException();
	}

	/**
 	* Determines if this OlapQDR set contains less members than a given set.
 	*
 	* @param qdr The OlapQDR object which is to be compared with this object.
	* @param comparison
 	*
	* @return result The value true if the member contains less members than
	* qdr, otherwise false.
	*/
	public boolean isProperSubsetOf(OlapQDR qdr, Comparison comparison)
	{
		boolean result = true;

		// Mirror of isProperSupersetOf; a null qdr gives false because contains returns false on
		// null.
		if (!(contains(qdr, this, comparison)) || (contains(this, qdr, comparison)))
			result = false;

		return result;
	}

	public boolean isProperSubsetOf(OlapQDR qdr)
	{
		throw new IllegalArgumentException();
	}

	/**
 	* Determines if this OlapQDR contains less members than a given set.
 	*
 	* @param qdr The OlapQDR object which is to be compared with this object.
	* @param comparison
 	*
	* @return result The value true if the member contains less members than
	* qdr, otherwise false.
	*/
	public boolean isSubsetOf(OlapQDR qdr, Comparison comparison)
	{
		// Every QDR is a subset of an empty QDR, since an empty QDR contains anything.
		return (contains(qdr, this, comparison));
	}

	public boolean isSubsetOf(OlapQDR qdr)
	{
		throw new IllegalArgumentException();
	}

	/**
 	* Determines if this OlapQDR contains more members than a given set.
 	*
 	* @param qdr The OlapQDR object which is to be compared with this object.
	* @param comparison 
 	*
	* @return result The true if the member is supersets more members than
	* qdr, otherwise false.
	*/
	public boolean isSupersetOf(OlapQDR qdr, Comparison comparison)
	{
      return (contains(this, qdr, comparison));
	}

	public boolean isSupersetOf(OlapQDR qdr)
	{
		throw new IllegalArgumentException();
	}
}
