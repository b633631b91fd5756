package oracle.ds.engine.ea.compound;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;

import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.context.AdaptorContext;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.engine.DSAdaptor;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.engine.ExecutionAdaptor;
import oracle.ds.engine.ExecutionManagerFactory;
import oracle.ds.engine.InputAliases;
import oracle.ds.engine.ProtocolException;
import oracle.ds.engine.ProtocolManager;
import oracle.ds.engine.ServiceProviderException;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServiceRegistry;
import oracle.ds.utils.IOUtils;
import oracle.xml.parser.v2.XMLElement;

/**
 * Compound service is a service with one or more executable modules (a.k.a. services)
 * organized in an execution flow matrix.  The flow specifies the execution
 * sequence and dependencies among the executable modules. 
 * Each executable module specifies how its input/output data are interpreted 
 * using XSLT stylesheet or other means.
 */
public class DSCompoundServiceExecutionAdaptor 
       extends DSAdaptor 
       implements ExecutionAdaptor, DSEventListener,
                  DSCompoundServiceExecutionAdaptorConstants,
                  DebugControlConstants
{
 
   /**
    * Returned by getAdaptorXSD; names the schema used to validate the adaptor params.
    */
   private final static String EA_COMPOND_XSD = "compound_ea_params.xsd";
 
  
   /**
    * Constructor
    */  
   public DSCompoundServiceExecutionAdaptor()
   {
      // The flow keeps a reference back to this adaptor.
      m_csf = new CompoundServiceFlow(this);
   }
 
   /**
    * Epilogue: Invoked when the execution has reached the end of the service flow
    * @param dsEvent Consolidated DS Event from senders
    */   
   private void epilogue(/*final*/ DSEvent dsEvent) 
   {                 
      // Reached only from onDSEvent, so it runs under this adaptor's lock.
      m_dbg.trace("CommunicationMessage.epilogue..."); 
                        
      CommunicationMessage[] cMsg = dsEvent.getCommMessages();
      //Only know to handle CommunicationMessage in String format

      if (cMsg.length > 1)
      {
         DSAdaptorException e = null;
         e = new DSAdaptorException(90, m_ctx);
         setDSAdaptorException(e);
         return;         
      }

      try
      {
         // The message is serialized once and read twice, once for the trace and once for the
         // response, because a Reader can be consumed only once.
         StringWriter sw= new StringWriter();                                    
         cMsg[0].writeMessage(sw);

         //call Reader version of the trace
         IOUtils.traceReader(m_dbg, new StringReader(sw.toString()), false, "CommunicationMessage.epilogue");

         DSResponseMessage drm = new DSResponseMessage();
         drm.readMessage(new StringReader(sw.toString()));
         drm.copyHeaders(cMsg[0]);                            

         m_dbg.trace("CommunicationMessage.epilogue... Done.");
         // Stops the flow and wakes the waiting execute().
         setDSResponse(drm);
      } 
      catch (Exception e) 
      {
         setDSAdaptorException(new DSAdaptorException(4, m_ctx, e));
      }
   }
   

   /**
    * Execute the service flow with the given request message 
    * @param  dsReq the DS request 
    * @throws DSAdaptorException
    */
   private synchronized void execute(/*final*/ DSRequestMessage dsReq) throws DSAdaptorException
   {    
       ArrayList startModules = m_csf.getStartingModules();
                
       DSRequestMessage[] dsReqs = new DSRequestMessage[1];
       
       dsReqs[0] = dsReq;
       
       // All starting modules receive this same DSEvent instance; it is not cloned per module.
       DSEvent dsEvent = new DSEvent(this, dsReqs);
       
       // Reset before any module thread starts, so no event of this run is dropped as "stopped".
       m_bIsStopped = false;
       m_dsResponse = null;
       m_dsae = null;

       // Start every starting module of the flow in its own thread
       for (int i=0; i < startModules.size(); i++)
       {
          CompoundEAModule selectedStartingModule = (CompoundEAModule)startModules.get(i);
          ExecuteCaller ec = new ExecuteCaller(this, this, 
                                               selectedStartingModule, 
                                               dsEvent);
          ec.start();
       }
            
       // Loops until a response or an exception is set, which also covers spurious wakeups.
       while (getDSResponse() == null && getDSAdaptorException() == null) 
       {
          try 
          {            
             wait();
          } 
          catch (InterruptedException ie) 
          {
             throw new DSAdaptorException(99, m_ctx, ie);
          }
       }      
             
   }


   /**
    * Adaptor entry point
    * @param  dsReg the service registry
    * @param  emf the execution manager factory
    * @param  dsSvc the DService of the service
    * @param  dsReq the DS request 
    * @param  pm the protocol manager
    * @param  ialiases the input aliases
    * @param  adaptorParams the adaptor params
    * @throws ServiceProviderException
    * @throws ProtocolException
    * @see ExecutionAdaptor
    */
   public Object execute(/*final*/ DServiceRegistry dsReg, 
                         /*final*/ ExecutionManagerFactory emf, 
                         /*final*/ DService dsSvc, 
                         /*final*/ DSRequestMessage dsReq, 
                         /*final*/ ProtocolManager pm, 
                         /*final*/ InputAliases ialiases,
                         /*final*/ Reader adaptorParams) 
                throws ServiceProviderException, ProtocolException
   {       
      m_dbg.trace("CompoundEA.execute..."); 
          
      sanityCheck(dsReg, emf, dsReq, adaptorParams);

      //Save for later use
      m_aliases = ialiases;   

      // Load CompoundServiceFlow
      m_csf.loadFlow(adaptorParams, dsReg, emf);
         
      // Execute the service flow   
      execute(dsReq);
      // Failures raised on module threads surface here, on the caller's thread.
      if (m_dsae != null)
         throw m_dsae;

      m_dbg.trace("CompoundEA.execute... Done.");
    
      return m_dsResponse;
   }

   
   /**
    * Execute the next module
    * @param nextModule CompoundEAModule to execute
    * @param dsEvent Consolidated DS Event (including DSEvents from senders)
    */ 
   private void executeNextModule(/*final*/ CompoundEAModule nextModule,
                                  /*final*/ DSEvent dsEvent) 
   {              
      // A module that does not implement DSEventListener stops the whole flow with error 89.
      if (!(nextModule instanceof DSEventListener))
      {
         DSAdaptorException e = null;
         e = new DSAdaptorException(89, m_ctx, nextModule.getID());
         setDSAdaptorException(e);
         return;
      }
      
      nextModule.onDSEvent(dsEvent);   
   }


   /**
    * Execute the next modules
    * @param nextModules all ModuleItems of successor EA Modules to be invoked
    * @param dsEvent Consolidated DS Event (including DSEvents from senders)
    */   
   private void executeNextModules(/*final*/ ArrayList nextModules,
                                   /*final*/ DSEvent dsEvent) 
   {                   
      int cnt = 0;
      int size = nextModules.size();

      for (int i=0; i < size-1; i=i+1)
      {
         DSCompoundServiceExecutionAdaptor csea =  
         (DSCompoundServiceExecutionAdaptor)this;
         CompoundEAModule ceam = (CompoundEAModule)nextModules.get(i);
         ExecuteCaller ec = new ExecuteCaller(this, csea, ceam, dsEvent);
         ec.start();
      }
      
      cnt = size - 1;
          
      // This runs inside onDSEvent and keeps the adaptor lock. Callbacks from other threads wait
      // until it returns; callbacks from this thread re-enter.
      CompoundEAModule ceam = (CompoundEAModule)nextModules.get(cnt);
      executeNextModule(ceam, dsEvent);

   }


   /**
    * Returns the XSD used to validate the adaptor params
    */   
   public String getAdaptorXSD()
   { 
      return EA_COMPOND_XSD;  
   }


   /**
    * Accessor method for CompoundServiceFlow
    */
   CompoundServiceFlow getCompoundServiceFlow()
   {
      return m_csf;
   }

   
   /**
    * Security Accessor method for DSAdaptorException
    * @return the DSAdaptorException, if exists
    */
   synchronized
   private DSAdaptorException getDSAdaptorException()
   {
      return m_dsae;
   }   


   /**
    * Security Accessor method for DSResponseMessage
    * @return the DSResponseMessage
    */
   synchronized 
   private DSResponseMessage getDSResponse()
   {
      return m_dsResponse;
   }


   /**
    * EAModule onDSEvent callback
    * @param  dsEvent all variations of EAs send a DSEvent to the executor
    */   
   synchronized
   public void onDSEvent(/*final*/ DSEvent dsEvent)
   {
      m_dbg.trace("CompoundEA.onDSEvent. GotEvent from: "
                  + dsEvent.getSource().getClass().getName());

      if (m_bIsStopped)
      {
         m_dbg.trace("CompoundEA.onDSEvent. Execution already Stopped");
         return;
      }

      DSAdaptorException dsae=dsEvent.getDSAdaptorException();
      if(dsae!=null)
         setDSAdaptorException(dsae);
      else
      {
         // With no exception, the event source must be a CompoundEAModule. Its row ID indexes the
         // flow matrix.
         CompoundEAModule ceab =  (CompoundEAModule)dsEvent.getSource();
         int cea = ceab.getRowID();

         ArrayList nextModules = m_csf.getNextModules(cea);
         switch(nextModules.size())
         {
            case 0: // successors == 0, means we are at the last module
               epilogue(dsEvent);
               break;
            case 1: // successors == 1, e.g. next module can be executed  
               executeNextModule(
                  (CompoundEAModule)nextModules.get(0), 
                  dsEvent);
               break;
            // Two or more successors fan out to parallel threads.
            default: 

               executeNextModules(nextModules, dsEvent);
               break;
         }
      }
   }
   
   
   /**
    * Resolve the alias string with the appropriate path value.
    * This method is exposed to be used by this package only and should not be 
    * invoke outside of this package.  The intent is to ensure that all property 
    * fields that has alias syntax will be resolved before it is being used.
    * @param aliasStr A String that possibly contains input aliases reference
    * @return A real value of the resolved input aliases reference.  If no alias 
    *         is found, aliasStr is returned
    * @throws DSAdaptorException
    */
   String resolveAlias(/*final*/ String aliasStr) throws DSAdaptorException
   {
      return resolveAlias(aliasStr, m_aliases);
   }
 
   
   /**
    * Resolve XSL variable defined in an XSLT stylesheet
    * @param xslt the XML Element representing XSLT (i.e. <xsl:variable>)
    * @throws DSAdaptorException
    */
   void resolveXslVariable(XMLElement xslt) throws DSAdaptorException
   {
      // Ensure Special case of XSLT params with aliases values are resolved too
      resolveAliasesInXSLT(xslt, m_aliases);
   }
   
   
   /**
    * Sanity check on the input parameters
    * The calling Engine should have been called us with good and sane parameter. 
    * This somehow is a last ditch effort.
    * @param dsReg the service registry
    * @param emf the execution manager factory
    * @param dsReq the DS request 
    * @param adaptorParams the adaptor params repository
    * @throws DSAdaptorException
    */
   private void sanityCheck(/*final*/ DServiceRegistry dsReg, 
                            /*final*/ ExecutionManagerFactory emf, 
                            /*final*/ DSRequestMessage dsReq, 
                            /*final*/ Reader adaptorParams)
                   throws DSAdaptorException
   {
      if (dsReg == null)
         throw new DSAdaptorException(99, m_ctx, "null Service Registry");
      if (emf == null)
         throw new DSAdaptorException(99, m_ctx, "null Execution Manager Factory");
      if (dsReq == null)
         throw new DSAdaptorException(99, m_ctx, "null DSRequest");
      if (adaptorParams == null)
         throw new DSAdaptorException(99, m_ctx, "null AdaptorParams");
   }

   
   /**
    * Sets the adaptor context and propagates it to the CompoundServiceFlow
    */   
   public void setAdaptorContext(AdaptorContext context)
   {
      // The flow is given the same context as this adaptor.
      super.setAdaptorContext(context);
      
      // Propagate to CompoundServiceFlow
      m_csf.setAdaptorContext(context);
   }
   
   
   /**
    * Security Mutator method for DSAdaptorException; stops the execution
    * @param ade the DSAdaptorException
    */   
   synchronized
   private void setDSAdaptorException(DSAdaptorException ade)
   {
      m_dsae = ade;
      
      m_bIsStopped = true;
      notifyAll();
   }   
   

   /**
    * Security Mutator method for DSResponseMessage; stops the execution
    * @param dsResponse the DSResponseMessage
    */   
   synchronized 
   private void setDSResponse(/*final*/ DSResponseMessage dsResponse)
   {
      m_dsResponse = dsResponse;

      m_bIsStopped = true;
      notifyAll();
   }   


   /**
    * Validate parameters
    * @param reader Payload of parameters to validate
    * @throws ServiceProviderException
    */
   public void validateParameters(Reader reader) throws ServiceProviderException
   {
      super.validateParameters(reader);

      // Reset reader prior to kicking validation of compond flow
      try {
         reader.reset();
      } catch (IOException ex) {
         throw new DSAdaptorException(11, m_ctx, ex);
      }

      // Kick validation of module and its siblings
      m_csf.validateParameters(reader);
   }

   /** Compound Service Flow from adaptorParams */
   private CompoundServiceFlow     m_csf;
   
   /** InputAliases from DSEngine */
   private InputAliases            m_aliases;

   /** Output DSResponseMesage */
   private DSResponseMessage       m_dsResponse = null;
   /** Exception from a DService Provider */
   private DSAdaptorException        m_dsae = null;

   /** Stop flag for stopping consuming CPU */
   private boolean                 m_bIsStopped; 


   /**
    * Private class called to execute next module in a new thread
    */   
   private static class ExecuteCaller extends Thread
   {
      private DSCompoundServiceExecutionAdaptor m_csea;
      private CompoundEAModule                  m_ceam;
      private DSEvent                           m_dsEvt;
      private final DSCompoundServiceExecutionAdaptor m_adaptor;

      /**
       * Constructor
       */
      public ExecuteCaller(DSCompoundServiceExecutionAdaptor adaptor,
         DSCompoundServiceExecutionAdaptor csea,
                           CompoundEAModule ceam,
                           DSEvent dsEvt)
      {
     m_adaptor = adaptor;
         m_csea = csea;
         m_ceam = ceam;
         m_dsEvt = dsEvt;
      }


      /**
       * Thread Runner
       */
      public void run()
      {
         try
         {
            m_csea.executeNextModule(m_ceam, m_dsEvt);
         }
         catch(Exception e)
         {
            DSAdaptorException ex = null;

            ex = new DSCompoundModuleException(ERR_MODULE_INTERNAL, 
               m_csea.getAdaptorContext(), 
                                               m_ceam, e);
            DSEvent evt = new DSEvent(m_ceam, ex);
            m_csea.onDSEvent(evt);
         }
      }
   } // End of private class ExecuteCaller
     
} // End of DSCompoundServiceExecutionAdaptor
