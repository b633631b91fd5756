/*
 * Checked exception that report may throw, with an optional description.
 */
package oracle.aurora.compiler;

public class TooManyErrorsException
    extends Exception
{
public TooManyErrorsException()
    {
    super();
    }

public TooManyErrorsException(String description)
    {
    super(description);
    }
}
