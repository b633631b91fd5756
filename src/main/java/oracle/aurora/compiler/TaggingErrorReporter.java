/*
 * Forwards every report to another reporter with a tag chosen by its level prefixed to the
 * message, and closes that reporter on close.
 */
package oracle.aurora.compiler;

public class TaggingErrorReporter
implements ErrorReporter
{
public TaggingErrorReporter(ErrorReporter far, String[] tags)
    {
    super();
    this.far = far;
    this.tags = tags;
    }

public void close()
    {
    far.close();
    }

ErrorReporter far;
String[] tags;

public void report(ErrorPosition position, int level, String message)
        throws TooManyErrorsException
    {
    // level indexes tags directly, so it must lie within the array. For example, level 1 with tags
    // {"", "warning: "} sends "warning: " followed by the message.
    far.report(position, level, new StringBuffer()
	.append(tags[level])
	.append(message)
	.toString());
    }
}
