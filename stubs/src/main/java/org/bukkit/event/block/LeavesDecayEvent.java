// Stand-in for the Bukkit 1.7.10 server (not the real one): leaves decay.
package org.bukkit.event.block;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class LeavesDecayEvent extends Event implements Cancellable {
}
