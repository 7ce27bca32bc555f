// Stand-in for the Bukkit 1.7.10 server (not the real one): finds each @EventHandler method of a listener and calls each whose parameter fits an event. An
// exception in one handler is printed and the others still run, as a server does.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class SimplePluginManager implements PluginManager {
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	/** What the handlers threw. */
	public final List<Throwable> failures = new ArrayList<Throwable>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				method.setAccessible(true);
				handlers.add(new Object[] { listener, method, plugin });
			}
		}
	}

	public void callEvent(Event event) {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (!method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				method.invoke(handler[0], event);
			} catch (InvocationTargetException e) {
				System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to "
						+ ((Plugin) handler[2]).getName() + ":");
				e.getCause().printStackTrace();
				failures.add(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
