package unnamed;

import com.calverex.smart.api.service.MicroService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the registered micro service by the class name of the service it implements.
 */
public class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    /**
     * A concurrent map, so registration and lookup may run on different threads. Registering a
     * name twice keeps only the later service.
     */
    private final Map<String, MicroService> services = new ConcurrentHashMap<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public void registerService(String name, MicroService service) {
        services.put(name, service);
    }

    /**
     * Returns null when nothing is registered under the name.
     */
    @SuppressWarnings("unchecked")
    public <T extends MicroService> T findService(String name) {
        // The cast is unchecked: a wrong T fails with ClassCastException where the caller assigns
        // the result, not here.
        return (T) services.get(name);
    }
}
