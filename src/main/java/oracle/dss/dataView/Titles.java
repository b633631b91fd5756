/*
 * Common contract for a text adornment: its text, font and visibility, each with a getter and a
 * setter.
 */
package oracle.dss.dataView;

import java.awt.Font;

/**
 * The text adornments of a view: title, subtitle and footnote.
 */
public interface Titles
{
  public String getText();

  public void setText(String text);

  public Font getFont();

  public void setFont(Font font);

  public boolean isVisible();

  public void setVisible(boolean visible);
}
