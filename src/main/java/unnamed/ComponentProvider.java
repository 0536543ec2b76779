/*
 * Supplies objects on demand: each get() builds a fresh qm2 from the stored component and module
 * and returns what component.e.a makes of it.
 */
package unnamed;

public final class ComponentProvider implements zv2 {
    public final im2 module;
    public final bm2 component;

    public ComponentProvider(im2 module, bm2 component) {
        this.module = module;
        this.component = component;
    }

    @Override
    public Object get() {
        im2 module = this.module;
        bm2 component = this.component;
        int i = im2.e;
        return component.e.a(new qm2(component, module));
    }
}
