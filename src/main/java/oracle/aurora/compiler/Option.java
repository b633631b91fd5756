/*
 * Describes one configurable option, its id and how OptionTable treats it. inherited lets a lookup
 * continue to the enclosing levels, unique makes set replace earlier values and makes a lookup
 * stop after the first value, and separator joins several values. defaultValue is what get returns
 * when no value is found. The validator decides isAllowed.
 */
package oracle.aurora.compiler;

/** An option that can be stored in an OptionTable. */
public class Option
{
    String id;
    boolean inherited;
    boolean unique;
    String separator;
    String defaultValue;
    Validator validator;
    
    /**
     * Default setup: inherited, unique, joined with ";", no default value and no validator.
     */
    public Option(String id)
    {
        inherited = true;
        unique = true;
        separator = ";";
        defaultValue = null;
        validator = null;
        this.id = id;
    }
    
    public Option(String id, boolean inherited, boolean unique,
                  String separator, String defaultValue, Validator validator)
    {
        this.id = id;
        this.inherited = inherited;
        this.unique = unique;
        this.separator = separator;
        this.defaultValue = defaultValue;
        this.validator = validator;
    }
    
    public boolean isAllowed(String value)
    {
        boolean ok;
        // Without a validator every value is allowed, null included.
        if (validator == null)
            {
                ok = true;
            }
        else
            {
                ok = validator.check(value);
            }
        return ok;
    }
    
    public static abstract class Validator
    {
        public abstract boolean check(String value);
    }
}
