package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.QDR;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
  * QDRDiscriminator is a component that is used to match the context's QDR.
  */
public class QDRDiscriminator implements DiscriminatorXML
{
  ////////////////////////////////////////////////////////////
  //                         CONSTANTS                      //
  ////////////////////////////////////////////////////////////

  /**
    * Matches when this component's QDR is a subset of the context's QDR.
    */
  public final static int SUBSET = 0;

  /**
    * Matches when this component's QDR is a proper subset of the context's QDR.
    */
  public final static int PROPER_SUBSET = 1;

  /**
    * Matches when this component's QDR is a proper superset of the context's QDR.
    */
  public final static int PROPER_SUPERSET = 2;

  /**
    * Matches when this component's QDR equals the context's QDR or dimension QDR.
    */
  public final static int EQUALS = 3;

  /**
    * Matches when this component's QDR is a superset of the context's QDR.
    */
  public final static int SUPERSET = 4;

////////// QDRDiscriminator Interface //////////

  /**
    * Creates a QDRDiscriminator instance.
    */
  public QDRDiscriminator()
  {
    // With no QDR set, applies always returns false.
    m_QDR = null;
    m_setOperator = EQUALS;
  }

  /**
    * Creates a QDRDiscriminator with a specific QDR and set operator. The set operator determines how the QDRs are compared.
    * @param newQDR
    * @param newSetOperator
    *
    */
  public QDRDiscriminator(QDR newQDR, int newSetOperator)
  {
    // Clone newQDR so that we are not pointing at someone's object
    if( newQDR!=null )
      m_QDR = (QDR)newQDR.clone();
    else
      m_QDR = newQDR;

    // Not range-checked here, unlike setSetOperator. An out-of-range value makes applies use plain
    // equality against the context QDR, and getXML then writes no setOperator property.
    m_setOperator = newSetOperator;
  }

  /**
    * Clones this QDRDiscriminator object.
    */
  public Object clone()
  {
    return new QDRDiscriminator(m_QDR, m_setOperator);
  }

  /**
    * Sets the QDR used by this component. Cloning occurs, so that shared QDR objects are not affected.
    * @param newQDR
    *
    */
  public void setQDR(QDR newQDR)
  {
    // The clone keeps later edits to the caller's QDR from changing this discriminator.
    if( newQDR!=null )
      m_QDR = (QDR)newQDR.clone();
    else
      m_QDR = newQDR;
  }

  /**
    * Returns the QDR currently stored within this component.
    * @return oracle.dss.util.QDR
    */
  public QDR getQDR()
  {
    // Returns the held QDR itself, not a copy.
    return m_QDR;
  }

  /**
    * Sets the set operator for this component.
    * @param newSetOperator
    *
    */
  public void setSetOperator(int newSetOperator)
  {
    // Values outside SUBSET..SUPERSET are ignored silently, and the previous operator stays in
    // effect.
    if( (newSetOperator >= SUBSET) && (newSetOperator <= SUPERSET) )
      m_setOperator = newSetOperator;
  }

  /**
    * Returns the current set operator for this component.
    * @return int
    * @see #setSetOperator
    */
  public int getSetOperator()
  {
    return m_setOperator;
  }

  /**
    * Returns true if the objects are equivalent
    * @param o The object to compare
   * @return boolean
    */
  public boolean equals(Object o)
  {
    if( (o instanceof QDRDiscriminator) == false )
      return false;

    // Check set operator first then the QDR
    if( ((QDRDiscriminator)o).getSetOperator() != this.getSetOperator() )
      return false;

    // A discriminator with no QDR never equals another one, even one that also has no QDR.
    if( (this.getQDR() == null) || (this.getQDR().equals(((QDRDiscriminator)o).getQDR()) == false) )
      return false;

    return true;
  }

