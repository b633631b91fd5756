/*
 * Builds the general property page for an exemplar, adding a clone-data checkbox and its
 * description labels below the rows laid out by the superclass. setObject narrows the backend
 * object into m_obj, which initializePage, onSetActive and selectedCloneData all read.
 * onCreatePage creates m_fillPanel and m_cloneData, which initializePage then shows or hides and
 * loads with the stored clone-data state. Checkbox changes pass through itemStateChanged to
 * selectedCloneData, which writes to the backend object and marks the page modified. The nested
 * ConstrainedMLLabel wraps its text to the width its parent offers.
 */
package oracle.sysman.vto.vtoz;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtozExemplarGenPage extends VtozPropaguleGenPage implements ItemListener
{
  // Get the message bundle from the parent property sheet.
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  /**
   * Enabled in onCreatePage only for objects not yet stored, then re-enabled or disabled by
   * onSetActive from the plan-level copy-data state.
   */
  private LWCheckbox         m_cloneData;
  /**
   * Holds the heading label, the checkbox and the description labels, so hiding it hides the whole
   * clone-data option.
   */
  private EwtContainer       m_fillPanel;
  /**
   * Narrowed exemplar stored by setObject and read by the other methods of this page.
   */
  private VbozExemplar m_obj;

  /**
   * The constructor.
   * @param obj The VbozExemplar to show.
   */
  public VtozExemplarGenPage(VbozExemplar obj )
  {
    super( obj, m_vtozMsgBundle.getMessage( "2", false ) );
  }
  // ---------------------------------------------------------------------------
  protected int getPropaguleTypeId()
  {
    // Fixed type id handed to the superclass.
    return 151;
  }
  // ---------------------------------------------------------------------------
  /** Returns the Change Plan's type name */
  protected String getPropaguleTypeName()
  {
    return m_vtozMsgBundle.getMessage( "1001", false );
  }
  // ---------------------------------------------------------------------------
  protected void initializePage() throws VtoException
  {
    super.initializePage();
    try
    {
      // To get the options for the exemplar
      // the comp needs to know what type of 
      // dbObject it the exemplar points to
      boolean isTable = false;
      // The panel is shown only when the type id is 13 and the object is not in a baseline; a type
      // 13 object in a baseline stays hidden and its checkbox state is not loaded.
      if(m_obj.getDbObjTypeId() == 13 && !m_obj.isInBaseline())
      {
        isTable=true;
      }
      if(!isTable)
      {
        m_fillPanel.setVisible(false);
      }
      else
      {
        m_fillPanel.setVisible(true);
        m_cloneData.setState( m_obj.getCloneData() );
      }
    }
    catch ( VboInsufficientInitException e )
    {
      // Clears the page, traces the cause and rethrows as VtoException, so the caller sees that
      // initialization failed.
      removeAll();
      VxxtTRACE.out("Error attempting to get options for this exemplar.");
      VxxtTRACE.stackTrace( e );
      throw new VtoException( "Unable to get options for this exemplar." );
    }
  }
  // ---------------------------------------------------------------------------
  /** Handles changes of the clone data checkbox. */
  public void itemStateChanged( ItemEvent e )
  {
    Object source = e.getSource();

    // Events from any other source are ignored.
    if ( source == m_cloneData )
    {
      selectedCloneData( m_cloneData.getState() );
    }
  }
  // ---------------------------------------------------------------------------
  /** Workhorse method of the page. This method must be over ridden.
   * @see VtoPropertyPage
   */
  protected void onCreatePage()
  {
    // Is this object newly created? (not stored in the repository).
    boolean newlyCreated = ((ServerObject) getObject()).isCreating();

    // Use a grid bag layout
    GridBagLayout gbl = new GridBagLayout();
    setLayout( gbl );

    // Grid bag constraints for layout
    GridBagConstraints gbc = new GridBagConstraints();

    // The superclass adds its rows to the same layout with the shared constraints first, so the
    // fill panel is placed after them; the values set further down replace whatever the superclass
    // left in gbc.
    onCreatePage( gbl, gbc);

    m_fillPanel = new EwtContainer();
    m_fillPanel.setLayout( new BorderLayout() );
    m_fillPanel.setBorderPainter( new FixedBorderPainter( 10, 10, 10, 10 ) );

    // Label
    LWLabel label2 = new LWLabel( m_vtozMsgBundle.getMessage( "1002", false ) );
    m_fillPanel.add( "North", label2 );

    // Checkbox Clone Data;
    m_cloneData = new LWCheckbox( m_vtozMsgBundle.getMessage( "1003", false ) );
    // onSetActive later sets this flag again, so this value holds only until the page is first
    // activated.
    m_cloneData.setEnabled( newlyCreated );

    // Create the descr Panel.
    EwtComponent descrPanel = new EwtComponent();
    descrPanel.setLayout( new BorderLayout() );
    // Handle events from the selection.
    m_cloneData.addItemListener( this );

    // Cloning exclusions description.
    LWLabel excl = new LWLabel( m_vtozMsgBundle.getMessage( "9101", false ) );
    LWLabel ignd = new LWLabel( m_vtozMsgBundle.getMessage( "1004", false ) );
    LWLabel gend = new LWLabel( m_vtozMsgBundle.getMessage( "1005", false ) );
    LWLabel said = new LWLabel( m_vtozMsgBundle.getMessage( "1006", false ) );

    excl.validate();
    ignd.validate();
    gend.validate();
    said.validate();

    EwtContainer checkPanel = new EwtContainer();
    // Five rows in one column: the checkbox first, then the four description labels in the order
    // added.
    checkPanel.setLayout( new GridLayout( 5, 1 ) );
    checkPanel.add( m_cloneData );
    checkPanel.add( excl );
    checkPanel.add( ignd );
    checkPanel.add( gend );
    checkPanel.add( said );

    checkPanel.validate();

    descrPanel.add( checkPanel, "North" );
    m_fillPanel.add( "Center", descrPanel );
    gbc.gridx = 0;
    // A gridy of -1 equals GridBagConstraints.RELATIVE, putting the panel below the previous row;
    // weighty 100 gives it the spare vertical space and gridwidth 3 spans three columns.
    gbc.gridy = -1;
    gbc.weighty = 100;
    gbc.gridwidth = 3;
    gbc.fill = GridBagConstraints.BOTH;
    gbl.setConstraints( m_fillPanel, gbc );
    add( m_fillPanel );
  }
  // ---------------------------------------------------------------------------
  /** Called when the page is activated.
   * @see VtoPropertyPage
   */
  public void onSetActive()
  {
    // Get the property sheet that contains this page and set it's help
    ((LWComponent)getPS()).setHelpBook("master");
    ((LWComponent)getPS()).setHelpTopic("vtzGeneral_page_Exemplar");
    super.onSetActive();
    try
    {
    // Disables the checkbox when the plan-level copy-data state is set and enables it otherwise,
    // whether or not the object was newly created.
    if( this.m_obj.getPlanLevelCopyDataState() )
      m_cloneData.setEnabled(false);
    else
      m_cloneData.setEnabled(true);
    
   
    }
    catch ( VdbSQLException e )
    {
      // Each failure is reported through reportError and leaves the checkbox enabled state
      // unchanged.
      reportError( e.getMessage(), null, null );
    }
    catch ( VboInsufficientInitException e )
    {
      reportError( e.getMessage(), null, null );
    }
    catch ( VdbLostConnectionException e )
    {
      reportError( e.getMessage(), null, null );
    }
    
  }
  // ---------------------------------------------------------------------------
  private void selectedCloneData( boolean clonedata )
  {
    // Each toggle writes straight to the backend exemplar; setModified flags the page as changed.
    m_obj.setCloneData( clonedata );
    ((VtoPropertyPage)this).setModified( true );
  }
  // ---------------------------------------------------------------------------
  public void setObject( VboObject obj )
  {
    // m_obj is assigned before super.setObject, so it already holds the narrowed object while the
    // superclass handles the change.
    m_obj = VbozExemplarHelper.narrow( obj );
    super.setObject(m_obj);
  }
  // ---------------------------------------------------------------------------
  public static class ConstrainedMLLabel extends MultiLineLabel
  {
      // ---------------------------------------------------------------------------
    public ConstrainedMLLabel()
    {
      super();
    }
    // ---------------------------------------------------------------------------
    public ConstrainedMLLabel(String label)
    {
      super(label);
    }
    // ---------------------------------------------------------------------------
    public ConstrainedMLLabel(TextWrapper tw, String label)
    {
      super(tw, label);
    }
    // ---------------------------------------------------------------------------
    private void _lockWrapping()
    {
      // Wrap width is the parent width minus its insets, plus the label's own constraint insets
      // under a GridBagLayout; a parent 400 wide with insets 5 and 5 and constraint insets 10 and
      // 10 gives 370. A width of zero or less, as before layout, locks wrapping instead.
      Container parent = getParent();
      if (parent != null)
      {
        Insets insets = parent.getInsets();

        if (parent.getLayout() instanceof GridBagLayout)
        {
          GridBagLayout layout = (GridBagLayout) parent.getLayout();
          GridBagConstraints cons = layout.getConstraints(this);
          insets.left += cons.insets.left;
          insets.right += cons.insets.right;
        }

        int myWidth = parent.getSize().width - (insets.left + insets.right);
        if (myWidth > 0)
        {
          this.setWrappingLocked(false);
          this.setWrapWidth(myWidth);
        }
        else
          this.setWrappingLocked(true);
      }
    }
    // ---------------------------------------------------------------------------
    public Dimension getMinimumSize()
    {
      // Recomputes the wrap width before each size query, so the reported size follows the
      // parent's current width.
      _lockWrapping();
      return super.getMinimumSize();
    }
    // ---------------------------------------------------------------------------
    public Dimension getPreferredSize()
    {
      _lockWrapping();
      return super.getPreferredSize();
    }
  }
  // ---------------------------------------------------------------------------  
}
