package unnamed;

/**
 * accept takes a visitor with result type R and passes it data of type D.
 */
public interface DeclarationDescriptor extends Annotated {

   <R, D> R accept(DeclarationDescriptorVisitor<R, D> visitor, D data);

   DeclarationDescriptor b_5();

   DeclarationDescriptor c_4();

   Name getName();
}