  /**
    * Returns true if the QDR specified in the context matches that in this discriminator.
   * @return boolean
    */
  public boolean applies(RuleContext context)
  {
    // No QDR means nothing can match, so the context is not consulted.
    if( m_QDR==null )
      return false;

    boolean result = false;
    QDR componentQDR = null;
    QDR dimMemberQDR = null;

    componentQDR = (QDR)context.get("QDR");

    // Only EQUALS consults the dimension member QDR. The other operators compare against the "QDR"
    // entry alone.
    dimMemberQDR = (QDR)context.get("DIMENSIONQDR");

    switch( m_setOperator )
    {
      case SUBSET:
        result = m_QDR.isSubsetOf(componentQDR);
        break;
      case PROPER_SUBSET:
        result = m_QDR.isProperSubsetOf(componentQDR);
        break;
      case PROPER_SUPERSET:
        result = m_QDR.isProperSupersetOf(componentQDR);
        break;
      case EQUALS:
        // EQUALS matches if either context QDR is equal, so a rule can target a dimension member
        // as well as a data cell.
        if( m_QDR.equals(componentQDR) || m_QDR.equals(dimMemberQDR) )
          result = true;
        else
          result = false;
        break;
      case SUPERSET:
        result = m_QDR.isSupersetOf(componentQDR);
        break;
      // Reached only when the operator came from the constructor, because setSetOperator rejects
      // out-of-range values.
      default:
        result = m_QDR.equals(componentQDR);
        break;
    }

    return result;
  }

  /**
   * @exclude
   */
  public boolean setXML(ObjectNode containerNode, ComponentTypeConverter ctc, String compType, int version)
  {
    PropertyNode containedProperty = null;


    containedProperty = containerNode.getProperty(a_setOperator);
    if( containedProperty != null )
    {
      String s = containedProperty.getValueAsString();
      // An unrecognised operator string leaves the current operator unchanged.
      if( s.equals(subset) )
        setSetOperator(SUBSET);
      else if( s.equals(proper_subset) )
        setSetOperator(PROPER_SUBSET);
      else if( s.equals(proper_superset) )
        setSetOperator(PROPER_SUPERSET);
      else if( s.equals(equals) )
        setSetOperator(EQUALS);
      else if( s.equals(superset) )
        setSetOperator(SUPERSET);
    }

    ContainerNode contentNode = containerNode.getContainer("QDR");
    if( contentNode != null )
    {
      // An existing QDR is filled in place from the XML. Otherwise a new one is built, and setQDR
      // stores a clone of it.
      if( getQDR() != null )
        getQDR().setXML(null, contentNode);
      else
      {
        QDR newQDR = new QDR();
        newQDR.setXML(null, contentNode);
        setQDR(newQDR);
      }
    }

    return true;
  }

  /**
   * @exclude
   */
  public ObjectNode getXML(boolean isArray, ComponentTypeConverter ctc, boolean forceAsArray)
  {
    ObjectNode containerNode = new ObjectNode(NAME_QDR_DISCRIMINATOR);
    ContainerNode contentNode = null;
    PropertyNode propertyNode = null;
    boolean addProperty = false;

    // The container is returned even without a QDR, so the set operator is always written when it
    // is in range.
    if( getQDR() != null )
    {
      contentNode = (ContainerNode)getQDR().getXML(null);
      if( contentNode != null )
      {
        containerNode.addContainer(contentNode);
        addProperty = true;
      }
    }

    if( getSetOperator() == SUBSET )
      containerNode.addProperty( a_setOperator, subset );
    else if( getSetOperator() == PROPER_SUBSET )
      containerNode.addProperty( a_setOperator, proper_subset );
    else if( getSetOperator() == PROPER_SUPERSET )
      containerNode.addProperty( a_setOperator, proper_superset );
    else if( getSetOperator() == EQUALS )
      containerNode.addProperty( a_setOperator, equals );
    else if( getSetOperator() == SUPERSET )
      containerNode.addProperty( a_setOperator, superset );

    return containerNode;
  }

  protected QDR m_QDR;
  protected int m_setOperator=EQUALS;

  public static final String NAME_QDR_DISCRIMINATOR = "QDRDiscriminator";

  protected final static int setOperator           = 0;

  protected final static String a_setOperator      = "setOperator";

  protected final static String subset             = "SUBSET";
  protected final static String proper_subset      = "PROPER_SUBSET";
  protected final static String proper_superset    = "PROPER_SUPERSET";
  protected final static String equals             = "EQUALS";
  protected final static String superset           = "SUPERSET";
}
