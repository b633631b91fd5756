package oracle.ds.engine.ea.compound;

import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.DefaultCommunicationMessage;
import oracle.ds.engine.DSAdaptorException;
import oracle.xml.parser.v2.XMLDocument;

/**
 * A class used to merge two or more messages into one message
 */
public class MessageMerger extends XMLTransformer
{
   /**
    * Execute merging process
    * @return Merged declarative reqest document 
    * @throws DSAdaptorException
    */
   public CommunicationMessage[] execute() throws DSAdaptorException
   {

      // Only the first message supplies the context passed to applyXSLT. All messages reach the
      // stylesheet together through getCommMessagesAsXML.
      CommunicationMessage[] incomingCommMsgs = getCommMessagesFromOneDSEvent();
 
      DefaultCommunicationMessage[] outCommMsgs = new DefaultCommunicationMessage[1];
   
      XMLDocument xmlDoc = getCommMessagesAsXML();

      try
      {
         CommunicationMessage collCommMsg = incomingCommMsgs[0];

         outCommMsgs[0] = applyXSLT(m_szXSLT, xmlDoc, collCommMsg);
      }
      catch (DSAdaptorException ke)
      {
         throw ke;
      }         
      catch (Exception e)
      {
         throw new DSCompoundModuleException(
                                   5,
                                   m_ctx, this, e);
      } 
      
      // Always exactly one merged message.
      return outCommMsgs;
   }


   /**
    * Do internal supports multiple dependencies?
    * @return true if this module generates one request but expect
    *         multiple responses to transform/consolidate
    */
   public boolean getSupportsMultiDependencies()
   {
      // True marks this module as accepting more than one dependency, meaning more than one
      // non-null column in its matrix row.
      return true;
   }
   
} // End of Class MessageMerger
