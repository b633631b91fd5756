package oracle.sysman.oii.oiix;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;

/*******************************************************************
 **  OiixSparseMatrix
 **  --------------
 **                                                           
 **  A sparse matrix maintain a 2D table with row elements and
 **  column elements. It is most efficient if only a small number
 **  of elements of the whole matrix is filled.  
 **
 **  Each row in the matrix corresponds to a Set of column elements.
 **  All row elements share one type and all column elements
 **  share one type.
 **
 **  The elements in the matrix cannot be accessed directly.
 **  term row element means an element in the i direction of the
 **  matrix. term column element means an element in the j direction
 **  of the matrix. Therefore, i,j makes the element reference to
 **  the matrix.
 **
 *******************************************************************/







public class OiixSparseMatrix implements Cloneable, Serializable
{
   //--------------------------------------------------------------------

   // fields
   private Hashtable m_oMatrix;

   // Vector size and increment size
   private int m_iStartSize = 5;
   /**
    * Both defaults are overwritten by every constructor. They size each row's OiixSet.
    */
   private int m_iIncrSize = 5;

   // Element type for element of each row and column
   private String m_sRowElementType;
   private String m_sColumnElementType;

   // Class type equivalent to the element type
   private Class m_oRowElementTypeClass;
   private Class m_oColumnElementTypeClass;

   // Comparators for the row and column elements of the matrix
   private Comparator m_oRowComparator;
   /**
    * Rows are found in the Hashtable by the row element's equals and hashCode, so m_oRowComparator
    * never orders or finds rows here. It only becomes the column comparator of the transposed
    * matrix.
    */
   private Comparator m_oColumnComparator;


   //--------------------------------------------------------------------

   // Constructor 
   public OiixSparseMatrix (String sRowElementType,
                            String sColumnElementType,
                            int iStartSize, 
                            int iIncrSize)
	throws OiixInvalidDataException
   {
      this(sRowElementType, 
           sColumnElementType, 
           null, 
           null,
           iStartSize, 
           iIncrSize);
   }


   // Constructor 
   public OiixSparseMatrix (String sRowElementType,
                            String sColumnElementType,
                            Comparator oRowComparator, 
                            Comparator oColumnComparator)
	throws OiixInvalidDataException
   {
      this(sRowElementType, 
           sColumnElementType, 
           oRowComparator, 
           oColumnComparator,
           5,
           5);
   }


   // Constructor 
   public OiixSparseMatrix (String sRowElementType,
                            String sColumnElementType,
                            Comparator oRowComparator, 
                            Comparator oColumnComparator,
                            int iStartSize,
                            int iIncrSize)
	throws OiixInvalidDataException
   {
      // Both type names are resolved here, so any failure to resolve them is raised by the
      // constructor rather than by a later add.
      m_sRowElementType = sRowElementType;

      // Get the class corresponding to the given element type
      m_oRowElementTypeClass = OiixUtilityOps.getClassForName(m_sRowElementType);

      m_sColumnElementType = sColumnElementType;

      // Get the class corresponding to the given element type
      m_oColumnElementTypeClass = OiixUtilityOps.getClassForName(m_sColumnElementType);

      m_oRowComparator = oRowComparator;
      m_oColumnComparator = oColumnComparator;

      // Initial size and increment size of each column
      m_iStartSize = iStartSize;
      m_iIncrSize = iIncrSize;

      // Create the internal list
      m_oMatrix = new Hashtable();
   }


   // Add an element (i.e. marking a cell in the matrix).  
   // If the element already exist, nothing is added.
   public synchronized void addElement (Object oRowElement,
				                Object oColumnElement)
	throws OiixInvalidDataException
   {
		// Validate the given row element
		OiixUtilityOps.validateElementType(oRowElement,m_oRowElementTypeClass);

		// Get the row corresponding to the row element
		OiixSet oSetForRow = (OiixSet) m_oMatrix.get(oRowElement);

		// A new row is stored only after its first column element has been added, so this method
		// never leaves an empty row. The row count compared in equals relies on that.
		boolean bRowNotExist = false;

		// Check if the row set exists
		if (oSetForRow == null)
		{
			bRowNotExist = true;

			// If the row does not exist, create a new one.
			try
			{
				oSetForRow = new OiixSet(m_sColumnElementType,
		     		               		m_oColumnComparator,
		                          			m_iStartSize,
		                          			m_iIncrSize);
				
			} 
        		catch (OiixInvalidDataException oDataExcep)
			{
				// Do nothing since the exception will not occur
			}
		}

		// Add the column element
		try
		{
			// Add element into the row set
			oSetForRow.addElement(oColumnElement);
		
			// If a new row, add the row
			if (bRowNotExist)
			{
				// Add a new row with its corresponding row element
				m_oMatrix.put(oRowElement, oSetForRow);
			}
		}
		catch (OiixInvalidDataException oDataExcep)
		{
			// A rejected column element, such as a null or one of the wrong type, is printed to
			// stderr rather than thrown, and a new row is then not stored.
			System.err.println(oDataExcep.getMessage());
		}
	}


