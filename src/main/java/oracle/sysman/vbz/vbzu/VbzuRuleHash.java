package oracle.sysman.vbz.vbzu;

import java.util.Hashtable;

/**
 * The rule to fire for each difference attribute.
 */
public class VbzuRuleHash extends Hashtable
{
}
