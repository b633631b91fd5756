package oracle.sysman.oii.oiif.oiifm;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.ImageObserver;
import java.net.URL;

import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Class for displaying a splash screen upon tool invocation. 
 * 
 */


@SuppressWarnings("serial")
public class OiifmSplashScreen extends Window implements ImageObserver {

    private static final int  HEIGHT     = 251;
    /**
     * Window size, also used for the painted background and for centering text; the image is drawn
     * at 0,0.
     */
    private static final int  WIDTH      = 382;

    private Image    m_Image         = null;
    
    private Font m_fontOracle = new Font( "serif", Font.BOLD, 30 );
    private Font m_fontProdName   = new Font( "serif", Font.PLAIN, 35 );   
    private Font m_fontCopyright  = new Font( "dialog", Font.PLAIN, 10 );  
    private Font m_fontVersion    = new Font( "serif", Font.PLAIN, 20 );
      
    /**
     * The version text is fixed here, not read from resources.
     */
    private String m_sVersion   = "2.0.1";
    private String m_sProdName  = null;
    private String m_sCopyright = OiixResourceBundle.getString("S_COPYRIGHT");
    
    private int m_nXOracle;
    private int m_nYOracle;
    private int m_nXProdName;
    private int m_nYProdName;
    private int m_nXCopyright;
    private int m_nYCopyright;
    private int m_nXVersion;
    private int m_nYVersion;
    
     /**
     * The class constructor
     * @param frame references the Frame that is to hold this splash screen.
     */
    public OiifmSplashScreen( Frame frame )   
    {
    
        // Default product name and an image path looked up on the class path.
        this(frame, "Universal Installer", "/oracle/sysman/oii/oiir/images/splashScr.jpg");  
          
    }
    
    public OiifmSplashScreen(Frame frame, String prodName, String imageName)
    {
        super(frame);
        
        m_sProdName    = prodName;
        m_Image        = getImage(getClass().getResource(imageName));
        
        setSize(WIDTH, HEIGHT);   
    }
    
    public void setCopyrightText (String sText)
    {
        m_sCopyright = sText;
    }
        
    /**
     * Paint the screen
     * @param g Graphics object
     */
    public void paint( Graphics g )
    {
        Font font = g.getFont();

        g.setColor(Color.lightGray);
        g.fillRect(0, 0, WIDTH, HEIGHT);
        
        g.setColor(Color.black);
        
        // Text positions are computed in init, so init must run before painting or all text is
        // drawn at 0,0.
        if (m_Image != null) {
            // Passing this as observer repaints the window as more of the image arrives.
            g.drawImage(m_Image, 0, 0, this);
            g.setFont(m_fontOracle);
            g.drawString("Oracle", m_nXOracle, m_nYOracle);
            g.setFont(m_fontProdName);
            g.drawString(m_sProdName, m_nXProdName, m_nYProdName);
            g.setFont(m_fontVersion);
            g.drawString(m_sVersion, m_nXVersion, m_nYVersion);
            g.setFont(m_fontCopyright);
            g.setColor(Color.white);
            g.drawString(m_sCopyright, m_nXCopyright, m_nYCopyright);
        }
        else {
            g.setFont(new Font(font.getName(), Font.BOLD | Font.ITALIC, 20));
            g.drawString(OiixResourceBundle.getString("S_LOADING"), 150, 100);
        }
            
    } // end of paint
    
    public Image getImage(URL url) {
        return Toolkit.getDefaultToolkit().getImage(url);
    }


    /**
     *  Positions the splash screen, lays out its texts and waits for the image to load
     */
    public void init()
    {
        MediaTracker tracker = new MediaTracker( this );

        tracker.addImage(m_Image, 0);
        
        // Start loading the image
        tracker.checkAll( true );  
    
        int l_nXPos = 0, l_nYPos = 0;

        // Place the splash screen near the center of the screen
        l_nXPos = Toolkit.getDefaultToolkit().getScreenSize().width / 2 - 220;
        l_nYPos = Toolkit.getDefaultToolkit().getScreenSize().height / 2 - 160;
        setLocation( l_nXPos, l_nYPos );
        
        //Initializing Oracle font to be displayed in the splash screen.
        FontMetrics m_fmOracle      = getFontMetrics( m_fontOracle );
        // Centred horizontally: a text 100 pixels wide gives x = (382 - 100) / 2 = 141.
        m_nXOracle = (WIDTH - m_fmOracle.stringWidth( "Oracle" )) / 2;
        // The "Oracle" baseline sits above the middle (y 125) and the product name below it, so
        // the two lines are placed on either side of the middle.
        m_nYOracle = (HEIGHT / 2) - m_fmOracle.getMaxDescent() - 10;
        
        //Initializing Product Name font to be displayed in the splash screen.            
        FontMetrics m_fmProdName    = getFontMetrics( m_fontProdName );
        m_nXProdName = (WIDTH - m_fmProdName.stringWidth( m_sProdName )) / 2;
        m_nYProdName = (HEIGHT / 2) + m_fmProdName.getMaxAscent() - 10;            
        
        //Initializing Version font to be displayed in the splash screen.              
        FontMetrics m_fmVersion     = getFontMetrics( m_fontVersion );
        m_nXVersion = (WIDTH - m_fmVersion.stringWidth( m_sVersion )) / 2;
        // The version line goes directly under the product name: its descent plus the version
        // font's ascent.
        m_nYVersion = m_nYProdName + m_fmProdName.getDescent() + m_fmVersion.getAscent();
        
        //Initializing Copyright font to be displayed in the splash screen.
        FontMetrics m_fmCopyright   = getFontMetrics( m_fontCopyright );
        m_nXCopyright = (WIDTH - m_fmCopyright.stringWidth( m_sCopyright )) / 2;
        m_nYCopyright = HEIGHT - m_fmCopyright.getDescent();
        
        try {      
            // Wait for the image to be loaded
            tracker.waitForID( 0, 10000 );
        }
        catch( InterruptedException ie )
        {
            System.err.println( "Unable to load splash screen image" );
        }
    }

}
