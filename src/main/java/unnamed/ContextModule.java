package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

@ClassMetadata(d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n", d2 = {"<anonymous>", "", "Lorg/koin/core/module/Module;"}, mv = {1, 5, 1})
public  final class ContextModule extends Lambda implements Function1 {

    public final Context context;

    public ContextModule(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object module) {
        DefinitionModule $this$module = (DefinitionModule) module;

            ContextDefinition factory = new ContextDefinition(this.context);
            DefinitionOptions options = $this$module.makeOptions(false, false);
            InstanceDefinition definition = new InstanceDefinition<>(($this$module).scopeQualifier, ClassReflection.kotlinClass(Context.class), null, factory, DefinitionKind.Single, EmptyList.INSTANCE, options, null, 128);
            MathUtils2.addDefinition(($this$module).definitions, definition);

            KotlinClassRef applicationClass = ClassReflection.kotlinClass(Application.class);
            List types = CollectionUtils.plus(definition.secondaryTypes, applicationClass);
            definition.secondaryTypes = types;

            return UnitValue.INSTANCE;

    }
}
