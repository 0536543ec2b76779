package unnamed;

public final class a46 {
  public final u36 a;

  public a46(u36 a) {
    this.a = a;
  }

  @Override
  public String toString() {
    // String concatenation is used, so a null a prints as Removed[null].
    return "Removed[" + a + ']';
  }
}
