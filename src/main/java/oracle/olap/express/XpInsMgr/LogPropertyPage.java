/*
 * Shows a log one page at a time in a read-only text area, taking each page's text from a remote
 * LogPager and letting the user page through it, scroll sideways and search it. onCreatePage
 * builds the search row, the text area, both scrollbars and the status row; initializePage then
 * fills in the log path and sizes the vertical scrollbar from the pager's line count.
 * componentResized works out how many lines fit, tells the pager, and derives the page count. The
 * scrollbar listener, the search buttons and updateStatusBar keep m_currentPage, the scrollbar
 * value and the status labels in step with the pager's current page. The vertical scrollbar value
 * is kept as the page number times the lines per page.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.Admin.ExpressAdmin.LogPager;
import oracle.olap.express.Admin.ExpressAdmin.StringNotFound;
import oracle.olap.express.Admin.ExpressAdmin.TXTPOS;
import oracle.olap.express.Admin.ExpressAdmin.TXTPOSHolder;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * LogPropertyPage class creates a property page. It has got  
 * an LWTextArea and forward and back search buttons for searching
 * text in the LWTextArea. Vertical and horizontal scrollbars are
 * also added to the log viewer property page.
 *
 */
public class LogPropertyPage 
	extends PropertyPage 
    implements AdjustmentListener,
               ActionListener,
    	       KeyListener,
               MouseListener,
               ComponentListener
{
	/**
	 * Holds only the text of the pager's current page, never the whole log; every move replaces
	 * its text with a string returned by the pager.
	 */
	private LWTextArea m_textAreaLog;
	private LWTextField m_statusAreaLog;
    /**
     * Status-row labels for the log size and for "page x of y"; both are filled by
     * updateStatusBar.
     */
    private LWLabel logSizeLabel;
    private LWLabel pageNumberLabel;
    /**
     * Disabled text field in the status row showing the log path, also set by updateStatusBar.
     */
    private LWTextField logPathLabel;
    
    private LWTextField m_textLogPath;
    private LWTextField m_textSearchPath;

	private DataDrivenTree m_tree;
	private HostInstance m_hostInstance;
    
    private MyClient m_clientObject;
    
    /**
     * Remote pager that owns the paging position; after each move the page number is read back
     * from it rather than tracked here.
     */
    private LogPager m_logPager;

    
    private int m_countTotalLogLines;
    /**
     * Lines that fit in the text area. It is set only by componentResized and is zero until then.
     * It is the scale between scrollbar values and page numbers.
     */
    private int m_numberOfLinesPerPage;
    /**
     * Page count derived in componentResized from the line count, rounded up.
     */
    private int m_numberOfPages;
    /**
     * Page reported in the status bar; refreshed after every vertical move, search or resize.
     */
    private int m_currentPage;

    /**
     * Log size in bytes as reported by the pager, shown in the status bar.
     */
    private int m_logFileSize;
    
    /**
     * Horizontal clip offset passed to the pager; 0 means no clipping, and the horizontal
     * scrollbar cases move it up and down.
     */
    private int m_currentHScroll;
        
	private Scrollbar m_vertSB;
	private Scrollbar m_horizSB;
    
    /**
     * Matches the horizontal scrollbar maximum of 200 set in onCreatePage and is passed to the
     * pager as the second clipping argument.
     */
    public static final int MAX_HORIZ_SCROLL = 200;
    /**
     * Step for a block move of the horizontal scrollbar; the literal 5 is also that scrollbar's
     * visible amount.
     */
    public static final int BLOCK_HORIZ_SCROLL = 5;

    
    
    /**
     * Direction codes for searchText; any value other than FORWARD runs a backward search.
     */
    public static final int FORWARD = 1;
    public static final int BACK = 0;

    private IButton m_buttonLogForwardSearch;
	private IButton m_buttonLogBackSearch;
    
    /**
     * Zero until the first successful layout in componentResized, which then jumps to the last
     * page and sets it to 1; initializePage puts it back to zero.
     */
    private int m_paintCount;
    
	/**
	 * Constructor for the LogPropertyPage class.
	 *
	 * @param	title	Title for the Log property page
	 * @param	tree	Resource tree class
	 * @param	hostInstance	HostInstance object
	 * @param	corbaObject		CORBA object of the LogPager
	 * @param	obj		MyClient object 
	 */
	public LogPropertyPage(String title,DataDrivenTree tree,
        HostInstance hostInstance, org.omg.CORBA.Object corbaObject, 
                           MyClient obj) 
	{
		// The page title is taken from message 00004. The CORBA reference is cast straight to
		// LogPager, so a reference of another type fails here with ClassCastException.
		super(Global.getMessage("00004"));        
        Debug.println(this, "Constructor for LogPropertyPage", 2);
        					
		m_tree = tree;
        m_hostInstance = hostInstance;
        m_logPager = (LogPager)corbaObject;   
                                     			
        logSizeLabel = new LWLabel("");
        pageNumberLabel = new LWLabel("");
        logPathLabel = new LWTextField("");  
        logPathLabel.setEnabled(false);   
        
        m_logPager.CountLines();

        setObj(obj);      
    }

    protected void cleanup()
    {
        Debug.println(this, "LogPropertyPage cleanup", 2);
    }
    
    /**
     * Stores the client object and passes it on to the base class.
     */
    protected void setObj(ClientObject object)
	{
        Debug.println (this, "LogPropertyPage setObj", 2);
        
		// The cast requires that any ClientObject given here is a MyClient.
		m_clientObject = (MyClient)object;
    	super.setObj(object);
	}
    
    public void reloadPage()
    {
      initializePage();
    }
    
    /**
     * Fills in the log path and sizes the vertical scrollbar
     * from the line count of the log.
     */
    protected void initializePage()
    {
		try
		{
            Debug.println(this, "initializePage for LogPropertyPage", 2);
            // Resetting this makes the next componentResized treat the layout as the first one and
            // show the last page of the log.
            m_paintCount = 0;
            
            // Event logs get a fixed message as their path. The memory-file agent log leaves the
            // field as it was. Every other type shows the pager's LogName.
            if (m_logPager.LogType().equals("EVENTLOG OESEVENTLOG"))
            {
                m_textLogPath.setText(Global.getMessage("00801"));
            }
            else
            if (m_logPager.LogType().equals("MEMORYFILE EXPRESSAGENTLOG"))
            {
            }
            else
            {
                Debug.println(this,"LogName = "+m_logPager.LogName(), 2);
                m_textLogPath.setText(m_logPager.LogName());
            }
            
            // The scrollbar maximum is the line count, so its value counts lines, not pages; for
            // example, 45 lines gives a maximum of 45.
            final int countTotalLogLines = m_logPager.CountLines();
            
            m_logFileSize = m_logPager.GetFileSizeInBytes(); 
            
            Debug.println(this,"Number of Lines = "+countTotalLogLines,2);
            Debug.println(this,"File Size = "+m_logFileSize);
     
            // Needs onCreatePage to have created m_textLogPath and m_vertSB first; before that,
            // those fields are null.
            m_vertSB.setUnitIncrement(1);
            m_vertSB.setMaximum(countTotalLogLines);
                                                
	    }       
        catch (Exception e)
        {
            // Any failure, including a remote-call error, goes to Message.handleException for the
            // host instance rather than being thrown to the caller.
            Message.handleException(e, m_hostInstance);
        }       

    }
   
	/**
	 * Creates the UI elements of the LogPropertyPage.
	 */
	protected void onCreatePage()
	{               

        Debug.println(this, "onCreatePage for LogPropertyPage", 2);
        new LWLabel(Global.getMessage("00802"));        
        m_textLogPath = new LWTextField();
		m_textLogPath.setEditable(false);
     
        setLayout(new BorderLayout());

        final GridBagLayout layout = new GridBagLayout();
     
        final GridBagConstraints constraints = new GridBagConstraints();       

        setLayout(layout);

        // Search label and search text field

        final int mnemonicIndex = 
                                StringUtils.getMnemonicIndex(Global.getMessage("00807"));
        // The mnemonic index is taken from the raw message, while the label shows the text with
        // the mnemonic marker stripped. The label hands focus to the search field.
        final FocusLabel focusLabelSearch = new 
         FocusLabel(StringUtils.stripMnemonic(Global.getMessage("00807")));
        m_textSearchPath = new LWTextField();
        
        // Row 1 holds the search label, then the search field across 7 columns with most of the
        // width, then the two search buttons.
        constraints.anchor = GridBagConstraints.WEST;
        constraints.gridwidth = 1;
        constraints.gridy = 1;       
        layout.setConstraints(focusLabelSearch, constraints);
        this.add(focusLabelSearch);
        
        focusLabelSearch.setFocusComponent(m_textSearchPath);
        focusLabelSearch.setMnemonicIndex(mnemonicIndex);

		constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 0.8;
		constraints.gridwidth = 7;
        constraints.gridx = GridBagConstraints.RELATIVE;
        layout.setConstraints(m_textSearchPath, constraints);
        this.add(m_textSearchPath);     
        
        /** Add the Forward search button */
		m_buttonLogForwardSearch = new IButton();
		m_buttonLogForwardSearch.setLabel(
                                    Global.getMessage("00805"));
		m_buttonLogForwardSearch.setLeftmost(true);
        m_buttonLogForwardSearch.addActionListener(this);
		constraints.gridwidth = 1;
		constraints.weightx = 0.1;
		layout.setConstraints(m_buttonLogForwardSearch, constraints);
		this.add(m_buttonLogForwardSearch);

		/** Add the Back search button */
		m_buttonLogBackSearch = new IButton();
		m_buttonLogBackSearch.setLabel(Global.getMessage("00806"));
		m_buttonLogBackSearch.setRightmost(true);
        m_buttonLogBackSearch.addActionListener(this);
		constraints.gridwidth = 1;
		constraints.weightx = 0.1;
		layout.setConstraints(m_buttonLogBackSearch, constraints);
		this.add(m_buttonLogBackSearch);

		/** Add the LWTextArea  */
		m_textAreaLog = new LWTextArea();
		// Row 2: the text area spans 10 columns and takes all extra height, and the vertical
		// scrollbar fills the rest of the row.
		constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 0.97;
        constraints.weighty = 1;
		constraints.gridy = 2;
		constraints.gridwidth = 10;       
		layout.setConstraints(m_textAreaLog, constraints);
		this.add(m_textAreaLog);
		// Key, mouse and component events of the text area come to this page. Only
		// componentResized does real work: it recomputes the paging.
		m_textAreaLog.addKeyListener(this);
        m_textAreaLog.addMouseListener(this);         
        m_textAreaLog.addComponentListener(this);
        m_textAreaLog.setEditable(false);

		// At this point m_numberOfPages and m_numberOfLinesPerPage are still zero. The scrollbar
		// therefore starts with value, visible amount and maximum all 0 until initializePage and
		// componentResized set them.
		m_vertSB = new Scrollbar(
                         Scrollbar.VERTICAL,
                         (m_numberOfPages*m_numberOfLinesPerPage),
                         m_numberOfLinesPerPage,
                         0,(m_numberOfPages*m_numberOfLinesPerPage));

		constraints.fill = GridBagConstraints.VERTICAL;
		constraints.weightx = 0.03;              
        constraints.gridx = GridBagConstraints.RELATIVE;
        constraints.gridwidth = GridBagConstraints.REMAINDER;		
		layout.setConstraints(m_vertSB, constraints);
		this.add(m_vertSB);
		m_vertSB.addAdjustmentListener(this);

		// Range 0 to 200 with a visible amount of 5, matching MAX_HORIZ_SCROLL and
		// BLOCK_HORIZ_SCROLL.
		m_horizSB = new Scrollbar(
                        Scrollbar.HORIZONTAL,0,5,0,200);

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridy = 3;
        constraints.gridx = GridBagConstraints.RELATIVE;
		constraints.gridwidth = 10;
		constraints.weighty = 0.01;
		layout.setConstraints(m_horizSB, constraints);
		this.add(m_horizSB);
		m_horizSB.addAdjustmentListener(this);

        // Row 4 is the status row: the size label at column 0, then the page label, then the path
        // field across 8 columns.
        constraints.gridy = 4;
        constraints.gridx = 0;
        constraints.weighty = 0.01;
        constraints.gridwidth = 2;
        layout.setConstraints(logSizeLabel, constraints);
        this.add(logSizeLabel);

        constraints.gridx = GridBagConstraints.RELATIVE;
        constraints.gridwidth = 2;
        layout.setConstraints(pageNumberLabel, constraints);
        this.add(pageNumberLabel);
        // Resizes of the page label also reach componentResized, but it acts only when the source
        // is the text area.
        pageNumberLabel.addComponentListener(this);
       
        constraints.gridx = GridBagConstraints.RELATIVE;
        constraints.gridwidth = 8;
        layout.setConstraints(logPathLabel, constraints);
        this.add(logPathLabel);        

        // The page is marked modified as soon as it is built.
        setModified(true);
        
	}
	
	/**
	* Set modification state of this card to the specified flag.
	*/
	public void setModified(boolean modified)
	{
		super.setModified(modified);
	}
    
    public void setEnabled(boolean enabled)
        {
            super.setEnabled(enabled);

            // Passes the state to every child, so the search field, buttons and scrollbars follow
            // the page.
            for(int i=0;i<getComponentCount();i++)
            {
                getComponent(i).setEnabled(enabled);
            }
        }

	/**
	 * The log page is read-only, so there is nothing to write back.
	 */
	protected void updateObject()
	{
		
	}
    
    public void adjustmentValueChanged(AdjustmentEvent e) 
    {       
            final int id = e.getAdjustmentType();
            e.getValue();                
            
            try
            {            
                // Vertical unit steps call ScrollPage with +1 or -1. Block steps fetch the
                // previous or next page. Each result replaces the text area's contents.
                if (e.getAdjustable() == m_vertSB)
                {            
                    switch(id)
                    {
                        case AdjustmentEvent.UNIT_INCREMENT :
                            m_textAreaLog.setText
                                (m_logPager.ScrollPage(1));
                            break;    
                        case AdjustmentEvent.UNIT_DECREMENT :
                            m_textAreaLog.setText
                                (m_logPager.ScrollPage(-1));
                            break;
                        case AdjustmentEvent.BLOCK_DECREMENT :
                            m_textAreaLog.setText
                                (m_logPager.GetPrevPage());                            
                            break;
                        case AdjustmentEvent.BLOCK_INCREMENT :
                            m_textAreaLog.setText
                                (m_logPager.GetNextPage());
                            break;
                        case AdjustmentEvent.TRACK :
                            Debug.println(this, "Adjustment Tracking for"+
                                                 " Vertical Scroll Bar");
                            
                            // Dragging to value 0 asks for the first page.
                            if(m_vertSB.getValue() == 0)
                            {
                                m_textAreaLog.setText(m_logPager.GetFirstPage());
                            }
                            if(m_vertSB.getValue() ==
                                 (m_numberOfPages-1)*m_numberOfLinesPerPage)
                            {
                                m_textAreaLog.setText(m_logPager.GetLastPage());                            
                            }
                            else
                            {
                                // A dragged value divided by the lines per page gives the page
                                // index; for example, value 120 with 40 lines per page asks for
                                // page 3.
                                m_textAreaLog.setText(m_logPager.
                                        GetArbitraryPage
                            (m_vertSB.getValue()/m_numberOfLinesPerPage));
                            }
                    } 

                      // After any vertical move, the page number is worked out from the scrollbar
                      // value in the same way, and the status bar is refreshed.
                      m_currentPage = m_vertSB.getValue()/m_numberOfLinesPerPage;
                      updateStatusBar();
                }

                // Horizontal moves change m_currentHScroll and tell the pager how to clip lines.
                // The current page is then fetched again so the clipped text shows.
                if (e.getAdjustable() == m_horizSB)
               {
                        switch(id)
                        {                                                                          
                                                                                                                                      
                        case AdjustmentEvent.UNIT_DECREMENT :
                            // At offset 0, a step left only cancels clipping and does not fetch
                            // the page again.
                            if(m_currentHScroll == 0)
                            {   
                                m_logPager.CancelClipping();
                            }
                            else
                            {
                                m_logPager.SetHorizontalClipping(--m_currentHScroll,
                                    MAX_HORIZ_SCROLL);
                                m_textAreaLog.setText(m_logPager.GetCurrentPage());
                            }                        
                        break;
                        
                        case AdjustmentEvent.UNIT_INCREMENT :                                
                            // This call passes MAX_HORIZ_SCROLL/2, which is 100, as the second
                            // argument, while the other horizontal cases pass 200.
                            m_logPager.SetHorizontalClipping(++m_currentHScroll,
                            (MAX_HORIZ_SCROLL/2));
                            m_textAreaLog.setText(m_logPager.GetCurrentPage());                            
                        break;
                        
                        case AdjustmentEvent.BLOCK_DECREMENT :
                            // A block step left stops at zero: offset 7 becomes 2, and offset 3
                            // becomes 0 with clipping cancelled.
                            if(m_currentHScroll < BLOCK_HORIZ_SCROLL )
                            {
                                m_currentHScroll = 0;
                                m_logPager.CancelClipping();
                                m_textAreaLog.setText(m_logPager.GetCurrentPage());
                            }
                            else
                            {
                                m_currentHScroll -= BLOCK_HORIZ_SCROLL;
                                m_logPager.SetHorizontalClipping(m_currentHScroll,
                                MAX_HORIZ_SCROLL);
                                m_textAreaLog.setText(m_logPager.GetCurrentPage());
                            }                            
                        break;
                        
                        case AdjustmentEvent.BLOCK_INCREMENT :
                            // A block step right adds 5 to the offset; for example, 10 becomes 15.
                            m_currentHScroll += BLOCK_HORIZ_SCROLL;
                            m_logPager.SetHorizontalClipping(m_currentHScroll,
                            MAX_HORIZ_SCROLL);
                            m_textAreaLog.setText(m_logPager.GetCurrentPage());
                        break;
                        
                        case AdjustmentEvent.TRACK :
                                // Dragging to 0 cancels clipping; any other position becomes the
                                // new offset directly.
                                if(m_horizSB.getValue() == 0)
                                {
                                    m_logPager.CancelClipping();
                                    m_textAreaLog.setText(m_logPager.GetCurrentPage());
                                }
                                else
                                {
                                m_currentHScroll = m_horizSB.getValue();
                                m_logPager.SetHorizontalClipping(m_currentHScroll,
                                                                MAX_HORIZ_SCROLL);
                                m_textAreaLog.setText(m_logPager.GetCurrentPage());
                                }
                        }
                }               
            }
            catch (Exception ex)
            {
                // Remote or paging failures from either scrollbar are reported for the host
                // instance, and the event returns normally.
                Message.handleException(ex, m_hostInstance);
            }      
            
    }
    
    public void keyTyped(KeyEvent e) 
    {
    }

	public void keyPressed(KeyEvent e) 
    {  
        Debug.println(this,"Key Pressed = ");
    }

	public void keyReleased(KeyEvent e) 
    {  
    }
    
    public void mouseClicked(MouseEvent e)
    {
        // Clicks in the text area are only written to the debug log.
        final int x = e.getX();
        final int y = e.getY();
        Debug.println(this, "Mouse Clicked - Location (x,y) = "+x+", "+y);        
        
    }
    public void mousePressed(MouseEvent e)
    {
    }
    public void mouseReleased(MouseEvent e)
    {
    }
    public void mouseEntered(MouseEvent e)
    {
    }
    public void mouseExited(MouseEvent e)
    {  
    }

    public void componentShown(ComponentEvent e)
    {
        Debug.println(this, "XXXXXX -  In Component Shown");
    }
    public void componentResized(ComponentEvent e)
    {
        final Object source = e.getComponent();
        // Only a resize of the text area recomputes the paging; resizes of other sources fall
        // through and change nothing.
        if (source == m_textAreaLog)
        {       
            Debug.println(this,"SIZE of Page = "+this.getSize());            
            Debug.println(this,"SIZE = "+m_textAreaLog.getSize());
            if (m_textAreaLog == null)
            {
                return;
            }
            
            // With no Graphics yet, it returns early and leaves the paging as it was.
            Graphics graphics = m_textAreaLog.getGraphics();
            if (graphics == null)
            {
                Debug.println(this,"Graphics is Null");
                return;
            }
            else
            {
                Debug.println(this,"Graphics is NOT Null");
            }
                
            Font commonFont = m_textAreaLog.getFont();
            if (commonFont != null)
            {             
                Debug.println(this,"Font is NOT Null");
                FontMetrics fontMetrics =
                        m_textAreaLog.getFontMetrics(commonFont);
                
                int heightofArea = m_textAreaLog.getSize().height;
                Debug.println(this,
                        "Height of the Text Area = "+heightofArea);                    
                if(heightofArea != 0)
                {
                        int fontHeight = commonFont.getSize();
                        Debug.println
                                (this,"Font Height = "+fontHeight);                        
                        try
                        {
                                int maxDescentSpace;
                                maxDescentSpace = fontMetrics.getMaxDescent();
                                Debug.println
                                    (this,"Max Descent Space = "+maxDescentSpace);                                                            
                                // Lines per page is the area height divided by (font point size +
                                // maximum descent); for example, height 300, size 12 and descent 3
                                // gives 300 / 15 = 20 lines.
                                m_numberOfLinesPerPage =
                                        heightofArea/(fontHeight + maxDescentSpace);                                 
                        
                            // The pager is told the new page size so its pages match what fits,
                            // and the scrollbar's block step becomes one page.
                            m_logPager.SetLinesPerPage(m_numberOfLinesPerPage);                                            
                            m_vertSB.setBlockIncrement
                                            (m_numberOfLinesPerPage);                         
                            // Puts the scrollbar at lines per page times the pager's current page
                            // number; for example, 20 × 2 = 40.
                            m_vertSB.setValue
                                    (m_numberOfLinesPerPage*
                                    m_logPager.GetCurrentPageNumber());

                            // The page count rounds up: 45 lines at 20 per page is 2 with 5 left
                            // over, giving 3 pages, while 40 lines gives exactly 2.
                            if(m_logPager.CountLines() % m_numberOfLinesPerPage == 0)
                            {
                                m_numberOfPages = m_logPager.CountLines()/
                                                        m_numberOfLinesPerPage;
                            }
                            else
                            {
                                m_numberOfPages = m_logPager.CountLines()/
                                                        m_numberOfLinesPerPage + 1;
                            }
                            // On later layouts, the pager's current page is kept and fetched again
                            // at the new size.
                            if (m_paintCount != 0)
                            {
                                Debug.println(this, "paintCount != 0");
                                m_currentPage = m_logPager.GetCurrentPageNumber();                
                                m_vertSB.setValue
                                        (m_numberOfLinesPerPage*m_currentPage); 
                                m_textAreaLog.setText(m_logPager.GetCurrentPage());
                            }
                           else
                            {
                                // First layout: show the end of the log
                                Debug.println(this, "paintCount == 0");
                                // The current page becomes the page count, for example 3, and the
                                // scrollbar moves to 3 × 20 = 60.
                                m_currentPage = m_numberOfPages;
                                m_vertSB.setValue(m_numberOfLinesPerPage*m_currentPage);
                                m_textAreaLog.setText(m_logPager.GetLastPage());
                                // Once this is 1, later resizes take the branch above and keep the
                                // reader's position.
                                m_paintCount++;                        
                                }

                            m_vertSB.setBlockIncrement(m_numberOfLinesPerPage);

                            updateStatusBar();
                        
                            Debug.println
                                    (this,"*** Number of Lines = "
                                    +m_logPager.CountLines(),2);
                            Debug.println
                                    (this,"*** Number of Pages = "+
                                    m_numberOfPages,2);
                            Debug.println
                                    (this,"*** Number of Lines Pages = "+
                                    m_numberOfLinesPerPage,2);
                            Debug.println
                                    (this,"*** Current Page = "+
                                    m_currentPage,2);                                         
                        }
                        catch (Exception e1)
                        {
                            // Failures while recomputing the paging are reported for the host
                            // instance; fields already set before the failure keep their new
                            // values.
                            Message.handleException(e1, m_hostInstance);
                        }     
        }        
        Debug.println(this,"m_numberOfLinesPerPage = "+
                                          m_numberOfLinesPerPage);
        return;
    }
                else
                {
                    Debug.println(this,"Font is Null");
                }
}
    }

    public void componentMoved(ComponentEvent e)
    {
    }
    public void componentHidden(ComponentEvent e)
    {        
    }
   /**
    * This override is empty, so calling repaint() on this page does nothing.
    */
   public void repaint()
    {
    }

	/**
	 * Runs a forward or back search when a search button is pressed.
	 */
	public void actionPerformed(ActionEvent e)
	{
        Debug.println(this, "actionPerformed for LogPropertyPage", 2);
       
		// The source is checked against each search button in turn.
		if (e.getSource() == m_buttonLogForwardSearch)
		{
			searchText(FORWARD);
		}
		if (e.getSource() == m_buttonLogBackSearch)
		{
			searchText(BACK);
		}
	}
    
    public void searchText(int direction) 
    {
        // The search field text is sent to the pager as it is, and its length sets how many
        // characters the match selection covers.
        final String textToSearch = m_textSearchPath.getText();
        TXTPOSHolder txtPos = new TXTPOSHolder();  
       
        // getPaintDetails only writes debug output and changes no state used by the search.
        getPaintDetails();

        try
        {
            if (direction == FORWARD)
            {                
                // Search fills txtPos with the match position and returns the text of the page
                // holding the match, which then replaces the text area's contents.
                final String foundPage = m_logPager.Search(txtPos,textToSearch,true,false);
                Debug.println(foundPage);
                m_textAreaLog.setText(foundPage);
                TXTPOS txtPoint = txtPos.value;
                Debug.println(this,"Text Position = "+txtPoint.x);
                m_textAreaLog.requestFocus();
                // Selects the match by its offset within the page text; for example, offset 10
                // with the search text "error" selects characters 10 to 15.
                m_textAreaLog.select
                                    (txtPoint.offset,
                                    txtPoint.offset+
                                        textToSearch.length()); 
                // Moves the scrollbar to the pager's new current page, so dragging continues from
                // the match.
                m_vertSB.setValue(m_numberOfLinesPerPage*
                        m_logPager.GetCurrentPageNumber());
            }
            else
            {                        
                // A backward search is the same as a forward one, with false as the third Search
                // argument.
                m_textAreaLog.setText(m_logPager.Search
                        (txtPos,textToSearch,false,false));
                TXTPOS txtPoint = txtPos.value;
                m_textAreaLog.requestFocus();
                m_textAreaLog.select
                                    (txtPoint.offset,
                                    txtPoint.offset+
                                        textToSearch.length()); 
                m_vertSB.setValue(m_numberOfLinesPerPage*
                        m_logPager.GetCurrentPageNumber());
            }                                            
                            
            // The page number is read back from the pager, because the search may have moved to
            // another page.
            m_currentPage = m_logPager.GetCurrentPageNumber(); 
            updateStatusBar();
        }
        catch (StringNotFound e)
        {
            // When there are no more matches, message 10549 names the search text. The page stays
            // as it was, because the text area is only set after Search returns.
            Debug.println(this, "No more occurrences");
            Message.displayError("10549",textToSearch);
        }       
        catch (Exception ex)
        {
            // Any other failure during the search is reported for the host instance.
            Message.handleException(ex, m_hostInstance);
        }
   }
   
    public void getPaintDetails()
    {
        // Reads the text area's Graphics, font and size only to write debug output; it sets no
        // fields.
        if (m_textAreaLog == null)
        {
            return;
        }            
            Graphics graphics = m_textAreaLog.getGraphics();
            if (graphics == null)
            {
                Debug.println(this,"Graphics is Null");
                return;
            }
            else
            {
                Debug.println(this,"Graphics is NOT Null");
            }
                
            Font commonFont = m_textAreaLog.getFont();
            if (commonFont != null)
            {             
                Debug.println(this,"Font is NOT Null");                       
                
                final Dimension textAreaSize = m_textAreaLog.getSize();
                m_textAreaLog.getFontMetrics(commonFont); 
                
                if (textAreaSize.height != 0)
                {
                    Debug.println(this,"Width of Text Area = "+textAreaSize.width);
                }
            }                
    }
    
   
    /**
        * Updates the status panel showing path, size and paging information
    *
        */
       public void updateStatusBar()
    {
        new String("");
        // Same three-way choice as initializePage, except that other log types show their name
        // through message 00808.
        if (m_logPager.LogType().equals("EVENTLOG OESEVENTLOG"))
        {
            logPathLabel.setText(Global.getMessage("00801"));
        }
        else
        if (m_logPager.LogType().equals("MEMORYFILE EXPRESSAGENTLOG"))
        {
        }
        else
        {
               logPathLabel.setText(Global.getMessage("00808"
                                                      , m_logPager.LogName()));
        }

        // These start empty, so if a number conversion throws, the labels below show blank numbers
        // instead of failing.
        String strPageNo = new String("");
        String strNumPages = new String("");
        String strLogFileSize = new String("");

        try
        {
            strPageNo = Global.convertInt2Str(m_currentPage);
            strNumPages = Global.convertInt2Str( m_numberOfPages);
            strLogFileSize = Global.convertInt2Str(m_logFileSize);
        }
        catch (Exception n)
        {
            Debug.println(this,
                          "Caught NumberFormatException in LogPropertyPage", 2);
        }

        // The page label uses message 00810 with the current page and the page count; for example,
        // 3 and 3 give "page 3 of 3".
        pageNumberLabel.setText(Global.getMessage("00810", strPageNo
                                                  , strNumPages));

        // The size label uses message 00809 with the byte count from m_logFileSize.
        logSizeLabel.setText(Global.getMessage("00809", strLogFileSize));
    }
}
