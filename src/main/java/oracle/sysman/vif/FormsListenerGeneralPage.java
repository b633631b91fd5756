/*
 * Property page for a Forms listener instance that shows name, version, port, request mode, log,
 * pool and free-form parameters, and saves them as a name, a version and one space-separated
 * parameter string. onCreatePage builds the widgets. It fills them from the existing node's data,
 * whose parameter string parseParam splits into port, mode, log, pool and other slots, or, with no
 * node, from defaults and the version flags. A listener on the version choice keeps the mode
 * entries in step with the chosen version. The inner validation classes check the name and that
 * port and pool are integers, and updateObject rebuilds the parameter string in the key=value form
 * that parseParam reads.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.GuiException;

public class FormsListenerGeneralPage extends FormsPropPageBase
{

  //
  // CONSTRUCTOR
  //
  public FormsListenerGeneralPage( FormsClientObject clientobj )
  {
	super(clientobj);

	super.setTitle(FormsServices.getMsgBundle().getMessage( FormsMsgID.GENERAL,false ));

  }

  protected void cleanup()
  {
  }

  //
  //  Return current page's validation obj
  //
  public final ValidationObject[] getValidationObjects()
  {
	// m_validations is assigned only in onCreatePage, so this is null until the page has been
	// created.
	return m_validations;
  }

  protected void initializePage()
  {
  }

  protected boolean isModified()
  {
	// Reporting a change unconditionally makes updateObject go on to validate and save each time
	// it is called.
	return true;
  }

  //
  // Builds the page widgets, filled from the node's data when there is one
  //
  protected void onCreatePage()
  {

	setLayout(new GridBagLayout());

    GridBagConstraints constraints = new GridBagConstraints();
	EwtContainer panel = new EwtContainer();

	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.anchor = GridBagConstraints.WEST;
	constraints.insets = new Insets(30, 20, 30, 20);
	constraints.fill = GridBagConstraints.BOTH;
	constraints.weightx = 1.0D;
	constraints.weighty = 1.0D;
	add(panel, constraints);

	// Prompts, type codes and components line up index by index: name, version, port, mode, log,
	// pool, other.
	final int NUM_LBL = 7;
	final int NUM_TF  = 7;

	String prompts[]    = new String[NUM_LBL];
	int    types[]      = new int[NUM_LBL];
	Component comps[]   = new Component[NUM_TF];

	// The choice rows at indexes 1 and 3 get code 2 and the text rows get 1; createPromptInputs
	// receives these codes together with the components.
	types[0] = 1;
	types[1] = 2;
	types[2] = 1;
	types[3] = 2;
	types[4] = 1;
	types[5] = 1;
	types[6] = 1;

	prompts[0] = FormsServices.getMsgBundle().getMessage( FormsMsgID.INSTANCE_NAME,false );
	prompts[1] = FormsServices.getMsgBundle().getMessage( FormsMsgID.VERSION_PROMPT,false );
	prompts[2] = FormsServices.getMsgBundle().getMessage( FormsMsgID.PORT_PROMPT,false );
	prompts[3] = FormsServices.getMsgBundle().getMessage( FormsMsgID.MODE_PROMPT,false );
	prompts[4] = FormsServices.getMsgBundle().getMessage( FormsMsgID.LOG_PROMPT,false );
	prompts[5] = FormsServices.getMsgBundle().getMessage( FormsMsgID.POOL_PROMPT,false );
	prompts[6] = FormsServices.getMsgBundle().getMessage( FormsMsgID.PARAM_OTHER,false );

	m_versionChoice = new LWChoice();
	m_versionChoice.addItemListener( new VersionChoiceListener() );
	// The mode choice starts with only the socket entry; http and https are added below only where
	// the version allows them.
	m_modeChoice    = new LWChoice();
	m_modeChoice.add( FormsServices.getMsgBundle().getMessage( FormsMsgID.MODE_SOCKET,false ) );

	FormsBaseInstanceNode node  = ( FormsBaseInstanceNode )this.getNode();
	// With an existing node the version choice holds only that node's version, so the version
	// cannot be switched on this page.
	if (node != null)
	{
	  FormsBaseInstanceData data = node.data();
	  m_nameTf    = new TextField( data.label );
	  m_versionChoice.add(data.version);
	  m_versionChoice.select(0);

	  String parsedParam[] = parseParam( data.param );
	  if (parsedParam[0] == null)
		m_portTf    = new LWTextField( FormsServices.getMsgBundle().getMessage( FormsMsgID.PORT_DEFAULT,false ) );
	  else
		m_portTf    = new LWTextField( parsedParam[0] );
	  // With no mode key only socket is offered; any mode key adds http and https, even a value
	  // parseParam mapped to "0".
	  if (parsedParam[1] == null)
		m_modeChoice.select(0);
	  else
	  {
		m_modeChoice.add( FormsServices.getMsgBundle().getMessage( FormsMsgID.MODE_HTTP,false ) );
		m_modeChoice.add( MODE_HTTPS );
		// The mode slot holds "0", "1" or "2", the index of socket, http and https as just added;
		// for example mode=https gives "2" and selects the third entry.
		m_modeChoice.select( Integer.parseInt(parsedParam[1]) );
	  }
	  if (parsedParam[2] == null)
		  m_logTf     = new LWTextField( FormsServices.getMsgBundle().getMessage( FormsMsgID.LOG_DEFAULT,false ) );
	  else
		  m_logTf     = new LWTextField( parsedParam[2] );
	  if (parsedParam[3] == null)
		  m_poolTf    = new LWTextField( FormsServices.getMsgBundle().getMessage( FormsMsgID.POOL_DEFAULT,false ) );
	  else
		  m_poolTf    = new LWTextField( parsedParam[3] );
	  if (parsedParam[4] == null)
		  m_otherTf   = new LWTextField( );
	  else
		m_otherTf   = new LWTextField( parsedParam[4] );
	}
	else
	{
	  m_nameTf    = new TextField();
	  // Bit value 1 adds the 6.0 version together with http and https, and bit value 2 adds 4.5;
	  // when both are set 6.0 comes first and is selected by select(0).
	  int vFlag = this.getVFlag();
	  if ((vFlag & 1) != 0 )
	  {
		m_versionChoice.add( FormsServices.getMsgBundle().getMessage( FormsMsgID.VERSION_60,false ) );
		m_modeChoice.add( FormsServices.getMsgBundle().getMessage( FormsMsgID.MODE_HTTP,false ) );
		m_modeChoice.add( MODE_HTTPS );
	  }
	  if ((vFlag & 2) != 0)
		m_versionChoice.add( FormsServices.getMsgBundle().getMessage( FormsMsgID.VERSION_45,false ) );
	  m_versionChoice.select(0);
	  m_portTf    = new LWTextField( FormsServices.getMsgBundle().getMessage( FormsMsgID.PORT_DEFAULT,false ) );
	  m_modeChoice.select(0);
	  m_logTf     = new LWTextField( FormsServices.getMsgBundle().getMessage( FormsMsgID.LOG_DEFAULT,false ) );
	  m_poolTf    = new LWTextField( FormsServices.getMsgBundle().getMessage( FormsMsgID.POOL_DEFAULT,false ) );
	  m_otherTf   = new LWTextField( );
	}

	comps[0] = m_nameTf;
	comps[1] = m_versionChoice;
	comps[2] = m_portTf;
	comps[3] = m_modeChoice;
	comps[4] = m_logTf;
	comps[5] = m_poolTf;
	comps[6] = m_otherTf;
    // Entries are indexed like comps, so only name (0), port (2) and pool (5) are checked and the
    // null slots skip the other inputs.
    m_validations = new ValidationObject[]
    {
	  new NameValidation( m_nameTf ), null,
	  new PortValidation(),           null,
	  null,
	  new PoolValidation(),
	  null
	};

	FormsGuiHelper.createPromptInputs( panel, 0, NUM_TF, prompts, comps, types, null );

	this.validate();
  }

  /**
   * Splits on spaces, tabs and newlines into five slots indexed by PORT_INDEX to OTHER_INDEX;
   * slots without a matching key stay null and a repeated key keeps its last value. Port, log and
   * pool keep the text after the first '=', mode becomes "1" for http, "2" for https and "0"
   * otherwise, and tokens with no '=' or an unknown key are joined with single spaces in the other
   * slot. Example: "port=9000 mode=http foo x=1" gives {"9000", "1", null, null, "foo x=1"}.
   */
  public static String[] parseParam( String param )
  {
    String parsedParam[] = new String[5];
    String separator = " \t\n";
	for (int i=0; i<5; i++) parsedParam[i] = null;

    StringTokenizer st = new StringTokenizer( param, separator, false );
    while ( st.hasMoreTokens() )
    {
      String token = st.nextToken();
      int equalSignIndex = token.indexOf( "=" );
      if ( equalSignIndex < 0 )
      {
		if (parsedParam[OTHER_INDEX] == null)
		  parsedParam[OTHER_INDEX] = token;
		else
          parsedParam[OTHER_INDEX] = parsedParam[OTHER_INDEX] + " " + token;
      }
      else
      {
		// Only the first '=' divides key from value, so "log=a=b" stores "a=b" as the log.
		String left = token.substring( 0, equalSignIndex ).trim();
		if (left.equals( PORT_LABEL ))
		  parsedParam[PORT_INDEX] = token.substring( equalSignIndex+1 );
		else if (left.equals( MODE_LABEL ))
		{
		  String right = token.substring( equalSignIndex+1 ).trim();
		  if (right.equals( HTTP_LABEL ))
		    parsedParam[MODE_INDEX] = "1";
		  else if (right.equals( MODE_HTTPS ))
		    parsedParam[MODE_INDEX] = "2";
		  else
		    parsedParam[MODE_INDEX] = "0";
		}
		else if (left.equals( LOG_LABEL ))
		  parsedParam[LOG_INDEX] = token.substring( equalSignIndex+1 );
		else if (left.equals( POOL_LABEL ))
		  parsedParam[POOL_INDEX] = token.substring( equalSignIndex+1 );
		else
		{
		  if (parsedParam[OTHER_INDEX] == null)
		    parsedParam[OTHER_INDEX] = token;
		  else
		    parsedParam[OTHER_INDEX] = parsedParam[OTHER_INDEX] + " " + token;
		}
      }
    }

    return parsedParam;
  }

  //
  // Protected methods
  //
  protected void updateObject() throws GuiException
  {
	if (!isModified()) return;

	// A failed base-class validation stops the save with a GuiException before anything is
	// written.
	if (!super.validateInput()) throw new GuiException();

	FormsBaseInstanceNode node  = ( FormsBaseInstanceNode )this.getNode();
	String name                 = m_nameTf.getText().trim();
	String version				= m_versionChoice.getSelectedItem();
	String port                 = m_portTf.getText().trim();
	String log                  = m_logTf.getText().trim();
	String mode                 = m_modeChoice.getSelectedItem();
	String pool                 = m_poolTf.getText().trim();
	String other                = m_otherTf.getText().trim();

	// Example: port "9000", version 6.0, mode "https", empty log, pool "5", other "x" gives
	// "port=9000 mode=https pool=5 x". With an empty port the string starts with a space, which
	// parseParam's tokenizer skips.
	String param                = "";
	if (!port.equals(""))
	  param = param + PORT_LABEL + "=" + port;
	// The mode is written only for the 6.0 version text, so for other versions parseParam finds no
	// mode and the page shows socket only.
	if (version.equals( FormsServices.getMsgBundle().getMessage( FormsMsgID.VERSION_60,false ) ))
	  param = param + " " + MODE_LABEL + "=" + mode;
	if (!log.equals(""))
	  param = param + " " + LOG_LABEL + "=" + log;
	if (!pool.equals(""))
	  param = param + " " + POOL_LABEL + "=" + pool;
	if (!other.equals(""))
	  param = param + " " + other;

	super.saveData( node, name, param, version );

  }

  /**
   * Keys of the parameter string written by updateObject and read by parseParam; the index
   * constants name the slots of parseParam's result.
   */
  public static final String PORT_LABEL  = "port";
  public static final String MODE_LABEL  = "mode";
  public static final String SOCKET_LABEL= "socket";
  public static final String HTTP_LABEL  = "http";
  public static final String MODE_HTTPS  = "https";
  public static final String LOG_LABEL   = "log";
  public static final String POOL_LABEL  = "pool";
  public static final int PORT_INDEX    = 0;
  public static final int MODE_INDEX    = 1;
  public static final int LOG_INDEX     = 2;
  public static final int POOL_INDEX    = 3;
  public static final int OTHER_INDEX   = 4;
  public static final int PARAM_NUM     = 5;
  private static final int TEXT_FIELD_LEN = 20;

  // Widgets
  private TextField 	m_nameTf;
  private LWChoice		m_versionChoice;
  private LWTextField   m_portTf;
  private LWTextField   m_logTf;
  private LWTextField   m_poolTf;
  private LWTextField   m_otherTf;
  private LWChoice      m_modeChoice;
  private ValidationObject m_validations[];

  // Listener class that handles the compatibility
  // between 4.5 and 6.0, specifically for request mode:
  // if 4.5 is selected, only socket is supported
  // if 6.0 is selected, socket, or http and https, are supported
  class VersionChoiceListener implements ItemListener
  {
	public void itemStateChanged(ItemEvent e)
	{
	  if ( e.getStateChange() == ItemEvent.SELECTED )
	  { // the choice was just changed from 4.5 to 6.0 or vice versa
		if ( ( (String)e.getItem() ).equals( FormsServices.getMsgBundle().getMessage( FormsMsgID.VERSION_60,false ) ) )
		{ // the 6.0 was just selected, so
		  // Fewer than two entries means only socket is present, so http and https are added once
		  // and reselecting 6.0 does not add them twice.
		  if ( m_modeChoice.getItemCount() < 2 )
		  { // the mode choice should contain http and https
            m_modeChoice.add( FormsServices.getMsgBundle().getMessage( FormsMsgID.MODE_HTTP,false ) );
	        m_modeChoice.add( MODE_HTTPS );
		  }
		}
		else if ( ( (String)e.getItem() ).equals( FormsServices.getMsgBundle().getMessage( FormsMsgID.VERSION_45,false ) ) )
		{ // the 4.5 was just selected, so
		  // The entries are removed by their text, leaving socket as the only mode.
		  if ( m_modeChoice.getItemCount() >= 2 )
		  { // the mode choice should contain only socket
			m_modeChoice.remove( FormsServices.getMsgBundle().getMessage( FormsMsgID.MODE_HTTP,false ) );
	        m_modeChoice.remove( MODE_HTTPS );
		  }
		}
	  }
	  // if this is a deselect, don't do anything
	}
  }

  /**
   * Checks the instance name through the base class with instance type 0 and shows the listener
   * alert dialog when the name is reported null or not unique.
   */
  class NameValidation extends FormsInstanceNameValidation
  {
	public NameValidation( TextField name )
	{
	  super( FormsListenerGeneralPage.this, name );
	}
    public final int getInstanceType()
    {
	  return 0;
    }
    public void nameIsNotUnique()
    {
	  FormsListenerGeneralPage.this.runMsgDialog( FormsServices.getMsgBundle().getMessage( FormsMsgID.LIS_PARAM_INPUT_ALERT_TITLE,false ), FormsServices.getMsgBundle().getMessage( FormsMsgID.INSTANCE_NAME_NOT_UNIQUE,false ) );
    }
    public void nameIsNull()
    {
      FormsListenerGeneralPage.this.runMsgDialog( FormsServices.getMsgBundle().getMessage( FormsMsgID.LIS_PARAM_INPUT_ALERT_TITLE,false ), FormsServices.getMsgBundle().getMessage( FormsMsgID.INSTANCE_NAME_NULL,false ) );
    }
  }

  /**
   * An empty port passes, because updateObject then leaves the port out of the parameter string;
   * any other trimmed text must pass isInteger, or a dialog is shown and the check fails.
   */
  class PortValidation implements ValidationObject
  {
	public Component getComponent()
	{
	  return FormsListenerGeneralPage.this.m_portTf;
	}
    public boolean validate()
    {
	  String s = FormsListenerGeneralPage.this.m_portTf.getText().trim();
	  if ( s.length() == 0 ) return true;
	  if ( !FormsPropPageBase.isInteger(s) )
	  {
		FormsListenerGeneralPage.this.runMsgDialog(
		  FormsServices.getMsgBundle().getMessage( FormsMsgID.LIS_PARAM_INPUT_ALERT_TITLE,false ),
		  FormsServices.getMsgBundle().getMessage( FormsMsgID.LIS_PARAM_INPUT_PORT_ERROR,false ) );
		return false;
	  }
	  return true;
    }
  }

  /**
   * Same rule as the port check, with the pool error message; an empty pool is left out of the
   * parameter string.
   */
  class PoolValidation implements ValidationObject
  {
	public Component getComponent()
	{
	  return FormsListenerGeneralPage.this.m_poolTf;
	}
    public boolean validate()
    {
	  String s = FormsListenerGeneralPage.this.m_poolTf.getText().trim();
	  if ( s.length() == 0 ) return true;
	  if ( !FormsPropPageBase.isInteger(s) )
	  {
		FormsListenerGeneralPage.this.runMsgDialog(
		  FormsServices.getMsgBundle().getMessage( FormsMsgID.LIS_PARAM_INPUT_ALERT_TITLE,false ),
		  FormsServices.getMsgBundle().getMessage( FormsMsgID.LIS_PARAM_INPUT_POOL_ERROR,false ) );
		return false;
	  }
	  return true;
    }
  }

}
