/*
 * Buffered frame with a content panel in the centre of its own BorderLayout, to which content
 * additions and layout changes are sent. The frame's north slot is left for an optional menu bar
 * that setAdminMenuBar swaps in and out.
 */
package oracle.ldap.admin.client.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;

import oracle.ewt.lwAWT.BufferedFrame;

public class AdminFrame extends BufferedFrame
{
    /**
     * Always this frame; the menu bar is added to and removed from it rather than the content
     * panel.
     */
    AdminFrame      m_root;
    AdminPanel      m_content;
    AdminMenuBar    m_amb;
    /**
     * Every constructor must run this before any content method is called, or m_content is null.
     */
    private void initAdminFrame()
    {
        m_root = this;
        m_content = new AdminPanel();
        m_content.setLayout(new BorderLayout());
        setLayout( new BorderLayout() );
        add( "Center", m_content );
    }
    
    public AdminFrame()
    {
        initAdminFrame();
    }
    
    public AdminFrame(String title)
    {
        super(title);
        initAdminFrame();
    }

    public void addContentComponent( Component comp )
    {
        m_content.add( comp );
    }

    public void addContentComponent( String constraint, Component comp )
    {
        m_content.add( constraint, comp );
    }

    public void setContentLayout( LayoutManager manager )
    {
        m_content.setLayout( manager );
    }

    public void setAdminMenuBar( AdminMenuBar amb )
    {
        // Passing the current bar does nothing, a new bar replaces the old one at North, and null
        // removes the current bar.
        if ( m_amb != amb )
        {
            if ( m_amb != null )
                // remove the menu bar
                m_root.remove( m_amb );
            m_amb = amb;
            if ( m_amb != null )
                // add the menu bar
                m_root.add( "North", m_amb );
        }   
    }

    public AdminMenuBar getAdminMenuBar()
    {
        return( m_amb );
    }
}
