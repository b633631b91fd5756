package oracle.ldap.admin.client.common;

import oracle.ewt.grid.MultipleRowSelection;

/**
 * Grid selection of whole rows, any number of them, as the spread table selects.
 */
public class MyMultipleRowSelection extends MultipleRowSelection
{
}
