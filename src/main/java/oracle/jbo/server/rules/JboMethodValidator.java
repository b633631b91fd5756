/*
 * Finds a public method of the row class by reflection when built, and each check invokes it on
 * mSource, the event's source row. A no-argument method is handled entirely in this class's
 * vetoableChange; a one-argument method goes through the base class.
 */
package oracle.jbo.server.rules;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.jbo.JboException;

/**
 * Calls a boolean method of the row class: with the new value for an attribute-level rule
 * (argument type given), without arguments for an entity-level rule.
 */
public class JboMethodValidator extends JboBaseValidator {
    /**
     * Resolved once in the constructor; getMethod finds only public methods, including inherited
     * ones.
     */
    private Method mMethod;

    public JboMethodValidator(String methodName, Class rowClass, Class argType) {
        super(false);
        try {
            // A null argType selects the no-argument method; otherwise the single parameter type
            // must match exactly.
            mMethod = argType == null ? rowClass.getMethod(methodName, new Class[0])
                                      : rowClass.getMethod(methodName, new Class[] { argType });
        } catch (NoSuchMethodException e) {
            throw new JboException("Validation method " + methodName + " not found in " + rowClass.getName()); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    protected boolean validateValueImpl(Object value) {
        try {
            Object r = mMethod.getParameterTypes().length == 0 ? mMethod.invoke(mSource, new Object[0])
                                                               : mMethod.invoke(mSource, new Object[] { value });
            // Any result that is not a Boolean, including null from a void method, counts as a
            // pass.
            return !(r instanceof Boolean) || ((Boolean) r).booleanValue();
        } catch (InvocationTargetException e) {
            Throwable t = e.getTargetException();
            // Runtime exceptions thrown by the method propagate unchanged, while checked ones are
            // wrapped with their text.
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new JboException(t.toString());
        } catch (IllegalAccessException e) {
            throw new JboException(e.toString());
        }
    }

    public void vetoableChange(oracle.jbo.server.util.PropertyChangeEvent e) {
        // This path bypasses the base handling, so the revalidation filter and message 27011 do
        // not apply; the value argument is unused, so null is passed.
        if (mMethod.getParameterTypes().length == 0) {
            mSource = e.getSource();
            if (!validateValue(null))
                throw new JboException("Validation method " + mMethod.getName() + " failed"); //$NON-NLS-1$ //$NON-NLS-2$
        } else super.vetoableChange(e);
    }
}
