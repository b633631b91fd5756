/*
 * Column header label that defaults to centered alignment and a span of 0; a positive span makes
 * TableLabel.write center it across that many columns.
 */
package oracle.aurora.memstat.html;

public class ColumnLabel extends TableLabel {
    public ColumnLabel (String label)
	{this(label, 0);}
    public ColumnLabel(String label, int span)
	{this(label, span, "center");}
    public ColumnLabel (String label, int span, String alignment) {
	this.label = label;
	columnSpan = span;
        this.alignment = alignment;
    }
    public ColumnLabel(String label, String alignment)
	{this(label, 0, alignment);}
    protected String spanning()
       {return " colspan=" + columnSpan;}
}
