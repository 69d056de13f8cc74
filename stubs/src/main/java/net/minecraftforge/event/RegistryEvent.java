// Stand-in for Forge's RegistryEvent and the registry it hands on.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RegistryEvent<T> extends Event {

    /**
     * Only register exists, unlike Forge's fuller registry.
     */
    public interface Registry<T> {
        void register(T value);
    }

    public static class Register<T> extends RegistryEvent<T> {
        private final Registry<T> registry;

        public Register(Registry<T> registry) {
            this.registry = registry;
        }

        public Registry<T> getRegistry() {
            return registry;
        }
    }
}
