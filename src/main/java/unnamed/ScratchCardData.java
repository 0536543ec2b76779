/*
 * Holds a scratch card's definition as read. Every value is fixed except the field list, which
 * setFields can replace as a whole. The getters return the lists themselves, not copies, so
 * changes made through them change this card.
 */
package unnamed;

import java.util.List;

/**
 * A scratch card as the server defines it: its fields (fieldCount per row), prizes, how many
 * fields may be scratched, and the info text.
 */
public class ScratchCardData {
    private final int fieldCount;
    private List<ScratchField> fields;
    private final List<ScratchPrize> prizes;
    private final int scratchLimit;
    private final String infoText;

    public ScratchCardData(int fieldCount, List<ScratchField> fields, List<ScratchPrize> prizes, int scratchLimit, String infoText) {
        this.fieldCount = fieldCount;
        this.fields = fields;
        this.prizes = prizes;
        this.scratchLimit = scratchLimit;
        this.infoText = infoText;
    }

    public int getFieldCount() {
        return fieldCount;
    }

    public List<ScratchField> getFields() {
        return fields;
    }

    public void setFields(List<ScratchField> fields) {
        this.fields = fields;
    }

    public List<ScratchPrize> getPrizes() {
        return prizes;
    }

    public int getScratchLimit() {
        return scratchLimit;
    }

    public String getInfoText() {
        return infoText;
    }

    @Override
    public String toString() {
        // infoText is left out of the string.
        return "ScratchCardData{fieldCount=" + fieldCount + ", fields=" + fields + ", prizes=" + prizes + ", scratchLimit=" + scratchLimit + '}';
    }
}
