package app.util;

import values.Value;

public abstract class Passthrough {

    public static Value wrap(Value item) {
        return identity(item);
    }

    private static Value identity(Value item) {
        return item;
    }
}
