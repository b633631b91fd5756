/*
 * Formats each diagnostic as one text line on a PrintWriter, and can follow it with the source
 * line and a caret under the reported column. The name shown comes from the position's source
 * path, then its identification, then the name last given to setSource. Severity is not printed,
 * and close does nothing, so flushing and closing the writer are left to the caller.
 */
package oracle.aurora.compiler;

import java.io.PrintWriter;
import java.io.Writer;

public class SimpleErrorReporter
implements ErrorReporter
{
public SimpleErrorReporter(Writer o)
    {
    if (o instanceof PrintWriter)
	{
	out = (PrintWriter)o;
	}
    else
	{
	out = new PrintWriter(o);
	}	
    }

public SimpleErrorReporter(Writer o, boolean useLocator)
    {
    this(o);
    this.useLocator = useLocator;
    }

public void close()
    {
    }

PrintWriter out;
String identification;
boolean useLocator = true;

/**
 * Columns are 1-based, so column 3 gives two pad characters and then '^'. Tabs in the prefix are
 * copied as tabs so the caret lines up with the printed line. Nothing is printed when there is no
 * line text or the column is below 1.
 */
void emitCarat(ErrorPosition pos)
    {
    String line = pos.getLineString();
    int col = pos.getColumn()-1;
    if (line == null || col < 0)
	{
	return;
	}
    out.println(line);
    // A column past the end is clamped, which puts the caret just after the last character and
    // keeps charAt inside the line.
    if (col >= line.length())
	{
        col = line.length();
	}
    StringBuffer c = new StringBuffer();
    for (int i = 0; i<col; i++)
	{
	char lc = line.charAt(i);
	c.append(lc=='\t'?'\t':' ');
	}
    c.append('^');
    out.println(c.toString());
    }

private String identificationOf(ErrorPosition position)
    {
    String id = null;
    if (position != null && position.getSource() != null)
	{
	id = position.getSource().getPath();
        }
    if (position != null && id == null)
	{
	id = position.getIdentification();
        }
    if (id == null)
	{
	id = identification;
        }
    return id;
    }

public void report(ErrorPosition position, int severity, String message)
    throws TooManyErrorsException
    {
    String id = identificationOf(position);
    // The printed number is one more than getLine returns, so a value of -1 becomes 0 and hides
    // the number.
    int line = position.getLine() + 1;
    String lineString = position.getLineString();
    int col = position.getColumn();
    boolean showId = id != null;
    boolean showLine = line > 0;
    boolean showCol = col > 0;
    boolean showCarat = lineString != null && useLocator;
    boolean showMessage = message != null && message.length() > 0;

    String idStr = showId?new StringBuffer().append(id).append(":").toString():"";
    String lineStr = showLine?Integer.toString(line):"";
    // When a caret will be drawn it shows the column, so ".col" is dropped. Example with no line
    // text: id "A.java", getLine 4 and column 7 give "A.java:5.7: msg".
    String colStr = showCol && !showCarat?new StringBuffer().append(".").append(col).toString():"";
    String colon = showLine || (showCol && !showCarat)?":":"";
    String sp = showMessage && !Character.isWhitespace(message.charAt(0))?" ":"";
    String msg = showMessage?message:"";

    out.println(new StringBuffer().append(idStr).append(lineStr).append(colStr).append(colon)
	    .append(sp).append(msg).toString());

    if (showCarat && useLocator) 
	{
	emitCarat(position);
	}
    }

public void setSource(String identification)
    {
    this.identification = identification==null?"<no source>":identification;
    }
}
