/*
 * Text, visibility and horizontal alignment of a title, with font settings inherited from
 * UIGraphFontAttribute.
 */
package oracle.dss.graph;

/**
 * A title of a graph or of one of its axes.
 */
public interface UITitle extends UIGraphFontAttribute {
    public String getText();

    public void setText(String text);

    /** The text with its tokens unreplaced. */
    public String getUnParseText();

    public boolean isVisible();

    public void setVisible(boolean visible);

    public int getHorizontalAlignment();

    public void setHorizontalAlignment(int alignment);
}
