package oracle.sysman.assistants.util;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedWindow;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;

/**
 * Splash screen window placed on its own internal Frame; it disposes
 * itself once the parent component is showing.
 */
class SplashScreenWindow extends BufferedWindow implements Runnable
{  
    /**
     * The splash screen thread used on checking the parent for showing.
     */
    private Thread        m_splashThread  = null;    
    private Component     m_parent        = null;     
    private Image         m_productImage;
    private Image         m_companyLogoImage;
    private String        m_productName;
    private String        m_initialStatus;
    private String        m_copyright;
    private LWLabel       m_labelAction;
    private StatusBar     m_statusBar;
    private StatusBarTextItem   m_statusBarItem;
    private LWLabel       m_copyrightLabel;
    private boolean       m_initialized = false;

    /**
     * Splashscreen constructor
     * @param parent the parent <code>Component</code>
     * @param productImage the <code>Image</code> of the splash screen
     * @param companyLogoImage the <code>Image</code> of the company
     * @param productName the name of the product
     * @param initialStatus initial status message
     * @param copyright the copyright on the splash screen
     */
    SplashScreenWindow(Component  parent,
                       Image      productImage, 
                       Image      companyLogoImage,
                       String     productName,
                       String     initialStatus,
                       String     copyright)
    {      
	// The window is owned by a new Frame of its own, not by m_parent, which only needs to be a
	// Component.
	super(new Frame());
        // Store the parent
        m_parent = parent;

        m_productImage =  productImage;
        m_companyLogoImage = companyLogoImage;
        m_productName =  productName;
        m_initialStatus = initialStatus;
        m_copyright =  copyright;

        // create the splash screen
        init();

        // show up the splash screen to the user
        show();
    
        // start the thread that watches for the parent to show up
        m_splashThread = new Thread(this);
        // The watcher is started after init() and show(), so the first time it disposes the window
        // is after it has been displayed and fully built.
        m_splashThread.start();
    }
    
    /**
     * Creates the banner panel for the splash screen
     * @return the <code>EwtComponent</code>
     */
    private EwtComponent createBannerPanel()
    {
        ImageCanvas canvas = new ImageCanvas(m_productImage);
        canvas.setLayout(new BorderLayout());

        MultiLineLabel   multiLineLabel = new MultiLineLabel(m_productName);
        multiLineLabel.setTextWrapper(WordWrapper.getTextWrapper());
        multiLineLabel.setAlignment(3); 
        multiLineLabel.setForeground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        multiLineLabel.setFont(new Font("SansSerif", Font.BOLD, 30));

        EwtComponent bannerLayer = new EwtComponent();
        bannerLayer.setLayout(new FlowLayout());
        bannerLayer.setBorderPainter(new FixedBorderPainter(20, 6, 6, 0));
        bannerLayer.add(multiLineLabel);

        canvas.add(bannerLayer, BorderLayout.NORTH);
        return canvas;
    }

