package unnamed;

/**
 * One barcode of a valuable: its content and symbology, with the seconds it is shown and hidden
 * for when the security animation runs (null when it does not).
 */
public class Barcode {
    public final String value;
    public final BarcodeType type;
    public Integer hideTime;
    public Integer showTime;

    public Barcode(String value, BarcodeType type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Barcode{value=" + value + ", type=" + type + ", hideTime=" + hideTime + ", showTime=" + showTime + '}';
    }
}
