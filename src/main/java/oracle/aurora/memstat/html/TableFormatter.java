/*
 * Writes an HTML table one piece at a time through an HtmlWriter: a table start with an optional
 * caption, label rows, data rows and a table end. Rows alternate between a light grey background
 * and none. beginRow/endRow and beginTable/endTable each raise and then lower the writer's indent,
 * so they must be paired. Numbers are right-aligned; doubles are printed with exactly one fraction
 * digit in the default locale, while ints and longs are printed plainly.
 */
package oracle.aurora.memstat.html;

import java.text.NumberFormat;

public class TableFormatter {
    private HtmlWriter stream;
    private boolean bandColor = false;
    private String[] labels;
    private String labelAlignment;
    private NumberFormat format = NumberFormat.getNumberInstance();
    protected TableFormatter() {
        // With one fraction digit fixed, 12.345 prints as "12.3" and 7.0 prints as "7.0"; grouping
        // follows the default locale, e.g. "1,234.5" in an English locale.
        format.setMinimumFractionDigits(1);
        format.setMaximumFractionDigits(1);
    }
    public TableFormatter(HtmlWriter stream)
       {this(); this.stream = stream;}
    /**
        Add a cell containing a number, right justified. 
    */
    public void addCell(double number)
       {addCell(format.format(number), "right");}
    /**
        Add a cell containing a number, right justified. 
    */
    public void addCell(int number)
       {addCell(new Integer(number).toString(), "right");}
    /**
        Add a cell containing a number, right justified. 
    */
    public void addCell(long number)
       {addCell(new Long(number).toString(), "right");}
    /**
        Add a cell containing a string, right justified. 
    */
    public void addCell(String contents)
       {addCell(contents, "right");}
    /**
        Add a cell containing a string. 
    */
    public void addCell(String contents, String alignment) {
	// A null alignment leaves out the align attribute. Each fragment goes through a separate write
	// call, so the cell spans several output lines.
	if (alignment == null)
	    stream.write("<td");
	else
	    stream.write("<td align=" + alignment);
	stream.write(">");
	stream.write(contents);
	stream.write("</td>");
    }
    /**
        Add a cell containing a boolean, right justified. 
    */
    public void addCell(boolean value)
       {addCell(new Boolean(value).toString(), "right");}
    /**
       Add a row containing a label followed by several numbers.
    */
    public void addCells(TableLabel columnName, double[] numbers) {
	// Writes a header cell followed by one data cell per array element; for the three-element
	// memory-type arrays this gives the label plus three cells.
	beginRow();
	columnName.write(this);
        addCells(numbers);
        endRow();
    }
    /**
       Add a row containing a label followed by several numbers.
    */
    public void addCells(TableLabel columnName, int[] numbers) {
	beginRow();
	columnName.write(this);
        addCells(numbers);
        endRow();
    }
    /**
       Add a row of numbers.
    */
    public void addCells(double[] numbers) {
        for (int i = 0; i < numbers.length; i++)
            addCell(numbers[i]);
    }
    /**
       Add a row of numbers.
    */
    public void addCells(int[] numbers) {
        for (int i = 0; i < numbers.length; i++)
            addCell(numbers[i]);
    }
    /**
       Add a row of labels. 
    */
    public void addLabels(TableLabel[] labels) {
	beginRow();
	for (int i = 0; i < labels.length; i++)
	    labels[i].write(this);
	endRow();
    }
    /**
       Begin an HTML table row. 
    */
    public void beginRow() {
	stream.indent();
	// The flag flips before the row is written, and beginTable resets it to false. The first row
	// after beginTable, usually the label row, is therefore grey, and the first data row is plain.
	bandColor = !bandColor;
	if (bandColor)
	    stream.write("<tr bgcolor=lightgrey>");
	else
	    stream.write("<tr>");
    }
    /**
       Begin an HTML row with a label in the first column. 
    */
    public void beginRow(RowLabel label) {
        beginRow();
	label.write(this);
    }
    /**
       Begin an HTML table.
    */
    public void beginTable(String title) {
	bandColor = false;
	stream.indent();
	stream.write
            ("<p><table border=1 rules=all cellspacing=1 " +
             "cellpadding=2 align=center>");
	caption(title);
    }
    private void caption(String title) {
	// A null title writes the table without a caption.
	if (title == null)
	    return;
	stream.write("<caption nowrap><b>" + title + "</b>" + "</caption>");
    }
    /**
        End an HTML table row. 
    */
    public void endRow() {
        stream.write("</tr>");
	stream.exdent();
    }
    /**
       End an HTML table.
    */
    public void endTable() {
        stream.write("</table><br>");
	stream.exdent();
    }
    /**
       Begin a new row in the table.
    */
    public void newRow()
    	{endRow(); beginRow();}
    /**
       Begin a new row in the table.
    */
    public void newRow(RowLabel label) {
        endRow();
        beginRow(label);
    }
    /**
     * "left" appends a non-breaking space to each title, "right" prepends one, and any other value
     * copies the titles unchanged. A null alignment throws a NullPointerException at equals.
     */
    public void setLabels(String[] titles, String alignment) {
	labelAlignment = alignment;
	labels = new String[titles.length];
	if (alignment.equals("left") ) {
	    for (int i = 0; i < titles.length; i++)
		labels[i] = titles[i] + "&nbsp;";
	} else if (alignment.equals("right") ){
	    for (int i = 0; i < titles.length; i++)
		labels[i] = "&nbsp;" + titles[i];
	} else {
	    for (int i = 0; i < titles.length; i++)
		labels[i] = titles[i];
	}
    }
    public HtmlWriter writer()
    	{return stream;}
}
