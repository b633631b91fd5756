/*
 * A status bar with a main message slot at index 0 and, unless built with onlyOne, a second slot
 * at index 1 that holds the connection or exec text. Its items are created lazily by init on the
 * first showConnection, addMessage or removeMessage call. Texts starting with '/' are treated as
 * paths and shortened from the left with "..." to fit the bar width. setBounds re-runs that
 * shortening when the size changes, and removeMessage restores the ready text only when asked to
 * remove the last text shown.
 */
package oracle.ldap.admin.client;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.util.Vector;

import oracle.ldap.admin.client.common.AdminStatusBar;
import oracle.ldap.admin.client.common.AdminStatusBarTextItem;
import oracle.ldap.admin.common.ClientLang;

class NavStatusBar extends AdminStatusBar
{
    protected Vector m_messages;
    public NavStatusBar()
    {
    }
    /**
     * With onlyOne true, init creates only the main slot.
     */
    public NavStatusBar(boolean onlyOne)
    {
        this();
        m_onlyOne = onlyOne;
    }
    boolean m_onlyOne = false;
    boolean m_init    = false;
    /**
     * The second slot is as wide as twenty 'W's in the bar's font; w stays -1 when no font or
     * metrics are available.
     */
    public void init()
    {
        m_init = true;
        m_messages = new Vector();

        int w = -1;

        AdminUtil.setBackground(this);
        if (m_onlyOne == false)
        {
            Font f = getFont();
            if (f != null)
            {
                FontMetrics fm = getFontMetrics(f);
                if (fm != null)
                {
                    int fW = fm.stringWidth("WWWWWWWWWWWWWWWWWWWW");
                    if (fW > w)
                        w = fW;
                }
            }
        }
        String s = ClientLang.getStrReady();
        m_messages.addElement(s);
        AdminStatusBarTextItem item = 
            new AdminStatusBarTextItem(s, 300, true);
        addItem(item);

        if (m_onlyOne == false)
        {
            item = new AdminStatusBarTextItem("", w, false);
            addItem(item);
        }

    }
    public static final int STATUS_INDEX  = 0;
    public static final int EXEC_INDEX = 1;
    
    /**
     * A null or empty string blanks the connection slot.
     */
    public void showConnection(String conn)
    {
        if (m_init == false)
            init();

        AdminStatusBarTextItem sbi = getAdminItem(EXEC_INDEX);

        if (conn == null || conn.length() == 0)
        {
           sbi.setText("");
        }
        else
        {
            sbi.setText(conn);
        }
    }
    public void addMessage(String m)
    {
        addMessage(m, STATUS_INDEX);
    }
    String _lastMessage;
    String _lastExecMessage;
    /**
     * Types other than 0 and 1 are ignored, and so is a null message. The unshortened text is
     * stored so setBounds can re-fit it at a new width.
     */
    public void addMessage(String m, int type)
    {
        if (m_init == false)
            init();

        if (type != STATUS_INDEX &&
            type != EXEC_INDEX)
            return;

        AdminStatusBarTextItem sbi = 
            getAdminItem(type);

        if (m == null)
            return;

        if (type == STATUS_INDEX)
            _lastMessage = m;
        else
            _lastExecMessage = m;

        //  Shorten a path from the left so that it fits the bar width.
        if (m.length() > 0 && m.charAt(0) == '/')
        {
            Font font = getFont();
            if (font != null)
            {
                FontMetrics fm = getFontMetrics(font);
                if (fm != null)
                {
                    Dimension d = getSize();
                    int width   = d.width;
                    int mWidth  = fm.stringWidth(m);
                    boolean shortened = false;
                    String n = m;
                    
                    // Each pass drops the leading segment up to the next slash while the text is
                    // wider than the bar minus 20 pixels, e.g. "/a/b/c" becomes "/b/c" (measured
                    // as ".../b/c"), then "/c", and stops when no slash remains, showing ".../c".
                    while (m.charAt(0) == '/' && mWidth > (width - 20))
                    {
                        n = m.substring(1);
                        int nextSlash = n.indexOf("/");
                        if (nextSlash < 0 || nextSlash > (n.length() - 1))
                            break;
                        
                        m = n.substring(nextSlash);
                        n = "..." + m;
                        mWidth = fm.stringWidth(n);
                        shortened = true;
                        
                    }
                    if (shortened)
                    {
                        m = "..." + m;
                    }
                }
            }
        }
        sbi.setText(m);
    }
    /**
     * After a resize, path messages are re-fitted from their stored full text against the new
     * width.
     */
    public void setBounds(int x, int y, int width, int height)
    {
        super.setBounds(x, y, width, height);
        if (_lastMessage != null && _lastMessage.length() > 0 &&
            _lastMessage.charAt(0) == '/')
        {
            addMessage(_lastMessage, STATUS_INDEX);
        }

        if (_lastExecMessage != null &&
            _lastExecMessage.length() > 0 &&
            _lastExecMessage.charAt(0) == '/')
        {
            addMessage(_lastExecMessage, EXEC_INDEX);
        }
    }
    public void removeMessage(String m)
    {
        removeMessage(m, STATUS_INDEX);
    }
    /**
     * A null message clears its slot unconditionally; otherwise the slot is cleared only when the
     * text matches the last one stored, so removing an older message leaves a newer one in place.
     * The status slot returns to the ready text and the exec slot goes blank.
     */
    public void removeMessage(String m, int type)
    {
        if (m_init == false)
            init();

        if (type == STATUS_INDEX &&
            (m == null ||
            (_lastMessage != null && _lastMessage.equals(m))))
        {
            AdminStatusBarTextItem sbi = 
                getAdminItem(0);
            m = ClientLang.getStrReady();
            sbi.setText(m);
            _lastMessage = null;
        }
        if (type == EXEC_INDEX &&
            (m == null ||
            (_lastExecMessage != null && _lastExecMessage.equals(m))))
        {
            AdminStatusBarTextItem sbi = 
                getAdminItem(EXEC_INDEX);

            sbi.setText("");
            _lastExecMessage = null;
        }
    }
                                                        
}
