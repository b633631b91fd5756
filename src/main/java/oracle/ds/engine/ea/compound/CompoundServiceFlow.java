package oracle.ds.engine.ea.compound;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ds.context.AdaptorContext;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.Debugger;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.ExecutionManagerFactory;
import oracle.ds.engine.ServiceProviderException;
import oracle.ds.registry.DServiceRegistry;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.NodeList;

/**
 * <p>A CompoundServiceFlow object encapsulates the execution flow of a compound service
 * to be executed using the {@link oracle.ds.engine.ea.compound.DSCompoundServiceExecutionAdaptor DSCompoundServiceExecutionAdaptor}.
 * It represents the flow in a matrix, and also manages and holds the reference to 
 * all the individual {@link oracle.ds.engine.ea.compound.CompoundEAModule CompoundEAModules}
 * that are part of this layout.</p>
 *
 * <p>The modules along with their ID's, provider-class, initialization sequences,
 * etc. must be specified as a {@link oracle.xml.parser.v2.XMLNode XMLNode} (root refers to 
 * the &lt;Module&gt; in the ea-params file for each module). For this the 
 * Reader - corresponding to the module's properties must be a be an xml segment 
 * of the following type:</p>
 * <pre>
 *    &lt;Modules&gt;
 *        &lt;Module name="M1"&gt;
 *            &lt;Class&gt;<i>&lt;Fully qualified class name of the CompoundEAModule&gt;</i>&lt;/Class&gt;
 *            &lt;!-- remaining properties expected by this module --&gt;
 *            &lt;Init&gt;<i>&lt;the variable/literal in a format specific to the subclass,&lt;/Init&gt;</i>
 *        &lt;/Module&gt;
 *        &lt;Module name="M2"&gt;
 *            &lt;Class&gt;<i>&lt;Fully qualified class name of the CompoundEAModule&gt;</i>&lt;/Class&gt;
 *            &lt;Init&gt;<i>&lt;the variable/literal in a format specific to the subclass&gt;</i>&lt;/Init&gt;
 *        &lt;/Module&gt;
 *        &lt;Module name="M3"&gt;
 *            &lt;Class&gt;<i>&lt;Fully qualified class name of the CompoundEAModule&gt;</i>&lt;/Class&gt;
 *            &lt;Init&gt;<i>&lt;the variable/literal in a format specific to the subclass&gt;</i>&lt;/Init&gt;
 *        &lt;/Module&gt;
 *    &lt;/Modules&gt;
 * </pre>
 * <p>Note: CompoundServiceFlow only assumes that an XMLDoc representing the Module informatino
 * is being passed as &lt;Module&gt; .. &lt;/Module&gt; to it. It does not assume the behaviour
 * and semantic of the subelements "Class, Init, etc.". I.e. these are interpreted by the
 * {@link oracle.ds.engine.ea.compound.CompoundEAModule.readProperties(XMLNode) readProperties(..)}
 * method of {@link oracle.ds.engine.ea.compound.CompoundEAModule CompoundEAModule}. These
 * could be varying anything based on the subclass.</p>
 * 
 * <p>The excution matrix is formatted as a square matrix with all by all rows and columns.
 *    (Number of rows and number of columns is equal to the number of modules listed in this matrix):</p> 
 * <pre>
 *    &lt;Graph&gt;
 *        &lt;row name="M1"&gt;&lt;column&gt;0&lt;/column&gt;&lt;column&gt;0&lt;/column&gt;&lt;column&gt;0&lt;/column&gt;&lt;/row&gt;
 *        &lt;row name="M2"&gt;&lt;column&gt;0&lt;/column&gt;&lt;column&gt;0&lt;/column&gt;&lt;column&gt;0&lt;/column&gt;&lt;/row&gt;
 *        &lt;row name="M3"&gt;&lt;column&gt;0&lt;/column&gt;&lt;column&gt;0&lt;/column&gt;&lt;column&gt;0&lt;/column&gt;&lt;/row&gt;
 *    &lt;/Graph&gt;
 * </pre>
 * <p>The dependencies are filled in by using a non-zero value, i.e. the row corresponds to the consumer,
 * and the non-zero columns in that row signify the modules (publishers) that consumer depends on.
 * A row with all zeros is a starting module.</p>
 */
