// Stand-in for the host framework: API stability markers.
package io.helidon.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * API stability markers.
 */
public final class Api {
    private Api() {
    }

    /**
     * Internal API, not for use outside its module.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Internal {
    }
}