    /**
     * Creates the status panel for the splash screen
     * @return the <code>EwtComponent</code>
     */
    private EwtComponent createStatusPanel() {
	    EwtComponent statusPanel = new EwtComponent();
        statusPanel.setBorderPainter(new 
            SeparatorBorderPainter(new FixedBorderPainter(4, 8, 0, 8), 
                                   1, 
                                   true, 
                                   0));
        statusPanel.setLayout(new GridLayout(2, 1,0,0));
        statusPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        statusPanel.setForeground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));
        m_statusBar = new StatusBar();
        m_statusBarItem = new StatusBarTextItem(m_initialStatus);
        
        m_statusBar.addItem(m_statusBarItem);
        m_statusBar.setFont(new Font("SansSerif", Font.PLAIN, 11));    
              
        m_labelAction   = new LWLabel(m_initialStatus, 3); 
        m_labelAction.setForeground(Color.white);
        m_labelAction.setFont(new Font("SansSerif", Font.PLAIN, 12));

        m_copyrightLabel = new LWLabel(m_copyright, 
              		               3); 
        m_copyrightLabel.setForeground(Color.lightGray);
        m_copyrightLabel.setFont(new Font("SansSerif", Font.PLAIN, 9));
       
        statusPanel.add(m_statusBar);
        statusPanel.add(m_copyrightLabel);

        return statusPanel;
    }

    /**
     * Destructor of the splashscreen window
     */
     void destroy()
     {
        // Only references are dropped; the window is not disposed and the watcher thread keeps
        // running.
        m_productImage =     null;
        m_companyLogoImage = null;
        m_productName =      null;
        m_initialStatus =    null;
     }



    /**
     * Initializes the splash screen
     */
    void init()
    {    
        initControls();

        // now get this to pack
        pack();
        // center the window via the WindowUtils utility 
        // class
        WindowUtils.centerWindow(this);

        // Enabling these masks delivers key and mouse events to processKeyEvent and
        // processMouseEvent even when no listeners are registered.
        enableEvents(AWTEvent.KEY_EVENT_MASK |
                     AWTEvent.MOUSE_EVENT_MASK);
        
        synchronized (this) {
           m_initialized = true;
           notifyAll();
        }
    }
    
    /**
     * Initializes the controls used on the splash screen
     */
    private void initControls()
    {
        // set this layout
        setLayout(new BorderLayout());
        
        // create a banner layer to add the banner panel onto
        EwtComponent        bannerLayer  = new EwtComponent();
        
        // banner layer is at the center of this layout
        bannerLayer.setLayout(new BorderLayout());
        this.add(bannerLayer, BorderLayout.CENTER);
    
        // add the banner panel onto the banner layer
        EwtComponent bannerPanel = createBannerPanel();
        bannerLayer.add(bannerPanel, BorderLayout.CENTER);
    
        // now add the action panel onto this step
        EwtComponent   actionPanel = createStatusPanel();
        bannerLayer.add(actionPanel, BorderLayout.SOUTH);     
    }
    
    /**
     * Process the key events, bringing the window to the front
     * when a key is typed.
     * @param event the KeyEvent
     * @see java.awt.Component#processKeyEvent
     */
    protected void processKeyEvent(KeyEvent event)
    {
        super.processKeyEvent(event);
        
        switch( event.getID() )
        {
            case KeyEvent.KEY_TYPED:
                // A typed key also brings the splash window back to the front.
                toFront();
            break;
        }
    }
    

    /**
     * Processes this window's mouse events.  
     * The only expected event is a mouse click for now.
     * @param      e the MouseEvent 
     * @see   java.awt.Component#processMouseEvent
     */
    protected void processMouseEvent(MouseEvent e)
    {
        super.processMouseEvent(e);
        
        // Every mouse event raises the window, so it stays above other windows while the
        // application starts.
        toFront();
        
        switch( e.getID() )
        {
		    case MouseEvent.MOUSE_CLICKED:
			{

                if( this.contains(e.getX(), e.getY()) )
                {
                    toFront();    
                }
            }
			break;
        }
    }
    
	/**
	 * Sets the input focus on the status bar.
	 * @see   java.awt.Component#isFocusTraversable
	 */
	public void requestFocus()
	{
		// m_statusBar exists only after createStatusPanel, which runs from the constructor through
		// init().
		m_statusBar.requestFocus();
	}
    
    /**
     * This method waits for the main parent window to appear.
     * If the parent window shows up, the SplashscreenWindow is
     * disposed.
     */
    public void run()
    {
 		// The window polls every 500 ms. Once the parent is showing, it disposes itself, repaints
 		// the parent and calls stop() on its own thread; that call is the only way out of this
 		// loop.
 		while (true) {
            if( m_parent.isShowing() ) {
                    dispose();
                   
                    m_parent.repaint();  
                    m_splashThread.stop();
            }
               
            try  { Thread.sleep(500); }  // delay for 0.5s 
            catch (InterruptedException e) 
            {
                System.out.println("Interrupted Exception: " + e);
            } 
 	    }

    }


    /**
     * Set the status text of the initializing splash screen
     * @param newText the <code>String</code> of the new status text
     */
     void setActionText(String newText)
     {
         synchronized (this){
            // This blocks, sleeping in 100 ms steps, until init() has set m_initialized. Because
            // init() runs inside the constructor, a caller holding a constructed window passes
            // straight through.
            while (!m_initialized) {
               try  { Thread.sleep(100); }  // delay for 0.1s
               catch (InterruptedException e) {
               }                

            }
         }

         // set the cursor to the wait cursor
         this.setCursor(Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ));
          
         // set the text in the status bar
         m_statusBarItem.setText( newText );

        // set the focus on the status bar
        this.requestFocus();
        
        //enable the status bar so the wait cursor will behave correctly
        m_statusBar.setEnabled( true );
     }
}
