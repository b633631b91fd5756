/*
 * Button panel for a query builder; the BitSet chooses which buttons appear, and both arguments go
 * straight to ButtonPanel.
 */
package oracle.dss.queryBuilder;

import java.util.BitSet;

/**
 * The buttons under a query builder panel, chosen by the bits set (see ButtonPanel); it acts on
 * the query builder given.
 */
public class QueryBuilderButtonPanel extends ButtonPanel
{
	public QueryBuilderButtonPanel(QueryBuilder queryBuilder, BitSet buttons)
	{
		super(queryBuilder, buttons);
	}
}
