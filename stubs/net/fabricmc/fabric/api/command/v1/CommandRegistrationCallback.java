// Stand-in for Fabric API's CommandRegistrationCallback (v1).
package net.fabricmc.fabric.api.command.v1;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2168;

public interface CommandRegistrationCallback {
    /**
     * Fabric fires this through invoker(), while here listeners are only stored in a list.
     */
    Event<CommandRegistrationCallback> EVENT = new Event<>();

    void register(CommandDispatcher<class_2168> dispatcher, boolean dedicated);
}
