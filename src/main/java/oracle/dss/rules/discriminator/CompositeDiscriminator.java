package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
	Used to build a boolean equation (and, or, not) of two discriminators, a leftDiscriminator and a rightDiscriminator.
	If the condOperator is NOT, then only the leftDiscriminator is used (not the rightDiscriminator).
	@see	Discriminator
	@see	oracle.dss.rules.RuleContext
*/

public class CompositeDiscriminator implements DiscriminatorXML
{
	

    /**
		Default constructor.
	*/
	public CompositeDiscriminator()
	{
		super();
	
	}
	
	
	/**
		Instantiates composite discriminator object with the provided left discriminator and right discriminator objects.
		Please note, makes a deep copy of argument so that two Discriminator objects won't point to the same memory.
		@param leftDisc			The left discriminator for this composite discriminator.
		@param rightDisc		The right discriminator for this composite discriminator.
		@param cond				The condition to determine how left and right discriminator are applied on the rules context.
	*/


	public CompositeDiscriminator(Discriminator leftDisc, Discriminator rightDisc, int cond)
	{
		super();
		
		// Each child is stored as a clone, so later changes to the caller's discriminator do not
		// reach this one. A null child stays null.
		m_left = (Discriminator) ( (leftDisc != null) ? leftDisc.clone() : leftDisc);
		m_right = (Discriminator) ( (rightDisc != null) ? rightDisc.clone() : rightDisc);

		m_condOperator = cond;	
	}
	
	/**
		Makes a deep copy of the discriminator instance.  
	*/

	public  Object clone()
	{
		// The constructor clones each child again, so copying a tree of composites copies every
		// level.
		CompositeDiscriminator rc = new CompositeDiscriminator(m_left, m_right, m_condOperator);
		return rc;	
	}


	/**
		Returns the condition used to determine how left and right discriminator are applied on the rules context.
		@see #setCondOperator
	*/
	
	public int getCondOperator()
	{
		return m_condOperator;
	}

	/**
		Sets the condition to be used to determine how left and right discriminators are applied on the rules context.
		@see #getCondOperator
	*/
	
	public void setCondOperator(int cond)
	{
		// Values outside AND..NOT (0..2) are ignored and the previous operator is kept.
		if (cond < 0 || cond > 2)
			return;
		else
		m_condOperator = cond;
	}

    public Discriminator getLeft() 
	{ 
		return m_left; 
	} // getLeft

	/**
	 * Children are compared with their own equals; two null children count as equal.
	 */
	public boolean equals(Object o)
	{
		if (!(o instanceof CompositeDiscriminator))
			return false;
		
		else
		{
			// Do test and match
				
			if (Utility.compareObj(((CompositeDiscriminator)o).getLeft(), getLeft()) 
				&& Utility.compareObj(((CompositeDiscriminator)o).getRight(), getRight())
				&& ((CompositeDiscriminator)o).getCondOperator() == getCondOperator())
		
			return true;
			
			else
				return false;

		}
	} // equal
	
	/**
		Sets the left discriminator used by the CompositeDiscriminator to a copy of the given discriminator.
	*/
	public void setLeft(Discriminator leftDisc) 
	{
		m_left = (Discriminator) (leftDisc != null ? leftDisc.clone() : leftDisc);
	}	

	/**
		Gets the right discriminator used by the CompositeDiscriminator.
	*/
	
	public Discriminator getRight() 
	{ 
		return m_right; 
	} // getRight

	/**
		Sets the right discriminator used by the CompositeDiscriminator to a copy of the given discriminator.
	*/

	public void setRight(Discriminator rightDisc) 
	{
		m_right = (Discriminator) (rightDisc != null ? rightDisc.clone() : rightDisc);
	}	
	
	/**
		Returns true if the RuleContext passed applies to the left or right discriminator and matches the condition operator.
		If the condOperator is NOT, then only the leftDiscriminator is used (not the rightDiscriminator).
		@param		domain the RuleContext is used to determine if this composite discriminator applies to the context.
        @see 		RuleContext 
	*/


