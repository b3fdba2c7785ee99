package io.helidon.integrations.oci;

import io.helidon.builder.api.Prototype;
import io.helidon.common.Errors;
import io.helidon.common.Generated;
import io.helidon.config.Config;
import io.helidon.config.ConfigBuilderSupport;

import jakarta.json.JsonObject;

import java.util.Objects;
import java.util.Optional;

@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.oci.ImdsInstanceInfoBlueprint")
public interface ImdsInstanceInfo extends ImdsInstanceInfoBlueprint, Prototype.Api {

    /**
     * Fluent API builder base for {@link io.helidon.integrations.oci.ImdsInstanceInfo}.
     */
    abstract class BuilderBase<BUILDER extends BuilderBase<BUILDER, PROTOTYPE>, PROTOTYPE extends ImdsInstanceInfo> implements ConfigBuilderSupport.ConfiguredBuilder<BUILDER, PROTOTYPE> {
        private Config config;
        private JsonObject jsonObject;
        private String canonicalRegionName;
        private String compartmentId;
        private String displayName;
        private String faultDomain;
        private String hostName;
        private String ociAdName;
        private String region;
        private String tenantId;

        protected BuilderBase() {
        }

        /**
         * Collect fields from blueprint.
         *
         * @param prototype fill values from blueprint
         * @return updated builder instance
         */
        public BUILDER from(ImdsInstanceInfo prototype) {
            displayName(prototype.displayName());
            hostName(prototype.hostName());
            canonicalRegionName(prototype.canonicalRegionName());
            region(prototype.region());
            ociAdName(prototype.ociAdName());
            faultDomain(prototype.faultDomain());
            compartmentId(prototype.compartmentId());
            tenantId(prototype.tenantId());
            jsonObject(prototype.jsonObject());
            return self();
        }

        /**
         * Update this builder from another builder instance.
         *
         * @param builder builder to take values from
         * @return updated builder instance
         */
        public BUILDER from(BuilderBase<?, ?> builder) {
            builder.displayName().ifPresent(this::displayName);
            builder.hostName().ifPresent(this::hostName);
            builder.canonicalRegionName().ifPresent(this::canonicalRegionName);
            builder.region().ifPresent(this::region);
            builder.ociAdName().ifPresent(this::ociAdName);
            builder.faultDomain().ifPresent(this::faultDomain);
            builder.compartmentId().ifPresent(this::compartmentId);
            builder.tenantId().ifPresent(this::tenantId);
            builder.jsonObject().ifPresent(this::jsonObject);
            return self();
        }

        @Override
        @Deprecated
        public BUILDER config(io.helidon.common.config.Config config) {
            return config(Config.config(config));
          }

        @Override
        public BUILDER config(Config config) {
            Objects.requireNonNull(config);
            this.config = config;
            config.get("display-name").as(String.class).ifPresent(this::displayName);
            config.get("host-name").as(String.class).ifPresent(this::hostName);
            config.get("canonical-region-name").as(String.class).ifPresent(this::canonicalRegionName);
            config.get("region").as(String.class).ifPresent(this::region);
            config.get("oci-ad-name").as(String.class).ifPresent(this::ociAdName);
            config.get("fault-domain").as(String.class).ifPresent(this::faultDomain);
            config.get("compartment-id").as(String.class).ifPresent(this::compartmentId);
            config.get("tenant-id").as(String.class).ifPresent(this::tenantId);
            config.get("json-object").as(JsonObject.class).ifPresent(this::jsonObject);
            
            return self();
        }
        
        /**
         * Display name of the instance.
         *
         * @param displayName display name
         * @return updated builder instance
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#displayName()
         */
        public BUILDER displayName(String displayName) {
            Objects.requireNonNull(displayName);
            this.displayName = displayName;
            return self();
        }

        /**
         * The host name of the instance.
         *
         * @param hostName host name
         * @return updated builder instance
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#hostName()
         */
        public BUILDER hostName(String hostName) {
            Objects.requireNonNull(hostName);
            this.hostName = hostName;
            return self();
        }

