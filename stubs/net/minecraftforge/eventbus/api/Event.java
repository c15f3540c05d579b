// Forge stand-in.
package net.minecraftforge.eventbus.api;

@lombok.Getter @lombok.Setter
public class Event {
    /**
     * Any event is cancelable here; Forge throws for non-cancelable ones.
     */
    private boolean canceled;
}
