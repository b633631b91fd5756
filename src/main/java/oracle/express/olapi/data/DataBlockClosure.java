/*
 * A mutable holder pairing a DataBlockStruct with an index; both are set together by setClosure
 * and are null and 0 before that.
 */
package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct;

final class DataBlockClosure {
	public DataBlockClosure() {}

	public DataBlockStruct getDataBlock() { return this._dataBlock; }
	public int getIndex() { return this._index; }
	public void setClosure(DataBlockStruct dataBlock, int index) {
        this._dataBlock = dataBlock;
        this._index = index;
    }

	private DataBlockStruct _dataBlock;
	private int _index;
}
