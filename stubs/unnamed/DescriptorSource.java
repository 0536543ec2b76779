package unnamed;

/**
 * Stands in for an inlined kotlin-reflect type: a descriptor source that DescriptorMapper maps.
 */
public interface DescriptorSource {
}
