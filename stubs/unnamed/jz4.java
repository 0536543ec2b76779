package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the Kotlin metadata annotation that decompiled classes carry (kept under its
 * inlined name so that no Kotlin tool reads these Java classes as Kotlin ones): the serialized
 * declarations (d1, d2) and the metadata version (mv).
 */
@Retention(RetentionPolicy.CLASS)
public @interface jz4 {
    String[] d1() default {};

    String[] d2() default {};

    int[] mv() default {};

    int k() default 1;
}
