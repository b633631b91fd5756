package oracle.sysman.oii.oiix;

import java.util.Random;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;

/*******************************************************************
 **  OiixSort
 **  --------
 **  
 **  Vector sorting bank. This class provides normal and indirect
 **  quick sort. For small array, quick sort is replaced by 
 **  insertion sort. 
 **                                                           
 **  OiixSort assumes that the vector given is mutable. 
 **  It doesn't check for that.
 **
 **  qSort() and indirectQSort() are not stable.
 **
 *******************************************************************/





public abstract class OiixSort
{
   //--------------------------------------------------------------------

   // constants
   private final static int S_INSERTION_LIMIT = 9;
   /**
    * Random pivots keep already sorted input from always splitting into parts of size 1 and n-1.
    * Ranges of at most 10 elements (iHigh - iLow <= S_INSERTION_LIMIT) use insertion sort instead.
    */
   private final static Random S_RANDOM = new Random();

   //--------------------------------------------------------------------

   // Sort in ascending order
   public static void qSort (Vector oVect,
                             Comparator oComp)
   {
      // An empty vector gives iHigh = -1, and insertion sort then does nothing.
      if (oVect != null)
      {
         // Call the qSortInternal method to do the rest
         qSortInternal(oVect,
                       0, 
                       oVect.size() - 1,
                       oComp);
      }
   }


   // Sort in ascending order
   public static int[] indirectQSort (Vector oVect,
                                      Comparator oComp)
   {   
      int[] aIdx;

      // The vector itself is not reordered. The returned array lists vector indices in ascending
      // element order, so [c, a, b] gives [1, 2, 0]. Null or empty input gives a zero-length
      // array.
      if ((oVect != null) && (oVect.size() > 0))
      {
         int iSize = oVect.size();

         // Initialize the indices
         aIdx = new int[iSize];

         for (int i=0; i < iSize; i++)
         {
            aIdx[i] = i;
         }

         // Call the qSortInternal method to do the rest
         qSortInternal(oVect,
                       aIdx, 
                       0, 
                       iSize - 1,
                       oComp);
      }
      else
      {
         aIdx = new int[0];
      }

      return aIdx;
   }


   // Get random number between iLow and iHigh inclusively
   private static int getRandomPartionIndex (int iLow, int iHigh)
   {
      // The remainder lies in -(n-1)..n-1 with n = iHigh - iLow + 1, so after negating and adding
      // iLow the result falls in iLow..iHigh. For example, iLow 3, iHigh 7 and nextInt -12 give
      // -2, then 2, then 5.
      int iRandom = (S_RANDOM.nextInt() % (iHigh - iLow + 1));

      // Make sure random number is positive
      if (iRandom < 0)
      {
         iRandom = - iRandom;
      }

      iRandom += iLow;

      return iRandom;
   }


   // Sort elements using insertion sort
   private static void insertionSort (Vector oVect,
                                      int iLow,
                                      int iHigh,
                                      Comparator oComp)
   {
      // Elements before iIdxSortedArea are already sorted. Only strictly smaller elements move, so
      // equal elements keep their order within this pass.
      int iIdxSortedArea = iLow + 1;
      for (; iIdxSortedArea <= iHigh; iIdxSortedArea++)
      {
         int iIdx = iIdxSortedArea;
         
         for (;;)
         {
            Object oData = oVect.elementAt(iIdx);
            Object oPrevious = oVect.elementAt(iIdx - 1);
            
            if (oComp.compare(oData, 
                              oPrevious) < 0)
            {
               oVect.setElementAt(oPrevious, iIdx);
               oVect.setElementAt(oData, (iIdx - 1));

               iIdx--;

               // The walk stops at iLow so it never compares an element below the range.
               if (iIdx == iLow)
               {
                  break;
               }
            }
            else
            {
               break;
            }
         }
      }
   }


   // Sort elements using quick sort
   private static void qSortInternal (Vector oVect, 
                                      int iLow,
                                      int iHigh,
                                      Comparator oComp)
   {
      // If number of elements is small, just do simple insertion sort
      if (iHigh - iLow > S_INSERTION_LIMIT)
      {
         // Partition the data
         int iIdxMidPt = qSortPartition (oVect,
                                         iLow,
                                         iHigh,
                                         oComp);

         // Recursively sort each partition
         qSortInternal(oVect, iLow, iIdxMidPt, oComp);
         // The left part is iLow..iIdxMidPt inclusive, so the right part starts one past it.
         qSortInternal(oVect, iIdxMidPt+1, iHigh, oComp);
      }
      else
      {
         // Do simple insertion sort
         insertionSort(oVect, iLow, iHigh, oComp);
      }
   }



   // Swap the element location within an array
   private static void swap (Vector oVect, int iIdx1, int iIdx2)
   {
      Object oTemp = oVect.elementAt(iIdx1);
      oVect.setElementAt(oVect.elementAt(iIdx2), iIdx1);
      oVect.setElementAt(oTemp, iIdx2);
   }


