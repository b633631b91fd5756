package oracle.ds.comm.message;

/** 
 * The  <code>DefaultCommunicationMessage<code> class is temporary place 
 * holder for the communication message construction prior to its type is 
 * defined
 */
public class DefaultCommunicationMessage extends CommunicationMessage {
  
  
  /** 
   * Constructor
   */  
  public DefaultCommunicationMessage()
  {
    super();
  }

  public String getMessageType()
  {
   // Type tag used until the real message type is known.
   return "DEFAULT";
  }

  public String getPayloadNameSpaceTag()
  {
    // This placeholder carries no payload namespace.
    return "" ;
  }

}
