/*
 * Declares two conversions, from a DescriptorSource or from a VariableSource, that both yield a
 * MappingResult.
 */
package unnamed;

public interface DescriptorMapper {
    public MappingResult toDescriptorResult(DescriptorSource source);

    public MappingResult toVariableResult(VariableSource source);
}
