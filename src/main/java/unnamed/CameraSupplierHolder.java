/*
 * Holds a shared instance whose a() hands out the im1 obtained from a provider built once, in the
 * constructor, from an hm1 factory.
 */
package unnamed;

public final class CameraSupplierHolder implements xd1 {
    public static CameraSupplierHolder INSTANCE = new CameraSupplierHolder();
    public final xd1<im1> provider;

    public CameraSupplierHolder() {
        hm1 factory = new hm1();
        zd1 wrapped = new zd1<>(factory);
        this.provider = r21.y(wrapped);
    }

    @Override
    public final Object a() {
        return (im1) this.provider.a();
    }
}
