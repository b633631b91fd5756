package oracle.ldap.admin.client.common;

import java.awt.Component;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class AdminScrollBox extends ScrollBox
{
    public AdminScrollBox()
    {
        super();
        setHDisplayPolicy(0);
        setVDisplayPolicy(0);
    }

    public AdminScrollBox(int policy)
    {
        super();
        setHDisplayPolicy(0);
        setVDisplayPolicy(0);
    }

    public AdminScrollBox(Component cp)
    {
        super(cp);
        // This is done so that admin scroll box displays
        // just the contents without scroll bar.
        setHDisplayPolicy(0);
        setVDisplayPolicy(0);
    }

    public Component add(Component cp)
    {
        // Replaces the content rather than appending to it, so only the last component added is
        // shown.
        this.setContent(cp);
        return cp;
    }

    public void setLoweredFrameBorder(int width)
    {

    }
}
