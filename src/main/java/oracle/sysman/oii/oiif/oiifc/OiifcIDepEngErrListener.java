package oracle.sysman.oii.oiif.oiifc;

import oracle.sysman.oii.oiio.oiiod.OiiodIDepEngErrListener;

/**
 * The component tree's receiver of dependency errors.
 */
public interface OiifcIDepEngErrListener extends OiiodIDepEngErrListener
{
}
