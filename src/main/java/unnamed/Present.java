/*
 * The present case of vd1: b() always reports true and c() returns the held value, and equality
 * and hashing are delegated to that value.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Present<T> extends vd1<T> {
  public final T value;

  public Present(T value) {
    this.value = value;
  }

  @Override
  public boolean b() {
    return true;
  }

  @Override
  public T c() {
    return value;
  }

  @Override
  public boolean equals(@NullableDecl Object object) {
    if (object instanceof Present) {
      Present<?> other = (Present<?>) object;
      return value.equals(other.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 1502476572 + value.hashCode();
  }

  @Override
  public String toString() {
    final String valueString = String.valueOf(value);
    // Capacity 13 covers "Optional.of(" (12 chars) plus ")"; a value printing as abc yields
    // Optional.of(abc), 16 chars.
    return StringHelper.buildStringThree(valueString.length() + 13, "Optional.of(", valueString, ")");
  }
}
