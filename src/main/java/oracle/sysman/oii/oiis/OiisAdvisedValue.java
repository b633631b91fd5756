/*
 * Pairs a variable value with a flag that says whether it is only advised; the one-argument
 * constructor makes an advised value.
 */
package oracle.sysman.oii.oiis;

import java.io.Serializable;

/**
 * A value for a variable together with its advice flag: an advised value
 * is only a suggestion that the user is still asked to confirm.
 */
public class OiisAdvisedValue implements Serializable
{
    private Object m_value;
    private boolean m_advice;

    // a suggested value
    public OiisAdvisedValue(Object value)
    {
        this(value, true);
    }

    public OiisAdvisedValue(Object value, boolean advice)
    {
        m_value = value;
        m_advice = advice;
    }

    public Object getValue()
    {
        return m_value;
    }

    public boolean getAdvice()
    {
        return m_advice;
    }

    public String toString()
    {
        // For value 5 with advice set this prints "5 (advised)"; a null value prints as "null".
        return String.valueOf(m_value) + (m_advice ? " (advised)" : "");
    }
}
