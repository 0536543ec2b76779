package unnamed;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import android.app.Application;
import android.content.Context;

import java.util.List;

@Metadata(d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n", d2 = {"<anonymous>", "", "Lorg/koin/core/module/Module;"}, mv = {1, 5, 1})
public  final class ContextModule extends Lambda implements Function1 {

    public final Context context;

    public ContextModule(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object module) {
        Module $this$module = (Module) module;

            ContextDefinition factory = new ContextDefinition(this.context);
            Options options = $this$module.makeOptions(false, false);
            BeanDefinition definition = new BeanDefinition<>(($this$module).getRootScope(), Reflection.getOrCreateKotlinClass(Context.class), null, factory, Kind.Single, EmptyList.INSTANCE, options, new Properties());
            ModuleKt.addDefinition(($this$module).getDefinitions(), definition);

            KClass applicationClass = Reflection.getOrCreateKotlinClass(Application.class);
            List types = CollectionsKt.plus(definition.getSecondaryTypes(), applicationClass);
            definition.setSecondaryTypes(types);

            return Unit.INSTANCE;

    }
}
