package oracle.aurora.compiler;

import java.util.Enumeration;

/** A database of configuration settings. */
public abstract class OptionTable
{
    /**
     * Walks outward from the starting level. For "a.b.C" it reads "a.b.C", then "a.b", "a" and
     * finally "".
     */
    private class LookupState implements Enumeration
    {
        String level;
        Enumeration values;
        boolean done;
        Option opt;
        
        LookupState(String level, Option opt)
        {
            this.level = level;
            this.opt = opt;
            done = false;
            values = getValues(level, opt.id);
        }

        void advanceLevel()
        {
            // Options that are not inherited stop at the starting level.
            if (!opt.inherited)
                {
                    done = true;
                }
            else
                {
                    int x = level.lastIndexOf('.');
                    // A name without a period still has the empty top level above it.
                    if (x<0 && !level.equals(""))
                        x = 0;
                    if (x >= 0)
                        {
                            level = level.substring(0, x);
                            values = getValues(level, opt.id);
                        } 
                    else
                        done = true;
                }
        } 
        
        public boolean hasMoreElements()
        {
            makeReady();
            return !done;
        }
        
        void makeReady()
        {
            // Skips levels that have no values.
            while ((!done) && !(values.hasMoreElements()))
                advanceLevel();
        }
        
        public Object nextElement()
        {
            makeReady();
            Object result = null;
            // Once done, returns null instead of throwing NoSuchElementException.
            if (!done)
                result = values.nextElement();
            // Unique options yield only the nearest value.
            if (opt.unique)
                done = true;
             return result;
        }
    }

    protected abstract void addValue(String what, String option, String value);

    /**
     * Return the values of option *opt* seen from *level*, joined by the
     * option's separator, or the option's default if there are none.
     */
    public String get(QName level, Option opt)
    {
        Enumeration values = getMultiValued(level, opt);
        StringBuffer value = new StringBuffer();
        // When no values exist and the default is null, null is returned.
        if (values.hasMoreElements())
            value.append((String)values.nextElement());
        else if (opt.defaultValue == null) return null;
        else value.append(opt.defaultValue);
        while (values.hasMoreElements())
        {
            // For example, values "x" and "y" with separator ";" give "x;y".
            value.append(opt.separator);
            value.append((String)values.nextElement());
        }
        return value.toString();
    }
    
    /** 
     * Returns all the values of the multi-valued option *opt*.
     * Query the hierarchy viewed from *level*, starting at *level*
     * and proceeding out to the enclosing levels.
     */
    public Enumeration getMultiValued(QName level, Option opt)
    {
        return new LookupState(level.getFullName(), opt);
    }

    protected abstract Enumeration getValues(String level, String option);

    /** Unsets the option *opt* at level *name*. */
    public void reset(QName name, Option opt)
    { resetValues(name.getFullName(), opt.id); }
    
    protected abstract void resetValues(String what, String option);
    
    /** Set the value of *option* at *level* to *value*.*/
    public void set(QName name, Option opt, String value)
    {
        // Clears this level first so that a unique option keeps a single value.
        if (opt.unique)
            resetValues(name.getFullName(), opt.id);
        addValue(name.getFullName(), opt.id, value);
    }
}
