// Stand-in for the host framework: marks generated sources.
package io.helidon.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type as generated, with the generator and the type that triggered it.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Generated {
    /**
     * Generator.
     *
     * @return generator type name
     */
    String value();

    /**
     * Type that triggered generation.
     *
     * @return trigger type name
     */
    String trigger();
}
