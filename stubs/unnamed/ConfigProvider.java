package unnamed;

/** Stand-in for an inlined Google services internal: one group of phenotype flags. */
public interface ConfigProvider {
    boolean getValues();
}
