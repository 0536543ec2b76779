/*
 * Function0 where each invoke builds a fresh TypeIntersectionScope over the type parameter's upper
 * bounds, named "Scope for type parameter" followed by the parameter's name, for example "Scope
 * for type parameter T".
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

public class TypeParameterBoundsProvider
        implements Function0 {

    public final AbstractTypeParameterDescriptor cat;

    public TypeParameterBoundsProvider(
            AbstractTypeParameterDescriptor cat) {
        this.cat = cat;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append("Scope for type parameter ");
        builder.append(this.cat.getName());
        return TypeIntersectionScope.Companion.create(builder.toString(), this.cat.getUpperBounds());
    }
}
