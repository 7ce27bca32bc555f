// Stand-in for the Bukkit 1.7.10 server (not the real one): the weather changes.
package org.bukkit.event.weather;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event implements Cancellable {
}
