package unnamed;

/**
 * Stands in for an inlined kotlin-reflect type: what DescriptorMapper maps a descriptor or a
 * variable source to.
 */
public interface MappingResult {
}
