package oracle.dss.persistence;

/**
 * Constants shared by the persistence manager classes.
 */
public interface PSRConstants
{
}
