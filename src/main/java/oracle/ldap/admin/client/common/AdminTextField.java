/*
 * Builds a lightweight text field with the four LWTextField constructors, an echo character done
 * through a display filter, and a light gray background whenever it is made read-only.
 */
package oracle.ldap.admin.client.common;

import java.awt.Color;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;

public class AdminTextField extends LWTextField
{
  public AdminTextField()
  {
  }
  public AdminTextField(int i)
  {
    super(i);
  }
  public AdminTextField(String s)
  {
    super(s);
  }
  public AdminTextField(String s, int i)
  {
    super(s,i);
  }

  public void setEchoChar(char ch)
  {
    // Each call installs a new CharEchoFilter for ch as the display string filter.
    setDisplayStringFilter(new CharEchoFilter(ch) );
  }

  public void setEditable(boolean b)
  {
    super.setEditable(b);
    // Only the read-only case changes the background; turning editing back on does not restore it.
    if(!b)
    {
      setBackground(Color.lightGray);
    }
  }
}
