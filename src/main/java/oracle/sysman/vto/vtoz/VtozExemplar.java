package oracle.sysman.vto.vtoz;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.vttz.VttzAttributesProxy;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtozExemplar extends VtozPropagule
{
  // Get the message bundle from the parent property sheet.
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  // Change type of the change plan this exemplar is added to.
  private int m_cptype = 0;
  // Directive that we are modifying in ASM mode...
  VtoObject m_dirVtoObject = null;
  
  // --------------------------------------------------------------------------
  /** Default constructor. */
  public VtozExemplar()
  {
  }
  // --------------------------------------------------------------------------
  /** Create a new instance of VbozExemplar.
 * @param   oname                 Name of the new exemplar object.
 * @param   session               VdbIDLSession of the repository to store the object.
 * @param   type                  Type Id of this object's target type.
 * @param   vbodbserver           Reference to VboDBServer encapsulating connection
 *                                to the VBO backend repository.
   */
  public VtozExemplar( String oname, VdbIDLSession session, int type,
                       VboDBServer vbodbserver )
    throws VtoCreationFailureException
  {
    // All constructors pass the backend class name oracle.sysman.vbo.vboz.VbozExemplar. They
    // differ only in whether the repository is given by session or by credentials, and whether an
    // existing VtoObject is wrapped.
    super("oracle.sysman.vbo.vboz.VbozExemplar", oname, session, type, vbodbserver, null);
  }
  // ---------------------------------------------------------------------------
  /** Create a new instance of VbozExemplar.
 * @param   oname                 Name of the new exemplar object.
 * @param   session               VdbIDLSession of the repository to store the object.
 * @param   type                  Type Id of this object's target type.
 * @param   vbodbserver           Reference to VboDBServer encapsulating connection
 *                                to the VBO backend repository.
 * @param app The vtz application representing this dialog.
   */
  public VtozExemplar( String oname, VdbIDLSession session, int type,
                       VboDBServer vbodbserver, VtzApplication app )
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozExemplar", oname, session, type, vbodbserver, app);
  }
  // ---------------------------------------------------------------------------  
  /** Create a new instance of VbozExemplar.
   * @param   oname                 Name of the new exemplar object.
   * @param   credentials           VxxTargetCredentials of the repository
   *                                to store the object.
   * @param   type                  Type Id of this object's target type.
   * @param   vbodbserver           Reference to VboDBServer encapsulating
   *                                connection to the VBO backend repository.
   * @param app                     The vtz application representing this
   *                                dialog.
   */
  public VtozExemplar( String oname, VxxTargetCredentials credentials, 
                       int type, VboDBServer vbodbserver,
                       VtzApplication app )
  throws VtoCreationFailureException
  {
    super( "oracle.sysman.vbo.vboz.VbozExemplar", oname, 
           credentials, type, vbodbserver, app );
  }
  // --------------------------------------------------------------------------
  /**
 * @param session The session references the repository.
 * @param vbodbserver The vbodb server connection to the repository.
 * @param app The vtz application 
   */
  public VtozExemplar( VdbIDLSession session, VboDBServer vbodbserver, VtzApplication app )
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozExemplar", session, vbodbserver, app);
  }
  // --------------------------------------------------------------------------
  /** Create instance from an existing VtoObject.
 * @param   vo                    The altered vto object.
 * @param   session               The session references the repository.
 * @param   vbodbserver           The vbodb server connection to the repository.
 * @param   app                   The vtz application.
   */
  public VtozExemplar( VtoObject vo, VdbIDLSession session, VboDBServer vbodbserver, VtzApplication app)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozExemplar", vo, session, vbodbserver, app);
  }
  // --------------------------------------------------------------------------
  /**
   * @param vo The altered vto object 
   * @param credentials The credentials of the repository.
   * @param vbodbserver The vbodb server connection to the repository.
   * @param app The vto application
   */
  public VtozExemplar( VtoObject vo, VxxTargetCredentials credentials, 
                       VboDBServer vbodbserver, VtzApplication app )
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozExemplar",vo,credentials,vbodbserver,app);
  }
  // --------------------------------------------------------------------------
  /**
   * @param credentials The credentials of the repository.
   * @param vbodbserver The vbodb server connection to the repository.
   * @param app The vto application
   */
  public VtozExemplar( VxxTargetCredentials credentials, 
                       VboDBServer vbodbserver, VtzApplication app )
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboz.VbozExemplar",credentials,vbodbserver,app);
  }
  // ---------------------------------------------------------------------------  
  /** Returns the backend object from the VBO as a VbozExemplar. */
  public VbozExemplar getBackendExemplarObj()
  {
    return VbozExemplarHelper.narrow(getBackendObj());
  }
  // ---------------------------------------------------------------------------
  /** Gets the type of change plan that this change plan exemplar is being
   * added to.
   */
  public int getChangePlanType()
  {
    // Stays 0 until setChangePlanType is called.
    return m_cptype;
  }
  // ---------------------------------------------------------------------------
  public VtoObject getDirectiveObject()
  {
    return m_dirVtoObject;
  }
  // ---------------------------------------------------------------------------
  public String getDisplayName()
  {
    return m_vtozMsgBundle.getMessage( "1000", false );
  }
  // ---------------------------------------------------------------------------
  /** Returns a VtoObject that is essentially a read-only exemplar. The caller
   * of this function can then invoke the proper property pages, etc.
   */
  public VtoObject getObjectAsExemplar()
  {
    // Failure of the backend lookup or of proxy creation shows an alert and returns null, so
    // callers must check for null.
    VtoObject retVtoObj = null;
    String name = null;
    String schema = null;

    try
    {
      // Create an Exemplar Object that is read only. This object still needs to be
      // created using the type of the exemplar's target.
      VbozExemplar exemplar = VbozExemplarHelper.narrow( getBackendObj() );
      // Schema and name are read before proxy creation, so the creation-failure alert below can
      // name the object.
      schema = exemplar.getDbObjSchema();
      name = exemplar.getDbObjName();
      // This frontend is switched to read-only before the proxy exists, and stays so even if a
      // later step fails.
      setReadOnlyMode( true );
      // Create the proxy for the exemplar object.
      int sid = exemplar.getDbObjTypeId();
      // The proxy factory takes the type id as a decimal string, e.g. type id 7 becomes "7".
      String sidStr = new Integer( sid ).toString();
      retVtoObj =
        VttzAttributesProxy.getEmptyVtoObject( exemplar.getDbObjName(),
                       getVtzApp().getVboRepositorySession(),
                       VtzApp.getVboDBServer(), sidStr,
                       exemplar.getDbObjSchema() );
      retVtoObj.setASMMode( true );
      retVtoObj.setReadOnlyMode( true );
      // Set up the proxy chain.
      retVtoObj.setBackendObj( exemplar.getVboObject() );
      // Links the proxy back to this frontend and, on the next line, to the backend exemplar, so
      // the proxy can reach both.
      retVtoObj.setPropaguleFrontendObj( this );
      retVtoObj.setPropaguleBackendObj( exemplar );
    }
    catch ( VboInsufficientInitException e )
    {
      showAlert( m_vtozMsgBundle.getMessage( "9112", false ) );
      retVtoObj = null;
    }
    catch ( VdbSQLException e )
    {
      showAlert( m_vtozMsgBundle.getMessage( "9112", false ) );
      retVtoObj = null;
    }
    catch ( VtoCreationFailureException e )
    {
      String fullName = null;
      
      // With no schema the alert names the object alone; otherwise it shows schema.name, e.g.
      // "APP" and "ORDERS" give "APP.ORDERS".
      if ( schema == null )
        fullName = name;
      else
      {
        fullName = new StringBuffer( schema ).append( "." ).append( name ).toString();
      }

      Object[] args = new Object [1];
      args[0] = fullName;
      showAlert( m_vtozMsgBundle.getMessage( "9113", true, args ) );
      retVtoObj = null;
    }

    return retVtoObj;
  }
  // ---------------------------------------------------------------------------
  /** Returns a VtoObject that can be modified. The caller of this function
   * can then invoke the proper property pages, etc.
   */
  public VtoObject getObjectAsUpdatableExemplar()
  {
    // Besides a writable proxy, this builds a directive in m_dirVtoObject. The directive is bound
    // to the session of the service that owns the exemplar's plan, and it receives the diffs
    // produced by applying the exemplar.
    VtoObject retVtoObj = null;
    String name = null;
    String schema = null;

    try
    {
      // Create an Exemplar Object that is NOT read only. This object still needs to be
      // created using the type of the exemplar's target.
      VbozExemplar exemplar = VbozExemplarHelper.narrow( getBackendObj() );
      schema = exemplar.getDbObjSchema();
      name = exemplar.getDbObjName();

      // Session of the plan's service, used as the directive's source session.
      VdbIDLSession session = null;
      int planid = exemplar.getPlanId();
      setReadOnlyMode( false );
      // The plan id gives the service name, and the name gives the service session; the directive
      // cannot be built without both.
      String dbname = VtozPlan.getServiceName( getVtzApp().getVboRepositorySession(), planid );
      session =
        getVtzApp().getServiceSession( dbname, true );
      // With no service session this returns null without an alert, and this frontend's read-only
      // mode has already been cleared.
      if ( session == null )
        return null;
      // m_dirVtoObject keeps this directive even if a later step fails and null is returned.
      m_dirVtoObject =
        new VtozDirective( ((ServerObject)exemplar).getName(),
                           getVtzApp().getVboRepositorySession(),
                           -1, VtzApp.getVboDBServer(), getApp() );
      ((VtozDirective)m_dirVtoObject).setSourceSession( session );
      m_dirVtoObject.setASMMode( true );
      m_dirVtoObject.setReadOnlyMode( false );
      
      // Create the proxy for the exemplar object.
      int sid = exemplar.getDbObjTypeId();
      String sidStr = new Integer( sid ).toString();
      // The proxy must exist before the diffs are applied, because applyDiffs is invoked on its
      // backend object.
      retVtoObj =
        VttzAttributesProxy.getEmptyVtoObject( exemplar.getDbObjName(),
                       getVtzApp().getVboRepositorySession(),
                       VtzApp.getVboDBServer(), sidStr,
                       exemplar.getDbObjSchema() );
      retVtoObj.setASMMode( true );
      retVtoObj.setReadOnlyMode( false );
      // Set up the proxy chain.
      retVtoObj.setBackendObj( exemplar.getVboObject() );
      retVtoObj.setPropaguleFrontendObj( this );
      retVtoObj.setPropaguleBackendObj( exemplar );
      // Point the backend DB object at the service session.
      exemplar.getVboDBObject().setSession( VtzApp.getVboDBServer(),
                          session.getCORBASession() );
      // Apply the exemplar's diffs and hand the result to the directive...
      VbzuDiffCollection vbzudc =
        VbzuDiffCollection.fromByteArray( retVtoObj.getBackendObj().applyDiffs( exemplar.getDiffCollection() ) );
      ((VtozDirective)m_dirVtoObject).setExceptionDiffs( vbzudc );
    }
    catch ( VboInsufficientInitException e )
    {
      showAlert( m_vtozMsgBundle.getMessage( "9112", false ) );
      retVtoObj = null;
    }
    catch ( VdbSQLException e )
    {
      showAlert( m_vtozMsgBundle.getMessage( "9112", false ) );
      retVtoObj = null;
    }
    catch ( VtoCreationFailureException e )
    {
      String fullName = null;
      
      if ( schema == null )
        fullName = name;
      else
      {
        fullName = new StringBuffer( schema ).append( "." ).append( name ).toString();
      }

      Object[] args = new Object [1];
      args[0] = fullName;
      showAlert( m_vtozMsgBundle.getMessage( "9113", true, args ) );
      retVtoObj = null;
    }

    return retVtoObj;
   }
  // ---------------------------------------------------------------------------
  public VtoPropertyPage getPageAt( int pageIndex )
  {
    // Get the vbo child backend object from the vto parent with which to
    // construct the pages with.
    VbozExemplar comp = VbozExemplarHelper.narrow( getBackendObj() );
    // Only index 0 has a page; any other index yields null.
    switch ( pageIndex )
    {
      case 0:
        return new VtozExemplarGenPage( comp );
    }
    return null;
  }
  // ---------------------------------------------------------------------------
  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtoz.VtozASMPropertySheet";
  }
  // ---------------------------------------------------------------------------
  public String getType()
  {
    return "oracle_sysman_exemplar";
  }
  // ---------------------------------------------------------------------------
  /** Sets the type of change plan to which this change plan exemplar will
   * be added.
   * @param cptype The change plan type.
   */
  public void setChangePlanType( int cptype )
  {
    m_cptype = cptype;
  }
  // ---------------------------------------------------------------------------
  private void showAlert( String alertText )
  {
    AppAlert alert =
      getVtzApp().getEwtAlert( alertText,
                               0, 4 );
    // Show the alert.
    alert.runAlert();
    // Now that we're done with the alert, close it
    BufferedDialog bd = (BufferedDialog) alert;
    // The cast assumes getEwtAlert returns a BufferedDialog; disposing it after runAlert releases
    // the dialog once it has been shown.
    bd.dispose();
  }
  // ---------------------------------------------------------------------------
}