public class CompoundServiceFlow implements 
  DSEngineExceptionConstants, DSCompoundServiceExecutionAdaptorConstants, 
  DebugControlConstants
{
  private XMLDocument m_xmldoc;
  /**
   * Module ID to module, filled by addModule.
   */
  private Hashtable m_htModules;
  /**
   * Integer row index to module, filled by loadMatrix.
   */
  private Hashtable m_htMapByRow;
  /**
   * Number of Graph rows, set by loadMatrix; 0 until then.
   */
  private int m_iLength;

  /**
   * Indexed as [consumer][publisher]. A non-zero value means the row's module waits for the
   * column's module.
   */
  private short[][] m_sMatrix;

  private DSCompoundServiceExecutionAdaptor m_csea;
  private AdaptorContext m_ctx = null;
  private Debugger m_dbg = null;
  
  /**
   * cTor.
   */
  public CompoundServiceFlow(DSCompoundServiceExecutionAdaptor csea)
  {
    m_htModules = new Hashtable();
    m_htMapByRow = new Hashtable();
    m_xmldoc = null;
    m_sMatrix = null;
    m_iLength = 0;

    m_csea = csea;
  }





  private void addModule(
    XMLNode xmlnRoot, 
    DServiceRegistry dsr,
    ExecutionManagerFactory emf
  )
    throws DSAdaptorException
  {
    try 
    {
      // m_dbg must already be set through setAdaptorContext, because it is used without a null
      // check once the module is added.
      String szID = xmlnRoot.valueOf("@name", XMLUtils.getSystemNSResolver());
      String szClass = xmlnRoot.valueOf("dscpea:Class", XMLUtils.getSystemNSResolver());
      CompoundEAModule cem;

      // Both the name and Class are required and must not be blank, otherwise code 84.
      if (szID == null || szID.trim().length() == 0 || szClass == null || szClass.trim().length() == 0) 
      {
        throw new DSAdaptorException(84,  m_ctx);
      }

      // Names must be unique within a flow; a repeat gives code 83 with the name.
      Object o = m_htModules.get(szID);
      if (o != null) 
      {
        throw new DSAdaptorException(83,  m_ctx, szID);
      }

      // load the class and make sure that it is a descendant of CompoundEAModule.
      cem = (CompoundEAModule)Class.forName(szClass.trim()).newInstance();

      // init runs before setID and readProperties. readProperties therefore sees the registry,
      // factory, context and flow, and the module's ID is the configured name rather than the
      // counter default.
      cem.init(dsr, emf, m_ctx, m_csea);
      cem.setID(szID);
      cem.readProperties(xmlnRoot);

      // Added only after readProperties succeeds, so a module that fails to configure never
      // appears in the table.
      m_htModules.put(szID, cem);
      m_dbg.trace(new StringBuffer("CompoundEA.addModule. Adding module ID: ").append(szID).append(" class: ").append(szClass).toString());
    } 
    catch (oracle.xml.parser.v2.XSLException e) {
      throw new DSAdaptorException(11, m_ctx, e);
    } catch (ClassNotFoundException e) {
      throw new DSAdaptorException(11, m_ctx, e);
    } catch (IllegalAccessException e) {
      throw new DSAdaptorException(11, m_ctx, e);
    } catch (InstantiationException e) {
      throw new DSAdaptorException(11, m_ctx, e);
    }
  } // addModule()





  /**
   * Gets the size of this flow matrix.
   */
  int getLength() {
    return m_iLength;
  }




  
  /**
   * Gets the value of the matrix cell at the specified row-col. 
   * 
   */ 
  short getMatrixValue(int iRow, int iCol) {
    // Both indices are 0-based and valid only after loadMatrix.
    return m_sMatrix[iRow][iCol];
  }




  /**
   * Returns the modules that depend on the module represented by the
   * index specified as argument. That is, the method looks at the matrix
   * column with that index, and collects the modules of the rows for which
   * the matrix entry is non-zero.
   * <p>This method is normally called by the publisher to determine the modules
   * to which this publisher is to fire the DSEvent to.</p>
   * 
   * @param iRow The 0-based row index of the publisher.
   * @return ArrayList A non-null list of the dependent CompoundEAModules.
   */
  ArrayList getNextModules(int iRow) 
  {
    // Scans column iRow. Example: m_sMatrix[2][0] != 0 means row 2 depends on row 0, so
    // getNextModules(0) includes row 2's module. The list is empty when nothing depends on iRow.
    ArrayList al = new ArrayList();
    for (int i=0; i < m_iLength; i++) 
    {
      if ((m_sMatrix[i][iRow]) != 0) 
      {
        Integer ii = new Integer(i);
        al.add((CompoundEAModule)m_htMapByRow.get(ii));
      }
    }

    return al;
  }






  /**
   * Determines the modules in the matrix that form a "staring point",
   * i.e. form the first-initial input point for the execution to kickstart,
   * and returns an ArrayList of these modules.
   * 
   */
  ArrayList getStartingModules() throws DSAdaptorException
  {
    Object o = null;
    ArrayList al = new ArrayList();
    boolean bStart;
    // Starting modules are all-zero rows, which depend on nothing.
    for (int i=0; i < m_iLength; i++) 
    {
      bStart = true;
      for (int j=0; j < m_iLength; j++) 
      {
        if ((m_sMatrix[i][j]) != 0) 
        {
          bStart = false;
          break;
        }
      }
      
      if (bStart) 
      {
        Integer ii = new Integer(i);
        al.add((CompoundEAModule)m_htMapByRow.get(ii));
      }      
    }

    // Code 88 when every row has a dependency, so no module could be started.
    if (al.size() == 0) {
      throw new DSAdaptorException(88, m_ctx);
    }

    return al;
  }






  /**
   * Starts the loading of the command flow.
   * 
   * @param  readerFlow
   *            A <code>Reader</code> to read in the parameters.
   * @param  dsr The registry to pass to the module.
   * @param  emf The execution manager factory to pass to the module, to be used for executing
   *             a service from within this module.
   * @throws DSAdaptorException.
   */
  void loadFlow(Reader readerFlow,
                DServiceRegistry dsr,
                ExecutionManagerFactory emf)
    throws DSAdaptorException
  {
    // Order matters: modules must exist before loadMatrix matches rows to them by name and
    // compares counts.
    parseAdaptorParams(readerFlow);
    loadModules(dsr, emf);
    loadMatrix();    
  }





  /**
   * This loads the matrix for the flow. This determine the order in which 
   * the DSEvent's are delivered and consumed and fired by the modules.
   * <p>It is a square matrix with Number of columns = number of rows = number of
   * modules in this flow. The entries can be 0 or non-zero (where 0 means there is
   * no dependency. The entry at a particular row column signifies the dependency 
   * of that row on that column.</p>
   */
  private void loadMatrix() throws DSAdaptorException
  {
    try
    {
      NodeList nl = ((XMLNode)m_xmldoc).selectNodes("/dscpea:COMPOUND_EA_PARAMS/dscpea:Graph/dscpea:row", XMLUtils.getSystemNSResolver());
      // The row count fixes the size of both dimensions.
      m_iLength = nl.getLength();

      // Code 85, with both counts, when the number of Graph rows differs from the number of
      // modules.
      if (m_iLength != m_htModules.size()) {
        throw new DSAdaptorException(85, m_ctx, new Integer(m_iLength), new Integer(m_htModules.size()));
      }

      // Matrix dimension
      m_sMatrix = new short[m_iLength][m_iLength];

      XMLNode xmln = null;
      Object o = null;
      CompoundEAModule cem;
      String szModuleID;
      NodeList nl1;
      XMLNode xmlnChild = null;
      NodeList nl2 = null;
      short s;
      Integer ii;

      for (int i=0; i < m_iLength; i++) 
      {
        xmln = (XMLNode)nl.item(i);
        szModuleID = xmln.valueOf("@name", XMLUtils.getSystemNSResolver());

        if (szModuleID == null || szModuleID.trim().length() == 0 || m_htModules.get(szModuleID) == null) {
          throw new DSAdaptorException(86, m_ctx);
        }

        cem = (CompoundEAModule)m_htModules.get(szModuleID);
        // The row index follows the Graph's document order, not the order of the Modules list.
        cem.setRowID(i);
        
        ii = new Integer(i);
        m_htMapByRow.put(ii, cem);

        nl1 = xmln.selectNodes("dscpea:column", XMLUtils.getSystemNSResolver());
        // each row must have one column per module

        if (nl1.getLength() != m_iLength) {
          // Code 87 when a row's column count differs from the module count.
          throw new DSAdaptorException(87, m_ctx, new Integer(nl1.getLength()), new Integer(m_iLength));
        }

        for (int j=0; j < nl1.getLength(); j++) 
        {
          xmlnChild = (XMLNode)nl1.item(j);
          // Column j refers to the module of the j-th row. Short.parseShort rejects non-numeric or
          // out-of-range text with NumberFormatException, which is not wrapped here.
          s = Short.parseShort(xmlnChild.valueOf("text()", XMLUtils.getSystemNSResolver()));
          m_sMatrix[i][j] = s;          
        }
      } // for

    } catch (oracle.xml.parser.v2.XSLException xe) {
      throw new DSAdaptorException(11, m_ctx, xe);
    }
    
    m_dbg.trace("CompoundEA.loadMatrix. Execution Matrix:");
    // Writes the matrix to the trace, one tab-separated line per row.
    String szCol = "";
    for (int i=0; i < m_iLength; i++) 
    {
      szCol = "";
      for (int j=0; j < m_iLength; j++) 
      {
        szCol += (m_sMatrix[i][j] + "\t");
      }
      m_dbg.trace(szCol);

    }

  } // loadMatrix()





  /**
   * This method loads information for the modules from the flow. This
   * is executed before the matrix is loaded/checked.
   * 
   * @throws DSAdaptorException If any errors occur. 
   */
  private void loadModules(DServiceRegistry dsr, ExecutionManagerFactory emf)
    throws DSAdaptorException
  {
    try
    {
      NodeList nl = ((XMLNode)m_xmldoc).selectNodes("/dscpea:COMPOUND_EA_PARAMS/dscpea:Modules/dscpea:Module", XMLUtils.getSystemNSResolver());
      for (int i=0; i < nl.getLength(); i++) {
        addModule((XMLNode)nl.item(i), dsr, emf);
      }
    } 
    catch (oracle.xml.parser.v2.XSLException e) 
    {
      throw new  DSAdaptorException(11, m_ctx, e);
    }
  } // loadModules()





  /**
   * Parses the adaptor specific parameters specified in the service configuration.
   * 
   * @param  params  A <code>Reader</code> to read in the adaptor parameters.
   * @throws DSAdaptorException If any errors occur.
   */
  private void parseAdaptorParams(Reader params)
    throws DSAdaptorException
  {
    try 
    {
      DOMParser dp = new DOMParser();
      dp.setPreserveWhitespace(false);
      dp.parse(params);

      m_xmldoc = dp.getDocument();
    } 
    catch (Exception e)
    {
      throw new DSAdaptorException(11, m_ctx, e);
    }
  } // parseAdaptorParams()



  // Number of modules in the hashtable must be mapped into mon-null rows
  // and columns.
  private void sanityCheckMatrix() throws DSAdaptorException
  {
    CompoundEAModule cem;
    for (Enumeration e=m_htModules.elements(); e.hasMoreElements(); )
    {
      cem = (CompoundEAModule)e.nextElement();
      // Hashtable.contains checks values, so this asks whether the module was given a row; code 91
      // if not.
      if (m_htMapByRow.contains(cem) == false)
      {
        throw new DSAdaptorException(91, m_ctx, cem.getID());
      }
    }

    // Check to see if we have more than one column that is all zeros,
    // i.e. more than one module that no other module depends on.
    boolean b = false;
    boolean rcb;
    // An all-zero column is a module that nothing depends on, i.e. a final module. At most one is
    // allowed and a second gives code 93; having none passes.
    for (int i=0; i < m_iLength; i++)
    {
      rcb = false; 
      for (int j=0; j < m_iLength; j++) 
      {
        if (m_sMatrix[j][i] != 0) 
        {
          rcb = true;
          break;
        }
      } // for
      if (rcb == false) 
      {
        if (b) 
        {
          // no more.
          throw new DSAdaptorException(93, m_ctx);
        }
        b = true;  // 1st one
      } // if
    } // for


    // if any dependent module does not support multi dependencies, but has multiple
    // producers sending to it, then we have an error.
    for (int i=0; i < m_iLength; i++) 
    {
      // Counts the publishers of row i. More than one requires a module that accepts multiple
      // dependencies, otherwise DSCompoundModuleException code 11 with the class name.
      int iCount = 0;
      for (int j=0; j < m_iLength; j++) 
      {
        if (m_sMatrix[i][j] != 0) {
          iCount++;
        }
      }

      if (iCount > 1) 
      {
        Integer ii = new Integer(i);
        // This is the module at row i, the one with several publishers.
        CompoundEAModule cem_producer = (CompoundEAModule)m_htMapByRow.get(ii);
        if (cem_producer.getSupportsMultiDependencies() == false) {
          throw new DSCompoundModuleException(11, m_ctx, cem_producer, cem_producer.getClass().getName());
        }
      }
    }


  } // sanityCheckMatrix()





  /**
   * Must be called before loading. The debugger is taken from the context only when ctx is
   * non-null.
   */
  void setAdaptorContext(AdaptorContext ctx) {
    m_ctx = ctx;
    if (ctx != null) {
      m_dbg = ctx.getDebugger();
    }
  }




  public void validateParameters(Reader params)
    throws ServiceProviderException
  {
    parseAdaptorParams(params);
    // Modules are created here with a null registry and factory, so their readProperties must not
    // depend on either.
    loadModules(null, null);
    loadMatrix();
    // Adds the structural checks on top of loading the modules and matrix.
    sanityCheckMatrix();
  }

} // class CompoundServiceFlow
