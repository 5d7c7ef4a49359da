package app.concurrency;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import l5.f_2;

public class NamedThreadFactory implements ThreadFactory {

    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    /**
     * Create a new instance of a NamedThreadFactory with the given name.
     *
     * @param name The name of the created threads
     */
    public NamedThreadFactory(String name) {
        f_2.m(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        r = new PriorityRunnable(r, 0);
        Thread result = defaultFactory.newThread(r);
        result.setName(name);
        return result;
    }
}
