// Stand-in for the host framework: the common super-type of configuration nodes.
package io.helidon.common.config;

/**
 * A configuration node; see {@code io.helidon.config.Config} for its members.
 */
public interface Config {
}
