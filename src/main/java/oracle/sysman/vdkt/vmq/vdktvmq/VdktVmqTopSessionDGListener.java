/*
 * Listens to a data-gathering stream and hands each outcome to the chart converter it was built
 * with, then wakes one thread waiting on that converter's monitor. Bad data, errors and interval
 * timeouts are stored in the converter's listenerException; a data row fills three converter
 * fields instead. The waiting thread must check listenerException and those fields after waking,
 * because every outcome uses the same notify.
 */
package oracle.sysman.vdkt.vmq.vdktvmq;

import java.io.FileOutputStream;

import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLabelList;

class VdktVmqTopSessionDGListener
   implements VtdClient
{

   VdktVmqTopSessionChartConverter _tool;

   VdktVmqTopSessionDGListener(VdktVmqTopSessionChartConverter chartconverter)
   {
       _tool = null;
       _tool = chartconverter;
   }

   public void OnBadData(VtdBadDataException vtdbaddataexception)
   {
	   _tool.listenerException = vtdbaddataexception;
       synchronized(_tool)
        {
            // notify wakes only one thread waiting on the converter.
            _tool.notify();
        }
    }

    public void OnCallbackStatus(VtdCallbackStatus vtdcallbackstatus)
    {
    }

    public void OnEndOfStream()
    {
    }

    public void OnEndVarData(int i, long l)
    {
    }

    public void OnError(VtdException vtdexception)
    {
    	_tool.listenerException = vtdexception;
	    synchronized(_tool)
        {
            _tool.notify();
        }
    }

    public void OnIntervalExceeded(int i)
    {
        // Message 19 is wrapped in an exception so the waiting thread treats a timed-out interval
        // as a failure.
        String s = VdktVmqConverterFactory.getBridge().getMessage(19);
        _tool.listenerException = new VtdException(s);
        synchronized(_tool)
        {
            _tool.notify();
        }
    }

    public void OnVarData(VtdDataRow vtddatarow, int i)
    {
        // Columns 0 to 2 are address, hash value and owner. The hash value is kept as the plain
        // decimal string of its whole value. All three are set before notify.
        _tool.m_sqlAddress = vtddatarow.getDataItem(0).getString();
        // The item is parsed as a double and truncated, so "12345.0" becomes 12345 and then
        // "12345".
        _tool.m_sqlHashValue = String.valueOf(Double.valueOf(vtddatarow.getDataItem(1).getString()).longValue());
        _tool.m_sessionOwner = vtddatarow.getDataItem(2).getString();
        synchronized(_tool)
        {
            _tool.notify();
        }
    }

    public void OnVarLabel(VtdLabelList vtdlabellist)
    {
    }

    public FileOutputStream getFileStream()
    {
        // No file output is used; setFileStream ignores its argument.
        return null;
    }

    public int getResourceCount()
    {
        // Always reports one resource; setResourceCount does not change it.
        return 1;
    }

    public void setFileStream(FileOutputStream fileoutputstream)
    {
    }

    public void setResourceCount(int i)
    {
    }
}
