// The host's own event bus behind Forge's IEventBus stand-in: static or instance @SubscribeEvent
// methods, chosen by their parameter type (and its generic argument, for generic events).
package standin;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Bus implements IEventBus {
	private record Listener(Class<?> type, Type generic, int priority, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	/** Events whose listeners are also chosen by a generic type (AttachCapabilitiesEvent). */
	public interface Generic {
		Class<?> getGenericType();
	}

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		for (Method m : cls.getMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			// A marked method without exactly one parameter is skipped silently; Forge's bus
			// throws IllegalArgumentException for it.
			if (sub == null || m.getParameterCount() != 1 || Modifier.isStatic(m.getModifiers()) != statics)
				continue;
			Type p = m.getGenericParameterTypes()[0];
			Type generic = p instanceof ParameterizedType pt ? pt.getActualTypeArguments()[0] : null;
			m.setAccessible(true);
			Object self = statics ? null : target;
			listeners.add(new Listener(m.getParameterTypes()[0], generic, sub.priority().ordinal(), e -> {
				try {
					m.invoke(self, e);
				} catch (ReflectiveOperationException ex) {
					Throwable c = ex.getCause() != null ? ex.getCause() : ex;
					if (c instanceof RuntimeException r)
						throw r;
					throw new RuntimeException(c);
				}
			}));
		}
		listeners.sort(Comparator.comparingInt(Listener::priority));
	}

	@Override
	public void post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.type.isInstance(event))
				continue;
			if (l.generic instanceof Class<?> g && event instanceof Generic ge && g != ge.getGenericType())
				continue;
			// Listeners keep running after an event is cancelled; Forge skips those not set to
			// receive cancelled events.
			l.call.accept(event);
		}
	}
}
