// Stand-in for the host framework: interception support handed to descriptors (unused here).
package io.helidon.service.registry;

/**
 * Interception support handed to descriptors.
 */
public interface InterceptionMetadata {
}
