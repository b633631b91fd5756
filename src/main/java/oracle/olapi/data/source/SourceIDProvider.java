/*
 * Hands out definition IDs from one counter shared by every kind, so no two IDs from the same
 * provider repeat the number.
 */
package oracle.olapi.data.source;

/**
 * Makes the IDs of the definitions of one data provider: a kind prefix and a running number.
 */
final class SourceIDProvider
{
  private long _next = 1;

  private synchronized String _create(String kind)
  {
    // Synchronized so that concurrent callers never get the same number. On a fresh provider,
    // createJoinID then createValueID give "Join!1" and "Value!2".
    return kind + "!" + (_next++);
  }

  final String createAliasID() { return _create("Alias"); }
  final String createConstantListID() { return _create("ConstantList"); }
  final String createDistinctID() { return _create("Distinct"); }
  final String createDynamicID() { return _create("Dynamic"); }
  final String createExtractionID() { return _create("Extract"); }
  final String createJoinID() { return _create("Join"); }
  final String createPositionID() { return _create("Position"); }
  final String createRangeID() { return _create("Range"); }
  final String createValueID() { return _create("Value"); }
}
