/*
 * Font, rotation and a UIGraphFont object carrying the colour and style of one graph text, for the
 * format panels.
 */
package oracle.dss.graph;

import java.awt.Font;

/**
 * A graph text with a font, a text rotation (degrees) and a colour and style.
 */
public interface UIGraphFontAttribute {
    public Font getFont();

    public void setFont(Font font);

    public int getTextRotation();

    public void setTextRotation(int degrees);

    public UIGraphFont getUIGraphFont();
}
