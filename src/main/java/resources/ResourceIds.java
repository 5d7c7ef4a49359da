package resources;

public abstract class ResourceIds {

    public static final int layoutId;

    static {
        layoutId = R.id.connectedState;
    }
}