   // Swap the element location within an indirect array
   private static void swap (int[] aIdx, int iIdx1, int iIdx2)
   {
      int iTemp = aIdx[iIdx1];
      aIdx[iIdx1] = aIdx[iIdx2];
      aIdx[iIdx2] = iTemp;
   }


   // Partition and move the elements into left and 
   // right partitions
   private static int qSortPartition (Vector oVect, 
                                      int iLow,
                                      int iHigh,
                                      Comparator oComp)
   {
      // Choose element randomly from the range
      int iIdxPartition = getRandomPartionIndex(iLow, iHigh);
   
      // Swap the partition element to the low index
      swap(oVect, iLow, iIdxPartition);

      // Do partition
      Object oPartition = oVect.elementAt(iLow);

      // The pivot sits at iLow, so the first --k scan stops at iLow at the latest and the first
      // ++j scan stops at iLow. Neither index leaves the range.
      int j = iLow - 1;
      int k = iHigh + 1;

      for (;;)
      {
         while (oComp.compare(oVect.elementAt(--k),
                              oPartition) > 0)
         {
            /* Until 'smaller or equal' value found,
               move 'greater' value to bottom part */
         }

         while (oComp.compare(oVect.elementAt(++j),
                              oPartition) < 0)
         {
            /* Until 'greater or equal' value found,
               move 'small' value to top part */
         }

         // When the scans meet or cross, everything in iLow..k is <= pivot and everything in
         // k+1..iHigh is >= pivot. Because k stays below iHigh, both parts are non-empty and each
         // recursion shrinks.
         if (j < k)
         {
            /* Swap the 'greater' and 'smaller' elements */
            swap(oVect, j, k);
         }
         else
         {
            // Found the partition point
            return k;
         }
      }   
   }


   // Sort the indices with insertion sort
   private static void insertionSort (Vector oVect,
                                      int[] aIdx,
                                      int iLow,
                                      int iHigh,
                                      Comparator oComp)
   {
      // aIdx has the same size as vect
      
      int iIdxSortedArea = iLow + 1;
      for (; iIdxSortedArea <= iHigh; iIdxSortedArea++)
      {
         int iIdx = iIdxSortedArea;
         
         for (;;)
         {
            // This works like the direct insertion sort, but it moves indices in aIdx and compares
            // the vector elements they point to. The vector is never written.
            int iData = aIdx[iIdx];
            int iPrevious = aIdx[iIdx - 1];
            
            if (oComp.compare(oVect.elementAt(iData), 
                              oVect.elementAt(iPrevious)) < 0)
            {
               aIdx[iIdx] = iPrevious;
               aIdx[iIdx-1] = iData;

               iIdx--;

               if (iIdx == iLow)
               {
                  break;
               }
            }
            else
            {
               break;
            }
         }
      }
   }


   // Sort elements using quick sort
   private static void qSortInternal (Vector oVect, 
                                      int[] aIdx,
                                      int iLow,
                                      int iHigh,
                                      Comparator oComp)
   {
      // If number of elements is small, just do simple insertion sort
      if (iHigh - iLow > S_INSERTION_LIMIT)
      {
         // Partition the data
         int iIdxMidPt = qSortPartition (oVect,
                                         aIdx,
                                         iLow,
                                         iHigh,
                                         oComp);

         // Recursively sort each partition
         qSortInternal(oVect, aIdx, iLow, iIdxMidPt, oComp);
         qSortInternal(oVect, aIdx, iIdxMidPt+1, iHigh, oComp);
      }
      else
      {
         // Do simple insertion sort
         insertionSort(oVect, aIdx, iLow, iHigh, oComp);
      }
   }


   // Partition and move the indices into left and right 
   // partitions
   private static int qSortPartition (Vector oVect,
                                      int[] aIdx, 
                                      int iLow,
                                      int iHigh,
                                      Comparator oComp)
   {
      // Choose element randomly from the range
      int iIdxPartition = getRandomPartionIndex(iLow, iHigh);
   
      // Swap the partition element to the low index
      swap(aIdx, iLow, iIdxPartition);

      // Do partition
      Object oPartition = oVect.elementAt(aIdx[iLow]);

      // This is the same scheme as the direct partition, applied to aIdx. The pivot is the element
      // that aIdx[iLow] refers to.
      int j = iLow - 1;
      int k = iHigh + 1;

      for (;;)
      {
         while (oComp.compare(oVect.elementAt(aIdx[--k]),
                              oPartition) > 0)
         {
            /* Until 'smaller or equal' value found,
               move 'greater' value to bottom part */
         }

         while (oComp.compare(oVect.elementAt(aIdx[++j]),
                              oPartition) < 0)
         {
            /* Until 'greater or equal' value found,
               move 'small' value to top part */
         }

         if (j < k)
         {
            /* Swap the 'greater' and 'smaller' elements */
            swap(aIdx, j, k);
         }
         else
         {
            // Found the partition point
            return k;
         }
      }   
   }
}
