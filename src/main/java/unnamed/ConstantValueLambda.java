package unnamed;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\f\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u0001H\u0001\"\b\b\0\u0010\u0001*\u00020\u0002H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"<anonymous>", "T", "", "invoke", "()Ljava/lang/Object;"}, mv = {1, 5, 1})
public final class ConstantValueLambda extends Lambda implements Function0 {
    public final Object value;

    public ConstantValueLambda(Object obj) {
        super(0);
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