	// Remove an element. 
	public synchronized void removeElement (Object oRowElement,
						                  Object oColumnElement)
		throws OiixInvalidDataException
	{
		// Validate the given row element
		OiixUtilityOps.validateElementType(oRowElement,m_oRowElementTypeClass);

		// Get the row corresponding to the row element
		OiixSet oSetForRow = (OiixSet) m_oMatrix.get(oRowElement);

		// A missing row or column is ignored. Emptied rows are dropped so that containsRowElement
		// and the row count in equals reflect only non-empty rows.
		if (oSetForRow != null)
		{
			// Remove element from the row set
			oSetForRow.removeElement(oColumnElement);

			// If row is empty, remove it
			if (oSetForRow.size() == 0)
			{
				m_oMatrix.remove(oRowElement);
			}
		} 
	}


	// Get the elements in a row.
	public synchronized Vector getRowElements (Object oRowElement)
	{
		// Get the column sets related to the row
		OiixSet oSetForRow = (OiixSet) m_oMatrix.get(oRowElement);

		// If the row does not exist, return null
      	if (oSetForRow == null)
      	{
			// Null, not an empty Vector, means the row element is absent.
			return null;
		}
		else
		{
			// Duplicate the data and return it
			return oSetForRow.elementsVect();
		}
    	}


	// Get the cell of the given row.
	public synchronized OiixSet getRow (Object oRowElement)
	{
		// Get the column sets related to the row
		return ((OiixSet) m_oMatrix.get(oRowElement));
   	}


   	// check if the matrix contains the given row element.
   	public synchronized boolean containsRowElement (Object oRowElement)
   	{
      		return (m_oMatrix.containsKey(oRowElement));
	}


   	// Transpose the matrix
   	public synchronized OiixSparseMatrix transpose () 
   	{
      		// Create a new matrix with row and column types swapped
      		OiixSparseMatrix oNewMatrix = null;
      		try
      		{
			// Row and column types and comparators swap, so each column element becomes a row key.
			// If an add fails, the partial matrix is returned, or null if construction itself
			// failed. getColumnElements calls this on every lookup, so each column query rebuilds
			// the whole matrix.
			oNewMatrix = new OiixSparseMatrix(m_sColumnElementType,
                                        m_sRowElementType,
                                        m_oColumnComparator,
                                        m_oRowComparator,
                                        m_iStartSize,
                                        m_iIncrSize);

			// Create an enumeration of all rows
			Enumeration eRowElements = m_oMatrix.keys();

			// Get each row
			while (eRowElements.hasMoreElements())
			{
				// Get a row element
				Object oRowElement = eRowElements.nextElement();

				// Get the corresponding row (a set of column elements)
				OiixSet oRow = (OiixSet) m_oMatrix.get(oRowElement);

				// Go through column elements and add a new element into the new matrix
				int iSize = oRow.size();

				Vector oColElements = oRow.elementsVect();

				for (int i=0; i < iSize; i++)
				{
	  		   		// Swap row and column elements
	  		   		oNewMatrix.addElement(oColElements.elementAt(i),
	        					      oRowElement);
				}
			}
      		}
      		catch (OiixInvalidDataException oExcep)
      		{
         		// The matrix built so far (or null) will be returned
      		}

      		return oNewMatrix;
   	}


   	// Get the elements in the column. 
   	public synchronized Vector getColumnElements (Object oColumnElement)
   	{
		// Transpose the matrix and get the corresponding row
		return (transpose().getRowElements(oColumnElement));
   	}

	
	// print out the sparse matrix in readable form.
	public String toString()
	{
		// Each row prints as its key followed by the row set's list, such as a[x, y], one row per
		// line, in Hashtable key order.
		StringBuffer oStrBuffer = new StringBuffer("");

		// traverse through the matrix one by one
		Enumeration eRowElements = m_oMatrix.keys();

		// Get the corresponding row (set of column elements)
		// and append the row and column elements to the buffer 
		while (eRowElements.hasMoreElements())
		{
			// get a row
			Object oRowElement = eRowElements.nextElement();

			// append the row and column elements to the buffer string
			oStrBuffer.append(oRowElement.toString());

			// append column elements
			oStrBuffer.append(getRow(oRowElement).toString());

			oStrBuffer.append("\n");
		}

		return oStrBuffer.toString();
	}
	
	public boolean equals(Object oObject)
	{
		if (oObject == null)
		{
			return false;
		}

		if (oObject == this)
		{
			return true;
		}

		if (!(oObject instanceof OiixSparseMatrix))
		{
			return false;
		}

		// Type cast this to OiixSparseMatrix object
		OiixSparseMatrix oSparseMatrix = (OiixSparseMatrix) oObject;

		// A different number of rows means the matrices differ
		if (m_oMatrix.size() != oSparseMatrix.m_oMatrix.size())
		{
			// Row counts must match first; otherwise rows present only in the other matrix would
			// go unchecked by the loop below.
			return false;
		}

		Enumeration eRowElements = m_oMatrix.keys();
		
		while(eRowElements.hasMoreElements())
		{
			Object oRowElement = eRowElements.nextElement();

			// check if the same row exists
			if (oSparseMatrix.containsRowElement(oRowElement))
			{
				// get the same rows
				OiixSet oMatrixRow = oSparseMatrix.getRow(oRowElement);
				OiixSet oRow = (OiixSet) m_oMatrix.get (oRowElement);

				// Row equality goes through OiixSet.equals, which also requires the same column
				// element type name.
				if (!(oMatrixRow.equals(oRow)))
				{
					return false;
				}
			}
			else
			{
				return false;
			}
		}

		// all rows match
		return true;
	}

}
