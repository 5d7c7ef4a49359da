/*
 * Named list of entries built through a Builder, with an empty name and a fresh empty list as
 * defaults.
 */
package app.messaging2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Group {
    private static final Group DEFAULT = builder().build();

    private final String name;
    private final List entries;

    Group(String str, List list) {
        this.name = str;
        this.entries = list;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List getEntries() {
        return this.entries;
    }

    public String getName() {
        return this.name;
    }

    public static final class Builder {
        private String name = "";
        private List entries = new ArrayList();

        Builder() {
        }

        public Group build() {
            // The list is wrapped, not copied, so later changes to a list given to setEntries show
            // through the Group.
            return new Group(this.name, Collections.unmodifiableList(this.entries));
        }

        /**
         * Replaces the list outright; a null here makes build() throw, since unmodifiableList
         * rejects null.
         */
        public Builder setEntries(List list) {
            this.entries = list;
            return this;
        }

        public Builder setName(String str) {
            this.name = str;
            return this;
        }
    }
}
