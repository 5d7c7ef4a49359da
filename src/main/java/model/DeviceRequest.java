package model;

/** What a device is saved under: its type, its identifier value (the definition's name), the owning entity and a label. */
public final class DeviceRequest {
    private final String deviceTypeName;
    private final Definition definition;
    private final long identifier;
    private final String label;

    public DeviceRequest(String deviceTypeName, Definition definition, long identifier, String label) {
        this.deviceTypeName = deviceTypeName;
        this.definition = definition;
        this.identifier = identifier;
        this.label = label;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public Definition getDefinition() {
        return definition;
    }

    public long getIdentifier() {
        return identifier;
    }

    public String getLabel() {
        return label;
    }

    public static final class Definition {
        private final String name;

        public Definition(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
