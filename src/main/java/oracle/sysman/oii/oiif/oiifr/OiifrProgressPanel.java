/*
 * Shows the progress of up to three phases (deinstall, install and link), each as a row with a
 * label and an animation panel, plus a status line and a progress bar. The caller drives it
 * through the listener callbacks. Each onStart method makes its row current, marks the previous
 * row as finished and restarts the bar. addPercentage, setPercentage and addBytes advance the bar
 * and can also pass progress to an advertisement panel. setStatus only stores text; the inner
 * painter's thread copies it to the status label while the panel is visible and not suspended,
 * until onDoneProgress ends that thread.
 */
package oracle.sysman.oii.oiif.oiifr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifrProgressPanel
  extends LWContainer
  implements OiifrProgressActionListener
{

  // Background worker that pushes pending status text to the status label
  class OiifrProgressPainter implements Runnable
  {
    /**
     * The panel's methods write these flags and the painter thread reads them; once m_bStopped is
     * set, nothing in this class clears it.
     */
    private boolean m_bStopped      = false;
    private boolean m_bSuspended    = false;
    private boolean m_bTextDirty    = false;

    /**
     * Polls ten times a second. Pending text is applied only when not suspended, so text set while
     * the panel is hidden stays dirty and appears once it is shown again.
     */
    public void run()
    {
      while( !isStopped( ) )
      {
        if( !isSuspended( ) && isTextDirty( ) )
        {
          m_status.setText( m_sStatusText );
          setTextDirty( false );
        }
        try
        {
          Thread.sleep( 100 );
        }
        catch( InterruptedException interruptedexception )
        {
          // An interrupt ends the loop for good instead of going on polling.
          stopOperation( );
        }
      }
    }

    void setTextDirty( boolean bDirty )
    {
      m_bTextDirty = bDirty;
    }

    boolean isTextDirty( )
    {
      return m_bTextDirty;
    }

    void suspendOperation( boolean bSuspend )
    {
      m_bSuspended = bSuspend;
    }

    boolean isSuspended( )
    {
      return m_bSuspended;
    }

    void stopOperation( )
    {
      m_bStopped = true;
    }

    boolean isStopped( )
    {
      return m_bStopped;
    }
    
  }

  /**
   * Bit flags that the constructor's iPanelType combines to choose the rows; once a phase starts,
   * m_curPhase also holds one of these values.
   */
  public static final int  DEINSTALL                  = 1;
  public static final int  INSTALL                    = 2;
  public static final int  LINK                       = 4;
  private ProgressBar      m_progressBar;
  private BoundedRangeModelImpl m_oRangemodel         = null;
  private OiifrAdvertisementPanel m_adImagePanel           = null;
  private LWLabel          m_status;
  private String           m_sStatusText              = null;
  private MultiLineLabel   m_deinstLabel              = null;
  private MultiLineLabel   m_instLabel                = null;
  private MultiLineLabel   m_linkLabel                = null;
  private Font             m_plainFont;
  private Font             m_boldFont;
  /**
   * Starts at DEINSTALL_PHASE (0); the onStart methods then set it to DEINSTALL, INSTALL or LINK,
   * not to the *_PHASE indexes, and onCurrentComponent switches on those values.
   */
  private int              m_curPhase;
  /**
   * Set by onSuspend; while it is true, setStatus drops its text instead of storing it.
   */
  private boolean          m_bSuspend                 = false;
  /**
   * Byte total and running count used by addBytes; each onStart method zeroes the running count.
   */
  private long             m_totalBytes;
  private boolean          m_useNewProgress;
  private long             m_currentBytes;
  private OiifrProgressPainter m_oPainter             = null;
  private Thread           m_oPainterThread           = null;
  /**
   * Read once from OiipgBootstrap; when true, reset, addPercentage and setPercentage repaint the
   * bar immediately after changing its value.
   */
  private boolean          m_bPaintRequired;
  /**
   * Row count of the grid and length of m_checkMarks; the *_PHASE constants index m_checkMarks.
   */
  private static final int NUM_PHASES                 = 3;
  private static final int DEINSTALL_PHASE            = 0;
  private static final int INSTALL_PHASE              = 1;
  private static final int LINK_PHASE                 = 2;
  /**
   * An entry stays null when its row's flag was not given; each access first checks the matching
   * label, which is created in the same branch.
   */
  private OiifrAnimationPanel m_checkMarks[];

  public OiifrProgressPanel( int iPanelType )
  {
    // With a total of 100, addBytes counts each byte as one percent until setTotalBytes changes
    // the total.
    this( iPanelType, (long) 100 );
  }

  public OiifrProgressPanel( int iPanelType, long l )
  {
    m_totalBytes = l;
    m_curPhase = DEINSTALL_PHASE;
    m_adImagePanel = null;
    m_plainFont = new Font( "Dialog", Font.PLAIN, 11 );
    m_boldFont = new Font( "Dialog", Font.BOLD, 11 );
    m_useNewProgress = false;
    TextWrapper textwrapper = WordWrapper.getTextWrapper( );
    LWContainer lwcontainer = new LWContainer( new GridLayout( NUM_PHASES,
        1, 0, 5 ) );
    m_checkMarks = new OiifrAnimationPanel[NUM_PHASES];
    LWContainer lwcontainer_0_ = new LWContainer( new BorderLayout( 5, 5 ) );
    // For example, iPanelType INSTALL | LINK (6) builds the install and link rows and leaves
    // m_deinstLabel null; this deinstall row joins the grid only when its flag is set.
    if( ( iPanelType & DEINSTALL ) > 0 )
    {
      m_deinstLabel = new MultiLineLabel(
          textwrapper,
          OiixResourceBundle.getString("S_DEINST_PENDING"));//$NON-NLS-1$
      m_deinstLabel.setPreferredAspectRatio( 0.0F );
      m_deinstLabel.setFont( m_plainFont );
      lwcontainer_0_.add( m_deinstLabel, BorderLayout.CENTER );
      m_checkMarks[DEINSTALL_PHASE] = new OiifrAnimationPanel( );
      lwcontainer_0_.add( m_checkMarks[DEINSTALL_PHASE],
          BorderLayout.WEST );
      lwcontainer.add( lwcontainer_0_ );
    }
    LWContainer lwcontainer_1_ = new LWContainer( new BorderLayout( 5, 5 ) );
    if( ( iPanelType & INSTALL ) > 0 )
    {
      m_instLabel = new MultiLineLabel(
          textwrapper,
          OiixResourceBundle.getString("S_INST_PENDING"));//$NON-NLS-1$
      m_instLabel.setPreferredAspectRatio( 0.0F );
      m_instLabel.setFont( m_plainFont );
      lwcontainer_1_.add( m_instLabel, BorderLayout.CENTER );
      m_checkMarks[INSTALL_PHASE] = new OiifrAnimationPanel( );
      lwcontainer_1_.add( m_checkMarks[INSTALL_PHASE],
          BorderLayout.WEST );
    }
    // Added whether or not the install flag is set, so the grid holds an empty cell for a missing
    // install row; the link row below works the same way.
    lwcontainer.add( lwcontainer_1_ );
    LWContainer lwcontainer_2_ = new LWContainer( new BorderLayout( 5, 5 ) );
    if( ( iPanelType & LINK ) > 0 )
    {
      m_linkLabel = new MultiLineLabel(
          textwrapper,
          OiixResourceBundle.getString("S_LINK_PENDING"));
      m_linkLabel.setPreferredAspectRatio( 0.0F );
      m_linkLabel.setFont( m_plainFont );
      lwcontainer_2_.add( m_linkLabel, BorderLayout.CENTER );
      m_checkMarks[LINK_PHASE] = new OiifrAnimationPanel( );
      lwcontainer_2_.add( m_checkMarks[LINK_PHASE],
          BorderLayout.WEST );
    }
    lwcontainer.add( lwcontainer_2_ );
    m_progressBar = new ProgressBar( );
    // Elsewhere the code treats 1 as the bar's start value and 100 as full.
    m_oRangemodel = new BoundedRangeModelImpl( 1, 100, 1 );
    m_progressBar.setModel( m_oRangemodel );
    m_status = new LWLabel( "" );
    ((LWComponent) m_status).setFont( m_plainFont );
    LWContainer lwcontainer_3_ = new LWContainer( new BorderLayout( 5,
        20 ) );
    lwcontainer_3_.add( lwcontainer, BorderLayout.CENTER );
    lwcontainer_3_.add( m_status, BorderLayout.SOUTH );
    setLayout( new BorderLayout( 5, 5 ) );
    add( lwcontainer_3_, BorderLayout.CENTER );
    add( m_progressBar, BorderLayout.SOUTH );
    validate( );
    m_bPaintRequired = ( new OiipgBootstrap()).isRepaintRequired( ) ;
    m_oPainter = new OiifrProgressPainter( );
    // Created here but started only by setVisible(true).
    m_oPainterThread = new Thread( m_oPainter );
  }

  public void setTotalBytes( long l )
  {
    m_totalBytes = l;
  }

  /**
   * Showing the panel resumes the painter and starts its thread the first time. A Thread can be
   * started only once, and after onDoneProgress the stopped flag blocks the start. Hiding only
   * suspends the painter.
   */
  public void setVisible( boolean bVisible )
  {
    if( bVisible )
    {
      m_oPainter.suspendOperation( false );
      if( !m_oPainterThread.isAlive( ) && !m_oPainter.isStopped( ) )
      {
        m_oPainterThread.start( );
      }
    }
    else
    {
      m_oPainter.suspendOperation( true );
    }
    super.setVisible( bVisible );
  }

  /**
   * true puts the bar at 1 and false at 100; the ad panel is reset in both cases.
   */
  public void reset( boolean bStart )
  {
    int i = 100;
    if( bStart )
    {
      i = 1;
    }
    m_oRangemodel.setValue( i );
    if( m_bPaintRequired )
    {
      ((LWComponent)m_progressBar).paintImmediate( );
    }
    if( m_adImagePanel != null )
    {
      m_adImagePanel.reset( );
    }
  }

  public int getPhase( )
  {
    return m_curPhase;
  }

  public void setAdImagePanel( OiifrAdvertisementPanel consoleadimagepanel )
  {
    m_adImagePanel = consoleadimagepanel;
  }

  /**
   * Puts the component name into the label of the running phase. Before any onStart call
   * m_curPhase is 0 and no label changes; each later value is set only when its label exists.
   */
  public void onCurrentComponent( String compName )
  {
    Object obj[] =
    { compName
    };
    switch( m_curPhase )
    {
      case DEINSTALL_PHASE:
        break;

      case DEINSTALL:
        m_deinstLabel.setText( MessageFormat.format(
            OiixResourceBundle
                .getString("S_DEINSTALLING"), obj));//$NON-NLS-1$
        break;

      case INSTALL:
        m_instLabel.setText( MessageFormat.format(
            OiixResourceBundle
                .getString("S_INSTALLING"), obj));//$NON-NLS-1$
        break;

      case LINK:
        m_linkLabel.setText( MessageFormat.format(
             OiixResourceBundle
                .getString("S_LINKING"), obj));//$NON-NLS-1$
        break;
    }// end switch
    validate( );
  }

  /**
   * Adds to the bar's current value, e.g. 40 plus 15 gives 55, and passes the full 15 to the ad
   * panel.
   */
  public void addPercentage( int percent )
  {
    if( m_adImagePanel != null )
    {
      m_adImagePanel.addPercent( percent );
    }
    int i = m_oRangemodel.getValue( );
    m_oRangemodel.setValue( percent + i );
    if( m_bPaintRequired )
    {
      ((LWComponent)m_progressBar).paintImmediate( );
    }
  }

  /**
   * Moves the bar only forward; a value not above the current one is ignored. The ad panel gets
   * only the increase, e.g. current 30 and percent 45 sets 45 and passes 15.
   */
  public void setPercentage( int percent )
  {
    int i = m_oRangemodel.getValue( );
    if( i >= percent )
    {
      return;
    }
    m_oRangemodel.setValue( percent );
    if( m_adImagePanel != null )
    {
      m_adImagePanel.addPercent( percent - i );
    }
    if( m_bPaintRequired )
    {
      ((LWComponent)m_progressBar).paintImmediate( );
    }
  }

  /**
   * Records that byte-based progress is in use, then turns the running count into a percent with
   * long arithmetic before the int cast, e.g. 500 of 2000 bytes gives 25. A zero or negative total
   * jumps straight to 100.
   */
  public void addBytes( int numBytes )
  {
    m_useNewProgress = true;
    if( m_totalBytes > 0L )
    {
      m_currentBytes += numBytes;
      setPercentage( (int) (m_currentBytes * 100L / m_totalBytes) );
    }
    else
    {
      setPercentage( 100 );
    }
  }

  public boolean isNewProgressUsed( )
  {
    return m_useNewProgress;
  }

  public void removeBytes( int numBytes )
  {
  }

  /**
   * Stops ad percentage forwarding during deinstall. If the deinstall row exists, it becomes
   * current, bold and animated, and the other rows turn plain.
   */
  public void onStartDeinstall( )
  {
    if( m_adImagePanel != null )
    {
      m_adImagePanel.setAllowAddPercent( false );
    }
    if( m_deinstLabel != null )
    {
      m_curPhase = DEINSTALL;
      m_deinstLabel.setText(OiixResourceBundle
                  .getString("S_DEINST_INPROG"));//$NON-NLS-1$
      m_deinstLabel.setFont( m_boldFont );
      m_checkMarks[DEINSTALL_PHASE].setProgressVisible( true );
      m_checkMarks[DEINSTALL_PHASE].startAnimation( );
      if( m_instLabel != null )
      {
        m_instLabel.setFont( m_plainFont );
      }
      if( m_linkLabel != null )
      {
        m_linkLabel.setFont( m_plainFont );
      }

    }
    // The byte count and bar restart for the new phase even when the row is missing; the other
    // onStart methods do the same.
    m_currentBytes = 0L;
    m_oRangemodel.setValue( 1 );
  }

  /**
   * Turns ad forwarding back on and makes the install row current; a deinstall row is marked
   * finished and its animation stops.
   */
  public void onStartInstall( )
  {
    if( m_adImagePanel != null )
    {
      m_adImagePanel.setAllowAddPercent( true );
    }
    if( m_instLabel != null )
    {
      m_curPhase = INSTALL;
      m_instLabel.setText( OiixResourceBundle
                  .getString("S_INST_INPROG"));//$NON-NLS-1$
      m_instLabel.setFont( m_boldFont );
      m_checkMarks[INSTALL_PHASE].setProgressVisible( true );
      m_checkMarks[INSTALL_PHASE].startAnimation( );
      if( m_deinstLabel != null )
      {
        m_deinstLabel.setFont( m_plainFont );
        m_deinstLabel.setText( OiixResourceBundle
                    .getString("S_DEINST_SUCCESS"));//$NON-NLS-1$
        m_checkMarks[DEINSTALL_PHASE].stopAnimation( );
      }
      if( m_linkLabel != null )
      {
        m_linkLabel.setFont( m_plainFont );
      }
    }
    m_currentBytes = 0L;
    m_oRangemodel.setValue( 1 );
  }

  /**
   * Turns ad forwarding off again and marks an install row as finished before linking.
   */
  public void onStartLink( )
  {
    if( m_adImagePanel != null )
    {
      m_adImagePanel.setAllowAddPercent( false );
    }
    if( m_linkLabel != null )
    {
      m_curPhase = LINK;
      m_linkLabel.setText( OiixResourceBundle
                  .getString("S_LINK_INPROG"));//$NON-NLS-1$
      m_linkLabel.setFont( m_boldFont );
      m_checkMarks[LINK_PHASE].setProgressVisible( true );
      m_checkMarks[LINK_PHASE].startAnimation( );
      if( m_instLabel != null )
      {
        m_instLabel.setFont( m_plainFont );
        m_instLabel.setText(OiixResourceBundle
                    .getString("S_INST_SUCCESS"));//$NON-NLS-1$
        m_checkMarks[INSTALL_PHASE].stopAnimation( );
      }
      if( m_deinstLabel != null )
      {
        m_deinstLabel.setFont( m_plainFont );
      }
    }
    m_currentBytes = 0L;
    m_oRangemodel.setValue( 1 );
  }

  /**
   * The label changes on the painter thread within about 100 ms; text given between onSuspend and
   * onResume is lost.
   */
  public void setStatus( String infoString )
  {
    if( !m_bSuspend )
    {
      m_sStatusText = infoString;
      m_oPainter.setTextDirty( true );
    }
  }

  /**
   * Marks the last row present as finished: link if it exists, otherwise install, so a
   * deinstall-only panel keeps its label. Then it fills the bar and ends the painter loop, after
   * which setStatus no longer reaches the label.
   */
  public void onDoneProgress( )
  {
    if( m_linkLabel != null )
    {
      m_linkLabel.setText( OiixResourceBundle
                .getString("S_LINK_SUCCESS"));//$NON-NLS-1$
      m_linkLabel.setFont( m_plainFont );
      m_checkMarks[LINK_PHASE].stopAnimation( );
    }
    else if( m_instLabel != null )
    {
      m_instLabel.setText( OiixResourceBundle
                .getString("S_INST_SUCCESS"));//$NON-NLS-1$
      m_instLabel.setFont( m_plainFont );
      m_checkMarks[INSTALL_PHASE].stopAnimation( );
    }
    m_oRangemodel.setValue( 100 );
    m_oPainter.stopOperation( );
  }

  /**
   * Blocks new status text through m_bSuspend and stops the painter from applying text that is
   * already pending.
   */
  public void onSuspend( )
  {
    m_bSuspend = true;
    m_oPainter.suspendOperation( true );
  }

  /**
   * Text that was still pending when the panel was suspended is shown on the next poll.
   */
  public void onResume( )
  {
    m_bSuspend = false;
    m_oPainter.suspendOperation( false );
  }

}
