/*
 * Contract for one query of a query library; it returns any object or throws.
 */
package oracle.sysman.oii.oiil;

import java.util.Vector;

/**
 * A query of a query library.
 */
public interface OiilQuery
{
    public Object performQuery( Vector args ) throws OiilQueryException;
}
