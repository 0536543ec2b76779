package unnamed;

/**
 * Stands in for an inlined kotlin-reflect type: a variable source that DescriptorMapper maps.
 */
public interface VariableSource {
}
