// Stand-in for the host framework: weight of a hand-written service (the descriptor carries the value).
package io.helidon.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Weight of a service; higher weight wins.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Weight {
    /**
     * Weight.
     *
     * @return weight
     */
    double value();
}
