package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.store.embedding.EmbeddingStore;

import io.helidon.common.Generated;
import io.helidon.config.Config;
import io.helidon.config.MergedConfig;
import io.helidon.service.registry.Qualifier;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/**
 * Constants used in the {@code open-ai} implementation: config keys, and the names and merged config nodes of the models.
 */
@Generated(value = "io.helidon.integrations.langchain4j.codegen.ConstantsBuilder",
           trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiLc4jProvider")
 class OpenAiConstants {
    static final Qualifier QUALIFIER = Qualifier.createNamed("open-ai");
    private static final System.Logger LOGGER = System.getLogger(OpenAiConstants.class.getName());
    private static boolean INCOMPATIBLE_CONFIG_WARNING_LOGGED = false;
    static final String LC4J_KEY = "langchain4j";
    static final String MODELS_KEY = "langchain4j.models";
    static final String PROVIDERS_KEY = "langchain4j.providers";
    static final String SERVICES_KEY = "langchain4j.services";
    static final String AGENTS_KEY = "langchain4j.agents";
    static final String EMB_STORES_KEY = "langchain4j.embedding-stores";
    static final String CONTENT_RETRIEVERS_KEY = "langchain4j.content-retrievers";
    static final String MCP_CLIENTS_KEY = "langchain4j.mcp-clients";
    private static final List<String> SUPPORTED_LC4J_ROOT_KEYS = List.of("providers", "models", "services", "agents", "embedding-stores", "content-retrievers", "mcp-clients");

     enum ConfigCategory {
        MODEL(MODELS_KEY),
        EMBEDDING_STORE(EMB_STORES_KEY),
        CONTENT_RETRIEVER(CONTENT_RETRIEVERS_KEY);

        private final String key;

        ConfigCategory(String key) {
            this.key = key;
        }
    }

    /**
     * Return model names for a specific category and provider name.
     *
     * @param config root config
     * @param configCategory category
     * @param providerKey provider key
     * @return list of model names
     */
    static List<String> modelNames(Config config, ConfigCategory configCategory, String providerKey) {
        warnIfIncompatibleLangchain4jConfig(config);
        return config.get(configCategory.key)
                .asNodeList()
                .stream()
                .flatMap(Collection::stream)
                .filter(c -> c.get("provider").asString().filter(providerKey::equals).isPresent())
                .map(Config::key)
                .map(Config.Key::name)
                .toList();
    }

    /**
     * Creates the config of a named model by looking up the category node of the given name and merging it
     * with the corresponding {@code langchain4j.providers.[providerName]} node.
     *
     * @param root root config
     * @param configCategory category
     * @param modelName model name
     * @return merged model config
     */
    static Config create(Config root, ConfigCategory configCategory, String modelName) {
        warnIfIncompatibleLangchain4jConfig(root);
        Config modelConfig = root.get(configCategory.key).get(modelName);
        Config providerConfig = modelConfig.get("provider")
                .asString()
                .map(providerName -> root.get(PROVIDERS_KEY).get(providerName))
                .orElse(Config.empty());
        return MergedConfig.create(modelConfig, providerConfig);
    }

    static Config create(Config root, Class<?> categoryType, String name) {
        return create(root, resolve(categoryType), name);
    }

    static List<String> modelNames(Config config, Class<?> categoryType, String providerKey) {
        return modelNames(config, resolve(categoryType), providerKey);
    }

    static ConfigCategory resolve(Class<?> clazz) {
        if (EmbeddingStore.class.isAssignableFrom(clazz)) {
            return ConfigCategory.EMBEDDING_STORE;
        }
        return ConfigCategory.MODEL;
    }

    private static void warnIfIncompatibleLangchain4jConfig(Config root) {
        if (INCOMPATIBLE_CONFIG_WARNING_LOGGED) {
            return;
        }

        List<String> unsupportedKeys = root.get(LC4J_KEY)
                .asNodeList()
                .orElse(List.of())
                .stream()
                .map(Config::key)
                .map(Config.Key::name)
                .filter(Predicate.not(SUPPORTED_LC4J_ROOT_KEYS::contains))
                .toList();

        if (unsupportedKeys.isEmpty()) {
            return;
        }

        INCOMPATIBLE_CONFIG_WARNING_LOGGED = true;
        LOGGER.log(System.Logger.Level.WARNING,
                "Incompatible langchain4j configuration detected."
                + " Unsupported first-level keys under 'langchain4j': "
                + unsupportedKeys
                + ". Move them to langchain4j.models.<name> (with provider: open-ai) and langchain4j.providers.open-ai.");
    }
}
