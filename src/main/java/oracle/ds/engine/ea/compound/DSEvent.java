package oracle.ds.engine.ea.compound;

import java.io.IOException;
import java.util.EventObject;

import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.DefaultCommunicationMessage;
import oracle.ds.engine.DSAdaptorException;
import oracle.xml.parser.v2.XMLDocument;

/**
 * Events that occur to an initiator of a processing flow
 */
public class DSEvent extends EventObject
{
   /**
    * For receiver use
    * @param src Source object of the event
    * @param cm CommunicationMessage[] 
    */
   public DSEvent(Object src, CommunicationMessage[] cm)
   {
      super(src);
      m_cms = cm;
      m_ae = null;
   }


   /**
    * For exception case
    * @param src Source object of the event
    * @param e DS-specific Exception
    */   
   public DSEvent(Object src, DSAdaptorException e)
   {
      super(src);
      m_cms = null;
      m_ae = e;
   }
   

   /**
    * Clone a DSEvent
    * @return a Clone of this DSEvent
    * @throws IOException
    */
   public Object cloneEvent() throws IOException
   {
      if (m_cms != null)
      {
         CommunicationMessage cella[] = null;
         cella = new CommunicationMessage[m_cms.length];

         for (int i=0; i < m_cms.length; i=i+1)
         {
            XMLDocument doc = (XMLDocument)
                              m_cms[i].getXML().cloneNode(true);
            CommunicationMessage cll = null;
            cll = new DefaultCommunicationMessage();
            cll.setXML(doc);
            cll.copyHeaders(m_cms[i]);

            cella[i] = cll; 
         } 
         return new DSEvent(this.getSource(), cella);
      }
      else
         return new DSEvent(this.getSource(), m_ae);
   }
   

   /**
    * Accessor method
    * @return The 1D array of CommunicationMessage
    */
   public CommunicationMessage[] getCommMessages() { return m_cms; }

   
   /**
    * Accessor method
    * @return the exception object
    */
   public DSAdaptorException getDSAdaptorException() { return m_ae; }
      
      
   /** A 1D array of CommunicationMessage */
   private CommunicationMessage[] m_cms;
   
   /** DS-specific exception */
   private DSAdaptorException m_ae; 
}
