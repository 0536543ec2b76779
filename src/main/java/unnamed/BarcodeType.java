package unnamed;

/**
 * Symbology of a valuable's barcode; the name is what the server sends and the barcode table
 * stores.
 */
public enum BarcodeType {
    QR_CODE,
    EAN_13,
    EAN_8,
    CODE_128,
    CODE_39,
    ITF,
    UPC_A,
    PDF_417,
    AZTEC,
    DATA_MATRIX;

    /**
     * Null for null or unknown text.
     */
    public static BarcodeType fromJson(String json) {
        for (BarcodeType type : values()) {
            if (type.name().equalsIgnoreCase(json)) {
                return type;
            }
        }
        return null;
    }

    public String getJson() {
        return name();
    }
}