 	public boolean applies ( RuleContext domain )
	{
		boolean ok;
		
		// AND and OR need both children set, while NOT needs only the left one. Evaluation
		// short-circuits, so the right child is not tested once the left one decides the result.
		switch(m_condOperator)
		{
			case AND:
				ok = (m_left.applies(domain) && m_right.applies(domain));
				break;
			case OR:
				ok = (m_left.applies(domain) || m_right.applies(domain));
				break;
			// Right child is never consulted; the result is the negation of the left child.
			case NOT:
			
				if (m_left.applies(domain))
				return false;
				else
				return true;
			// The setter rejects values outside 0..2, but the constructor accepts any int. Such
			// values are evaluated as AND.
			default:
				ok = (m_left.applies(domain) && m_right.applies(domain));
				break;
		}
		
		return ok;
	}


	
	public boolean setXML(ObjectNode node, ComponentTypeConverter converter, String dateFormat, int version)
	{
		// First get the condition operator
		
		PropertyNode prop = node.getProperty(a_condOperator);
		
		// A missing or unrecognised condition leaves the operator unchanged, which is AND on a new
		// instance.
		if (prop != null)
			if (prop.getValueAsString().equals(and))
			
				setCondOperator(CompositeDiscriminator.AND);
		
			else if (prop.getValueAsString().equals(or))
			
				setCondOperator(CompositeDiscriminator.OR);
		
			else if (prop.getValueAsString().equals(not))
			
				setCondOperator(CompositeDiscriminator.NOT);



		// Now get the leftDiscriminator node

		DiscriminatorXML discriminator = null;
		ObjectNode disc = null;

		// A component type property on the wrapper takes priority over any nested discriminator
		// node.
		ObjectNode discWrapper = node.getPropertyValueAsObjectNode(a_leftDiscriminator, true);
		
		if (discWrapper != null)
		{
		// A component type discriminator is stored as a plain property of the wrapper
		PropertyNode propNode = discWrapper.getProperty(ComponentTypeDiscriminator.NAME_COMPONENT_TYPE_DISCRIMINATOR);

		if(propNode != null)
		{
			String componentType = propNode.getValueAsString();		
			// A converter is required whenever a component type is stored.
			int internalct = converter.convertComponentTypeToInteger(componentType);
			setLeft(new ComponentTypeDiscriminator(internalct));
		}
		else
		{
			disc = discWrapper.getPropertyValueAsObjectNode();
		
				if(disc != null)
				{  
					// The nested node's name selects the class to build. Any name not listed is
					// treated as an external discriminator.
					if(disc.getName().equals(CompositeDiscriminator.NAME_COMPOSITE_DISCRIMINATOR))
					{
						discriminator = new CompositeDiscriminator();
						discriminator.setXML(disc,converter, dateFormat, version);
						setLeft(discriminator);
					}
					else if(disc.getName().equals(NumberValueDiscriminator.NAME_NUMBER_VALUE_DISCRIMINATOR))
					{
						discriminator = new NumberValueDiscriminator();
						discriminator.setXML(disc, converter, dateFormat, version);
						setLeft(discriminator);
					}
					else if(disc.getName().equals(DateValueDiscriminator.NAME_DATE_VALUE_DISCRIMINATOR))
					{
						discriminator = new DateValueDiscriminator();
						discriminator.setXML(disc, converter, dateFormat, version);
						setLeft(discriminator);
					}
					else if(disc.getName().equals("PositionDiscriminator"))
					{
						discriminator = new PositionDiscriminator();
						discriminator.setXML(disc, converter, dateFormat, version);
						setLeft(discriminator);
					}
					else if(disc.getName().equals("QDRDiscriminator"))
					{
						discriminator = new QDRDiscriminator();
						discriminator.setXML(disc, converter, dateFormat, version);
						setLeft(discriminator);
					}
					else if(disc.getName().equals("StringValueDiscriminator"))
					{
						discriminator = new StringValueDiscriminator();
						// Unlike the other kinds, this one is given the wrapper node rather than
						// the nested node.
						discriminator.setXML(discWrapper, converter, dateFormat, version);
						setLeft(discriminator);
					}
					else
					{
						// External Discriminators: get the class name to instantiate from the properties
						String className;
						
						// Without a "type" property the method returns at once, so the right
						// discriminator is never read.
						propNode = disc.getProperty("type");
						if (propNode == null)
							return true;
						else
						{
							className = propNode.getValueAsString();	

							// instantiate the external discriminator by its class name
							try
							{
								DiscriminatorXML d;

								// The class is loaded without initialising it and through this
								// class's loader. The type check runs before any instance is
								// created.
								Class cls = Class.forName(className, false, CompositeDiscriminator.class.getClassLoader());
								// only classes that are discriminators may be instantiated
								if (!DiscriminatorXML.class.isAssignableFrom(cls))
									return true;
								d = (DiscriminatorXML)cls.newInstance();
								
								d.setXML(disc, converter, dateFormat, version);
								setLeft(d);
							}
							catch (Exception e) 
							{
								// On any failure the left child stays as it was, and the right
								// discriminator is not read.
								return true;
							}
						}
						
					}
				}
			}	
		}
	

		// Now get the RightDiscriminator
		
		discriminator = null;
		disc = null;
		
		// The right side uses the same layout and the same early returns as the left side.
		discWrapper = node.getPropertyValueAsObjectNode(a_rightDiscriminator, true);
		if (discWrapper != null)
		{
			// A component type discriminator is stored as a plain property of the wrapper
			PropertyNode propNode = discWrapper.getProperty(ComponentTypeDiscriminator.NAME_COMPONENT_TYPE_DISCRIMINATOR);

			if(propNode != null)
			{
				String componentType = propNode.getValueAsString();		
				int internalct = converter.convertComponentTypeToInteger(componentType);
				setRight(new ComponentTypeDiscriminator(internalct));
			}
			else
			{

				disc = discWrapper.getPropertyValueAsObjectNode();
				
				if(disc != null)
				{  
					if(disc.getName().equals(CompositeDiscriminator.NAME_COMPOSITE_DISCRIMINATOR))
					{
						discriminator = new CompositeDiscriminator();
						discriminator.setXML(disc,converter, dateFormat, version);
						setRight(discriminator);
					}
					else if(disc.getName().equals(NumberValueDiscriminator.NAME_NUMBER_VALUE_DISCRIMINATOR))
					{
						discriminator = new NumberValueDiscriminator();
						discriminator.setXML(disc, converter, dateFormat, version);
						setRight(discriminator);
					}
					else if(disc.getName().equals(DateValueDiscriminator.NAME_DATE_VALUE_DISCRIMINATOR))
					{
						discriminator = new DateValueDiscriminator();
						discriminator.setXML(disc, converter, dateFormat, version);
						setRight(discriminator);
					}
					else if(disc.getName().equals("PositionDiscriminator"))
					{
						discriminator = new PositionDiscriminator();
						discriminator.setXML(disc, converter, dateFormat, version);
						setRight(discriminator);
					}
					else if(disc.getName().equals("QDRDiscriminator"))
					{
						discriminator = new QDRDiscriminator();
						discriminator.setXML(disc, converter, dateFormat, version);
						setRight(discriminator);
					}
					else if(disc.getName().equals("StringValueDiscriminator"))
					{
						discriminator = new StringValueDiscriminator();
						discriminator.setXML(discWrapper, converter, dateFormat, version);
						setRight(discriminator);
					}
				else
				{
					// External Discriminators: get the class name to instantiate from the properties
					String className;
					
					propNode = disc.getProperty("type");
					if (propNode == null)
						return true;
					else
					{
					className = propNode.getValueAsString();	

					// instantiate the external discriminator by its class name
					try{
						DiscriminatorXML d;

						Class cls = Class.forName(className, false, CompositeDiscriminator.class.getClassLoader());
						// only classes that are discriminators may be instantiated
						if (!DiscriminatorXML.class.isAssignableFrom(cls))
							return true;
						d = (DiscriminatorXML)cls.newInstance();
						
						d.setXML(disc, converter, dateFormat, version);
						setRight(d);
						}
						catch (Exception e) 
						{
							return true;
						}
					}
					
						}
					}
				}	
			}
		// Always true, even when a child was skipped. Callers cannot tell a partial read from a
		// full one.
		return true;
	}
	