        /**
         * The canonical region name (e.g.,{@code us-phoenix-1}).
         *
         * @param canonicalRegionName canonical name of the OCI region
         * @return updated builder instance
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#canonicalRegionName()
         */
        public BUILDER canonicalRegionName(String canonicalRegionName) {
            Objects.requireNonNull(canonicalRegionName);
            this.canonicalRegionName = canonicalRegionName;
            return self();
        }

        /**
         * The region identifier.
         *
         * @param region region identifier
         * @return updated builder instance
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#region()
         */
        public BUILDER region(String region) {
            Objects.requireNonNull(region);
            this.region = region;
            return self();
        }

        /**
         * The Oracle Cloud Infrastructure (OCI) availability domain's name.
         *
         * @param ociAdName availability domain name
         * @return updated builder instance
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#ociAdName()
         */
        public BUILDER ociAdName(String ociAdName) {
            Objects.requireNonNull(ociAdName);
            this.ociAdName = ociAdName;
            return self();
        }

        /**
         * The name of fault domain inside the availability domain for fault tolerance
         * purposes.
         *
         * @param faultDomain fault domain name
         * @return updated builder instance
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#faultDomain()
         */
        public BUILDER faultDomain(String faultDomain) {
            Objects.requireNonNull(faultDomain);
            this.faultDomain = faultDomain;
            return self();
        }

        /**
         * The OCID of the compartment.
         *
         * @param compartmentId compartment OCID
         * @return updated builder instance
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#compartmentId()
         */
        public BUILDER compartmentId(String compartmentId) {
            Objects.requireNonNull(compartmentId);
            this.compartmentId = compartmentId;
            return self();
        }

        /**
         * OCID of the Oracle Cloud Infrastructure {@code Tenant}.
         *
         * @param tenantId tenant OCID
         * @return updated builder instance
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#tenantId()
         */
        public BUILDER tenantId(String tenantId) {
            Objects.requireNonNull(tenantId);
            this.tenantId = tenantId;
            return self();
        }

        /**
         * JSON response received from the instance metadata service.
         *
         * @param jsonObject the JSON object
         * @return updated builder instance
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#jsonObject()
         */
        public BUILDER jsonObject(JsonObject jsonObject) {
            Objects.requireNonNull(jsonObject);
            this.jsonObject = jsonObject;
            return self();
        }

        /**
         * Display name of the instance.
         *
         * @return display name
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#displayName()
         */
        public Optional<String> displayName() {
            return Optional.ofNullable(displayName);
        }

        /**
         * The host name of the instance.
         *
         * @return host name
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#hostName()
         */
        public Optional<String> hostName() {
            return Optional.ofNullable(hostName);
        }

        /**
         * The canonical region name (e.g.,{@code us-phoenix-1}).
         *
         * @return canonical name of the OCI region
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#canonicalRegionName()
         */
        public Optional<String> canonicalRegionName() {
            return Optional.ofNullable(canonicalRegionName);
        }

        /**
         * The region identifier.
         *
         * @return region identifier
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#region()
         */
        public Optional<String> region() {
            return Optional.ofNullable(region);
        }

        /**
         * The Oracle Cloud Infrastructure (OCI) availability domain's name.
         *
         * @return availability domain name
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#ociAdName()
         */
        public Optional<String> ociAdName() {
            return Optional.ofNullable(ociAdName);
        }

        /**
         * The name of fault domain inside the availability domain for fault tolerance
         * purposes.
         *
         * @return fault domain name
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#faultDomain()
         */
        public Optional<String> faultDomain() {
            return Optional.ofNullable(faultDomain);
        }

        /**
         * The OCID of the compartment.
         *
         * @return compartment OCID
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#compartmentId()
         */
        public Optional<String> compartmentId() {
            return Optional.ofNullable(compartmentId);
        }

        /**
         * OCID of the Oracle Cloud Infrastructure {@code Tenant}.
         *
         * @return tenant OCID
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#tenantId()
         */
        public Optional<String> tenantId() {
            return Optional.ofNullable(tenantId);
        }

        /**
         * JSON response received from the instance metadata service.
         *
         * @return the JSON object
         * @see io.helidon.integrations.oci.ImdsInstanceInfoBlueprint#jsonObject()
         */
        public Optional<JsonObject> jsonObject() {
            return Optional.ofNullable(jsonObject);
        }

