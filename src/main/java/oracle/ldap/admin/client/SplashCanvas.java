/*
 * Builds the panel used as the splash screen and as the body of the modal about dialog: a banner
 * image in the centre and, below it, a multi-line label with one version line per entry of a
 * property list read from the admin root. getBannerImage scans that list for the first banner
 * whose image loads, keeps its path in a static field shared by all instances, and falls back to a
 * bundled logo. setDialog registers this panel as a mouse listener so a press closes the dialog.
 * setLogonSplashScreen removes the label and insets so that paint stretches the image over the
 * panel and draws a raised frame on it.
 */
package oracle.ldap.admin.client;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ldap.admin.client.common.AdminBorderPanel;
import oracle.ldap.admin.client.common.AdminImageCanvas;
import oracle.ldap.admin.client.common.AdminMultiLineLabel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class SplashCanvas extends AdminBorderPanel 
    implements MouseListener 
{
    /**
     * Image drawn by paint; set by the Image constructor, or lazily by getPreferredSize when it is
     * still null.
     */
    Image               m_logo;
    String              m_Admin = "";
    /**
     * Banner path cached across instances so later calls skip the root lookup; it is cleared when
     * a listed banner fails to load, so that the next entry can be tried.
     */
    static String       m_spashScreen;
    /**
     * When non-null, setLogonSplashScreen and setDialog forward to this panel as well.
     */
    SplashCanvas        m_inner;
    AdminMultiLineLabel m_mll;
    
    public SplashCanvas()
    {
        this( true );
    }

    // pass false to leave out the default background
    public SplashCanvas( boolean bBackground )
    {
        if ( bBackground ) AdminUtil.setBackground( this );
        Image logo = getBannerImage();
        setLayout( new BorderLayout() );
        // The true flag makes the image canvas fixed size, so its preferred size and bounds follow
        // the image rather than the layout.
        add( "Center" , new AdminImageCanvas(logo,true) );
        // Field initializers run before this body, so m_Admin is still "" and the label shows only
        // the version lines.
        m_mll = new AdminMultiLineLabel( m_Admin + getVersion() );
        m_mll.setAlignment( 3 );
        add( "South",  m_mll );
        setInsets( 20, 20, 20, 20 );
    }

    
    public static Image getBannerImage()
    {
        // The root is consulted only while no path is cached, either on the first call or after
        // every listed banner failed.
        if ( m_spashScreen == null )
        {
            IAdminProp root = AdminUtil.getRoot();
            if ( root != null )
            {
                try
                {
                    // A failed cast or property lookup lands in the catch below and is reported,
                    // and the method then falls through to the default logo.
                    IAdminProp mpr[] = (IAdminProp[])
                        root.getProp(273612805);    
                    if ( mpr != null )
                    {
                    
                        for ( int i=0;i<mpr.length;i++ )
                        {
                            String banner = (String) 
                                mpr[i].getProp(1639543);
                            if ( banner != null )
                            {
                                m_spashScreen = banner;
                                Image banImage = 
                                    AdminUtil.loadImage( m_spashScreen, null );
                                if ( banImage != null )
                                {
                                    // The first banner that loads wins, and later entries are not
                                    // examined.
                                    return( banImage );
                                }
                                else
                                {
                                    // Clearing the cache lets the loop try the next entry, and the
                                    // default logo is used if none loads.
                                    m_spashScreen = null;
                                }
                            }
                        }
                    }
                }
                catch( Exception e )
                {
                    AdminProp.sUnexpectedException( e );
                }
            }            
        }

        // Reached when there is no root, list or loadable banner, or when a path was already
        // cached; for example, a second call after the fallback loads "images/logo.gif" directly.
        if ( m_spashScreen == null )
        {
            m_spashScreen = "images/logo.gif";
        }
        return ( AdminUtil.loadImage( m_spashScreen,null ) );
    }

    /**
     * Only when this is true does paint draw the logo.
     */
    boolean   m_logonSplashScreen = false;
    Dialog m_dialog;
    public void setLogonSplashScreen()
    {
        // With the label removed and the insets at zero, the image is the panel's only content.
        m_logonSplashScreen = true;
        if ( m_mll != null )
            remove( m_mll );
        setInsets( 0, 0, 0, 0 );
        if ( m_inner != null )
        {
            m_inner.setLogonSplashScreen();
        }
    }

    /**
     * This constructor skips the background, layout and label, so the panel shows only what paint
     * draws.
     */
    public SplashCanvas( Image logo)
    {
        m_logo = logo;
    }

    /**
     * The dialog must be non-null; listening on the dialog, the label, the inner panel and this
     * panel makes a press anywhere on them close the dialog.
     */
    public void setDialog( Dialog dialog )
    { 
        m_dialog = dialog;
        if ( m_inner != null )
        {
            m_inner.addMouseListener(this);
        }
        if ( m_mll != null )
            m_mll.addMouseListener(this);
        m_dialog.addMouseListener( this );
        this.addMouseListener( this );
    }

    public void mouseClicked( MouseEvent e ) { }
    /**
     * Requires setDialog to have run first, because m_dialog is null until then.
     */
    public void mousePressed( MouseEvent e ) 
    { 
        m_dialog.dispose();
    }

    public void mouseReleased(MouseEvent e) { }
    public void mouseEntered(MouseEvent e)  {    }
    public void mouseExited(MouseEvent e)   {   }

    public Dimension getPreferredSize()
    {
        // Grows the layout's size to at least the image size, e.g. layout 200x150 and image
        // 400x100 give 400x150. An image whose size is not known yet reports -1, which leaves the
        // layout size.
        Dimension nPrefSize = super.getPreferredSize();
        if ( m_logo == null )
            m_logo = getBannerImage();
        if ( m_logo != null )
        {
            int width = m_logo.getWidth  ( this );
            int height = m_logo.getHeight( this );
            if ( nPrefSize.width < width ) 
                nPrefSize.width = width;
            if ( nPrefSize.height < height ) 
                nPrefSize.height = height;
        }
        else
        {
            // With no image at all, the size is a fixed 300x300 whatever the layout asks.
            nPrefSize.width = 300;
            nPrefSize.height = 300;
        }
        return( nPrefSize );
    }

    public void paint( Graphics g )
    {
        // Children are painted first, so the logo drawn below covers them.
        super.paint( g );
        if ( m_logo != null )
        {
            Dimension size = getSize();
            Insets    insets = getInsets();
            int x = insets.left;
            int y = insets.top;

            if ( m_logonSplashScreen )
            {
                // Scales the image to the full panel size from the inset origin, which is 0,0
                // after setLogonSplashScreen; transparent pixels show black.
                g.drawImage( m_logo, x, y, size.width, size.height, Color.black, this );
                g.setColor( AdminUtil.getDefaultBackgroundColor() );
                // Draws a raised frame 4 pixels wide in the default background colour.
                drawRaisedFrame( g, x, y,
                                 size.width, size.height, 4 );
            }
        }
    }
    
    /**
     * Appends each entry's version tag plus a newline, e.g. tags "A" and "B" give "A\nB\n". Null
     * tags are skipped, and a failing entry is reported and skipped while the rest are still read.
     * No root or a failed lookup gives "".
     */
    public static String getVersion()
    {
        String strVersion = "";
        IAdminProp root = AdminUtil.getRoot();
        IAdminProp mpr[] = null;
        String    versionTag = "";
        
        if ( root != null )
        {
            try
            {
                mpr = (IAdminProp[])
                    root.getProp( 273612805 );    
            }
            catch( Exception e )
            {
                AdminProp.sUnexpectedException( e );
            }
        }
        if ( mpr != null )
        {
            for ( int i=0;i<mpr.length;i++ )
            {
                IAdminProp mp = mpr[i];
                try
                {
                    versionTag = (String)mp.getProp(1048731);
                    if ( versionTag != null )
                    {
                        strVersion = strVersion + versionTag + "\n";
                    }
                }
                catch( PropertyException e )
                {
                    AdminProp.sUnexpectedException( e );
                }
            }
            return( strVersion );
        }
        
        return( strVersion );
    }

    /**
     * Show the about dialog
     * @param frame parent frame
     */
    static public void showAboutDialog( Frame frame )
    {
        // setDialog runs before setVisible because showing a modal dialog blocks until it is
        // disposed.
        CenteredDialog dlg = new CenteredDialog( frame,
                                                 NavigatorFrame._aboutMenuLabel, true );
        dlg.setContentLayout( new BorderLayout() );
        dlg.setSize( 450, 500 );
        SplashCanvas cont;
        dlg.addContentComponent( cont = new SplashCanvas() );
        cont.setDialog( dlg );
        dlg.setModal( true );
        dlg.setVisible( true );
    }

    /**
     * Shows the about dialog with a parent frame that is never made visible.
     */
    public static void main(String[] args)
    {
        Frame frame = new Frame();
        frame.setBounds( 150, 130, 200, 100 );
        SplashCanvas.showAboutDialog( frame );
    }
}
