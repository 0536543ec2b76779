package unnamed;

public final class ScheduledCallFactory implements ns4 {

  public static final ScheduledCallFactory INSTANCE = new ScheduledCallFactory();

  public final ms4 a(ks4 source) {
    return new su4(source, ct4.a()).h(yy4.c);
  }
}
