package io.helidon.integrations.langchain4j;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotations of a LangChain4j provider interface, read when its model configurations are generated.
 */
public final class AiProvider {
    private AiProvider() {
    }

    /**
     * Models of a provider; each model class listed gets a generated config blueprint.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE)
    public @interface ModelConfigs {
        /**
         * Models of the provider.
         *
         * @return model configs
         */
        ModelConfig[] value();
    }

    /**
     * One model of a provider.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE)
    public @interface ModelConfig {
        /**
         * The LangChain4j model class.
         *
         * @return model class
         */
        Class<?> value();
    }
}
