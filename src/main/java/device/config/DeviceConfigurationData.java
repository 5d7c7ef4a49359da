/*
 * Two device configuration shapes share one abstract base that exposes a MAC address, a device
 * name and two media ids. FullDeviceConfig adds a media name, four equation definitions and
 * acceptable ranges, and is meant to be assembled through its nested builder, which holds values
 * in nullable fields until build checks them all. BasicDeviceConfig carries only address and name
 * and fills both media ids with the nil UUID. Callers that hold the base type can read the four
 * shared values without knowing which shape they have, but must check the subclass to reach the
 * full-only data.
 */
package device.config;

import app.state.MacAddress;

import model.EquationDefinition;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.equation.Ranges;


/**
 * Every subclass must return non-null values from all four getters, so code that consumes the base
 * type never has to handle a missing id or name.
 */
public abstract class DeviceConfigurationData {
    @NotNull
    public abstract UUID getBaseMediaGlobalId();

    @NotNull
    public abstract String getDeviceName();

    @NotNull
    public abstract MacAddress getMacAddress();

    @NotNull
    public abstract UUID getMediaGlobalId();

    /**
     * Immutable once constructed: all ten fields are final and assigned exactly once in the
     * constructor, and no setters exist on this class.
     */
    public static final class FullDeviceConfig extends DeviceConfigurationData {
        @NotNull
        private final Ranges acceptableRanges;
        @NotNull
        private final UUID baseMediaGlobalId;
        @NotNull
        private final String deviceName;
        @NotNull
        private final EquationDefinition ecBulkEquation;
        @NotNull
        private final EquationDefinition ecPoreEquation;
        @NotNull
        private final MacAddress macAddress;
        @NotNull
        private final EquationDefinition mcEquation;
        @NotNull
        private final UUID mediaGlobalId;
        @NotNull
        private final String mediaName;
        @NotNull
        private final EquationDefinition permittivityEquation;

        /**
         * Mutable accumulator: the MAC address is fixed at construction, the other nine values
         * start null and are filled by setters in any order. Calling a setter twice keeps only the
         * last value, and build can be called repeatedly, each time producing a new config from
         * the current values.
         */
        public static final class FullDeviceConfigBuilder {
            @Nullable
            private Ranges acceptableRanges;
            @Nullable
            private UUID baseMediaGlobalId;
            @Nullable
            private String deviceName;
            @Nullable
            private EquationDefinition ecBulkEquation;
            @Nullable
            private EquationDefinition ecPoreEquation;
            @NotNull
            private final MacAddress macAddress;
            @Nullable
            private EquationDefinition mcEquation;
            @Nullable
            private UUID mediaGlobalId;
            @Nullable
            private String mediaName;
            @Nullable
            private EquationDefinition permittivityEquation;

            public FullDeviceConfigBuilder(@NotNull MacAddress macAddress) {
                this.macAddress = macAddress;
            }

            @NotNull
            public final FullDeviceConfigBuilder setAcceptableRanges(@NotNull Ranges acceptableRanges) {
                this.acceptableRanges = acceptableRanges;
                return this;
            }

            @NotNull
            public final FullDeviceConfigBuilder setBaseMediaGlobalId(@NotNull UUID baseMediaId) {
                this.baseMediaGlobalId = baseMediaId;
                return this;
            }

            /**
             * Checks the nine nullable fields in a fixed order and throws IllegalStateException
             * naming the first one still null. For example, with everything set except mediaName
             * and acceptableRanges, the message is "mediaName must be defined", because mediaName
             * is checked earlier; once it is set, the next build fails on acceptableRanges
             * instead.
             */
            @NotNull
            public final FullDeviceConfig build() {
                String name = this.deviceName;
                if (name == null) {
                    String message = "deviceName must be defined".toString();
                    throw new IllegalStateException(message);
                } else if (this.mediaName == null) {
                    String message = "mediaName must be defined".toString();
                    throw new IllegalStateException(message);
                } else if (this.mediaGlobalId == null) {
                    String message = "mediaGlobalId must be defined".toString();
                    throw new IllegalStateException(message);
                } else if (this.baseMediaGlobalId == null) {
                    String message = "baseMediaGlobalId must be defined".toString();
                    throw new IllegalStateException(message);
                } else if (this.mcEquation == null) {
                    String message = "mcEquation must be defined".toString();
                    throw new IllegalStateException(message);
                } else if (this.ecBulkEquation == null) {
                    String message = "ecBulkEquation must be defined".toString();
                    throw new IllegalStateException(message);
                } else if (this.ecPoreEquation == null) {
                    String message = "ecPoreEquation must be defined".toString();
                    throw new IllegalStateException(message);
                } else if (this.permittivityEquation == null) {
                    String message = "permittivityEquation must be defined".toString();
                    throw new IllegalStateException(message);
                } else if (this.acceptableRanges == null) {
                    String message = "acceptableRanges must be defined".toString();
                    throw new IllegalStateException(message);
                } else {
                    // The address needs no check because it is final and supplied to the builder's
                    // constructor.
                    MacAddress address = this.macAddress;
                    return new FullDeviceConfig(address, name, this.mediaName, this.mediaGlobalId, this.baseMediaGlobalId, this.mcEquation, this.ecBulkEquation, this.ecPoreEquation, this.permittivityEquation, this.acceptableRanges);
                }
            }

