package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
	Used to determine if a number stored in the RuleContext matches a number specified in this 
	discriminator.
	@see		ValueDiscriminator
*/

public class NumberValueDiscriminator extends ValueDiscriminator
{
	/**
		Default constructor.
		@see #setNumber
	*/
	
	public NumberValueDiscriminator()
	{
		super();

	}

	/**
		Constructor.
		@param number specifies the number used to determine if the RuleContext applies to this discriminator.  
		@param relOperator specifies the relative operator (eq, lt, gt, le, ge, ne) to be used when 
		determining if the number expression in the RuleContext matched the number expression in this 
		NumberValueDiscriminator.
		@see #getNumber
	*/
	
	public NumberValueDiscriminator(double number, int relOperator)
	{
		super(relOperator);
		
		m_number = number;
	}
	
	/**
		Makes a deep copy of the discriminator instance.  
		@see #getNumber
	*/
	
	public Object clone()
	{
		return new NumberValueDiscriminator(m_number, m_relOperator);
	}

	/**
		Sets the number expression used to determine where the RuleContext matches this 
		discriminator's number.
		@param number the number returned by getNumber.
		@see #getNumber
	*/
	
	public void	setNumber( double number ) 
	{
		m_number = number;
    }
    
    
	/**
		Returns the number used to determine where the RuleContext matches this 
		discriminator's number.
		@see #setNumber
	*/
	

	public double getNumber() 
	{ 
		return m_number;
	}
	
	
	
	/**
		Returns true if the RuleContext passed has a number expression that matches this 
		NumberValueDiscriminator's number. 
		@param	domain the RuleContext that is tested against this NumberValueDiscriminator object.
		@see #getNumber
	*/	
						
	
		
	public boolean applies ( RuleContext domain )
	{
		// Any Number is accepted and widened to double. A long above 2^53 can lose precision: 2^53
		// + 1 becomes 2^53. A missing entry never matches.
		Number val = (Number)domain.get("NUMBER_VALUE");
		double dVal;

		if ( val == null ) 
			return false;
	
		dVal = val.doubleValue();

		// Operator codes run from 0 to 5. Any other value is treated as eq.
		switch(m_relOperator)
		{
			case 0: // eq
				// Exact double comparison, so a NaN on either side makes eq false and ne true.
				return (dVal == m_number); 
			case 1: // lt
				return (dVal < m_number);
			case 2: // le
				return (dVal <= m_number);
			case 3: // gt
				return (dVal > m_number);
			case 4: // ge
				return (dVal >= m_number);
			case 5: // ne
				return (dVal != m_number);
			default:
				return(dVal == m_number);
		}
	
	}



	public boolean equals(Object o)
	{
		if (!(o instanceof NumberValueDiscriminator))
			return false;
		else
		{
			// Do test and match
				
			if (((NumberValueDiscriminator)o).getNumber() == getNumber() 
			&&((NumberValueDiscriminator)o).getRelOperator() == getRelOperator())
		
				return true;
			else
				return false;
			
		}
	}
	
    

	public boolean setXML(ObjectNode discNode, ComponentTypeConverter converter, String dateFormat, int version)
	{
		PropertyNode propNode;
		
		 // parse the relative operator property
		 propNode = discNode.getProperty("relOperator");
		 // A missing property keeps the current value: eq operator and 0 on a new instance.
		 if (propNode != null)
			 this.setRelOperator(this.convertRelOperatorToInt(propNode.getValueAsString()));

      	// parse the number property
      	propNode = discNode.getProperty(a_number);
      	if (propNode != null)
         	setNumber( propNode.getValueAsDouble());

		return true;
	}


	public ObjectNode getXML(boolean useZeroDefault, ComponentTypeConverter converter, boolean useDefaultName) 
	{
		ObjectNode discriminatorNode = new ObjectNode(NumberValueDiscriminator.NAME_NUMBER_VALUE_DISCRIMINATOR);
		
		discriminatorNode.addProperty("relOperator", convertRelOperatorToString(this.getRelOperator()));

      	// The number is always written, even when it is the default 0.
      	discriminatorNode.addProperty(a_number,m_number);        

		
		return discriminatorNode;
	}
				
	/**
	 	Name of NumberValueDiscriminator used for getXML and setXML methods
		 */
	public static final String       NAME_NUMBER_VALUE_DISCRIMINATOR = "NumberValueDiscriminator";
	protected static final String    a_number 			= "number";
	
	/**
	 * Starts at 0 when the default constructor is used.
	 */
	private double					 m_number;

}
