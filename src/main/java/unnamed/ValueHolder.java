package unnamed;

public interface ValueHolder<T> extends Holder<T> {
}