            @NotNull
            public final FullDeviceConfigBuilder setDeviceName(@NotNull String deviceName) {
                this.deviceName = deviceName;
                return this;
            }

            @NotNull
            public final FullDeviceConfigBuilder setEcBulkEquation(@NotNull EquationDefinition ecBulkEquation) {
                this.ecBulkEquation = ecBulkEquation;
                return this;
            }

            @NotNull
            public final FullDeviceConfigBuilder setEcPoreEquation(@NotNull EquationDefinition ecPoreEquation) {
                this.ecPoreEquation = ecPoreEquation;
                return this;
            }

            /**
             * These getters return null for an equation not yet set, letting callers inspect
             * partial progress without triggering the exception that build would throw.
             */
            @Nullable
            public final EquationDefinition getEcBulkEquation() {
                return this.ecBulkEquation;
            }

            @Nullable
            public final EquationDefinition getEcPoreEquation() {
                return this.ecPoreEquation;
            }

            @Nullable
            public final EquationDefinition getMcEquation() {
                return this.mcEquation;
            }

            @Nullable
            public final EquationDefinition getPermittivityEquation() {
                return this.permittivityEquation;
            }

            @NotNull
            public final FullDeviceConfigBuilder setMcEquation(@NotNull EquationDefinition mcEquation) {
                this.mcEquation = mcEquation;
                return this;
            }

            @NotNull
            public final FullDeviceConfigBuilder setMediaGlobalId(@NotNull UUID mediaGlobalId) {
                this.mediaGlobalId = mediaGlobalId;
                return this;
            }

            @NotNull
            public final FullDeviceConfigBuilder setMediaName(@NotNull String mediaName) {
                this.mediaName = mediaName;
                return this;
            }

            @NotNull
            public final FullDeviceConfigBuilder setPermittivityEquation(@NotNull EquationDefinition permittivityEquation) {
                this.permittivityEquation = permittivityEquation;
                return this;
            }
        }

        public FullDeviceConfig(MacAddress macAddress, String deviceName, String mediaName, UUID mediaGlobalId, UUID baseMediaGlobalId, EquationDefinition mcEquation, EquationDefinition ecBulkEquation, EquationDefinition ecPoreEquation, EquationDefinition permittivityEquation, Ranges acceptableRanges) {
            super();
            this.macAddress = macAddress;
            this.deviceName = deviceName;
            this.mediaName = mediaName;
            this.mediaGlobalId = mediaGlobalId;
            this.baseMediaGlobalId = baseMediaGlobalId;
            this.mcEquation = mcEquation;
            this.ecBulkEquation = ecBulkEquation;
            this.ecPoreEquation = ecPoreEquation;
            this.permittivityEquation = permittivityEquation;
            this.acceptableRanges = acceptableRanges;
        }

        @Override
        @NotNull
        public UUID getBaseMediaGlobalId() {
            return this.baseMediaGlobalId;
        }

        @Override
        @NotNull
        public String getDeviceName() {
            return this.deviceName;
        }

        @Override
        @NotNull
        public MacAddress getMacAddress() {
            return this.macAddress;
        }

        @Override
        @NotNull
        public UUID getMediaGlobalId() {
            return this.mediaGlobalId;
        }

        /**
         * Only the full config has these values; code holding the base type must first check that
         * it has a FullDeviceConfig.
         */
        @NotNull
        public final Ranges getAcceptableRanges() {
            return this.acceptableRanges;
        }

        @NotNull
        public final EquationDefinition getEcBulkEquation() {
            return this.ecBulkEquation;
        }

        @NotNull
        public final EquationDefinition getEcPoreEquation() {
            return this.ecPoreEquation;
        }

        @NotNull
        public final EquationDefinition getMcEquation() {
            return this.mcEquation;
        }

        @NotNull
        public final String getMediaName() {
            return this.mediaName;
        }

        @NotNull
        public final EquationDefinition getPermittivityEquation() {
            return this.permittivityEquation;
        }
    }

    /**
     * Used when only address and name are known; its media id getters return placeholders rather
     * than real media identifiers.
     */
    public static final class BasicDeviceConfig extends DeviceConfigurationData {
        @NotNull
        private final MacAddress macAddress;
        @NotNull
        private final String deviceName;
        @NotNull
        private final UUID mediaGlobalId;
        @NotNull
        private final UUID baseMediaGlobalId;

        public BasicDeviceConfig(@NotNull MacAddress macAddress, @NotNull String deviceName) {
            super();
            this.macAddress = macAddress;
            this.deviceName = deviceName;
            // Only address and name are known; both media ids are the nil UUID
            this.mediaGlobalId = app.extensions.RxExtensionsKt.getNilUuid();
            this.baseMediaGlobalId = app.extensions.RxExtensionsKt.getNilUuid();
        }

        @Override
        @NotNull
        public UUID getBaseMediaGlobalId() {
            return this.baseMediaGlobalId;
        }

        @Override
        @NotNull
        public String getDeviceName() {
            return this.deviceName;
        }

        @Override
        @NotNull
        public MacAddress getMacAddress() {
            return this.macAddress;
        }

        @Override
        @NotNull
        public UUID getMediaGlobalId() {
            return this.mediaGlobalId;
        }
    }
}
