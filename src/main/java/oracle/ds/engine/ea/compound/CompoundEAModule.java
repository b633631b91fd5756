package oracle.ds.engine.ea.compound;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.context.AdaptorContext;
import oracle.ds.context.Debugger;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.ExecutionManagerFactory;
import oracle.ds.registry.DServiceRegistry;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNSNode;
import oracle.xml.parser.v2.XMLNode;

/** <p>This class represents a module in a compound service framework.
 *     It must be used as parent class for derivation of custom conusmer
 *     modules, which will be used by the compound service execution
 *     adaptor for execution.</p>
 * 
 * <p>@see {@link DSCompoundServiceExecutionAdaptor}.</p> 
 */
public abstract 
  class CompoundEAModule 
  implements DSEventListener, CommunicationMessageConstants,
             DSEngineExceptionConstants, DSCompoundServiceExecutionAdaptorConstants
{

  /**
   * Shared by all modules and bumped by each constructor, so the third module built gets the
   * default ID "ID3" until setID replaces it.
   */
  protected static int ms_iIDCounter = 0;
  /**
   * Receivers of this module's result or failure. init adds the compound adaptor here.
   */
  protected Vector m_vctLis;

  protected AdaptorContext m_ctx = null;
  protected Debugger m_dbg = null;

  protected DSCompoundServiceExecutionAdaptor m_csea;
  protected DServiceRegistry m_dsr;
  protected ExecutionManagerFactory m_emf;
  protected CompoundServiceFlow m_csf;

  private String m_szId;
  private int m_iRowID;
  /**
   * Received events keyed by the publisher's row ID as an Integer, or -1 for sources that are not
   * modules. Holds at most one event per publisher.
   */
  private Hashtable m_htEvents;




  /**
   * cTor.
   */ 
  protected CompoundEAModule() 
  {
    m_vctLis = new Vector();
    m_htEvents = new Hashtable();

    m_dsr = null;
    m_emf = null;

    ms_iIDCounter++;
    StringBuffer sb = new StringBuffer("ID");
    sb.append(String.valueOf(ms_iIDCounter));
    m_szId = sb.toString();
  } // cTor.






  /** 
   * Adds the DSEventlistener to the module. 
   * These listeners will be notified about the success or failure of this module's execution. 
   * @param dsel DSEventListener to be added.
   */
  public void addDSEventListener(DSEventListener dsel) {
    m_vctLis.addElement(dsel);
  }



  /**
   * This method is called by the framework when all the
   * dependencies of this current module have been succesfully
   * executed.<p>
   * It must implemented to assemble/collate these dependent DSEvents
   * into Arrays/lists of CommunicationMessages, execute this module
   * and ultimately return the communication messages produced as
   * a result of this execution.
   * 
   * @return An array of CommunicationMessage containing the
   * messages produced as a result of this module's execution.
   * @exception DSAdaptorException. If there are any errors during execution or
   * if there are errors in the configuration.
   */
  public abstract CommunicationMessage[] execute() throws DSAdaptorException;






  /**
   * Fires the specified DSEvent to all the registered DSEventListeners.
   * 
   * @param event The DSEvent.
   */
  public void fireDSEvent(DSEvent event) 
  {
    // Listeners are called in registration order on the caller's thread. A listener that throws
    // stops the remaining ones.
    Enumeration e = m_vctLis.elements();
    DSEventListener del;

    while (e.hasMoreElements()) 
    {
      del = (DSEventListener)e.nextElement();
      del.onDSEvent(event);
    }
  }




  /**
   * Returns the collection of all communication messages obtained from all
   * the dependent DSEvents.
   * 
   * @return An array of {@link oracle.ds.comm.message.CommunicationMessage}.
   */
  protected CommunicationMessage[] getCommMessages() {
    Vector v = new Vector();
    // One entry per publisher. Hashtable enumeration order is unspecified, so the merged array has
    // no fixed publisher order.
    Hashtable ht = getDSEvents();
    CommunicationMessage[] cms;
    Enumeration e = ht.elements();

    while (e.hasMoreElements()) 
    {
      DSEvent dse = (DSEvent)e.nextElement();
      cms = dse.getCommMessages();
      for (int i=0; i < cms.length; i++) {
        v.addElement(cms[i]);
      }
    }

    return (CommunicationMessage[])v.toArray(new CommunicationMessage[v.size()]);
  }



  /**
   * Returns the collection of all communication messages obtained from all
   * the dependent DSEvents, in the form of an XML document.
   *
   * @return XMLDocument.
   */
  protected XMLDocument getCommMessagesAsXML() throws DSAdaptorException
  {
    XMLDocument parent = new XMLDocument();
    XMLNSNode xmlns_root = (XMLNSNode)parent.createElement("MESSAGES");
    parent.appendChild(xmlns_root);
    String myID;
    XMLElement e;
    XMLElement eMsg;
    CompoundEAModule cem;

    Hashtable ht = getDSEvents();
    Enumeration enumSrc = ht.elements();

    while (enumSrc.hasMoreElements()) 
    {
      DSEvent dse = (DSEvent)enumSrc.nextElement();
      // Every stored event is expected to come from a CompoundEAModule; any other source makes
      // this cast throw ClassCastException.
      cem = (CompoundEAModule)dse.getSource();
      myID = cem.getID();
      e = (XMLElement)parent.createElement("MODULE");
      e.setAttribute("name", myID);
      xmlns_root.appendChild(e);
      CommunicationMessage[] cms = dse.getCommMessages();
      for (int i=0; i < cms.length; i++) 
      {
        XMLDocument xmldoc = cms[i].getXML();
        XMLElement ee = (XMLElement) xmldoc.getDocumentElement();
        // A message with no document element adds nothing, not even an empty MESSAGE element.
        if (ee == null) {
          continue;
        }

        // each message goes into its own MESSAGE element under the MODULE element
        eMsg = (XMLElement)parent.createElement("MESSAGE");
        XMLUtils.moveNode(eMsg, xmldoc, ee);
        e.appendChild(eMsg);
      } //for
    } //while

    oracle.ds.utils.IOUtils.traceXMLDocument(m_dbg, parent, "Merged");

    return parent;
  } // getCommMessagesAsXML()






  /**
   * Assemblies the consumed communication messages from multiple publishers.
   * This implementation assemblies the arguments from multiple publishers of
   * this consumer (module), in an implementation defined order, and returns an
   * array of all the arguments collected.
   * 
   * @return An array of {@link oracle.ds.comm.message.CommunicationMessage}.
   * @see DSEvent
   */
  protected CommunicationMessage[] getCommMessagesFromOneDSEvent()
    throws DSCompoundModuleException
  {
    Hashtable ht = getDSEvents();
    int size = ht.size();

    // At least one thing better exist in the hashatable
    if (size == 0) {
      // Code 3: called before any event has arrived.
      throw new DSCompoundModuleException(3, m_ctx, this);
    }

    // If #events recd. is > 1, that means we have multiple dependencies. 
    // Hence only if multi-dependencies are supported can we proceed,
    // otherwise throw exceptions.
    if (size > 1) 
    {
      if (this.getSupportsMultiDependencies() == false) {
        // Code 2 carries the number of events received.
        throw new DSCompoundModuleException(2, m_ctx, this, new Integer(size));
      }
    }

    DSEvent dse;
    Enumeration enumSrc = ht.elements();
    while (enumSrc.hasMoreElements()) 
    {
      // Returns the messages of whichever event the enumeration yields first; with several
      // publishers, the others are not included.
      dse = (DSEvent)enumSrc.nextElement();
      // works for both cases - multi-dependency and single-dependency.
      return dse.getCommMessages();
    }

    return null;
  }


  
  
  private synchronized DSEvent getDSEvent(int iRowID) {
    Object key = new Integer(iRowID);
    return (DSEvent)m_htEvents.get(key);
  }
  private synchronized Hashtable getDSEvents() {
    return m_htEvents;
  }




  /** 
   * Returns an unique identifier for this module. Each module
   * in a configuration for use with the CompoundServioceExecutionAdaptor
   * must have a unique identifier assigned to it.
   *
   * @return String. The unique identifier for this module.
   */
  public String getID() {
    return m_szId;
  }



  /**
   * A friendly method to return the row ID corresponding to
   * this module in the matrix.
   */
  int getRowID() {
    return m_iRowID;
  }



  /**
   * This method is used to specify whether this consumer class (module)
   * can handle multiple dependent DSEvents, or not. If this returns false,
   * then if the CompoundEA detects module with multiple dependencies, it 
   * will raise an exception. 
   * If multi-dependencies are required and this method does not return 
   * true, an exception will be raised.
   * For example: A CompoundServiceFlow such as 
   * 
   * <pre>
   * [M1] --------------+-------+--------+-+--- [Mn]
   * [M2] -----------+--+---+---+------+-+--+-- [Mx]
   * [M3] ----+------+--+--+--+--+---+----+--+-- [My]
   * </pre> 
   * 
   * Assumes that module [MX] and [MY] support multiple dependancy. Then
   * [Mn] and [My] will have two dependencies, while [Mx] will have three
   * dependencies. Modules [MX] and [MY] must therefore return true on this
   * method, else the configuration will be incilid as far as the execution
   * is concerned.
   * 
   * @return boolean. True if the module can accept multiple dependent
   *         events, false otherwise.
   * @see CompoundServiceFlow
   */
  public abstract boolean getSupportsMultiDependencies();



  /**
   * This method is called by the DSCompoundService execution adaptor
   * to initialize this module. All subclasses must call this
   * method to ensure proper initialization of the subclass.
   */
  public void init(DServiceRegistry dsr, 
                   ExecutionManagerFactory emf,
                   AdaptorContext ctx,
                   DSCompoundServiceExecutionAdaptor cea) 
  {
    m_dsr = dsr;
    m_emf = emf;
    m_csea = cea;
    // cea must be non-null and already hold its flow, because init reads the flow through it.
    m_csf = m_csea.getCompoundServiceFlow();
    m_ctx = ctx;

    if (ctx != null) {
      m_dbg = ctx.getDebugger();
    }

    // Registered here, so every module reports its outcome to the adaptor as well as to its
    // downstream listeners.
    addDSEventListener(m_csea);  // add the caller EA as a super listener
  }






  /**
   * This method checks if this module is ready to execute. That is it checks
   * to see if all the dependency-vector for this module in the
   * matrix is satisfied, that all the dependencies are satisfied.
   */
  private synchronized boolean isReadyForExecution() 
  {
    // Ready when every non-zero column in this module's row has an event from that column's
    // module. An all-zero row is ready on the first event from any source, including the -1 key.
    int iLen = m_csf.getLength();
    for (int i=0; i < iLen; i++) 
    {
      // All dependencies satisfied ?
      if (m_csf.getMatrixValue(m_iRowID, i) != 0) 
      {
        if (getDSEvent(i) == null) {
          return false;
        }
      } // if
    }

    return true;
  } // isReadyForExecution()






  /**
   * This method is the handler for DSEVents fired by all thos
   * listener erlements on whom this consumer depends. If this module
   * is able to execute (all dependencies are satisfied, by the reception
   * of the expected DSEvents), then the frameowrk calls the execute() of
   * this consumer. When the execute <i>returns</i>, the DSEvents are fired
   * with ready flag=true and with successCode specified as SUCCEEDED.
   * Therefore, this implementation determines whether to call execute() or
   * not from the number of DSEvents queued in this consumer.
   * 
   * @param DSEvent.
   */
  public void onDSEvent(DSEvent dse) 
  {
    m_dbg.trace(new StringBuffer("CompoundEAModule.onDSEvent. Module: ").append(this.getClass().getName()).append(" got event from: ").append(dse.getSource().getClass().getName()).toString());

    CommunicationMessage[] cms = null;

    try
    {
      if (dse == null) {
        return;
      }

      // Stored before the readiness check, so the event that completes the set triggers execute
      // while earlier ones only wait.
      boolean bReady;
      synchronized (this) {
        putDSEvent(dse);
        bReady = isReadyForExecution();
      }

      if (bReady) {
        // Runs on the thread of the publisher that fired the last needed event.
        cms = execute();
      } else {
        return;
      }
    }
    catch (IOException ioe)
    {
      // A failure while storing the event is reported as code 92 through the same event path as
      // execution errors.
      DSCompoundModuleException dscme = new DSCompoundModuleException(92, m_ctx, this, ioe);
      fireDSEvent(new DSEvent(this, dscme));
      return;
    }
    catch (DSAdaptorException dsae)
    {
      // Failures reach listeners as an event, never as a thrown exception.
      fireDSEvent(new DSEvent(this, dsae));
      return;
    }

    // A null result from execute is still fired as a success event.
    fireDSEvent(new DSEvent(this, cms));
    return;
  } // onDSEvent()










  /**
   * This method is used to read the properties for this module
   * from the configuration. Subclasses must implement this method
   * to know read whatever properties they expect to read from the
   * configuration.
   * 
   * @param  xmlnRoot An XMLNode corresponding to the root <i>Module</i>
   *         element in the configuration for this module.
   * @throws DSAdaptorException If any errors occur during parsing of the configuration.
   */
  public abstract void readProperties(XMLNode xmlnRoot) throws DSAdaptorException;






  /**
   * Removes the DSEventListener form this consumer's list of listeners.
   * @param dsel DSEventListener. The listener to remove.
   */
  public void removeDSEventListener(DSEventListener dsel) {
    m_vctLis.removeElement(dsel);
  }





  /**
   * Sets an unique identifier for this module.
   * @param szID 
   */
  public void setID(String szID) 
  {
    m_szId = szID;
  }





  void setRowID(int iRow) {
    m_iRowID = iRow;
  }





  private synchronized void putDSEvent(int iRowID, DSEvent dse) 
    throws IOException
  {
    Object key = new Integer(iRowID);
    // Stores the result of cloneEvent rather than dse. A repeat event from the same row replaces
    // the earlier one.
    m_htEvents.put(key, dse.cloneEvent()); 
  }




  private synchronized void putDSEvent(DSEvent dse) throws IOException 
  {
    Object src = dse.getSource();
    if (src instanceof CompoundEAModule)
    {
      CompoundEAModule cem = (CompoundEAModule)src;
      // Row IDs are set by CompoundServiceFlow.loadMatrix; before that, every module reports row
      // 0.
      int iRow = cem.getRowID();
      putDSEvent(iRow, dse);
    }
    else
    {
      putDSEvent(-1, dse);
    }
  }





} // class CompoundEAModule
