/*
 * Bump allocator for a class's inline cache area: each allocate call reserves a run of consecutive
 * slots after the previous one and returns the run's first offset, so size is the total reserved.
 * Static counters gather count, maximum and total size over the caches passed to updateStatistics.
 */
package oracle.aurora.ncomp.jvmc;

/**
 * Allocates slots of a class's inline caches and keeps size statistics.
 */

public class InlineCache
{
  static int PIC_ENTRY_SIZE = 3;
  static int PIC_SIZE = 5;
  static int PIC_ACCOUNTING_SIZE = 1;
  static int MIC_SIZE = 2;
  static int CLASS_IC_ENTRY_SIZE = 1;
  static int CLASS_IC_SIZE = 3;
  static int STATIC_ACCESSOR_CACHE_SIZE = 2;
  static int INSTANTIATION_CACHE_SIZE = 1;
  static int JNI_FPTR_CACHE_SIZE = 1;
  static int VTBL_ENTRY_SIZE = 2;

  private int here;

  int allocateClassIC()
  {
    return allocateIC(CLASS_IC_SIZE * CLASS_IC_ENTRY_SIZE);
  }

  /**
   * Reserves 'numberOfSlots' slots and returns the offset of the first one.
   */

  int allocateIC(int numberOfSlots)
  {
    // For a fresh cache, allocatePIC reserves 5 * 3 + 1 = 16 slots and returns 0; a following
    // allocateMIC returns 16 and leaves size at 18.
    int offset = here;
    here += numberOfSlots;
    return offset;
  }

  int allocateInstantiationCache()
  {
    return allocateIC(INSTANTIATION_CACHE_SIZE);
  }

  int allocateJniFptrCache()
  {
    return allocateIC(JNI_FPTR_CACHE_SIZE);
  }

  int allocateMIC()
  {
    return allocateIC(MIC_SIZE);
  }

  int allocatePIC()
  {
    return allocateIC(PIC_SIZE * PIC_ENTRY_SIZE + PIC_ACCOUNTING_SIZE);
  }

  int allocateStaticAccessorCache()
  {
    return allocateIC(STATIC_ACCESSOR_CACHE_SIZE);
  }

  int allocateStaticAccessorDoubleCache()
  {
    return allocateIC(2 * STATIC_ACCESSOR_CACHE_SIZE);
  }

  int allocateVtbl(int numberOfEntries)
  {
    return allocateIC(numberOfEntries * VTBL_ENTRY_SIZE);
  }

  int size()
  {
    return here;
  }

  static long totalSize;

  static int count;
  static int maxSize;

  public static String statistics()
  {
    // With count still zero the average is 0.0 / 0.0, which prints as NaN.
    return
      new StringBuffer("{inlineCaches: count=").append(count).
      append(" maxSize=").append(maxSize).
      append(" totalSize=").append(totalSize).
      append(" averageSize=").append((double) totalSize / (double) count).
      append(" }").toString();
  }

  public void updateStatistics()
  {
    updateStatistics(this);
  }

  public static void updateStatistics(InlineCache ic)
  {
    // Counts every call, so updating the same cache twice counts it twice.
    count++;
    int size = ic.size();
    totalSize += size;
    if (size > maxSize)
      maxSize = size;
  }

}
