/*
 * Base type for header cells written as th elements, holding the label text, alignment and span. A
 * label must be bound to a table's HtmlWriter through setTable before write() is called;
 * write(TableFormatter) does both steps. Every fragment of the tag goes through its own
 * HtmlWriter.write call, so the output lands on separate indented lines.
 */
package oracle.aurora.memstat.html;

public abstract class TableLabel {
    String label;
    String alignment;
    int columnSpan;
    HtmlWriter stream;
    /**
     * Defaults to a single space, left alignment and no span.
     */
    protected TableLabel () {
	alignment = "left";
	label = " ";
	columnSpan = 0;
    }
    public TableLabel (String label)
	{this(label, 0);}
    public TableLabel(String label, int span)
	{this(label, span, "left");}
    public TableLabel (String label, int span, String alignment) {
	this.label = label;
	columnSpan = span;
        this.alignment = alignment;
    }
    public TableLabel(String label, String alignment)
	{this(label, 0, alignment);}
    /**
       Associate the label with the given table.
    */
    public void setTable(TableFormatter table)
       {stream = table.writer();}
    protected abstract String spanning();
    /**
       Add label to a table.
    */
    public void write() {
        stream.write("<th");
	if (columnSpan > 0) {
	    stream.write(" align=center");
	    stream.write(" colspan=" + columnSpan);
	} else if (alignment != null)
	    stream.write(" align=" + alignment);
	stream.write(">");
	stream.write(label);
	stream.write("</th>");
    }
    /**
       Add label to a table.
    */
    public void write(TableFormatter tab){
        setTable(tab);
        write();
    }
}