        /**
         * Configuration instance used to load these values (if set), or null if not set via config.
         *
         * @return config instance
         */
        public Optional<io.helidon.common.config.Config> config() {
            return Optional.ofNullable(config);
        }

        @Override
        public String toString() {
            return "ImdsInstanceInfoBuilder{" + "displayName=" + displayName + "," + "hostName=" + hostName + "," + "canonicalRegionName=" + canonicalRegionName + "," + "region=" + region + "," + "ociAdName=" + ociAdName + "," + "faultDomain=" + faultDomain + "," + "compartmentId=" + compartmentId + "," + "tenantId=" + tenantId + "," + "jsonObject=" + jsonObject + '}';
        }
        
        /**
         * Used to pre process prototype. Does noting by default.
         */
        protected void preBuildPrototype() {
        }

        /**
         * Used to validate prototype. Should not change prototype state.
         * Throws if any of the required attributes display-name, host-name, canonical-region-name,
         * region, oci-ad-name, fault-domain, compartment-id, tenant-id or json-object is not supplied.
         */
        protected void validatePrototype() {
            Errors.Collector collector = Errors.collector();
            if (displayName == null) {
                collector.fatal(getClass(), "Property \"display-name\" must not be null, but not set");
            }
            if (hostName == null) {
                collector.fatal(getClass(), "Property \"host-name\" must not be null, but not set");
            }
            if (canonicalRegionName == null) {
                collector.fatal(getClass(), "Property \"canonical-region-name\" must not be null, but not set");
            }
            if (region == null) {
                collector.fatal(getClass(), "Property \"region\" must not be null, but not set");
            }
            if (ociAdName == null) {
                collector.fatal(getClass(), "Property \"oci-ad-name\" must not be null, but not set");
            }
            if (faultDomain == null) {
                collector.fatal(getClass(), "Property \"fault-domain\" must not be null, but not set");
            }
            if (compartmentId == null) {
                collector.fatal(getClass(), "Property \"compartment-id\" must not be null, but not set");
            }
            if (tenantId == null) {
                collector.fatal(getClass(), "Property \"tenant-id\" must not be null, but not set");
            }
            if (jsonObject == null) {
                collector.fatal(getClass(), "Property \"json-object\" must not be null, but not set");
            }
            collector.collect().checkValid();
        }

        protected static class ImdsInstanceInfoImpl implements ImdsInstanceInfo {
            private final JsonObject jsonObject;
            private final String canonicalRegionName;
            private final String compartmentId;
            private final String displayName;
            private final String faultDomain;
            private final String hostName;
            private final String ociAdName;
            private final String region;
            private final String tenantId;

            protected ImdsInstanceInfoImpl(BuilderBase<?, ?> builder) {
                this.displayName = builder.displayName().get()
;
                this.hostName = builder.hostName().get()
;
                this.canonicalRegionName = builder.canonicalRegionName().get()
;
                this.region = builder.region().get()
;
                this.ociAdName = builder.ociAdName().get()
;
                this.faultDomain = builder.faultDomain().get()
;
                this.compartmentId = builder.compartmentId().get()
;
                this.tenantId = builder.tenantId().get()
;
                this.jsonObject = builder.jsonObject().get()
;
            }

        /**
         * Display name of the instance.
         *
         * @return display name
         */
        @Override
        public String displayName() {
            return displayName;
        }

        /**
         * The host name of the instance.
         *
         * @return host name
         */
        @Override
        public String hostName() {
            return hostName;
        }

        /**
         * The canonical region name (e.g.,{@code us-phoenix-1}).
         *
         * @return canonical name of the OCI region
         */
        @Override
        public String canonicalRegionName() {
            return canonicalRegionName;
        }

        /**
         * The region identifier.
         *
         * @return region identifier
         */
        @Override
        public String region() {
            return region;
        }

        /**
         * The Oracle Cloud Infrastructure (OCI) availability domain's name.
         *
         * @return availability domain name
         */
        @Override
        public String ociAdName() {
            return ociAdName;
        }

        /**
         * The name of fault domain inside the availability domain for fault tolerance
         * purposes.
         *
         * @return fault domain name
         */
        @Override
        public String faultDomain() {
            return faultDomain;
        }

