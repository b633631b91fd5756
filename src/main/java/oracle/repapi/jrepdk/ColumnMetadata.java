/*
 * Holds the description of one column as worked out by SQLTypeMap.getTypeMapping: its name, the
 * matched database TypeMap, size, precision, scale and three flags. Most getters return a field as
 * stored. The type-related getters read through to the TypeMap, so typeMap must not be null, and
 * the two precision getters convert between binary and decimal precision depending on whether the
 * mapped type is java.sql.Types.FLOAT.
 */
package oracle.repapi.jrepdk;

public class ColumnMetadata {

    protected String columnName;
    protected TypeMap typeMap;
    protected int size;
    protected int precision;
    protected int scale;
    /**
     * Set from the column flags by getTypeMapping: pk from bit 1 and hdc from bit 2, while bnd
     * comes from JRepUtil.needsBinding for the chosen JDBC type.
     */
    protected boolean pk;
    protected boolean hdc;
    protected boolean bnd;

    public ColumnMetadata(String cName, TypeMap jType, int size, int prec,
			  int scale, boolean pk, boolean hdc, boolean bnd) {
	this.columnName = cName;
	this.typeMap = jType;
	this.size = size;
	this.precision = prec;
	this.scale = scale;
	this.pk = pk;
	this.hdc = hdc;
	this.bnd = bnd;
    }

    public String toString() {
	return new StringBuffer("cname :").append(
						getColumnName()
						).append("\n").append("size  :"
								  ).append(getSize()
									   ).append("\n").
	    append("decimal precision:").
	    append(getDecimalPrecision()).append("\n")
	    .append("scale   :").append(getScale()).append("\n")
	    .append("TypeMap:").append(typeMap.toString()).append("\n")
	    .append("Is PK:").append(isPrimaryKey()).append("\n")
	    .append("Is Hidden column:").append(isHiddenColumn())
	    .append("\n").append("needs binding:")
	    .append(needsBinding()).toString();
    }

    public String getColumnName() {
	return columnName;
    }

    public int getSize() {
	return size;
    }

    /**
     * For FLOAT types the stored precision is binary, so it is scaled by
     * JRepUtil.BPR2DEC_CONVERSION_RATIO and truncated; any other type returns it unchanged.
     */
    public int getDecimalPrecision() {
	int retVal = 0;

	if (typeMap.dataType == java.sql.Types.FLOAT) {
	    retVal = (int)(JRepUtil.BPR2DEC_CONVERSION_RATIO * precision);
	}
	else retVal = precision;

	return retVal;
    }

    /**
     * Reverses getDecimalPrecision: FLOAT returns the stored value, and other types divide by the
     * ratio and truncate, so a round trip through both getters can come out lower.
     */
    public int getBinaryPrecision() {
	int retVal = 0;

	if (typeMap.dataType == java.sql.Types.FLOAT) {
	    retVal = precision;
	}
	else retVal =(int)((1.0/JRepUtil.BPR2DEC_CONVERSION_RATIO) *
			   precision);

	return retVal;
    }

    public int getScale() {
	return scale;
    }

    public boolean isPrimaryKey() {
	return pk;
    }

    public boolean isHiddenColumn() {
	return hdc;
    }

    public boolean needsBinding() {
	return bnd;
    }

    public String getTypeName() {
	return typeMap.typeName;
    }

    public int getJavaType() {
	return typeMap.dataType;
    }

    public String getLiteralPrefix() {
	return typeMap.literalPrefix;
    }

    public String getLiteralSuffix() {
	return typeMap.literalSuffix;
    }

    public String getCreateParams() {
	return typeMap.createParams;
    }

    public TypeMap getTypeMap() {
	return typeMap;
    }


}
