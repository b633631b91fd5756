/*
 * Row header label that defaults to left alignment and a span of 0, written through
 * TableLabel.write as the first cell of a row.
 */
package oracle.aurora.memstat.html;

public class RowLabel extends TableLabel {
    public RowLabel (String label)
	{this(label, 0, "left");}
    public RowLabel(String label, int span)
	{this(label, span, "left");}
    public RowLabel (String label, int span, String alignment) {
	this.label = label;
	columnSpan = span;
        this.alignment = alignment;
    }
    public RowLabel(String label, String alignment)
	{this(label, 0, alignment);}
    protected String spanning()
       {return " rowspan=" + columnSpan;}
}
