package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.ObjectNode;

/**
	Used to determine if the component type stored in the RuleContext matches the
	component type specified in this discriminator.
	@see		oracle.dss.rules.RuleContext#get
*/

public class ComponentTypeDiscriminator implements DiscriminatorXML
{
	/**
		Default constructor.
		@see #setComponentType
	*/
	
	public ComponentTypeDiscriminator()
	{
		// No component type is set here, so it stays 0 until setComponentType is called.
		super();

	}

	/**
		Constructor.
		@param componentType the integer value used to initialize the component type for this
		ComponentTypeDiscriminator.
		@see #getComponentType
	*/
	
	public ComponentTypeDiscriminator(int componentType)
	{
		super();
		
		m_componentType = componentType;
	}
	
	/**
		Makes a deep copy of the discriminator instance.  
		@see #getComponentType
	*/
	
	public Object clone()
	{
		return new ComponentTypeDiscriminator(m_componentType);
	
	}
	
	/**
		Returns the integer value used to determine where the RuleContext matches this 
		discriminator's componentType. 
		@see #setComponentType
	*/
	
	public int getComponentType() 
	{
		return m_componentType;
	}


   	/**
		Sets the integer value used to determine where the RuleContext matches this 
		discriminator's componentType. 
		@see #getComponentType
	*/

	public void	setComponentType(int componentType ) 
	{
		m_componentType = componentType;
	}


   	/**
		Returns true if the RuleContext passed has a component type that matches this 
		ComponentTypeDiscriminator's componentType. 
		@param	domain the RuleContext that is tested against this ComponentTypeDiscriminator object.
		@see #getComponentType
	*/	
		
	public boolean applies ( RuleContext domain )
	{
		// Check componentType
		
		Integer i = (Integer) domain.get("COMPONENT_TYPE");
		
		// A context without a COMPONENT_TYPE entry never matches, whatever the component type is.
		// The entry must be an Integer, or the cast above throws ClassCastException.
		if ( i == null )
			return false;  
			
		if(i.intValue() != m_componentType)
			return false;
		else
			return true; 
	}

	/**
	 * Reads nothing. CompositeDiscriminator reads and writes this discriminator's type itself, as
	 * a plain property of its wrapper node.
	 */
	public boolean setXML(ObjectNode discNode, ComponentTypeConverter converter, String dateFormat, int version)
	{
		return true;
	}
	
	public ObjectNode getXML(boolean useZeroDefault, ComponentTypeConverter converter, boolean useDefaultName) 
	{
		// CompositeDiscriminator never calls this for a component type child, because it writes
		// that child itself.
		return null;
	}
	
	/**
		Name of ComponentTypeDiscriminator used for getXML and setXML methods
	*/
	public static final 	String 		NAME_COMPONENT_TYPE_DISCRIMINATOR 	= "ComponentTypeDiscriminator";


	protected int                       m_componentType;

}
