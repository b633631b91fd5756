/*
 * Keeps a default operator for its criteria, set at construction and answered under
 * PR_CRITERIA_DEFAULT_OP, and registers its labels on top of AdminList's. The static helpers read
 * one level of a criteria array each.
 */
package oracle.ldap.admin.common;

/**
 * A list filled by a search. The search criteria (PR_CRITERIA_RESULTS) are a tree of arrays:
 * { operator, operand0, operand1, ... }. A leaf has an Integer operator (a search operation)
 * with the attribute and the value as operands; a node has "&", "|" or "!" with sub-criteria.
 */
public class AdminDirectory extends AdminList implements IAdminPropCriteria
{
  public static boolean DEBUG = false;

  private String m_defaultOp;

  /**
   * The no-argument form leaves the default operator null.
   */
  public AdminDirectory() { }

  public AdminDirectory(IAdminProp parent, String displayName, String defaultOp)
  {
    super(parent, displayName, null);
    m_defaultOp = defaultOp;
  }

  public void registerMessages()
  {
    super.registerMessages();
    registerProp(1061129, getMessage(0x103606), getMessage(0x103607));
    registerProp(PR_CRITERIA_RESULTS, getMessage(0x136005), "");
  }

  public Object getProp(int propId) throws PropertyException
  {
    if (propId == PR_CRITERIA_DEFAULT_OP)
      return m_defaultOp;
    return super.getProp(propId);
  }

  /** Whether the list is filled from the criteria. */
  public boolean getUseCriteria() { return true; }

  /**
   * A non-array or an empty array gives a null operator; the arity of either is 0.
   */
  public static Object criteriaGetOperator(Object criteria)
  {
    return criteria instanceof Object[] && ((Object[])criteria).length > 0 ? ((Object[])criteria)[0] : null;
  }

  public static int criteriaGetArity(Object criteria)
  {
    return criteria instanceof Object[] ? Math.max(0, ((Object[])criteria).length - 1) : 0;
  }

  /**
   * criteria must be an Object[]; an index past the last operand gives null. Example: for {"&", a,
   * b} the operator is "&", the arity is 2, operand 0 is a, operand 1 is b, and operand 2 is null.
   */
  public static Object criteriaGetOperand(Object criteria, int i)
  {
    Object[] c = (Object[])criteria;
    return i + 1 < c.length ? c[i + 1] : null;
  }
}
