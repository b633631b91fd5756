package oracle.dss.rules.discriminator;

import java.sql.Date;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
	Used to determine if a date stored in the RuleContext matches a date specified in this 
	discriminator.
	@see		ValueDiscriminator
*/

public class DateValueDiscriminator extends ValueDiscriminator
{
	/**
		Default constructor.
		@see #setDate
	*/
	
	public DateValueDiscriminator()
	{
		super();
	
	}

	/**
		Constructor.
		@param date specifies the date used to determine if the RuleContext applies to this discriminator.  
		@param relOperator specifies the relative operator (eq, lt, gt, le, ge, ne) to be used when 
		determining if the date expression in the RuleContext matched the date expression in this 
		DateValueDiscriminator.
		@see #getDate
		@see  ValueDiscriminator
	*/
	
	public DateValueDiscriminator(Date date, int relOperator)
	{
		super(relOperator);
		
		m_date = date;
	}
	
	/**
		Makes a deep copy of the discriminator instance.  
		@see #getDate
	*/
	
	public Object clone()
	{
		return new DateValueDiscriminator(m_date, m_relOperator);	
	}

	/**
		Sets the date expression used to determine where the RuleContext matches this 
		discriminator's date. A null date is ignored.
		@param date the date returned by getDate.
		@see #getDate
	*/
	
	public void	setDate( Date date ) 
	{
		// A null date is ignored, so the setter keeps the current date. The constructor, however,
		// stores whatever it is given.
		if (date == null)
			return;
			
		else
			m_date = date;
    } // setDate()

	/**
		Returns the date used to determine where the RuleContext matches this 
		discriminator's date.
		@see #setDate
	*/

	public Date getDate() 
	{ 
		return m_date; 
	}
	
	/**
		Returns true if the RuleContext passed has a date expression that matches this 
		DateValueDiscriminator's date. 
		@param	domain the RuleContext that is tested against this ValueDiscriminator object.
		@see #getDate
	*/	
				
	public boolean applies ( RuleContext domain )
	{
		// The context entry must be a java.sql.Date. A missing entry never matches.
		Date d = (Date) domain.get("DATE_VALUE");
		String strTmpDateVal;
		String strThisDateVal;
		
		if ( d == null ) return false;
		
		// java.sql.Date.toString gives yyyy-mm-dd in the default time zone, so eq, ne and the
		// equal parts of le and ge ignore time of day. before and after compare milliseconds. For
		// example, with 09:00 in the context and 17:00 here on the same day, eq, lt and le are all
		// true.
		strTmpDateVal = d.toString();
		strThisDateVal = m_date.toString();
		
		// Operator codes run from 0 to 5. Any other value is treated as eq.
		switch(m_relOperator)
		{
			case 0: // eq
				return (strTmpDateVal.equals(strThisDateVal)); 
			case 1: // lt
				return (d.before(m_date));
			case 2: // le
				return (d.before(m_date) || strTmpDateVal.equals(strThisDateVal));
			case 3: // gt
				return (d.after(m_date));
			case 4: // ge
				return (d.after(m_date) || strTmpDateVal.equals(strThisDateVal));
			case 5: // ne
				return (!strTmpDateVal.equals(strThisDateVal));
			default:
				return(strTmpDateVal.equals(strThisDateVal));
		}
	}


	public boolean equals(Object o)
	{
		if (!(o instanceof DateValueDiscriminator))
			return false;
		else
		{
			// Do test and match
				
			if (Utility.compareObj(getDate(), ((DateValueDiscriminator)o).getDate())
				&&((DateValueDiscriminator)o).getRelOperator() == getRelOperator())
		
				return true;
			else
				return false;
	 	}
	}
	
	/**
	 * Sets the state of this discriminator based on the attributes and values in the
	 * passed in <code>oracle.dss.util.xml.ObjectNode</code>. The date property is
	 * parsed in the yyyy-mm-dd form; converter, dateFormat and version are not used.
	 * 
	 * @param discNode  xml that contains the information to set the discriminator's
	 * state.
	 * @param converter  converts component types to an internal representation.
	 * @param dateFormat format string for date type values.
	 * @param version version of the xml.
	 *  
	 * @return	always true.
	 */
	public boolean setXML(ObjectNode discNode, ComponentTypeConverter converter, String dateFormat, int version)
	{
		PropertyNode propNode;
		
		 // parse the relative operator property
		 propNode = discNode.getProperty("relOperator");
		 if (propNode != null)
		 this.setRelOperator(this.convertRelOperatorToInt(propNode.getValueAsString()));

      	// parse the date property
      	propNode = discNode.getProperty(a_date);
      	// Date.valueOf accepts only yyyy-[m]m-[d]d and throws IllegalArgumentException for
      	// anything else. The dateFormat argument is not used.
      	if (propNode != null)
         setDate( java.sql.Date.valueOf(propNode.getValueAsString()));

		return true;
	}

	/**
	 * Creates a hierarchical xml tree representing the attributes and values of this
	 * discriminator.
	 *
	 * @param	 useZeroDefault	indicates whether the retuned xml should include the
	 * "zero" or default value or not.
	 *
	 * @param	converter	converts component types to an public exposed
	 * representation of that component type.
	 *
	 * @param	useDefaultName indicates whether an empty
	 * oracle.dss.util.xml.ObjectNode should be returned if this discriminator has
	 * no meta-data that should be persisted.
	 */
	public ObjectNode getXML(boolean useZeroDefault, ComponentTypeConverter converter, boolean useDefaultName)
	{
		ObjectNode discriminatorNode = new ObjectNode(DateValueDiscriminator.NAME_DATE_VALUE_DISCRIMINATOR);
		
		discriminatorNode.addProperty("relOperator", convertRelOperatorToString(this.getRelOperator()));

      	if(m_date != null)
	 	{
			// Written as yyyy-mm-dd, the form setXML reads back. Time of day is lost on a round
			// trip.
			discriminatorNode.addProperty(a_date, m_date.toString());        
	 	}
		
			
		 return discriminatorNode;
	}	
			
	
      	/**
	 	Name of DateValueDiscriminator used for getXML and setXML methods
	 	*/	
	public static final String       NAME_DATE_VALUE_DISCRIMINATOR = "DateValueDiscriminator";
	protected static final String    a_date 			= "date";
	/**
	 * Starts at the epoch, so a discriminator built with the default constructor has a date to
	 * compare against.
	 */
	private Date					 m_date				= new Date(0);
}
