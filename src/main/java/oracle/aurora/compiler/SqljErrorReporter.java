/*
 * Wraps another reporter. A diagnostic raised against a translated SQLJ source is passed on with
 * its position rebuilt through that source's SQLJ-to-Java line mapper, and any other position goes
 * through unchanged.
 */
package oracle.aurora.compiler;

class SqljErrorReporter
implements ErrorReporter
{
SqljErrorReporter(ErrorReporter farReporter)
    {
    super();
    this.farReporter = farReporter;    
    }

public void close()
    {
    }

ErrorReporter farReporter;

public void report(ErrorPosition position, int severity, String message)
        throws TooManyErrorsException
    {
    ExternalEntity sourceE = position.getSource();
    ErrorPosition fPos = position;
    if (sourceE instanceof SqljInterface.TransformedSqljSource)
        {
        SqljInterface.TransformedSqljSource tSource = (SqljInterface.TransformedSqljSource)sourceE;
        fPos = new RebuiltPosition(position, tSource.getSqljToJavaLineMapper());
        }
    farReporter.report(fPos, severity, message);
    }
}
