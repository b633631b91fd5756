/*
 * Callback interface for the consumer of a collection. The On methods carry labels, rows with
 * their resource index, status, interval overruns, end of stream and errors. The accessor pairs
 * hold a file stream and a resource count for the caller.
 */
package oracle.sysman.vtd;

import java.io.FileOutputStream;

/**
 * Receives the results of a data gatherer collection: labels, rows, status and errors.
 */
public interface VtdClient
{
  void OnBadData(VtdBadDataException e);

  void OnCallbackStatus(VtdCallbackStatus status);

  void OnEndOfStream();

  void OnEndVarData(int resource, long time);

  void OnError(VtdException e);

  void OnIntervalExceeded(int resource);

  void OnVarData(VtdDataRow row, int resource);

  void OnVarLabel(VtdLabelList labels);

  FileOutputStream getFileStream();

  void setFileStream(FileOutputStream stream);

  int getResourceCount();

  void setResourceCount(int count);
}
