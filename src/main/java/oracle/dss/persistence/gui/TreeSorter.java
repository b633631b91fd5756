package oracle.dss.persistence.gui;

/**
	* Sort a SortableTreeModel.  Uses a dumb selection sort.
	*/
public class TreeSorter
{
	private SortableTreeModel m_model;

	/**
		* Constructs a sorter for the given model.
		*/
	public TreeSorter( SortableTreeModel model )
	{
		m_model = model;
	}

	/**
		* Sort the childen of the passed in node.
		*/
	public void sort( Object parentNode, boolean forward )
	{
		// Selection sort: about n*n/2 comparisons, with one swap per outer pass. forward gives
		// ascending order, otherwise descending.
		final int elementCount = m_model.getChildCount( parentNode );
		int[] indexes = m_model.getIndexes( parentNode );

		// With fewer than two children the loop does not run and the array is untouched.
		for ( int i = 0; i < elementCount - 1; i++ ) 
		{
			int starti = i;
			for ( int j = i + 1; j < elementCount; j++ ) 
			{
				if ( forward ) 
				{
					if ( compare( parentNode, j, starti ) < 0 ) 
					{
						starti = j;
					}
				}
				else 
				{
					if ( compare( parentNode, j, starti ) > 0 )
					{
						starti = j;
					}
				}
			}
			int temp = indexes[i];
			indexes[i] = indexes[starti];
			indexes[starti] = temp;
		}
	}

	/**
		* Return -1 for less-than, 0 for equal to and +1 for greater-than
		* of the children of the node indicated with by the passed in indecies.
		*/
	public int compare( Object parent, int i, int j )
	{
		// A null child sorts before any non-null child. Non-null children compare by toString with
		// String.compareTo, which is case-sensitive and returns a difference rather than ±1. For
		// example, "a" against "c" gives -2, so callers should test only the sign.
		Object io = m_model.getChild( parent, i );
		Object jo = m_model.getChild( parent, j );

		if ( ( io == null ) && ( jo == null ) )
		{
			return 0;
		}
		else if ( io == null ) 
		{
			return -1;
		}
		else if ( jo == null ) 
		{
			return 1;
		}
		else
		{
				final String is = io.toString();
				final String js = jo.toString();

			return is.compareTo( js );
		}
	}

	/**
		* Return -1 for less-than, 0 for equal to and +1 for greater-than
		* of the numbers.
		*/
	public int compare( Number x, Number y )
	{
		// Both values go through doubleValue. NaN compares equal to everything, and longs beyond
		// 2^53 can collapse: 9007199254740993L and 9007199254740992L both give 0.
		final double a = x.doubleValue();
		final double b = y.doubleValue();

		if ( a < b ) 
		{
			return -1;
		}
		else if ( a > b )
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}
	
	/**
		* Return -1 for less-than, 0 for equal to and +1 for greater-than
		* of the booleans.
		*/
	public int compare( Boolean x, Boolean y )
	{
		final boolean a = x.booleanValue();
		final boolean b = y.booleanValue();

		// false orders before true.
		if ( a == b ) 
		{
			return 0;
		}
		else if ( a )
		{
			return 1;
		}
		else
		{
			return - 1;
		}
	}
}
