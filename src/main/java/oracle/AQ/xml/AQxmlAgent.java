package oracle.AQ.xml;

/**
  This class represents an AQ Agent. 
  Agent name, address and protocol are attributes that make 
  up an Advanced Queueing (AQ) Agent. 
  An Agent can also be identified by its alias.
*/
public class AQxmlAgent {

/**
  Protocol used when none is given.
*/
  public static final int DEFAULT_AGENT_PROTOCOL = 0;

  /**
   * For agents built from an alias, name and address stay null until set through the setters.
   */
  private String   a_name;
  private String   a_address;
  private int      a_protocol;
  private String   a_alias;
  /**
   * True only after an alias is given through the alias constructor or setAlias; package code may
   * change it later.
   */
  private boolean  al_unresolved = false;

/**
   Constructs an agent given the name, address, and protocol.
   @param name           name of the agent
   @param address        address of the agent
   @param protocol       message protocol type
   @exception     AQxmlException    
                  if both name and address are null
*/
  public AQxmlAgent(String name, String address, int protocol)
      throws AQxmlException 
  {
    // At least one of name and address is needed, and either alone is enough. Empty strings and
    // the protocol value are accepted as given.
    if (name == null && address == null)
      AQxmlError.throwAQEx(442);
    
    a_name  = name;
    a_address  = address;
    a_protocol = protocol;
  }

  /**
   Constructs an agent given its name and address.
   @param name           name of the agent
   @param address        address of the agent
   @exception  AQxmlException     
                  if both name and address are null
  */
  public AQxmlAgent(String name, String address) 
      throws AQxmlException 
  {
    this(name, address, DEFAULT_AGENT_PROTOCOL);
  }

  /**
    Constructs an agent given its alias. Aliases are used to refer to an agent
    without specifying the agent's name, address, or protocol. AQ Agent aliases
    are used mainly for refering to recipients of messages. 
    @exception AQxmlException if the alias is null or empty
  */
  public AQxmlAgent(String als)
      throws AQxmlException 
  {
    // An alias agent starts with no name or address and uses DEFAULT_AGENT_PROTOCOL (0).
    a_name =     null;
    a_address =  null; 
    a_protocol = DEFAULT_AGENT_PROTOCOL;
    
    // Unlike the name and address check, an empty alias is rejected here too, with error 446.
    if (als == null || als.equals(""))
      AQxmlError.throwAQEx(446);

    a_alias = als;   
    al_unresolved = true;
  }

  /**
   Gets the agent name.
   @return     name of the agent
   @see    oracle.AQ.xml.AQxmlAgent#setName
   @see    oracle.AQ.xml.AQxmlAgent#getAddress
   @see    oracle.AQ.xml.AQxmlAgent#getProtocol
  */
  public String getName() 
  {
    return a_name;
  }
  
  /**
   Sets the agent name. 
   @param name            agent name
   @see    oracle.AQ.xml.AQxmlAgent#getName
   @see    oracle.AQ.xml.AQxmlAgent#setAddress
   @see    oracle.AQ.xml.AQxmlAgent#setProtocol
  */
  
  public void setName(String name) 
  {
    a_name = name;
  }
  
  /**
   Gets the agent address.
   @return     agent address
   @see    oracle.AQ.xml.AQxmlAgent#setAddress
   @see    oracle.AQ.xml.AQxmlAgent#getName
   @see    oracle.AQ.xml.AQxmlAgent#getProtocol
  */
  public String getAddress() 
  {
    return a_address;
  }

  /**
   Sets the agent address. 
   @param address   agent address
   @see    oracle.AQ.xml.AQxmlAgent#getAddress
   @see    oracle.AQ.xml.AQxmlAgent#setName
   @see    oracle.AQ.xml.AQxmlAgent#setProtocol
  */
  public void  setAddress(String address) 
  {
    a_address =  address;
  }

  /**
   Gets the agent protocol, which is the message protocol used with the
   agent.
   @return     agent protocol
   @see    oracle.AQ.xml.AQxmlAgent#setProtocol
   @see    oracle.AQ.xml.AQxmlAgent#getName
   @see    oracle.AQ.xml.AQxmlAgent#getAddress
  */
  public int getProtocol()
  {
    return a_protocol;
  }

  /**
   Sets the agent protocol, which is the message protocol used in
   the agent.
   @param protocol        agent protocol to be associated with the agent
   @see    oracle.AQ.xml.AQxmlAgent#getProtocol
   @see    oracle.AQ.xml.AQxmlAgent#setName
   @see    oracle.AQ.xml.AQxmlAgent#setAddress
  */
  public void setProtocol(int protocol)
  {
    a_protocol = protocol;
  }
  
  public String getAlias() 
  {
    return a_alias;
  }
  
  /**
   * Accepts any value, null included. Every call marks the alias as unresolved again, even if it
   * had been resolved before.
   */
  public void setAlias(String als) 
  {
    a_alias = als;   
    al_unresolved = true;
  }
  
  /**
   * Package-private, so only code in this package can change the unresolved mark.
   */
  void setAliasUnresolved(boolean au)
  {
      al_unresolved = au;
  }
  
  boolean aliasUnresolved()
  {
      return al_unresolved;
  }
}