	public ObjectNode getXML(boolean useZeroDefault, ComponentTypeConverter converter, boolean useDefaultName) 
	{
		// Any operator other than OR or NOT is written as AND, matching how applies treats unknown
		// values.
		ObjectNode discriminatorNode = new ObjectNode(CompositeDiscriminator.NAME_COMPOSITE_DISCRIMINATOR);

		// Write the condition operator
		boolean hasReturned = false;
			
		if (getCondOperator() == OR)
			discriminatorNode.addProperty(a_condOperator, or);
		else if (getCondOperator() == NOT)
			discriminatorNode.addProperty(a_condOperator, not);
		else
			discriminatorNode.addProperty(a_condOperator, and);
		
			// Recurse the composite discriminator's tree or write each discriminator's attributes
							
		if (getLeft() instanceof DiscriminatorXML)
		{					
			// A null child fails the instanceof test above, so it is never written.
			if (useZeroDefault == true || getLeft() != null)
			{
				ObjectNode leftNode = new ObjectNode(a_leftDiscriminator);	

				if( getLeft() instanceof ComponentTypeDiscriminator)
				{
					ComponentTypeDiscriminator t = (ComponentTypeDiscriminator)getLeft();
					// Written as a plain property of the wrapper, which is the form setXML checks
					// for first.
					leftNode.addProperty(ComponentTypeDiscriminator.NAME_COMPONENT_TYPE_DISCRIMINATOR ,converter.convertComponentTypeToString(t.getComponentType()),false);
					discriminatorNode.addProperty(leftNode);	
					hasReturned = true;
				}
				else
				{
					// The child is asked with useDefaultName true, so it returns its node even
					// when it has nothing else to write.
					ObjectNode discriminatorRef = ((DiscriminatorXML)getLeft()).getXML(useZeroDefault, converter, true);
					
					if (discriminatorRef != null)
					{
						leftNode.addProperty(discriminatorRef);
						discriminatorNode.addProperty(leftNode);	
						hasReturned = true;
					}
				}
			}
		}
		
		if (getRight() instanceof DiscriminatorXML)
		{	
			if (useZeroDefault == true || getRight() != null)
			{
				ObjectNode rightNode = new ObjectNode(a_rightDiscriminator);
				
				if( getRight() instanceof ComponentTypeDiscriminator)
				{
					ComponentTypeDiscriminator t = (ComponentTypeDiscriminator)getRight();
					rightNode.addProperty(ComponentTypeDiscriminator.NAME_COMPONENT_TYPE_DISCRIMINATOR ,converter.convertComponentTypeToString(t.getComponentType()),false);
					discriminatorNode.addProperty(rightNode);	
					hasReturned = true;
				}
				else
				{	
					ObjectNode discriminatorRef = ((DiscriminatorXML)getRight()).getXML(useZeroDefault,  converter, true);
				
					if (discriminatorRef != null)
					{
						rightNode.addProperty(discriminatorRef);
						discriminatorNode.addProperty(rightNode);	
						hasReturned = true;
					}
				}
			}
		}
		
		
		// Returns null only when no child was written and useDefaultName is false.
		if (hasReturned)
			return discriminatorNode;
		else if (useDefaultName)
				return discriminatorNode;
		else
			return null;
	}
	
	/**
	*	Name of CompositeDiscriminator used for getXML and setXML methods
	*/
	public static final String		NAME_COMPOSITE_DISCRIMINATOR 	= "CompositeDiscriminator";


	protected  Discriminator 		m_left;
	protected  Discriminator 		m_right;
	/**
	 * Starts as AND, both here and when setXML finds no condition.
	 */
	protected int					m_condOperator 		= 0;
	public static final int AND  		= 0;
	public static final int OR   		= 1;
	public static final int NOT  		= 2;

	protected static final 	String 		a_condOperator = "condition";
	protected static final 	String 		a_rightDiscriminator = "RightDiscriminator";
	protected static final 	String 		a_leftDiscriminator = "LeftDiscriminator";

	protected static final String        and = "AND";
	protected static final String        or = "OR";
	protected static final String        not = "NOT";

}
