package unnamed;

public class DescriptorValue extends tb5 {

    public final o95 dec;
    public final jq5 type;

    /**
     * Both values are stored as given: c_4 returns the first and getValue the second.
     */
    public DescriptorValue(o95 desc, jq5 type) {
        this.dec = desc;
        this.type = type;
    }

    @Override
    public o95 c_4() {
        return this.dec;
    }

    @Override
    public jq5 getValue() {
        return this.type;
    }
}
