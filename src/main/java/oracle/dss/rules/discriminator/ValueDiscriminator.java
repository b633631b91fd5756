package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.ObjectNode;

/**
 * ValueDiscriminator is the abstract super class for discriminators that compare values using a relational operator.
 */
public abstract class ValueDiscriminator implements DiscriminatorXML
{
  /** Equal to the value. */
  public static final int EQ    = 0;
  /** Less than the value. */
  public static final int LT    = 1;
  /** Less than or equal to the value. */
  public static final int LE    = 2;
  /** Greater than the value. */
  public static final int GT    = 3;
  /** Greater than or equal to the value. */
  public static final int GE    = 4;
  /** Not equal to the value. */
  public static final int NE    = 5;

  /**
   * EQ is the operator used when none is supplied.
   */
  protected int m_relOperator = EQ;

////////////////////////////////////////////////////////////////////////////////////
  /**
   * Constructor
   */
  public ValueDiscriminator()
  {
    // No initialization required
  }

  /**
   * Contructor with relOperator set
   * @param relOperator
   **/
  public ValueDiscriminator(int relOperator)
  {
    // Not range-checked here, unlike setRelOperator. Subclasses treat an unknown operator as their
    // default case.
    this.m_relOperator = relOperator;
  }

  /**
    * Clones this ValueDiscriminator component.
    */
  public abstract Object clone();

  /**
    * Returns the relational operator being used to compare values.
   * @return int
    */
  public int getRelOperator()
  {
    return m_relOperator;
  }

  /**
    * Sets the relational operator being used to compare values.
    * @param relOperator
    *
    * @see #getRelOperator
    * @see #EQ
    * @see #LT
    * @see #LE
    * @see #GT
    * @see #GE
    * @see #NE
    */
  public void setRelOperator(int relOperator)
  {
    // Values outside EQ..NE are ignored silently, and the previous operator is kept.
    if(relOperator>=EQ && relOperator<=NE)
      this.m_relOperator = relOperator;
  }

  protected static final String a_relOperator = "relOperator";

  protected final static String eq = "EQ";
  protected final static String le = "LE";
  protected final static String lt = "LT";
  protected final static String ge = "GE";
  protected final static String gt = "GT";
  protected final static String ne = "NE";

  /**
   * An unrecognised string maps to EQ, so a misspelt operator read from XML becomes an equality
   * test.
   */
  protected int convertRelOperatorToInt(String s)
  {
    int i = ValueDiscriminator.EQ;

    if (s.equals(ValueDiscriminator.eq))
      i = ValueDiscriminator.EQ;
    else if (s.equals(ValueDiscriminator.lt))
      i = ValueDiscriminator.LT;
    else if (s.equals(ValueDiscriminator.le))
      i = ValueDiscriminator.LE;
    else if (s.equals(ValueDiscriminator.gt))
      i = ValueDiscriminator.GT;
    else if (s.equals(ValueDiscriminator.ge))
      i = ValueDiscriminator.GE;
    else if (s.equals(ValueDiscriminator.ne))
      i = ValueDiscriminator.NE;

    return i;
  }

  /**
   * An out-of-range operator is written as "EQ", so after a round trip through XML it reads back
   * as EQ.
   */
  protected String convertRelOperatorToString(int i)
  {
    String s = ValueDiscriminator.eq;

    switch (i)
    {
      case EQ:
        s = ValueDiscriminator.eq;
        break;

      case LT:
        s = ValueDiscriminator.lt;
        break;

      case LE:
        s = ValueDiscriminator.le;
        break;

      case GT:
        s = ValueDiscriminator.gt;
        break;

      case GE:
        s = ValueDiscriminator.ge;
        break;

      case NE:
        s = ValueDiscriminator.ne;
        break;
    }

    return s;
  }

  /**
   * @exclude
   */
  public abstract ObjectNode getXML(boolean isArray, ComponentTypeConverter ctc, boolean forceAsArray);

  /**
   * @exclude
   */
  public abstract boolean setXML(ObjectNode containerNode, ComponentTypeConverter ctc, String compType, int version);

  /**
    * Returns true if the applied value and the values specified in this component are considered equal by the relational operator.
    */
  public abstract boolean applies(RuleContext context);
}