        /**
         * The OCID of the compartment.
         *
         * @return compartment OCID
         */
        @Override
        public String compartmentId() {
            return compartmentId;
        }

        /**
         * OCID of the Oracle Cloud Infrastructure {@code Tenant}.
         *
         * @return tenant OCID
         */
        @Override
        public String tenantId() {
            return tenantId;
        }

        /**
         * JSON response received from the instance metadata service.
         *
         * @return the JSON object
         */
        @Override
        public JsonObject jsonObject() {
            return jsonObject;
        }

        @Override
        public String toString() {
            return "ImdsInstanceInfo{" + "displayName=" + displayName + "," + "hostName=" + hostName + "," + "canonicalRegionName=" + canonicalRegionName + "," + "region=" + region + "," + "ociAdName=" + ociAdName + "," + "faultDomain=" + faultDomain + "," + "compartmentId=" + compartmentId + "," + "tenantId=" + tenantId + "," + "jsonObject=" + jsonObject + '}';
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ImdsInstanceInfo)) {
                return false;
            }
            ImdsInstanceInfo other = (ImdsInstanceInfo) o;
            return Objects.equals(displayName, other.displayName())
                   && Objects.equals(hostName, other.hostName())
                   && Objects.equals(canonicalRegionName, other.canonicalRegionName())
                   && Objects.equals(region, other.region())
                   && Objects.equals(ociAdName, other.ociAdName())
                   && Objects.equals(faultDomain, other.faultDomain())
                   && Objects.equals(compartmentId, other.compartmentId())
                   && Objects.equals(tenantId, other.tenantId())
                   && Objects.equals(jsonObject, other.jsonObject());
        }

        @Override
        public int hashCode() {
            return Objects.hash(displayName,
                                hostName,
                                canonicalRegionName,
                                region,
                                ociAdName,
                                faultDomain,
                                compartmentId,
                                tenantId,
                                jsonObject);
        }
    }
    

    }

    /**
     * Fluent API builder for {@link io.helidon.integrations.oci.ImdsInstanceInfo}.
     */
    class Builder extends BuilderBase<Builder, ImdsInstanceInfo> implements io.helidon.common.Builder<Builder, ImdsInstanceInfo> {

        private Builder() {
        }

        @Override
        public ImdsInstanceInfo buildPrototype() {
            preBuildPrototype();
            validatePrototype();
            return new ImdsInstanceInfoImpl(this);
        }

        /**
         * Returns a new prototype instance configured with the data of this builder.
         *
         * @return a new immutable {@link ImdsInstanceInfo} instance
         */
        @Override
        public ImdsInstanceInfo build() {
            return buildPrototype();
        }
    }

    /**
     * A new fluent API builder to build instances of {@link io.helidon.integrations.oci.ImdsInstanceInfo}.
     *
     * @return a new fluent API builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A new fluent API builder initialized with the data of an existing {@link io.helidon.integrations.oci.ImdsInstanceInfo}.
     *
     * @param instance an existing instance used to initialize this builder
     * @return a new fluent API builder
     */
    static Builder builder(ImdsInstanceInfo instance) {
        return builder().from(instance);
    }

    /**
     * Creates an instance initialized with the given configuration settings.
     *
     * @param config from which to load the settings
     * @return an instance initialized from the given settings
     */
    static ImdsInstanceInfo create(Config config) {
        return builder().config(config).buildPrototype();
    }

    /**
     * Creates an instance initialized with the given configuration settings.
     *
     * @param config from which to load the settings
     * @return an instance initialized from the given settings
     * @deprecated use {@link #create(io.helidon.config.Config)} instead
     */
    @Deprecated
    static ImdsInstanceInfo create(io.helidon.common.config.Config config) {
        return create(Config.config(config));
    }

    /**
     * Creates an instance initialized to the current default settings.
     *
     * @return an instance initialized to the current default settings
     * @see io.helidon.integrations.oci.ImdsInstanceInfo.Builder
     * @see io.helidon.integrations.oci.ImdsInstanceInfo.Builder#buildPrototype()
     */
    static ImdsInstanceInfo create() {
        return builder().buildPrototype();
    }
}
